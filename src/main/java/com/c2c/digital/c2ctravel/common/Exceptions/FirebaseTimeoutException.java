/*
 * Timeout variant of FirebaseGenericException whose constructor replaces the default tag with
 * TIMEOUT_TAG.
 */
package com.c2c.digital.c2ctravel.common.Exceptions;

public class FirebaseTimeoutException extends FirebaseGenericException {


    public FirebaseTimeoutException(String msg) {
        super(msg);
        tag = FirebaseTag.TIMEOUT_TAG;
    }
}
