/*
 * Holds two string references, journeyReference and transactionReference, with plain getters and
 * setters and no checks on either value.
 */
package com.c2c.digital.c2ctravel.data;

public class CtrId {

    private String journeyReference;
    private String transactionReference;

    public String getJourneyReference() {
        return journeyReference;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public void setJourneyReference(String journeyReference) {
        this.journeyReference = journeyReference;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }
}
