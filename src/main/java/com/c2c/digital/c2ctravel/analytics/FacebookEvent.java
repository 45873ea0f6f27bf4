/*
 * Names Facebook app events. toString returns the stored text, which for every constant equals its
 * own name, so name() and toString() agree.
 */
package com.c2c.digital.c2ctravel.analytics;

public enum FacebookEvent {
    ADD_TO_CART("ADD_TO_CART"),
    ADD_PAYMENT_DETAILS("ADD_PAYMENT_DETAILS"),
    INITIATE_CHECKOUT("INITIATE_CHECKOUT"),
    VIEWED_CONTENT("VIEWED_CONTENT"),
    PURCHASED("PURCHASED");

    private String text;

    FacebookEvent(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
