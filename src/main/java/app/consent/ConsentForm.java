package app.consent;

import android.app.Activity;

/**
 * A loaded consent form.
 *
 * @see UserMessagingPlatform#loadConsentForm
 */
public interface ConsentForm {


  /**
   * Callback that fires when a form has been dismissed.
   */
  interface OnDismissedListener {
    /**
     * Called when a form is dismissed.
     *
     * @param formError information about the form interaction
     */
    void onDismissed(FormError formError);
  }

  /**
   * Show the form.
   *
   * <p>The callback will provide information about the form interaction.
   */
  void show(Activity activity, OnDismissedListener onDismissedListener);
}
