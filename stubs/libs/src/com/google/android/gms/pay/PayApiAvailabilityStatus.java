// Stand-in for com.google.android.gms.pay.PayApiAvailabilityStatus (play-services-pay; no registry
// serves it here). The two availability values the stand-in PayClient answers.
package com.google.android.gms.pay;

/**
 * Pay API availability status on the device.
 */
public final class PayApiAvailabilityStatus {

    /**
     * The requested Pay API is available.
     */
    public static final int AVAILABLE = 0;

    /**
     * The user cannot use the requested Pay API.
     */
    public static final int NOT_ELIGIBLE = 2;

    private PayApiAvailabilityStatus() {
    }
}
