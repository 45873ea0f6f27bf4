/*
 * Describes one means of transport with names, codes, a classification id and three delay figures,
 * exposed through plain getters and setters with no derived values.
 */
package com.c2c.digital.c2ctravel.data;

public class TransportMean {

    private String  acronym;

    /**
     * The delay fields are boxed Integers, so each can be null when no figure was supplied;
     * unboxing one into an int without a check throws NullPointerException.
     */
    private Integer arrivalDelay;

    /**
     * Boxed like the delays, so it is null until set.
     */
    private Integer classificationId;

    /**
     * Starts as an empty string rather than null, so callers can use it unguarded unless a setter
     * later stores null.
     */
    private String company = "";

    /**
     * Has the same empty-string default as company; the two are separate fields and neither setter
     * updates the other.
     */
    private String companyName = "";

    private Integer currentDelay;

    private String  denomination;

    private Integer departureDelay;

    private String  description;

    private String  kcal;

    private String  name;

    public String getAcronym() {
        return acronym;
    }

    public Integer getArrivalDelay() {
        return arrivalDelay;
    }

    public Integer getClassificationId() {
        return classificationId;
    }

    public String getCompany() {
        return company;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getCurrentDelay() {
        return currentDelay;
    }

    public String getDenomination() {
        return denomination;
    }

    public Integer getDepartureDelay() {
        return departureDelay;
    }

    public String getDescription() {
        return description;
    }

    public String getKcal() {
        return kcal;
    }

    public String getName() {
        return name;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    public void setArrivalDelay(Integer arrivalDelay) {
        this.arrivalDelay = arrivalDelay;
    }

    public void setClassificationId(Integer classificationId) {
        this.classificationId = classificationId;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurrentDelay(Integer currentDelay) {
        this.currentDelay = currentDelay;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public void setDepartureDelay(Integer departureDelay) {
        this.departureDelay = departureDelay;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public void setName(String name) {
        this.name = name;
    }
}
