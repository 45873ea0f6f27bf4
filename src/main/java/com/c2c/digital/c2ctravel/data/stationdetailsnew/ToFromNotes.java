/*
 * Carries free-text notes about getting to and from a station, one list of strings per topic.
 * Gson's @SerializedName ties each field to a JSON key containing spaces and capitals, which a
 * Java field name cannot hold, so these keys must match the incoming text exactly. Seven of the
 * topics have a matching boolean flag in ToFromServices, which holds an instance of this class as
 * its notes.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ToFromNotes {

    /**
     * Fields have no initializer, so when a key is absent from the JSON, Gson leaves that list
     * null rather than empty, and callers must check each getter for null.
     */
    @SerializedName("Accessible taxis")
    private List<String> accessibleTaxis;

    @SerializedName("Airport")
    private List<String> airport;

    @SerializedName("Cycle Hire")
    private List<String> cycleHire;

    @SerializedName("Impaired mobility set down")
    private List<String> impairedMobilitySetDown;

    @SerializedName("Metro Services")
    private List<String> metroServices;

    @SerializedName("Nearest Station with more facilities")
    private List<String> nearestStationWithMoreFacilities;

    @SerializedName("Onward Travel")
    private List<String> onwardTravel;

    @SerializedName("Port")
    private List<String> port;

    /**
     * The key is singular while the field name is plural. Renaming the field is harmless only if
     * the annotation string stays as the JSON sends it.
     */
    @SerializedName("Rail replacement service")
    private List<String> railReplacementServices;

    @SerializedName("Station Helpline")
    private List<String> stationHelpline;

    /**
     * Step Free Access and Step Free Access Coverage are separate keys, and each fills its own
     * list.
     */
    @SerializedName("Step Free Access")
    private List<String> stepFreeAccess;

    @SerializedName("Step Free Access Coverage")
    private List<String> stepFreeAccessCoverage;

    @SerializedName("Taxi Rank")
    private List<String> taxiRank;

    /**
     * Returns the stored list itself, which may be null, and edits through it change this object.
     */
    public List<String> getAccessibleTaxis() {
        return accessibleTaxis;
    }

    public List<String> getAirport() {
        return airport;
    }

    public List<String> getCycleHire() {
        return cycleHire;
    }

    public List<String> getImpairedMobilitySetDown() {
        return impairedMobilitySetDown;
    }

    public List<String> getMetroServices() {
        return metroServices;
    }

    public List<String> getNearestStationWithMoreFacilities() {
        return nearestStationWithMoreFacilities;
    }

    public List<String> getOnwardTravel() {
        return onwardTravel;
    }

    public List<String> getPort() {
        return port;
    }

    public List<String> getRailReplacementServices() {
        return railReplacementServices;
    }

    public List<String> getStationHelpline() {
        return stationHelpline;
    }

    public List<String> getStepFreeAccess() {
        return stepFreeAccess;
    }

    public List<String> getStepFreeAccessCoverage() {
        return stepFreeAccessCoverage;
    }

    public List<String> getTaxiRank() {
        return taxiRank;
    }

    /**
     * Setters bypass Gson and store the reference as given. The annotation matters only when
     * reading or writing JSON.
     */
    public void setAccessibleTaxis(List<String> accessibleTaxis) {
        this.accessibleTaxis = accessibleTaxis;
    }

    public void setAirport(List<String> airport) {
        this.airport = airport;
    }

    public void setCycleHire(List<String> cycleHire) {
        this.cycleHire = cycleHire;
    }

    public void setImpairedMobilitySetDown(List<String> impairedMobilitySetDown) {
        this.impairedMobilitySetDown = impairedMobilitySetDown;
    }

    public void setMetroServices(List<String> metroServices) {
        this.metroServices = metroServices;
    }

    public void setNearestStationWithMoreFacilities(List<String> nearestStationWithMoreFacilities) {
        this.nearestStationWithMoreFacilities = nearestStationWithMoreFacilities;
    }

    public void setOnwardTravel(List<String> onwardTravel) {
        this.onwardTravel = onwardTravel;
    }

    public void setPort(List<String> port) {
        this.port = port;
    }

    public void setRailReplacementServices(List<String> railReplacementServices) {
        this.railReplacementServices = railReplacementServices;
    }

    public void setStationHelpline(List<String> stationHelpline) {
        this.stationHelpline = stationHelpline;
    }

    public void setStepFreeAccess(List<String> stepFreeAccess) {
        this.stepFreeAccess = stepFreeAccess;
    }

    public void setStepFreeAccessCoverage(List<String> stepFreeAccessCoverage) {
        this.stepFreeAccessCoverage = stepFreeAccessCoverage;
    }

    public void setTaxiRank(List<String> taxiRank) {
        this.taxiRank = taxiRank;
    }
}
