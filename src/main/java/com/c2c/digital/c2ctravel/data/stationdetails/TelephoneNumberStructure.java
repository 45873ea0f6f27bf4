/*
 * Splits a telephone number into country code, national number and extension, each kept as a
 * string so leading zeros and symbols stay unchanged.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

public class TelephoneNumberStructure {

    @SerializedName("TelCountryCode")
    private String telCountryCode;

    /**
     * Any part may be null when its key is absent, so code that builds a full number must skip
     * missing parts.
     */
    @SerializedName("TelExtensionNumber")
    private String telExtensionNumber;

    @SerializedName("TelNationalNumber")
    private String telNationalNumber;

    public String getTelCountryCode() {
        return telCountryCode;
    }

    public String getTelExtensionNumber() {
        return telExtensionNumber;
    }

    public String getTelNationalNumber() {
        return telNationalNumber;
    }

    public void setTelCountryCode(String telCountryCode) {
        this.telCountryCode = telCountryCode;
    }

    public void setTelExtensionNumber(String telExtensionNumber) {
        this.telExtensionNumber = telExtensionNumber;
    }

    public void setTelNationalNumber(String telNationalNumber) {
        this.telNationalNumber = telNationalNumber;
    }
}
