/*
 * Holds an alternative train's identifier with its scheduled and actual arrival and departure
 * instants as Joda DateTime values. Every member is a plain getter or setter with no validation,
 * so any field may be null and no ordering between the times is enforced.
 */
package com.c2c.digital.c2ctravel.data;

import org.joda.time.DateTime;

public class AltCandidateTrain {

    /**
     * Actual times sit beside the scheduled ones below; nothing here computes a difference, so any
     * delay must be derived by the caller. Unlike CandidateTrain, which keeps the matching times
     * as Strings, these can be compared directly.
     */
    private DateTime altActualArrTime;
    private DateTime altActualDepTime;
    private DateTime altScheduleArrTime;
    private DateTime altScheduleDepTime;
    /**
     * Train identifier kept as a String; no format is checked.
     */
    private String altTrainId;

    /**
     *
     * @return
     * The altActualArrTime
     */
    public DateTime getAltActualArrTime() {
        return altActualArrTime;
    }

    /**
     *
     * @param altActualArrTime
     * The altActualArrTime
     */
    public void setAltActualArrTime(DateTime altActualArrTime) {
        this.altActualArrTime = altActualArrTime;
    }

    /**
     *
     * @return
     * The altActualDepTime
     */
    public DateTime getAltActualDepTime() {
        return altActualDepTime;
    }

    /**
     *
     * @param altActualDepTime
     * The altActualDepTime
     */
    public void setAltActualDepTime(DateTime altActualDepTime) {
        this.altActualDepTime = altActualDepTime;
    }

    /**
     *
     * @return
     * The altScheduleArrTime
     */
    public DateTime getAltScheduleArrTime() {
        return altScheduleArrTime;
    }

    /**
     *
     * @param altScheduleArrTime
     * The altScheduleArrTime
     */
    public void setAltScheduleArrTime(DateTime altScheduleArrTime) {
        this.altScheduleArrTime = altScheduleArrTime;
    }

    /**
     *
     * @return
     * The altScheduleDepTime
     */
    public DateTime getAltScheduleDepTime() {
        return altScheduleDepTime;
    }

    /**
     *
     * @param altScheduleDepTime
     * The altScheduleDepTime
     */
    public void setAltScheduleDepTime(DateTime altScheduleDepTime) {
        this.altScheduleDepTime = altScheduleDepTime;
    }

    /**
     *
     * @return
     * The altTrainId
     */
    public String getAltTrainId() {
        return altTrainId;
    }

    /**
     *
     * @param altTrainId
     * The altTrainId
     */
    public void setAltTrainId(String altTrainId) {
        this.altTrainId = altTrainId;
    }

}
