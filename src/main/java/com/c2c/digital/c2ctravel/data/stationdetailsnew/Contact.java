package com.c2c.digital.c2ctravel.data.stationdetailsnew;

/**
 * A contact or useful link of a station; for a link the description is its URL.
 */
public class Contact {
    private String description;

    public String getDescription() {
        return description;
    }
}
