/*
 * Records the ticketing options a station offers: eight yes/no flags plus two text fields, all set
 * and read through plain accessors with no logic between them.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

public class TicketingInfo {
    private boolean ticketMachine;
    private boolean ticketOffice;
    private boolean smartcardIssued;
    private boolean smartcardValidator;
    private boolean getOyster;
    private boolean prepurchase;
    private boolean topUpPayAsYouGo;
    private boolean usePayAsYouGo;
    /**
     * These are the only two non-boolean fields. They stay null until set, while the flags default
     * to false.
     */
    private String trvAreaZone;
    private String penaltyFares;

    /**
     * Boolean getters here use the get prefix rather than is. The doubled name comes from the
     * field getOyster, so bean-style tools see a property named getOyster.
     */
    public boolean getGetOyster() {
        return getOyster;
    }

    public String getPenaltyFares() {
        return penaltyFares;
    }

    public boolean getPrepurchase() {
        return prepurchase;
    }

    public boolean getSmartcardIssued() {
        return smartcardIssued;
    }

    public boolean getSmartcardValidator() {
        return smartcardValidator;
    }

    public boolean getTicketMachine() {
        return ticketMachine;
    }

    public boolean getTicketOffice() {
        return ticketOffice;
    }

    public boolean getTopUpPayAsYouGo() {
        return topUpPayAsYouGo;
    }

    public String getTrvAreaZone() {
        return trvAreaZone;
    }

    public boolean getUsePayAsYouGo() {
        return usePayAsYouGo;
    }

    public void setGetOyster(boolean getOyster) {
        this.getOyster = getOyster;
    }

    /**
     * Any string is accepted, including null or empty, and nothing interprets it here.
     */
    public void setPenaltyFares(String penaltyFares) {
        this.penaltyFares = penaltyFares;
    }

    public void setPrepurchase(boolean prepurchase) {
        this.prepurchase = prepurchase;
    }

    public void setSmartcardIssued(boolean smartcardIssued) {
        this.smartcardIssued = smartcardIssued;
    }

    public void setSmartcardValidator(boolean smartcardValidator) {
        this.smartcardValidator = smartcardValidator;
    }

    /**
     * Setters only assign, and changing one flag never changes another, so combinations such as
     * ticketOffice false with prepurchase true are allowed.
     */
    public void setTicketMachine(boolean ticketMachine) {
        this.ticketMachine = ticketMachine;
    }

    public void setTicketOffice(boolean ticketOffice) {
        this.ticketOffice = ticketOffice;
    }

    public void setTopUpPayAsYouGo(boolean topUpPayAsYouGo) {
        this.topUpPayAsYouGo = topUpPayAsYouGo;
    }

    public void setTrvAreaZone(String trvAreaZone) {
        this.trvAreaZone = trvAreaZone;
    }

    public void setUsePayAsYouGo(boolean usePayAsYouGo) {
        this.usePayAsYouGo = usePayAsYouGo;
    }
}
