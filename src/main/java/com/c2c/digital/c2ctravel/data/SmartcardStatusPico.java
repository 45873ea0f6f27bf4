/*
 * Lists the values a Smartcard's statusPico field can take, with no attached codes.
 */
package com.c2c.digital.c2ctravel.data;

public enum SmartcardStatusPico {
    PENDING,
    SENT,
    CANCELLED,
    REPLACED,
    ISSUED,
    RECEIVED,
    REJECTED,
    REPLACING, photoREJECTED
}
