/*
 * Holds lists of free-text accessibility notes, one list per topic. In JSON they are keyed by
 * spaced, capitalised labels such as "Staff Help", which only @SerializedName can express. Every
 * list starts empty, so Gson leaves an empty list rather than null for a label missing from the
 * payload. Getters hand out the live lists, so adding to a returned list changes this object.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccessibilityNotes {
	/**
	 * The key must match the JSON label exactly, spaces and capitals included. To Gson, "Staff
	 * Help" and "Staff help" are different keys.
	 */
	@SerializedName("Staff Help")
	ArrayList<String> stafHelp = new ArrayList<>();
	@SerializedName("Impaired mobility set down")
	ArrayList<String> impairedMobilitySetDown = new ArrayList<>();
	@SerializedName("Step Free Access")
	ArrayList<String> stepFreeAccess = new ArrayList<>();
	@SerializedName("Accessible booking office counter")
	ArrayList<String> accessibleBookingOfficeCounter = new ArrayList<>();
	@SerializedName("Station helpline")
	ArrayList<String> stationHelpline = new ArrayList<>();
	@SerializedName("Customer help points")
	ArrayList<String> customerHelpPoints = new ArrayList<>();
	@SerializedName("Step Free Access Coverage")
	ArrayList<String> stepFreeAccessCoverage = new ArrayList<>();
	/**
	 * Field order does not matter to parsing, because each list is matched by its key alone.
	 */
	@SerializedName("Accessible taxis")
	ArrayList<String> accessibleTaxis = new ArrayList<>();

	public ArrayList<String> getAccessibleBookingOfficeCounter() {
		return accessibleBookingOfficeCounter;
	}

	public ArrayList<String> getAccessibleTaxis() {
		return accessibleTaxis;
	}

	public ArrayList<String> getCustomerHelpPoints() {
		return customerHelpPoints;
	}

	public ArrayList<String> getImpairedMobilitySetDown() {
		return impairedMobilitySetDown;
	}

	public ArrayList<String> getStafHelp() {
		return stafHelp;
	}

	public ArrayList<String> getStationHelpline() {
		return stationHelpline;
	}

	public ArrayList<String> getStepFreeAccess() {
		return stepFreeAccess;
	}

	public ArrayList<String> getStepFreeAccessCoverage() {
		return stepFreeAccessCoverage;
	}

	/**
	 * Setters store the given list by reference, so a later change to the caller's list shows
	 * here. Passing null replaces the empty default with null.
	 */
	public void setAccessibleBookingOfficeCounter(ArrayList<String> accessibleBookingOfficeCounter) {
		this.accessibleBookingOfficeCounter = accessibleBookingOfficeCounter;
	}

	public void setAccessibleTaxis(ArrayList<String> accessibleTaxis) {
		this.accessibleTaxis = accessibleTaxis;
	}

	public void setCustomerHelpPoints(ArrayList<String> customerHelpPoints) {
		this.customerHelpPoints = customerHelpPoints;
	}

	public void setImpairedMobilitySetDown(ArrayList<String> impairedMobilitySetDown) {
		this.impairedMobilitySetDown = impairedMobilitySetDown;
	}

	public void setStafHelp(ArrayList<String> stafHelp) {
		this.stafHelp = stafHelp;
	}

	public void setStationHelpline(ArrayList<String> stationHelpline) {
		this.stationHelpline = stationHelpline;
	}

	public void setStepFreeAccess(ArrayList<String> stepFreeAccess) {
		this.stepFreeAccess = stepFreeAccess;
	}

	public void setStepFreeAccessCoverage(ArrayList<String> stepFreeAccessCoverage) {
		this.stepFreeAccessCoverage = stepFreeAccessCoverage;
	}
}
