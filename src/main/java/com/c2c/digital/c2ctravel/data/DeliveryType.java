/*
 * Maps each delivery option to a lowercase text that toString returns and deliveryTypeFromString
 * parses back.
 */
package com.c2c.digital.c2ctravel.data;

/**
 * DeliveryType enum defining the delivery type options:
 *   -   station,
 *   -   smartcard,
 *   -   mail
 *   -   eticket
 */
public enum DeliveryType {
    STATION("station"),
    SMARTCARD("smartcard"),
    MAIL("mail"),
    ETICKET("eticket");

    private final String text;

    DeliveryType(String s) {
        text = s;
    }

    /**
     * Matches value case-sensitively against each text; any other input, e.g. "Station" or "post",
     * falls through to MAIL. value must be non-null.
     */
    public static DeliveryType deliveryTypeFromString(String value) {
        if (value.equals(STATION.toString())) {
            return STATION;
        }
        if (value.equals(SMARTCARD.toString())) {
            return SMARTCARD;
        }
        if (value.equals(ETICKET.toString())) {
            return ETICKET;
        }

        return MAIL;
    }

    /**
     * Returns the lowercase text, e.g. "station", not the constant name STATION.
     */
    @Override
    public String toString() {
        return text;
    }
}
