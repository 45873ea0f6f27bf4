package com.c2c.digital.c2ctravel.data;

/**
 * The toilets of a station in the station facilities.
 */
public class Toilets {
}
