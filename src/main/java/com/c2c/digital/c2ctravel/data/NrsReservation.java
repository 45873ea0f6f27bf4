package com.c2c.digital.c2ctravel.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One reservation with its info and unit lists. Both lists start empty, so their getters return
 * non-null until a setter passes null.
 */
public class NrsReservation {

    /**
     * This is a Long and stays null until set, so unboxing it without a check throws
     * NullPointerException.
     */
    private Long              expirationTime;
    private List<NrsReservationInfo> nrsReservationInfos = new ArrayList<>();
    private List<NrsReservationUnit> nrsReservationUnits = new ArrayList<>();
    private Integer           providerId;
    private String            referenceNumber;
    private String            status;

    /**
     * @return the expirationTime
     */
    public Long getExpirationTime() {
        return expirationTime;
    }

    /**
     * @return the nrsReservationInfos
     */
    public List<NrsReservationInfo> getNrsReservationInfos() {
        return nrsReservationInfos;
    }

    /**
     * @return the nrsReservationUnits
     */
    public List<NrsReservationUnit> getNrsReservationUnits() {
        return nrsReservationUnits;
    }

    /**
     * @return the providerId
     */
    public Integer getProviderId() {
        return providerId;
    }

    /**
     * @return the referenceNumber
     */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param expirationTime
     *            the expirationTime to set
     */
    public void setExpirationTime(Long expirationTime) {
        this.expirationTime = expirationTime;
    }

    /**
     * @param nrsReservationInfos
     *            the nrsReservationInfos to set
     */
    public void setNrsReservationInfos(List<NrsReservationInfo> nrsReservationInfos) {
        // This stores the caller's list itself, not a copy, so later changes to that list show
        // here. Passing null replaces the empty default.
        this.nrsReservationInfos = nrsReservationInfos;
    }

    /**
     * @param nrsReservationUnits
     *            the nrsReservationUnits to set
     */
    public void setNrsReservationUnits(List<NrsReservationUnit> nrsReservationUnits) {
        this.nrsReservationUnits = nrsReservationUnits;
    }

    /**
     * @param providerId
     *            the providerId to set
     */
    public void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    /**
     * @param referenceNumber
     *            the referenceNumber to set
     */
    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
