/*
 * Wraps one DisruptionMessage and exposes its XHTML text through getAllMessages.
 */
package com.c2c.digital.c2ctravel.data;

/**
 * POJO class for disruptions
 */
public class Disruption {

    private DisruptionMessage message;

    /**
     * Returns only the single message's XHTML; message must be set first, or reading it through
     * the null reference throws NullPointerException.
     */
    public String getAllMessages() {
        return message.getXhtmlMessage();
    }

    public DisruptionMessage getMessage() {
        return message;
    }

    public void setMessage(DisruptionMessage message) {
        this.message = message;
    }

}
