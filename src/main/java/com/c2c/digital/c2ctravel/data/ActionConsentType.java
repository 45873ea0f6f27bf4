/*
 * Enumerates consent categories; each constant's @SerializedName gives the exact string Gson reads
 * and writes, so the JSON form stays fixed even if a constant is renamed, as long as the
 * annotation keeps its value.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum ActionConsentType implements Serializable {
   /**
    * Each annotation value equals its constant's name.
    */
   @SerializedName("OPERATIONAL")
   OPERATIONAL,
   @SerializedName("COMMERCIAL")
   COMMERCIAL,
   @SerializedName("INFORMATIVE")
   INFORMATIVE,
   @SerializedName("IMPORTANT_NEWS")
   IMPORTANT_NEWS,
   @SerializedName("DAILY_TICKET_PURCHASE")
   DAILY_TICKET_PURCHASE,
   @SerializedName("CUSTOM_JOURNEY_UPDATES")
   CUSTOM_JOURNEY_UPDATES,
   @SerializedName("DISRUPTION")
   DISRUPTION,
   @SerializedName("STATION_INFORMATION")
   STATION_INFORMATION,
   @SerializedName("TICKET_REMINDER_INFORMATION")
   TICKET_REMINDER_INFORMATION,
   @SerializedName("TICKET_EXPIRY_REMINDERS")
   TICKET_EXPIRY_REMINDERS,
   @SerializedName("SEND_PUSH_NOTIFICATIONS")
   SEND_PUSH_NOTIFICATIONS
}
