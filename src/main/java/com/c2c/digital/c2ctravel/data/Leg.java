/*
 * Describes one segment of a trip: departure and arrival location ids and Joda DateTime times,
 * plus availability, supplement, reservation and cancellation fields. All fields are boxed or
 * reference types with no initializer. Any of them can therefore be null until its setter runs,
 * and each getter returns the stored value unchanged.
 */
package com.c2c.digital.c2ctravel.data;

import org.joda.time.DateTime;

public class Leg {
    /**
     * Integer rather than int, so a missing amount is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer availableAmount;
    private Integer associatedSupplementCode;
    /**
     * A boxed Boolean, so a condition like if (leg.getReservationRequested()) throws
     * NullPointerException when the value was never set.
     */
    private Boolean reservationRequested;
    private String reservationType;
    private Integer departureLocationId;                            // Location ID of departure location
    private DateTime departureTime;                                 // Departure date and time.
    private DateTime arrivalTime;                                   // Arrival date and time.
    private String trasportDenomination;
    private Integer arrivalLocationId;                              // Location ID of arrival location.
    /**
     * Held as a String rather than a boolean; the class does not interpret its contents.
     */
    private String cancelled;



    public Integer getArrivalLocationId() {
        return arrivalLocationId;
    }

    /**
     * The DateTime is returned as-is. Joda DateTime is immutable, so sharing the reference cannot
     * let a caller change this leg's time.
     */
    public DateTime getArrivalTime() {
        return arrivalTime;
    }

    public Integer getAssociatedSupplementCode() {
        return associatedSupplementCode;
    }

    public Integer getAvailableAmount() {
        return availableAmount;
    }

    public String getCancelled() {
        return cancelled;
    }

    public Integer getDepartureLocationId() {
        return departureLocationId;
    }

    public DateTime getDepartureTime() {
        return departureTime;
    }

    public Boolean getReservationRequested() {
        return reservationRequested;
    }

    public String getReservationType() {
        return reservationType;
    }

    public String getTrasportDenomination() {
        return trasportDenomination;
    }

    public void setArrivalLocationId(Integer arrivalLocationId) {
        this.arrivalLocationId = arrivalLocationId;
    }

    public void setArrivalTime(DateTime arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setAssociatedSupplementCode(Integer associatedSupplementCode) {
        this.associatedSupplementCode = associatedSupplementCode;
    }

    public void setAvailableAmount(Integer availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setCancelled(String cancelled) {
        this.cancelled = cancelled;
    }

    public void setDepartureLocationId(Integer departureLocationId) {
        this.departureLocationId = departureLocationId;
    }

    public void setDepartureTime(DateTime departureTime) {
        this.departureTime = departureTime;
    }

    public void setReservationRequested(Boolean reservationRequested) {
        this.reservationRequested = reservationRequested;
    }

    public void setReservationType(String reservationType) {
        this.reservationType = reservationType;
    }

    public void setTrasportDenomination(String trasportDenomination) {
        this.trasportDenomination = trasportDenomination;
    }
}
