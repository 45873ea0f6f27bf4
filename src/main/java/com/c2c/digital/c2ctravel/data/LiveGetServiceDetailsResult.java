/*
 * Gson wrapper whose only JSON key, GetServiceDetailsResult, carries a LiveServiceDetails object.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

public class LiveGetServiceDetailsResult {
    public LiveServiceDetails getGetServiceDetailsResult() {
        return getServiceDetailsResult;
    }

    public void setGetServiceDetailsResult(LiveServiceDetails getServiceDetailsResult) {
        this.getServiceDetailsResult = getServiceDetailsResult;
    }

    /**
     * Gson matches this key case-sensitively, so the capital G must stay.
     */
    @SerializedName("GetServiceDetailsResult")
    private LiveServiceDetails getServiceDetailsResult;
}
