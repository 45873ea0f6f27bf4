/*
 * Holds one block of opening hours: an optional annotation plus a list of day-and-time
 * availability entries, read by Gson from the "Annotation" and "DayAndTimeAvailability" keys.
 * ServiceStructure and TicketOffice both hold it under "Open".
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.c2c.digital.c2ctravel.data.stationdetailsnew.DayAndTimeAvailability;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OpeningStationStructure {

    @SerializedName("Annotation")
    private StationAnnotation annotation;

    @SerializedName("DayAndTimeAvailability")
    private List<DayAndTimeAvailability> dayAndTimeAvailability = new ArrayList<>();

    public StationAnnotation getAnnotation() {
        return annotation;
    }

    public List<DayAndTimeAvailability> getDayAndTimeAvailability() {
        return dayAndTimeAvailability;
    }

    public void setAnnotation(StationAnnotation annotation) {
        this.annotation = annotation;
    }

    public void setDayAndTimeAvailability(List<DayAndTimeAvailability> dayAndTimeAvailability) {
        this.dayAndTimeAvailability = dayAndTimeAvailability;
    }
}
