/*
 * Error callback logging the throwable and its stack trace under the ChatService tag.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatKickUserErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.e("ChatService", "踢出群組 失敗 : ", e)
    }
}
