/*
 * Models one consent entry: an ActionConsentType, its DetailActionConsent, and the list of
 * ActionTransport channels (each a recipient and a transport type) it applies to, all set and read
 * through plain accessors with no validation.
 */
package com.c2c.digital.c2ctravel.data;

import java.io.Serializable;
import java.util.List;

public class ActionConsent implements Serializable {
   DetailActionConsent detailActionConsent;
   List<ActionTransport> transports;
   ActionConsentType type;

   public DetailActionConsent getDetailActionConsent() {
        return detailActionConsent;
    }

   public List<ActionTransport> getTransports() {
        return transports;
    }

   public ActionConsentType getType() {
        return type;
    }

   public void setDetailActionConsent(DetailActionConsent detailActionConsent) {
        this.detailActionConsent = detailActionConsent;
    }

   /**
    * Stores the caller's list reference as is; later changes to that list show here.
    */
   public void setTransports(List<ActionTransport> transports) {
        this.transports = transports;
    }

   public void setType(ActionConsentType type) {
        this.type = type;
    }
}
