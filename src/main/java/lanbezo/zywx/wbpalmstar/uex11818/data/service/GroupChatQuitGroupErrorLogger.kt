/*
 * Logs a failure to quit a group, with its stack trace, at error level.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatQuitGroupErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ChatService", "退出群組 失敗 : ", error)
    }
}
