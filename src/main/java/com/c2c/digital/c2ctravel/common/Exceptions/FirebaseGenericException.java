/*
 * Checked exception that keeps its own message plus a category tag, which defaults to
 * FirebaseTag.DEFAULT_TAG when none is given.
 */
package com.c2c.digital.c2ctravel.common.Exceptions;

import androidx.annotation.Nullable;

public class FirebaseGenericException extends Exception {

    String tag = FirebaseTag.DEFAULT_TAG;
    String message;

    public FirebaseGenericException() {
        super();
    }

    public FirebaseGenericException(String msg, String tag) {
        message = msg;
        this.tag = tag;
    }

    public FirebaseGenericException(String msg) {
        message = msg;
    }

    /**
     * Returns the field set by the constructors, not Throwable's detail message, so an instance
     * built with no arguments yields null.
     */
    @Nullable
    @Override
    public String getMessage() {
        return message;
    }

    public String getTag(){
        return tag;
    }
}
