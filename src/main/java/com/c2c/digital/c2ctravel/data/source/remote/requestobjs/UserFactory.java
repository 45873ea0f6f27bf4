/*
 * Converts domain objects into request holders: an email and password into a LoginPOJO, and a User
 * with its profile, addresses, customer attributes, saved places and saved searches into one
 * UserPOJO. Both methods are static and build a new object on each call. The User conversion runs
 * in a fixed order: profile fields, up to three addresses, delivery extras and then railcard
 * extras, up to five stations, and up to seven journeys. List order in the result follows that
 * order. Null checks cover the address list, address entries and station entries, and the
 * attribute passes swallow NullPointerException; other missing values raise exceptions.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs;

import com.c2c.digital.c2ctravel.data.AddressDetails;
import com.c2c.digital.c2ctravel.data.Consensus;
import com.c2c.digital.c2ctravel.data.CustomerAddress;
import com.c2c.digital.c2ctravel.data.CustomerAttribute;
import com.c2c.digital.c2ctravel.data.CustomerSearch;
import com.c2c.digital.c2ctravel.data.Place;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AdditionalInfoINPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AddressINPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.FavJourneyINPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.FavStationINPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.LoginPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so nothing is shared between calls.
 */
public class UserFactory {

    /**
     * The email address fills the username field; neither argument is checked, so null values are
     * handed to the setters as they are.
     */
    public static LoginPOJO createLoginRequest(String emailAddress, String password){

        LoginPOJO loginPOJO = new LoginPOJO();

        loginPOJO.setUsername(emailAddress);
        loginPOJO.setPassword(password);

        return loginPOJO;

    }

