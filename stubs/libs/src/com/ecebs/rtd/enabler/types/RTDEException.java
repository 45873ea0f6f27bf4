// Stand-in for com.ecebs.rtd.enabler.types.RTDEException (Ecebs RTD enabler SDK, proprietary; no
// registry serves it). An unchecked exception of the card layer carrying one of the SDK's three
// error holders (RTDEError, ErrorInfo or RTDEResult). The app builds it with any of the three but
// reads it back through getError() or getErrorInfo(); each accessor gives the holder it was built
// with, or else the same code under the other holder's type when that type has a code of the same
// name (ERROR_CM_IO, ERROR_CM_NOT_PRESENT, ERROR_CM_UNSUPPORTED), or else null.
package com.ecebs.rtd.enabler.types;

/**
 * Stand-in for the RTD enabler exception.
 */
public class RTDEException extends RuntimeException {

    private final RTDEError mError;

    private final ErrorInfo mErrorInfo;

    private final RTDEResult mResult;

    /**
     * An exception for the error.
     */
    public RTDEException(RTDEError error, String message) {
        this(error, message, null);
    }

    /**
     * An exception for the error, caused by another.
     */
    public RTDEException(RTDEError error, String message, Throwable cause) {
        super(message, cause);
        mError = error;
        mErrorInfo = null;
        mResult = null;
    }

    /**
     * An exception for the error information.
     */
    public RTDEException(ErrorInfo errorInfo, String message) {
        this(errorInfo, message, null);
    }

    /**
     * An exception for the error information, caused by another.
     */
    public RTDEException(ErrorInfo errorInfo, String message, Throwable cause) {
        super(message, cause);
        mError = null;
        mErrorInfo = errorInfo;
        mResult = null;
    }

    /**
     * An exception for the result, caused by another.
     */
    public RTDEException(RTDEResult result, String message, Throwable cause) {
        super(message, cause);
        mError = null;
        mErrorInfo = null;
        mResult = result;
    }

    /**
     * The error, or the same code as an RTDEError, or null.
     */
    public RTDEError getError() {
        if (mError != null) {
            return mError;
        }
        RTDEError.Code code = codeNamed(RTDEError.Code.class, codeName());
        return code == null ? null : new RTDEError(null, code);
    }

    /**
     * The error information, or the same code as ErrorInfo, or null.
     */
    public ErrorInfo getErrorInfo() {
        if (mErrorInfo != null) {
            return mErrorInfo;
        }
        ErrorInfo.ErrorCode code = codeNamed(ErrorInfo.ErrorCode.class, codeName());
        return code == null ? null : new ErrorInfo(null, code);
    }

    // The name of the code of whichever holder this exception was built with.
    private String codeName() {
        if (mError != null && mError.getCode() != null) {
            return mError.getCode().name();
        }
        if (mErrorInfo != null && mErrorInfo.getErrorCode() != null) {
            return mErrorInfo.getErrorCode().name();
        }
        if (mResult != null && mResult.getResultCode() != null) {
            return mResult.getResultCode().name();
        }
        return null;
    }

    // The constant of the enum with that name, or null.
    private static <E extends Enum<E>> E codeNamed(Class<E> type, String name) {
        for (E constant : type.getEnumConstants()) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        return null;
    }
}
