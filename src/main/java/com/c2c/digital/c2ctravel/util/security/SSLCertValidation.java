/*
 * Pins server TLS certificates: checkTrustCertificate hands out a trust manager whose server check
 * hashes the first two certificates of the chain with SHA-256, renders them as lowercase hex and
 * accepts the chain only if that pair matches one of two hard-coded pairs. On a mismatch the
 * Context, cast to an activity, is finished, and a CertificateException aborts the handshake.
 */
package com.c2c.digital.c2ctravel.util.security;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitFactory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public class SSLCertValidation {

    private final static char[] HEX_ARRAY = "0123456789abcdef".toCharArray();

    public static X509TrustManager checkTrustCertificate(Context mContext) {
        return new MyTrustManager(mContext);
    }

    private static class MyTrustManager implements X509TrustManager {

        Context mContext;

        MyTrustManager(Context mContext) {
            this.mContext = mContext;
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

        public void checkClientTrusted(X509Certificate[] certs, String authType) {
            System.out.println("checkClient");
        }

        public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            isCertificateHashValid(certs, mContext);
        }
    }


    private static void isCertificateHashValid(X509Certificate[] chain, Context mContext) throws CertificateException {
        Activity activity = (AppCompatActivity) mContext;
        boolean pinned = false;

        try {
            // The condition is true only when neither (leaf, issuer) hash pair matches; && binds
            // tighter than ||, so each leaf hash is checked together with its own second hash. A
            // chain shorter than two certificates throws inside the try, is caught, leaves pinned
            // false and so still ends in the CertificateException.
            if (!("d65c5e2647da6cb4456b729ab4c539e6c55068c75363875142bf69f5b46e056d".equals(sha256Hex(chain[0].getEncoded())) &&
                    "0587d6bd2819587ab90fb596480a5793bd9f7506a3eace73f5eab366017fe259".equals(sha256Hex(chain[1].getEncoded())) ||
                    "d04f30c0ae9e8de531e5a436bf3adea95a8517b3c00e509ab41b8f02b584733e".equals(sha256Hex(chain[0].getEncoded())) &&
                            "52274c57ce4dee3b49db7a7ff708c040f771898b3be88725a86fb4430182fe14".equals(sha256Hex(chain[1].getEncoded())))) {
                activity.finish();
            } else {
                pinned = true;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reject the handshake when the chain does not match a pinned pair
        if (!pinned) {
            throw new CertificateException("Server certificate does not match the pinned certificates");
        }
    }

    private static Object sha256Hex(byte[] encoded) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] res = digest.digest(encoded);
        return encodeHex(res);
    }

    private static String encodeHex(byte[] res) {
        char[] hexChars = new char[res.length * 2];
        for (int j = 0; j < res.length; j++) {
            // Masking with 0xFF turns a signed byte into 0..255. For example, byte -81 gives 175,
            // whose high nibble 10 maps to 'a' and low nibble 15 to 'f', producing "af".
            int v = res[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static void isValidServerCertificate(Context mContext) {
        RetrofitFactory.getInstanceCertVerify(mContext).getSecurityResource().getCertificate();
    }
}
