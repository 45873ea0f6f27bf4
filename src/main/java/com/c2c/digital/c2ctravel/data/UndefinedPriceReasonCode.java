/*
 * Declares an empty class with no fields or methods.
 */
package com.c2c.digital.c2ctravel.data;

public class UndefinedPriceReasonCode {

}
