package com.c2c.digital.c2ctravel.data;

import java.util.List;

/**
 * A fare class or an add-on of a solution (travelcard, PlusBus, bike reservation) with
 * its offers. PlusBus add-ons also carry the location they serve.
 */
public class SolutionService {
    private String id;

    private String name;

    private String type;

    private String description;

    private List<Offer> offers;

    private Location location;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public Location getLocation() {
        return location;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }
}
