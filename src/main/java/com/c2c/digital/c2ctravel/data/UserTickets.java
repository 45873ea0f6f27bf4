/*
 * Wraps a user's list of travel solutions together with a separate total count, which Gson binds
 * to the keys totalItems and travelSolutionInformations.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserTickets {
    @SerializedName ("totalItems")
    @Expose
    private Integer totalItems;
    @SerializedName ("travelSolutionInformations")
    @Expose
    private List<TravelSolutionInformations> travelSolutionInformations;

    public Integer getTotalItems() {
        return totalItems;
    }

    public List<TravelSolutionInformations> getTravelSolutionInformations() {
        return travelSolutionInformations;
    }

    public void setTotalItems(Integer totalItems) {
        this.totalItems = totalItems;
    }

    public void setTravelSolutionInformations(List<TravelSolutionInformations> travelSolutionInformations) {
        this.travelSolutionInformations = travelSolutionInformations;
    }
}
