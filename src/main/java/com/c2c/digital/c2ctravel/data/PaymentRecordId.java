package com.c2c.digital.c2ctravel.data;

/**
 * The id of a payment record; paymentMode names the way it was paid, e.g. "LOYALTY_POINTS".
 */
public class PaymentRecordId {
    private String paymentMode;

    public String getPaymentMode() {
        return paymentMode;
    }
}
