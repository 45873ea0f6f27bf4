/*
 * Gathers a billing address, a device id and a list of payment modes built up through
 * addPaymentMode.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

import java.util.ArrayList;
import java.util.List;

public class PaymentPOJO {

    private AddressPOJO billing;
    private String deviceId;
    private List<PaymentModePOJO> payment;

    /**
     * Creates the list on first use, so getPayment returns null until a mode is added or
     * setPayment runs; after setPayment, added modes go into the caller's own list.
     */
    public void addPaymentMode(PaymentModePOJO mode) {
        if (payment == null)
            payment = new ArrayList<>();
        payment.add(mode);
    }

    public AddressPOJO getBilling() {
        return billing;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public List<PaymentModePOJO> getPayment() {
        return payment;
    }

    public void setBilling(AddressPOJO billing) {
        this.billing = billing;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPayment(List<PaymentModePOJO> payment) {
        this.payment = payment;
    }
}
