package com.c2c.digital.c2ctravel.data;

import java.util.List;

/**
 * Unlike NrsReservation, legs has no default, so getLegs returns null until setLegs is called.
 */
public class NrsReservationInfo {

    private String  associatedSupplementCode;

    private List<Leg> legs;

    /**
     * The "Replecement" spelling is shared by the field and both accessors. Callers must use it as
     * spelled.
     */
    private String  nrsReplecementCode;

    private String  nrsReservationInfoType;

    private String  reservationType;

    /**
     * @return the associatedSupplementCode
     */
    public String getAssociatedSupplementCode() {
        return associatedSupplementCode;
    }

    /**
     * @return the legs
     */
    public List<Leg> getLegs() {
        return legs;
    }

    /**
     * @return the nrsReplecementCode
     */
    public String getNrsReplecementCode() {
        return nrsReplecementCode;
    }

    /**
     * @return the nrsReservationInfoType
     */
    public String getNrsReservationInfoType() {
        return nrsReservationInfoType;
    }

    /**
     * @return the reservationType
     */
    public String getReservationType() {
        return reservationType;
    }

    /**
     * @param associatedSupplementCode
     *            the associatedSupplementCode to set
     */
    public void setAssociatedSupplementCode(String associatedSupplementCode) {
        this.associatedSupplementCode = associatedSupplementCode;
    }

    /**
     * @param nrsReservationLegs
     *            the legs to set
     */
    public void setLegs(List<Leg> nrsReservationLegs) {
        // This stores the given list itself, so passing null clears the legs and later edits to
        // the list show here.
        this.legs = nrsReservationLegs;
    }

    /**
     * @param nrsReplecementCode
     *            the nrsReplecementCode to set
     */
    public void setNrsReplecementCode(String nrsReplecementCode) {
        this.nrsReplecementCode = nrsReplecementCode;
    }

    /**
     * @param nrsReservationInfoType
     *            the nrsReservationInfoType to set
     */
    public void setNrsReservationInfoType(String nrsReservationInfoType) {
        this.nrsReservationInfoType = nrsReservationInfoType;
    }

    /**
     * @param reservationType
     *            the reservationType to set
     */
    public void setReservationType(String reservationType) {
        this.reservationType = reservationType;
    }

}
