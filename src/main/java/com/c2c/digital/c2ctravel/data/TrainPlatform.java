/*
 * Package-private pair of a platform label and a station code, used by TrainDelay for its origin
 * and destination; neither string is validated.
 */
package com.c2c.digital.c2ctravel.data;

class TrainPlatform {

    public String getPlatform() {
        return platform;
    }

    public String getStationCrs() {
        return stationCrs;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setStationCrs(String stationCrs) {
        this.stationCrs = stationCrs;
    }

    private String platform;
    private String stationCrs;

}
