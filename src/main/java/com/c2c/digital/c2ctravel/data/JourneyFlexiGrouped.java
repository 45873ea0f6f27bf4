/*
 * Groups a list of Journey objects with one Joda travel date, an off-peak flag and two BigDecimal
 * amounts. The class only stores values through setters and returns them through getters,
 * computing nothing.
 */
package com.c2c.digital.c2ctravel.data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class JourneyFlexiGrouped {




    public BigDecimal getCredit() {
        return credit;
    }

    public List<Journey> getJourneys() {
        return journeys;
    }

    public DateTime getTravelDate() {
        return travelDate;
    }

    public BigDecimal getVoucherCredit() {
        return voucherCredit;
    }

    public boolean isOffpeak() {
        return offpeak;
    }

    public void setCredit(BigDecimal credit) {
        this.credit = credit;
    }

    public void setJourneys(List<Journey> journeys) {
        this.journeys = journeys;
    }

    public void setOffpeak(boolean offpeak) {
        this.offpeak = offpeak;
    }

    public void setTravelDate(DateTime travelDate) {
        this.travelDate = travelDate;
    }

    public void setVoucherCredit(BigDecimal voucherCredit) {
        this.voucherCredit = voucherCredit;
    }

    private DateTime travelDate;

    /**
     * Defaults to false, so a group built without calling setOffpeak reads as not off-peak.
     */
    private boolean offpeak = false;

    /**
     * Starts as an empty ArrayList, so getJourneys returns a list rather than null unless
     * setJourneys is passed null. setJourneys stores the given reference as-is.
     */
    private List<Journey> journeys = new ArrayList<>();

    /**
     * Both amounts start at zero with scale 0, so callers can add to them without a null check.
     * Compare them with compareTo, because BigDecimal equals also compares scale.
     */
    private BigDecimal credit = new BigDecimal(0);

    private BigDecimal voucherCredit = new BigDecimal(0);
}
