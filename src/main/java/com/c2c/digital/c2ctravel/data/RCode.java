/*
 * Maps the single code CC between its enum constant and its string form.
 */
package com.c2c.digital.c2ctravel.data;

import java.io.IOException;

public enum RCode {
    CC;

    public static RCode forValue(String value) throws IOException {
        // Any other string throws IOException. A null value throws NullPointerException, because
        // equals is called on it.
        if (value.equals("CC")) return CC;
        throw new IOException("Cannot deserialize RCode");
    }

    public String toValue() {
        switch (this) {
            case CC: return "CC";
        }
        return null;
    }
}
