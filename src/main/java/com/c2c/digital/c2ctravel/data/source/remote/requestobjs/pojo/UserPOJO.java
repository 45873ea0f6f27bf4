/*
 * Mutable request body describing a user account: names, title, birth date, login credentials,
 * tokens, a marketing consent flag, and lists of addresses, contacts, additional info, favourite
 * journeys and favourite stations. UserResource sends it in register and updateUser. Every field
 * has a getter and a setter that read or write it directly, with no checks and no defaults beyond
 * Java's own.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

import java.util.List;

import org.joda.time.DateTime;

public class UserPOJO {
    /**
     * The five list fields start as null, not empty. The setters keep the list reference passed
     * in, so a caller that later changes that list also changes what this object holds.
     */
    private List<AdditionalInfoINPOJO> additionalInfo;
    private List<AddressINPOJO> addresses;
    /**
     * A Joda-Time DateTime, so the birth date carries a time of day and zone as well as a date.
     */
    private DateTime birthDate;
    /**
     * A primitive boolean, so it is false until set and can never be null, unlike every other
     * field here.
     */
    private boolean consensusMarketing;
    private List<ContactInfoINPOJO> contacts;
    private List<FavJourneyINPOJO> favJourneys;
    private List<FavStationINPOJO> favStations;
    private String firstName;
    private String idToken;
    /**
     * The underscore stays in the accessor names too (getJ_password, setJ_username and so on),
     * matching these field names exactly.
     */
    private String j_password;
    private String j_username;
    private String lastName;
    private String newPassword;
    private String photocardId;
    private String title;
    private String token;

    public UserPOJO() {
    }

    public List<AdditionalInfoINPOJO> getAdditionalInfo() {
        return this.additionalInfo;
    }

    public List<AddressINPOJO> getAddresses() {
        return this.addresses;
    }

    public DateTime getBirthDate() {
        return this.birthDate;
    }

    public List<ContactInfoINPOJO> getContacts() {
        return this.contacts;
    }

    public List<FavJourneyINPOJO> getFavJourneys() {
        return this.favJourneys;
    }

    public List<FavStationINPOJO> getFavStations() {
        return this.favStations;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getIdToken() {
        return this.idToken;
    }

    public String getJ_password() {
        return this.j_password;
    }

    public String getJ_username() {
        return this.j_username;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getNewPassword() {
        return this.newPassword;
    }

    public String getPhotocardId() {
        return this.photocardId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * The getter for the boolean field uses the is prefix, while every other getter here uses get.
     */
    public boolean isConsensusMarketing() {
        return this.consensusMarketing;
    }

    public void setAdditionalInfo(List<AdditionalInfoINPOJO> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setAddresses(List<AddressINPOJO> addresses) {
        this.addresses = addresses;
    }

    public void setBirthDate(DateTime birthDate) {
        this.birthDate = birthDate;
    }

    public void setConsensusMarketing(boolean strConsensusMarketing) {
        this.consensusMarketing = strConsensusMarketing;
    }

    public void setContacts(List<ContactInfoINPOJO> contacts) {
        this.contacts = contacts;
    }

    public void setFavJourneys(List<FavJourneyINPOJO> favJourneys) {
        this.favJourneys = favJourneys;
    }

    public void setFavStations(List<FavStationINPOJO> favStations) {
        this.favStations = favStations;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIdToken(String strIdToken) {
        this.idToken = strIdToken;
    }

    public void setJ_password(String j_password) {
        this.j_password = j_password;
    }

    public void setJ_username(String j_username) {
        this.j_username = j_username;
    }

    public void setLastName(String strLastName) {
        this.lastName = strLastName;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPhotocardId(String photocardId) {
        this.photocardId = photocardId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
