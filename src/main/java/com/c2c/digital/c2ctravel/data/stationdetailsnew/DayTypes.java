package com.c2c.digital.c2ctravel.data.stationdetailsnew;

/**
 * The days an opening hours entry applies to.
 */
public class DayTypes {
}
