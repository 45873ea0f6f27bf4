/*
 * Holds profile data (title, names, birth date, photocard id, marketing consent), lists of
 * addresses, contacts, extra info, favourite stations and favourite journeys, the j_username and
 * j_password pair, newPassword, token and idToken. It has a no-argument constructor and one getter
 * and one setter per field. There is no validation or copying: each value is stored and returned
 * as given. Its field set is the same as ChangeUsernamePOJO's.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

import java.util.List;

import org.joda.time.DateTime;

public class ChangePasswordPOJO {

    /**
     * List setters store the caller's reference, so adding to a list after setting it also changes
     * what the getter returns; null is stored as null.
     */
    private List<AdditionalInfoINPOJO> additionalInfo;
    private List<AddressINPOJO> addresses;
    /**
     * Joda-Time DateTime, null until set.
     */
    private DateTime birthDate;
    /**
     * Primitive boolean, so it reads false until set and can never be absent.
     */
    private boolean consensusMarketing;
    private List<ContactInfoINPOJO> contacts;
    private List<FavJourneyINPOJO> favJourneys;
    private List<FavStationINPOJO> favStations;
    private String firstName;
    private String idToken;
    private String j_password;
    private String j_username;
    private String lastName;
    private String newPassword;
    private String photocardId;
    private String title;
    private String token;

    /**
     * Leaves every reference field null and consensusMarketing false.
     */
    public ChangePasswordPOJO(){}

    public List<AdditionalInfoINPOJO> getAdditionalInfo() {
        return additionalInfo;
    }

    public List<AddressINPOJO> getAddresses() {
        return addresses;
    }

    public DateTime getBirthDate() {
        return birthDate;
    }

    public List<ContactInfoINPOJO> getContacts() {
        return contacts;
    }

    public List<FavJourneyINPOJO> getFavJourneys() {
        return favJourneys;
    }

    public List<FavStationINPOJO> getFavStations() {
        return favStations;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getJ_password() {
        return j_password;
    }

    public String getJ_username() {
        return j_username;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getPhotocardId() {
        return photocardId;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    /**
     * The boolean getter uses the is prefix, so JavaBeans-style tools see the property as
     * consensusMarketing.
     */
    public boolean isConsensusMarketing() {
        return consensusMarketing;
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

    public void setConsensusMarketing(boolean consensusMarketing) {
        this.consensusMarketing = consensusMarketing;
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

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setJ_password(String j_password) {
        this.j_password = j_password;
    }

    public void setJ_username(String j_username) {
        this.j_username = j_username;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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
