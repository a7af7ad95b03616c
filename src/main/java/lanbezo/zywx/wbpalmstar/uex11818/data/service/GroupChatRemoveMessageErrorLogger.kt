/*
 * Logs a failure to delete a group chat message, with its stack trace, at error level.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatRemoveMessageErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ChatService", "刪除群聊訊息 失敗 : ", error)
    }
}
