package com.c2c.digital.c2ctravel.data;

/**
 * The days of the week a push notification preference applies to, sent by name.
 */
public enum DayOfWeek {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
