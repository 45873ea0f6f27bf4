/*
 * Holds one flexi travel entry as plain fields: route endpoints, dates kept as text, a pass count,
 * smartcard details, status text and several feature flags, with accessor pairs only. Nothing here
 * parses the dates or checks that values agree with each other, for example an expiry date against
 * the status or the expiring flag.
 */
package com.c2c.digital.c2ctravel.data;

public class FlexiTravel {

    private boolean adr;
    private boolean buyAgainEnabled;
    private String destination;
    /**
     * The expiry, last purchase, smartcard expiry and start dates are all plain strings, so any
     * parsing, ordering or comparison is left to the caller.
     */
    private String expiryDate;
    private String lastPurchaseDate;
    private String nickname;
    private String origin;
    /**
     * Primitive int, so a missing value reads as 0, and a count of zero passes cannot be told
     * apart from a count that was never set.
     */
    private int remainingPasses;
    /**
     * Its reader is getShowStartDate rather than isShowStartDate, unlike the other boolean flags
     * here, so callers and any bean-based tooling must use that name.
     */
    private boolean showStartDate;
    private boolean smartcardExpiring;
    private String smartcardExpiryDate;
    /**
     * Kept as text, so leading zeros or letters in the serial survive unchanged.
     */
    private String smartcardSerialNumber;
    private String startDate;
    private String status;
    private String statusMessage;
    private boolean topUpEnabled;
    /**
     * Both ids are boxed Integers that stay null until set, so unboxing either into an int without
     * a null check throws a NullPointerException.
     */
    private Integer travelId;
    private Integer travelSolutionId;

    public String getDestination() {
        return this.destination;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getLastPurchaseDate() {
        return this.lastPurchaseDate;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOrigin() {
        return this.origin;
    }

    public int getRemainingPasses() {
        return this.remainingPasses;
    }

    public boolean getShowStartDate() {
        return this.showStartDate;
    }

    public String getSmartcardExpiryDate() {
        return this.smartcardExpiryDate;
    }

    public String getSmartcardSerialNumber() {
        return this.smartcardSerialNumber;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    public Integer getTravelId() {
        return this.travelId;
    }

    public Integer getTravelSolutionId() {
        return this.travelSolutionId;
    }

    public boolean isAdr() {
        return this.adr;
    }

    public boolean isBuyAgainEnabled() {
        return this.buyAgainEnabled;
    }

    public boolean isSmartcardExpiring() {
        return this.smartcardExpiring;
    }

    public boolean isTopUpEnabled() {
        return this.topUpEnabled;
    }

    public void setAdr(boolean adr) {
        this.adr = adr;
    }

    public void setBuyAgainEnabled(boolean buyAgainEnabled) {
        this.buyAgainEnabled = buyAgainEnabled;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setLastPurchaseDate(String lastPurchaseDate) {
        this.lastPurchaseDate = lastPurchaseDate;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setRemainingPasses(int remainingPasses) {
        this.remainingPasses = remainingPasses;
    }

    public void setShowStartDate(boolean showStartDate) {
        this.showStartDate = showStartDate;
    }

    public void setSmartcardExpiring(boolean smartcardExpiring) {
        this.smartcardExpiring = smartcardExpiring;
    }

    public void setSmartcardExpiryDate(String smartcardExpiryDate) {
        this.smartcardExpiryDate = smartcardExpiryDate;
    }

    public void setSmartcardSerialNumber(String smartcardSerialNumber) {
        this.smartcardSerialNumber = smartcardSerialNumber;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setTopUpEnabled(boolean topUpEnabled) {
        this.topUpEnabled = topUpEnabled;
    }

    public void setTravelId(Integer travelId) {
        this.travelId = travelId;
    }

    public void setTravelSolutionId(Integer travelSolutionId) {
        this.travelSolutionId = travelSolutionId;
    }
}
