package lanbezo.zywx.wbpalmstar.uex11818.data.remote

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * Rejects a null host and an invalidated session before deferring to the platform's default
 * hostname check, so this never accepts more than the default verifier would.
 */
class CustomHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession): Boolean {
        // The session must be valid and its certificate must match the requested host.
        return hostname != null && session.isValid &&
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
