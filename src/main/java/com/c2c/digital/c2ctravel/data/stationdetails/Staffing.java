/*
 * Wraps the closed-circuit television entry read from the "ClosedCircuitTelevision" key.
 * StationDetails holds it as staffing, and a missing key leaves it null.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.google.gson.annotations.SerializedName;

public class Staffing {

    @SerializedName("ClosedCircuitTelevision")
    private CCTVStructure closedCircuitTelevision;

    public CCTVStructure getClosedCircuitTelevision() {
        return closedCircuitTelevision;
    }

    public void setClosedCircuitTelevision(CCTVStructure closedCircuitTelevision) {
        this.closedCircuitTelevision = closedCircuitTelevision;
    }
}
