/*
 * Mutable holder of seven smartcard confirmation values, each read and written only through its
 * own getter and setter with no checks or defaults. Callers fill it field by field, so every
 * String field stays null and receiptStation stays 0 until its setter runs.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

public class ConfirmationSmartcardPOJO {
    private String consensusActivate;
    private String consensusJoin;
    private String reIssuedDuplicatedOf;
    /**
     * Stored as a primitive int, so an unset station reads as 0 rather than null, and a caller
     * cannot tell an unset station from an explicit 0.
     */
    private int receiptStation;
    private String smartcardNickName;
    private String smartcardNum;
    private String title;

    public String getConsensusActivate() {
        return consensusActivate;
    }

    public String getConsensusJoin() {
        return consensusJoin;
    }

    public String getReIssuedDuplicatedOf() {
        return reIssuedDuplicatedOf;
    }

    public int getReceiptStation() {
        return receiptStation;
    }

    public String getSmartcardNickName() {
        return smartcardNickName;
    }

    public String getSmartcardNum() {
        return smartcardNum;
    }

    public String getTitle() {
        return title;
    }

    public void setConsensusActivate(String consensusActivate) {
        this.consensusActivate = consensusActivate;
    }

    public void setConsensusJoin(String consensusJoin) {
        this.consensusJoin = consensusJoin;
    }

    public void setReIssuedDuplicatedOf(String reIssuedDuplicatedOf) {
        this.reIssuedDuplicatedOf = reIssuedDuplicatedOf;
    }

    public void setReceiptStation(int receiptStation) {
        this.receiptStation = receiptStation;
    }

    /**
     * Writes smartcardNickName, the value getSmartcardNickName returns.
     */
    public void setSmartcardNickname(String smartcardNickName) {
        this.smartcardNickName = smartcardNickName;
    }

    public void setSmartcardNum(String smartcardNum) {
        this.smartcardNum = smartcardNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
