/*
 * Records where tickets can be collected at a station as three separate flags read from JSON.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

public class TicketPickupStructure {

    /**
     * Nothing links the flags: notAvailable can be true alongside the other two, and all three
     * default to false when their keys are missing.
     */
    @SerializedName("NotAvailable")
    private boolean notAvailable;

    @SerializedName("TicketMachine")
    private boolean ticketMachine;

    @SerializedName("TicketOffice")
    private boolean ticketOffice;

    public boolean isNotAvailable() {
        return notAvailable;
    }

    public boolean isTicketMachine() {
        return ticketMachine;
    }

    public boolean isTicketOffice() {
        return ticketOffice;
    }

    public void setNotAvailable(boolean notAvailable) {
        this.notAvailable = notAvailable;
    }

    public void setTicketMachine(boolean ticketMachine) {
        this.ticketMachine = ticketMachine;
    }

    public void setTicketOffice(boolean ticketOffice) {
        this.ticketOffice = ticketOffice;
    }
}
