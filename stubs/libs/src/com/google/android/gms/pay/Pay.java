// Stand-in for com.google.android.gms.pay.Pay (Google Pay API for passes, play-services-pay; no
// registry serves it here). Hands out the stand-in PayClient.
package com.google.android.gms.pay;

import android.content.Context;

/**
 * Stand-in entry point of the Pay API.
 */
public final class Pay {

    private Pay() {
    }

    /**
     * Returns a Pay API client.
     */
    public static PayClient getClient(Context context) {
        return new PayClient();
    }
}
