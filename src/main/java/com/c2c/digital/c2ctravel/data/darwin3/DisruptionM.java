/*
 * Pairs a disruption message with a TimeInterval validity; both start null, and the accessors pass
 * them through unchanged.
 */
package com.c2c.digital.c2ctravel.data.darwin3;

public class DisruptionM {
    private String message;
    private TimeInterval validity;

    public String getMessage() {
        return message;
    }

    public TimeInterval getValidity() {
        return validity;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setValidity(TimeInterval validity) {
        this.validity = validity;
    }
}
