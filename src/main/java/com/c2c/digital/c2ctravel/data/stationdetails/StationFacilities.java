/*
 * Records which facilities a station offers, one field per facility, each filled by Gson from the
 * capitalised JSON key on its annotation. Fourteen facilities share the AvailableFacilities type.
 * Telephones use Telephone, which adds a coin-or-card usage type, and toilets use Toilets. The
 * class only holds data: getters return the stored references and setters overwrite them, with no
 * checks or defaults.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.c2c.digital.c2ctravel.data.Toilets;
import com.google.gson.annotations.SerializedName;

public class StationFacilities {
    /**
     * Every facility field defaults to null, so once the JSON is read, a missing key cannot be
     * told apart from an explicit JSON null.
     */
    @SerializedName("AtmMachine")
    private AvailableFacilities atmMachine;

    @SerializedName("BabyChange")
    private AvailableFacilities babyChange;

    @SerializedName("BureauDeChange")
    private AvailableFacilities bureauDeChange;

    @SerializedName("FirstClassLounge")
    private AvailableFacilities firstClassLounge;

    @SerializedName("PostBox")
    private AvailableFacilities postBox;

    @SerializedName("SeatedArea")
    private AvailableFacilities seatedArea;

    @SerializedName("Shops")
    private AvailableFacilities shops;

    @SerializedName("Showers")
    private AvailableFacilities showers;

    @SerializedName("StationBuffet")
    private AvailableFacilities stationBuffet;

    /**
     * This is a single Telephone object rather than a list, so the key is expected to hold one
     * JSON object with "Exists" and "UsageType".
     */
    @SerializedName("Telephones")
    private Telephone telephones;

    /**
     * Uses Toilets from the shared data package rather than a type from this package.
     */
    @SerializedName("Toilets")
    private Toilets toilets;

    @SerializedName("TouristInformation")
    private AvailableFacilities touristInformation;

    @SerializedName("Trolleys")
    private AvailableFacilities trolleys;

    @SerializedName("WaitingRoom")
    private AvailableFacilities waitingRoom;

    @SerializedName("WebKiosk")
    private AvailableFacilities webKiosk;

    /**
     * The field and its accessors are spelled wiFi and getWiFi/setWiFi, while Gson matches the
     * "WiFi" key through the annotation, not through this spelling.
     */
    @SerializedName("WiFi")
    private AvailableFacilities wiFi;

    /**
     * Getters return the held object itself, not a copy, so a caller that edits a returned
     * facility edits this station's record.
     */
    public AvailableFacilities getAtmMachine() {
        return atmMachine;
    }

    public AvailableFacilities getBabyChange() {
        return babyChange;
    }

    public AvailableFacilities getBureauDeChange() {
        return bureauDeChange;
    }

    public AvailableFacilities getFirstClassLounge() {
        return firstClassLounge;
    }

    public AvailableFacilities getPostBox() {
        return postBox;
    }

    public AvailableFacilities getSeatedArea() {
        return seatedArea;
    }

    public AvailableFacilities getShops() {
        return shops;
    }

    public AvailableFacilities getShowers() {
        return showers;
    }

    public AvailableFacilities getStationBuffet() {
        return stationBuffet;
    }

    /**
     * A non-null Telephone can still have exists set to false, so callers should check isExists to
     * learn whether phones are present.
     */
    public Telephone getTelephones() {
        return telephones;
    }

    public Toilets getToilets() {
        return toilets;
    }

    public AvailableFacilities getTouristInformation() {
        return touristInformation;
    }

    public AvailableFacilities getTrolleys() {
        return trolleys;
    }

    public AvailableFacilities getWaitingRoom() {
        return waitingRoom;
    }

    public AvailableFacilities getWebKiosk() {
        return webKiosk;
    }

    public AvailableFacilities getWiFi() {
        return wiFi;
    }

    /**
     * Setters accept null, which leaves the facility undescribed, and nothing checks related
     * facilities against each other.
     */
    public void setAtmMachine(AvailableFacilities atmMachine) {
        this.atmMachine = atmMachine;
    }

    public void setBabyChange(AvailableFacilities babyChange) {
        this.babyChange = babyChange;
    }

    public void setBureauDeChange(AvailableFacilities bureauDeChange) {
        this.bureauDeChange = bureauDeChange;
    }

    public void setFirstClassLounge(AvailableFacilities firstClassLounge) {
        this.firstClassLounge = firstClassLounge;
    }

    public void setPostBox(AvailableFacilities postBox) {
        this.postBox = postBox;
    }

    public void setSeatedArea(AvailableFacilities seatedArea) {
        this.seatedArea = seatedArea;
    }

    public void setShops(AvailableFacilities shops) {
        this.shops = shops;
    }

    public void setShowers(AvailableFacilities showers) {
        this.showers = showers;
    }

    public void setStationBuffet(AvailableFacilities stationBuffet) {
        this.stationBuffet = stationBuffet;
    }

    public void setTelephones(Telephone telephones) {
        this.telephones = telephones;
    }

    public void setToilets(Toilets toilets) {
        this.toilets = toilets;
    }

    public void setTouristInformation(AvailableFacilities touristInformation) {
        this.touristInformation = touristInformation;
    }

    public void setTrolleys(AvailableFacilities trolleys) {
        this.trolleys = trolleys;
    }

    public void setWaitingRoom(AvailableFacilities waitingRoom) {
        this.waitingRoom = waitingRoom;
    }

    public void setWebKiosk(AvailableFacilities webKiosk) {
        this.webKiosk = webKiosk;
    }

    public void setWiFi(AvailableFacilities wiFi) {
        this.wiFi = wiFi;
    }
}
