/*
 * Holds the list of DisruptionMessage entries for arrival and departure services and joins their
 * XHTML.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.List;

/**
 * POJO class for disruptions for Arrivals and Departures services
 */
public class DisruptionDepArr {

    private List<DisruptionMessage> message;

    /**
     * Joins each message's XHTML in list order with no separator, e.g. "<p>A</p>" and "<p>B</p>"
     * give "<p>A</p><p>B</p>". An empty list gives "". The list and each text must be non-null,
     * because the loop and String.concat throw NullPointerException on null.
     */
    public String getAllMessages() {
        String disruptionMessages = "";
        for (DisruptionMessage disruptionMessage : message) {
            disruptionMessages = disruptionMessages.concat(disruptionMessage.getXhtmlMessage());
        }
        return disruptionMessages;
    }

    public List<DisruptionMessage> getMessage() {
        return message;
    }

    public void setMessage(List<DisruptionMessage> message) {
        this.message = message;
    }

}
