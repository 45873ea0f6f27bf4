/*
 * Holds a station's information services: customer help points, a list of information that staff
 * can give, and the opening times of information services.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InformationSystems {

    @SerializedName("CustomerHelpPoints")
    private AvailableFacilities customerHelpPoints;

    @SerializedName("InformationAvailableFromStaff")
    private List<String> informationAvailableFromStaff;

    @SerializedName("InformationServicesOpen")
    private OpeningStationStructure informationServicesOpen;

    public AvailableFacilities getCustomerHelpPoints() {
        return customerHelpPoints;
    }

    /**
     * Returns the stored list itself, which may be null and is not copied.
     */
    public List<String> getInformationAvailableFromStaff() {
        return informationAvailableFromStaff;
    }

    /**
     * Never returns null. When the structure is absent, each call yields a fresh
     * OpeningStationStructure, so two calls give different instances and changes made to that
     * default are not kept.
     */
    public OpeningStationStructure getInformationServicesOpen() {
        return informationServicesOpen != null ? informationServicesOpen : new OpeningStationStructure();
    }

    public void setCustomerHelpPoints(AvailableFacilities customerHelpPoints) {
        this.customerHelpPoints = customerHelpPoints;
    }

    public void setInformationAvailableFromStaff(List<String> informationAvailableFromStaff) {
        this.informationAvailableFromStaff = informationAvailableFromStaff;
    }

    public void setInformationServicesOpen(OpeningStationStructure informationServicesOpen) {
        this.informationServicesOpen = informationServicesOpen;
    }
}
