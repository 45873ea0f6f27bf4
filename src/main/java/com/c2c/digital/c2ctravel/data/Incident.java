/*
 * Gson-shaped record of one incident: identifiers, station and operator text, a summary, a type,
 * details, further info, calling stations, and a numeric status with a description. All members
 * are plain accessors. Only the nested IncidentType enum maps JSON strings to constants.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

public class Incident {

    private String id;
    private String tiploc;
    /**
     * Kept as raw text; nothing here parses the timestamp or orders incidents by it.
     */
    private String timestamp;
    /**
     * Stored as a raw string with no check of its format.
     */
    private String colour;
    private String operatorCode;
    private String stationName;
    private String summary;
    private IncidentType type;
    private IncidentDetails details;
    private IncidentFurtherInfo furtherInfo;
    private CallingStations callingStations;
    /**
     * Boxed Integer, so it is null when the value was never set; unboxing it without a check
     * throws.
     */
    private Integer csl2Status;
    private String csl2StatusDesc;

    public CallingStations getCallingStations() {
        return this.callingStations;
    }

    public String getColour() {
        return this.colour;
    }

    public Integer getCsl2Status() {
        return this.csl2Status;
    }

    public String getCsl2StatusDesc() {
        return this.csl2StatusDesc;
    }

    public IncidentDetails getDetails() {
        return this.details;
    }

    public IncidentFurtherInfo getFurtherInfo() {
        return this.furtherInfo;
    }

    public String getId() {
        return this.id;
    }

    public String getOperatorCode() {
        return this.operatorCode;
    }

    public String getStationName() {
        return this.stationName;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getTiploc() {
        return this.tiploc;
    }

    public IncidentType getType() {
        return this.type;
    }

    public void setCallingStations(CallingStations callingStations) {
        this.callingStations = callingStations;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setCsl2Status(Integer csl2Status) {
        this.csl2Status = csl2Status;
    }

    public void setCsl2StatusDesc(String csl2StatusDesc) {
        this.csl2StatusDesc = csl2StatusDesc;
    }

    public void setDetails(IncidentDetails details) {
        this.details = details;
    }

    public void setFurtherInfo(IncidentFurtherInfo furtherInfo) {
        this.furtherInfo = furtherInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTiploc(String tiploc) {
        this.tiploc = tiploc;
    }

    public void setType(IncidentType type) {
        this.type = type;
    }

    /**
     * Gson reads the JSON strings cancellation, formation and other as these constants. By default
     * Gson turns an unlisted string into a null type rather than failing.
     */
    public enum IncidentType {

        @SerializedName(value = "cancellation")
        CANCELLATION,
        @SerializedName(value = "formation")
        FORMATION,
        @SerializedName(value = "other")
        OTHER

    }

}
