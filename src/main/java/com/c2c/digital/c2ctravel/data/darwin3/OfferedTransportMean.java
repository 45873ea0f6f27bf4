/*
 * Describes a transport mean by its RouteId, classification, denomination and organisation id,
 * with plain accessors.
 */
package com.c2c.digital.c2ctravel.data.darwin3;

public class OfferedTransportMean {

    public RouteId id;

    /**
     * Integer rather than int, so null marks an absent value, and unboxing a null into an int
     * throws NullPointerException.
     */
    public Integer classificationId;
    public String denomination;
    public Integer transportOrganizationId;

    /**
     * Every field starts null after this constructor.
     */
    public OfferedTransportMean() {}

    public Integer getClassificationId() {
        return classificationId;
    }

    public String getDenomination() {
        return denomination;
    }

    public RouteId getId() {
        return id;
    }

    public Integer getTransportOrganizationId() {
        return transportOrganizationId;
    }

    public void setClassificationId(Integer classificationId) {
        this.classificationId = classificationId;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public void setId(RouteId id) {
        this.id = id;
    }

    public void setTransportOrganizationId(Integer transportOrganizationId) {
        this.transportOrganizationId = transportOrganizationId;
    }

}
