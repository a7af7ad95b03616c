/*
 * Logs a connect failure's message, without stack trace, at debug level.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

internal object ConnectErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.d("ChatService", "connect doOnError: " + e.message)
    }
}
