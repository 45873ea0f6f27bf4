package com.c2c.digital.c2ctravel.data;

import java.math.BigInteger;
import java.util.List;

import org.joda.time.DateTime;

/**
 * An order used to purchase tickets
 */
public class Order {
    /**
     * Identifies the business unit from where the order has been created
     */
    private ChannelId          channelId;
    /** Optional object to hold entitlements on an order */
    private List<BigInteger>   currentEntitlements;
    /** Identifies the device which specifically created the order */
    private String             deviceId;
    /** The date and time that the order was finalised */
    private DateTime           finalizationDate;
    /** If this order requests an invoice */
    private boolean            invoiceRequested;
    /** The orders identification number */
    private Integer            orderId;
    /** The payments cleared or cancelled for the order */
    private List<PaymentRecord> paymentRecords;
    /** The orders current state */
    private String             state;

    /**
     * @return the channelId
     */
    public ChannelId getChannelId() {
        // Null until setChannelId is called. ChannelId is a private inner class of Order.
        return channelId;
    }

    /**
     * @return the currentEntitlements
     */
    public List<BigInteger> getCurrentEntitlements() {
        // Unlike Offer's lists, there is no lazy default here, so this may return null.
        return currentEntitlements;
    }

    /**
     * @return the deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @return the finalizationDate
     */
    public DateTime getFinalizationDate() {
        return finalizationDate;
    }

    /**
     * @return the orderId
     */
    public Integer getOrderId() {
        // This is an Integer and is null until set, so unboxing it to int throws.
        return orderId;
    }

    /**
     * @return the paymentRecords
     */
    public List<PaymentRecord> getPaymentRecords() {
        // Returns the stored list itself, not a copy, or null if it was never set.
        return paymentRecords;
    }

    /**
     * @return the state
     */
    public String getState() {
        return state;
    }

    /**
     * @return the invoiceRequested
     */
    public boolean isInvoiceRequested() {
        // A primitive boolean, so it reads false until set.
        return invoiceRequested;
    }

    /**
     * @param channelId
     *            the channelId to set
     */
    public void setChannelId(ChannelId channelId) {
        this.channelId = channelId;
    }

    /**
     * @param currentEntitlements
     *            the currentEntitlements to set
     */
    public void setCurrentEntitlements(List<BigInteger> currentEntitlements) {
        this.currentEntitlements = currentEntitlements;
    }

    /**
     * @param deviceId
     *            the deviceId to set
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @param finalizationDate
     *            the finalizationDate to set
     */
    public void setFinalizationDate(DateTime finalizationDate) {
        this.finalizationDate = finalizationDate;
    }

    /**
     * @param invoiceRequested
     *            the invoiceRequested to set
     */
    public void setInvoiceRequested(boolean invoiceRequested) {
        this.invoiceRequested = invoiceRequested;
    }

    /**
     * @param orderId
     *            the orderId to set
     */
    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    /**
     * @param paymentRecords
     *            the paymentRecords to set
     */
    public void setPaymentRecords(List<PaymentRecord> paymentRecords) {
        this.paymentRecords = paymentRecords;
    }

    /**
     * @param state
     *            the state to set
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Identifies the business unit from where the order has been created
     */
    private class ChannelId {
        /** Identifies the channel id between the business unit */
        private String baselineId;
        /** Identifies type of business unit */
        private int id;

        /**
         * @return the baselineId
         */
        public String getBaselineId() {
            return baselineId;
        }

        /**
         * @return the id
         */
        public int getId() {
            // A primitive int, so it reads 0 when never set, while baselineId reads null.
            return id;
        }

        /**
         * @param baselineId
         *            the baselineId to set
         */
        public void setBaselineId(String baselineId) {
            this.baselineId = baselineId;
        }

        /**
         * @param id
         *            the id to set
         */
        public void setId(int id) {
            this.id = id;
        }
    }

}
