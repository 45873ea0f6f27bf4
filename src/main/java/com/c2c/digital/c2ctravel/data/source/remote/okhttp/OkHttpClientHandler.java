/*
 * Builds the OkHttpClient instances for remote calls, each with its own choice of TLS setup,
 * header interceptors, Timber body logging, 60-second connect and read timeouts, and cookie jar.
 * Response cookies pass through saveCookies, which stores JSESSIONID and LtpaToken2 under alias
 * names. On each request the jar maps the aliases back, copies every cookie into the WebView
 * CookieManager, and merges the cookies into the static mCookies list. The PDF client sends that
 * shared list and saves nothing of its own. With isTrustALLCert set, SSLHandler supplies the
 * socket factory; otherwise an https base URL gets TrustKit's pinned factory for its host.
 */
package com.c2c.digital.c2ctravel.data.source.remote.okhttp;

import android.content.Context;
import android.webkit.CookieManager;

import com.c2c.digital.c2ctravel.common.Exceptions.FirebaseTimeoutException;
import com.c2c.digital.c2ctravel.common.Exceptions.TImeoutMessageUtils;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.security.SSLCertValidation;
import com.datatheorem.android.trustkit.TrustKit;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

public class OkHttpClientHandler {

    private static CookieJar mCookieJar;
    /**
     * Shared by every client and by the static getters. loadForRequest replaces this list under
     * the class lock rather than changing it in place.
     */
    private static List<Cookie> mCookies = new ArrayList<>();

