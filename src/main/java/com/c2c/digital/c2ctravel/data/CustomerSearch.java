/*
 * Wraps one TravelSearchCriteria object for customer search.
 */
package com.c2c.digital.c2ctravel.data;

/**
 * DTO for customer search criteria
 */
public class CustomerSearch {
    private TravelSearchCriteria travelSearchCriteria;

    public TravelSearchCriteria getTravelSearchCriteria() {
        return travelSearchCriteria;
    }

    public void setTravelSearchCriteria(TravelSearchCriteria travelSearchCriteria) {
        this.travelSearchCriteria = travelSearchCriteria;
    }
}
