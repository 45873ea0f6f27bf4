package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

/**
 * Cards, coins, or both cards and coins.
 */
public enum CoinsOrCardEnum {
    /**
     * Gson reads and writes these strings, not the constant names.
     */
    @SerializedName("Cards")
    CARDS,
    @SerializedName("Coins")
    COINS,
    @SerializedName("CardsAndCoins")
    CARDS_AND_COINS
}
