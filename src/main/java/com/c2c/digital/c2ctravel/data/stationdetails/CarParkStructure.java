/*
 * Describes one car park at a station, read by Gson from capitalized keys. The flags are Boolean
 * wrappers and the space counts are BigInteger, so every value stays null when its key is missing.
 * This lets callers tell unknown apart from false or zero. Contact details nest a
 * ContactDetailsStructure holding an address and an annotation.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class CarParkStructure {

    /**
     * Boolean rather than boolean, so null means the key was absent. Unboxing a null, as in if
     * (getCctv()), throws a NullPointerException.
     */
    @SerializedName("AccessibleCarParkEquipment")
    private Boolean accessibleCarParkEquipment;

    @SerializedName("AccessibleCarParkEquipmentNote")
    private String accessibleCarParkEquipmentNote;

    @SerializedName("AccessibleSpacesNote")
    private String accessibleSpacesNote;

    @SerializedName("Available")
    private Boolean available;

    @SerializedName("Cctv")
    private Boolean cctv;

    @SerializedName("ContactDetails")
    private ContactDetailsStructure contactDetails;

    @SerializedName("Name")
    private String name;

    /**
     * BigInteger accepts any integer size from the JSON. Compare values with equals or compareTo,
     * never ==, and check for null first.
     */
    @SerializedName("NumberAccessibleSpaces")
    private BigInteger numberAccessibleSpaces;

    @SerializedName("OperatorName")
    private String operatorName;

    @SerializedName("Spaces")
    private BigInteger spaces;

    public Boolean getAccessibleCarParkEquipment() {
        return accessibleCarParkEquipment;
    }

    public String getAccessibleCarParkEquipmentNote() {
        return accessibleCarParkEquipmentNote;
    }

    public String getAccessibleSpacesNote() {
        return accessibleSpacesNote;
    }

    /**
     * Returns the wrapper as stored. Boolean.TRUE.equals(getAvailable()) is a test that tolerates
     * null.
     */
    public Boolean getAvailable() {
        return available;
    }

    public Boolean getCctv() {
        return cctv;
    }

    public ContactDetailsStructure getContactDetails() {
        return contactDetails;
    }

    public String getName() {
        return name;
    }

    public BigInteger getNumberAccessibleSpaces() {
        return numberAccessibleSpaces;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public BigInteger getSpaces() {
        return spaces;
    }

    public void setAccessibleCarParkEquipment(Boolean accessibleCarParkEquipment) {
        this.accessibleCarParkEquipment = accessibleCarParkEquipment;
    }

    public void setAccessibleCarParkEquipmentNote(String accessibleCarParkEquipmentNote) {
        this.accessibleCarParkEquipmentNote = accessibleCarParkEquipmentNote;
    }

    public void setAccessibleSpacesNote(String accessibleSpacesNote) {
        this.accessibleSpacesNote = accessibleSpacesNote;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setCctv(Boolean cctv) {
        this.cctv = cctv;
    }

    public void setContactDetails(ContactDetailsStructure contactDetails) {
        this.contactDetails = contactDetails;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberAccessibleSpaces(BigInteger numberAccessibleSpaces) {
        this.numberAccessibleSpaces = numberAccessibleSpaces;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setSpaces(BigInteger spaces) {
        this.spaces = spaces;
    }
}
