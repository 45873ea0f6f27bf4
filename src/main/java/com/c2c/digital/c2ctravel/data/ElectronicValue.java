package com.c2c.digital.c2ctravel.data;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Electronic value record: amounts, attributes, Joda-Time issue and expiry dates, an
 * ElectronicValueId, an ElectronicValueType, and a selected-voucher flag. Several protected fields
 * have no accessors here and are reachable only from subclasses or this package.
 */
public class ElectronicValue {
    private CurrencyAmount amount;
    private List<NameValuePair> attributes;
    /**
     * The protected fields (names, description, originalAmount, refundable, scalable, type) are
     * readable directly by subclasses and same-package classes, bypassing accessors.
     */
    protected String description;
    private DateTime expirationDate;
    protected String firstName;
    private ElectronicValueId id;
    private DateTime issueDate;
    protected String lastName;
    protected CurrencyAmount originalAmount;
    protected boolean refundable;
    protected boolean scalable;
    protected ElectronicValueType type;
    /**
     * Primitive flag, so it reads false until setSelectedVoucher(true) is called.
     */
    private boolean isSelectedVoucher;

    public CurrencyAmount getAmount() {
        return this.amount;
    }

    public List<NameValuePair> getAttributes() {
        return this.attributes;
    }

    public DateTime getExpirationDate() {
        return this.expirationDate;
    }

    public ElectronicValueId getId() {
        return this.id;
    }

    public DateTime getIssueDate() {
        return this.issueDate;
    }

    public ElectronicValueType getType() {
        return this.type;
    }

    /**
     * Boolean accessor pair is isSelectedVoucher / setSelectedVoucher, without the "is" prefix on
     * the setter.
     */
    public boolean isSelectedVoucher() {
        return isSelectedVoucher;

    }

    public void setAmount(CurrencyAmount amount) {
        this.amount = amount;
    }

    public void setAttributes(List<NameValuePair> attributes) {
        this.attributes = attributes;
    }

    public void setExpirationDate(DateTime expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setId(ElectronicValueId id) {
        this.id = id;
    }

    public void setIssueDate(DateTime issueDate) {
        this.issueDate = issueDate;
    }

    public void setSelectedVoucher(boolean isSelectedVoucher) {
        this.isSelectedVoucher = isSelectedVoucher;

    }

    public void setType(ElectronicValueType type) {
        this.type = type;
    }
}
