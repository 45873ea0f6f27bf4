/*
 * Describes a station ticket office: an availability flag and its opening hours.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

public class TicketOffice {

    @SerializedName("Available")
    private boolean available;

    @SerializedName("Open")
    private OpeningStationStructure open;

    /**
     * When none is set, this returns a new empty structure without storing it, so each call gives
     * a different instance and edits to it are lost.
     */
    public OpeningStationStructure getOpen() {
        return open == null ? new OpeningStationStructure() : open;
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
