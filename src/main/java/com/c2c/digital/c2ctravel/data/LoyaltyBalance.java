/*
 * Holds four BigDecimal amounts, points and price each in available and redeemed form. They are
 * set and read through plain accessors, with no arithmetic or checks linking them.
 */
package com.c2c.digital.c2ctravel.data;

import java.math.BigDecimal;

public class LoyaltyBalance {
    public BigDecimal getAvailablePoints() {
        return availablePoints;
    }

    public BigDecimal getAvailablePrice() {
        return availablePrice;
    }

    public BigDecimal getRedeemedPoints() {
        return redeemedPoints;
    }

    public BigDecimal getRedeemedPrice() {
        return redeemedPrice;
    }

    public void setAvailablePoints(BigDecimal availablePoints) {
        this.availablePoints = availablePoints;
    }

    public void setAvailablePrice(BigDecimal availablePrice) {
        this.availablePrice = availablePrice;
    }

    public void setRedeemedPoints(BigDecimal redeemedPoints) {
        this.redeemedPoints = redeemedPoints;
    }

    public void setRedeemedPrice(BigDecimal redeemedPrice) {
        this.redeemedPrice = redeemedPrice;
    }

    /**
     * No initializer, so each amount is null until set. Compare values with compareTo, because
     * BigDecimal equals also compares scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal availablePoints;

    private BigDecimal availablePrice;

    private BigDecimal redeemedPoints;

    private BigDecimal redeemedPrice;

}
