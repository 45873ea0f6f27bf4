package com.c2c.digital.c2ctravel.planjourney;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.consent.b;
import app.consent.c_2;
import app.consent.d_2;
import app.consent.e_2;
import app.consent.f_2;

/**
 * Shows no content of its own. It runs the consent check when created, and every path, success or
 * error, ends by dismissing itself.
 */
public class CookieDialogFragment extends DialogFragment {

    private c_2 consentInformation;
    private b consentForm;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The request starts as soon as the fragment's dialog is created.
        requestConsent();
        return super.onCreateDialog(savedInstanceState);
    }

    private void requestConsent() {
        d_2 params = new d_2.a_2()
                .b(false)
                .a();

        consentInformation = f_2.a(requireContext());
        consentInformation.requestConsentInfoUpdate(
                requireActivity(),
                params,
                () -> {
                    // Callback: consenso aggiornato con successo
                    if (consentInformation.isConsentFormAvailable()) {
                        loadConsentForm();
                    } else {
                        // Callbacks can arrive after the activity has saved its state, when plain
                        // dismiss() would throw. That is why every path uses
                        // dismissAllowingStateLoss.
                        dismissAllowingStateLoss();
                    }
                },
                (e_2 error) -> {
                    // Errore nella richiesta del consenso
                    Log.w("Consent", "Errore richiesta: " + error.a());
                    dismissAllowingStateLoss(); // Fallback sicuro
                }
        );
    }

    private void loadConsentForm() {
        f_2.b(
                requireContext(),
                (b vForm) -> {
                    // Kept in a field while the form is shown.
                    consentForm = vForm;
                    // 2: consenso richiesto
                    if (consentInformation.getConsentStatus() == 2) {
                        consentForm.show(requireActivity(), (e_2 formError) -> {
                            if (formError != null) {
                                Log.e("Consent", "Errore nel form: " + formError.a());
                            } else {
                                Log.i("Consent", "Consenso gestito con successo.");
                            }
                            dismissAllowingStateLoss();
                        });
                    } else {
                        dismissAllowingStateLoss(); // Nessuna azione richiesta
                    }
                },
                (e_2 formError) -> {
                    Log.e("Consent", "Errore caricamento form: " + formError.a());
                    dismissAllowingStateLoss(); // Errore nel caricamento del form
                }
        );
    }
}
