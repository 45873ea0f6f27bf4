/*
 * Holds the status, error code and message of a service call, with a toString that prints only the
 * parts that are set.
 */
package com.c2c.digital.c2ctravel.data.source;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Represents an outcome for a service operation.
 */
public class ServiceOutcome {
    protected ServiceOutcomeStatus status;
    /**
     * Gson maps the JSON key errorCode to this field by this annotation, so renaming the field
     * keeps the same key.
     */
    @SerializedName("errorCode")
    protected String errorCode;
    protected String message;

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.message;
    }

    public ServiceOutcomeStatus getStatus() {
        return this.status;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(ServiceOutcomeStatus status) {
        this.status = status;
    }

    @Override
    @NonNull
    public String toString() {
        // Builds the text piece by piece, skipping a null status and a null or empty code or
        // message. Example: status FAIL, code null, message "x" gives ServiceOutcome [status=FAIL,
        // message=x]; with only a status set, the trailing ", " stays before the bracket.
        String s = "ServiceOutcome [";
        if (this.status != null) {
            s = s + "status=" + this.status.value() + ", ";
        }
        if (!(this.errorCode == null || this.errorCode.isEmpty())) {
            s = s + "error code=" + this.errorCode + ", ";
        }
        if (!(this.message == null || this.message.isEmpty())) {
            s = s + "message=" + this.message;
        }
        return s + "]";
    }
}
