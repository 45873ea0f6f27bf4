/*
 * Wraps a product, its reference record and a pTyp string, and derives display labels by appending
 * pTyp to the product's ticket-type code and matching the result against fixed codes.
 * getDescription and getTicketType share one code table but return different labels, and any
 * unmatched code gives an empty string.
 */
package com.c2c.digital.c2ctravel.data;

public class SmartcardProductM {

    public static final String DAILY_TICKET = "Daily ticket";
    public static final String FLEXI_SEASON = "Flexi";
    public static final String FLEXI_SEASON_2021 = "Flexi Season";
    public static final String FLEXI_TICKET = "Flexi ticket";
    public static final String OFF_PEAK_RETURN = "Off Peak Return";
    public static final String OFF_PEAK_SINGLE = "Off Peak Single";
    public static final String PEAK_RETURN = "Peak Return";
    public static final String PEAK_SINGLE = "Peak Single";
    public static final String PLUS_BUS = "PlusBus";
    public static final String RETURN_TICKET = "Return ticket";
    public static final String SEASON_TICKET = "Season Ticket";
    public static final String SMART_PLUS_BUS_DAY_PASS = "Smart Plus Bus Day Pass";
    public static final String TRAVELCARD = "Travelcard";

    private ProductLong product;
    private SmartcardProductReferenceM referenceM;
    private String pTyp;

    public String getDescription() {
        // Needs product, its ticket type and pTyp all non-null, since concat throws
        // NullPointerException on a null argument; for example ticket type "22" with pTyp "19"
        // gives "2219", which maps to Travelcard, and an empty pTyp leaves "22", a season ticket.
        String ticketCode = getProduct().getTicketType().concat(getpTyp());
        switch (ticketCode) {
            case "221":
            case "22":
                return SEASON_TICKET;
            case "2219":
                return TRAVELCARD;
            case "2229":
                return PLUS_BUS;
            case "225":
                return FLEXI_SEASON_2021;
            case "231":
                return PEAK_SINGLE;
            case "232":
                return OFF_PEAK_SINGLE;
            case "233":
                return PEAK_RETURN;
            case "234":
                return OFF_PEAK_RETURN;
        }
        return "";
    }

    public ProductLong getProduct() {
        return product;
    }

    public SmartcardProductReferenceM getReferenceM() {
        return referenceM;
    }

    public String getTicketType() {
        // Same key as getDescription but coarser labels: 231 and 232 both become Daily ticket, and
        // 2229 becomes Smart Plus Bus Day Pass instead of PlusBus.
        String ticketCode = getProduct().getTicketType().concat(getpTyp());
        switch (ticketCode) {
            case "221":
            case "22":
                return SEASON_TICKET;
            case "2219":
                return TRAVELCARD;
            case "2229":
                return SMART_PLUS_BUS_DAY_PASS;
            case "225":
                return FLEXI_TICKET;
            case "231":
            case "232":
                return DAILY_TICKET;
            case "233":
            case "234":
                return RETURN_TICKET;
        }
        return "";
    }

    /**
     * Returns the product's code alone, without pTyp, so it is not the key the two label methods
     * switch on.
     */
    public String getTicketTypeAsCode() {
        return getProduct().getTicketType();
    }

    public String getpTyp() {
        return pTyp;
    }

    public void setProduct(ProductLong product) {
        this.product = product;
    }

    public void setReferenceM(SmartcardProductReferenceM referenceM) {
        this.referenceM = referenceM;
    }

    public void setpTyp(String pTyp) {
        this.pTyp = pTyp;
    }
}
