package app.consent;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;

/**
 * Entry point for consent information and consent forms.
 */
public abstract class UserMessagingPlatform {

  /**
   * Returns the {@link ConsentInformation} object to be used for requesting consent
   * information updates.
   */
  public static ConsentInformation getConsentInformation(Context context) {
    // The lookup runs on every call; nothing is cached in this class.
    return zza.zza(context).zzb();
  }

  /**
   * Loads the form.
   *  @param context a context
   * @param onConsentFormLoadSuccessListener called when the form is successfully loaded
   * @param onConsentFormLoadFailureListener called when the form fails to load
   */
  public static void loadConsentForm(
          Context context,
          OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener,
          OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
    // Returns nothing; the outcome arrives only through one of the two listeners.
    zza.zza(context).zzc().zzb(
            onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener);
  }

  /**
   * Callback that fires when the form has been successfully loaded.
   *
   * @see UserMessagingPlatform#loadConsentForm
   */
  public interface OnConsentFormLoadSuccessListener {
    /**
     * Receives the loaded form, which is then shown with ConsentForm.show.
     */
    void onConsentFormLoadSuccess(ConsentForm consentForm);
  }

  /**
   * Callback that fires when the form has failed to load.
   *
   * @see UserMessagingPlatform#loadConsentForm
   */
  public interface OnConsentFormLoadFailureListener {
    /**
     * Receives the error when loading fails.
     */
    void onConsentFormLoadFailure(FormError formError);
  }
}
