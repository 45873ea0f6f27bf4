// Stand-in for com.google.android.gms.internal.consent_sdk.zza, the internal component of
// Google's User Messaging Platform (UMP) that app.consent.UserMessagingPlatform calls (no registry
// serves UMP here). It answers as a device for which no consent form exists: an information update
// succeeds with consent NOT_REQUIRED and no form available, and loading a form fails with a
// FormError. Listeners are called on the main thread, after the call returns, as UMP does.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConsentInformation;
import app.consent.ConsentRequestParameters;
import app.consent.FormError;
import app.consent.UserMessagingPlatform;

/**
 * Stand-in UMP component: one per process, holding the consent information and the form loader.
 */
public final class zza {

    private static zza INSTANCE;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private final NoFormConsentInformation mConsentInformation = new NoFormConsentInformation();

    private final FormLoader mFormLoader = new FormLoader();

    private zza() {
    }

    /**
     * Returns the component of the process.
     */
    public static synchronized zza zza(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new zza();
        }
        return INSTANCE;
    }

    /**
     * The consent information of this device.
     */
    public ConsentInformation zzb() {
        return mConsentInformation;
    }

    /**
     * The consent form loader.
     */
    public FormLoader zzc() {
        return mFormLoader;
    }

    /**
     * Consent information of a device for which no consent form exists.
     */
    final class NoFormConsentInformation implements ConsentInformation {

        private volatile int mConsentStatus = ConsentStatus.UNKNOWN.ordinal();

        @Override
        public int getConsentStatus() {
            return mConsentStatus;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public void requestConsentInfoUpdate(
                Activity activity,
                ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            mMainHandler.post(() -> {
                mConsentStatus = ConsentStatus.NOT_REQUIRED.ordinal();
                onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
            });
        }
    }

    /**
     * Loads consent forms: there is none to load.
     */
    public final class FormLoader {

        /**
         * Reports through the failure listener that no form can be built.
         */
        public void zzb(
                UserMessagingPlatform.OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener,
                UserMessagingPlatform.OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
            mMainHandler.post(() -> onConsentFormLoadFailureListener.onConsentFormLoadFailure(
                    new FormError("No available form can be built.")));
        }
    }
}
