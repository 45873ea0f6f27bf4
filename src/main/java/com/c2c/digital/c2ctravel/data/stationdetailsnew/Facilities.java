/*
 * Holds yes/no facility flags for a station, such as toilets, wifi and car parking, as plain
 * booleans. No field carries @SerializedName, so under its default naming Gson matches each JSON
 * key to the exact Java field name, and renaming a field changes which key it reads. The fields
 * are primitives, so any facility the payload omits reads as false, the same as one reported
 * absent. Nothing in the class combines or checks the flags; each accessor only reads or writes
 * one field.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

public class Facilities {
  /**
   * The JSON key is "atmMachine", not "atm". Every other field likewise reads the key spelled
   * exactly like the field.
   */
  private boolean atmMachine;
  private boolean babyChange;
  private boolean bikeStorage;
  /**
   * bikes and bikeStorage are separate keys and separate flags; one being true says nothing about
   * the other.
   */
  private boolean bikes;
  private boolean bureauDeChange;
  private boolean carParking;
  private boolean cctv;
  private boolean firstClassLounge;
  private boolean lostProperty;
  private boolean luggage;
  private boolean seatedArea;
  private boolean shops;
  private boolean toilets;
  private boolean trolleys;
  private boolean wifi;
  private boolean telephones;
  private boolean webKiosk;
  private boolean postBox;
  private boolean showers;
  private boolean stationBuffet;
  private boolean touristInformation;
  private boolean waitingRoom;

  public boolean getAtmMachine() {
    return atmMachine;
  }

  public boolean getBabyChange() {
    return babyChange;
  }

  public boolean getBikeStorage() {
    return bikeStorage;
  }

  public boolean getBikes() {
    return bikes;
  }

  public boolean getBureauDeChange() {
    return bureauDeChange;
  }

  public boolean getCarParking() {
    return carParking;
  }

  public boolean getCctv() {
    return cctv;
  }

  /**
   * Seven flags use is-prefixed getters: lounge, showers, buffet, telephones, tourist information,
   * waiting room and web kiosk. The other fifteen use get-prefixed ones.
   */
  public boolean isFirstClassLounge() {
    return firstClassLounge;
  }

  public void setFirstClassLounge(boolean firstClassLounge) {
    this.firstClassLounge = firstClassLounge;
  }

  public boolean getLostProperty() {
    return lostProperty;
  }

  public boolean getLuggage() {
    return luggage;
  }

  public boolean getPostBox() {
    return postBox;
  }

  public boolean getSeatedArea() {
    return seatedArea;
  }

  public boolean getShops() {
    return shops;
  }

  public boolean isShowers() {
    return showers;
  }

  public void setShowers(boolean showers) {
    this.showers = showers;
  }

  public boolean isStationBuffet() {
    return stationBuffet;
  }

  public void setStationBuffet(boolean stationBuffet) {
    this.stationBuffet = stationBuffet;
  }

  public boolean isTelephones() {
    return telephones;
  }

  public void setTelephones(boolean telephones) {
    this.telephones = telephones;
  }

  public boolean isTouristInformation() {
    return touristInformation;
  }

  public void setTouristInformation(boolean touristInformation) {
    this.touristInformation = touristInformation;
  }

  public boolean getToilets() {
    return toilets;
  }

  public boolean getTrolleys() {
    return trolleys;
  }

  public boolean getWifi() {
    return wifi;
  }

  public boolean isWaitingRoom() {
    return waitingRoom;
  }

  public void setWaitingRoom(boolean waitingRoom) {
    this.waitingRoom = waitingRoom;
  }

  public boolean isWebKiosk() {
    return webKiosk;
  }

  public void setWebKiosk(boolean webKiosk) {
    this.webKiosk = webKiosk;
  }

  /**
   * Each setter overwrites one flag in memory and touches nothing else.
   */
  public void setAtmMachine(boolean atmMachine) {
    this.atmMachine = atmMachine;
  }

  public void setBabyChange(boolean babyChange) {
    this.babyChange = babyChange;
  }

  public void setBikeStorage(boolean bikeStorage) {
    this.bikeStorage = bikeStorage;
  }

  public void setBikes(boolean bikes) {
    this.bikes = bikes;
  }

  public void setBureauDeChange(boolean bureauDeChange) {
    this.bureauDeChange = bureauDeChange;
  }

  public void setCarParking(boolean carParking) {
    this.carParking = carParking;
  }

  public void setCctv(boolean cctv) {
    this.cctv = cctv;
  }

  public void setLostProperty(boolean lostProperty) {
    this.lostProperty = lostProperty;
  }

  public void setLuggage(boolean luggage) {
    this.luggage = luggage;
  }

  public void setPostBox(boolean postBox) {
    this.postBox = postBox;
  }

  public void setSeatedArea(boolean seatedArea) {
    this.seatedArea = seatedArea;
  }

  public void setShops(boolean shops) {
    this.shops = shops;
  }

  public void setToilets(boolean toilets) {
    this.toilets = toilets;
  }

  public void setTrolleys(boolean trolleys) {
    this.trolleys = trolleys;
  }

  public void setWifi(boolean wifi) {
    this.wifi = wifi;
  }
}
