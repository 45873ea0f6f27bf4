/*
 * Records one loyalty points transaction: two BigDecimal point amounts, issue and travel
 * DateTimes, a point type and description, an order id, a transaction id string and an offer name.
 * Values only pass through getters and setters. Nothing ties the two dates or the two amounts
 * together.
 */
package com.c2c.digital.c2ctravel.data;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class LoyaltyTransaction {
    public BigDecimal getAmountPoints() {
        return amountPoints;
    }

    public String getDescription() {
        return description;
    }

    public DateTime getIssueDate() {
        return issueDate;
    }

    public String getOfferName() {
        return offerName;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public DateTime getTravelDate() {
        return travelDate;
    }

    public String getTypePoint() {
        return typePoint;
    }

    public BigDecimal getValuePoints() {
        return valuePoints;
    }

    public void setAmountPoints(BigDecimal amountPoints) {
        this.amountPoints = amountPoints;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIssueDate(DateTime issueDate) {
        this.issueDate = issueDate;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTravelDate(DateTime travelDate) {
        this.travelDate = travelDate;
    }

    public void setTypePoint(String typePoint) {
        this.typePoint = typePoint;
    }

    public void setValuePoints(BigDecimal valuePoints) {
        this.valuePoints = valuePoints;
    }

    /**
     * valuePoints and amountPoints are both BigDecimal with no initializer, so either can be null,
     * and the class does not define how they relate.
     */
    private BigDecimal valuePoints;

    private BigDecimal amountPoints;

    private DateTime issueDate;

    private DateTime travelDate;

    private String typePoint;

    private String description;

    /**
     * A primitive int, so a missing order id reads as 0, whereas transactionId is a String and
     * reads as null.
     */
    private int orderId;

    private String transactionId;

    private String offerName;
}
