package com.c2c.digital.c2ctravel.data;

/**
 * A named attribute of a customer, such as "RAILCARD" or "DELIVERY", with its value and the
 * text shown for it.
 */
public class CustomerAttribute {
    private String name;

    private String value;

    private String displayName;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayName() {
        return displayName;
    }
}
