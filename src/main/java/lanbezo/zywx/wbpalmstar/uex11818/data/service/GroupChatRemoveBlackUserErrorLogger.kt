/*
 * Logs a failure to remove a user from the blacklist, with its stack trace, at error level.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatRemoveBlackUserErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ChatService", "官網聊天室移除黑名單 失敗 : ", error)
    }
}
