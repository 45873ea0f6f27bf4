package com.c2c.digital.c2ctravel.data;

import com.c2c.digital.c2ctravel.data.stationdetails.StationAnnotation;
import com.google.gson.annotations.SerializedName;

/**
 * Information relating to the step free access of a station.
 */

public class StepFreeAccess {

    /**
     * Gson fills this from the capitalised JSON key Annotation. It stays null when the key is
     * absent.
     */
    @SerializedName("Annotation")
    private StationAnnotation annotation;

    /**
     * An unrecognised coverage string in JSON gives null here, not UNKNOWN.
     */
    @SerializedName("Coverage")
    private StepFreeAccessCoverageEnum coverage;

    /**
     * Notes written in free form relating to accessibility.
     */
    public StationAnnotation getAnnotation() {
        return annotation;
    }

    /**
     * The area(s) of the station which are covered by step free access.
     */
    public StepFreeAccessCoverageEnum getCoverage() {
        return coverage;
    }

    public void setAnnotation(StationAnnotation annotation) {
        this.annotation = annotation;
    }

    public void setCoverage(StepFreeAccessCoverageEnum coverage) {
        this.coverage = coverage;
    }
}
