/*
 * Groups the three long ids that together identify one discount code.
 */
package com.c2c.digital.c2ctravel.data;

public class DiscountCodeId {

    /**
     * Primitive longs, so each id reads 0, never null, until its setter is called.
     */
    private long batchId;
    private long discountCodeId;
    private long typeId;


    public long getBatchId() {
        return batchId;
    }

    public long getDiscountCodeId() {
        return discountCodeId;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public void setDiscountCodeId(long discountCodeId) {
        this.discountCodeId = discountCodeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }
}
