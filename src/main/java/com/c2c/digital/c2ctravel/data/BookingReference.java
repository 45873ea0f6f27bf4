package com.c2c.digital.c2ctravel.data;

/**
 * Wraps a single CtrId, which stays null until setCtrId is called.
 */
public class BookingReference {

    private CtrId ctrId;

    /**
     * 
     * @return
     *     The ctrId
     */
    public CtrId getCtrId() {
        return ctrId;
    }

    /**
     * 
     * @param ctrId
     *     The ctrId
     */
    public void setCtrId(CtrId ctrId) {
        this.ctrId = ctrId;
    }

}
