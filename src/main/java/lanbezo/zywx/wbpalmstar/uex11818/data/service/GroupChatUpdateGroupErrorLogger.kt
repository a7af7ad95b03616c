/*
 * Logs a failure to edit a group, with its stack trace, at error level.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatUpdateGroupErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ChatService", "編輯群組 失敗 : ", error)
    }
}
