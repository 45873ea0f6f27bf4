/*
 * Groups a station's ticketing facilities as Gson reads them from capitalized keys. It covers card
 * issue and use flags, Oyster top-up and prepurchase collection points, ticket machines, the
 * ticket office and travelcards. Nested objects are returned as stored, without copying or
 * defaults.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

public class Fares {

    /**
     * The four card flags are primitive booleans. Each reads false both when the JSON says false
     * and when the key is missing.
     */
    @SerializedName("OystercardIssued")
    private boolean oystercardIssued;

    /**
     * Top-up and collection share TicketPickupStructure. Either one stays null when its key is
     * absent, so callers need a null check.
     */
    @SerializedName("OystercardTopup")
    private TicketPickupStructure oystercardTopup;

    @SerializedName("PrepurchaseCollection")
    private TicketPickupStructure prepurchaseCollection;

    @SerializedName("SmartcardIssued")
    private boolean smartcardIssued;

    @SerializedName("SmartcardValidator")
    private boolean smartcardValidator;

    /**
     * These nested objects stay null if absent. InformationSystems differs: it substitutes a
     * default for its missing opening structure.
     */
    @SerializedName("TicketMachine")
    private TicketMachineStructure ticketMachine;

    @SerializedName("TicketOffice")
    private TicketOffice ticketOffice;

    @SerializedName("Travelcard")
    private TravelcardsStructure travelcard;

    @SerializedName("UseOystercard")
    private boolean useOystercard;

    public TicketPickupStructure getOystercardTopup() {
        return oystercardTopup;
    }

    public TicketPickupStructure getPrepurchaseCollection() {
        return prepurchaseCollection;
    }

    public TicketMachineStructure getTicketMachine() {
        return ticketMachine;
    }

    public TicketOffice getTicketOffice() {
        return ticketOffice;
    }

    public TravelcardsStructure getTravelcard() {
        return travelcard;
    }

    /**
     * The boolean getters use the is prefix. The object getters above return their fields
     * unchanged.
     */
    public boolean isOystercardIssued() {
        return oystercardIssued;
    }

    public boolean isSmartcardIssued() {
        return smartcardIssued;
    }

    public boolean isSmartcardValidator() {
        return smartcardValidator;
    }

    public boolean isUseOystercard() {
        return useOystercard;
    }

    public void setOystercardIssued(boolean oystercardIssued) {
        this.oystercardIssued = oystercardIssued;
    }

    public void setOystercardTopup(TicketPickupStructure oystercardTopup) {
        this.oystercardTopup = oystercardTopup;
    }

    public void setPrepurchaseCollection(TicketPickupStructure prepurchaseCollection) {
        this.prepurchaseCollection = prepurchaseCollection;
    }

    public void setSmartcardIssued(boolean smartcardIssued) {
        this.smartcardIssued = smartcardIssued;
    }

    public void setSmartcardValidator(boolean smartcardValidator) {
        this.smartcardValidator = smartcardValidator;
    }

    public void setTicketMachine(TicketMachineStructure ticketMachine) {
        this.ticketMachine = ticketMachine;
    }

    public void setTicketOffice(TicketOffice ticketOffice) {
        this.ticketOffice = ticketOffice;
    }

    public void setTravelcard(TravelcardsStructure travelcard) {
        this.travelcard = travelcard;
    }

    public void setUseOystercard(boolean useOystercard) {
        this.useOystercard = useOystercard;
    }
}
