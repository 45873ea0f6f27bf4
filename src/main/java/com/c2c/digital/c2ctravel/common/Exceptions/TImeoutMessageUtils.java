/*
 * Static builders for timeout-related log strings, each returning fixed text or prefixing its
 * argument; for example, uiLiveDataMessage("trips") gives "TimeoutException in trips".
 */
package com.c2c.digital.c2ctravel.common.Exceptions;

public class TImeoutMessageUtils {


    public static String dialogMessage() {
        return "Time'up triggered on errorManager - will show dialog";
    }

    public static String uiLiveDataMessage(String livedataName) {
        return "TimeoutException in " + livedataName;
    }

    public static String setTimeUsMessage() {
        return "set times up: true";
    }

    public static String restCall(String restCallName) {
        return "Restcall: " + restCallName;
    }
}
