/*
 * Logs a failure to mark room messages as read, with its stack trace, at error level.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatReadMessageErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ChatService", "房間訊息已讀 失敗 : ", error)
    }
}
