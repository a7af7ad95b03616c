/*
 * Logs a failure to fetch the online member list, with its stack trace, at error level.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatQueryOnlineUserErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ChatService", "取得官網線上會員名單 失敗 : ", error)
    }
}
