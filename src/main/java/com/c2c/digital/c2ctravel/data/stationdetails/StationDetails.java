/*
 * Gathers what is known about one station: codes and names, address, operator, and nested
 * structures for accessibility, fares, information systems, interchange, passenger services,
 * staffing and facilities. The class only holds data, and its getters return the stored
 * references, so changing a returned object changes the one held here. StationInfo pairs it with
 * parking offers.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.c2c.digital.c2ctravel.data.Address;

public class StationDetails {

    private Accessibility accessibility;
    private Address address;
    private String crsCode;
    private Fares fares;
    private InformationSystems informationSystems;
    private Interchange interchange;
    private String name;
    private PassengerServices passengerServices;
    /**
     * Stored as given; nothing here checks or trims its length.
     */
    private String sixteenCharacterName;
    private Staffing staffing;
    private StationFacilities stationFacilities;
    private String stationOperator;

    /**
     * Every field starts null and stays null until its setter runs or it is deserialized, so
     * callers should check each level before reading into nested objects.
     */
    public Accessibility getAccessibility() {
        return accessibility;
    }

    public Address getAddress() {
        return address;
    }

    public String getCrsCode() {
        return crsCode;
    }

    public Fares getFares() {
        return fares;
    }

    public InformationSystems getInformationSystems() {
        return informationSystems;
    }

    public Interchange getInterchange() {
        return interchange;
    }

    public String getName() {
        return name;
    }

    public PassengerServices getPassengerServices() {
        return passengerServices;
    }

    public String getSixteenCharacterName() {
        return sixteenCharacterName;
    }

    public Staffing getStaffing() {
        return staffing;
    }

    public StationFacilities getStationFacilities() {
        return stationFacilities;
    }

    public String getStationOperator() {
        return stationOperator;
    }

    public void setAccessibility(Accessibility accessibility) {
        this.accessibility = accessibility;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setCrsCode(String crsCode) {
        this.crsCode = crsCode;
    }

    public void setFares(Fares fares) {
        this.fares = fares;
    }

    public void setInformationSystems(InformationSystems informationSystems) {
        this.informationSystems = informationSystems;
    }

    public void setInterchange(Interchange interchange) {
        this.interchange = interchange;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassengerServices(PassengerServices passengerServices) {
        this.passengerServices = passengerServices;
    }

    public void setSixteenCharacterName(String sixteenCharacterName) {
        this.sixteenCharacterName = sixteenCharacterName;
    }

    public void setStaffing(Staffing staffing) {
        this.staffing = staffing;
    }

    public void setStationFacilities(StationFacilities stationFacilities) {
        this.stationFacilities = stationFacilities;
    }

    public void setStationOperator(String stationOperator) {
        this.stationOperator = stationOperator;
    }
}
