/*
 * Mutable holder for a smartcard order's cardholder details, consent values, address and a
 * mid-purchase flag. Each accessor reads or writes one field directly, with no field derived from
 * another, so reference fields stay null until set.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

import org.joda.time.DateTime;

public class OrderSmartcardMidpurchasePOJO {
    private AddressPOJO address;
    private String consensusActivate;
    private String consensusJoin;
    /**
     * A Joda DateTime, so the date of birth carries a time of day and a time zone as well as the
     * date.
     */
    private DateTime dob;
    /**
     * Defaults to false until setMidPurchase(true) is called; its reader is getMidPurchase.
     */
    private boolean midPurchase;
    private String name;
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

    public boolean getMidPurchase() {
        return midPurchase;
    }

    public String getName() {
        return name;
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

    public void setMidPurchase(boolean midPurchase) {
        this.midPurchase = midPurchase;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores into smartcardNickName, read back by getSmartcardNickName.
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
