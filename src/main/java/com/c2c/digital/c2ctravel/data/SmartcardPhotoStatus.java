/*
 * Lists photo states, each paired with a fixed integer code, and converts between constants, their
 * int or decimal-string codes and their names; unknown, null or unparseable codes yield null,
 * while fromValue throws on an unknown name.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.Map;

public enum SmartcardPhotoStatus {

    CREATED(Integer.valueOf(0)),
    ACCEPTED(Integer.valueOf(1)),
    REJECTED(Integer.valueOf(2));
    private Integer code;

    SmartcardPhotoStatus(Integer code) {
        this.code = code;
    }

    public static SmartcardPhotoStatus fromCodeInt(Integer code) {
        if (code == null) {
            return null;
        }
        for (SmartcardPhotoStatus status: values()) {
            // Compares int values, so Integer identity never matters; for example code 2 matches
            // REJECTED.
            if (status.codeInt() == code.intValue()) {
                return status;
            }
        }
        return null;
    }

    public static SmartcardPhotoStatus fromCodeString(String code) {
        try {
            return fromCodeInt(Integer.parseInt(code));
        } catch (Throwable thrown) {
            return null;
        }
    }

    public static SmartcardPhotoStatus fromValue(String value) {
        return valueOf(value);
    }

    public Integer codeInt() {
        return code;
    }

    public String codeString() {
        return Integer.toString(code);
    }

    public void deepResetXmlId() {
    }

    public SmartcardPhotoStatus handleIdRefs(Map<Object, Object> map) {
        return this;
    }

    public SmartcardPhotoStatus treeCopy(Map<Object, Object> map) {
        return this;
    }

    public String value() {
        return name();
    }
}
