/*
 * Checked exception that carries a developer-facing message and can optionally chain an underlying
 * cause.
 */
package com.c2c.digital.c2ctravel.common.Exceptions;

public class AppGenericException extends Exception {

    public AppGenericException(String developerMessage, Throwable err) {
        super(developerMessage, err);
    }

    public AppGenericException(String developerMessage) {
        super(developerMessage);
    }
}
