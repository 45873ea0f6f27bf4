// Stand-in for com.google.android.gms.pay.PayClient (Google Pay API for passes, play-services-pay;
// no registry serves it here). Google Pay is billing: it answers that the Pay API is not available
// (NOT_ELIGIBLE) unless a test has switched it with setAvailableForTest(true).
package com.google.android.gms.pay;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in client of the Pay API.
 */
public final class PayClient {

    /**
     * Set only by tests.
     */
    private static volatile boolean sAvailableForTest;

    PayClient() {
    }

    /**
     * For tests only: whether the Pay API answers available.
     */
    @VisibleForTesting
    public static void setAvailableForTest(boolean available) {
        sAvailableForTest = available;
    }

    /**
     * The availability of the Pay API for the request type: NOT_ELIGIBLE unless a test switched it.
     */
    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(sAvailableForTest
                ? PayApiAvailabilityStatus.AVAILABLE
                : PayApiAvailabilityStatus.NOT_ELIGIBLE);
    }
}
