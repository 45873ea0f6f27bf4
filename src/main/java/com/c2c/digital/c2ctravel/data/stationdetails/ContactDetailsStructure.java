package com.c2c.digital.c2ctravel.data.stationdetails;

import com.c2c.digital.c2ctravel.data.UKPostalAddressStructure;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a car park's contact details: an annotation and a postal address. The JSON key
 * PostalAddress is mapped onto the field carParkAddress, so renaming the field does not change
 * which key is read.
 */
public class ContactDetailsStructure {

    @SerializedName("Annotation")
    private StationAnnotation annotation;

    @SerializedName("PostalAddress")
    private UKPostalAddressStructure carParkAddress;

    public StationAnnotation getAnnotation() {
        return annotation;
    }

    public UKPostalAddressStructure getCarParkAddress() {
        return carParkAddress;
    }

    public void setAnnotation(StationAnnotation annotation) {
        this.annotation = annotation;
    }

    public void setCarParkAddress(UKPostalAddressStructure carParkAddress) {
        this.carParkAddress = carParkAddress;
    }
}
