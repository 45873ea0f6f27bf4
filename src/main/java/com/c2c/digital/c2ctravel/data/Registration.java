/*
 * Carries the result of a registration call: the Individual, the ServiceOutcome and a one-click
 * flag. Each is read and written through a plain getter and setter with no checks.
 */
package com.c2c.digital.c2ctravel.data;

import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;

public class Registration {

    private Individual individual;
    private ServiceOutcome serviceOutcome;
    private boolean oneClick;

    /**
     * Individual and service outcome stay null until set; only the flag gets an explicit value
     * here.
     */
    public Registration() {
        this.oneClick = false;
    }

    public Individual getIndividual() {
        return this.individual;
    }

    public ServiceOutcome getServiceOutcome() {
        return this.serviceOutcome;
    }

    public boolean isOneClick() {
        return this.oneClick;
    }

    public void setIndividual(Individual individual) {
        this.individual = individual;
    }

    public void setOneClick(boolean oneClick) {
        this.oneClick = oneClick;
    }

    public void setServiceOutcome(ServiceOutcome serviceOutcome) {
        this.serviceOutcome = serviceOutcome;
    }
}
