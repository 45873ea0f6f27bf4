package app.consent;

import android.app.Activity;

/**
 * An object that stores and provides information and status about consent.
 *
 * @see UserMessagingPlatform#getConsentInformation
 */
public interface ConsentInformation {
  /**
   * Callback that fires upon successfully requesting information about consent.
   */
  interface OnConsentInfoUpdateSuccessListener {
    /** Called when consent info has been successfully updated. */
    void onConsentInfoUpdateSuccess();
  }

  /**
   * Callback that fires when requesting information about consent failed.
   */
  interface OnConsentInfoUpdateFailureListener {
    /**
     * Called when consent info has failed to update.
     *
     * @param formError includes information about why consent has failed to update.
     */
    void onConsentInfoUpdateFailure(FormError formError);
  }

  /**
   * Consent status codes.
   */
  enum ConsentStatus {
    /**
     * Declaration order fixes the ordinals (UNKNOWN 0, NOT_REQUIRED 1, REQUIRED 2), so inserting
     * or reordering constants changes them. getConsentStatus reports status as an int rather than
     * as this type, so code comparing the two must keep them in step.
     */
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
  }

  /**
   * Returns the consent status.
   */
  int getConsentStatus();

  /**
   * Whether or not a form is available.
   */
  boolean isConsentFormAvailable();

  /**
   * Request consent information be updated.
   *
   * @param activity An Activity context.
   * @param params A {@link ConsentRequestParameters} for this request.
   * @param onConsentInfoUpdateSuccessListener Callback for when consent info has been updated.
   * @param onConsentInfoUpdateFailureListener Callback for when consent info has failed to update.
   */
  void requestConsentInfoUpdate(
      Activity activity,
      ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
      OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);
}
