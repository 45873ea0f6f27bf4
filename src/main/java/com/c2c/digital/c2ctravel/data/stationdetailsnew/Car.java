/*
 * Describes a station car park for Gson: a name, a tariff list, two float space figures and a
 * nested postal address.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Car {
  private String name;
  /**
   * Starts empty, so a missing "tariffs" key gives an empty list rather than null.
   */
  ArrayList<Tariff> tariffs = new ArrayList<>();
  /**
   * Stored as a float, so a JSON integer such as 120 reads back as 120.0f.
   */
  private float spaceInfo;
  private float spaceAvailable;
  @SerializedName("postalAddress")
  PostalAddress PostalAddressObject;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public PostalAddress getPostalAddressObject() {
    return PostalAddressObject;
  }

  public void setPostalAddressObject(PostalAddress postalAddressObject) {
    PostalAddressObject = postalAddressObject;
  }

  public float getSpaceAvailable() {
    return spaceAvailable;
  }

  public void setSpaceAvailable(float spaceAvailable) {
    this.spaceAvailable = spaceAvailable;
  }

  public float getSpaceInfo() {
    return spaceInfo;
  }

  public void setSpaceInfo(float spaceInfo) {
    this.spaceInfo = spaceInfo;
  }

  public ArrayList<Tariff> getTariffs() {
    return tariffs;
  }

  public void setTariffs(ArrayList<Tariff> tariffs) {
    this.tariffs = tariffs;
  }

  /**
   * Both accessor pairs read and write PostalAddressObject, so a change made through either pair
   * is seen by the other.
   */
  public PostalAddress getPostalAddress() {
    return PostalAddressObject;
  }

  public void setPostalAddress(PostalAddress postalAddressObject) {
    PostalAddressObject = postalAddressObject;
  }
}
