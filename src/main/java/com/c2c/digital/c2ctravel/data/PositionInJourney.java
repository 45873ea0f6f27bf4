/*
 * Marks a start, middle or end position, which Gson reads and writes as lowercase names.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

public enum PositionInJourney {

	@SerializedName("start")
	START,
	@SerializedName("middle")
	MIDDLE,
	@SerializedName("end")
	END;

}
