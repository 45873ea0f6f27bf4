package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

/**
 * An add-on chosen for a travel: the xml id of its offer and, for a bike reservation, the
 * number of bikes.
 */
public class AddOnPOJO {
    private String id;

    private int number;

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
