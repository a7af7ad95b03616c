/*
 * Adds per-request headers, rewrites the URL, and turns a failed call into either a synthetic
 * response or one more attempt. The incoming request is copied with newBuilder. Headers are added
 * to the copy and its URL is replaced. Both attempts send that built copy, while the synthetic 400
 * response carries the untouched original request.
 */
package app.network

import app.network2.NetworkUtils
import app.util.UrlCacheBuster

import java.io.IOException
import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager

/**
 * 为请求添加语言头（[AppConfigManager.getXLang]）和会话 token 头，并通过
 * [UrlCacheBuster.appendTimestamp] 改写请求 URL。
 *
 * 请求出错时：网络不可用则返回一个空的 400 响应，否则以改写后的请求重试一次。
 */
internal class SessionHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        requestBuilder.addHeader("x-lang", AppConfigManager.getXLang())

        // A missing login token becomes an empty string, which the blank check below treats the
        // same as having no token.
        val sessionToken = UserDataManager.getLoginData().token ?: ""
        val headerSession = request.headers["x-session-token"]
        // A token already on the incoming request is kept as is, because addHeader appends a value
        // rather than replacing one; the stored token is used only when the request has none.
        if (headerSession.isNullOrBlank() && sessionToken.isNotBlank()) {
            requestBuilder.addHeader("x-session-token", sessionToken)
        }

        val timestampUrl = UrlCacheBuster.appendTimestamp(request.url.toString())
        requestBuilder.url(timestampUrl)

        val newRequest = requestBuilder.build()
        return try {
            chain.proceed(newRequest)
        } catch (e: IOException) {
            if (!NetworkUtils.isNetworkAvailable()) {
                Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(HttpURLConnection.HTTP_BAD_REQUEST)
                    .message("")
                    .body("".toResponseBody())
                    .build()
            } else {
                // The retry sends the same built request, with its language header, added token and
                // rewritten URL. A second IOException here goes to the caller.
                chain.proceed(newRequest)
            }
        }
    }
}
