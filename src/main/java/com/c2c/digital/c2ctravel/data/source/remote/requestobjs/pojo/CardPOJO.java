/*
 * Holds a card string, an id, a type, an int station and a midPurchase flag, each with a plain
 * getter and setter.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

public class CardPOJO {

    private static final String ADULT   = "A";
    private static final String CHILD   = "C";
    private String card;
    private String id;
    /**
     * Public as well as exposed through isMidPurchase and setMidPurchase, so it can also be
     * changed directly; it starts false.
     */
    public boolean midPurchase;
    /**
     * Primitive int, so a station that was never set reads 0.
     */
    private int station;
    private String type;

    public String getCard() {
        return card;
    }

    public String getId() {
        return id;
    }

    public int getStation() {
        return station;
    }

    public String getType() {
        return type;
    }

    public boolean isMidPurchase() {
        return midPurchase;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMidPurchase(boolean midPurchase) {
        this.midPurchase = midPurchase;
    }

    public void setStation(int station) {
        this.station = station;
    }

    public void setType(String type) {
        this.type = type;
    }
}
