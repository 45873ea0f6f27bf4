package com.c2c.digital.c2ctravel.data.stationdetailsnew;

/**
 * The time period of an opening hours entry.
 */
public class OpeningPeriod {
}
