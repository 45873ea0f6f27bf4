/*
 * Page kinds for stored recent searches, each with a fixed integer code.
 */
package com.c2c.digital.c2ctravel.planjourney;

public enum RecentPageType {
    TICKETS(0),
    SEASON_TICKETS(1),
    FLEXI_TICKET(2);

    public final int code;
    RecentPageType(int code) {
        this.code = code;
    }
}
