/*
 * Logs a failure to fetch group chat history, with its stack trace, at error level.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatQueryHistoryErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ChatService", "取得群組聊天歷史紀錄 失敗 : ", error)
    }
}
