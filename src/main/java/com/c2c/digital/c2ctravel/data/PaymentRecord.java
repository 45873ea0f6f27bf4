package com.c2c.digital.c2ctravel.data;

import org.joda.time.DateTime;

/**
 * A PaymentRecord used to hold payment information for travel items
 */
public class PaymentRecord {
    /**
     * Every field is a reference type with no default, so each getter may return null until its
     * setter is called.
     */
    private CurrencyAmount    amount;
    /**
     * A link to redirect the customer to authorise an open PaymentRecord
     */
    private String            authorizationUrl;
    /** A date on which the confrmation of the payment was created */
    private DateTime          confrmationTimestamp;
    /** A date on which the payment was created */
    private DateTime          creationTimestamp;
    /** PaymentRecords identification number */
    private PaymentRecordId   id;
    /**
     * A information message for the customer to facilitate payment
     */
    private String            informationMessage;
    /** A masked part of the Customers PAN for identifying the payment type used */
    private String            maskedPan;
    /** The order's identification number */
    private Integer           orderId;
    /** A optional parent PaymentRecord identification number for sub payments */
    private PaymentRecordId   parentRecord;

    /**
     * @return the amount
     */
    public CurrencyAmount getAmount() {
        return amount;
    }

    /**
     * A link to redirect the customer to authorise an open PaymentRecord
     *
     * @return the authorizationUrl
     */
    public String getAuthorizationUrl() {
        return authorizationUrl;
    }

    /**
     * A date on which the confrmation of the payment was created
     *
     * @return the confrmationTimestamp
     */
    public DateTime getConfrmationTimestamp() {
        // Set independently of creationTimestamp. Nothing here checks that confirmation comes
        // after creation.
        return confrmationTimestamp;
    }

    /**
     * A date on which the payment was created
     *
     * @return the creationTimestamp
     */
    public DateTime getCreationTimestamp() {
        return creationTimestamp;
    }

    /**
     * PaymentRecords identification number
     *
     * @return the id
     */
    public PaymentRecordId getId() {
        return id;
    }

    /**
     * A information message for the customer to facilitate payment
     *
     * @return the informationMessage
     */
    public String getInformationMessage() {
        return informationMessage;
    }

    /**
     * A masked part of the Customers PAN for identifying the payment type used
     *
     * @return the maskedPan
     */
    public String getMaskedPan() {
        // Stored as given. This class does no masking of its own.
        return maskedPan;
    }

    /**
     * The order's identification number
     *
     * @return the orderId
     */
    public Integer getOrderId() {
        // Holds only the order number, not a reference to an Order object. It is null until set.
        return orderId;
    }

    /**
     * A optional parent PaymentRecord identification number for sub payments
     *
     * @return the parentRecord
     */
    public PaymentRecordId getParentRecord() {
        // Null when the record has no parent. It is set only for sub payments.
        return parentRecord;
    }

    /**
     * @param amount
     *            the amount to set
     */
    public void setAmount(CurrencyAmount amount) {
        this.amount = amount;
    }

    /**
     * @param authorizationUrl
     *            the authorizationUrl to set
     */
    public void setAuthorizationUrl(String authorizationUrl) {
        this.authorizationUrl = authorizationUrl;
    }

    /**
     * @param confrmationTimestamp
     *            the confrmationTimestamp to set
     */
    public void setConfrmationTimestamp(DateTime confrmationTimestamp) {
        this.confrmationTimestamp = confrmationTimestamp;
    }

    /**
     * @param creationTimestamp
     *            the creationTimestamp to set
     */
    public void setCreationTimestamp(DateTime creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(PaymentRecordId id) {
        this.id = id;
    }

    /**
     * @param informationMessage
     *            the informationMessage to set
     */
    public void setInformationMessage(String informationMessage) {
        this.informationMessage = informationMessage;
    }

    /**
     * @param maskedPan
     *            the maskedPan to set
     */
    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    /**
     * @param orderId
     *            the orderId to set
     */
    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    /**
     * @param parentRecord
     *            the parentRecord to set
     */
    public void setParentRecord(PaymentRecordId parentRecord) {
        this.parentRecord = parentRecord;
    }

}
