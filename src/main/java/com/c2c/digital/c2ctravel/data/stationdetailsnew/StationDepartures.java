/*
 * Declares a public class with no fields or methods.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

public class StationDepartures {
}
