package com.c2c.digital.c2ctravel.data;

import java.util.List;

/**
 * No field has a default, so every getter may return null until set, including
 * getNrsAccomodations.
 */
public class NrsReservationUnit {

    private String      category;

    private List<String> nrsAccomodations;

    /**
     * The field is upper-case RSID, while the setter parameter is rSID and the accessors are
     * getRSID and setRSID.
     */
    private String      RSID;

    private String      seat;

    private String      transportDenomination;

    private String      wagon;

    /**
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @return the nrsAccomodations
     */
    public List<String> getNrsAccomodations() {
        return nrsAccomodations;
    }

    /**
     * @return the rSID
     */
    public String getRSID() {
        return RSID;
    }

    /**
     * @return the seat
     */
    public String getSeat() {
        return seat;
    }

    /**
     * @return the transportDenomination
     */
    public String getTransportDenomination() {
        return transportDenomination;
    }

    /**
     * @return the wagon
     */
    public String getWagon() {
        return wagon;
    }

    /**
     * @param category
     *            the category to set
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @param nrsAccomodations
     *            the nrsAccomodations to set
     */
    public void setNrsAccomodations(List<String> nrsAccomodations) {
        this.nrsAccomodations = nrsAccomodations;
    }

    /**
     * @param rSID
     *            the rSID to set
     */
    public void setRSID(String rSID) {
        // This assigns without "this." only because the parameter rSID differs in case from the
        // field. If the parameter were named RSID, it would assign to itself and leave the field
        // unchanged.
        RSID = rSID;
    }

    /**
     * @param seat
     *            the seat to set
     */
    public void setSeat(String seat) {
        this.seat = seat;
    }

    /**
     * @param transportDenomination
     *            the transportDenomination to set
     */
    public void setTransportDenomination(String transportDenomination) {
        this.transportDenomination = transportDenomination;
    }

    /**
     * @param wagon
     *            the wagon to set
     */
    public void setWagon(String wagon) {
        this.wagon = wagon;
    }

}
