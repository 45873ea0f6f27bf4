/*
 * Room entity for one ticket search: passenger counts, origin and destination, outward and return
 * times with their search types, journey type, railcards, and a via or avoid option with its
 * station. Location and railcard fields pass through Converters to fit table columns. The date
 * setters clamp values relative to the present, and setOutwardDate can also move a stored return
 * date, so setting outward before or after return gives different results. equals compares every
 * field, id included.
 */
package com.c2c.digital.c2ctravel.data;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.c2c.digital.c2ctravel.data.typeconverters.Converters;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * The entity which holds values of the TicketSearchCriteria table. It also holds different search
 * criteria that are applied on tickets
 */
@Entity(tableName = "ticket_search_criteria_table")
public final class TicketSearchCriteria {

    /**
     * Int codes stored in journeyType, which Gson reads and writes under the key "trip".
     */
    public static final int JOURNEY_SINGLE = 0;
    public static final int JOURNEY_RETURN = 1;
    public static final int JOURNEY_OPENRETURN = 2;
    public static final int JOURNEY_RETURN_FORWARD = 3;
    public static final int JOURNEY_RETURN_BACKWARD = 4;

    /**
     * Text values for the outward and return search types; both fields start as departure-after.
     */
    public static final String SEARCH_TYPE_DEPARTURE_AFTER = "departure";
    public static final String SEARCH_TYPE_ARRIVE_BY = "arrival";
    /**
     * Hours added to the outward time when setOutwardDate has to move a return date that falls
     * before it.
     */
    private static final int DEFAULT_DIFFER_HOURS_RETURN_FROM_OUTWARD = 4;
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int adults;
    private int children;
    @TypeConverters(Converters.class)
    private Location origin;
    @TypeConverters(Converters.class)
    private Location destination;
    private DateTime outwardDate;
    private DateTime returnDate;
    private String outwardSearchType = SEARCH_TYPE_DEPARTURE_AFTER;
    private String returnSearchType = SEARCH_TYPE_DEPARTURE_AFTER;
    @SerializedName("trip")
    private int journeyType = JOURNEY_SINGLE;
    /**
     * Stored as the text of a viaAvoidOptions value; getViaAvoidOption turns it back into the
     * enum.
     */
    private String transitOption = viaAvoidOptions.NOT_SPECIFIED.toString();
    @TypeConverters(value = Converters.class)
    @ColumnInfo(name = "selected_railcards")
    private List<Railcard> selectedRailcards = new ArrayList<>();
    @TypeConverters(value = Converters.class)
    private Location transitStation;

    public TicketSearchCriteria() {
    }

    @Ignore
    public TicketSearchCriteria(@NonNull int adults, int children, Location origin, Location destination,
                                DateTime outwardDate, DateTime returnDate, String outwardSearchType, String returnSearchType,
                                int journeyType, List<Railcard> selectedRailcards) {
        this.adults = adults;
        this.children = children;
        this.origin = origin;
        this.destination = destination;
        // Outward is set first while returnDate is still null, so its return adjustment does not
        // run here; then setReturnDate only clamps to now plus 2 hours. Example: outward 5 hours
        // ahead and return 3 hours ahead stay as given, return before outward. Both dates must be
        // non-null or the setters throw NullPointerException.
        this.setOutwardDate(outwardDate);
        this.setReturnDate(returnDate);
        this.outwardSearchType = outwardSearchType;
        this.returnSearchType = returnSearchType;
        this.journeyType = journeyType;
        // The caller's list is kept, not copied, so later changes to either side show in both.
        this.selectedRailcards = selectedRailcards;
    }

    /**
     * Clears the stored list in place, so a list handed in through the constructor or
     * setSelectedRailcards is emptied too.
     */
    public void clearSelectedRailcard() {
        this.selectedRailcards.clear();
    }

