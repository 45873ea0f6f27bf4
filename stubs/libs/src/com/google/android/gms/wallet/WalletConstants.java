// Stand-in for com.google.android.gms.wallet.WalletConstants (Google Pay, play-services-wallet; no
// registry serves it here). Only the environment values that PaymentsUtil passes.
package com.google.android.gms.wallet;

/**
 * Stand-in for the Google Pay constants.
 */
public final class WalletConstants {

    /**
     * The production Google Pay environment.
     */
    public static final int ENVIRONMENT_PRODUCTION = 1;

    /**
     * The test Google Pay environment.
     */
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
