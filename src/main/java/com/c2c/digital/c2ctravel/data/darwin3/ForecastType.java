/*
 * Maps each forecast kind to its capitalised wire string and back again.
 */
package com.c2c.digital.c2ctravel.data.darwin3;

public enum ForecastType {
    FORECAST("Forecast"),
    ACTUAL("Actual"),
    NO_LOG("NoLog"),
    DELAYED("Delayed");

    private final String value;

    ForecastType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match, so "actual" or null throws IllegalArgumentException rather than
     * returning null.
     */
    public static ForecastType fromValue(String v) {
        for (ForecastType c: ForecastType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
