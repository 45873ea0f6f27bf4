/*
 * Carries one site's occupancy reading as bound by Gson, whose SerializedName keys match the
 * capitalised field names exactly. The getters and setters only read and write these fields, with
 * no checks.
 */
package com.c2c.digital.c2ctravel.data.carpark;

import com.google.gson.annotations.SerializedName;

public class NCPOccupancyBySite {

    @SerializedName("Alias")
    private String Alias;

    /**
     * Capacity, Id and Occupancy are ints, so Gson rejects a fractional or non-numeric JSON value
     * here instead of rounding it.
     */
    @SerializedName("Capacity")
    private int Capacity;

    @SerializedName("Carpark")
    private String Carpark;

    @SerializedName("Id")
    private int Id;

    /**
     * Nothing here keeps Occupancy at or below Capacity. Both stay 0 when their key is absent,
     * which looks the same as a real reading of zero.
     */
    @SerializedName("Occupancy")
    private int Occupancy;

    @SerializedName("Organization")
    private String Organization;

    /**
     * Kept as the raw JSON string, with no date parsing or format check.
     */
    @SerializedName("ReadingDateTime")
    private String ReadingDateTime;

    @SerializedName("Site")
    private String Site;

    @SerializedName("Zone")
    private String Zone;

    public String getAlias() {
        return Alias;
    }

    public int getCapacity() {
        return Capacity;
    }

    public String getCarpark() {
        return Carpark;
    }

    public int getId() {
        return Id;
    }

    public int getOccupancy() {
        return Occupancy;
    }

    public String getOrganization() {
        return Organization;
    }

    public String getReadingDateTime() {
        return ReadingDateTime;

    }

    public String getSite() {
        return Site;
    }

    public String getZone() {
        return Zone;
    }

    public void setAlias(String alias) {
        this.Alias = alias;
    }

    public void setCapacity(int capacity) {
        this.Capacity = capacity;
    }

    public void setCarpark(String carpark) {
        this.Carpark = carpark;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setOccupancy(int occupancy) {
        this.Occupancy = occupancy;
    }

    public void setOrganization(String organization) {
        this.Organization = organization;
    }

    public void setReadingDateTime(String readingDateTime) {
        this.ReadingDateTime = readingDateTime;
    }

    public void setSite(String site) {
        this.Site = site;
    }

    public void setZone(String zone) {
        this.Zone = zone;
    }
}
