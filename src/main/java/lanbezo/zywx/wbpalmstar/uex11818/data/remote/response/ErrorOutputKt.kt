/*
 * Turns failed Retrofit responses and thrown exceptions into ErrorOutput values, preferring one
 * parsed from the server's error body and otherwise building one with a localized message.
 */
@file:JvmName("ErrorOutputKt")

package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import app.res.StringRes

import android.util.Log

import java.net.SocketTimeoutException

import app.common.view.JsonUtils

import retrofit2.HttpException
import retrofit2.Response

import app.navigation.AppConfig as App
import app.navigation.ClassRegistry as AppModule

fun Response<*>.toErrorOutput(): ErrorOutput {
    // The error body is read as a string once here; if it parses, that object is returned as is,
    // and statusCode keeps whatever the JSON gave.
    errorBody()?.string()?.let {
        Log.e(ErrorOutput::class.java.simpleName, it)
        JsonUtils.fromJsonClass(it, AppModule.getMoshi(), ErrorOutput::class.java)?.let { e -> return@toErrorOutput e }
    }
    return ErrorOutput().apply {
        statusCode = this@toErrorOutput.code()
        // Example: a 404 with a body that does not parse gives statusCode 404 and the http_error
        // text followed by 【404】.
        msg = App.context.getString(StringRes.http_error) + "【${this@toErrorOutput.code()}】"
    }
}

fun Throwable.toErrorOutput(): ErrorOutput {
    val it = this
    it.printStackTrace()
    return when (it) {
        is SocketTimeoutException -> {
            ErrorOutput().also { it.code = -1; it.msg = App.context.getString(StringRes.request_timeout) }
        }
        is HttpException -> {
            (it.response()?.errorBody()?.string()?.let { JsonUtils.fromJsonClass(it, AppModule.getMoshi(), ErrorOutput::class.java) } ?: ErrorOutput().apply {
                statusCode = it.code()
                msg = App.context.getString(StringRes.http_error) + "【${it.code()}】"
            }).apply {
                // Applied to both the parsed and the fallback object, so here statusCode always
                // holds the HTTP code, unlike in Response.toErrorOutput.
                statusCode = it.code()
            }
        }
        else -> {
            ErrorOutput().also { it.code = -1; it.msg = App.context.getString(StringRes.request_failed) }
        }
    }
}
