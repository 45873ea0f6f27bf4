/*
 * FirebaseGenericException subtype whose only constructor requires both a message and a tag.
 */
package com.c2c.digital.c2ctravel.common.Exceptions;

public class SmartcardErrorException extends FirebaseGenericException{
    public SmartcardErrorException(String msg, String tag) {
        super(msg, tag);
    }
}
