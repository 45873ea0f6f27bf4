/*
 * Combines a station's details with the parking offers linked to it in one result object. Both
 * fields start null and are filled only through the setters.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.c2c.digital.c2ctravel.data.Offer;

import java.util.List;

public class StationInfo {
    private StationDetails stationStructure;
    private List<Offer> parkingOffers;

    public List<Offer> getParkingOffers() {
        return parkingOffers;
    }

    public StationDetails getStationStructure() {
        return stationStructure;
    }

    public void setParkingOffers(List<Offer> parkingOffers) {
        this.parkingOffers = parkingOffers;
    }

    public void setStationStructure(StationDetails stationStructure) {
        this.stationStructure = stationStructure;
    }
}
