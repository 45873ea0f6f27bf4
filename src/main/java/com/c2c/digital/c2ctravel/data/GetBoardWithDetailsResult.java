/*
 * Gson-mapped result holding a location name, disruption messages, a station manager code and the
 * train services. Two fields carry @SerializedName values equal to their own names, so those
 * fields can be renamed without changing their JSON keys. The other two fields depend on their
 * field names.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

public class GetBoardWithDetailsResult {

    @SerializedName("locationName")
    private String locationName;
    private DisruptionDepArr nrccMessages;
    private String stationManagerCode;
    @SerializedName("trainServices")
    private TrainServices trainServices;

    public String getLocationName() {
        return this.locationName;
    }

    public DisruptionDepArr getNrccMessages() {
        return this.nrccMessages;
    }

    public String getStationManagerCode() {
        return this.stationManagerCode;
    }

    public TrainServices getTrainServices() {
        return this.trainServices;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setNrccMessages(DisruptionDepArr nrccMessages) {
        this.nrccMessages = nrccMessages;
    }

    public void setStationManagerCode(String stationManagerCode) {
        this.stationManagerCode = stationManagerCode;
    }

    public void setTrainServices(TrainServices trainServices) {
        this.trainServices = trainServices;
    }
}
