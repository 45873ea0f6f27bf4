/*
 * Describes one service: whether it is offered, how to contact it, when it opens and who runs it.
 * PassengerServices uses this type for each of its four services.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

public class ServiceStructure {

    /**
     * A missing "Available" key leaves this false, so an absent flag reads the same as not
     * available.
     */
    @SerializedName("Available")
    private boolean available;

    @SerializedName("ContactDetails")
    private ContactDetailsStructure contactDetails;

    /**
     * Unlike TicketOffice.getOpen, getOpen here returns null when no hours were given.
     */
    @SerializedName("Open")
    private OpeningStationStructure open;

    @SerializedName("OperatorName")
    private String operatorName;

    public ContactDetailsStructure getContactDetails() {
        return contactDetails;
    }

    public OpeningStationStructure getOpen() {
        return open;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setContactDetails(ContactDetailsStructure contactDetails) {
        this.contactDetails = contactDetails;
    }

    public void setOpen(OpeningStationStructure open) {
        this.open = open;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
