/*
 * Error callback logging the throwable and its stack trace under the ChatService tag.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object GroupChatDisbandErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.e("ChatService", "解散群組 失敗 : ", e)
    }
}
