/*
 * Holds one availability entry whose time range is a single OpeningPeriod object read from
 * "timePeriod", not a list as in DayAndTimeAvailability.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import com.google.gson.annotations.SerializedName;

public class OpeningHoursInfo {
  /**
   * Has no annotation, so Gson reads the "period" key into the DayTypes type.
   */
  private DayTypes period;
  @SerializedName("twentyFourHours")
  private boolean is24hours;
  @SerializedName("unavailable")
  private boolean isClosed;
  @SerializedName("timePeriod")
  private OpeningPeriod openingPeriod;

  public OpeningPeriod getOpeningPeriod() {
    return openingPeriod;
  }

  public void setOpeningPeriod(OpeningPeriod openingPeriod) {
    this.openingPeriod = openingPeriod;
  }

  public DayTypes getPeriod() {
    return period;
  }

  public void setPeriod(DayTypes period) {
    this.period = period;
  }


}
