// Stand-in for com.google.android.gms.wallet.PaymentData (Google Pay, play-services-wallet; no
// registry serves it here). The result of a payment sheet as JSON; it travels to
// onActivityResult in the result Intent.
package com.google.android.gms.wallet;

import android.content.Intent;

/**
 * Stand-in for the payment data returned by Google Pay.
 */
public final class PaymentData {

    private static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String mJson;

    private PaymentData(String json) {
        mJson = json;
    }

    /**
     * Builds payment data from its JSON form (Google Pay API PaymentData object).
     */
    public static PaymentData fromJson(String paymentDataJson) {
        return new PaymentData(paymentDataJson);
    }

    /**
     * Reads the payment data from a result Intent, or null when it holds none.
     */
    public static PaymentData getFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_PAYMENT_DATA)) {
            return null;
        }
        return new PaymentData(data.getStringExtra(EXTRA_PAYMENT_DATA));
    }

    /**
     * Writes this payment data into a result Intent.
     */
    public void putIntoIntent(Intent data) {
        data.putExtra(EXTRA_PAYMENT_DATA, mJson);
    }

    /**
     * The JSON form of the payment data.
     */
    public String toJson() {
        return mJson;
    }
}
