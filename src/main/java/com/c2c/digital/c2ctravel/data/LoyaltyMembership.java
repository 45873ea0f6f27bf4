/*
 * Stores a loyalty membership's profile and program ids, a card limit and an opt-in DateTime, with
 * getters and setters only.
 */
package com.c2c.digital.c2ctravel.data;

import org.joda.time.DateTime;

public class LoyaltyMembership {
    public int getLoyaltyProfileId() {
        return loyaltyProfileId;
    }

    public int getLoyaltyProgramId() {
        return loyaltyProgramId;
    }

    public Short getMaxCardsNumber() {
        return maxCardsNumber;
    }

    public DateTime getOptInDate() {
        return optInDate;
    }

    public void setLoyaltyProfileId(int loyaltyProfileId) {
        this.loyaltyProfileId = loyaltyProfileId;
    }

    public void setLoyaltyProgramId(int loyaltyProgramId) {
        this.loyaltyProgramId = loyaltyProgramId;
    }

    public void setMaxCardsNumber(Short maxCardsNumber) {
        this.maxCardsNumber = maxCardsNumber;
    }

    public void setOptInDate(DateTime optInDate) {
        this.optInDate = optInDate;
    }

    /**
     * A boxed Short, so the limit is null when absent, and unboxing it to short then throws
     * NullPointerException. Any value set must fit in -32768 to 32767.
     */
    private Short maxCardsNumber;

    private DateTime optInDate;

    private int loyaltyProfileId;

    private int loyaltyProgramId;
}
