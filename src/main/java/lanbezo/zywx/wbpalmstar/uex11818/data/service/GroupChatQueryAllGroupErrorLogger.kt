/*
 * Error callback that logs the throwable and its full stack trace under the ChatService tag.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatQueryAllGroupErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.e("ChatService", "取得官網聊天室所有群組 失敗 : ", e)
    }
}
