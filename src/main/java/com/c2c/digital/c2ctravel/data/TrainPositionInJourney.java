/*
 * Gson maps the JSON values start, middle and end to these three constants.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

public enum TrainPositionInJourney {

    @SerializedName("start") PASSED,

    @SerializedName("middle") HERE,

    @SerializedName("end") NOT_PASSED

}
