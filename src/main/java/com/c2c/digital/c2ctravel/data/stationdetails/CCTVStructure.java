/*
 * Wraps one Available flag, which is false when absent. The field is protected, so subclasses may
 * read it directly.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

public class CCTVStructure {

    @SerializedName("Available")
    protected boolean available;

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
