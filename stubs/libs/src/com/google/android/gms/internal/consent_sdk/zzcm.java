// Stand-in for com.google.android.gms.internal.consent_sdk.zzcm, a helper of Google's User
// Messaging Platform (no registry serves it here) that app.consent.ConsentConfig calls: the hashed
// id of this device, which debug settings compare with their test device ids. It is the upper-case
// MD5 hex of the device's ANDROID_ID ("emulator" when there is none).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Stand-in UMP helper: the hashed device id.
 */
public final class zzcm {

    private zzcm() {
    }

    /**
     * Returns the hashed id of this device.
     */
    public static String zza(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
