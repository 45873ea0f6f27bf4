/*
 * A journey stop with Joda DateTime arrival and departure times plus station code and name; both
 * time getters return display text rather than the stored DateTime.
 */
package com.c2c.digital.c2ctravel.data;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * A stop on the selected journey
 */
public class Stop {
    private DateTime arrivalTime;
    private DateTime departureTime;
    private String stationCrs;
    private String stationName;

    /**
     * Formats a time as 24-hour "HH:mm", so a quarter past two in the afternoon gives "14:15"; a
     * null time gives an empty string, not an exception.
     */
    private String setTimeJourneyDetailStop(DateTime dateTime){
        if (dateTime == null) {
            return "";
        }
        // Joda prints the time in the DateTime's own zone, so the text follows the zone the time
        // was built with.
        DateTimeFormatter dtf = DateTimeFormat.forPattern("HH:mm");
        return dtf.print(dateTime);
    }

    public String getArrivalTime() {
        return setTimeJourneyDetailStop(arrivalTime);
    }

    public String getDepartureTime() {
        return setTimeJourneyDetailStop(departureTime);
    }

    public String getStationCrs() {
        return stationCrs;
    }

    public String getStationName() {
        return stationName;
    }

    public void setArrivalTime(DateTime arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setDepartureTime(DateTime departureTime) {
        this.departureTime = departureTime;
    }

    public void setStationCrs(String stationCrs) {
        this.stationCrs = stationCrs;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
