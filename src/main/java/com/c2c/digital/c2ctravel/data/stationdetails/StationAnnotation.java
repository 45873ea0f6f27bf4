package com.c2c.digital.c2ctravel.data.stationdetails;

/**
 * A note attached to a station structure.
 */
public class StationAnnotation {
}
