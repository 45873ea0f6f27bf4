/*
 * Wraps a single list of strings, which is read and replaced as a whole through its getter and
 * setter.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.List;

public class LiveTravel {
    private List<String> liveTravel;

    public List<String> getLiveTravel() {
        return liveTravel;
    }

    public void setLiveTravel(List<String> liveTravel) {
        this.liveTravel = liveTravel;
    }
}
