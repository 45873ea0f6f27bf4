/*
 * Models one journey offer or purchased ticket as a mutable bean that Gson can map to and from
 * JSON: times, passengers, prices, offers, segments and services, plus an optional nested Solution
 * for the return leg. Most members are plain accessors; the list getters for addons, messages,
 * segments and services create and store an empty list on first read, so callers can add to the
 * result. Because Gson fills fields directly, a list missing from the JSON stays null until its
 * getter first runs, and three fields use JSON names that differ from their Java names.
 */
package com.c2c.digital.c2ctravel.data;

import com.c2c.digital.c2ctravel.data.darwin3.TrainDelayM;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class Solution
{
    public static final String TYPE_TICKET = "ticket";
    public static final String TYPE_SEASON = "season";
    public static final String TYPE_SHOP = "shop";

    /**
     * Direction codes for the direction field; a Solution never given a direction holds the char
     * zero, which matches none of the three.
     */
    public static final char DIRECTION_OUTWARD = 'A';
    public static final char DIRECTION_RETURN = 'R';
    public static final char DIRECTION_OPEN_RETURN = 'O';

    private List<SolutionService> addons;
    /**
     * Passenger counts (adults here, children below) are primitive ints, so unset counts read as 0
     * rather than null.
     */
    private int adults;
    private TicketType type;
    private DateTime arrivalTime;
    private Offer offer;
    private int changes;
    private char direction;
    private List<SolutionService> services;
    /**
     * Boolean wrapper, so null (not set) stays distinct from false; unboxing isDiscounted when
     * unset throws NullPointerException.
     */
    private Boolean discounted;
    private DateTime departureTime;
    /**
     * Duration is stored separately from departureTime and arrivalTime; no accessor here
     * recomputes or checks it against them.
     */
    private Duration duration;
    private DateTime endDate;
    private String fareNlc;
    private BigDecimal loyaltyPoints;
    private List<String> messages;
    private Boolean overtaken;
    /**
     * Integer, so null until set; unboxing getOrderId into an int throws NullPointerException when
     * unset.
     */
    private Integer orderId;
    /**
     * The only list created at construction, and its getter has no lazy fallback, so
     * setBookingReference(null) makes getBookingReference return null.
     */
    private List<BookingReference> bookingReference = new ArrayList<>();
    private Location destination;
    private Location origin;
    /**
     * Primitive booleans behind Boolean getters and setters: the getters box and never return
     * null, while setCheapest or setCheapestReturn with null throws NullPointerException on
     * unboxing.
     */
    private boolean cheapest;
    private boolean cheapestReturn;
    private boolean refundAllowed;
    private Integer renewSolution;
    private List<Segment> segments;
    private Boolean renewAllowed;
    private String saleability;
    /**
     * offerPrice and totalPrice are BigDecimal, so amounts keep exact decimal scale; both stay
     * null until set.
     */
    private BigDecimal offerPrice;
    private ServiceOutcome serviceOutcome;
    private Offer bestOfferReturn;
    private Offer bestOffer;
    private String refundStatus;
    private DateTime startDate;
    private BigDecimal totalPrice;
    private String ticketStatus;
    private int children;
    private String xmlId;
    /**
     * Gson reads and writes this field under the JSON key returnSolutionM, so renaming the Java
     * field does not change the wire format.
     */
    @SerializedName("returnSolutionM")
    private Solution returnSolution;
    /**
     * Gson maps JSON quotaA and quotaR to these two flags; the Java names are used only by the
     * accessors.
     */
    @SerializedName("quotaA")
    private boolean seatReservationAvailable;
    @SerializedName("quotaR")
    private boolean seatReservationRequired;
    /**
     * No SerializedName here, so Gson uses the field name trainDelayM even though the accessors
     * are getTrainDelay and setTrainDelay.
     */
    private TrainDelayM trainDelayM;

    public List<SolutionService> getAddons()
    {
        // Lazy creation stores the new list in the field, so later calls return the same instance
        // and additions through it persist.
        if (addons == null)
        {
            addons = new ArrayList<>();
        }
        return addons;
    }

    public int getAdults()
    {
        return adults;
    }

    public DateTime getArrivalTime()
    {
        return arrivalTime;
    }

    public Offer getBestOffer()
    {
        return bestOffer;
    }

    public Offer getBestOfferReturn()
    {
        return bestOfferReturn;
    }

    public List<BookingReference> getBookingReference()
    {
        return bookingReference;
    }

    public int getChanges()
    {
        return changes;
    }

    public Boolean getCheapest()
    {
        return cheapest;
    }

    public Boolean getCheapestReturn()
    {
        return cheapestReturn;
    }

    public int getChildren()
    {
        return children;
    }

    public DateTime getDepartureTime()
    {
        return departureTime;
    }

    public Location getDestination()
    {
        return destination;
    }

    public char getDirection()
    {
        return direction;
    }

    public Duration getDuration()
    {
        return duration;
    }

    public DateTime getEndDate()
    {
        return endDate;
    }

    public String getFareNlc()
    {
        return fareNlc;
    }

    public BigDecimal getLoyaltyPoints()
    {
        return loyaltyPoints;
    }

    /**
     * Same lazy pattern as getAddons; messages are plain strings with no order or uniqueness rule
     * here.
     */
    public List<String> getMessages()
    {
        if (messages == null)
        {
            messages = new ArrayList<>();
        }
        return messages;
    }

    public Boolean isDiscounted()
    {
        return discounted;
    }

    public Offer getOffer()
    {
        return offer;
    }

    public BigDecimal getOfferPrice()
    {
        return offerPrice;
    }

    public Integer getOrderId()
    {
        return orderId;
    }

    public Location getOrigin()
    {
        return origin;
    }

    public Boolean getOvertaken()
    {
        return overtaken;
    }

    public String getRefundStatus()
    {
        return refundStatus;
    }

    public boolean isRefundAllowed()
    {
        return refundAllowed;
    }

    public Boolean getRenewAllowed()
    {
        return renewAllowed;
    }

    public Integer getRenewSolution()
    {
        return renewSolution;
    }

    public Solution getReturnSolution()
    {
        return returnSolution;
    }

    public String getSaleability()
    {
        return saleability;
    }

    public List<Segment> getSegments()
    {
        if (segments == null)
        {
            segments = new ArrayList<>();
        }
        return segments;
    }

    public ServiceOutcome getServiceOutcome()
    {
        return serviceOutcome;
    }

    public boolean isSeatReservationAvailable()
    {
        return seatReservationAvailable;
    }

    public boolean isSeatReservationRequired()
    {
        return seatReservationRequired;
    }

    /**
     * Same lazy pattern; services and addons are separate lists of SolutionService, so an item
     * added to one does not appear in the other.
     */
    public List<SolutionService> getServices()
    {
        if (services == null)
        {
            services = new ArrayList<>();
        }
        return services;
    }

    public DateTime getStartDate()
    {
        return startDate;
    }

    public String getTicketStatus()
    {
        return ticketStatus;
    }

    public BigDecimal getTotalPrice()
    {
        return totalPrice;
    }

    public TrainDelayM getTrainDelay() {
        return trainDelayM;
    }

    public TicketType getType()
    {
        return type;
    }

    public String getXmlId()
    {
        return xmlId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getAddons;
     * passing null makes the next getAddons create a fresh empty list.
     */
    public void setAddons(List<SolutionService> addons)
    {
        this.addons = addons;
    }

    public void setAdults(int adults)
    {
        this.adults = adults;
    }

    public void setArrivalTime(DateTime arrivalTime)
    {
        this.arrivalTime = arrivalTime;
    }

    public void setBestOffer(Offer bestOffer)
    {
        this.bestOffer = bestOffer;
    }

    public void setBestOfferReturn(Offer bestOfferReturn)
    {
        this.bestOfferReturn = bestOfferReturn;
    }

    public void setBookingReference(List<BookingReference> bookingReference)
    {
        this.bookingReference = bookingReference;
    }

    public void setChanges(int changes)
    {
        this.changes = changes;
    }

    public void setCheapest(Boolean cheapest)
    {
        this.cheapest = cheapest;
    }

    public void setCheapestReturn(Boolean cheapestReturn)
    {
        this.cheapestReturn = cheapestReturn;
    }

    public void setChildren(int children)
    {
        this.children = children;
    }

    public void setDepartureTime(DateTime departureTime)
    {
        this.departureTime = departureTime;
    }

    public void setDestination(Location destination)
    {
        this.destination = destination;
    }

    /**
     * Accepts any char; only DIRECTION_OUTWARD, DIRECTION_RETURN and DIRECTION_OPEN_RETURN are
     * defined here.
     */
    public void setDirection(char direction)
    {
        this.direction = direction;
    }

    public void setDiscounted(Boolean discounted)
    {
        this.discounted = discounted;
    }

    public void setDuration(Duration duration)
    {
        this.duration = duration;
    }

    public void setEndDate(DateTime endDate)
    {
        this.endDate = endDate;
    }

    public void setFareNlc(String fareNlc)
    {
        this.fareNlc = fareNlc;
    }

    public void setLoyaltyPoints(BigDecimal loyaltyPoints)
    {
        this.loyaltyPoints = loyaltyPoints;
    }

    public void setOffer(Offer offer)
    {
        this.offer = offer;
    }

    public void setOfferPrice(BigDecimal offerPrice)
    {
        this.offerPrice = offerPrice;
    }

    public void setOrderId(Integer orderId)
    {
        this.orderId = orderId;
    }

    public void setOrigin(Location origin)
    {
        this.origin = origin;
    }

    public void setOvertaken(Boolean overtaken)
    {
        this.overtaken = overtaken;
    }

    public void setRefundAllowed(boolean refundAllowed)
    {
        this.refundAllowed = refundAllowed;
    }

    public void setRefundStatus(String refundStatus)
    {
        this.refundStatus = refundStatus;
    }

    public void setRenewAllowed(Boolean renewAllowed)
    {
        this.renewAllowed = renewAllowed;
    }

    public void setRenewSolution(Integer renewSolution)
    {
        this.renewSolution = renewSolution;
    }

    /**
     * Links the return-leg Solution; nothing here copies it or checks that its direction is
     * DIRECTION_RETURN.
     */
    public void setReturnSolution(Solution returnSolution)
    {
        this.returnSolution = returnSolution;
    }

    public void setSaleability(String saleability)
    {
        this.saleability = saleability;
    }

    public void setSeatReservationAvailable(boolean seatReservationAvailable)
    {
        this.seatReservationAvailable = seatReservationAvailable;
    }

    public void setSeatReservationRequired(boolean seatReservationRequired)
    {
        this.seatReservationRequired = seatReservationRequired;
    }

    /**
     * As with addons, null here is replaced by an empty list on the next getSegments call, but an
     * empty list passed in is kept as is.
     */
    public void setSegments(List<Segment> segments)
    {
        this.segments = segments;
    }

    public void setServiceOutcome(ServiceOutcome serviceOutcome)
    {
        this.serviceOutcome = serviceOutcome;
    }

    public void setServices(List<SolutionService> services)
    {
        this.services = services;
    }

    public void setStartDate(DateTime startDate)
    {
        this.startDate = startDate;
    }

    public void setTicketStatus(String ticketStatus)
    {
        this.ticketStatus = ticketStatus;
    }

    public void setTotalPrice(BigDecimal totalPrice)
    {
        this.totalPrice = totalPrice;
    }

    public void setTrainDelay(TrainDelayM trainDelayM) {
        this.trainDelayM = trainDelayM;
    }

    public void setType(TicketType type)
    {
        this.type = type;
    }

    public void setXmlId(String xmlId)
    {
        this.xmlId = xmlId;
    }
}
