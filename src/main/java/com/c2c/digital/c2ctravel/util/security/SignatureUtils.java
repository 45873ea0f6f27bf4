package com.c2c.digital.c2ctravel.util.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import java.security.MessageDigest;

public class SignatureUtils {
    /**
     * Base64.DEFAULT ends output with a newline, so the expected value must keep its trailing \n.
     */
    private static final String SIGNATURE = "CYOR6mgkkClIJFbJxXRsD2S0D8Q=\n";

    public static boolean isAppSignatureValid(Context context) {
        try {
            Signature[] sigHistoryArray;
            if (Build.VERSION.SDK_INT >= 28) {
                // Get the signing history
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                // With key rotation the history holds past signing certificates too, so any of
                // them passes.
                sigHistoryArray = pi.signingInfo.getSigningCertificateHistory();
            } else { // Older than API 28
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                // Get the list of signatures
                sigHistoryArray = pi.signatures;
            }
            // Obtain a digest algorithm
            MessageDigest digest = MessageDigest.getInstance("SHA");
            // Iterate over the list and return true if the hash is equal to one of the items
            for (Signature s : sigHistoryArray) {
                // Obtain the raw data,
                byte[] signatureBytes = s.toByteArray();
                // Update the digest
                digest.update(signatureBytes);
                // Encode the digest properly and then compare, then return true;
                if (SIGNATURE.equals(Base64.encodeToString(digest.digest(), Base64.DEFAULT)))
                    return true;
            }
        } catch (Exception e) {
            // Any lookup or hashing failure counts as an invalid signature.
            return false;
        }
        return false;
    }
}
