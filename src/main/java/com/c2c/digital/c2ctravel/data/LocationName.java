/*
 * Maps four fixed display strings to enum constants and back. forValue needs an exact,
 * case-sensitive match, and toValue returns that same text, so the two undo each other for every
 * constant.
 */
package com.c2c.digital.c2ctravel.data;

import java.io.IOException;

public enum LocationName {
    
    LEIGH_ON_SEA,
    LONDON_FENCHURCH_STREET,
    SHOEBURYNESS,
    SOUTHEND_CENTRAL;
    
    /**
     * Any other string, including one that differs only in case or spacing, throws IOException. A
     * null value throws NullPointerException from value.equals.
     */
    public static LocationName forValue(String value) throws IOException {
        if (value.equals("Leigh-on-Sea")) return LEIGH_ON_SEA;
        if (value.equals("London Fenchurch Street")) return LONDON_FENCHURCH_STREET;
        if (value.equals("Shoeburyness")) return SHOEBURYNESS;
        if (value.equals("Southend Central")) return SOUTHEND_CENTRAL;
        throw new IOException("Cannot deserialize LocationName");
    }

    public String toValue() {
        switch (this) {
            case LEIGH_ON_SEA: return "Leigh-on-Sea";
            case LONDON_FENCHURCH_STREET: return "London Fenchurch Street";
            case SHOEBURYNESS: return "Shoeburyness";
            case SOUTHEND_CENTRAL: return "Southend Central";
        }
        return null;
    }
}
