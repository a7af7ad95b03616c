/*
 * Builds Retrofit service proxies. createService calls createRetrofit, which resolves the base URL
 * and attaches an OkHttp client from createHttpClientBuilder. That client applies one timeout, the
 * session header interceptor and an SSL socket factory backed by TrustAllCertsManager. Bodies go
 * through the shared Moshi instance in lenient mode. Every call builds a new Retrofit and client,
 * and nothing is cached.
 */
package app.net

import app.navigation.ClassRegistry
import app.network.SessionHeaderInterceptor
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import okhttp3.OkHttpClient
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

object ApiClient {

    private fun createRetrofit(baseUrl: String, timeout: Long): Retrofit {
        val finalBaseUrl = if (baseUrl.startsWith("http")) {
            baseUrl
        } else {
            "https://" + ApiUrl.serverUrlList[0]
        }
        return Retrofit.Builder()
            .baseUrl(finalBaseUrl)
            .client(createHttpClientBuilder(timeout).build())
            .addConverterFactory(MoshiConverterFactory.create(ClassRegistry.moshi).asLenient())
            .build()
    }

    private fun createHttpClientBuilder(timeout: Long): OkHttpClient.Builder {
        // One value in milliseconds serves as the connect, read and write timeout, so the default
        // of 30000 allows 30 seconds for each.
        return createTrustAllClientBuilder()
            .connectTimeout(timeout, TimeUnit.MILLISECONDS)
            .readTimeout(timeout, TimeUnit.MILLISECONDS)
            .writeTimeout(timeout, TimeUnit.MILLISECONDS)
            .addInterceptor(SessionHeaderInterceptor())
    }

    private fun createTrustAllClientBuilder(): OkHttpClient.Builder {
        try {
            val trustAllCerts = arrayOf<TrustManager>(TrustAllCertsManager())
            val sslContext = SSLContext.getInstance("SSL")
            // Null key managers mean no client certificate is offered, and TrustAllCertsManager
            // decides whether a server is trusted.
            sslContext.init(null, trustAllCerts, SecureRandom())
            val sslSocketFactory = sslContext.getSocketFactory()
            val builder = OkHttpClient.Builder()
            // OkHttp needs the trust manager alongside the factory, and the cast holds because the
            // array holds only a TrustAllCertsManager.
            builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
            return builder
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Checks only the validity dates of the first certificate. A null chain returns without any
     * check, while an empty chain or an expired or not yet valid first certificate raises
     * CertificateException without its cause.
     */
    fun checkCertificate(chain: Array<X509Certificate>?) {
        try {
            chain?.get(0)?.checkValidity()
        } catch (e: Exception) {
            throw CertificateException("Certificate not valid or trusted.")
        }
    }

    /**
     * Lets Java callers omit the base URL and the timeout.
     */
    @JvmOverloads
    fun <T> createService(
        service: Class<T>,
        baseUrl: String = ApiUrl.baseUrl,
        timeoutMs: Long = 30000
    ): T {
        return createRetrofit(baseUrl, timeoutMs).create(service)
    }
}
