/*
 * Pairs the departure and arrival locations of a search; both are null until their setters run,
 * and nothing checks that they differ.
 */
package com.c2c.digital.c2ctravel.data;

public class TravelSearchCriteria {

    public LocationId getArrival() {
        return arrival;
    }

    public LocationId getDeparture() {
        return departure;
    }

    public void setArrival(LocationId arrival) {
        this.arrival = arrival;
    }

    public void setDeparture(LocationId departure) {
        this.departure = departure;
    }

    private LocationId arrival;
    private LocationId departure;
}
