/*
 * Plain holder pairing a railcard type with adult and child counts; the view model keeps a list of
 * these as the selected railcards. Counts start at 0 and the type at null until the setters are
 * called.
 */
package com.c2c.digital.c2ctravel.railcards;

import com.c2c.digital.c2ctravel.data.RailcardType;

public class SelectionsRailcardCustom {
    private int mCountAdult;
    private int mCountChild;
    private RailcardType mRailcardType;

    public SelectionsRailcardCustom() {
    }

    public int getCountAdult() {
        return mCountAdult;
    }

    public int getCountChild() {
        return mCountChild;
    }

    public RailcardType getmRailcardType() {
        return mRailcardType;
    }

    public void setCountAdult(int mCountAdult) {
        this.mCountAdult = mCountAdult;
    }

    public void setCountChild(int mCountChild) {
        this.mCountChild = mCountChild;
    }

    public void setRailcardType(RailcardType mRailcardType) {
        this.mRailcardType = mRailcardType;
    }
}
