/*
 * Error callback that logs the throwable and its full stack trace under the ChatService tag.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatQueryGroupBlackUserErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.e("ChatService", "官網聊天室取得黑名單 失敗 : ", e)
    }
}
