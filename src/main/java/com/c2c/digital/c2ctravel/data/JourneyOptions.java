/*
 * Carries a set of journey options as plain fields. Most come in Out and Ret pairs: reservation
 * strings, bike reservation strings with an int count each, local-bus id lists and a switch flag.
 * There is also a seat list and a travelcard id. Each field is written only through its setter and
 * read through its getter, so callers fill the object in and pass it along. No method checks or
 * links the fields.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.List;

public class JourneyOptions {

    public String getmBikeReservation() {
        return mBikeReservation;
    }

    public String getmBikeRetReservation() {
        return mBikeRetReservation;
    }

    public List<String> getmListXmlIdOutLocalBus() {
        return mListXmlIdOutLocalBus;
    }

    public List<String> getmListXmlIdRetLocalBus() {
        return mListXmlIdRetLocalBus;
    }

    public int getmNumBikeReservation() {
        return mNumBikeReservation;
    }

    public int getmNumBikeRetReservation() {
        return mNumBikeRetReservation;
    }

    public String getmReservation() {
        return mReservation;
    }

    public String getmRetReservation() {
        return mRetReservation;
    }

    public List<String> getmSeat() {
        return mSeat;
    }

    public String getmXmlIdTravelcard() {
        return mXmlIdTravelcard;
    }

    public boolean ismSwitchReservationOut() {
        return mSwitchReservationOut;
    }

    public boolean ismSwitchReservationRet() {
        return mSwitchReservationRet;
    }

    public void setmBikeReservation(String mBikeReservation) {
        this.mBikeReservation = mBikeReservation;
    }

    public void setmBikeRetReservation(String mBikeRetReservation) {
        this.mBikeRetReservation = mBikeRetReservation;
    }

    public void setmListXmlIdOutLocalBus(List<String> mListXmlIdOutLocalBus) {
        this.mListXmlIdOutLocalBus = mListXmlIdOutLocalBus;
    }

    public void setmListXmlIdRetLocalBus(List<String> mListXmlIdRetLocalBus) {
        this.mListXmlIdRetLocalBus = mListXmlIdRetLocalBus;
    }

    public void setmNumBikeReservation(int mNumBikeReservation) {
        this.mNumBikeReservation = mNumBikeReservation;
    }

    public void setmNumBikeRetReservation(int mNumBikeRetReservation) {
        this.mNumBikeRetReservation = mNumBikeRetReservation;
    }

    public void setmReservation(String mReservation) {
        this.mReservation = mReservation;
    }

    public void setmRetReservation(String mRetReservation) {
        this.mRetReservation = mRetReservation;
    }

    public void setmSeat(List<String> mSeat) {
        this.mSeat = mSeat;
    }

    public void setmSwitchReservationOut(boolean mSwitchReservationOut) {
        this.mSwitchReservationOut = mSwitchReservationOut;
    }

    public void setmSwitchReservationRet(boolean mSwitchReservationRet) {
        this.mSwitchReservationRet = mSwitchReservationRet;
    }

    public void setmXmlIdTravelcard(String mXmlIdTravelcard) {
        this.mXmlIdTravelcard = mXmlIdTravelcard;
    }

    /**
     * Null until setmSeat is called. Only the two boolean flags have initializers, so unset lists
     * and strings read as null and unset counts as 0.
     */
    private List<String> mSeat;


    private String mReservation;


    private String mRetReservation;


    private String mBikeReservation;


    /**
     * A plain int, so an unset count reads as 0 and cannot be told apart from an explicit zero.
     */
    private int mNumBikeReservation;


    /**
     * The setter stores the caller's list reference directly, so later changes to that list show
     * through the getter.
     */
    private List<String> mListXmlIdOutLocalBus;


    private String mBikeRetReservation;


    private int mNumBikeRetReservation;


    private List<String> mListXmlIdRetLocalBus;


    /**
     * Both switch flags are set to false explicitly, which matches the Java default for boolean
     * fields.
     */
    private boolean mSwitchReservationOut = false;


    private boolean mSwitchReservationRet = false;


    private String mXmlIdTravelcard;
}
