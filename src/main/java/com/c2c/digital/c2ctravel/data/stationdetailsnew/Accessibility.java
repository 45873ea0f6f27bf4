/*
 * Holds a station's accessibility flags as Gson reads them from a JSON object: one boolean per
 * feature plus a nested AccessibilityNotes object of free-text notes. Each field's JSON key comes
 * from its @SerializedName string, so renaming a Java field does not change parsing, but editing
 * the annotation does. Gson fills the fields directly rather than through the setters, so the
 * accessors matter only to code that reads or changes the object afterwards. A key missing from
 * the JSON leaves its flag false and the notes reference null.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import com.google.gson.annotations.SerializedName;

public class Accessibility {
  /**
   * These flags are primitives, so a missing key and an explicit false both read as false, and
   * callers cannot tell "not reported" from "not available".
   */
  @SerializedName("accessibleBookingOffice")
  private boolean accessibleBookingOffice;
  @SerializedName("accessibleTaxis")
  private boolean accessibleTaxis;
  @SerializedName("accessibleTicketMachines")
  private boolean accessibleTicketMachines;
  @SerializedName("customerHelpPoints")
  private boolean customerHelpPoints;
  @SerializedName("impairedMobility")
  private boolean impairedMobility;
  @SerializedName("inductionLoop")
  private boolean inductionLoop;
  @SerializedName("nationalKeyToilets")
  private boolean nationalKeyToilets;
  @SerializedName("rampForTrain")
  private boolean rampForTrain;
  @SerializedName("staffHelp")
  private boolean staffHelp;
  @SerializedName("stationHelpline")
  private boolean stationHelpline;
  @SerializedName("stepFreeAccess")
  private boolean stepFreeAccess;
  @SerializedName("wheelChairs")
  private boolean wheelChairs;
  /**
   * The JSON key "heightAdjustedTicketOfficeCounter" is longer than the field name. Keep this
   * annotation string when renaming the field, or the flag will silently stay false.
   */
  @SerializedName("heightAdjustedTicketOfficeCounter")
  private boolean heightAdjustedTicketCounter;
  @SerializedName("ticketGates")
  private boolean ticketGates;
  /**
   * Parsed as a nested AccessibilityNotes object. Unlike the flags it has no default, so it is
   * null whenever the payload omits "notes", and callers must check it before use.
   */
  @SerializedName("notes")
  private AccessibilityNotes NotesObject;

  /**
   * Accessor prefixes differ: most flags use get..., but the height-adjusted counter and ticket
   * gates flags use is.... Every form returns the stored field unchanged.
   */
  public boolean getAccessibleBookingOffice() {
    return accessibleBookingOffice;
  }

  public boolean getAccessibleTaxis() {
    return accessibleTaxis;
  }

  public boolean getAccessibleTicketMachines() {
    return accessibleTicketMachines;
  }

  public boolean getCustomerHelpPoints() {
    return customerHelpPoints;
  }

  public boolean isHeightAdjustedTicketCounter() {
    return heightAdjustedTicketCounter;
  }

  public void setHeightAdjustedTicketCounter(boolean heightAdjustedTicketCounter) {
    this.heightAdjustedTicketCounter = heightAdjustedTicketCounter;
  }

  public boolean isTicketGates() {
    return ticketGates;
  }

  public void setTicketGates(boolean ticketGates) {
    this.ticketGates = ticketGates;
  }

  public boolean getImpairedMobility() {
    return impairedMobility;
  }

  public boolean getInductionLoop() {
    return inductionLoop;
  }

  public boolean getNationalKeyToilets() {
    return nationalKeyToilets;
  }

  public AccessibilityNotes getNotesObject() {
    return NotesObject;
  }

  /**
   * Replaces the notes object by reference. Passing null makes getNotesObject return null.
   */
  public void setNotesObject(AccessibilityNotes notesObject) {
    NotesObject = notesObject;
  }

  public boolean getRampForTrain() {
    return rampForTrain;
  }

  public boolean getStaffHelp() {
    return staffHelp;
  }

  public boolean getStationHelpline() {
    return stationHelpline;
  }

  public boolean getStepFreeAccess() {
    return stepFreeAccess;
  }

  public boolean getWheelChairs() {
    return wheelChairs;
  }

  public void setAccessibleBookingOffice(boolean accessibleBookingOffice) {
    this.accessibleBookingOffice = accessibleBookingOffice;
  }

  public void setAccessibleTaxis(boolean accessibleTaxis) {
    this.accessibleTaxis = accessibleTaxis;
  }

  public void setAccessibleTicketMachines(boolean accessibleTicketMachines) {
    this.accessibleTicketMachines = accessibleTicketMachines;
  }

  public void setCustomerHelpPoints(boolean customerHelpPoints) {
    this.customerHelpPoints = customerHelpPoints;
  }

  public void setImpairedMobility(boolean impairedMobility) {
    this.impairedMobility = impairedMobility;
  }

  public void setInductionLoop(boolean inductionLoop) {
    this.inductionLoop = inductionLoop;
  }

  public void setNationalKeyToilets(boolean nationalKeyToilets) {
    this.nationalKeyToilets = nationalKeyToilets;
  }

  public void setRampForTrain(boolean rampForTrain) {
    this.rampForTrain = rampForTrain;
  }

  public void setStaffHelp(boolean staffHelp) {
    this.staffHelp = staffHelp;
  }

  public void setStationHelpline(boolean stationHelpline) {
    this.stationHelpline = stationHelpline;
  }

  public void setStepFreeAccess(boolean stepFreeAccess) {
    this.stepFreeAccess = stepFreeAccess;
  }

  public void setWheelChairs(boolean wheelChairs) {
    this.wheelChairs = wheelChairs;
  }

}
