/*
 * Pairs an availability flag, read from the key Available, with an opening structure read from
 * Open. A missing Available reads as false, while a missing Open stays null.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

public class AvailableFacilities {

    @SerializedName("Available")
    private boolean available;

    @SerializedName("Open")
    private OpeningStationStructure open;

    public OpeningStationStructure getOpen() {
        return open;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setOpen(OpeningStationStructure open) {
        this.open = open;
    }
}
