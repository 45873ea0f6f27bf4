/*
 * Holds a station's bike storage count from the "storageSpaces" JSON key. A missing key leaves it
 * at 0.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import com.google.gson.annotations.SerializedName;

public class Bike {
  @SerializedName("storageSpaces")
  private int storageSpaces;

  public int getStorageSpaces() {
    return storageSpaces;
  }

  public void setStorageSpaces(int storageSpaces) {
    this.storageSpaces = storageSpaces;
  }
}
