package com.c2c.digital.c2ctravel.data;

/**
 * A name and its value.
 */
public class NameValuePair {
    private String name;

    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
