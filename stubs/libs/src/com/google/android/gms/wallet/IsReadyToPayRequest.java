// Stand-in for com.google.android.gms.wallet.IsReadyToPayRequest (Google Pay, play-services-wallet;
// no registry serves it here). Holds the request JSON it was built from.
package com.google.android.gms.wallet;

/**
 * Stand-in for a Google Pay readiness request.
 */
public final class IsReadyToPayRequest {

    private final String mJson;

    private IsReadyToPayRequest(String json) {
        mJson = json;
    }

    /**
     * Builds the request from its JSON form (Google Pay API request object).
     */
    public static IsReadyToPayRequest fromJson(String isReadyToPayRequestJson) {
        return new IsReadyToPayRequest(isReadyToPayRequestJson);
    }

    /**
     * The JSON form of the request.
     */
    public String toJson() {
        return mJson;
    }
}
