/*
 * Error callback logging the throwable and its stack trace under the ChatService tag.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatAddBlackUserErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.e("ChatService", "官網聊天室增加黑名單 失敗 : ", e)
    }
}
