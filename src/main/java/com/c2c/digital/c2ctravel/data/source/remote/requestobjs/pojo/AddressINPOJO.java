/*
 * Carries one user address as a request object, filled through setters; only the address text,
 * city, county, postal code and the default flag can be read back.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

/**
 * An address of the user in a profile request (register, update, password and user name
 * changes). defaultAddress marks the main one.
 */
public class AddressINPOJO {
    private String title;

    private String name;

    private String surname;

    /**
     * Holds the address as a single text, unlike AddressPOJO, which also has three numbered
     * address lines.
     */
    private String address;

    private String city;

    private String county;

    private String postalCode;

    /**
     * Being a primitive, this stays false rather than null until setDefaultAddress(true) is
     * called.
     */
    private boolean defaultAddress;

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

    public boolean isDefaultAddress() {
        return defaultAddress;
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

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