    /**
     * Each call returns a jar with its own private cookie list, so clients built separately share
     * cookies only through mCookies.
     */
    private static CookieJar createCookieJar() {
        return new CookieJar() {
            private List<Cookie> cookies = new ArrayList<>();

            @Override public List<Cookie> loadForRequest(HttpUrl url) {
                if (cookies != null) {
                    List<Cookie> list = new ArrayList<>();
                    for (Cookie cookie : cookies) {
                        CookieManager cm = CookieManager.getInstance();

                        // Aliased session cookies are sent under their original names
                        if (cookie.name().equals("xtE9Zm?oUr7")) {
                            cm.setCookie("https://booking.example", "JSESSIONID=" + cookie.value());
                            list.add(createNewCookie("JSESSIONID", cookie));
                        } else if (cookie.name().equals("3J4Fga,gpr}t")) {
                            cm.setCookie("https://booking.example", "LtpaToken2=" + cookie.value());
                            list.add(createNewCookie("LtpaToken2", cookie));
                        } else {
                            cm.setCookie("https://booking.example", cookie.name() + "=" + cookie.value());
                            list.add(cookie);
                        }
                    }
                    // Merges into a copy of mCookies: for each cookie sent, earlier entries with
                    // the same name are dropped and the new one is appended. For example, [A=1,
                    // B=2] merged with [B=3] gives [A=1, B=3]. The field is assigned only after
                    // the merge, so it never points at a partly merged list.
                    synchronized (OkHttpClientHandler.class) {
                        List<Cookie> merged = new ArrayList<>(mCookies);
                        for (Cookie mydata:list){
                            for (int i = merged.size() - 1; i >= 0; i--) {
                                if (merged.get(i).name().equals(mydata.name())) {
                                    merged.remove(i);
                                }
                            }
                            merged.add(mydata);
                        }
                        mCookies = merged;
                    }
                    return list;
                }

                return Collections.emptyList();
            }

            // Replaces the private list with the result of saveCookies, which may also have
            // changed the old list in place.
            @Override public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                this.cookies = saveCookies(cookies, this.cookies);
            }
        };
    }

    /**
     * Copies only the name, domain, path and value, so the copy takes the Cookie.Builder defaults
     * for expiry and for the secure and httpOnly flags.
     */
    private static Cookie createNewCookie(String name, Cookie cookie) {
        return new Cookie.Builder()
                .name(name)
                .domain(cookie.domain())
                .path(cookie.path())
                .value(cookie.value())
                .build();
    }

    /**
     * Example: received [JSESSIONID=x, other=y] becomes [alias=x, other=y]. Each JSESSIONID also
     * triggers setTimesUpSession.
     */
    private static List<Cookie> createNewCookieList(List<Cookie> cookies) {
        List<Cookie> newCookies = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // Session cookies are kept under alias names
            if (isJSessionID(cookie)) {
                newCookies.add(createNewCookie("xtE9Zm?oUr7", cookie));
                setTimesUpSession();
            } else if (isLTPAToken(cookie)) {
                newCookies.add(createNewCookie("3J4Fga,gpr}t", cookie));
            } else {
                newCookies.add(cookie);
            }
        }
        return newCookies;
    }

    /**
     * With isTrustALLCert set, the socket factory is built from SSLHandler's default trust
     * manager, and the https check uses the fixed booking URL instead of baseUrl. Otherwise an
     * https baseUrl gets TrustKit's factory and trust manager for its host, and an http one keeps
     * OkHttp's defaults. Every exception, including a malformed baseUrl thrown by isHTTPS, comes
     * out as a RuntimeException.
     */
    public static OkHttpClient getOkHttpClient(String baseUrl, boolean isTrustALLCert) {

        try {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            HttpLoggingInterceptor logging = null;

            if (isTrustALLCert) {
                try {
                    if (SSLHandler.isHTTPS("https://booking.example")) {
                        builder.sslSocketFactory(SSLHandler.getSSLContext(
                                SSLHandler.trustAllCerts()).getSocketFactory(),
                                SSLHandler.trustAllCerts());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only the message is kept here, and the outer catch then wraps this exception
                    // again.
                    throw new RuntimeException(e.getMessage());
                }


            } else if (SSLHandler.isHTTPS(baseUrl)) {
                // TrustKit pins https hosts only; the local replacement server (c2c.server) is plain http
                try {
                    String hostName = new URL(baseUrl).getHost();
                    builder.sslSocketFactory(TrustKit.getInstance().getSSLSocketFactory(hostName), TrustKit.getInstance().getTrustManager(hostName));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }


            logging = new HttpLoggingInterceptor(message -> Timber.d(message));
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            // OkHttp applies these limits to enqueued calls, so asynchronous calls on this client
            // run one at a time in the order they were queued.
            Dispatcher dispatcher = new Dispatcher();
            dispatcher.setMaxRequests(1);
            dispatcher.setMaxRequestsPerHost(1);

            // Application interceptors run in the order they are added. The logger therefore sees
            // the request with the added headers, and on the way back
            // ReceivedHTTPHeaderInterceptor gets the response after it has been logged.
            return builder
                    .addInterceptor(new AddHTTPHeaderInterceptor())
                    .addInterceptor(new ReceivedHTTPHeaderInterceptor())
                    .addInterceptor(logging)
                    .cookieJar(createCookieJar())
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .dispatcher(dispatcher)
                    .build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The SSLContext trusts whatever SSLCertValidation.checkTrustCertificate returns, while OkHttp
     * is given SSLHandler's default trust manager, and hostnames go to the platform's default
     * verifier. TLS setup errors are only printed, which leaves the defaults in place. This client
     * has no cookie jar and no dispatcher limit.
     */
    public static OkHttpClient getOkHttpClientForValidation( Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            if (SSLHandler.isHTTPS("https://booking.example")) {
                builder.sslSocketFactory(SSLHandler.getSSLContext(
                        SSLCertValidation.checkTrustCertificate(context)).getSocketFactory(),
                        SSLHandler.trustAllCerts());
                builder.hostnameVerifier(new HostnameVerifier() {
                    @Override public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                });
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Timber.d(message));
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        return builder
                .addInterceptor(new AddHTTPHeaderInterceptor())
                .addInterceptor(new ReceivedHTTPHeaderInterceptor())
                .addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The value "pdf" selects HeaderInterceptor and a jar that sends the shared mCookies and keeps
     * no response cookies. Any other value becomes the application type for both content headers,
     * with ReceivedHTTPHeaderInterceptor and a private jar added. Neither branch limits the
     * dispatcher.
     */
    public static OkHttpClient getOkHttpClientWithApplicationType(String baseUrl, boolean isTrustALLCert, String pdf) {

        try {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            HttpLoggingInterceptor logging = null;

            if (isTrustALLCert) {
                try {
                    if (SSLHandler.isHTTPS("https://booking.example")) {
                        builder.sslSocketFactory(SSLHandler.getSSLContext(
                                SSLHandler.trustAllCerts()).getSocketFactory(),
                                SSLHandler.trustAllCerts());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException(e.getMessage());
                }
            }  else if (SSLHandler.isHTTPS(baseUrl)) {
                // TrustKit pins https hosts only; the local replacement server (c2c.server) is plain http
                try {
                    String hostName = new URL(baseUrl).getHost();
                    builder.sslSocketFactory(TrustKit.getInstance().getSSLSocketFactory(hostName), TrustKit.getInstance().getTrustManager(hostName));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }

            logging = new HttpLoggingInterceptor(message -> Timber.d(message));

            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            if (pdf.equals("pdf")) {

                return builder
                        .addInterceptor(new HeaderInterceptor())
                        .addInterceptor(logging)
                        .cookieJar(new CookieJar() {
                            @Override
                            public List<Cookie> loadForRequest(HttpUrl url) {

                                // Returns the live shared list, so this client sends whatever
                                // other clients' jars have merged so far, and an empty list before
                                // any merge. Without ReceivedHTTPHeaderInterceptor, Pico-Token
                                // headers in these responses are not stored.
                                return mCookies;
                            }

                            @Override
                            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

                            }
                        })
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .build();
            } else {
                return builder
                        .addInterceptor(new AddHTTPHeaderInterceptorWithApplicationType(pdf))
                        .addInterceptor(new ReceivedHTTPHeaderInterceptor())
                        .addInterceptor(logging)
                        .cookieJar(createCookieJar())
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .build();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses the same TLS choice, response interceptor and private jar as getOkHttpClient, but with
     * AddHTTPHeaderInterceptorWithPicoToken and without the one-request dispatcher, so queued
     * calls use OkHttp's default concurrency.
     */
    public static OkHttpClient getOkHttpClientWithPicoToken(String baseUrl, boolean isTrustALLCert) {

        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            HttpLoggingInterceptor logging = null;
            if (isTrustALLCert) {
                try {
                    if (SSLHandler.isHTTPS("https://booking.example")) {
                        builder.sslSocketFactory(SSLHandler.getSSLContext(
                                SSLHandler.trustAllCerts()).getSocketFactory(),
                                SSLHandler.trustAllCerts());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException(e.getMessage());
                }
            } else if (SSLHandler.isHTTPS(baseUrl)) {
                // TrustKit pins https hosts only; the local replacement server (c2c.server) is plain http
                try {
                    String hostName = new URL(baseUrl).getHost();
                    builder.sslSocketFactory(TrustKit.getInstance().getSSLSocketFactory(hostName), TrustKit.getInstance().getTrustManager(hostName));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }

            logging = new HttpLoggingInterceptor(message -> Timber.d(message));
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            return builder
                    .addInterceptor(new AddHTTPHeaderInterceptorWithPicoToken())
                    .addInterceptor(new ReceivedHTTPHeaderInterceptor())
                    .addInterceptor(logging)
                    .cookieJar(createCookieJar())
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean isJSessionID(Cookie cookie) {
        return cookie.name().equals("JSESSIONID");
    }

    /**
     * The two alias names match the ones set in createNewCookieList and mapped back in the jar's
     * loadForRequest.
     */
    private static boolean isJSessionIDAlias(Cookie cookie) {
        return cookie.name().equals("xtE9Zm?oUr7");
    }

    private static boolean isLTPAToken(Cookie cookie) {
        return cookie.name().equals("LtpaToken2");
    }

    private static boolean isLTPATokenAlias(Cookie cookie) {
        return cookie.name().equals("3J4Fga,gpr}t");
    }

    /**
     * If the existing list is empty, it is replaced by the renamed received list, duplicates
     * included. Otherwise a received cookie replaces the first existing cookie with the same name,
     * and a new name is added only if it is one of the two session aliases. Example: [alias=a,
     * X=1] with received [JSESSIONID=b, Y=2] gives [alias=b, X=1], and Y is dropped. The existing
     * list is changed in place.
     */
    public static List<Cookie> saveCookies(List<Cookie> recvCookies, List<Cookie> cookies) {
        recvCookies = createNewCookieList(recvCookies);
        if (cookies.isEmpty()) {
            cookies = recvCookies;
        } else {
            for (int i = 0; i < recvCookies.size(); i++) {
                Cookie current = recvCookies.get(i);
                boolean found = false;
                for(int j = 0; j < cookies.size() && !found; j++) {
                    if (current.name().equals(cookies.get(j).name())) {
                        cookies.set(j, current);
                        found = true;
                    }
                }
                if(!found) {
                    if (isJSessionIDAlias(current)) {
                        cookies.add(current);
                    }
                    if (isLTPATokenAlias(current)) {
                        cookies.add(current);
                    }
                }
            }
        }
        return cookies;
    }

    /**
     * Runs once for each JSESSIONID received. It logs a FirebaseTimeoutException through Timber
     * and sets ErrorManager's times-up flag.
     */
    private static void setTimesUpSession () {
        Timber.d(new FirebaseTimeoutException(TImeoutMessageUtils.setTimeUsMessage()));
        ErrorManager.setTimesUp(true);
    }

    /**
     * These are instance methods, but they read and replace the static list, so every instance
     * works on the same list the jars merge into and the PDF jar sends.
     */
    public List<Cookie> getmCookies(){
        return mCookies;
    }

    public void setmCookies(List<Cookie> cookies){
        mCookies = cookies;
    }
}
