/*
 * Holds the parameters of a journey search: origin, destination and optional transit station ids,
 * passenger counts, date strings for the outward and return legs, search options, durations and
 * railcards. Most fields are public, so callers can read and write them directly as well as
 * through the accessors. The durations and railcard lists are created empty the first time their
 * getters run.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

import java.util.ArrayList;
import java.util.List;

public class SearchRequestPOJO {
    /**
     * Boxed Integers, so each id or count is null until set rather than 0; unboxing an unset one
     * throws NullPointerException.
     */
    public Integer origin;
    public Integer destination;
    public Integer trip;
    public Integer adult;
    public Integer children;
    /**
     * Dates are plain strings; this class does no parsing, so their format is whatever the caller
     * supplies.
     */
    public String startDate;
    public String endDate;
    public String returnDate;
    public String searchType;
    public String forwardDate;
    public String forwardOpt;
    public String returnOpt;
    /**
     * The only private field, so it is reached through getDurations, which never returns null.
     */
    private List<String> durations;
    /**
     * Public, so reading this field directly can give null, while getRailCards creates an empty
     * list first.
     */
    public List<CardPOJO> railCards;
    public Integer transitStation;
    public String transitOption;
    public String forwardXmlId;

    public Integer getAdult() {
        return adult;
    }

    public Integer getChildren() {
        return children;
    }

    public Integer getDestination() {
        return destination;
    }

    /**
     * Creates and keeps an empty list when none is set, so callers can add to the returned list
     * and the additions stay in this request.
     */
    public List<String> getDurations() {
        if (durations == null)
            durations = new ArrayList<>();
        return durations;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getForwardXmlId() {
        return forwardXmlId;
    }

    public Integer getOrigin() {
        return origin;
    }

    // The outward values are held in the forward* fields
    public String getOutwardDate() {
        return forwardDate;
    }

    public String getOutwardOpt() {
        return forwardOpt;
    }

    public List<CardPOJO> getRailCards() {
        if (railCards == null)
            railCards = new ArrayList<>();
        return railCards;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getReturnOpt() {
        return returnOpt;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTransitOption() {
        return transitOption;
    }

    public Integer getTransitStation() {
        return transitStation;
    }

    public Integer getTrip() {
        return trip;
    }

    public void setAdult(Integer adult) {
        this.adult = adult;
    }

    public void setChildren(Integer children) {
        this.children = children;
    }

    public void setDestination(Integer destination) {
        this.destination = destination;
    }

    public void setDurations(List<String> durations) {
        this.durations = durations;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setForwardXmlId(String forwardXmlId) {
        this.forwardXmlId = forwardXmlId;
    }

    public void setOrigin(Integer origin) {
        this.origin = origin;
    }

    /**
     * Writes forwardDate, so getOutwardDate and the public forwardDate field always agree.
     */
    public void setOutwardDate(String outwardDate) {
        this.forwardDate = outwardDate;
    }

    public void setOutwardOpt(String outwardOpt) {
        this.forwardOpt = outwardOpt;
    }

    /**
     * Storing null here is allowed; the next getRailCards call replaces it with a new empty list.
     */
    public void setRailCards(List<CardPOJO> railCards) {
        this.railCards = railCards;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public void setReturnOpt(String returnOpt) {
        this.returnOpt = returnOpt;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTransitOption(String transitOption) {
        this.transitOption = transitOption;
    }

    public void setTransitStation(Integer transitStation) {
        this.transitStation = transitStation;
    }

    public void setTrip(Integer trip) {
        this.trip = trip;
    }
}
