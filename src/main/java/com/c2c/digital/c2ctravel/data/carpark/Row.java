/*
 * Maps one flat JSON record onto typed fields through Gson's SerializedName, where each key is a
 * bracketed column name of the form RealTimeData[name]. Gson fills the fields by reflection, so
 * each annotation must match the incoming key exactly, brackets included. A key that does not
 * match leaves its field null or 0.0 with no error. Capacity, coordinates, percentage and value
 * are doubles, while bay counts and identifiers stay strings.
 */
package com.c2c.digital.c2ctravel.data.carpark;

import com.google.gson.annotations.SerializedName;

public class Row {
    /**
     * address1 to address3 are kept apart and never joined here, and any of them may be null.
     */
    @SerializedName("RealTimeData[address1]")
    private String address1;

    @SerializedName("RealTimeData[address2]")
    private String address2;

    @SerializedName("RealTimeData[address3]")
    private String address3;

    /**
     * A double, so Gson accepts whole and fractional numbers alike. An absent key leaves 0.0,
     * which cannot be told apart from a real zero.
     */
    @SerializedName("RealTimeData[capacity]")
    private double capacity;

    @SerializedName("RealTimeData[city]")
    private String city;

    /**
     * Identifiers are strings, so Gson binds a numeric JSON value here as its text instead of
     * rejecting it.
     */
    @SerializedName("RealTimeData[company_id]")
    private String companyId;

    @SerializedName("RealTimeData[company_name]")
    private String companyName;

    @SerializedName("RealTimeData[counter_ref_id]")
    private String counterRefId;

    @SerializedName("RealTimeData[country]")
    private String country;

    /**
     * Bay counts are strings, so no arithmetic or range check applies and callers must parse them.
     * Each is null when its key is missing or holds JSON null.
     */
    @SerializedName("RealTimeData[disabled_bays]")
    private String disabledBays;

    @SerializedName("RealTimeData[district]")
    private String district;

    @SerializedName("RealTimeData[dropoff_bays]")
    private String dropoffBays;

    @SerializedName("RealTimeData[ev_bays]")
    private String evBays;

    /**
     * The annotation key is spelled lattitude and must stay exactly as written, or Gson will never
     * fill this field.
     */
    @SerializedName("RealTimeData[lattitude]")
    private double latitude;

    @SerializedName("RealTimeData[location_code]")
    private String locationCode;

    @SerializedName("RealTimeData[location_name]")
    private String locationName;

    /**
     * Longitude and latitude have no range check. A missing key gives 0.0 for both, which is still
     * a valid coordinate.
     */
    @SerializedName("RealTimeData[longitude]")
    private double longitude;

    /**
     * Stored as received; nothing here derives it from capacity and value or keeps it between 0
     * and 100.
     */
    @SerializedName("RealTimeData[percentage]")
    private double percentage;

    @SerializedName("RealTimeData[postcode]")
    private String postcode;

    @SerializedName("RealTimeData[prebook_bays]")
    private String prebookBays;

    @SerializedName("RealTimeData[premium_bays]")
    private String premiumBays;

    @SerializedName("RealTimeData[region]")
    private String region;

    /**
     * Raw text with no time parsing.
     */
    @SerializedName("RealTimeData[render_loadtime]")
    private String renderLoadtime;

    /**
     * siteCode, siteId and siteGroupIdSite are separate keys, each bound on its own, and no
     * relation between them is checked.
     */
    @SerializedName("RealTimeData[site_code]")
    private String siteCode;

    @SerializedName("RealTimeData[site_group_id]")
    private String siteGroupId;

    @SerializedName("RealTimeData[site_group_id_site]")
    private String siteGroupIdSite;

    @SerializedName("RealTimeData[site_id]")
    private String siteId;

    @SerializedName("RealTimeData[standard_bays]")
    private String standardBays;

    /**
     * An independent double. With capacity 200.0 and value 150.0, both are stored as given and
     * percentage is left as the JSON supplied it.
     */
    @SerializedName("RealTimeData[value]")
    private double value;

    /**
     * A new column needs a field with a matching RealTimeData[...] annotation like these.
     */
    @SerializedName("RealTimeData[zone_id]")
    private String zoneId;

   //Getter methods
    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    /**
     * Returns 0.0 when the record lacked the capacity key, since no other default is set.
     */
    public double getCapacity() {
        return capacity;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCounterRefId() {
        return counterRefId;
    }

    public String getCountry() {
        return country;
    }

    public String getDisabledBays() {
        return disabledBays;
    }

    public String getDistrict() {
        return district;
    }

    public String getDropoffBays() {
        return dropoffBays;
    }

    public String getEvBays() {
        return evBays;
    }

    /**
     * Reads the field filled from the lattitude key.
     */
    public double getLatitude() {
        return latitude;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getPercentage() {
        return percentage;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getPrebookBays() {
        return prebookBays;
    }

    public String getPremiumBays() {
        return premiumBays;
    }

    public String getRegion() {
        return region;
    }

    public String getRenderLoadtime() {
        return renderLoadtime;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getSiteGroupId() {
        return siteGroupId;
    }

    public String getSiteGroupIdSite() {
        return siteGroupIdSite;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getStandardBays() {
        return standardBays;
    }

    public double getValue() {
        return value;
    }

    public String getZoneId() {
        return zoneId;
    }

    //Setter methods
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    /**
     * Setters change only this object and nothing is recomputed, so percentage keeps its value
     * after capacity or value changes.
     */
    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCounterRefId(String counterRefId) {
        this.counterRefId = counterRefId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDisabledBays(String disabledBays) {
        this.disabledBays = disabledBays;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDropoffBays(String dropoffBays) {
        this.dropoffBays = dropoffBays;
    }

    public void setEvBays(String evBays) {
        this.evBays = evBays;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setPrebookBays(String prebookBays) {
        this.prebookBays = prebookBays;
    }

    public void setPremiumBays(String premiumBays) {
        this.premiumBays = premiumBays;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRenderLoadtime(String renderLoadtime) {
        this.renderLoadtime = renderLoadtime;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setSiteGroupId(String siteGroupId) {
        this.siteGroupId = siteGroupId;
    }

    public void setSiteGroupIdSite(String siteGroupIdSite) {
        this.siteGroupIdSite = siteGroupIdSite;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setStandardBays(String standardBays) {
        this.standardBays = standardBays;
    }

    /**
     * Like the other setters, stores the argument without validation.
     */
    public void setValue(double value) {
        this.value = value;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

}
