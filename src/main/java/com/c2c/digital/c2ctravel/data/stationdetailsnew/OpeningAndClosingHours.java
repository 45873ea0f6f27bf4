package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import org.joda.time.DateTime;

/**
 * One opening time range: from startTime to endTime.
 */
public class OpeningAndClosingHours {
    private DateTime startTime;

    private DateTime endTime;

    public DateTime getStartTime() {
        return startTime;
    }

    public DateTime getEndTime() {
        return endTime;
    }
}
