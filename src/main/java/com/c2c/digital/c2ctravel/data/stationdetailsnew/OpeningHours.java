/*
 * Holds opening hours read from the capitalised JSON keys "TwentyFourHours", "Unavailable" and
 * "OpenPeriod". It fits payloads with that casing rather than the lowercase keys
 * DayAndTimeAvailability reads. Its periods use OpenPeriod from the stationdetails package.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import com.c2c.digital.c2ctravel.data.stationdetails.OpenPeriod;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpeningHours {
	@SerializedName("TwentyFourHours")
	private boolean twentyFourHours;
	@SerializedName("Unavailable")
	private boolean unavailable;
	/**
	 * Has no default list, so a missing "OpenPeriod" key leaves getOpenPeriod returning null.
	 */
	@SerializedName("OpenPeriod")
	private List<OpenPeriod> openPeriod;

	public List<OpenPeriod> getOpenPeriod() {
		return openPeriod;
	}

	public boolean isTwentyFourHours() {
		return twentyFourHours;
	}

	public boolean isUnavailable() {
		return unavailable;
	}

	public void setOpenPeriod(List<OpenPeriod> openPeriod) {
		this.openPeriod = openPeriod;
	}

	public void setTwentyFourHours(boolean twentyFourHours) {
		this.twentyFourHours = twentyFourHours;
	}

	public void setUnavailable(boolean unavailable) {
		this.unavailable = unavailable;
	}
}
