/*
 * Logs a failure to fetch live game chat history, with its stack trace, at error level.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object LiveGameChatQueryHistoryErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ChatService", "视讯彩gameCode取得历史讯息 失敗 : ", error)
    }
}
