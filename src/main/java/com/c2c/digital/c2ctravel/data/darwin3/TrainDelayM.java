/*
 * Collects one service's live status: cancellation, company, delay, per-location entries, origin
 * and destination platforms, disruptions, an outcome, a stop list and a uid. The fields are
 * package-private with public accessors, so same-package code can set them directly. Setters store
 * the very lists they are given, and getters return those same references without copying them or
 * replacing null.
 */
package com.c2c.digital.c2ctravel.data.darwin3;

import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;

import java.util.List;

public class TrainDelayM {

    boolean cancelled;
    String companyName;
    /**
     * A plain long with no unit fixed here. An unset delay stays 0, the same as a delay set to 0.
     */
    long delay;
    List<ServiceItemLocation> locations;
    TrainPlatformM destination;
    TrainPlatformM origin;
    List<DisruptionM> disruptions;
    ServiceOutcome outcome;
    List<StopM> stopList;
    String uid;

    /**
     * Leaves the lists null, so callers must null-check getLocations, getDisruptions and
     * getStopList.
     */
    public TrainDelayM() {
    }

    public String getCompanyName() {
        return companyName;
    }


    public TrainPlatformM getDestination() {
        return destination;
    }

    public List<DisruptionM> getDisruptions() {
        return disruptions;
    }

    public List<ServiceItemLocation> getLocations() {
        return locations;
    }

    public TrainPlatformM getOrigin() {
        return origin;
    }

    public ServiceOutcome getOutcome() {
        return outcome;
    }

    public List<StopM> getStopList() {
        return stopList;
    }

    public String getUid() {
        return uid;
    }

    /**
     * False until set.
     */
    public boolean isCancelled() {
        return cancelled;
    }

    public long getDelay() {
        return delay;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }


    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setDestination(TrainPlatformM destination) {
        this.destination = destination;
    }

    public void setDisruptions(List<DisruptionM> disruptions) {
        this.disruptions = disruptions;
    }

    public void setLocations(List<ServiceItemLocation> locations) {
        this.locations = locations;
    }

    public void setOrigin(TrainPlatformM origin) {
        this.origin = origin;
    }

    public void setOutcome(ServiceOutcome outcome) {
        this.outcome = outcome;
    }

    public void setStopList(List<StopM> stopList) {
        this.stopList = stopList;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
