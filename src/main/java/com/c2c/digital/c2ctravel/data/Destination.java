/*
 * Holds a list of DestinationLocation entries under the JSON key "location".
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Destination {
    private List<DestinationLocation> location;

    /**
     * The field name already matches the key "location", so Gson's field mapping uses that key.
     */
    @SerializedName("location")
    public List<DestinationLocation> getLocation() {
        return location;
    }

    @SerializedName("location")
    public void setLocation(List<DestinationLocation> location) {
        this.location = location;
    }
}
