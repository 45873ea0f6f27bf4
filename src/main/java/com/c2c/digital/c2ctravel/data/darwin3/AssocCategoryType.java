/*
 * Maps each association category to its wire string, which mixes lower case and camel case, and
 * back again.
 */
package com.c2c.digital.c2ctravel.data.darwin3;

public enum AssocCategoryType {

    JOIN("join"),
    DIVIDE("divide"),
    LINK_FROM("LinkFrom"),
    LINK_TO("LinkTo"),
    NEXT("next");

    private final String value;

    AssocCategoryType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match, so "Join" or null throws IllegalArgumentException.
     */
    public static AssocCategoryType fromValue(String v) {
        for (AssocCategoryType c: AssocCategoryType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
