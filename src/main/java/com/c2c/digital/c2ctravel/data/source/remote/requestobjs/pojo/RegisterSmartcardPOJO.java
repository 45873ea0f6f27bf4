/*
 * Mutable holder for registering an existing smartcard: card number, nickname, cardholder title,
 * name, surname, postal code and two consent values. Each accessor reads or writes a single field
 * without checks, so every field is null until set.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

public class RegisterSmartcardPOJO {

    private String consensusActivate;
    private String consensusJoin;
    private String name;
    /**
     * Stored as given, with no format or case normalisation.
     */
    private String postalCode;
    private String smartcardNickName;
    /**
     * Held as a String, so any leading zeros in the card number are kept as given.
     */
    private String smartcardNum;
    private String surname;
    private String title;


    public String getConsensusActivate() {
        return consensusActivate;
    }

    public String getConsensusJoin() {
        return consensusJoin;
    }

    public String getName() {
        return name;
    }

    public String getPostalCode() {
        return postalCode;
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

    public void setConsensusActivate(String consensusActivate) {
        this.consensusActivate = consensusActivate;
    }

    public void setConsensusJoin(String consensusJoin) {
        this.consensusJoin = consensusJoin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * Writes smartcardNickName, read back by getSmartcardNickName.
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
