/*
 * Describes opening hours as a list of open periods plus two flags, one for twenty-four hours and
 * one for unavailable.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpeningHours {

    @SerializedName("OpenPeriod")
    private List<OpenPeriod> openPeriod;

    /**
     * Both flags default to false when their keys are missing. Nothing here stops both being true,
     * or a period list arriving alongside either flag, so callers decide which takes precedence.
     */
    @SerializedName("TwentyFourHours")
    private boolean twentyFourHours;

    @SerializedName("Unavailable")
    private boolean unavailable;

    public List<OpenPeriod> getOpenPeriod() {
        return openPeriod;
    }

    public boolean isTwentyFourHours() {
        return twentyFourHours;
    }

    public boolean isUnavailable() {
        return unavailable;
    }

    public void setOpenPeriod(List<OpenPeriod> openPeriod) {
        this.openPeriod = openPeriod;
    }

    public void setTwentyFourHours(boolean twentyFourHours) {
        this.twentyFourHours = twentyFourHours;
    }

    public void setUnavailable(boolean unavailable) {
        this.unavailable = unavailable;
    }
}
