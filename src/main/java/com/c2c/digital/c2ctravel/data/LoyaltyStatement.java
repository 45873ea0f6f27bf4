/*
 * Holds the same four BigDecimal balance amounts as LoyaltyBalance plus a list of
 * LoyaltyTransaction entries. The class keeps them side by side and does not sum the transactions
 * to check the balances.
 */
package com.c2c.digital.c2ctravel.data;

import java.math.BigDecimal;
import java.util.List;

public class LoyaltyStatement {
    public BigDecimal getAvailablePoints() {
        return availablePoints;
    }

    public BigDecimal getAvailablePrice() {
        return availablePrice;
    }

    /**
     * The getter and setter say LoyaltyTransactions but wrap the field transactions, which is the
     * name a field-based mapper such as Gson would use as the key.
     */
    public List<LoyaltyTransaction> getLoyaltyTransactions() {
        return transactions;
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

    public void setLoyaltyTransactions(List<LoyaltyTransaction> transactions) {
        this.transactions = transactions;
    }

    public void setRedeemedPoints(BigDecimal redeemedPoints) {
        this.redeemedPoints = redeemedPoints;
    }

    public void setRedeemedPrice(BigDecimal redeemedPrice) {
        this.redeemedPrice = redeemedPrice;
    }

    private BigDecimal availablePoints;

    private BigDecimal availablePrice;

    private BigDecimal redeemedPoints;

    private BigDecimal redeemedPrice;

    /**
     * Null until setLoyaltyTransactions runs; the list passed in is stored as-is.
     */
    private List<LoyaltyTransaction> transactions;

}
