/*
 * Mutable pair of a contact type and its value, both plain strings with no validation; either
 * stays null until its setter runs.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

public class ContactInfoINPOJO {

    private String contactType;
    private String contactValue;

    public String getContactType() {
        return contactType;
    }

    public String getContactValue() {
        return contactValue;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setContactValue(String contactValue) {
        this.contactValue = contactValue;
    }
}
