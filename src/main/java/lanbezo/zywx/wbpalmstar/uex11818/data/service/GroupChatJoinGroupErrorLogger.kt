/*
 * Error callback logging the throwable and its stack trace under the ChatService tag.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatJoinGroupErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.e("ChatService", "官網聊天室加入群組房間 失敗 : ", e)
    }
}
