/*
 * Logs a failure to send a live chat message, with its stack trace, at error level.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object LiveChatSendMessageErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ChatService", "傳送視訊聊天室訊息 傳送失敗 : ", error)
    }
}
