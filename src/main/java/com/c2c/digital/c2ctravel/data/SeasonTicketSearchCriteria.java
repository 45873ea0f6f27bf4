/*
 * Room entity holding a season-ticket search: passenger flags, origin, destination and transit
 * Locations, period flags, start, end and birth dates, and selected railcards, with Location and
 * railcard fields stored through Converters. setStartDate also rewrites endDate to one month and
 * one day later whenever an end date is already present, so the order of date calls decides the
 * end date. setSelectedRailcard filters out entries without a chosen type, while the full
 * constructor stores its railcard list unfiltered.
 */
package com.c2c.digital.c2ctravel.data;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.c2c.digital.c2ctravel.data.typeconverters.Converters;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@Entity(tableName = "season_ticket_search_criteria_table")
public final class SeasonTicketSearchCriteria {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;

    /**
     * adults and children are independent flags; the no-argument constructor sets only adults.
     */
    private boolean adults;
    private boolean children;

    @TypeConverters(Converters.class)
    private Location origin;
    @TypeConverters(Converters.class)
    private Location destination;
    @TypeConverters(Converters.class)
    private Location transitStation;

    /**
     * Nothing here keeps these four flags exclusive; any combination can be stored.
     */
    private boolean weekly;
    private boolean monthly;
    private boolean annual;
    private boolean custom;

    private DateTime startDate;
    private DateTime endDate;
    private DateTime birthDate;

    @ColumnInfo(name = "selected_railcards")
    @TypeConverters(Converters.class)
    private List<Railcard> selectedRailcard;

    /**
     * Number of months setStartDate adds before its extra day.
     */
    private static int DEFAULT_DIFFER_MONTH_FROM_STARTDATE = 1;

    /**
     * Room uses this constructor because the other carries Ignore; locations, dates and
     * transitStation stay null until set.
     */
    public SeasonTicketSearchCriteria() {
        this.adults = true;
        this.children = false;
        this.weekly = false;
        this.monthly = false;
        this.annual = false;
        this.custom = false;
        this.selectedRailcard = new ArrayList<>();
    }

    @Ignore
    public SeasonTicketSearchCriteria(@NonNull boolean adults,
                                      boolean children,
                                      Location origin,
                                      Location destination,
                                      boolean weekly,
                                      boolean monthly,
                                      boolean annual,
                                      boolean custom,
                                      DateTime startDate,
                                      DateTime endDate,
                                      DateTime birthDate,
                                      List<Railcard> selectedRailcard) {
        this.adults = adults;
        this.children = children;
        this.origin = origin;
        this.destination = destination;
        this.weekly = weekly;
        this.monthly = monthly;
        this.annual = annual;
        this.custom = custom;
        // setStartDate runs while endDate is still null, so no end date is derived and the endDate
        // argument is kept as given; swapping these two calls would replace it with the start date
        // plus one month and a day.
        this.setStartDate(startDate);
        this.setEndDate(endDate);
        this.setBirthDate(birthDate);
        // Stored as passed, without the filtering setSelectedRailcard applies; a null list here
        // makes a later setSelectedRailcard throw on clear.
        this.selectedRailcard = selectedRailcard;
    }

    public DateTime getBirthDate() {
        return this.birthDate;
    }

    public Location getDestination() {
        return this.destination;
    }

    public DateTime getEndDate() {
        return this.endDate;
    }

    public int getId() {
        return this.id;
    }

    public Location getOrigin() {
        return this.origin;
    }

    public List<Railcard> getSelectedRailcard() {
        return this.selectedRailcard;
    }

    public DateTime getStartDate() {
        return this.startDate;
    }

    public Location getTransitStation() {
        return this.transitStation;
    }

    public boolean isAdults() {
        return this.adults;
    }

    public boolean isAnnual() {
        return this.annual;
    }

    public boolean isChildren() {
        return this.children;
    }

    public boolean isCustom() {
        return this.custom;
    }

    public boolean isMonthly() {
        return this.monthly;
    }

    public boolean isWeekly() {
        return this.weekly;
    }

    public void setAdults(boolean adults) {
        this.adults = adults;
    }

    public void setAnnual(boolean annual) {
        this.annual = annual;
    }

    public void setBirthDate(DateTime birthDate) {
        this.birthDate = birthDate;
    }

    public void setChildren(boolean children) {
        this.children = children;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public void setDestination(Location location) {
        this.destination = location;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonthly(boolean monthly) {
        this.monthly = monthly;
    }

    public void setOrigin(Location location) {
        this.origin = location;
    }

    // Keeps only railcards that have an actual type selected.
    public void setSelectedRailcard(List<Railcard> selectedRailcard) {
        // The argument is copied before the stored list is cleared in place, so the list returned
        // by getSelectedRailcard can be passed back. A null argument throws NullPointerException.
        List<Railcard> source = new ArrayList<>(selectedRailcard);
        this.selectedRailcard.clear();
        for (Railcard railcard : source) {
            // A railcard whose type is null fails both equals checks and is therefore kept;
            // surviving entries keep their order.
            if (!RailcardType.RAILCARD_NOT_SELECTED.name.equals(railcard.getType()) && !"".equals(railcard.getType())) {
                this.selectedRailcard.add(railcard);
            }
        }
    }

    public void setStartDate(DateTime dateTime) {
        this.startDate = dateTime;
        // Example: a start of 10 March gives an end of 11 April; from 31 January, plusMonths
        // clamps to the last day of February and the added day gives 1 March. A null start with an
        // end present throws NullPointerException.
        if (this.endDate != null) {
            this.endDate = dateTime.plusMonths(DEFAULT_DIFFER_MONTH_FROM_STARTDATE).plusDays(1);
        }
    }

    public void setTransitStation(Location location) {
        this.transitStation = location;
    }

    public void setWeekly(boolean weekly) {
        this.weekly = weekly;
    }
}
