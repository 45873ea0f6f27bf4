/*
 * Flags which onward-travel options a station has, one boolean per option, and keeps the matching
 * free-text detail in a ToFromNotes object. Flags and notes are set independently, so a flag may
 * be true with no note, or the reverse.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

public class ToFromServices {

    private boolean airport;
    private boolean cycleHire;
    private boolean metroServices;
    /**
     * Null until setNotes runs, so callers of getNotes must check it before reading a topic list.
     */
    private ToFromNotes notes;
    private boolean onwardTravel;
    private boolean port;
    private boolean railReplacementServices;
    private boolean taxiRank;

    public ToFromNotes getNotes() {
        return notes;
    }

    public boolean isAirport() {
        return airport;
    }

    public boolean isCycleHire() {
        return cycleHire;
    }

    public boolean isMetroServices() {
        return metroServices;
    }

    public boolean isOnwardTravel() {
        return onwardTravel;
    }

    public boolean isPort() {
        return port;
    }

    public boolean isRailReplacementServices() {
        return railReplacementServices;
    }

    public boolean isTaxiRank() {
        return taxiRank;
    }

    public void setAirport(boolean airport) {
        this.airport = airport;
    }

    public void setCycleHire(boolean cycleHire) {
        this.cycleHire = cycleHire;
    }

    public void setMetroServices(boolean metroServices) {
        this.metroServices = metroServices;
    }

    public void setNotes(ToFromNotes notes) {
        this.notes = notes;
    }

    public void setOnwardTravel(boolean onwardTravel) {
        this.onwardTravel = onwardTravel;
    }

    public void setPort(boolean port) {
        this.port = port;
    }

    public void setRailReplacementServices(boolean railReplacementServices) {
        this.railReplacementServices = railReplacementServices;
    }

    public void setTaxiRank(boolean taxiRank) {
        this.taxiRank = taxiRank;
    }
}
