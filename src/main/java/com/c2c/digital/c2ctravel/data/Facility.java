package com.c2c.digital.c2ctravel.data;

/**
 * A facility of a station, stored with the station in location_table.
 */
public class Facility {
    private String name;

    public String getName() {
        return name;
    }
}
