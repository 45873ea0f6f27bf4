/*
 * Step free access coverage levels, each read by Gson from the camelCase name in its
 * @SerializedName and carrying readable text.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

/**
 * The area(s) of the station which are covered by step free access.
 */
public enum StepFreeAccessCoverageEnum {
    @SerializedName("wholeStation")
    WHOLE_STATION("Whole Station"),
    @SerializedName("partialStation")
    PARTIAL_STATION("Partial Station"),
    @SerializedName("allPlatforms")
    ALL_PLATFORMS("All Platforms"),
    @SerializedName("noPartOfStation")
    NO_PART_OF_STATION("No Part Of Station"),
    @SerializedName("unknown")
    UNKNOWN("Unknown");

    /**
     * Display text set once per constant, such as "Partial Station" for PARTIAL_STATION.
     */
    public final String coverage;

    StepFreeAccessCoverageEnum(String coverage) {
        this.coverage = coverage;
    }
}
