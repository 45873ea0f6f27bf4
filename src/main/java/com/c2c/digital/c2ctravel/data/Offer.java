/*
 * Holds one fare offer as plain fields, mapped by Gson, with getters and setters and no checks.
 * Three list getters (booking info, entitlement, restrictions) create and store an empty list when
 * the field is null, so callers can add to the result. The other list fields are returned as they
 * are and may be null. getFilteredBookingInfo builds a new list from the stored booking info
 * without changing it.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class Offer {

    private int available;
    private List<BookingInfo> bookingInfo;
    private String code;
    private boolean crossLondon;
    private String description;
    private String descriptionService;
    private String destinationNlc;
    private Location destinationOffer;
    private boolean discount;
    private DateTime endDate;
    private List<BigInteger> entitlement;
    private String fareIcon;

    /**
     * The JSON key is "flexy", but the Java field, getter and setter all use flexi, so a rename
     * here must keep this annotation.
     */
    @SerializedName("flexy")
    private boolean flexi;
    private String group;
    private boolean groupOffer;
    private String name;
    private String nameService;
    private String originNlc;
    private Location originOffer;
    private String periodicity;
    private BigDecimal price;
    private String reservation;
    private String restrictionCode;
    // Notes about Offer restrictions
    private List<String> restrictionsNotes;
    private List<String> restrictions;
    private boolean roundTrip;
    private String route;
    private DateTime startDate;
    private String status;
    private List<String> ticketTypeDescription;
    private int totalTickets;
    private String xmlId;
    private boolean agc;

    // defaults to 1
    private int pax = 1;

    /**
     * Has no setter; it starts empty and the getter hands out this same list, so callers fill it
     * in place.
     */
    private List<DeliveryType> deliveryAvailable = new ArrayList<>();

    public int getAvailable() {
        return available;
    }

    /**
     * The empty list is stored in the field, so items added through the returned list stay on the
     * offer.
     */
    public List<BookingInfo> getBookingInfo() {
        if (bookingInfo == null)
            bookingInfo = new ArrayList<>();
        return bookingInfo;
    }

    public String getCode() {
        return code;
    }

    public List<DeliveryType> getDeliveryAvailable() {

        return deliveryAvailable;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionService() {
        return descriptionService;
    }

    public String getDestinationNlc() {
        return destinationNlc;
    }

    public Location getDestinationOffer() {
        return destinationOffer;
    }

    /**
     * Named with "get" rather than "is" even though it returns a boolean, unlike the other boolean
     * getters here.
     */
    public boolean getDiscount() {
        return discount;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    /**
     * Creates and stores an empty list when none was set, the same as getBookingInfo.
     */
    public List<BigInteger> getEntitlement() {
        if (entitlement == null)
            entitlement = new ArrayList<>();
        return entitlement;
    }

    public String getFareIcon() {
        return fareIcon;
    }

    /**
     * The match is an exact, case-sensitive equals. Items with a null delivery method are skipped,
     * and a null argument matches nothing. With methods "POST", "ETICKET" and null, filtering by
     * "ETICKET" returns one item. When bookingInfo is null, an empty list is returned but not
     * stored.
     */
    public List<BookingInfo> getFilteredBookingInfo(String deliveryMeth) {
        if (bookingInfo == null) return new ArrayList<BookingInfo>();

        List<BookingInfo> filteredFromDeliveryMeth = new ArrayList<>();

        for (BookingInfo bookingInfoItem : bookingInfo) {
            if (bookingInfoItem.getDeliveryMethod() != null && bookingInfoItem.getDeliveryMethod().equals(deliveryMeth))
                filteredFromDeliveryMeth.add(bookingInfoItem);
        }
        return filteredFromDeliveryMeth;

    }

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public String getNameService() {
        return nameService;
    }

    public String getOriginNlc() {
        return originNlc;
    }

    public Location getOriginOffer() {
        return originOffer;
    }

    public int getPax() {
        return pax;
    }

    public String getPeriodicity() {
        return periodicity;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getReservation() {
        return reservation;
    }

    public String getRestrictionCode() {
        return restrictionCode;
    }

    /**
     * The accessor name drops the "s" of the field restrictionsNotes. Unlike getRestrictions, it
     * can return null.
     */
    public List<String> getRestrictionNotes() {
        return restrictionsNotes;
    }

    /**
     * Creates and stores an empty list when the field is null, so this getter does not return
     * null.
     */
    public List<String> getRestrictions() {
        if (restrictions == null)
            restrictions = new ArrayList<>();
        return restrictions;
    }

    public String getRoute() {
        return route;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * No lazy creation here, so this returns null until a list is set.
     */
    public List<String> getTicketTypeDescription() {
        return ticketTypeDescription;
    }

    public int getTotalTickets() {
        return totalTickets;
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

    public boolean isFlexi() {
        return flexi;
    }

    public boolean isGroupOffer() {
        return groupOffer;
    }

    public boolean isRoundTrip() {
        return roundTrip;
    }

    public void setAgc(boolean agc) {
        this.agc = agc;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCrossLondon(boolean crossLondon) {
        this.crossLondon = crossLondon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionService(String descriptionService) {
        this.descriptionService = descriptionService;
    }

    public void setDestinationNlc(String destinationNlc) {
        this.destinationNlc = destinationNlc;
    }

    public void setDestinationOffer(Location destinationOffer) {
        this.destinationOffer = destinationOffer;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public void setFareIcon(String fareIcon) {
        this.fareIcon = fareIcon;
    }

    public void setFlexi(boolean flexi) {
        this.flexi = flexi;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setGroupOffer(boolean groupOffer) {
        this.groupOffer = groupOffer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameService(String nameService) {
        this.nameService = nameService;
    }

    public void setOriginNlc(String originNlc) {
        this.originNlc = originNlc;
    }

    public void setOriginOffer(Location originOffer) {
        this.originOffer = originOffer;
    }

    /**
     * Accepts any int, including zero or negative values, and replaces the default of 1.
     */
    public void setPax(int pax) {
        this.pax = pax;
    }

    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setReservation(String reservation) {
        this.reservation = reservation;
    }

    public void setRestrictionCode(String restrictionCode) {
        this.restrictionCode = restrictionCode;
    }

    /**
     * Writes the field restrictionsNotes; the parameter name has no "s".
     */
    public void setRestrictionNotes(List<String> restrictionNotes) {
        this.restrictionsNotes = restrictionNotes;
    }

    public void setRestrictions(List<String> restrictions) {
        this.restrictions = restrictions;
    }

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicketTypeDescription(List<String> ticketTypeDescription) {
        this.ticketTypeDescription = ticketTypeDescription;
    }

    public void setTotalTickets(int totalTickets) {
        this.totalTickets = totalTickets;
    }

    public void setXmlId(String xmlId) {
        this.xmlId = xmlId;
    }
}
