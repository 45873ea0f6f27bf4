/*
 * Holds one fare offer as a mutable bean: prices and counts as floats, flags for fare features,
 * codes and labels as strings, and four lists for restrictions, messages, delivery options and
 * booking info. Every getter returns the stored value and every setter overwrites it. There is no
 * validation, parsing or derived state, so dates and codes stay exactly as set and no field
 * depends on another.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import com.c2c.digital.c2ctravel.data.BookingInfo;

import java.util.ArrayList;
import java.util.List;

public class Tariff {
    /**
     * Float rather than int, so this count, like pax and totalTickets, may hold fractions. Unset
     * it is 0.0f, which callers cannot tell from a real zero.
     */
    private float available;
    private String code;
    private String description;
    private String eligibilityLevel;
    private String name;
    private float pax;
    private float price;
    /**
     * The explicit null matches the default every unset String field gets, and the getter returns
     * null until a setter runs.
     */
    private String route = null;
    /**
     * Every flag from here to crossLondon starts false, so a feature that was never set reads the
     * same as one that is absent.
     */
    private boolean agc;
    private boolean discount;
    private boolean flexy;
    private boolean groupOffer;
    private boolean travelcard;
    private boolean roundTrip;
    private boolean selected;
    private String xmlId;
    private boolean crossLondon;
    /**
     * Package-private like messages, deliveryAvailable and bookingInfo, so classes in this package
     * can read or replace it without the accessors. All four start as empty lists, so their
     * getters return non-null until a setter stores null.
     */
    ArrayList<String> restrictions = new ArrayList<>();
    private String restrictionCode = null;
    private String serviceName = null;
    private String status;
    private float totalTickets;
    List<String> messages = new ArrayList<>();
    private String reservation = null;
    private String group = null;
    private String type = null;
    List<String> deliveryAvailable = new ArrayList<>();
    private String periodicity = null;
    private String originNlc = null;
    private String destinationNlc = null;
    private String originOffer = null;
    private String destinationOffer = null;
    /**
     * Holds BookingInfo objects from the shared data package. The list object itself is handed out
     * by getBookingInfo, so adding to the result changes this tariff.
     */
    List<BookingInfo> bookingInfo = new ArrayList<>();
    /**
     * Start and end dates are kept as plain strings, and no format check or parsing happens here.
     */
    private String startDate = null;
    private String endDate = null;

    public float getAvailable() {
        return available;
    }

    /**
     * Returns the live list, not a copy, so a caller's edits show up in later calls.
     */
    public List<BookingInfo> getBookingInfo() {
        return bookingInfo;
    }

    public String getCode() {
        return code;
    }

    public List<String> getDeliveryAvailable() {
        return deliveryAvailable;
    }

    public String getDescription() {
        return description;
    }

    public String getDestinationNlc() {
        return destinationNlc;
    }

    public String getDestinationOffer() {
        return destinationOffer;
    }

    public String getEligibilityLevel() {
        return eligibilityLevel;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGroup() {
        return group;
    }

    public List<String> getMessages() {
        return messages;
    }

    public String getName() {
        return name;
    }

    public String getOriginNlc() {
        return originNlc;
    }

    public String getOriginOffer() {
        return originOffer;
    }

    public float getPax() {
        return pax;
    }

    public String getPeriodicity() {
        return periodicity;
    }

    public float getPrice() {
        return price;
    }

    public String getReservation() {
        return reservation;
    }

    public String getRestrictionCode() {
        return restrictionCode;
    }

    public List<String> getRestrictions() {
        return restrictions;
    }

    public String getRoute() {
        return route;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public float getTotalTickets() {
        return totalTickets;
    }

    public String getType() {
        return type;
    }

    public String getXmlId() {
        return xmlId;
    }

    public boolean isAgc() {
        return agc;
    }

    public boolean isCrossLondon() {
        return crossLondon;
    }

    public boolean isDiscount() {
        return discount;
    }

    public boolean isFlexy() {
        return flexy;
    }

    public boolean isGroupOffer() {
        return groupOffer;
    }

    public boolean isRoundTrip() {
        return roundTrip;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isTravelcard() {
        return travelcard;
    }

    public void setAgc(boolean agc) {
        this.agc = agc;
    }

    public void setAvailable(float available) {
        this.available = available;
    }

    /**
     * Stores the given reference as is. Passing null makes getBookingInfo return null and drops
     * the initial empty list.
     */
    public void setBookingInfo(List<BookingInfo> bookingInfo) {
        this.bookingInfo = bookingInfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCrossLondon(boolean crossLondon) {
        this.crossLondon = crossLondon;
    }

    public void setDeliveryAvailable(List<String> deliveryAvailable) {
        this.deliveryAvailable = deliveryAvailable;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinationNlc(String destinationNlc) {
        this.destinationNlc = destinationNlc;
    }

    public void setDestinationOffer(String destinationOffer) {
        this.destinationOffer = destinationOffer;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }

    public void setEligibilityLevel(String eligibilityLevel) {
        this.eligibilityLevel = eligibilityLevel;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFlexy(boolean flexy) {
        this.flexy = flexy;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setGroupOffer(boolean groupOffer) {
        this.groupOffer = groupOffer;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginNlc(String originNlc) {
        this.originNlc = originNlc;
    }

    public void setOriginOffer(String originOffer) {
        this.originOffer = originOffer;
    }

    public void setPax(float pax) {
        this.pax = pax;
    }

    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
    }

    /**
     * Stores the price as a float, so values such as 0.1f are binary approximations, and any sum
     * over several tariffs carries that rounding.
     */
    public void setPrice(float price) {
        this.price = price;
    }

    public void setReservation(String reservation) {
        this.reservation = reservation;
    }

    public void setRestrictionCode(String restrictionCode) {
        this.restrictionCode = restrictionCode;
    }

    /**
     * Takes ArrayList, unlike the other list setters, because the field is declared as ArrayList,
     * so a caller holding only a List must wrap or cast it first.
     */
    public void setRestrictions(ArrayList<String> restrictions) {
        this.restrictions = restrictions;
    }

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Accepts any float, including negatives or fractions, and nothing here checks it against
     * available.
     */
    public void setTotalTickets(float totalTickets) {
        this.totalTickets = totalTickets;
    }

    public void setTravelcard(boolean travelcard) {
        this.travelcard = travelcard;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setXmlId(String xmlId) {
        this.xmlId = xmlId;
    }

}
