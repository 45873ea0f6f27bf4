/*
 * Carries a flexi payment record through plain accessors: a list of amounts per payment mode, a
 * status string, a finalization date kept as text, and a total cost.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.List;

public class FlexiPaymentM {

    private List<PaymentModeAmountM> paymentModeAmountM;
    private String status;
    /**
     * Kept as a raw string; nothing here parses it or checks its format.
     */
    private String finalizationDate;
    /**
     * Boxed Double, so it stays null when never set, and unboxing it into a double without a null
     * check throws a NullPointerException.
     */
    private Double cost;

    public Double getCost() {
        return this.cost;
    }

    public String getFinalizationDate() {
        return this.finalizationDate;
    }

    public List<PaymentModeAmountM> getPaymentModeAmountM() {
        return this.paymentModeAmountM;
    }

    public String getStatus() {
        return this.status;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setFinalizationDate(String finalizationDate) {
        this.finalizationDate = finalizationDate;
    }

    public void setPaymentModeAmountM(List<PaymentModeAmountM> paymentModeAmountM) {
        this.paymentModeAmountM = paymentModeAmountM;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
