package com.c2c.digital.c2ctravel.data.stationdetailsnew;

/**
 * The postal address of a station; the first line is the station name.
 */
public class Address {
    private String secondLine;

    private String thirdLine;

    private String city;

    private String county;

    private String postCode;

    public String getSecondLine() {
        return secondLine;
    }

    public String getThirdLine() {
        return thirdLine;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getPostCode() {
        return postCode;
    }
}
