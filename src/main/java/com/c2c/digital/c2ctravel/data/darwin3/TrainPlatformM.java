/*
 * Holds a station code, platform and delay. Delay is package-private, so same-package code can set
 * it without setDelay.
 */
package com.c2c.digital.c2ctravel.data.darwin3;

public class TrainPlatformM {

    private String stationCrs;
    private String platform;
    long delay;

    public long getDelay() {
        return delay;
    }

    /**
     * Null when no platform was set.
     */
    public String getPlatform() {
        return platform;
    }

    public String getStationCrs() {
        return stationCrs;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setStationCrs(String stationCrs) {
        this.stationCrs = stationCrs;
    }
}
