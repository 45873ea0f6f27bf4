/*
 * Holds a customer's profile and session flags, from personal details and saved places to loyalty
 * balance and service outcome. Members are plain accessors except getUserName, which derives a
 * name from the individual's registrations when none is stored and caches it in userName.
 */
package com.c2c.digital.c2ctravel.data;

import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;

import java.util.List;

public class User {

    private List<CustomerAttribute> customerAttributes;
    private List<Place>        customerPlaces;
    private List<CustomerSearch>   customerSearches;
    private List<ElectronicValue>  electronicValues;
    private Individual         individual;
    private LoyaltyBalance     loyaltyBalance;
    /**
     * Both flags default to false and change only through their setters.
     */
    private boolean            oneClick            = false;
    private ServiceOutcome     serviceOutcome;
    private boolean            userLogged          = false;
    private String         userName;

    public List<CustomerAttribute> getCustomerAttributes() {
        return customerAttributes;
    }

    public List<Place> getCustomerPlaces() {
        return customerPlaces;
    }

    public List<CustomerSearch> getCustomerSearches() {
        return customerSearches;
    }

    public Individual getIndividual() {
        return individual;
    }

    public LoyaltyBalance getLoyaltyBalance() {
        return loyaltyBalance;
    }

    public ServiceOutcome getServiceOutcome() {
        return serviceOutcome;
    }

    /**
     * When an individual is set and userName is null or empty, this falls back to the account name
     * of an active system registration. The loop does not break, so the last active registration
     * in list order wins: registrations [active A, inactive B, active C] yield C's name. The name
     * found is stored in userName, so later calls skip the scan. With no active registration, or a
     * null individual, the stored value is returned unchanged.
     */
    public String getUserName() {
        if ((individual != null) && (userName == null || userName.isEmpty())) {
            for (SystemRegistration sr : individual.getSystemRegistrations()) {
                if (sr.isActiveAccount()) {
                    userName = sr.getSystemAccount().getUserName().getName();
                }
            }
        }
        return userName;
    }

    public boolean isOneClick() {
        return oneClick;
    }

    public boolean isUserLogged() {
        return userLogged;
    }

    public void setCustomerAttributes(List<CustomerAttribute> customerAttributes) {
        this.customerAttributes = customerAttributes;
    }

    public void setCustomerPlaces(List<Place> customerPlaces) {
        this.customerPlaces = customerPlaces;
    }

    public void setCustomerSearches(List<CustomerSearch> list) {
        customerSearches = list;
    }

    public void setIndividual(Individual individual) {
        this.individual = individual;
    }

    public void setLoyaltyBalance(LoyaltyBalance loyaltyBalance) {
        this.loyaltyBalance = loyaltyBalance;
    }

    public void setOneClick(boolean oneClick) {
        this.oneClick = oneClick;
    }

    public void setServiceOutcome(ServiceOutcome serviceOutcome) {
        this.serviceOutcome = serviceOutcome;
    }

    public void setUserLogged(boolean userLogged) {
        this.userLogged = userLogged;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
