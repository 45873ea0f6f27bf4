/*
 * One destination entry, with a CRS code, a location name and a via string.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

public class DestinationLocation {
    private String crs;
    private String locationName;
    private String via;

    /**
     * Returns the stored string as set; no format check is applied to it.
     */
    public String getCrs() {
        return crs;
    }

    public String getLocationName() {
        return locationName;
    }

    /**
     * The field name matches the key "via", so Gson's field mapping uses that key.
     */
    @SerializedName("via")
    public String getVia() {
        return via;
    }

    public void setCrs(String crs) {
        this.crs = crs;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    @SerializedName("via")
    public void setVia(String via) {
        this.via = via;
    }
}
