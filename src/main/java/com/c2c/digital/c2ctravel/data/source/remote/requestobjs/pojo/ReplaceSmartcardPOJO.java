/*
 * Mutable holder for replacing a smartcard: the card number, an operation type, cardholder
 * details, address, date of birth, nickname and two consent values. Each accessor reads or writes
 * one field with no checks or conversions, and all fields start null.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

import org.joda.time.DateTime;

public class ReplaceSmartcardPOJO {
    /**
     * The address object is stored by reference, so changes made to it after setAddress are seen
     * through getAddress.
     */
    private AddressPOJO address;
    private String consensusActivate;
    private String consensusJoin;
    /**
     * A Joda DateTime, so the value carries a time and zone besides the date.
     */
    private DateTime dob;
    private String name;
    /**
     * A free-form String; this class does not restrict it to a fixed set of values.
     */
    private String operationType;
    private String smartcardNickName;
    private String smartcardNum;
    private String surname;
    private String title;

    public AddressPOJO getAddress() {
        return address;
    }

    public String getConsensusActivate() {
        return consensusActivate;
    }

    public String getConsensusJoin() {
        return consensusJoin;
    }

    public DateTime getDob() {
        return dob;
    }

    public String getName() {
        return name;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getSmartcardNickName() {
        return smartcardNickName;
    }

    public String getSmartcardNum() {
        return smartcardNum;
    }

    public String getSurname() {
        return surname;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(AddressPOJO address) {
        this.address = address;
    }

    public void setConsensusActivate(String consensusActivate) {
        this.consensusActivate = consensusActivate;
    }

    public void setConsensusJoin(String consensusJoin) {
        this.consensusJoin = consensusJoin;
    }

    public void setDob(DateTime dob) {
        this.dob = dob;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * Writes smartcardNickName, which getSmartcardNickName returns.
     */
    public void setSmartcardNickname(String smartcardNickName) {
        this.smartcardNickName = smartcardNickName;
    }

    public void setSmartcardNum(String smartcardNum) {
        this.smartcardNum = smartcardNum;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
