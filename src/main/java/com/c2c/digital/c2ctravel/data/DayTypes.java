package com.c2c.digital.c2ctravel.data;

/**
 * The days an availability applies to.
 */
public class DayTypes {
}
