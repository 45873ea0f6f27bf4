// Stand-in for com.ecebs.rtd.enabler.types.ErrorInfo (Ecebs RTD enabler SDK, proprietary; no
// registry serves it). Error information of the card layer: a code and an optional description.
package com.ecebs.rtd.enabler.types;

/**
 * Stand-in for RTD enabler error information.
 */
public class ErrorInfo {

    /**
     * The error codes the app raises and tests.
     */
    public enum ErrorCode {
        ERROR_CM_IO,
        ERROR_CM_NOT_PRESENT,
        ERROR_CM_UNSUPPORTED
    }

    private final String mDescription;

    private final ErrorCode mErrorCode;

    /**
     * Error information with an optional description (the app passes null) and its code.
     */
    public ErrorInfo(String description, ErrorCode errorCode) {
        mDescription = description;
        mErrorCode = errorCode;
    }

    /**
     * The error code.
     */
    public ErrorCode getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String toString() {
        return mDescription == null ? String.valueOf(mErrorCode) : mErrorCode + ": " + mDescription;
    }
}
