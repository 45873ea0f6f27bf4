/*
 * Holds a station's name, address, notes and opening hours as read by Gson.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StationCard {
  private String name;

  @SerializedName("address")
  private Address AddressObject;
  /**
   * With element type Object, Gson builds generic values here, such as maps, lists, strings and
   * doubles, so callers must cast each note.
   */
  private ArrayList<Object> notes = new ArrayList<>();
  /**
   * Uses DayAndTimeAvailability, the same shape as the ticket-office hours. It is null when the
   * key is missing.
   */
  @SerializedName("openingHoursInfo")
  private List<DayAndTimeAvailability> openingHoursInfo;

  public Address getAddress() {
    return AddressObject;
  }

  public void setAddress(Address address) {
    this.AddressObject = address;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ArrayList<Object> getNotes() {
    return notes;
  }

  public void setNotes(ArrayList<Object> notes) {
    this.notes = notes;
  }

  public List<DayAndTimeAvailability> getOpeningHoursInfo() {
    return openingHoursInfo;
  }

  public void setOpeningHoursInfo(List<DayAndTimeAvailability> openingHoursInfo) {
    this.openingHoursInfo = openingHoursInfo;
  }

}
