/*
 * Holds a list of FlexiPaymentM entries for flexi payment history.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.List;

/**
 * DTO for flexi payment history
 */
public class FlexiHistory {

    private List<FlexiPaymentM> flexyPayments;

    /**
     * Returns the stored list reference, or null if setFlexyPayments was never called.
     */
    public List<FlexiPaymentM> getFlexyPayments() {
        return flexyPayments;
    }

    public void setFlexyPayments(List<FlexiPaymentM> flexyPayments) {
        this.flexyPayments = flexyPayments;
    }
}
