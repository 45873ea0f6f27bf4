/*
 * Identifies one solution within a travel by two integer ids, which Gson binds to the JSON keys
 * travelId and travelSolutionId.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

public class TravelSolutionId {

    /**
     * Both ids are boxed and stay null when the JSON omits them.
     */
    @SerializedName ("travelId")
    private Integer travelId;

    @SerializedName ("travelSolutionId")
    private Integer travelSolutionId;

    public Integer getTravelId() {
        return travelId;
    }

    public Integer getTravelSolutionId() {
        return travelSolutionId;
    }

    public void setTravelId(Integer travelId) {
        this.travelId = travelId;
    }

    public void setTravelSolutionId(Integer travelSolutionId) {
        this.travelSolutionId = travelSolutionId;
    }

}
