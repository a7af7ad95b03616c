/*
 * Logs a failure to fetch the group member list, with its stack trace, at error level.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatQueryGroupUserErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ChatService", "取得群組成員名單 失敗 : ", error)
    }
}
