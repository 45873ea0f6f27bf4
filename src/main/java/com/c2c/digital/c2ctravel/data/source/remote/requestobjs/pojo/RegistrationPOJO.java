/*
 * Mutable holder for an account registration: personal details, credentials, a photocard id and
 * four string lists for extra info, addresses, favourite journeys and favourite stations. Setters
 * store whatever they are given, lists included, so the holder shares list instances with the
 * caller.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

import java.util.List;

import org.joda.time.DateTime;

public class RegistrationPOJO {

    /**
     * A Joda DateTime, so the birth date carries a time and zone besides the calendar date.
     */
    private DateTime birthDate;

    /**
     * All four lists start null, and an unset list is not replaced by an empty one.
     */
    private List<String> additionalInfo;
    private List<String> addresses;
    private List<String> favJourneys;
    private List<String> favStations;

    private String firstName;
    private String lastName;
    /**
     * Held as a plain String, with no hashing or checks in this class.
     */
    private String password;
    private String photocardId;
    private String title;
    private String userName;

    public List<String> getAdditionalInfo() {
        return additionalInfo;
    }

    public DateTime getBirthDate() {
        return birthDate;
    }

    public List<String> getFavJourneys() {
        return favJourneys;
    }

    public List<String> getFavStations() {
        return favStations;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPassword() {
        return password;
    }

    public String getPhotocardId() {
        return photocardId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public void setAdditionalInfo(List<String> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }

    public void setBirthDate(DateTime birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Stores the given list itself, so later additions by the caller show up through
     * getFavJourneys.
     */
    public void setFavJourneys(List<String> favJourneys) {
        this.favJourneys = favJourneys;
    }

    public void setFavStations(List<String> favStations) {
        this.favStations = favStations;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhotocardId(String photocardId) {
        this.photocardId = photocardId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
