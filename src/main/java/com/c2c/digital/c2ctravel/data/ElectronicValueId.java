/*
 * Pairs a string id with a string fraud code for an electronic value.
 */
package com.c2c.digital.c2ctravel.data;

public class ElectronicValueId {
    private String fraudCode;
    private String id;

    public String getFraudCode() {
        return this.fraudCode;
    }

    public String getId() {
        return this.id;
    }

    public void setFraudCode(String fraudCode) {
        this.fraudCode = fraudCode;
    }

    public void setId(String id) {
        this.id = id;
    }
}
