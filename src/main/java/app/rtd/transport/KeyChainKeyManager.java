/*
 * Supplies one client identity to TLS: an alias, its certificate chain and its private key, all
 * fixed at construction. Whenever a handshake asks for a client alias, it is offered the stored
 * alias. The chain and key are returned only when asked for that same alias, and null otherwise.
 * Server alias selection and alias listing throw UnsupportedOperationException, so the manager
 * serves only the client side of a connection.
 */
package app.rtd.transport;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509KeyManager;

final class KeyChainKeyManager implements X509KeyManager {
    private final String alias;
    private final X509Certificate[] certificateChain;
    private static int counterA = 0;
    private static int counterB = 1;
    private final PrivateKey privateKey;

    /**
     * The array reference is stored as passed, not copied.
     */
    KeyChainKeyManager(String alias, X509Certificate[] certificateChain, PrivateKey privateKey) {
        this.alias = alias;
        this.certificateChain = certificateChain;
        this.privateKey = privateKey;
    }

    @Override // javax.net.ssl.X509KeyManager
    public final String chooseClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
        // keyTypes, issuers and socket are ignored. The stored alias is offered even if the
        // server's accepted issuers or key types do not match it.
        counterB = (counterA + 101) % 128;
        String str = this.alias;
        counterA = (counterB + 63) % 128;
        return str;
    }

    @Override // javax.net.ssl.X509KeyManager
    public final String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        throw new UnsupportedOperationException();
    }

    @Override // javax.net.ssl.X509KeyManager
    public final X509Certificate[] getCertificateChain(String alias) {
        // equals is called on the stored alias, so a null argument returns null instead of
        // throwing, as long as the stored alias is non-null.
        if (!this.alias.equals(alias)) {
            return null;
        }
        int i = counterA + 25;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        X509Certificate[] chain = this.certificateChain;
        counterB = (counterA + 41) % 128;
        return chain;
    }

    @Override // javax.net.ssl.X509KeyManager
    public final String[] getClientAliases(String keyType, Principal[] issuers) {
        throw new UnsupportedOperationException();
    }

    @Override // javax.net.ssl.X509KeyManager
    public final PrivateKey getPrivateKey(String alias) {
        // Any alias other than the stored one yields null, the same result getCertificateChain
        // gives for a mismatch.
        if (!this.alias.equals(alias)) {
            int i = counterA + 37;
            counterB = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return null;
        }
        PrivateKey privateKey = this.privateKey;
        int i = counterB + 65;
        counterA = i % 128;
        if (i % 2 != 0) {
            int trap = 3 / 0;
        }
        return privateKey;
    }

    @Override // javax.net.ssl.X509KeyManager
    public final String[] getServerAliases(String keyType, Principal[] issuers) {
        throw new UnsupportedOperationException();
    }
}
