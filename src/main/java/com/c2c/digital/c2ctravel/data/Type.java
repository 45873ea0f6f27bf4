/*
 * Maps FORECAST to and from the text Forecast.
 */
package com.c2c.digital.c2ctravel.data;

import java.io.IOException;

public enum Type {

    FORECAST;

    public String toValue() {
    switch (this) {
        case FORECAST: return "Forecast";
    }
    return null;
    }

    /**
     * Exact, case-sensitive match; any other text throws IOException, and null throws
     * NullPointerException.
     */
    public static Type forValue(String value) throws IOException {
        if (value.equals("Forecast")) return FORECAST;
        throw new IOException("Cannot deserialize Type");
    }
}
