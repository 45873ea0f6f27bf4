// Stand-in for com.ecebs.rtd.enabler.types.RTDEResult (Ecebs RTD enabler SDK, proprietary; no
// registry serves it). The outcome of a card request run: a result code and an optional
// description. Serializable, because the app passes an outcome in an Intent extra ("outcome").
package com.ecebs.rtd.enabler.types;

import java.io.Serializable;

/**
 * Stand-in for an RTD enabler result.
 */
public class RTDEResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The outcomes of a request run. SUCCESS_WITHOUT_CONFIRMATION is the one the app compares by
     * name.
     */
    public enum ResultCode {
        SUCCESS,
        SUCCESS_WITHOUT_CONFIRMATION,
        SUCCESS_REQUESTS_PENDING,
        ERROR_RTD_NOT_PERFORMED,
        ERROR_RTD_NO_TXN,
        ERROR_CM_IO,
        ERROR_CM_NOT_PRESENT
    }

    private final String mDescription;

    private final ResultCode mResultCode;

    /**
     * A result with an optional description (the app passes null) and its code.
     */
    public RTDEResult(String description, ResultCode resultCode) {
        mDescription = description;
        mResultCode = resultCode;
    }

    /**
     * The result code.
     */
    public ResultCode getResultCode() {
        return mResultCode;
    }

    @Override
    public String toString() {
        return mDescription == null ? String.valueOf(mResultCode) : mResultCode + ": " + mDescription;
    }
}
