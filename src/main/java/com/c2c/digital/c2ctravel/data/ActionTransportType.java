/*
 * Lists transport channels, each bound by @SerializedName to the identical string Gson uses in
 * JSON.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum ActionTransportType implements Serializable {
   @SerializedName("MAIL")
   MAIL,
   @SerializedName("PUSH_NOTIFICATION")
   PUSH_NOTIFICATION
}
