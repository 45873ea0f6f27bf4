/*
 * Gson target for a live service-details payload. Each field is bound by @SerializedName to a JSON
 * key of the same name, so renaming a Java field does not change the keys read. It holds a uid,
 * company name, cancel flag, delay and duration, origin and destination as TrainPlatformM, a stop
 * list and a location list. The getters and setters only pass these values through.
 */
package com.c2c.digital.c2ctravel.data;

import com.c2c.digital.c2ctravel.data.darwin3.TrainPlatformM;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveDetailsNew {

    public boolean getCancelled() {
        return cancelled;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getDelay() {
        return delay;
    }

    public TrainPlatformM getDestination() {
        return destination;
    }

    public List<Object> getDisruptions() {
        return disruptions;
    }

    public List<SubsequentLocationsLocation> getLocations() {
        return locations;
    }

    public TrainPlatformM getOrigin() {
        return origin;
    }

    public List<StopM> getStopList() {
        return stopList;
    }

    public long getTravelDuration() {
        return travelDuration;
    }

    public String getUid() {
        return uid;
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

    public void setDisruptions(List<Object> disruptions) {
        this.disruptions = disruptions;
    }

    public void setLocations(List<SubsequentLocationsLocation> locations) {
        this.locations = locations;
    }

    public void setOrigin(TrainPlatformM origin) {
        this.origin = origin;
    }

    public void setStopList(List<StopM> stopList) {
        this.stopList = stopList;
    }

    public void setTravelDuration(long travelDuration) {
        this.travelDuration = travelDuration;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * A primitive boolean, so when the key is missing from the JSON, Gson leaves it false. An
     * absent value then reads the same as not cancelled.
     */
    @SerializedName("cancelled")
    private boolean cancelled;

    @SerializedName("companyName")
    private String companyName;

    /**
     * Like travelDuration, this is a primitive long that stays 0 when the key is absent; the class
     * does not fix its unit.
     */
    @SerializedName("delay")
    private long delay;

    @SerializedName("destination")
    private TrainPlatformM destination;

    /**
     * Declared as List<Object>, so Gson fills it with generic values such as maps, strings and
     * numbers rather than typed objects. Callers must inspect the element types themselves.
     */
    @SerializedName("disruptions")
    private List<Object> disruptions;

    @SerializedName("locations")
    private List<SubsequentLocationsLocation> locations;

    @SerializedName("origin")
    private TrainPlatformM origin;

    @SerializedName("stopList")
    private List<StopM> stopList;

    @SerializedName("travelDuration")
    private long travelDuration;

    @SerializedName("uid")
    private String uid;
}
