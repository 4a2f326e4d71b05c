package client;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Settings of an ApiClient. A new config takes the process-wide TLS trust set by
 * {@link #setDefaultTrust}; with none set, the platform's trust is used.
 */
public class ClientConfig {

    private static SSLSocketFactory defaultSslSocketFactory;
    private static X509TrustManager defaultTrustManager;

    public long connectTimeoutMs = 10000;
    public long readTimeoutMs = 10000;
    public long writeTimeoutMs = 10000;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    public ClientConfig() {
        synchronized (ClientConfig.class) {
            sslSocketFactory = defaultSslSocketFactory;
            trustManager = defaultTrustManager;
        }
    }

    /**
     * Both null restore the platform's trust for configs made afterwards.
     */
    public static synchronized void setDefaultTrust(SSLSocketFactory factory, X509TrustManager trustManager) {
        defaultSslSocketFactory = factory;
        defaultTrustManager = trustManager;
    }
}
