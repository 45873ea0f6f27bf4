package com.c2c.digital.c2ctravel.data;

/**
 * The id of a station as the server sends it: the numeric id as text.
 */
public class LocationId {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
