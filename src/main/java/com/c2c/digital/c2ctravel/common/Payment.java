/*
 * Callbacks a payment flow reports to: cancelled, succeeded, or smartcard replaced.
 */
package com.c2c.digital.c2ctravel.common;

public interface Payment {
    interface PostPayment {
        void onPaymentCancelled();

        void onPaymentSuccess();

        void onSmartcardReplace(String serialNumber);
    }

}
