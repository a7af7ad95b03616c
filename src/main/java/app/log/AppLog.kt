/*
 * Sends messages to Android's Log under the single tag AppLog. instance, logger and the named
 * aliases all lead back to d, i, error or record.
 */
package app.log

import android.util.Log

/** App-wide log under one tag. */
object AppLog {
    private const val TAG = "AppLog"

    val instance: AppLog get() = this

    val logger: AppLog get() = this

    fun d(message: String?) {
        // toString() turns a null message into the text "null".
        Log.d(TAG, message.toString())
    }

    fun debug(message: String?) = d(message)

    fun log(message: String?) = d(message)

    fun i(message: String?) {
        Log.i(TAG, message.toString())
    }

    fun info(message: String?) = i(message)

    fun error(message: String?) {
        Log.e(TAG, message.toString())
    }

    fun record(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
