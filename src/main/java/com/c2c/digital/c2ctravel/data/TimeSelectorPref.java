/*
 * Holds the date-time selector's state: separate AM and PM DateTime values for the outward and
 * return legs, plus two checked flags. Every field is a plain property, and nothing here ties the
 * two flags together, so both or neither can be true.
 */
package com.c2c.digital.c2ctravel.data;

import org.joda.time.DateTime;

/**
 * Preference for Datetime selector
 */

public class TimeSelectorPref {
    private DateTime outwardDateAM;
    private DateTime outwardDatePM;
    private DateTime returnDateAM;
    private DateTime returnDatePM;
    /**
     * Both flags are false until their setters are called.
     */
    private boolean isAMChecked;
    private boolean isPMChecked;

    public DateTime getOutwardDateAM() {
        return outwardDateAM;
    }

    public DateTime getOutwardDatePM() {
        return outwardDatePM;
    }

    public DateTime getReturnDateAM() {
        return returnDateAM;
    }

    public DateTime getReturnDatePM() {
        return returnDatePM;
    }

    public boolean isAMChecked() {
        return isAMChecked;
    }

    public boolean isPMChecked() {
        return isPMChecked;
    }

    /**
     * The setter names drop the is prefix, so bean tools read the properties as AMChecked and
     * PMChecked.
     */
    public void setAMChecked(boolean AMChecked) {
        isAMChecked = AMChecked;
    }
    /**
     * The AM and PM times for each leg are stored separately, and neither setter changes the
     * other.
     */
    public void setOutwardDateAM(DateTime outwardDateAM) {
        this.outwardDateAM = outwardDateAM;
    }

    public void setOutwardDatePM(DateTime outwardDatePM) {
        this.outwardDatePM = outwardDatePM;
    }

    public void setPMChecked(boolean PMChecked) {
        isPMChecked = PMChecked;
    }

    public void setReturnDateAM(DateTime returnDateAM) {
        this.returnDateAM = returnDateAM;
    }

    public void setReturnDatePM(DateTime returnDatePM) {
        this.returnDatePM = returnDatePM;
    }
}
