/*
 * Trust manager installed by ApiClient's SSL context. Client chains get only the date check in
 * ApiClient.checkCertificate. Server chains get that check and then, when both chain and authType
 * are non-null, full validation by the platform default trust manager.
 */
package app.net

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustAllCertsManager : X509TrustManager {
    // Platform trust store used to verify the server's certificate chain
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(
        chain: Array<X509Certificate>?,
        authType: String?,
    ) {
        ApiClient.checkCertificate(chain)
    }

    override fun checkServerTrusted(
        chain: Array<X509Certificate>?,
        authType: String?,
    ) {
        ApiClient.checkCertificate(chain)
        if (chain != null && authType != null) {
            defaultTrustManager.checkServerTrusted(chain, authType)
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
}
