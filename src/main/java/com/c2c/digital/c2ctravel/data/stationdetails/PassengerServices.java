/*
 * Groups four station passenger services, each described by the same ServiceStructure
 * (availability flag, contact details, opening hours, operator name), with Gson mapping them from
 * the JSON key named on each field. The class only stores and returns references, and any service
 * whose key is absent stays null.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

public class PassengerServices {

    @SerializedName("CustomerService")
    private ServiceStructure customerService;

    @SerializedName("LeftLuggage")
    private ServiceStructure leftLuggage;

    @SerializedName("LostProperty")
    private ServiceStructure lostProperty;

    @SerializedName("TeleSales")
    private ServiceStructure teleSales;

    public ServiceStructure getCustomerService() {
        return customerService;
    }

    public ServiceStructure getLeftLuggage() {
        return leftLuggage;
    }

    public ServiceStructure getLostProperty() {
        return lostProperty;
    }

    public ServiceStructure getTeleSales() {
        return teleSales;
    }

    /**
     * Each setter replaces the reference outright, and a null argument clears that service.
     */
    public void setCustomerService(ServiceStructure customerService) {
        this.customerService = customerService;
    }

    public void setLeftLuggage(ServiceStructure leftLuggage) {
        this.leftLuggage = leftLuggage;
    }

    public void setLostProperty(ServiceStructure lostProperty) {
        this.lostProperty = lostProperty;
    }

    public void setTeleSales(ServiceStructure teleSales) {
        this.teleSales = teleSales;
    }
}
