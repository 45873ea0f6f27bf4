/*
 * Provides TLS helpers: building a TLS SSLContext around one trust manager, checking whether a URL
 * uses the https scheme, and fetching the platform's default X509 trust manager.
 * OkHttpClientHandler combines them to give its builders a socket factory together with a trust
 * manager.
 */
package com.c2c.digital.c2ctravel.data.source.remote.okhttp;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLHandler {
    /**
     * The null key managers mean no client certificate is offered, and the null SecureRandom lets
     * the provider use its default source.
     */
    public static SSLContext getSSLContext(TrustManager trustAllCerts) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Initialize the TLS context using the given trust manager
        sslContext.init(null, new TrustManager[] { trustAllCerts }, null);

        return sslContext;
    }

    /**
     * Throws MalformedURLException for strings that the URL class cannot parse. For example, an
     * http address returns false.
     */
    public static boolean isHTTPS(String url) throws MalformedURLException {
        return "https".equals((new URL(url)).getProtocol());
    }

    /**
     * Returns the first X509TrustManager from the default TrustManagerFactory, initialised with a
     * null KeyStore, so it checks certificates against the platform's installed CAs. A failure to
     * initialise the factory, or the absence of any X509 manager, becomes an
     * IllegalStateException.
     */
    public static X509TrustManager trustAllCerts() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager available");
    }
}
