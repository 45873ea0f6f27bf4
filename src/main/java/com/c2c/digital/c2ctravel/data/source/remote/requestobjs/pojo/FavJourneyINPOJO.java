package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

/**
 * A favourite journey in a profile request: the location ids of its origin and destination.
 */
public class FavJourneyINPOJO {
    private String origin;

    private String destination;

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}
