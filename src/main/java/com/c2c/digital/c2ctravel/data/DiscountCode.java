package com.c2c.digital.c2ctravel.data;

/**
 * Data holder for a discount code record: its DiscountCodeId, formatted id, fraud code, a discount
 * amount or rate, a minimum amount, usage limits, and validity and departure-date bounds.
 */
public class DiscountCode {

    /**
     * The flag, alias, usage count and customer key fields declared first have no accessors in
     * this class, so other code cannot set or read them through it.
     */
    private boolean activated;
    private Object alias;
    private boolean archived;
    private boolean assigned;
    private long currentUsages;
    private String customerKey;
    /**
     * The date and validity bounds are raw longs with no unit stated here; a primitive reads 0
     * until set, and no code checks that a from value is not after its to value.
     */
    private long departureDateFrom;
    private long departureDateTo;
    /**
     * discountAmount is an Amount object and discountRate a long; both may be set at once, and
     * nothing here chooses between them.
     */
    private Amount discountAmount;
    private long discountRate;
    private long endValidity;
    private String formattedId;
    private String fraudCode;
    private DiscountCodeId id;
    /**
     * maxUsages and unlimitedUsage are stored independently; no code here checks one against the
     * other.
     */
    private long maxUsages;
    private Amount minAmount;
    private long startValidity;
    private boolean unlimitedUsage;
    private boolean voided;


    /**
     * Returns 0 if setDepartureDateFrom was never called, since the field is a primitive long.
     */
    public long getDepartureDateFrom() {
        return departureDateFrom;
    }

    public long getDepartureDateTo() {
        return departureDateTo;
    }

    public Amount getDiscountAmount() {
        return discountAmount;
    }

    public long getDiscountRate() {
        return discountRate;
    }

    public long getEndValidity() {
        return endValidity;
    }

    public String getFormattedId() {
        return formattedId;
    }

    public String getFraudCode() {
        return fraudCode;
    }

    public DiscountCodeId getId() {
        return id;
    }

    public long getMaxUsages() {
        return maxUsages;
    }

    public Amount getMinAmount() {
        return minAmount;
    }

    public long getStartValidity() {
        return startValidity;
    }


    /**
     * Primitive boolean, so this is false until setUnlimitedUsage(true) is called.
     */
    public boolean isUnlimitedUsage() {
        return unlimitedUsage;
    }

    public void setDepartureDateFrom(long departureDateFrom) {
        this.departureDateFrom = departureDateFrom;
    }

    public void setDepartureDateTo(long departureDateTo) {
        this.departureDateTo = departureDateTo;
    }

    public void setDiscountAmount(Amount discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountRate(long discountRate) {
        this.discountRate = discountRate;
    }

    public void setEndValidity(long endValidity) {
        this.endValidity = endValidity;
    }

    public void setFormattedId(String formattedId) {
        this.formattedId = formattedId;
    }

    public void setFraudCode(String fraudCode) {
        this.fraudCode = fraudCode;
    }

    public void setId(DiscountCodeId id) {
        this.id = id;
    }

    public void setMaxUsages(long maxUsages) {
        this.maxUsages = maxUsages;
    }

    public void setMinAmount(Amount minAmount) {
        this.minAmount = minAmount;
    }

    public void setStartValidity(long startValidity) {
        this.startValidity = startValidity;
    }

    public void setUnlimitedUsage(boolean unlimitedUsage) {
        this.unlimitedUsage = unlimitedUsage;
    }

}
