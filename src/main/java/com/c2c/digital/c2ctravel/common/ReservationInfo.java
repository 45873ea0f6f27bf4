/*
 * Mutable holder for one reservation's seat, bike and timing details, filled through setters and
 * read back through getters with no validation. isRet starts true and the availability flag starts
 * false; every other field is null until it is set.
 */
package com.c2c.digital.c2ctravel.common;

import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.NrsReservationUnit;
import com.c2c.digital.c2ctravel.data.SolutionService;

import java.util.List;

public class ReservationInfo {
    /**
     * Defaults to true, so an object that never receives setRet still reports true.
     */
    private boolean isRet = true;
    private List<BookingInfo> bookingInfosSeat;
    private List<String> mSeatOptions;
    private List<SolutionService> mNumOfBike;
    private NrsReservationUnit nrsReservationUnit;

    /**
     * Kept as plain strings; nothing here parses or checks their format.
     */
    private String mDuration;
    private String mTreat;
    private boolean mReservationInfoIsAvailable;

    public List<BookingInfo> getBookingInfosSeat() {
        return bookingInfosSeat;
    }

    public NrsReservationUnit getNrsReservationUnit() {
        return nrsReservationUnit;
    }

    public String getmDuration() {
        return mDuration;
    }

    public List<SolutionService> getmNumOfBike() {
        return mNumOfBike;
    }

    public List<String> getmSeatOptions() {
        return mSeatOptions;
    }

    public String getmTreat() {
        return mTreat;
    }

    public boolean isRet() {
        return isRet;
    }

    public boolean ismReservationInfoIsAvailable() {
        return mReservationInfoIsAvailable;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getBookingInfosSeat; the other list setters behave the same way.
     */
    public void setBookingInfosSeat(List<BookingInfo> bookingInfosSeat) {
        this.bookingInfosSeat = bookingInfosSeat;
    }

    public void setNrsReservationUnit(NrsReservationUnit nrsReservationUnit) {
        this.nrsReservationUnit = nrsReservationUnit;
    }

    public void setRet(boolean ret) {
        isRet = ret;
    }

    public void setmDuration(String mDuration) {
        this.mDuration = mDuration;
    }

    public void setmNumOfBike(List<SolutionService> mNumOfBike) {
        this.mNumOfBike = mNumOfBike;
    }

    public void setmReservationInfoIsAvailable(boolean mReservationInfoIsAvailable) {
        this.mReservationInfoIsAvailable = mReservationInfoIsAvailable;
    }

    public void setmSeatOptions(List<String> mSeatOptions) {
        this.mSeatOptions = mSeatOptions;
    }

    public void setmTreat(String mTreat) {
        this.mTreat = mTreat;
    }

}
