/*
 * Describes one delivery option: a method string, which the isMethod* checks compare against four
 * constant values, plus the recipient's name, title, address, postcode, station, smartcards and
 * address list. The chosen delivery type shares the code field with setCode and getCode, so either
 * pair overwrites what the other wrote. The ukresident flag is the only instance field with a
 * start value other than the Java default.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

import java.util.List;

public class DeliveryMethodPOJO {

    /**
     * The isMethod* checks compare method to these exact, case-sensitive strings: a method of
     * "eticket" makes isMethodETicket true and the other three false, while "ETicket" matches
     * none.
     */
    public static final String DELIVERY_ROYAL_MAIL = "mail";
    public static final String DELIVERY_STATION = "station";
    public static final String DELIVERY_E_TICKET = "eticket";
    public static final String DELIVERY_SMARTCARD = "smartcard";

    /**
     * Starts true, so a new instance reports UK residency unless setUkresident(false) is called.
     */
    private boolean ukresident = true;
    private AddressPOJO address;
    private String code;
    private String method;
    private String name;
    private String postcode;
    /**
     * Primitive int, so an unset station reads as 0.
     */
    private int station;
    private String surname;
    private String title;
    private AddressPOJO addressSelected;
    private List<AddressPOJO> mListAddress;
    private List<CardPOJO> smartcards;

    public AddressPOJO getAddress() {
        return address;
    }

    public AddressPOJO getAddressSelected() {
        return addressSelected;
    }

    public String getCode() {
        return code;
    }

    public String getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }

    public String getPostcode() {
        return postcode;
    }

    public List<CardPOJO> getSmartcards() {
        return smartcards;
    }

    public int getStation() {
        return station;
    }

    public String getSurname() {
        return surname;
    }

    public String getTitle() {
        return title;
    }

    public boolean isUkresident() {
        return ukresident;
    }

    public void setAddress(AddressPOJO address) {
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setSmartcards(List<CardPOJO> smartcards) {
        this.smartcards = smartcards;
    }

    public void setStation(int station) {
        this.station = station;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUkresident(boolean ukresident) {
        this.ukresident = ukresident;
    }

    public void setmListAddress(List<AddressPOJO> mListAddress) {
        this.mListAddress = mListAddress;
    }

    // The chosen delivery type is stored in the code field
    public void chosenDeliveryType(String type) {
        code = type;
    }

    public String getChosenDeliveryType() {
        return code;
    }

    /**
     * Calls equals on method, so method must be set first; a null method throws
     * NullPointerException here and in the three checks below.
     */
    public boolean isMethodETicket() {
        return method.equals(DELIVERY_E_TICKET);
    }

    public boolean isMethodRoyalMail() {
        return method.equals(DELIVERY_ROYAL_MAIL);
    }

    public boolean isMethodSmartcard() {
        return method.equals(DELIVERY_SMARTCARD);
    }

    public boolean isMethodStation() {
        return method.equals(DELIVERY_STATION);
    }

    public List<AddressPOJO> getmListAddress() {
        return mListAddress;
    }
}
