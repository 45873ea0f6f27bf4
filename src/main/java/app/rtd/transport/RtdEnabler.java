/*
 * Android layer of the enabler. It builds the BaseRtdEnabler base from a PendingRequestReader and
 * a RequestSender, and supplies platform-specific values. The constructor stores the application
 * context in a static field that getDeviceId, createKeyManager and NfcCardTransceiver read, so an
 * instance must exist before those are used. Client certificates come from Android KeyChain. The
 * alias callback passes the chosen alias to setAlias, and createKeyManager builds a
 * KeyChainKeyManager from an alias's chain and private key.
 */
package app.rtd.transport;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.X509KeyManager;

public class RtdEnabler extends BaseRtdEnabler implements KeyChainAliasCallback {
    private static int counterB = 1;
    private static int counterA;
    /**
     * Static so that NfcCardTransceiver can read it. It is null until the first instance is built,
     * and every later constructor overwrites it.
     */
    protected static Context appContext;
    private static final Logger LOG = Logger.getLogger(RtdEnabler.class.getName());
    private final ConnectivityManager connectivityManager;

    static {
        int i = counterB + 87;
        counterA = i % 128;
        if (i % 2 != 0) {
            int trap = 28 / 0;
        }
    }

    protected RtdEnabler(Application application, RequestSender requestSender, boolean allowScreenshots) {
        super(new PendingRequestReader(), requestSender);
        // The application context is stored rather than the Application itself, so the static
        // field refers to a context that lives as long as the process.
        appContext = application.getApplicationContext();
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        this.connectivityManager = (ConnectivityManager) application.getSystemService("connectivity");
        NfcTagReader.start(application, allowScreenshots);
        new Tracker().track(0);
    }

    /**
     * Synchronized on the class, so concurrent calls build and register instances one at a time.
     * Each call registers a new instance that uses a TypeCheckedReader as its request sender.
     */
    public static synchronized void initialize(Application application, Map map, boolean allowScreenshots) {
        BaseRtdEnabler.register(new RtdEnabler(application, new TypeCheckedReader(), allowScreenshots), map);
        int i = counterA + 111;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override // android.security.KeyChainAliasCallback
    public void alias(String alias) {
        try {
            counterB = (counterA + 45) % 128;
            // KeyChain passes a null alias when no certificate was chosen, and that null reaches
            // setAlias unchanged. A GeneralSecurityException from setAlias is logged and not
            // rethrown.
            super.setAlias(alias);
            int i = counterA + 91;
            counterB = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        } catch (GeneralSecurityException e) {
            LOG.log(Level.SEVERE, "Could not set client certificate alias; continuing without client certificate", e);
        }
    }

    @Override // app.rtd.transport.BaseRtdEnabler
    public String getDeviceId() {
        int i = counterA + 35;
        counterB = i % 128;
        if (i % 2 == 0) {
            getIdPrefix();
            getStoredDeviceId();
            throw null;
        }
        String prefix = getIdPrefix();
        String storedId = getStoredDeviceId();
        // A stored id takes precedence over ANDROID_ID, and the prefix is prepended in both cases.
        // For example, prefix "A-" and stored id "42" give "A-42".
        if (storedId != null) {
            String deviceId = prefix + storedId;
            int i1 = counterA + 121;
            counterB = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return deviceId;
        }
        // If ANDROID_ID is absent, the lookup returns null and the result ends in the text "null".
        return prefix + Settings.Secure.getString(appContext.getContentResolver(), "android_id");
    }

    @Override // app.rtd.transport.BaseRtdEnabler
    protected X509KeyManager createKeyManager(String alias) throws CertificateException {
        PrivateKey privateKey;
        X509Certificate[] certificateChain;
        int i = counterB + 57;
        counterA = i % 128;
        try {
            if (i % 2 != 0) {
                KeyChain.getCertificateChain(appContext, alias);
                KeyChain.getPrivateKey(appContext, alias);
                throw null;
            }
            // Both KeyChain calls block and must not run on the main thread. Access failures and
            // interrupts are both rethrown as CertificateException.
            certificateChain = KeyChain.getCertificateChain(appContext, alias);
            privateKey = KeyChain.getPrivateKey(appContext, alias);
        } catch (KeyChainException e) {
            throw new CertificateException(e);
        } catch (InterruptedException e) {
            throw new CertificateException(e);
        }
        // KeyChain returns null for an unknown alias or one the app may not access. A missing
        // chain or a missing key both end in the same CertificateException.
        if (certificateChain != null) {
            counterB = (counterA + 19) % 128;
            if (privateKey != null) {
                KeyChainKeyManager keyChainKeyManager = new KeyChainKeyManager(alias, certificateChain, privateKey);
                int i2 = counterA + 41;
                counterB = i2 % 128;
                if (i2 % 2 == 0) {
                    int trap = 77 / 0;
                }
                return keyChainKeyManager;
            }
        }
        throw new CertificateException("Can't access certificate from keystore");
    }

    @Override // app.rtd.transport.BaseRtdEnabler
    public String getPlatformName() {
        int i = counterA + 49;
        counterB = i % 128;
        if (i % 2 == 0) {
            int trap = 17 / 0;
        }
        return "Android";
    }

    @Override // app.rtd.transport.BaseRtdEnabler
    public String getVersion() {
        counterA = (counterB + 21) % 128;
        counterB = (counterA + 31) % 128;
        // Fixed version string reported for this platform layer.
        return "1.9.3.199";
    }
}
