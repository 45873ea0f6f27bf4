// Stand-in for com.google.android.gms.wallet.Wallet (Google Pay, play-services-wallet; no registry
// serves it here). Hands out the stand-in PaymentsClient, which answers "not ready" and "unpaid"
// unless a test has switched it (PaymentsClient.setTestPaymentToken).
package com.google.android.gms.wallet;

import android.app.Activity;

/**
 * Stand-in entry point of the Google Pay API.
 */
public final class Wallet {

    private Wallet() {
    }

    /**
     * Returns a client for the Google Pay API bound to the activity.
     */
    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(activity, options);
    }

    /**
     * Options of a PaymentsClient: the environment it talks to.
     */
    public static final class WalletOptions {

        private final int mEnvironment;

        WalletOptions(Builder builder) {
            mEnvironment = builder.mEnvironment;
        }

        /**
         * The environment, one of WalletConstants.ENVIRONMENT_*.
         */
        public int getEnvironment() {
            return mEnvironment;
        }

        /**
         * Builds WalletOptions; the environment defaults to production, as in the real library.
         */
        public static final class Builder {

            private int mEnvironment = WalletConstants.ENVIRONMENT_PRODUCTION;

            /**
             * Sets the environment, one of WalletConstants.ENVIRONMENT_*.
             */
            public Builder setEnvironment(int environment) {
                mEnvironment = environment;
                return this;
            }

            /**
             * Returns the options.
             */
            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }
}
