/*
 * Holds two Location references as public fields with no accessors or checks.
 */
package com.c2c.digital.c2ctravel.data;

public class LocationPair {
    public Location location1;

    public Location location2;
}
