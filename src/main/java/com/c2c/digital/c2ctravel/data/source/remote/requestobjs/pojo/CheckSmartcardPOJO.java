/*
 * Holds a smartcard number and a flag named checkIfAnotherTocCard, both set and read through plain
 * accessors.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

public class CheckSmartcardPOJO {


    /**
     * Starts false; its getter uses the get prefix rather than is.
     */
    private boolean checkIfAnotherTocCard;
    private String  smartcardNum;

    public boolean getCheckIfAnotherTocCard() {
        return checkIfAnotherTocCard;
    }

    public String getSmartcardNum() {
        return smartcardNum;
    }

    public void setCheckIfAnotherTocCard(boolean checkIfAnotherTocCard) {
        this.checkIfAnotherTocCard = checkIfAnotherTocCard;
    }

    public void setSmartcardNum(String smartcardNum) {
        this.smartcardNum = smartcardNum;
    }
}
