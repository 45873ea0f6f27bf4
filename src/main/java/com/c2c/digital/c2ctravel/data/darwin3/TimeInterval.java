/*
 * Holds a start and an end as raw longs; nothing checks that start comes before end.
 */
package com.c2c.digital.c2ctravel.data.darwin3;

public class TimeInterval {
    private final static long serialVersionUID = 1L;

    protected long startDate;
    protected long endDate;
}
