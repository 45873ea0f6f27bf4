// Stand-in for com.ecebs.rtd.enabler.types.RTDEError (Ecebs RTD enabler SDK, proprietary; no
// registry serves it). An error of the card layer: a code and an optional description.
package com.ecebs.rtd.enabler.types;

/**
 * Stand-in for an RTD enabler error.
 */
public class RTDEError {

    /**
     * The error codes the app raises and tests.
     */
    public enum Code {
        ERROR_CM_APDU_SW,
        ERROR_CM_IO,
        ERROR_CM_NOT_PRESENT,
        ERROR_CM_UNSUPPORTED,
        ERROR_RTD_CARD_NOT_SUPPORTED
    }

    private final String mDescription;

    private final Code mCode;

    /**
     * An error with an optional description (the app passes null) and its code.
     */
    public RTDEError(String description, Code code) {
        mDescription = description;
        mCode = code;
    }

    /**
     * The error code.
     */
    public Code getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return mDescription == null ? String.valueOf(mCode) : mCode + ": " + mDescription;
    }
}
