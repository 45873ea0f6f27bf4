/*
 * Holds one service record: origin and destination, both typed Destination, a platform string, a
 * rid string, four long values eta, etd, sta and std, and a cancel reason. Each field has a plain
 * getter and setter.
 */
package com.c2c.digital.c2ctravel.data;

public class Service {
    /**
     * Typed Object, so any value, including null, can be stored and callers must cast.
     */
    private Object cancelReason;
    private Destination destination;
    /**
     * The four long values default to 0 until set; no setter converts or checks them.
     */
    private long eta;
    private long etd;
    private Destination origin;
    private String platform;
    private String rid;
    private long sta;
    private long std;

    public Object getCancelReason() {
        return this.cancelReason;
    }

    public Destination getDestination() {
        return this.destination;
    }

    public long getEta() {
        return this.eta;
    }

    public long getEtd() {
        return this.etd;
    }

    public Destination getOrigin() {
        return this.origin;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRid() {
        return this.rid;
    }

    public long getSta() {
        return this.sta;
    }

    public long getStd() {
        return this.std;
    }

    public void setCancelReason(Object cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public void setEta(long eta) {
        this.eta = eta;
    }

    public void setEtd(long etd) {
        this.etd = etd;
    }

    public void setOrigin(Destination origin) {
        this.origin = origin;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSta(long sta) {
        this.sta = sta;
    }

    public void setStd(long std) {
        this.std = std;
    }
}
