/*
 * Holds a customer profile through plain accessors: title and names, birth date, addresses,
 * loyalty card, photocard number, consent settings, system registrations, and enabled and deleted
 * flags. Lists and nested objects are stored by reference, so edits made through a returned list
 * show up in this object.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.List;

import org.joda.time.DateTime;

public class Individual {

    private List<CustomerAddress> addresses;
    /**
     * A Joda DateTime, so the birth date carries a time and zone; nothing here strips them.
     */
    private DateTime birthDate;
    private CardLoyalty card;
    private String customerKey;
    private String firstName;
    private GlobalConsensus globalConsensus;
    /**
     * Primitive int, so an unset id reads as 0.
     */
    private int id;
    /**
     * The fields are named isDeleted and isEnabled, but their accessors are isDeleted/setDeleted
     * and isEnabled/setEnabled, so bean-style tools see the properties as deleted and enabled.
     */
    private boolean isDeleted;
    private boolean isEnabled;
    private String lastName;
    private String photocardNumber;
    /**
     * The list is stored by reference and is null until set, so callers must check for null before
     * iterating.
     */
    private List<SystemRegistration> systemRegistrations;
    private String title;

    public List<CustomerAddress> getAddresses() {
        return this.addresses;
    }

    public DateTime getBirthDate() {
        return this.birthDate;
    }

    public CardLoyalty getCard() {
        return this.card;
    }

    public String getCustomerKey() {
        return this.customerKey;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public GlobalConsensus getGlobalConsensus() {
        return this.globalConsensus;
    }

    public int getId() {
        return this.id;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getPhotocardNumber() {
        return this.photocardNumber;
    }

    public List<SystemRegistration> getSystemRegistrations() {
        return this.systemRegistrations;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isDeleted() {
        return this.isDeleted;
    }

    public boolean isEnabled() {
        return this.isEnabled;
    }

    public void setAddresses(List<CustomerAddress> addresses) {
        this.addresses = addresses;
    }

    public void setBirthDate(DateTime birthDate) {
        this.birthDate = birthDate;
    }

    public void setCard(CardLoyalty card) {
        this.card = card;
    }

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }

    public void setDeleted(boolean deleted) {
        this.isDeleted = deleted;
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGlobalConsensus(GlobalConsensus globalConsensus) {
        this.globalConsensus = globalConsensus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhotocardNumber(String photocardNumber) {
        this.photocardNumber = photocardNumber;
    }

    public void setSystemRegistrations(List<SystemRegistration> systemRegistrations) {
        this.systemRegistrations = systemRegistrations;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
