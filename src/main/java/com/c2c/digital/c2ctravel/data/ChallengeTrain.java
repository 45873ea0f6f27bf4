/*
 * Plain data holder for one train journey record: journey and train ids, start date, tap-in and
 * tap-out times and stations, scheduled and actual times, delay minutes and an adrAmount. Callers
 * fill it through the setters and read it back through the getters. No method checks or converts
 * any value. The no-argument constructor sets a starting value for only some of the fields, so
 * what a getter returns before its setter is called depends on the field.
 */
package com.c2c.digital.c2ctravel.data;

public class ChallengeTrain {

  /**
   * Not set by the constructor, so getAdrAmount returns null until setAdrAmount is called.
   */
  private Integer adrAmount;
  /**
   * The four alloc time strings are left null by the constructor, unlike the tap times, so callers
   * must check them for null.
   */
  private String allocActualArrTime;
  private String allocActualDepTime;
  private String allocScheduleArrTime;
  private String allocScheduleDepTime;
  private String allocTrainId;
  /**
   * Also left null by the constructor; getDelayMinutes returns null, not 0, until it is set.
   */
  private Integer delayMinutes;
  private Integer journeyId;
  private String startDate;
  private String tapInTime;
  private String tapOutTime;
  private String tapInStationCode;
  private String tapInStationDesc;
  private String tapOutStationCode;
  private String tapOutStationDesc;


  /**
   * Gives journeyId, allocTrainId, startDate and the tap-in and tap-out fields non-null starting
   * values, so getters on a fresh instance return 0 or an empty string for these instead of null.
   */
  public ChallengeTrain() {
    // Autoboxed to Integer 0, so getJourneyId on a fresh object returns 0 rather than null.
    journeyId = 0;
    allocTrainId = "";
    startDate = "";
    tapInTime = "";
    tapOutTime = "";
    tapInStationCode = "";
    tapInStationDesc = "";
    tapOutStationCode = "";
    tapOutStationDesc = "";


  }

  public Integer getAdrAmount() {
    return adrAmount;
  }

  public String getAllocActualArrTime() {
    return allocActualArrTime;
  }

  public String getAllocActualDepTime() {
    return allocActualDepTime;
  }

  public String getAllocScheduleArrTime() {
    return allocScheduleArrTime;
  }

  public String getAllocScheduleDepTime() {
    return allocScheduleDepTime;
  }

  public String getAllocTrainId() {
    return allocTrainId;
  }

  public Integer getDelayMinutes() {
    return delayMinutes;
  }

  public Integer getJourneyId() {
    return journeyId;
  }

  public String getStartDate() {
    return startDate;
  }

  public String getTapInStationCode() {
    return tapInStationCode;
  }

  public String getTapInStationDesc() {
    return tapInStationDesc;
  }

  public String getTapInTime() {
    return tapInTime;
  }

  public String getTapOutStationCode() {
    return tapOutStationCode;
  }

  public String getTapOutStationDesc() {
    return tapOutStationDesc;
  }

  public String getTapOutTime() {
    return tapOutTime;
  }

  public void setAdrAmount(Integer adrAmount) {
    this.adrAmount = adrAmount;
  }

  public void setAllocActualArrTime(String allocActualArrTime) {
    this.allocActualArrTime = allocActualArrTime;
  }

  public void setAllocActualDepTime(String allocActualDepTime) {
    this.allocActualDepTime = allocActualDepTime;
  }

  public void setAllocScheduleArrTime(String allocScheduleArrTime) {
    this.allocScheduleArrTime = allocScheduleArrTime;
  }

  public void setAllocScheduleDepTime(String allocScheduleDepTime) {
    this.allocScheduleDepTime = allocScheduleDepTime;
  }

  public void setAllocTrainId(String allocTrainId) {
    this.allocTrainId = allocTrainId;
  }

  public void setDelayMinutes(Integer delayMinutes) {
    this.delayMinutes = delayMinutes;
  }

  public void setJourneyId(Integer journeyId) {
    this.journeyId = journeyId;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public void setTapInStationCode(String tapInStationCode) {
    this.tapInStationCode = tapInStationCode;
  }

  public void setTapInStationDesc(String tapInStationDesc) {
    this.tapInStationDesc = tapInStationDesc;
  }

  public void setTapInTime(String tapInTime) {
    this.tapInTime = tapInTime;
  }

  public void setTapOutStationCode(String tapOutStationCode) {
    this.tapOutStationCode = tapOutStationCode;
  }

  public void setTapOutStationDesc(String tapOutStationDesc) {
    this.tapOutStationDesc = tapOutStationDesc;
  }

  public void setTapOutTime(String tapOutTime) {
    this.tapOutTime = tapOutTime;
  }

}
