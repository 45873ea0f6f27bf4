/*
 * Shared string tags that classify FirebaseGenericException instances; fields declared in an
 * interface are implicitly public static final constants.
 */
package com.c2c.digital.c2ctravel.common.Exceptions;

public interface FirebaseTag {

    public String TIMEOUT_TAG = "TIMEOUT";
    public String DEFAULT_TAG = "NONE";
    public String DISRUPTION_ERROR = "DISRUPTION_ERROR";
    public String ACTIVITY_PROBLEM = "ACTIVITY_PROBLEM";
    public String SEARCH_DATE_UPDATE = "SEARCH_DATE_UPDATE";

}
