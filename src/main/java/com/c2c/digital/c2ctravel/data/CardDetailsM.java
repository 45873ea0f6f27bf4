/*
 * Groups a business id string with a CardHolderM and a RegisteredAccountM through plain accessors
 * with no checks. The fields are protected, so subclasses and other classes in this package can
 * read or write them without the setters.
 */
package com.c2c.digital.c2ctravel.data;

public class CardDetailsM {

    protected String businessId;
    protected CardHolderM cardHolder;
    protected RegisteredAccountM registeredAccount;

    public String getBusinessId() {
        return businessId;
    }

    public CardHolderM getCardHolder() {
        return cardHolder;
    }

    public RegisteredAccountM getRegisteredAccount() {
        return registeredAccount;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCardHolder(CardHolderM cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setRegisteredAccount(RegisteredAccountM registeredAccount) {
        this.registeredAccount = registeredAccount;
    }
}
