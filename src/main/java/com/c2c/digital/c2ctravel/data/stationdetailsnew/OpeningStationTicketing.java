/*
 * Groups ticket-office availability entries with free-text notes. Both lists start empty, so
 * missing keys give empty lists rather than null.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OpeningStationTicketing {
  /**
   * Read from the key "openingHoursTicketOfficeInfo". StationInformations uses the same key for
   * the object that holds this list, so the JSON nests a list under a same-named object.
   */
  @SerializedName("openingHoursTicketOfficeInfo")
  private List<DayAndTimeAvailability> dayAndTimeAvailability = new ArrayList<>();
  @SerializedName("notes")
  private List<String> annotations = new ArrayList<>();

  public List<String> getAnnotations() {
    return annotations;
  }

  public void setAnnotations(List<String> annotations) {
    this.annotations = annotations;
  }

  public List<DayAndTimeAvailability> getDayAndTimeAvailability() {
    return dayAndTimeAvailability;
  }

  public void setDayAndTimeAvailability(List<DayAndTimeAvailability> dayAndTimeAvailability) {
    this.dayAndTimeAvailability = dayAndTimeAvailability;
  }
}
