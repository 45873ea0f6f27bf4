/*
 * Groups the result of a travel request: a travel id, the candidate solutions, the order, the
 * payment modes offered, a computed loyalty balance and the service outcome of the call that
 * produced it. All fields go through plain accessors, and none is initialised, so each stays null
 * until its setter runs.
 */
package com.c2c.digital.c2ctravel.data;

import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;

import java.util.List;

public class Travel {

    private LoyaltyBalance computedLoyaltyBalance;

    private Order order;

    private List<PaymentMode> paymentModes;

    private ServiceOutcome serviceOutcome;

    private List<Solution> solutions;

    /**
     * Boxed, so it is null for an instance whose id was never set.
     */
    private Integer travelid;

    public LoyaltyBalance getComputedLoyaltyBalance() {
        return computedLoyaltyBalance;
    }

    public Order getOrder() {
        return order;
    }

    public List<PaymentMode> getPaymentModes() {
        return paymentModes;
    }

    public ServiceOutcome getServiceOutcome() {
        return serviceOutcome;
    }

    public List<Solution> getSolutions() {
        return solutions;
    }

    public Integer getTravelid() {
        return travelid;
    }

    public void setComputedLoyaltyBalance(LoyaltyBalance computedLoyaltyBalance) {
        this.computedLoyaltyBalance = computedLoyaltyBalance;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setPaymentModes(List<PaymentMode> paymentModes) {
        this.paymentModes = paymentModes;
    }

    public void setServiceOutcome(ServiceOutcome serviceOutcome) {
        this.serviceOutcome = serviceOutcome;
    }

    public void setSolutions(List<Solution> solutions) {
        this.solutions = solutions;
    }

    public void setTravelid(Integer travelid) {
        this.travelid = travelid;
    }
}
