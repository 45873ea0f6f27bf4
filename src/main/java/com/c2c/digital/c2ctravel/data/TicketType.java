/*
 * Ticket categories, each read by Gson from the lowercase name in its @SerializedName, such as
 * "season" for SEASON.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

public enum TicketType {

    @SerializedName("ticket")
    TICKET,

    @SerializedName("season")
    SEASON,

    @SerializedName("shop")
    SHOP,

    @SerializedName("flexi")
    FLEXI
}
