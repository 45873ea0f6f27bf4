/*
 * Top-level model for one station's details. Gson fills each section from its own JSON key, and
 * callers then walk down to nested objects such as Accessibility, StationCard and StationServices.
 * Only notes and boardDetails use types from other packages, and only boardDetails starts with a
 * default value, so every other section is null when its key is absent. Accessors neither copy nor
 * validate; they hand out and replace the stored references.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import com.c2c.digital.c2ctravel.data.darwin3.LiveTravelM;
import com.c2c.digital.c2ctravel.data.stationdetails.StationAnnotation;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StationInformations {
  @SerializedName("accessibility")
  private Accessibility accessibility;
  @SerializedName("contacts")
  private List<Contact> contacts;
  /**
   * The key is "stationcard" in lowercase. A payload key of "stationCard" would not match and
   * would leave this null.
   */
  @SerializedName("stationcard")
  private StationCard stationCard;
  @SerializedName("facilities")
  private Facilities stationFacilities;
  @SerializedName("stationServices")
  private StationServices stationServices;
  @SerializedName("ticketingInfo")
  private TicketingInfo ticketingInfo;
  @SerializedName("toFromServices")
  private ToFromServices toFromServices;
  /**
   * Uses the same Contact type as contacts but a separate key, so the two lists are filled
   * independently.
   */
  @SerializedName("usefulLinks")
  private List<Contact> usefulLinks;

  /**
   * Has no annotation, so this reads the "notes" key by field name.
   */
  private List<StationAnnotation> notes;
  /**
   * The value under this key is itself an object whose list sits under the same key name; see
   * OpeningStationTicketing.
   */
  @SerializedName("openingHoursTicketOfficeInfo")
  private OpeningStationTicketing openingHoursTicketOffice;
  /**
   * Departure board entries from "stationDeparturesInfo". The list starts empty, so unlike the
   * other list fields, a missing key gives an empty list.
   */
  @SerializedName("stationDeparturesInfo")
  private List<LiveTravelM> boardDetails = new ArrayList<>();

  public Accessibility getAccessibility() {
    return accessibility;
  }

  public List<LiveTravelM> getBoardDetails() {
    return boardDetails;
  }

  public List<Contact> getContacts() {
    return contacts;
  }

  public List<StationAnnotation> getNotes() {
    return notes;
  }

  public OpeningStationTicketing getOpeningHoursTicketOffice() {
    return openingHoursTicketOffice;
  }

  public StationCard getStationCard() {
    return stationCard;
  }

  public Facilities getStationFacilities() {
    return stationFacilities;
  }

  public StationServices getStationServices() {
    return stationServices;
  }

  public TicketingInfo getTicketingInfo() {
    return ticketingInfo;
  }

  public ToFromServices getToFromServices() {
    return toFromServices;
  }

  public List<Contact> getUsefulLinks() {
    return usefulLinks;
  }

  public void setAccessibility(Accessibility accessibility) {
    this.accessibility = accessibility;
  }

  public void setBoardDetails(List<LiveTravelM> boardDetails) {
    this.boardDetails = boardDetails;
  }

  public void setContacts(List<Contact> contacts) {
    this.contacts = contacts;
  }

  public void setNotes(List<StationAnnotation> notes) {
    this.notes = notes;
  }

  public void setOpeningHoursTicketOffice(OpeningStationTicketing openingHoursTicketOffice) {
    this.openingHoursTicketOffice = openingHoursTicketOffice;
  }

  public void setStationCard(StationCard stationCard) {
    this.stationCard = stationCard;
  }

  public void setStationFacilities(Facilities stationFacilities) {
    this.stationFacilities = stationFacilities;
  }

  public void setStationServices(StationServices stationServices) {
    this.stationServices = stationServices;
  }

  public void setTicketingInfo(TicketingInfo ticketingInfo) {
    this.ticketingInfo = ticketingInfo;
  }

  public void setToFromServices(ToFromServices toFromServices) {
    this.toFromServices = toFromServices;
  }

  public void setUsefulLinks(List<Contact> usefulLinks) {
    this.usefulLinks = usefulLinks;
  }
}
