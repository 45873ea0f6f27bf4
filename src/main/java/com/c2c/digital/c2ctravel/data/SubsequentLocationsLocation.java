/*
 * One calling point of a train: location name and CRS code, platform, a pass flag, a Joda Duration
 * delay, two position markers and six Long times. All fields are plain properties, and nothing
 * here derives one from another.
 */
package com.c2c.digital.c2ctravel.data;

import org.joda.time.Duration;

/**
 * SubsequentLocation information for the selected train
 */

public class SubsequentLocationsLocation {
    /**
     * The Long times are boxed, so each is null until set, and unboxing a null one into a long
     * throws NullPointerException.
     */
    private Long ata;
    private Long atd;
    private String crs;
    /**
     * A Joda Duration rather than a number, so the caller picks the unit when reading it, for
     * example getStandardMinutes().
     */
    private Duration delay;
    private Long eta;
    private Long etd;
    private String locationName;
    /**
     * The getter is isPass and the setter setPass, so bean tools see a property called pass, not
     * isPass; it is false until set.
     */
    private boolean isPass;
    private String platform;
    /**
     * Position within the journey and the train's position are separate types and are set
     * separately; neither is updated from the times.
     */
    private PositionInJourney positionWithinJourney;
    private Long sta;
    private Long std;
    private TrainPositionInJourney trainPositionInJourney;

    public Long getAta() {
        return ata;
    }

    public Long getAtd() {
        return atd;
    }

    public String getCrs() {
        return crs;
    }

    public Duration getDelay() {
        return delay;
    }

    public Long getEta() {
        return eta;
    }

    public Long getEtd() {
        return etd;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getPlatform() {
        return platform;
    }

    public PositionInJourney getPositionWithinJourney() {
        return positionWithinJourney;
    }

    public Long getSta() {
        return sta;
    }

    public Long getStd() {
        return std;
    }

    public TrainPositionInJourney getTrainPositionInJourney() {
        return trainPositionInJourney;
    }

    public boolean isPass() {
        return isPass;
    }

    public void setAta(Long ata) {
        this.ata = ata;
    }

    public void setAtd(Long atd) {
        this.atd = atd;
    }

    public void setCrs(String crs) {
        this.crs = crs;
    }

    public void setDelay(Duration delay) {
        this.delay = delay;
    }

    public void setEta(Long eta) {
        this.eta = eta;
    }

    public void setEtd(Long etd) {
        this.etd = etd;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setPass(boolean pass) {
        isPass = pass;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPositionWithinJourney(PositionInJourney positionWithinJourney) {
        this.positionWithinJourney = positionWithinJourney;
    }

    public void setSta(Long sta) {
        this.sta = sta;
    }

    public void setStd(Long std) {
        this.std = std;
    }

    public void setTrainPositionInJourney(TrainPositionInJourney trainPositionInJourney) {
        this.trainPositionInJourney = trainPositionInJourney;
    }
}
