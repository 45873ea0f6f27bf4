/*
 * Holds the cycle space count from the key Spaces. An absent key reads as 0, not null.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

public class CycleStorage {

    @SerializedName("Spaces")
    private int spaces;

    public int getSpaces() {
        return spaces;
    }

    public void setSpaces(int spaces) {
        this.spaces = spaces;
    }
}
