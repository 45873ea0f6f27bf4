package com.c2c.digital.c2ctravel.data;

import java.util.List;

public class CallingStations {
	
	/**
	 * Null until set. The setter keeps the given list, not a copy.
	 */
	private List<CallingStation> callingStation;

	/**
	 * @return the callingStation
	 */
	public List<CallingStation> getCallingStation() {
		return callingStation;
	}

	/**
	 * @param callingStation the callingStation to set
	 */
	public void setCallingStation(List<CallingStation> callingStation) {
		this.callingStation = callingStation;
	}

}
