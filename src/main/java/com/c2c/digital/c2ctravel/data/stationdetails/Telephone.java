/*
 * Says whether a station has public telephones and how they are paid for, using the JSON keys
 * "Exists" and "UsageType".
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.c2c.digital.c2ctravel.data.CoinsOrCardEnum;
import com.google.gson.annotations.SerializedName;

public class Telephone {

    @SerializedName("Exists")
    private boolean exists;

    /**
     * When Gson reads this, a usage-type string that matches no enum constant becomes null.
     */
    @SerializedName("UsageType")
    private CoinsOrCardEnum usageType;

    public CoinsOrCardEnum getUsageType() {
        return usageType;
    }

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public void setUsageType(CoinsOrCardEnum usageType) {
        this.usageType = usageType;
    }
}
