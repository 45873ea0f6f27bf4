package stubserver;

import java.io.IOException;

/**
 * The one server of a test or start JVM: started on a free port of 127.0.0.1 (or the port of the
 * "c2c.server.port" property) on first use, with the app's "c2c.server" setting pointed at it.
 * Robolectric's sandboxes are told not to load this package themselves, so the runner, which
 * starts it before any Application exists, and the tests share this one instance.
 */
public final class SharedServer {

    private static StubServer sServer;

    private SharedServer() {}

    /** Starts the server once and points the app at it. */
    public static synchronized StubServer get() {
        if (sServer == null) {
            try {
                StubServer server = new StubServer();
                server.start(Integer.parseInt(System.getProperty("c2c.server.port", "0")));
                sServer = server;
            } catch (IOException e) {
                throw new IllegalStateException("the replacement server did not start", e);
            }
            System.setProperty("c2c.server", sServer.getBaseUrl());
        }
        return sServer;
    }
}
