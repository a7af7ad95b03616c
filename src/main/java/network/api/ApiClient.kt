/*
 * Builds Retrofit instances that decode JSON with one shared Moshi setup and send requests through
 * OkHttp clients. Each client has a chosen timeout, a session header interceptor and a custom TLS
 * trust manager. A single process-wide instance is created lazily from AppConfig.context and holds
 * a default Retrofit for ApiUrl.baseUrl. createRetrofit can also be called directly for another
 * base URL or timeout. For server certificates, the platform's default trust manager checks the
 * chain first, and then the leaf certificate's validity dates are checked.
 */
package network.api

import android.annotation.SuppressLint
import android.content.Context
import app.navigation.AppConfig
import app.network.SessionHeaderInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import json.JsonAdapterRegistry
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import okhttp3.OkHttpClient
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * API 客户端
 */
class ApiClient private constructor(private val context: Context) {

    /**
     * Shared by every Retrofit this client builds, so the adapters added here apply to all of its
     * converters.
     */
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(JsonAdapterRegistry.factory())
        .build()

    // 默认 Retrofit 实例
    private var retrofit: Retrofit = createRetrofit(ApiUrl.baseUrl ?: "")

    companion object {
        @SuppressLint("StaticFieldLeak")
        private val appContext: Context = AppConfig.context // 认为是全局的 context

        // The public Lazy lets callers test isInitialized() without creating the client. instance
        // delegates to it.
        val instanceLazy = lazy { ApiClient(AppConfig.context) }
        @JvmStatic
        val instance: ApiClient by instanceLazy
    }

    /**
     * 创建指定 BaseURL 的 Retrofit
     */
    fun createRetrofit(baseUrl: String, timeoutMillis: Long = 30000): Retrofit {
        // Each call builds a new OkHttpClient, so clients from separate calls share no connection
        // pool.
        val client = newHttpClientBuilder(timeoutMillis).build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .build()
    }

    /**
     * 获取当前默认 Retrofit
     */
    fun getRetrofit(): Retrofit = retrofit

    private fun newHttpClientBuilder(timeoutMillis: Long): OkHttpClient.Builder {
        // One timeout value covers connect, read and write alike. The default 30000 gives 30
        // seconds for each.
        return buildTrustingClientBuilder()
            .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .addInterceptor(SessionHeaderInterceptor())
    }

    private fun buildTrustingClientBuilder(): OkHttpClient.Builder {
        return try {
            // The platform trust manager comes from the system key store, selected by passing a
            // null KeyStore. first() throws if no X509 manager exists, and the catch below wraps
            // that error.
            val defaultTrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers
                .filterIsInstance<X509TrustManager>()
                .first()
            val trustManager = object : X509TrustManager {
                @Throws(CertificateException::class)
                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
                    checkCertificate(chain)
                }
                @Throws(CertificateException::class)
                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                    // 先用系统信任库校验证书链
                    defaultTrustManager.checkServerTrusted(chain, authType)
                    // This runs only after the system chain check has passed.
                    checkCertificate(chain)
                }
                override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
            }
            
            val trustAllCerts = arrayOf<TrustManager>(trustManager)
            val sslContext = SSLContext.getInstance("TLS")
            // The custom manager is the only one installed, so every chain check goes through it.
            sslContext.init(null, trustAllCerts, SecureRandom())
            
            OkHttpClient.Builder()
                .sslSocketFactory(sslContext.socketFactory, trustAllCerts[0] as X509TrustManager)
        } catch (e: Exception) {
            // Any setup failure surfaces as an unchecked RuntimeException from createRetrofit,
            // including during construction.
            throw RuntimeException(e)
        }
    }

    @Throws(CertificateException::class)
    fun checkCertificate(chain: Array<X509Certificate>?) {
        try {
            // Only the leaf certificate's validity period is checked against the current time. A
            // null chain passes, and an empty array throws an index error that becomes the
            // CertificateException below.
            chain?.get(0)?.checkValidity()
        } catch (e: Exception) {
            // Expiry, not-yet-valid and index errors all turn into this same exception.
            throw CertificateException("Certificate not valid or trusted.")
        }
    }
}
