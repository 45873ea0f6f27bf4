/*
 * Describes availability for one day type: a period label, 24-hour and unavailable flags, and a
 * list of time ranges parsed from "timePeriod". The list has no default, so it is null when
 * "timePeriod" is missing; check it before iterating.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DayAndTimeAvailability {
  @SerializedName("period")
  private String dayTypes;
  @SerializedName("twentyFourHours")
  private boolean is24hours;
  @SerializedName("unavailable")
  private boolean isClosed;
  @SerializedName("timePeriod")
  private List<OpeningAndClosingHours> openingHours;

  public String getDayTypes() {
    return dayTypes;
  }

  public void setDayTypes(String dayTypes) {
    this.dayTypes = dayTypes;
  }

  public List<OpeningAndClosingHours> getOpeningHours() {
    return openingHours;
  }

  public void setOpeningHours(List<OpeningAndClosingHours> openingHours) {
    this.openingHours = openingHours;
  }

  public boolean is24hours() {
    return is24hours;
  }

  public void setIs24hours(boolean is24hours) {
    this.is24hours = is24hours;
  }

  public boolean isClosed() {
    return isClosed;
  }

  /**
   * The setter is named setClosed, not setIsClosed, but it writes the same flag that isClosed()
   * returns.
   */
  public void setClosed(boolean closed) {
    isClosed = closed;
  }
}
