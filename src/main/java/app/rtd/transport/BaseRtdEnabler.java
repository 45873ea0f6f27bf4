package app.rtd.transport;

import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.util.Map;
import java.util.logging.Logger;

import javax.net.ssl.X509KeyManager;

/**
 * The registered RTD enabler: holds the pending-request handler, the card reader (request sender),
 * the RTD download URL and the client certificate chosen by the user. Platform details come from
 * the subclass.
 */
public abstract class BaseRtdEnabler {

    /**
     * Configuration key of the RTD download URL.
     */
    public static final String DOWNLOAD_URL = "downloadUrl";
    /**
     * Configuration key of the prefix put before the device id.
     */
    public static final String ID_PREFIX = "idPrefix";
    /**
     * Configuration key of a device id to use in place of the platform's.
     */
    public static final String DEVICE_ID = "deviceId";
    /**
     * The RTD download URL used when the configuration names none.
     */
    public static final String DEFAULT_DOWNLOAD_URL = "https://rtd.rail-operator.example/rtd/download";

    private static final Logger LOGGER = Logger.getLogger(BaseRtdEnabler.class.getName());
    private static BaseRtdEnabler instance;

    private final PendingRequestHandler pendingRequestHandler;
    private final RequestSender requestSender;
    private URL downloadUrl;
    private String idPrefix = "";
    private String storedDeviceId;
    private String alias;
    private X509KeyManager keyManager;

    protected BaseRtdEnabler(PendingRequestHandler pendingRequestHandler, RequestSender requestSender) {
        this.pendingRequestHandler = pendingRequestHandler;
        this.requestSender = requestSender;
    }

    /**
     * Makes the enabler the process-wide one and applies the configuration (keys above; a null map
     * keeps the defaults). The system property "c2c.server", when set, replaces the scheme and host
     * of the download URL, as for the app's other servers.
     */
    public static synchronized void register(BaseRtdEnabler enabler, Map config) {
        Object url = config == null ? null : config.get(DOWNLOAD_URL);
        enabler.downloadUrl = toUrl(RetrofitClient.server(url == null ? DEFAULT_DOWNLOAD_URL : url.toString()));
        if (config != null && config.get(ID_PREFIX) != null) {
            enabler.idPrefix = config.get(ID_PREFIX).toString();
        }
        if (config != null && config.get(DEVICE_ID) != null) {
            enabler.storedDeviceId = config.get(DEVICE_ID).toString();
        }
        instance = enabler;
        LOGGER.info("RTD enabler registered, download URL " + enabler.downloadUrl);
    }

    /**
     * The registered enabler; IllegalStateException before {@link #register}.
     */
    public static synchronized BaseRtdEnabler getInstance() {
        if (instance == null) {
            throw new IllegalStateException("RTD enabler not initialised");
        }
        return instance;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    private static URL toUrl(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            LOGGER.severe("Bad RTD download URL " + url);
            throw new IllegalArgumentException("Bad RTD download URL " + url, e);
        }
    }

    public PendingRequestHandler getPendingRequestHandler() {
        return pendingRequestHandler;
    }

    public RequestSender getRequestSender() {
        return requestSender;
    }

    public URL getDownloadUrl() {
        return downloadUrl;
    }

    protected String getIdPrefix() {
        return idPrefix;
    }

    /**
     * The configured device id, or null to use the platform's.
     */
    protected String getStoredDeviceId() {
        return storedDeviceId;
    }

    /**
     * Chooses the client certificate for the RTD server by its key-store alias.
     */
    public void setAlias(String alias) throws GeneralSecurityException {
        this.keyManager = createKeyManager(alias);
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * The client key manager for the chosen alias, or null before one is chosen.
     */
    public X509KeyManager getKeyManager() {
        return keyManager;
    }

    public abstract String getDeviceId();

    public abstract String getPlatformName();

    public abstract String getVersion();

    protected abstract X509KeyManager createKeyManager(String alias) throws CertificateException;
}
