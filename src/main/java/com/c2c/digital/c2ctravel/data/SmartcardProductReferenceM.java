/*
 * Carries the identifiers and purchase options of one smartcard product. The only constructor
 * takes the three identifying strings, so every instance starts with those set (possibly to null),
 * the three flags false, and entitlement and purchaseDate null until their setters run.
 */
package com.c2c.digital.c2ctravel.data;

import java.math.BigInteger;

public class SmartcardProductReferenceM {

    /**
     * Primitive booleans, so a flag never set reads as false, meaning buy-again, renewal and
     * top-up all count as not allowed by default.
     */
    private boolean buyAgainAllowed;
    /**
     * BigInteger allows values beyond long range; it is null until setEntitlement is called.
     */
    private BigInteger entitlement;
    private String fulfilmentRequestReference;
    private String ipeId;
    private String ipeIsamSeqNum;
    /**
     * Kept as an unparsed String, so no date format is checked or enforced here.
     */
    private String purchaseDate;
    private boolean renewSeasonAllowed;
    private boolean topUpAllowed;

    public SmartcardProductReferenceM(String ipeId, String ipeIsamSeqNum, String fulfilmentRequestReference) {
        this.ipeId = ipeId;
        this.ipeIsamSeqNum = ipeIsamSeqNum;
        this.fulfilmentRequestReference = fulfilmentRequestReference;
    }

    public BigInteger getEntitlement() {
        return entitlement;
    }

    public String getFulfilmentRequestReference() {
        return fulfilmentRequestReference;
    }

    public String getIpeId() {
        return ipeId;
    }

    public String getIpeIsamSeqNum() {
        return ipeIsamSeqNum;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public boolean isBuyAgainAllowed() {
        return buyAgainAllowed;
    }

    public boolean isRenewSeasonAllowed() {
        return renewSeasonAllowed;
    }

    public boolean isTopUpAllowed() {
        return topUpAllowed;
    }

    public void setBuyAgainAllowed(boolean buyAgainAllowed) {
        this.buyAgainAllowed = buyAgainAllowed;
    }

    public void setEntitlement(BigInteger entitlement) {
        this.entitlement = entitlement;
    }

    public void setFulfilmentRequestReference(String fulfilmentRequestReference) {
        this.fulfilmentRequestReference = fulfilmentRequestReference;
    }

    public void setIpeId(String ipeId) {
        this.ipeId = ipeId;
    }

    public void setIpeIsamSeqNum(String ipeIsamSeqNum) {
        this.ipeIsamSeqNum = ipeIsamSeqNum;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setRenewSeasonAllowed(boolean renewSeasonAllowed) {
        this.renewSeasonAllowed = renewSeasonAllowed;
    }

    public void setTopUpAllowed(boolean topUpAllowed) {
        this.topUpAllowed = topUpAllowed;
    }
}
