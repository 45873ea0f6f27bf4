package com.c2c.digital.c2ctravel.data;

public class Amount {

    /**
     * Primitive long, so an unset amount reads as 0 and zero cannot be told apart from absent.
     */
    private long amount;
    /**
     * Typed Object, so callers must check the runtime type before using currency or
     * undefinedPriceReasonCode.
     */
    private Object currency;
    /**
     * Defaults to false when not set.
     */
    private boolean indicative;
    private Object undefinedPriceReasonCode;

    /**
     * 
     * @return
     *     The amount
     */
    public long getAmount() {
        return amount;
    }

    /**
     * 
     * @param amount
     *     The amount
     */
    public void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * 
     * @return
     *     The currency
     */
    public Object getCurrency() {
        return currency;
    }

    /**
     * 
     * @param currency
     *     The currency
     */
    public void setCurrency(Object currency) {
        this.currency = currency;
    }

    /**
     * 
     * @return
     *     The indicative
     */
    public boolean isIndicative() {
        return indicative;
    }

    /**
     * 
     * @param indicative
     *     The indicative
     */
    public void setIndicative(boolean indicative) {
        this.indicative = indicative;
    }

    /**
     * 
     * @return
     *     The undefinedPriceReasonCode
     */
    public Object getUndefinedPriceReasonCode() {
        return undefinedPriceReasonCode;
    }

    /**
     * 
     * @param undefinedPriceReasonCode
     *     The undefinedPriceReasonCode
     */
    public void setUndefinedPriceReasonCode(Object undefinedPriceReasonCode) {
        this.undefinedPriceReasonCode = undefinedPriceReasonCode;
    }

}
