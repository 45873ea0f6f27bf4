/*
 * Pairs an operator string with a SubsequentLocations object. With no @SerializedName, Gson
 * matches the JSON keys operator and locations by field name.
 */
package com.c2c.digital.c2ctravel.data;

public class LiveServiceDetails {
    private String operator;

    public SubsequentLocations getLocations() {
        return locations;
    }

    public String getOperator() {
        return operator;
    }

    public void setLocations(SubsequentLocations locations) {
        this.locations = locations;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    private SubsequentLocations locations;
}
