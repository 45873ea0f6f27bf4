/*
 * Holds a card reference, a status string and a CardDetailsM for one card behind plain getters and
 * setters; the fields are protected, so subclasses and classes in this package can also reach them
 * directly.
 */
package com.c2c.digital.c2ctravel.data;

public class SmartcardSeftM {

    protected CardDetailsM cardDetails;
    protected String cardReference;
    protected String cardStatus;

    public CardDetailsM getCardDetails() {
        return cardDetails;
    }

    public String getCardReference() {
        return cardReference;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardDetails(CardDetailsM cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setCardReference(String cardReference) {
        this.cardReference = cardReference;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }
}
