package com.c2c.digital.c2ctravel.data;

import java.util.List;

public class CardLoyalty {

    private String code;
    /**
     * Boolean wrapper that starts at false. setFirstPurchaseFlag(null) is accepted, and unboxing
     * the result then throws NullPointerException.
     */
    private Boolean firstPurchaseFlag = false;
    /**
     * Null until set. The setter keeps the given list, not a copy.
     */
    private List<LoyaltyMembership> loyaltyMembership;
    /**
     * loyaltyProfileId and nominatedWithPurchaseCounter are Integer wrappers, null when absent
     * rather than zero.
     */
    private Integer loyaltyProfileId;
    /**
     * mgmCode and mgmNominator are plain strings with no format check here.
     */
    private String mgmCode;
    private String mgmNominator;
    private Integer nominatedWithPurchaseCounter;

    /**
     * @return The code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return The firstPurchaseFlag
     */
    public Boolean getFirstPurchaseFlag() {
        return firstPurchaseFlag;
    }

    /**
     * @return The loyaltyMembership
     */
    public List<LoyaltyMembership> getLoyaltyMembership() {
        return loyaltyMembership;
    }

    /**
     * @return The loyaltyProfileId
     */
    public Integer getLoyaltyProfileId() {
        return loyaltyProfileId;
    }

    /**
     * @return The mgmCode
     */
    public String getMgmCode() {
        return mgmCode;
    }

    /**
     * @return The mgmNominator
     */
    public String getMgmNominator() {
        return mgmNominator;
    }

    /**
     * @return The nominatedWithPurchaseCounter
     */
    public Integer getNominatedWithPurchaseCounter() {
        return nominatedWithPurchaseCounter;
    }

    /**
     * @param code The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @param firstPurchaseFlag The firstPurchaseFlag
     */
    public void setFirstPurchaseFlag(Boolean firstPurchaseFlag) {
        this.firstPurchaseFlag = firstPurchaseFlag;
    }

    /**
     * @param loyaltyMembership The loyaltyMembership
     */
    public void setLoyaltyMembership(List<LoyaltyMembership> loyaltyMembership) {
        this.loyaltyMembership = loyaltyMembership;
    }

    /**
     * @param loyaltyProfileId The loyaltyProfileId
     */
    public void setLoyaltyProfileId(Integer loyaltyProfileId) {
        this.loyaltyProfileId = loyaltyProfileId;
    }

    /**
     * @param mgmCode The mgmCode
     */
    public void setMgmCode(String mgmCode) {
        this.mgmCode = mgmCode;
    }

    /**
     * @param mgmNominator The mgmNominator
     */
    public void setMgmNominator(String mgmNominator) {
        this.mgmNominator = mgmNominator;
    }

    /**
     * @param nominatedWithPurchaseCounter The nominatedWithPurchaseCounter
     */
    public void setNominatedWithPurchaseCounter(Integer nominatedWithPurchaseCounter) {
        this.nominatedWithPurchaseCounter = nominatedWithPurchaseCounter;
    }
}
