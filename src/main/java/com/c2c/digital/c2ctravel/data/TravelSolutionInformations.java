/*
 * Describes one travel solution as read from JSON: its id, origin and destination with times,
 * state, purchase details, offer and reservation lists, an optional nested return solution and a
 * Solution. Every field has a plain getter and setter, and none is derived from another. Gson
 * binds most fields by name, but expiryDate and purchaseDate are read from the keys date and
 * creationTimestamp, so renaming those fields does not change the JSON they bind to.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

public class TravelSolutionInformations {

    /**
     * The list fields start as null, not empty; a getter returns null when the JSON had no such
     * key, so any loop over them needs a null check first.
     */
    private List<String>  offerFamilies             = null;
    private List<String>  reservationCodes          = null;
    /**
     * Explicitly null like the lists; it is separate from destinationTime, and nothing keeps the
     * two in step.
     */
    private DateTime      arrivalTimestamp          = null;
    private List<String>  mainTransportTypes        = null;
    private List<String>  tagValues                 = null;
    /**
     * Separate from originTime; the class never sets either one from the other.
     */
    private DateTime      departureTimestamp;
    private String        description;
    private String        destination;
    private DateTime      destinationTime;
    @SerializedName ("date")
    private DateTime      expiryDate;
    /**
     * Identifies this solution; returnTravelSolutionId names the return leg separately, and no
     * code checks it against returnTravelSolution's own id.
     */
    private TravelSolutionId  id;
    private String        origin;
    private DateTime      originTime;
    /**
     * A boxed Boolean can be true, false or null when absent; unboxing it in a condition without a
     * check throws.
     */
    private Boolean       pdfAvailable;
    private PurchaseChannel purchaseChannel;
    @SerializedName ("creationTimestamp")
    private DateTime      purchaseDate;
    /**
     * Holds the full Solution object, separate from the flat origin and destination strings, which
     * are not filled from it.
     */
    private Solution      solution;
    /**
     * A free-form string; no enum limits its values here.
     */
    private String        state;
    private String        statusDescription;
    private DateTime      temporaryExpirationTimestamps;
    private String        travelName;
    private String        typeDescription;
    /**
     * The return leg uses this same type, so a return solution may itself hold a further
     * returnTravelSolution; code that walks this chain must stop on null.
     */
    private TravelSolutionInformations returnTravelSolution;
    /**
     * Set independently of returnTravelSolution; either may be present without the other.
     */
    private TravelSolutionId returnTravelSolutionId;

    public DateTime getArrivalTimestamp() {
        return arrivalTimestamp;
    }

    public DateTime getDepartureTimestamp() {
        return departureTimestamp;
    }

    public String getDescription() {
        return description;
    }

    public String getDestination() {
        return destination;
    }

    public DateTime getDestinationTime() {
        return destinationTime;
    }

    public DateTime getExpiryDate() {
        return expiryDate;
    }

    public TravelSolutionId getId() {
        return id;
    }

    public List<String> getMainTransportTypes() {
        return mainTransportTypes;
    }

    public List<String> getOfferFamilies() {
        return offerFamilies;
    }

    public String getOrigin() {
        return origin;
    }

    public DateTime getOriginTime() {
        return originTime;
    }

    public Boolean getPdfAvailable() {
        return pdfAvailable;
    }

    public PurchaseChannel getPurchaseChannel() {
        return purchaseChannel;
    }

    public DateTime getPurchaseDate() {
        return purchaseDate;
    }

    /**
     * May return null, since the field starts as null.
     */
    public List<String> getReservationCodes() {
        return reservationCodes;
    }

    /**
     * Returns the nested return leg or null; it does not look the leg up by
     * returnTravelSolutionId.
     */
    public TravelSolutionInformations getReturnTravelSolution() {
        return returnTravelSolution;
    }

    public TravelSolutionId getReturnTravelSolutionId() {
        return returnTravelSolutionId;
    }

    public Solution getSolution() {
        return solution;
    }

    public String getState() {
        return state;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public List<String> getTagValues() {
        return tagValues;
    }

    public DateTime getTemporaryExpirationTimestamps() {
        return temporaryExpirationTimestamps;
    }

    public String getTravelName() {
        return travelName;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setArrivalTimestamp(DateTime arrivalTimestamp) {
        this.arrivalTimestamp = arrivalTimestamp;
    }

    public void setDepartureTimestamp(DateTime departureTimestamp) {
        this.departureTimestamp = departureTimestamp;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDestinationTime(DateTime destinationTime) {
        this.destinationTime = destinationTime;
    }

    public void setExpiryDate(DateTime expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setId(TravelSolutionId id) {
        this.id = id;
    }

    public void setMainTransportTypes(List<String> mainTransportTypes) {
        this.mainTransportTypes = mainTransportTypes;
    }

    public void setOfferFamilies(List<String> offerFamilies) {
        this.offerFamilies = offerFamilies;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginTime(DateTime originTime) {
        this.originTime = originTime;
    }

    public void setPdfAvailable(Boolean pdfAvailable) {
        this.pdfAvailable = pdfAvailable;
    }

    public void setPurchaseChannel(PurchaseChannel purchaseChannel) {
        this.purchaseChannel = purchaseChannel;
    }

    public void setPurchaseDate(DateTime purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setReservationCodes(List<String> reservationCodes) {
        this.reservationCodes = reservationCodes;
    }

    public void setReturnTravelSolution(TravelSolutionInformations returnTravelSolution) {
        this.returnTravelSolution = returnTravelSolution;
    }

    public void setReturnTravelSolutionId(TravelSolutionId returnTravelSolutionId) {
        this.returnTravelSolutionId = returnTravelSolutionId;
    }

    public void setSolution(Solution solution) {
        this.solution = solution;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setTagValues(List<String> tagValues) {
        this.tagValues = tagValues;
    }

    public void setTemporaryExpirationTimestamps(DateTime temporaryExpirationTimestamps) {
        this.temporaryExpirationTimestamps = temporaryExpirationTimestamps;
    }

    public void setTravelName(String travelName) {
        this.travelName = travelName;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }
}
