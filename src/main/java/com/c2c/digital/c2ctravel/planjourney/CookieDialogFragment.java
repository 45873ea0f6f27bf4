/*
 * Runs a consent check through the app.consent messaging platform as soon as the dialog is built,
 * then closes the dialog once that check ends. requestConsent asks for a consent information
 * update. On success it calls loadConsentForm when a form is available. That form is shown only
 * when the consent status is 2. Every outcome (no form, request or load error, status other than
 * 2, form closed) ends in dismissAllowingStateLoss. The only exception is when the fragment is no
 * longer added. The two fields carry the consent objects from one callback to the next.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.consent.ConsentForm;
import app.consent.ConsentInformation;
import app.consent.ConsentRequestParameters;
import app.consent.FormError;
import app.consent.UserMessagingPlatform;

public class CookieDialogFragment extends DialogFragment {

    private ConsentInformation consentInformation;
    private ConsentForm consentForm;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The request starts before the base dialog exists and only runs in the background; the
        // plain default dialog returned below stays open until one of the callbacks dismisses it.
        requestConsent();
        return super.onCreateDialog(savedInstanceState);
    }

    private void requestConsent() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setDebug(false)
                .build();

        // Kept in a field because the success callback and the form-load callback read its
        // availability and status later, after this method has returned.
        consentInformation = UserMessagingPlatform.getConsentInformation(requireContext());
        consentInformation.requestConsentInfoUpdate(
                requireActivity(),
                params,
                () -> {
                    // The answer can arrive after the fragment has left its activity (back pressed,
                    // screen recreated), when it has no context or fragment manager: it then does
                    // nothing, as does every later callback below.
                    if (!isAdded()) {
                        return;
                    }
                    // Callback: consenso aggiornato con successo
                    if (consentInformation.isConsentFormAvailable()) {
                        loadConsentForm();
                    } else {
                        // dismissAllowingStateLoss is used because these callbacks can run after
                        // the activity has saved its state, where a plain dismiss would throw
                        // IllegalStateException.
                        dismissAllowingStateLoss();
                    }
                },
                (FormError error) -> {
                    if (!isAdded()) {
                        return;
                    }
                    // Errore nella richiesta del consenso
                    Log.w("Consent", "Errore richiesta: " + error.getMessage());
                    dismissAllowingStateLoss(); // Fallback sicuro
                }
        );
    }

    private void loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                requireContext(),
                (ConsentForm vForm) -> {
                    if (!isAdded()) {
                        return;
                    }
                    // Stored before it is shown so the loaded form outlives this lambda.
                    consentForm = vForm;
                    // 2: consenso richiesto
                    if (consentInformation.getConsentStatus() == 2) {
                        // The listener passed to show runs once the form is closed; formError is
                        // null when the user completed it.
                        consentForm.show(requireActivity(), (FormError formError) -> {
                            if (!isAdded()) {
                                return;
                            }
                            // Both outcomes only log and close the dialog; no result is handed
                            // back to the caller.
                            if (formError != null) {
                                Log.e("Consent", "Errore nel form: " + formError.getMessage());
                            } else {
                                Log.i("Consent", "Consenso gestito con successo.");
                            }
                            dismissAllowingStateLoss();
                        });
                    } else {
                        // Any status other than 2 closes the dialog without showing the loaded
                        // form.
                        dismissAllowingStateLoss(); // Nessuna azione richiesta
                    }
                },
                (FormError formError) -> {
                    if (!isAdded()) {
                        return;
                    }
                    Log.e("Consent", "Errore caricamento form: " + formError.getMessage());
                    dismissAllowingStateLoss(); // Errore nel caricamento del form
                }
        );
    }
}
