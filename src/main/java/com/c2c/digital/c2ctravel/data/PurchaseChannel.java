/*
 * Holds two nullable integer identifiers that Gson fills from the JSON keys baselineId and id.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

public class PurchaseChannel {

    @SerializedName("baselineId")
    private Integer baselineId;
    @SerializedName("id")
    private Integer id;

    public Integer getBaselineId() {
        return baselineId;
    }

    public Integer getId() {
        return id;
    }

    public void setBaselineId(Integer baselineId) {
        this.baselineId = baselineId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
