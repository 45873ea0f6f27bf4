// Stand-in for com.google.android.gms.wallet.PaymentDataRequest (Google Pay, play-services-wallet;
// no registry serves it here). Holds the request JSON it was built from.
package com.google.android.gms.wallet;

/**
 * Stand-in for a Google Pay payment data request.
 */
public final class PaymentDataRequest {

    private final String mJson;

    private PaymentDataRequest(String json) {
        mJson = json;
    }

    /**
     * Builds the request from its JSON form (Google Pay API PaymentDataRequest object).
     */
    public static PaymentDataRequest fromJson(String paymentDataRequestJson) {
        return new PaymentDataRequest(paymentDataRequestJson);
    }

    /**
     * The JSON form of the request.
     */
    public String toJson() {
        return mJson;
    }
}
