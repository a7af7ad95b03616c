/*
 * Builds one TLS SSLContext at class load. It uses the first X509TrustManager from the platform
 * default TrustManagerFactory, initialised with the system key store. It then applies that
 * context's socket factory, together with the same trust manager, to a copy of a given OkHttp
 * client. Setup failures surface as RuntimeException during class initialisation.
 */
package app.util;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class TrustAllSsl {

    /**
     * Must be declared before the static block, because static initializers run in source order
     * and the block reads this array.
     */
    private static final TrustManager[] trustManagers = defaultTrustManagers();

    // 使用平台默认的证书校验
    private static TrustManager[] defaultTrustManagers() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return new TrustManager[]{tm};
                }
            }
            throw new IllegalStateException("No X509TrustManager available");
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new RuntimeException(e);
        }
    }

    private static final SSLContext sslContext;

    private static final SSLSocketFactory socketFactory;

    static {
        try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new RuntimeException(e);
        }
        socketFactory = sslContext.getSocketFactory();
    }

    public static okhttp3.OkHttpClient withTrustAllSsl(okhttp3.OkHttpClient client) {
        Logger.warn("", "Using the trustAllSslClient is highly discouraged and should not be used in Production!");
        okhttp3.OkHttpClient.Builder builder = client.newBuilder();
        builder.sslSocketFactory(
                socketFactory,
                (X509TrustManager) trustManagers[0]
        );
        // The client passed in is left as it was; the caller gets a newly built one.
        return builder.build();
    }

}
