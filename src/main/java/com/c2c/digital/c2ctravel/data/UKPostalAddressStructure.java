/*
 * Holds a postal address as address lines plus a post code, which Gson binds to the capitalised
 * JSON keys Line and PostCode.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UKPostalAddressStructure {

    @SerializedName("Line")
    private List<String> line;

    @SerializedName("PostCode")
    private String postCode;

    public List<String> getLine() {
        return line;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setLine(List<String> line) {
        this.line = line;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }
}
