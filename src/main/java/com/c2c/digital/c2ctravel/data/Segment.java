/*
 * Holds one segment as plain fields: departure and arrival times, origin and destination
 * Locations, duration, price, operator, transport mean, adult and child counts, offers, services
 * and an XML node id. A Segment can contain further Segments in subSegments, giving a tree. No
 * setter checks or derives anything, so duration and price are held as given and are not computed
 * from the times or offers.
 */
package com.c2c.digital.c2ctravel.data;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class Segment {
    /**
     * adult and child default to 0 and every reference field to null until a setter runs.
     */
    private int adult;
    private DateTime arrivalTime;
    private int child;
    private DateTime departureTime;
    private Location destination;
    /**
     * detailServicelist and services hold different element types, DetailService and
     * SolutionService, and are set independently.
     */
    private List<DetailService> detailServicelist;
    /**
     * Kept separately from departureTime and arrivalTime; nothing in the class keeps the three
     * consistent.
     */
    private Duration duration;
    private String nodeXmlId;
    private String operator;
    private Location origin;
    /**
     * BigDecimal keeps the price exact, avoiding binary rounding of decimal amounts.
     */
    private BigDecimal price;
    private List<Offer> selectedOffers;
    private List<SolutionService> services;
    private SolutionNodeId solutionNodeId;
    /**
     * Nested segments of the same type; like every list setter here, the setter stores the
     * caller's reference, so later changes by the caller show through.
     */
    private List<Segment> subSegments;
    private TransportMean transportMean;

    public int getAdult() {
        return this.adult;
    }

    public DateTime getArrivalTime() {
        return this.arrivalTime;
    }

    public int getChild() {
        return this.child;
    }

    public DateTime getDepartureTime() {
        return this.departureTime;
    }

    public Location getDestination() {
        return this.destination;
    }

    public List<DetailService> getDetailServicelist() {
        return this.detailServicelist;
    }

    public Duration getDuration() {
        return this.duration;
    }

    public String getNodeXmlId() {
        return this.nodeXmlId;
    }

    public String getOperator() {
        return this.operator;
    }

    public Location getOrigin() {
        return this.origin;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public List<Offer> getSelectedOffers() {
        return this.selectedOffers;
    }

    public List<SolutionService> getServices() {
        return this.services;
    }

    public SolutionNodeId getSolutionNodeId() {
        return this.solutionNodeId;
    }

    public List<Segment> getSubSegments() {
        return this.subSegments;
    }

    public TransportMean getTransportMean() {
        return this.transportMean;
    }

    public void setAdult(int adult) {
        this.adult = adult;
    }

    public void setArrivalTime(DateTime arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public void setDepartureTime(DateTime departureTime) {
        this.departureTime = departureTime;
    }

    public void setDestination(Location location) {
        this.destination = location;
    }

    public void setDetailServicelist(List<DetailService> list) {
        this.detailServicelist = list;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    public void setNodeXmlId(String nodeXmlId) {
        this.nodeXmlId = nodeXmlId;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrigin(Location location) {
        this.origin = location;
    }

    public void setPrice(BigDecimal bigDecimal) {
        this.price = bigDecimal;
    }

    public void setSelectedOffers(List<Offer> list) {
        this.selectedOffers = list;
    }

    public void setServices(List<SolutionService> list) {
        this.services = list;
    }

    public void setSolutionNodeId(SolutionNodeId solutionNodeId) {
        this.solutionNodeId = solutionNodeId;
    }

    public void setSubSegments(List<Segment> list) {
        this.subSegments = list;
    }

    public void setTransportMean(TransportMean transportMean) {
        this.transportMean = transportMean;
    }
}
