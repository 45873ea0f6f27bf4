/*
 * Serializable holder for a list of ActionConsent objects.
 */
package com.c2c.digital.c2ctravel.data;

import java.io.Serializable;
import java.util.List;

public class CustomerActionConsents implements Serializable {
    /**
     * Package-private field; its accessors are named getActionConsent and setActionConsent, in the
     * singular.
     */
    List<ActionConsent> actionConsents;

    public List<ActionConsent> getActionConsent() {
        return actionConsents;
    }

    public void setActionConsent(List<ActionConsent> actionConsents) {
        this.actionConsents = actionConsents;
    }
}
