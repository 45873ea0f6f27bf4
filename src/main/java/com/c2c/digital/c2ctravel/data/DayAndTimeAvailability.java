/*
 * Pairs a DayTypes value with an OpeningHours value for Gson mapping.
 */
package com.c2c.digital.c2ctravel.data;

import com.c2c.digital.c2ctravel.data.stationdetails.OpeningHours;
import com.google.gson.annotations.SerializedName;

/**
 * DTO for DayAndTimeAvailability
 */
public class DayAndTimeAvailability {
    /**
     * Gson reads and writes this under the capitalised key "DayTypes", not the field name.
     */
    @SerializedName("DayTypes")
    private DayTypes dayTypes;
    /**
     * Likewise mapped to the key "OpeningHours"; both fields stay null when the key is absent.
     */
    @SerializedName("OpeningHours")
    private OpeningHours openingHours;

    public DayTypes getDayTypes() {
        return dayTypes;
    }

    public OpeningHours getOpeningHours() {
        return openingHours;
    }

    public void setDayTypes(DayTypes dayTypes) {
        this.dayTypes = dayTypes;
    }

    public void setOpeningHours(OpeningHours openingHours) {
        this.openingHours = openingHours;
    }
}
