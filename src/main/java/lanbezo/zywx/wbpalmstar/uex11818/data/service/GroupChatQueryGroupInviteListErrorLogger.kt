/*
 * Logs a failure to fetch the chat room invite list, with its stack trace, at error level.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatQueryGroupInviteListErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ChatService", "取得聊天室邀請成員名單 失敗 : ", error)
    }
}
