/*
 * Holds the travel extras chosen for an outward and a return leg: add-on lists, seat and bike
 * reservation strings, bike reservation counts and seats. Outward and return values are kept in
 * parallel fields such as bikeReservation and retBikeReservation.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

import java.util.List;

public class TravelOptionsPOJO {
    private List<AddOnPOJO> addons;
    public String bikeReservation;
    /**
     * Boxed so the counts can be unset; the getters turn null into 0, while reading these public
     * fields directly can still give null.
     */
    public Integer numBikeReservation;
    public Integer numRetBikeReservation;
    private String reservation;
    private List<AddOnPOJO> retAddons;
    public String retBikeReservation;
    private String retReservation;
    private List<String> seats;

    /**
     * Returns the stored addons list itself, which is null until setAddon runs.
     */
    public List<AddOnPOJO> getAddon() {
        return addons;
    }

    public String getBikeReservation() {
        return bikeReservation;
    }

    /**
     * Returns the outward count, or zero when it was never set.
     */
    public int getNumBikeReservation() {
        return numBikeReservation != null ? numBikeReservation : 0;
    }

    /**
     * Returns the return-leg count, or zero when it was never set, as on a single journey.
     */
    public int getNumRetBikeReservation() {
        return numRetBikeReservation != null ? numRetBikeReservation : 0;
    }

    public String getReservation() {
        return reservation;
    }

    public List<AddOnPOJO> getRetAddon() {
        return retAddons;
    }

    public String getRetBikeReservation() {
        return retBikeReservation;
    }

    public String getRetReservation() {
        return retReservation;
    }

    public List<String> getSeat() {
        return seats;
    }

    public void setAddon(List<AddOnPOJO> addons) {
        this.addons = addons;
    }

    public void setBikeReservation(String bikeReservation) {
        this.bikeReservation = bikeReservation;
    }

    /**
     * Takes a primitive int that is boxed on store, so once set, the count cannot be returned to
     * null through a setter.
     */
    public void setNumBikeReservation(int numBikeReservation) {
        this.numBikeReservation = numBikeReservation;
    }

    /**
     * Writes numRetBikeReservation, the value getNumRetBikeReservation reads.
     */
    public void setNumRetBikeReservation(int numBikeReservation) {
        this.numRetBikeReservation = numBikeReservation;
    }

    public void setReservation(String reservation) {
        this.reservation = reservation;
    }

    public void setRetAddon(List<AddOnPOJO> retAddons) {
        this.retAddons = retAddons;
    }

    public void setRetBikeReservation(String retBikeReservation) {
        this.retBikeReservation = retBikeReservation;
    }

    public void setRetReservation(String retReservation) {
        this.retReservation = retReservation;
    }

    public void setSeat(List<String> seats) {
        this.seats = seats;
    }
}
