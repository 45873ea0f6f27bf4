/*
 * Groups a coach with a single seat1 string and a seatInf list of strings; values are only stored
 * and returned.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.List;

public class CoachSeatInfo {
    private String coach;
    private String seat1;
    private List<String> seatInf;

    public String getCoach() {
        return coach;
    }

    public String getSeat1() {
        return seat1;
    }

    /**
     * Returns the stored list reference itself, or null if setSeatInf was never called.
     */
    public List<String> getSeatInf() {
        return seatInf;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public void setSeat1(String seat1) {
        this.seat1 = seat1;
    }

    public void setSeatInf(List<String> seatInf) {
        this.seatInf = seatInf;
    }
}
