package com.c2c.digital.c2ctravel.data;

/**
 * One day of the day selector and whether it is selected.
 */
public class SelectDayTableStatus {
    private String name;

    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
