/*
 * Bundles one station's live travel entry: the station's identity, name and code, the departing
 * and arriving transport means with their times, a via text and a TrainDelayM with delay detail.
 * Instances start empty and are filled field by field.
 */
package com.c2c.digital.c2ctravel.data.darwin3;

import com.c2c.digital.c2ctravel.data.LocationId;

public class LiveTravelM {

    /**
     * The fields are public as well as having setters, so writes can bypass the setters.
     */
    public LocationId station;

    public String stationName;
    public String stationCrs;

    public OfferedTransportMean departureOTM;
    /**
     * Both times are raw longs with no unit fixed here. An unset time stays 0, which cannot be
     * told from a real value of 0.
     */
    public long departureTime;

    public OfferedTransportMean arrivalOTM;
    public long arrivalTime;

    public String via;

    /**
     * Null until set, so code reading delay detail must check it first.
     */
    public TrainDelayM trainInformations;

    /**
     * Leaves every object field null and both times 0.
     */
    public LiveTravelM() {}

    public LocationId getStation() {
        return station;
    }

    public OfferedTransportMean getArrivalOTM() {
        return arrivalOTM;
    }

    public long getArrivalTime() {
        return arrivalTime;
    }

    public OfferedTransportMean getDepartureOTM() {
        return departureOTM;
    }

    public long getDepartureTime() {
        return departureTime;
    }

    public String getStationName() {
        return stationName;
    }

    public TrainDelayM getTrainInformations() {
        return trainInformations;
    }

    public String getVia() {
        return via;
    }

    public void setArrivalOTM(OfferedTransportMean arrivalOTM) {
        this.arrivalOTM = arrivalOTM;
    }

    public void setArrivalTime(long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setDepartureOTM(OfferedTransportMean departureOTM) {
        this.departureOTM = departureOTM;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public void setStation(LocationId station) {
        this.station = station;
    }

    public void setStationCrs(String stationCrs) {
        this.stationCrs = stationCrs;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setTrainInformations(TrainDelayM trainInformations) {
        this.trainInformations = trainInformations;
    }

    public void setVia(String via) {
        this.via = via;
    }

    public String getStationCrs() {
        return stationCrs;
    }
}
