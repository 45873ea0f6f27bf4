/*
 * Holds the details of one smartcard as a mutable bean: each field is reached only through its own
 * getter and setter, with no validation, defaulting or derived values. Every field is an object
 * type, so all of them start as null and stay null until set, and callers must treat null apart
 * from false, zero or any enum constant.
 */
package com.c2c.digital.c2ctravel.data;

import org.joda.time.DateTime;

public class Smartcard {

    /**
     * adultChild and the two consensus fields are plain Strings, so this class accepts any value
     * for them, including null or empty.
     */
    private String adultChild;
    private String consensusActivate;
    private String consensusJoin;
    /**
     * The three dates use Joda DateTime, which is immutable, so one instance shared between cards
     * cannot be changed through either; nothing here checks that startDate comes before
     * expirationDate.
     */
    private DateTime dateOfBirth;
    private DateTime expirationDate;
    private String forename;
    /**
     * Boolean wrappers rather than boolean, so an unset flag reads as null; unboxing
     * getIsPromotional or getIsType14 into a boolean throws NullPointerException when unset.
     */
    private Boolean isPromotional;
    private Boolean isType14;
    private String nameOncard;
    private String nickname;
    /**
     * Stored as an Integer apart from statusPhoto; this class does not keep the two in step.
     */
    private Integer photo;
    private String reIssuedDuplicatedOf;
    private String serialNumber;
    private DateTime startDate;
    /**
     * statusPhoto and statusPico hold enum constants, while statusSeft stays a raw String, so only
     * the first two are limited to a fixed set of values.
     */
    private SmartcardPhotoStatus statusPhoto;
    private SmartcardStatusPico statusPico;
    private String statusSeft;
    private String surname;
    private String title;

    public String getAdultChild() {
        return adultChild;
    }

    public String getConsensusActivate() {
        return consensusActivate;
    }

    public String getConsensusJoin() {
        return consensusJoin;
    }

    public DateTime getDateOfBirth() {
        return dateOfBirth;
    }

    public DateTime getExpirationDate() {
        return expirationDate;
    }

    public String getForename() {
        return forename;
    }

    public Boolean getIsPromotional() {
        return isPromotional;
    }

    public Boolean getIsType14() {
        return isType14;
    }

    public String getNameOncard() {
        return nameOncard;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getPhoto() {
        return photo;
    }

    public String getReIssuedDuplicatedOf() {
        return reIssuedDuplicatedOf;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public SmartcardPhotoStatus getStatusPhoto() {
        return statusPhoto;
    }

    public SmartcardStatusPico getStatusPico() {
        return statusPico;
    }

    public String getStatusSeft() {
        return statusSeft;
    }

    public String getSurname() {
        return surname;
    }

    public String getTitle() {
        return title;
    }

    public void setAdultChild(String adultChild) {
        this.adultChild = adultChild;
    }

    public void setConsensusActivate(String consensusActivate) {
        this.consensusActivate = consensusActivate;
    }

    public void setConsensusJoin(String consensusJoin) {
        this.consensusJoin = consensusJoin;
    }

    public void setDateOfBirth(DateTime dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setExpirationDate(DateTime expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setForename(String forename) {
        this.forename = forename;
    }

    public void setIsPromotional(Boolean isPromotional) {
        this.isPromotional = isPromotional;
    }

    public void setIsType14(Boolean isType14) {
        this.isType14 = isType14;
    }

    public void setNameOncard(String nameOncard) {
        this.nameOncard = nameOncard;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhoto(Integer photo) {
        this.photo = photo;
    }

    public void setReIssuedDuplicatedOf(String reIssuedDuplicatedOf) {
        this.reIssuedDuplicatedOf = reIssuedDuplicatedOf;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public void setStatusPhoto(SmartcardPhotoStatus statusPhoto) {
        this.statusPhoto = statusPhoto;
    }

    public void setStatusPico(SmartcardStatusPico statusPico) {
        this.statusPico = statusPico;
    }

    public void setStatusSeft(String statusSeft) {
        this.statusSeft = statusSeft;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
