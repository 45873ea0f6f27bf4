/*
 * Holds the Gson-bound list of per-site occupancy readings, and its getter never returns null.
 */
package com.c2c.digital.c2ctravel.data.carpark;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CarPark {

    @SerializedName("ncpOccupancyBySite")
    private List<NCPOccupancyBySite> ncpOccupancyBySite;

    public List<NCPOccupancyBySite> getNCPOccupancyBySite() {
        // When the JSON had no such key, a new empty list is returned on each call; anything added
        // to it is not kept in this object.
        if (ncpOccupancyBySite == null) {
            return new ArrayList<>();
        }

        return ncpOccupancyBySite;
    }

    public void setNCPOccupancyBySite(List<NCPOccupancyBySite> ncpOccupancyBySite) {
        this.ncpOccupancyBySite = ncpOccupancyBySite;
    }
}
