/*
 * Assigns each supported file type an integer code and converts between codes, strings and
 * constants. Lookup by code returns null rather than failing; lookup by name goes through
 * Enum.valueOf.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.Map;

public enum FileExtension {
    JPG(Integer.valueOf(1)),
    PNG(Integer.valueOf(2)),
    TIFF(Integer.valueOf(3)),
    PDF(Integer.valueOf(4)),
    DOC(Integer.valueOf(5)),
    XLS(Integer.valueOf(6)),
    XML(Integer.valueOf(7)),
    PEM(Integer.valueOf(8)),
    CSV(Integer.valueOf(9));

    /**
     * Codes run from 1 (JPG) to 9 (CSV) in declaration order; each constant has a distinct code.
     */
    private Integer code;

    private FileExtension(Integer code) {
        this.code = code;
    }

    /**
     * Null input or an unmatched code, e.g. 0 or 10, gives null; otherwise a linear scan returns
     * the constant, e.g. 4 gives PDF.
     */
    public static FileExtension fromCodeInt(Integer integer) {
        if (integer == null) {
            return null;
        }
        FileExtension[] extensions = values();
        int count = extensions.length;
        for (int i = 0; i < count; i++) {
            FileExtension e = extensions[i];
            if (e.codeInt().intValue() == integer.intValue()) {
                return e;
            }
        }
        return null;
    }

    /**
     * Any parse failure, including null or "pdf", is caught and returns null; "9" gives CSV.
     */
    public static FileExtension fromCodeString(String code) {
        try {
            return fromCodeInt(Integer.valueOf(Integer.parseInt(code)));
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Uses the constant name, so "PDF" resolves, "pdf" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static FileExtension fromValue(String v) {
        return valueOf(v);
    }

    public Integer codeInt() {
        return this.code;
    }

    public String codeString() {
        return Integer.toString(this.code.intValue());
    }

    public void deepResetXmlId() {
    }

    /**
     * Enum constants are shared single instances, so resolving or copying returns the same
     * constant and the map is not consulted.
     */
    public FileExtension handleIdRefs(Map<Object, Object> map) {
        return this;
    }

    public FileExtension treeCopy(Map<Object, Object> map) {
        return this;
    }

    /**
     * Returns the constant name, e.g. "PNG", the same string fromValue accepts.
     */
    public String value() {
        return name();
    }
}
