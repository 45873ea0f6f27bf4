// Stand-in for com.google.android.gms.internal.consent_sdk.zzcu, a helper of Google's User
// Messaging Platform (no registry serves it here) that app.consent.ConsentConfig calls: whether
// this device is an emulator that counts as a test device (its argument allows emulators).
package com.google.android.gms.internal.consent_sdk;

import android.os.Build;

/**
 * Stand-in UMP helper: emulator check.
 */
public final class zzcu {

    private zzcu() {
    }

    /**
     * True when emulators are allowed and this device is one.
     */
    public static boolean zza(boolean allowEmulator) {
        return allowEmulator && isEmulator();
    }

    // The usual build-property signs of the Android emulator.
    private static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }
}
