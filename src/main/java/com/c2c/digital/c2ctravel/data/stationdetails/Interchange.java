/*
 * Holds a station's interchange facilities: a list of car parks, cycle hire notes and cycle
 * storage. Each stays null when its key is missing.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Interchange {

    @SerializedName("CarPark")
    private List<CarParkStructure> carPark;

    @SerializedName("CycleHire")
    private StationAnnotation cycleHire;

    @SerializedName("CycleStorage")
    private CycleStorage cycleStorage;

    /**
     * Returns the stored list, which is null rather than empty when CarPark is absent. Iterate it
     * only after a null check.
     */
    public List<CarParkStructure> getCarPark() {
        return carPark;
    }

    public StationAnnotation getCycleHire() {
        return cycleHire;
    }

    public CycleStorage getCycleStorage() {
        return cycleStorage;
    }

    public void setCarPark(List<CarParkStructure> carPark) {
        this.carPark = carPark;
    }

    public void setCycleHire(StationAnnotation cycleHire) {
        this.cycleHire = cycleHire;
    }

    public void setCycleStorage(CycleStorage cycleStorage) {
        this.cycleStorage = cycleStorage;
    }
}
