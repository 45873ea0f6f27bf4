/*
 * Asks the androidx BiometricManager whether the device can do biometric authentication, maps the
 * answer to a small integer code, and turns that code into a yes or no.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.content.Context;
import android.os.Build;

import androidx.biometric.BiometricManager;

public class BiometricHelper {
    public enum BiometricType{
        FINGERPRINT,
        FACE,
        IRIS,
        NONE
    }

    /**
     * Returns 1 for unavailable hardware, 11 when nothing is enrolled, 12 when there is no
     * hardware, and 0 for success and every other status.
     */
    public static int hasBiometricAuthenticator(Context context){
        int canAuthenticate;
        int error = 0;
        // From Android R the weak biometric class is requested explicitly; older versions use the
        // no-argument check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            canAuthenticate = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        }else {
            canAuthenticate = BiometricManager.from(context).canAuthenticate();
        }
        switch (canAuthenticate) {
            case BiometricManager
                    .BIOMETRIC_ERROR_HW_UNAVAILABLE:
                error =1;// This device hardware is not available
                break;

            case BiometricManager
                    .BIOMETRIC_ERROR_NONE_ENROLLED:
                error =11;// User hasn't assigned any biometric credentials
                break;

            case BiometricManager
                    .BIOMETRIC_ERROR_NO_HARDWARE:
                error =12;// This device cannot detect biometric authentication
                break;
            default:
                break;
        }

        return error;
    }

    public static boolean hasBiometricSupport(Context context){
        boolean res = true;
       // Only missing or unavailable hardware means no support; hardware with nothing enrolled
       // (code 11) still gives true.
       if( hasBiometricAuthenticator(context) == 12 || hasBiometricAuthenticator(context) == 1){
            res = false;
        }
        return res;
    }
}
