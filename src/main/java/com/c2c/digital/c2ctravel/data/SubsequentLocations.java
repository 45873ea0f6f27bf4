/*
 * Wraps the train's later calling points, which Gson fills from the JSON key "location".
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Journey information for the selected train
 */

public class SubsequentLocations {
    @SerializedName("location")
    private List<SubsequentLocationsLocation> locations;

    /**
     * Returns the very list it is given, unchanged and not copied, so a caller gets back its own
     * reference and null in gives null out.
     */
    public static List<SubsequentLocationsLocation> calculateDelaisAndTrainPosition(List<SubsequentLocationsLocation> locations) {

        return locations;
    }


    public List<SubsequentLocationsLocation> getLocations() {
        return locations;
    }

    public void setLocations(List<SubsequentLocationsLocation> locations) {
        this.locations = locations;
    }
}
