package com.c2c.digital.c2ctravel.data;

/**
 * Gives each electronic value kind a fixed integer code and converts between codes, strings and
 * constants.
 */
public enum ElectronicValueType {
    BONUS(Integer.valueOf(1)),
    RECHARGEABLE_CARD(Integer.valueOf(2)),
    VOUCHER(Integer.valueOf(3)),
    BONUS_AIR_CONDITIONING(Integer.valueOf(4)),
    BONUS_COMMERCIAL_GOODWILL(Integer.valueOf(5)),
    ELECTRONIC_CREDIT(Integer.valueOf(6)),
    BONUS_FRECCIA(Integer.valueOf(7)),
    GDO_GIFT(Integer.valueOf(8)),
    ELECTRONIC_CREDIT_PREPAID(Integer.valueOf(9)),
    ELECTRONIC_CREDIT_MILLE(Integer.valueOf(10)),
    ELECTRONIC_CREDIT_MISURA(Integer.valueOf(11)),
    ELECTRONIC_CREDIT_CROSSREGIONAL(Integer.valueOf(12)),
    ELECTRONIC_VOUCHER_ADR(Integer.valueOf(13)),
    ELECTRONIC_VOUCHER_FLEXY(Integer.valueOf(14)),
    ELECTRONIC_VOUCHER_AD_HOC(Integer.valueOf(15));

    /**
     * Codes run from 1 to 15 in declaration order; each constant has a distinct code.
     */
    private Integer code;

    private ElectronicValueType(Integer code) {
        this.code = code;
    }

    /**
     * Returns null for null input or an unmatched code, e.g. 20; otherwise it scans values()
     * linearly, so 13 gives ELECTRONIC_VOUCHER_ADR.
     */
    public static ElectronicValueType fromCodeInt(Integer integer) {
        if (integer == null) {
            return null;
        }
        ElectronicValueType[] types = values();
        int count = types.length;
        for (int i = 0; i < count; i++) {
            ElectronicValueType e = types[i];
            if (e.codeInt().intValue() == integer.intValue()) {
                return e;
            }
        }
        return null;
    }

    /**
     * Catches any Throwable from parsing, so a null or non-numeric string gives null instead of an
     * exception; e.g. "3" gives VOUCHER, and "x" gives null.
     */
    public static ElectronicValueType fromCodeString(String code) {
        try {
            return fromCodeInt(Integer.valueOf(Integer.parseInt(code)));
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Looks up by constant name through Enum.valueOf, so an unknown name throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static ElectronicValueType fromValue(String v) {
        return valueOf(v);
    }

    public Integer codeInt() {
        return this.code;
    }

    /**
     * Decimal text of the code, e.g. VOUCHER gives "3".
     */
    public String codeString() {
        return Integer.toString(this.code.intValue());
    }

    public String value() {
        return name();
    }
}
