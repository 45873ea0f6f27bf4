/*
 * Checked exception that mirrors Exception's empty, message and message-with-cause constructors
 * and adds no state.
 */
package com.c2c.digital.c2ctravel.common.Exceptions;

public class TimberException extends Exception {

    public TimberException() {
        super();
    }

    public TimberException(String msg) {
        super(msg);
    }

    public TimberException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
