/*
 * Lists the travelcard zone strings for a station, read from the "TravelcardZone" key.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TravelcardsStructure {
    /**
     * Has no initializer, so a missing key leaves it null rather than empty.
     */
    @SerializedName("TravelcardZone")
    private List<String> travelcardZone;

    public List<String> getTravelcardZone() {
        return travelcardZone;
    }

    public void setTravelcardZone(List<String> travelcardZone) {
        this.travelcardZone = travelcardZone;
    }
}
