/*
 * Logs a failed channel subscription at debug level with the channel URL, using the error's
 * toString and no stack trace.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal class SubscribeChannelErrorLogger(private val url: String) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.d("ChatService", "[${url}] 訂閱通道失敗: $error")
    }
}
