/*
 * Holds a postal address and recipient name. setAddress and setLocality store the raw text and
 * re-split it through createArray into part arrays that the numbered, town and county getters
 * read, and getCompsoseValue rejoins those parts into one comma-separated line. The per-part
 * setters edit the arrays in place, so they need the matching raw setter to have run first.
 */
package com.c2c.digital.c2ctravel.data;

import strings.StringChecks;

public class AddressDetails {

    private String[] arrAddress;
    private String address;
    private String locality;
    private String postalCode;
    private String[] arrLocality;
    private String countryCode;

    private String title;
    private String name;
    private String surname;

    /**
     * Returns the trimmed text, or empty when StringChecks.hasText rejects it; unlike
     * getSingleValue it adds no separator, so it starts the composed line.
     */
    private String getSingleFirstValue ( String str ) {
        String strReturn = "";
        if ( StringChecks.hasText (str)) {
            strReturn = strReturn + str.trim();
        }
        return strReturn;
    }

    private String getSingleValue ( String str ) {
        String strReturn = "";
        if ( str == null ) return strReturn;

        if ( StringChecks.hasText (str.trim()) ) {
            strReturn = strReturn + ", " + str.trim();
        }
        return strReturn;
    }

    public void createArray () {
        if ( address != null) {
            // Splits on any run of commas and pipes, so "1 High St, Flat 2" yields ["1 High St", "
            // Flat 2"]; the space after a delimiter stays on the part and is trimmed only when
            // composing.
            arrAddress = address.split ("[,|]+");
        }
        if ( locality != null) {
            arrLocality = locality.split ("[,|]+");
        }
    }

    public String getAddress() {
        return address;
    }

    public String getAddress1 () {
        String str = "";
        if ( arrAddress != null && arrAddress.length > 0 ) {
            if ( arrAddress[0] != null )
            str = arrAddress[0];
        }
        return str;
    }

    public String getAddress2 () {
        String str = "";
        if ( arrAddress != null ) {
            if ( arrAddress.length > 1) {
                if (arrAddress[1] != null)
                    str = arrAddress[1];
            }
        }
        return str;
    }

    public String getAddress3 () {
        String str = "";
        if ( arrAddress != null ) {
            if ( arrAddress.length > 2) {
                if (arrAddress[2] != null)
                    str = arrAddress[2];
            }
        }
        return str;
    }

    public String getCompsoseValue () {

        // With address "1 High St, Flat 2", locality "Leeds, Yorks" and postcode "LS1" this gives
        // "1 High St, Flat 2, Leeds, Yorks, LS1", given that StringChecks.hasText accepts each
        // non-blank part; an unset locality adds "-" for town and county.
        String str = getSingleFirstValue(getAddress1());
        str += getSingleValue (getAddress2());
        str += getSingleValue (getAddress3());
        str += getSingleValue (getTown());
        str += getSingleValue (getCounty());
        str += getSingleValue (getPostalCode());
        return str;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCounty () {

        String str = "-";
        try {
            // An unset locality leaves arrLocality null, the NullPointerException is caught and
            // "-" returned; a locality with no delimiter, such as "Leeds", gives one part, so
            // county is empty.
            if ( arrLocality.length > 1) {
                str = arrLocality[1];
            } else {
                str = "";
            }
        }catch (NullPointerException ex) {
            // no locality set yet, keep "-"
        }
        return str;
    }

    public String getLocality() {
        return locality;
    }

    public String getTown () {

        String str = "-";
        try {
            // Returns "-" when locality is unset or splits to no parts, as "," alone does, since
            // String.split drops trailing empty strings.
            if ( arrLocality.length > 0 ) {
                if ( arrLocality[0] != null ) {
                    str = arrLocality[0];
                }
            }
        }catch (NullPointerException ex) {
            // no locality set yet, keep "-"
        }
        return str;
    }

    public String getName() {
        return name;
    }

    public String getPostalCode () {
        return postalCode;
    }

    public String getSurname() {
        return surname;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address ) {
        this.address = address;
        createArray();
    }

    public void setAddress1(String strValue) {
        // Writes only into the split array: it throws if setAddress has not produced enough parts,
        // and getAddress still returns the earlier raw string.
        arrAddress[0] = strValue;
    }

    public void setAddress2 (String strValue ) {
        arrAddress[1] = strValue;
    }

    public void setAddress3 (String strValue ) {
        arrAddress[2] = strValue;
    }

    public void setCountry(String strValue ) {
        // Writes slot 1 of the locality parts, the slot getCounty reads.
        arrLocality[1] = strValue;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLocality(String locality) {
        this.locality = locality;
        createArray();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostalCode (String postalCode) {
        this.postalCode = postalCode;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTown(String strValue ) {
        arrLocality[0] = strValue;
    }
}
