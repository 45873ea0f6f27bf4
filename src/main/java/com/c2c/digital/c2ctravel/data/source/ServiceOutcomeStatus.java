/*
 * Three-state outcome enum carrying the numeric codes 0, 1 and 2, with lookups from an Integer, a
 * numeric string or the constant name.
 */
package com.c2c.digital.c2ctravel.data.source;

import java.util.Map;

/**
 * Represents an outcome of a service operation, which could be success, warning or fail.
 */
public enum ServiceOutcomeStatus {
    SUCCESS(Integer.valueOf(0)),
    WARN(Integer.valueOf(1)),
    FAIL(Integer.valueOf(2));
    
    private Integer code;

    private ServiceOutcomeStatus(Integer code) {
        this.code = code;
    }

    /**
     * Linear scan over values(); a null input or an unmatched code such as 3 gives null rather
     * than an exception.
     */
    public static ServiceOutcomeStatus fromCodeInt(Integer code) {
        if (code == null) {
            return null;
        }
        for (ServiceOutcomeStatus entry : values()) {
            if (entry.codeInt().intValue() == code.intValue()) {
                return entry;
            }
        }
        return null;
    }

    public static ServiceOutcomeStatus fromCodeString(String code) {
        // Any parse failure, including a null or non-numeric string, is caught and turned into
        // null; "1" gives WARN.
        try {
            return fromCodeInt(Integer.valueOf(Integer.parseInt(code)));
        } catch (Throwable th) {
            return null;
        }
    }

    public static ServiceOutcomeStatus fromValue(String v) {
        // Unlike the code lookups, Enum.valueOf throws IllegalArgumentException for an unknown
        // name and NullPointerException for null.
        return valueOf(v);
    }

    public Integer codeInt() {
        return this.code;
    }

    public String codeString() {
        return Integer.toString(this.code.intValue());
    }

    /**
     * Constants are immutable singletons, so id-ref handling and tree copying both return the same
     * constant.
     */
    public ServiceOutcomeStatus handleIdRefs(Map<Object, Object> map) {
        return this;
    }

    public ServiceOutcomeStatus treeCopy(Map<Object, Object> map) {
        return this;
    }

    public String value() {
        return name();
    }
}
