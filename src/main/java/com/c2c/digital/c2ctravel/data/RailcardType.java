/*
 * Lists the railcard kinds, each tied to a display string that is also its Gson JSON value, so the
 * same text serves both for serialising and for lookup. railcardTypeFromString turns a string back
 * into a constant by checking each railcard in a fixed order. It falls back to
 * RAILCARD_NOT_SELECTED when nothing matches.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

public enum  RailcardType {
    @SerializedName("No Railcard")
    RAILCARD_NOT_SELECTED("No Railcard"),
    @SerializedName("Two Together Railcard")
    TWO_TOGHETER_RAILCARD("Two Together Railcard"),
    @SerializedName("Disabled Persons Railcard")
    DISABLED_PERSON_RAILCARD("Disabled Persons Railcard"),
    @SerializedName("Family & Friends Railcard")
    FAMILY_AND_FRIENDS_RAILCARD("Family & Friends Railcard"),
    @SerializedName("HM Forces Railcard")
    HM_FORCES_RAILCARD("HM Forces Railcard"),
    @SerializedName("Network Railcard")
    NETWORK_RAILCARD("Network Railcard"),
    @SerializedName("Annual Gold Card")
    ANNUAL_GOLD_CARD("Annual Gold Card"),
    @SerializedName("Senior Railcard")
    SENIOR_RAILCARD("Senior Railcard"),
    @SerializedName("16-25 Railcard")
    RAILCARD_16_25("16-25 Railcard"),
    @SerializedName("26-30 Railcard")
    RAILCARD_26_30("26-30 Railcard"),
    @SerializedName("Jobcentre Plus Travel Discount Card")
    JOBCENTRE_PLUS_RAILCARD("Jobcentre Plus Travel Discount Card"),
    @SerializedName("Disabled Child Railcard")
    DISABLED_CHILD_RAILCARD("Disabled Child Railcard"),
    @SerializedName("Young Scot National Entitlement Card")
    YOUNG_SCOT_NATIONAL_ENTITLEMENT_CARD("Young Scot National Entitlement Card"),
    @SerializedName("16-17 Saver")
    RAILCARD_16_17_SAVER("16-17 Saver"),
    @SerializedName("Veterans Railcard")
    VETERANS_RAILCARD("Veterans Railcard");

    /**
     * This public field holds the display text, such as "16-25 Railcard". The inherited name()
     * method still returns the constant identifier, such as "RAILCARD_16_25".
     */
    public final String name;

    RailcardType(String name) {
        this.name = name;
    }

    /**
     * Accepts either the constant identifier or the display text, because toString() is not
     * overridden and so returns the identifier. For example, both "SENIOR_RAILCARD" and "Senior
     * Railcard" give SENIOR_RAILCARD. Matching is exact and case-sensitive, so "senior railcard"
     * falls through to RAILCARD_NOT_SELECTED. A null argument throws NullPointerException at the
     * first equals call.
     */
    public static RailcardType railcardTypeFromString(String string){
        if(string.equals(TWO_TOGHETER_RAILCARD.toString()) || string.equals(TWO_TOGHETER_RAILCARD.name)){
            return TWO_TOGHETER_RAILCARD;
        }

        else if(string.equals(DISABLED_PERSON_RAILCARD.toString()) || string.equals(DISABLED_PERSON_RAILCARD.name)){
            return RailcardType.DISABLED_PERSON_RAILCARD;
        }

        else if(string.equals(FAMILY_AND_FRIENDS_RAILCARD.toString()) || string.equals(FAMILY_AND_FRIENDS_RAILCARD.name) || "Family and Friends Railcard".equals(string)){
            // The condition above also accepts "Family and Friends Railcard", with the word spelt
            // out, besides the ampersand form stored in the name field.
            return RailcardType.FAMILY_AND_FRIENDS_RAILCARD;
        }

        else if(string.equals(HM_FORCES_RAILCARD.toString()) || string.equals(HM_FORCES_RAILCARD.name)){
            return RailcardType.HM_FORCES_RAILCARD;
        }

        else if(string.equals(NETWORK_RAILCARD.toString()) || string.equals(NETWORK_RAILCARD.name)){
            return RailcardType.NETWORK_RAILCARD;
        }

        else if (string.equals(ANNUAL_GOLD_CARD.toString()) || string.equals(ANNUAL_GOLD_CARD.name)){
            return RailcardType.ANNUAL_GOLD_CARD;
        }

        else if (string.equals(SENIOR_RAILCARD.toString()) || string.equals(SENIOR_RAILCARD.name)){
            return RailcardType.SENIOR_RAILCARD;
        }

        else if(string.equals(RAILCARD_16_25.toString()) || string.equals(RAILCARD_16_25.name)){
            return RailcardType.RAILCARD_16_25;
        }

        else if(string.equals(RAILCARD_26_30.toString()) || string.equals(RAILCARD_26_30.name)){
            return RailcardType.RAILCARD_26_30;
        }

        else if(string.equals(JOBCENTRE_PLUS_RAILCARD.toString()) || string.equals(JOBCENTRE_PLUS_RAILCARD.name)){
            return RailcardType.JOBCENTRE_PLUS_RAILCARD;
        }

        else if(string.equals(DISABLED_CHILD_RAILCARD.toString()) || string.equals(DISABLED_CHILD_RAILCARD.name)){
            return RailcardType.DISABLED_CHILD_RAILCARD;
        }

        else if(string.equals(YOUNG_SCOT_NATIONAL_ENTITLEMENT_CARD.toString()) || string.equals(YOUNG_SCOT_NATIONAL_ENTITLEMENT_CARD.name)){
            return RailcardType.YOUNG_SCOT_NATIONAL_ENTITLEMENT_CARD;
        }

        else if(string.equals(RAILCARD_16_17_SAVER.toString()) || string.equals(RAILCARD_16_17_SAVER.name)){
            return RailcardType.RAILCARD_16_17_SAVER;
        }

        else if(string.equals(VETERANS_RAILCARD.toString()) || string.equals(VETERANS_RAILCARD.name)){
            return RailcardType.VETERANS_RAILCARD;
        }
        else {
            // Reached for empty text, for unknown names and for RAILCARD_NOT_SELECTED's own
            // strings, which have no branch of their own. A new constant needs its own branch
            // above, or lookups for it will always return RAILCARD_NOT_SELECTED.
            return RAILCARD_NOT_SELECTED;
        }
    }
}
