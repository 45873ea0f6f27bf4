/*
 * Three route options, each carrying a text code that toString returns in place of the constant
 * name.
 */
package com.c2c.digital.c2ctravel.data;

public enum viaAvoidOptions {
    VIA("uk_travel_via"), AVOID("uk_avoid"), NOT_SPECIFIED("");

    private final String text;

    viaAvoidOptions(String text) {
        this.text = text;
    }

    /**
     * Matches the text codes, not the constant names; unmatched text yields NOT_SPECIFIED, and
     * null throws NullPointerException.
     */
    public static viaAvoidOptions viaAvoidFromString(String text) {
        if (text.equals(VIA.toString())) {
            return VIA;
        } else if (text.equals(AVOID.toString())) {
            return AVOID;
        }
        return NOT_SPECIFIED;
    }

    @Override
    public String toString() {
        return text;
    }
}
