/*
 * Holds the status of one train run between an origin and a destination platform: a delay amount,
 * a cancellation flag, a list of disruptions and the time the status was recorded. Plain getters
 * and setters expose each field, and no method checks or derives anything, so callers keep
 * cancelled and delay consistent.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.List;

import org.joda.time.DateTime;

public class TrainDelay {

    public long getDelay() {
        return delay;
    }

    public TrainPlatform getDestination() {
        return destination;
    }

    public List<Disruption> getDisruptions() {
        return disruptions;
    }

    public DateTime getLastUpdated() {
        return lastUpdated;
    }

    public TrainPlatform getOrigin() {
        return origin;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setDestination(TrainPlatform destination) {
        this.destination = destination;
    }

    public void setDisruptions(List<Disruption> disruptions) {
        this.disruptions = disruptions;
    }

    public void setLastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setOrigin(TrainPlatform origin) {
        this.origin = origin;
    }

    private boolean cancelled;
    private long delay;
    private TrainPlatform destination;
    private List<Disruption> disruptions;
    /**
     * Defaults to the moment the object is created, so an instance whose setter is never called
     * reports its own construction time as the update time.
     */
    private DateTime        lastUpdated = DateTime.now();
    private TrainPlatform   origin;

}
