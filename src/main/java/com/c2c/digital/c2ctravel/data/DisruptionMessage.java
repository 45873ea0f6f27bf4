/*
 * Holds one disruption message's XHTML as a string.
 */
package com.c2c.digital.c2ctravel.data;

/**
 * POJO class for disruption messages
 */
public class DisruptionMessage {

    private String xhtmlMessage;

    public String getXhtmlMessage() {
        return xhtmlMessage;
    }

    public void setXhtmlMessage(String xhtmlMessage) {
        this.xhtmlMessage = xhtmlMessage;
    }

}
