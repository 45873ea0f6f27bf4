/*
 * Holds a reply made of an active flag, a maskedPan string and a ServiceOutcome; every accessor
 * reads or writes one field with no checks.
 */
package com.c2c.digital.c2ctravel.data;

import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;

public class RemovePaymentResponse {

    /**
     * Defaults to false, and the two references stay null until their setters run.
     */
    private boolean active;
    private String maskedPan;
    private ServiceOutcome serviceOutcome;

    public String getMaskedPan() {
        return this.maskedPan;
    }

    public ServiceOutcome getServiceOutcome() {
        return this.serviceOutcome;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setServiceOutcome(ServiceOutcome serviceOutcome) {
        this.serviceOutcome = serviceOutcome;
    }
}
