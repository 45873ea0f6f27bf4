/*
 * Carries a postal address for a request, built through setters; besides the single address text
 * it holds three numbered lines, and only address, city, county and postal code can be read back.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

/**
 * A postal address in a request: the delivery address, the billing address of a payment or
 * the address of a smartcard order.
 */
public class AddressPOJO {
    private String title;

    private String name;

    private String surname;

    /**
     * Holds the whole address text; address1 to address3 are set on their own, and nothing here
     * keeps them in step with it.
     */
    private String address;

    private String address1;

    private String address2;

    private String address3;

    private String city;

    private String county;

    private String postalCode;

    /**
     * Any field whose setter is never called stays null.
     */
    private String email;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