    /**
     * Resets the option to not specified and drops the transit station together.
     */
    public void clearTransitOption() {
        setViaAvoidOption(viaAvoidOptions.NOT_SPECIFIED);
        setTransitStation(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TicketSearchCriteria that = (TicketSearchCriteria) o;
        // Because id is compared, two rows with the same criteria but different ids are not equal.
        return id == that.id &&
                adults == that.adults &&
                children == that.children &&
                journeyType == that.journeyType &&
                Objects.equals(origin, that.origin) &&
                Objects.equals(destination, that.destination) &&
                Objects.equals(outwardDate, that.outwardDate) &&
                Objects.equals(returnDate, that.returnDate) &&
                Objects.equals(outwardSearchType, that.outwardSearchType) &&
                Objects.equals(returnSearchType, that.returnSearchType) &&
                Objects.equals(transitOption, that.transitOption) &&
                Objects.equals(transitStation, that.transitStation) &&
                Objects.equals(selectedRailcards, that.selectedRailcards);
    }

    public int getAdults() {
        return adults;
    }

    public int getChildren() {
        return children;
    }

    public Location getDestination() {
        return destination;
    }

    @NonNull
    public int getId() {
        return id;
    }

    public int getJourneyType() {
        return journeyType;
    }

    public Location getOrigin() {
        return origin;
    }

    public DateTime getOutwardDate() {
        return outwardDate;
    }

    public String getOutwardSearchType() {
        return outwardSearchType;
    }

    public DateTime getReturnDate() {
        return returnDate;
    }

    public String getReturnSearchType() {
        return returnSearchType;
    }

    public List<Railcard> getSelectedRailcards() {
        return selectedRailcards;
    }

    public String getTransitOption() {
        return transitOption;
    }

    public Location getTransitStation() {
        return transitStation;
    }

    public viaAvoidOptions getViaAvoidOption() {
        return viaAvoidOptions.viaAvoidFromString(transitOption);
    }

    @Override
    public int hashCode() {
        // A constant value keeps hashCode consistent with equals whatever the fields hold, and
        // every instance gets the same hash.
        return 0;
    }

    public void setAdults(@NonNull int adults) {
        this.adults = adults;
    }

    /**
     * Stores the text of AVOID in transitOption and leaves the transit station as it is.
     */
    public void setAvoidTransitOption() {
        this.setTransitOption(viaAvoidOptions.AVOID.toString());
    }

    public void setChildren(int children) {
        this.children = children;
    }

    public void setDestination(Location destination) {
        this.destination = destination;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }

    public void setJourneyType(int journeyType) {
        this.journeyType = journeyType;
    }

    public void setOrigin(Location origin) {
        this.origin = origin;
    }

    public void setOutwardDate(DateTime outwardDate) {
        // A time not after now becomes now plus 15 minutes; example: a past time chosen at 12:00
        // becomes 12:15.
        if (outwardDate.isAfter(DateTime.now())) {
            this.outwardDate = outwardDate;
        } else {
            this.outwardDate = DateTime.now().plusMinutes(15);
        }
        // A stored return earlier than the new outward is moved to outward plus 4 hours; example:
        // outward 10:00 with return 09:00 gives return 14:00. A null return stays null.
        if (returnDate != null && returnDate.isBefore(this.outwardDate)) {
            this.returnDate = this.outwardDate.plusHours(DEFAULT_DIFFER_HOURS_RETURN_FROM_OUTWARD);
        }
    }

    public void setOutwardSearchType(String outwardSearchType) {
        this.outwardSearchType = outwardSearchType;
    }

    public void setReturnDate(DateTime returnDate) {
        // A return not more than 2 hours ahead becomes now plus 2 hours; example: at 12:00 a
        // return of 13:00 becomes 14:00. The outward date is not compared here.
        if (returnDate.isAfter(DateTime.now().plusHours(2))) {
            this.returnDate = returnDate;
        } else {
            this.returnDate = DateTime.now().plusHours(2);
        }
    }

    public void setReturnSearchType(String returnSearchType) {
        this.returnSearchType = returnSearchType;
    }

    public void setSelectedRailcards(List<Railcard> selectedRailcards) {
        this.selectedRailcards = selectedRailcards;
    }

    public void setTransitOption(String transitOption) {
        this.transitOption = transitOption;
    }

    public void setTransitStation(Location transitStation) {
        this.transitStation = transitStation;
    }

    public void setViaAvoidOption(viaAvoidOptions option) {
        this.transitOption = option.toString();
    }

    public void setViaTransitOption() {
        this.setTransitOption(viaAvoidOptions.AVOID.toString());
    }
}
