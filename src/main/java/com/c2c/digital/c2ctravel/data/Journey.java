/*
 * Records one tapped journey: tap-in and tap-out stations and times, scheduled and actual
 * departure and arrival, a delay in minutes, a matched candidate train with alternatives, ticket
 * and smartcard details, a payment status and two money amounts. Every member is a plain accessor,
 * and nothing derives one value from another, so changing a time never updates the delay.
 */
package com.c2c.digital.c2ctravel.data;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;

public class Journey {

    private int journeyId;
    private String trainId;
    private String tapInStationCode;
    /**
     * The tap times are held apart from the scheduled and actual train times below; the class
     * keeps all six DateTime fields independent and unchecked.
     */
    private DateTime tapInTime;
    private String tapInStationDesc;
    private String tapOutStationCode;
    private DateTime tapOutTime;
    private String tapOutStationDesc;
    /**
     * Primitive int, so an unset status reads as 0; this class defines no meaning for its numbers.
     */
    private int paymentStatus;
    private DateTime actualArrTime;
    private DateTime actualDepTime;
    /**
     * A single object, although its accessors are named getCandidateTrains and setCandidateTrains;
     * the plural names still read and write this one field.
     */
    private CandidateTrain candidateTrain;
    /**
     * Stored as given and never recomputed. A journey scheduled for 18:00 that actually arrives at
     * 18:17 keeps whatever delayMinutes was set, not 17, unless a caller sets it.
     */
    private int delayMinutes;
    /**
     * Primitive int that reads as 0 when unset; its values carry no meaning inside this class.
     */
    private int outOfc2C;
    /**
     * challengedTrain, incompleteJourney and offPeakFlag are strings rather than booleans, so
     * callers compare text and must handle null.
     */
    private String challengedTrain;
    private String incompleteJourney;
    private String offPeakFlag;
    private String ticketType;
    private String smartCardId;
    /**
     * Stored by reference and null until set, so edits to the returned list change this journey.
     */
    private List<AltCandidateTrain> altCandidateTrains;
    private DateTime scheduleArrTime;
    private DateTime scheduleDepTime;
    /**
     * Independent of the tap and schedule times; nothing checks that it falls on the same day.
     */
    private DateTime startDate;
    /**
     * BigDecimal keeps exact decimal amounts, so 0.10 plus 0.20 gives exactly 0.30. Both amounts
     * are null until set.
     */
    private BigDecimal adrAmount;
    private BigDecimal adrVoucherAmount;

    public DateTime getActualArrTime() {
        return this.actualArrTime;
    }

    public DateTime getActualDepTime() {
        return this.actualDepTime;
    }

    public BigDecimal getAdrAmount() {
        return this.adrAmount;
    }

    public BigDecimal getAdrVoucherAmount() {
        return this.adrVoucherAmount;
    }

    public List<AltCandidateTrain> getAltCandidateTrains() {
        return this.altCandidateTrains;
    }

    /**
     * Returns the single candidateTrain field despite the plural name.
     */
    public CandidateTrain getCandidateTrains() {
        return this.candidateTrain;
    }

    public String getChallengedTrain() {
        return this.challengedTrain;
    }

    public int getDelayMinutes() {
        return this.delayMinutes;
    }

    public String getIncompleteJourney() {
        return this.incompleteJourney;
    }

    public int getJourneyId() {
        return this.journeyId;
    }

    public String getOffPeakFlag() {
        return this.offPeakFlag;
    }

    /**
     * Returns the primitive outOfc2C value, so a journey that never had it set reads 0.
     */
    public int getOutOfc2C() {
        return this.outOfc2C;
    }

    /**
     * Returns the raw int status, 0 when unset, with no mapping to a description.
     */
    public int getPaymentStatus() {
        return this.paymentStatus;
    }

    public DateTime getScheduleArrTime() {
        return this.scheduleArrTime;
    }

    public DateTime getScheduleDepTime() {
        return this.scheduleDepTime;
    }

    public String getSmartCardId() {
        return this.smartCardId;
    }

    public DateTime getStartDate() {
        return this.startDate;
    }

    public String getTapInStationCode() {
        return this.tapInStationCode;
    }

    public String getTapInStationDesc() {
        return this.tapInStationDesc;
    }

    public DateTime getTapInTime() {
        return this.tapInTime;
    }

    public String getTapOutStationCode() {
        return this.tapOutStationCode;
    }

    public String getTapOutStationDesc() {
        return this.tapOutStationDesc;
    }

    public DateTime getTapOutTime() {
        return this.tapOutTime;
    }

    public String getTicketType() {
        return this.ticketType;
    }

    public String getTrainId() {
        return this.trainId;
    }

    public void setActualArrTime(DateTime actualArrTime) {
        this.actualArrTime = actualArrTime;
    }

    public void setActualDepTime(DateTime actualDepTime) {
        this.actualDepTime = actualDepTime;
    }

    public void setAdrAmount(BigDecimal adrAmount) {
        this.adrAmount = adrAmount;
    }

    public void setAdrVoucherAmount(BigDecimal adrVoucherAmount) {
        this.adrVoucherAmount = adrVoucherAmount;
    }

    public void setAltCandidateTrains(List<AltCandidateTrain> altCandidateTrains) {
        this.altCandidateTrains = altCandidateTrains;
    }

    public void setCandidateTrains(CandidateTrain candidateTrain) {
        this.candidateTrain = candidateTrain;
    }

    public void setChallengedTrain(String challengedTrain) {
        this.challengedTrain = challengedTrain;
    }

    public void setDelayMinutes(int delayMinutes) {
        this.delayMinutes = delayMinutes;
    }

    public void setIncompleteJourney(String incompleteJourney) {
        this.incompleteJourney = incompleteJourney;
    }

    public void setJourneyId(int journeyId) {
        this.journeyId = journeyId;
    }

    public void setOffPeakFlag(String offPeakFlag) {
        this.offPeakFlag = offPeakFlag;
    }

    public void setOutOfc2C(int outOfc2C) {
        this.outOfc2C = outOfc2C;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setScheduleArrTime(DateTime scheduleArrTime) {
        this.scheduleArrTime = scheduleArrTime;
    }

    public void setScheduleDepTime(DateTime scheduleDepTime) {
        this.scheduleDepTime = scheduleDepTime;
    }

    public void setSmartCardId(String smartCardId) {
        this.smartCardId = smartCardId;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public void setTapInStationCode(String tapInStationCode) {
        this.tapInStationCode = tapInStationCode;
    }

    public void setTapInStationDesc(String tapInStationDesc) {
        this.tapInStationDesc = tapInStationDesc;
    }

    public void setTapInTime(DateTime tapInTime) {
        this.tapInTime = tapInTime;
    }

    public void setTapOutStationCode(String tapOutStationCode) {
        this.tapOutStationCode = tapOutStationCode;
    }

    public void setTapOutStationDesc(String tapOutStationDesc) {
        this.tapOutStationDesc = tapOutStationDesc;
    }

    public void setTapOutTime(DateTime tapOutTime) {
        this.tapOutTime = tapOutTime;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }
}
