/*
 * A stop record with raw Joda DateTime arrival and departure times, an int delay, separate arrival
 * and departure platform codes and a cancelled flag. Every field is a plain property with no
 * conversion or checks.
 */
package com.c2c.digital.c2ctravel.data;

import org.joda.time.DateTime;

/**
 * A stop on a journey, with delay, platform and cancellation details
 */

public class StopM {
    /**
     * Its unit is not fixed by this class; it is 0 until setDelay is called.
     */
    private int delay;
    private DateTime arrivalTime;
    private DateTime departureTime;
    private String stationCrs;
    private String stationName;
    /**
     * Arrival and departure platforms are held apart, so a stop can report a different code for
     * each.
     */
    private String platformCodeArrival;
    private String platformCodeDeparture;
    /**
     * False until setCancelled(true) is called.
     */
    private boolean cancelled;

    public DateTime getArrivalTime() {
        return arrivalTime;
    }

    public int getDelay() {
        return delay;
    }

    public DateTime getDepartureTime() {
        return departureTime;
    }

    public String getPlatformCodeArrival() {
        return platformCodeArrival;
    }

    public String getPlatformCodeDeparture() {
        return platformCodeDeparture;
    }

    public String getStationCrs() {
        return stationCrs;
    }

    public String getStationName() {
        return stationName;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setArrivalTime(DateTime arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setCancelled(boolean cancelled) {this.cancelled = cancelled;}

    public void setDelay(int delay) {this.delay = delay;}

    public void setDepartureTime(DateTime departureTime) {
        this.departureTime = departureTime;
    }

    public void setPlatformCodeArrival(String platformCodeArrival) {
        this.platformCodeArrival = platformCodeArrival;
    }

    public void setPlatformCodeDeparture(String platformCodeDeparture) {
        this.platformCodeDeparture = platformCodeDeparture;
    }

    public void setStationCrs(String stationCrs) {
        this.stationCrs = stationCrs;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
