/*
 * Holds one page of flexi travel entries plus a flag about further pages, through plain accessors
 * with no logic of their own.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.List;

public class FlexiInformation {

    private List<FlexiTravel> flexiTravels;
    /**
     * Primitive boolean, so it reads as false until setNeedNextPage is called.
     */
    private boolean needNextPage;

    public List<FlexiTravel> getFlexiTravels() {
        return this.flexiTravels;
    }

    public boolean isNeedNextPage() {
        return this.needNextPage;
    }

    public void setFlexiTravels(List<FlexiTravel> flexiTravels) {
        this.flexiTravels = flexiTravels;
    }

    public void setNeedNextPage(boolean needNextPage) {
        this.needNextPage = needNextPage;
    }
}
