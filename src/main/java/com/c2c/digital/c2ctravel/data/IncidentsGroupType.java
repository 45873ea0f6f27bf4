/*
 * Lists incident group kinds and gives each the lowercase, hyphenated string that Gson reads and
 * writes for it, for example underground-from for UNDERGROUND_FROM.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

public enum IncidentsGroupType {
  @SerializedName(value = "engineering")
  ENGINEERING,
  @SerializedName(value = "general")  GENERAL,
  @SerializedName(value = "no-incidents")  NO_INCIDENTS,
  @SerializedName(value = "line")  LINE,
  @SerializedName(value = "service")  SERVICE,
  @SerializedName(value = "station")  STATION,
  @SerializedName(value = "underground-from")  UNDERGROUND_FROM,
  @SerializedName(value = "underground-to")  UNDERGROUND_TO,
  @SerializedName(value = "underground-all")  UNDERGROUND_ALL
}
