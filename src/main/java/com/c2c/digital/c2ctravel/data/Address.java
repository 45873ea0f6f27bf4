package com.c2c.digital.c2ctravel.data;

/**
 * The address of a station in the station details.
 */
public class Address {
}
