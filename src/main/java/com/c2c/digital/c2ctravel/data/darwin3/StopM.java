/*
 * Holds a station name, a station code and Joda-Time arrival and departure times, without
 * accessors.
 */
package com.c2c.digital.c2ctravel.data.darwin3;

import org.joda.time.DateTime;

public class StopM {
    private String stationName;
    private String stationCrs;
    private DateTime arrivalTime;
    private DateTime departureTime;
}