    /**
     * Besides the individual and its consensus data, getCustomerPlaces() and getCustomerSearches()
     * must return non-null lists, because both are sized without a check and outside any catch.
     */
    public static UserPOJO createUserPojoFromUser(User user){

        UserPOJO userPOJO = new UserPOJO();

        // One holder is created per address slot; at most three addresses are copied, and a fourth
        // or later address is dropped.
        List<AddressINPOJO> addressINPOJOs = new ArrayList<>();
        AddressINPOJO addressINPOJO1 = new AddressINPOJO();
        AddressINPOJO addressINPOJO2 = new AddressINPOJO();
        AddressINPOJO addressINPOJO3 = new AddressINPOJO();
        List<AdditionalInfoINPOJO> additionalInfoINPOJOs = new ArrayList<>();
        AdditionalInfoINPOJO additionalInfoINPOJO;


        userPOJO.setJ_username(user.getUserName());
        // getIndividual() is called again for each field, so a null individual throws
        // NullPointerException here, before any list is built.
        userPOJO.setTitle(user.getIndividual().getTitle());
        userPOJO.setFirstName(user.getIndividual().getFirstName());
        userPOJO.setLastName(user.getIndividual().getLastName());
        userPOJO.setBirthDate(user.getIndividual().getBirthDate());
        userPOJO.setPhotocardId(user.getIndividual().getPhotocardNumber());
       // Only the first consensus entry is read. A null consensus list throws
       // NullPointerException, and an empty one makes get(0) throw IndexOutOfBoundsException, so
       // at least one entry must exist.
       userPOJO.setConsensusMarketing(user.getIndividual().getGlobalConsensus().getConsensusList().get(0).getConsensusValue());
        // The address list is attached while still empty and filled afterwards; the same list
        // object is attached again after the address block.
        userPOJO.setAddresses(addressINPOJOs);

        // A null address list skips all three slots and leaves the address list empty. Null
        // entries are skipped without shifting later ones, so addresses [A, null, C] give [A, C].
        // A non-null entry must have non-null address details, because ad is dereferenced at once.
        if (user.getIndividual().getAddresses() != null) {
            if (user.getIndividual().getAddresses().size() > 0) {
                if (user.getIndividual().getAddresses().get(0) != null) {
                    AddressDetails ad = user.getIndividual().getAddresses().get(0).getAddress();
                    addressINPOJO1.setTitle(ad.getTitle());
                    addressINPOJO1.setName(ad.getName());
                    addressINPOJO1.setSurname(ad.getSurname());
                    addressINPOJO1.setPostalCode(ad.getPostalCode());
                    addressINPOJO1.setAddress(ad.getAddress());
                    // locality is "city|county"
                    if (ad.getLocality() != null) {
                        // The pipe is escaped because split takes a regex. Example: " Leigh |
                        // Essex " trims to "Leigh | Essex", splits into "Leigh " and " Essex", and
                        // yields city "Leigh" and county "Essex". With no pipe only the city is
                        // set, and anything after a second pipe is ignored.
                        String[] split = ad.getLocality().trim().split("\\|");
                        if (split.length > 0) {
                            addressINPOJO1.setCity(split[0].trim());
                        }
                        if (split.length > 1) {
                            addressINPOJO1.setCounty(split[1].trim());
                        }
                    }
                    // Each copied address is marked non-default, and its email is set to the
                    // user's username.
                    addressINPOJO1.setDefaultAddress(false);
                    addressINPOJO1.setEmail(user.getUserName());
                    addressINPOJOs.add(addressINPOJO1);
                }
            }
            // Slots two and three repeat slot one's copy on their own holders; keep all three in
            // step when changing which fields are copied.
            if (user.getIndividual().getAddresses().size() > 1) {
                if (user.getIndividual().getAddresses().get(1) != null) {
                    AddressDetails ad = user.getIndividual().getAddresses().get(1).getAddress();
                    addressINPOJO2.setTitle(ad.getTitle());
                    addressINPOJO2.setName(ad.getName());
                    addressINPOJO2.setSurname(ad.getSurname());
                    addressINPOJO2.setPostalCode(ad.getPostalCode());
                    addressINPOJO2.setAddress(ad.getAddress());
                    if (ad.getLocality() != null) {
                        String[] split = ad.getLocality().trim().split("\\|");
                        if (split.length > 0) {
                            addressINPOJO2.setCity(split[0].trim());
                        }
                        if (split.length > 1) {
                            addressINPOJO2.setCounty(split[1].trim());
                        }
                    }
                    addressINPOJO2.setDefaultAddress(false);
                    addressINPOJO2.setEmail(user.getUserName());
                    addressINPOJOs.add(addressINPOJO2);
                }
            }
            if (user.getIndividual().getAddresses().size() > 2) {
                if (user.getIndividual().getAddresses().get(2) != null) {
                    AddressDetails ad = user.getIndividual().getAddresses().get(2).getAddress();
                    addressINPOJO3.setTitle(ad.getTitle());
                    addressINPOJO3.setName(ad.getName());
                    addressINPOJO3.setSurname(ad.getSurname());
                    addressINPOJO3.setPostalCode(ad.getPostalCode());
                    addressINPOJO3.setAddress(ad.getAddress());
                    if (ad.getLocality() != null) {
                        String[] split = ad.getLocality().trim().split("\\|");
                        if (split.length > 0) {
                            addressINPOJO3.setCity(split[0].trim());
                        }
                        if (split.length > 1) {
                            addressINPOJO3.setCounty(split[1].trim());
                        }
                    }
                    addressINPOJO3.setDefaultAddress(false);
                    addressINPOJO3.setEmail(user.getUserName());
                    addressINPOJOs.add(addressINPOJO3);
                }
            }
        }

        userPOJO.setAddresses(addressINPOJOs);


        // A NullPointerException anywhere in this loop ends it without error. This covers a null
        // attribute list or a null attribute. Entries already added are kept, and the body is still
        // built.
        try {
            for (CustomerAttribute customerAttribute : user.getCustomerAttributes()) {
                // The literal is compared first, so a null name or value does not throw. Only the
                // values smartcard, mail and tod add an entry, each with type DELIVERY and the
                // value as its description. Other values are skipped, and repeated DELIVERY
                // attributes each add their own entry.
                if ("DELIVERY".equals(customerAttribute.getName())) {
                    if ("smartcard".equals(customerAttribute.getValue())) {
                        additionalInfoINPOJO = new AdditionalInfoINPOJO();
                        additionalInfoINPOJO.setType("DELIVERY");
                        additionalInfoINPOJO.setDescription("smartcard");
                        additionalInfoINPOJOs.add(additionalInfoINPOJO);
                    } else if ("mail".equals(customerAttribute.getValue())) {
                        additionalInfoINPOJO = new AdditionalInfoINPOJO();
                        additionalInfoINPOJO.setType("DELIVERY");
                        additionalInfoINPOJO.setDescription("mail");
                        additionalInfoINPOJOs.add(additionalInfoINPOJO);
                    } else if ("tod".equals(customerAttribute.getValue())) {
                        additionalInfoINPOJO = new AdditionalInfoINPOJO();
                        additionalInfoINPOJO.setType("DELIVERY");
                        additionalInfoINPOJO.setDescription("tod");
                        additionalInfoINPOJOs.add(additionalInfoINPOJO);
                    }
                }
            }
        } catch (NullPointerException e){}

        // The railcard pass below appends to this same list object, so in the result delivery
        // entries come before railcard entries.
        userPOJO.setAdditionalInfo(additionalInfoINPOJOs);


        // Second pass over the same attributes, also ending silently on NullPointerException; a
        // null attribute list ends both passes and leaves additional info empty. Each RAILCARD
        // attribute adds an entry with code "0" and its display name as the description, whatever
        // its value.
        try {
            for (CustomerAttribute customerAttribute : user.getCustomerAttributes()) {
                if ("RAILCARD".equals(customerAttribute.getName())){
                    additionalInfoINPOJO = new AdditionalInfoINPOJO();
                    additionalInfoINPOJO.setType("RAILCARD");
                    additionalInfoINPOJO.setCode("0");
                    additionalInfoINPOJO.setDescription(customerAttribute.getDisplayName());
                    additionalInfoINPOJOs.add(additionalInfoINPOJO);
                }
            }
        } catch (NullPointerException e){}

        userPOJO.setAdditionalInfo(additionalInfoINPOJOs);

        List<FavStationINPOJO> favStationINPOJOs = new ArrayList<FavStationINPOJO>();
        FavStationINPOJO favStationINPOJO;
        // size() is called on this list without a null check and outside any catch. Up to five
        // places are copied; null entries are skipped, but a non-null place needs a non-null
        // location id.
        List<Place> favStations = user.getCustomerPlaces();

        if (favStations.size() > 0)
            if (favStations.get(0) != null) {
                favStationINPOJO = new FavStationINPOJO();
                favStationINPOJO.setNickname(favStations.get(0).getAlias());
                favStationINPOJO.setStationid(favStations.get(0).getLocationId().getId());
                favStationINPOJOs.add(favStationINPOJO);
            }
        if (favStations.size() > 1)
            if (favStations.get(1) != null) {
                favStationINPOJO = new FavStationINPOJO();
                favStationINPOJO.setNickname(favStations.get(1).getAlias());
                favStationINPOJO.setStationid(favStations.get(1).getLocationId().getId());
                favStationINPOJOs.add(favStationINPOJO);
            }
        if (favStations.size() > 2)
            if (favStations.get(2) != null) {
                favStationINPOJO = new FavStationINPOJO();
                favStationINPOJO.setNickname(favStations.get(2).getAlias());
                favStationINPOJO.setStationid(favStations.get(2).getLocationId().getId());
                favStationINPOJOs.add(favStationINPOJO);
            }
        if (favStations.size() > 3)
            if (favStations.get(3) != null) {
                favStationINPOJO = new FavStationINPOJO();
                favStationINPOJO.setNickname(favStations.get(3).getAlias());
                favStationINPOJO.setStationid(favStations.get(3).getLocationId().getId());
                favStationINPOJOs.add(favStationINPOJO);
            }
        if (favStations.size() > 4)
            if (favStations.get(4) != null) {
                favStationINPOJO = new FavStationINPOJO();
                favStationINPOJO.setNickname(favStations.get(4).getAlias());
                favStationINPOJO.setStationid(favStations.get(4).getLocationId().getId());
                favStationINPOJOs.add(favStationINPOJO);
            }

        userPOJO.setFavStations(favStationINPOJOs);



            // Up to seven saved searches become favourite journeys, with origin taken from the
            // departure id and destination from the arrival id; for example, nine searches send
            // only the first seven. Unlike addresses and stations, entries are not null-checked,
            // so a null search or null criteria throws NullPointerException.
            List<CustomerSearch> customerSearches = user.getCustomerSearches();
        List<FavJourneyINPOJO> favoriteJourneys = new ArrayList<>();

        FavJourneyINPOJO favJourneyINPOJO;

        if (customerSearches.size() > 0) {
            CustomerSearch customerSearch = customerSearches.get(0);
            favJourneyINPOJO = new FavJourneyINPOJO();
            favJourneyINPOJO.setOrigin(customerSearch.getTravelSearchCriteria().getDeparture().getId());
            favJourneyINPOJO.setDestination(customerSearch.getTravelSearchCriteria().getArrival().getId());
            favoriteJourneys.add(favJourneyINPOJO);
        }

        if (customerSearches.size() > 1) {
            CustomerSearch customerSearch = customerSearches.get(1);
            favJourneyINPOJO = new FavJourneyINPOJO();
            favJourneyINPOJO.setOrigin(customerSearch.getTravelSearchCriteria().getDeparture().getId());
            favJourneyINPOJO.setDestination(customerSearch.getTravelSearchCriteria().getArrival().getId());
            favoriteJourneys.add(favJourneyINPOJO);
        }

        if (customerSearches.size() > 2) {
            CustomerSearch customerSearch = customerSearches.get(2);
            favJourneyINPOJO = new FavJourneyINPOJO();
            favJourneyINPOJO.setOrigin(customerSearch.getTravelSearchCriteria().getDeparture().getId());
            favJourneyINPOJO.setDestination(customerSearch.getTravelSearchCriteria().getArrival().getId());
            favoriteJourneys.add(favJourneyINPOJO);
        }

        if (customerSearches.size() > 3) {
            CustomerSearch customerSearch = customerSearches.get(3);
            favJourneyINPOJO = new FavJourneyINPOJO();
            favJourneyINPOJO.setOrigin(customerSearch.getTravelSearchCriteria().getDeparture().getId());
            favJourneyINPOJO.setDestination(customerSearch.getTravelSearchCriteria().getArrival().getId());
            favoriteJourneys.add(favJourneyINPOJO);
        }

        if (customerSearches.size() > 4) {
            CustomerSearch customerSearch = customerSearches.get(4);
            favJourneyINPOJO = new FavJourneyINPOJO();
            favJourneyINPOJO.setOrigin(customerSearch.getTravelSearchCriteria().getDeparture().getId());
            favJourneyINPOJO.setDestination(customerSearch.getTravelSearchCriteria().getArrival().getId());
            favoriteJourneys.add(favJourneyINPOJO);
        }

        if (customerSearches.size() > 5) {
            CustomerSearch customerSearch = customerSearches.get(5);
            favJourneyINPOJO = new FavJourneyINPOJO();
            favJourneyINPOJO.setOrigin(customerSearch.getTravelSearchCriteria().getDeparture().getId());
            favJourneyINPOJO.setDestination(customerSearch.getTravelSearchCriteria().getArrival().getId());
            favoriteJourneys.add(favJourneyINPOJO);
        }

        if (customerSearches.size() > 6) {
            CustomerSearch customerSearch = customerSearches.get(6);
            favJourneyINPOJO = new FavJourneyINPOJO();
            favJourneyINPOJO.setOrigin(customerSearch.getTravelSearchCriteria().getDeparture().getId());
            favJourneyINPOJO.setDestination(customerSearch.getTravelSearchCriteria().getArrival().getId());
            favoriteJourneys.add(favJourneyINPOJO);
        }

        userPOJO.setFavJourneys(favoriteJourneys);

        return userPOJO;

    }

}
