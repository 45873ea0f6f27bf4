package com.c2c.digital.c2ctravel.data.stationdetails;

/**
 * A period in which a station service is open.
 */
public class OpenPeriod {
}
