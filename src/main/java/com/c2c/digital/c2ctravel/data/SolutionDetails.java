/*
 * Pairs a Solution with its payment records in public fields; the list starts empty, and
 * getPaymentRecord returns that same list, so additions through it persist.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.ArrayList;
import java.util.List;

public class SolutionDetails {
    public List<PaymentRecord> paymentRecords = new ArrayList<>();

    public Solution solutionM;

    public List<PaymentRecord> getPaymentRecord() {
        return paymentRecords;
    }

    public Solution getSolutionM() {
        return solutionM;
    }

    public void setSolutionM(Solution solutionM) {
        this.solutionM = solutionM;
    }
}
