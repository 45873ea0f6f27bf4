/*
 * Pairs a recipient string with an ActionTransportType naming the channel; ActionConsent keeps a
 * list of these, and neither field is checked or defaulted, so both may be null.
 */
package com.c2c.digital.c2ctravel.data;

import java.io.Serializable;

public class ActionTransport implements Serializable {
   String recipient;
   ActionTransportType type;

   public String getRecipient() {
        return recipient;
    }

   public ActionTransportType getType() {
        return type;
    }

   public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

   public void setType(ActionTransportType type) {
        this.type = type;
    }
}
