/*
 * Mutable holder for a smartcard order: cardholder name, title, date of birth, address, photo,
 * nickname and two consent values. Each accessor reads or writes one field with no validation, so
 * unset references stay null.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

import org.joda.time.DateTime;

public class OrderSmartcardPOJO {
    /**
     * The AddressPOJO is stored by reference, not copied, so later changes to that object are seen
     * through getAddress.
     */
    private AddressPOJO address;
    private String consensusActivate;
    private String consensusJoin;
    /**
     * A Joda DateTime, so the value includes a time of day and zone besides the date.
     */
    private DateTime dob;
    private String name;
    /**
     * Kept as a plain String and passed through unchanged.
     */
    private String photo;
    private String smartcardNickName;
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

    public String getPhoto() {
        return photo;
    }

    public String getSmartcardNickName() {
        return smartcardNickName;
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

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Writes smartcardNickName, which getSmartcardNickName returns.
     */
    public void setSmartcardNickname(String smartcardNickName) {
        this.smartcardNickName = smartcardNickName;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
