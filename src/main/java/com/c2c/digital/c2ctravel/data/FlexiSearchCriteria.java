/*
 * Room entity that stores a flexi search: adult and child counts, origin, destination, an optional
 * transit station, a start date, a search type and the chosen railcards. Room builds rows through
 * the empty constructor and the setters. Because of that, setSelectedRailcard filters railcards
 * both when the app sets them and when a stored row is loaded.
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

@Entity(tableName = "flexi_search_criteria_table")
public final class FlexiSearchCriteria {
  /**
   * Room generates this key on insert, so an object built in code keeps 0 until it is saved or
   * setId is called.
   */
  @PrimaryKey(autoGenerate = true)
  @NonNull
  private int id;
  private int adults;
  private int children;
  /**
   * Room has no column type for Location, so Converters turns it into a storable value and back.
   * The same converter is used for destination, transitStation and the railcard list.
   */
  @TypeConverters(Converters.class)
  private Location origin;
  @TypeConverters(Converters.class)
  private Location destination;
  @TypeConverters(Converters.class)
  private Location transitStation;
  private DateTime startDate;
  /**
   * The column name differs from the field name, so SQL queries must use selected_railcards.
   */
  @ColumnInfo(name = "selected_railcards")
  @TypeConverters(Converters.class)
  private List<Railcard> selectedRailcard = new ArrayList<>();
  private String searchType;

  /**
   * Used by Room when it reads a row; every field keeps its default until Room calls the setters.
   */
  public FlexiSearchCriteria() {

  }

  @Ignore
  public FlexiSearchCriteria(@NonNull int adults, int children, Location origin, Location destination,
                             DateTime startDate, String searchType) {
    this.adults = adults;
    this.children = children;
    this.origin = origin;
    this.destination = destination;
    this.startDate = startDate;
    // A fresh empty list, so no railcards are carried in; callers add them later through
    // setSelectedRailcard.
    this.selectedRailcard = new ArrayList<>();
    this.searchType = searchType;
  }

  public int getAdults() {
    return this.adults;
  }

  public int getChildren() {
    return this.children;
  }

  public Location getDestination() {
    return this.destination;
  }

  public int getId() {
    return this.id;
  }

  public Location getOrigin() {
    return this.origin;
  }

  public String getSearchType() {
    return this.searchType;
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

  public void setAdults(int adults) {
    this.adults = adults;
  }

  public void setChildren(int children) {
    this.children = children;
  }

  public void setDestination(Location destination) {
    this.destination = destination;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setOrigin(Location origin) {
    this.origin = origin;
  }

  public void setSearchType(String searchType) {
    this.searchType = searchType;
  }

  // Keeps only railcards that have an actual type selected.
  public void setSelectedRailcard(List<Railcard> selectedRailcard) {
    // The argument is copied before the field is cleared, so it may be the same list that
    // getSelectedRailcard returns.
    List<Railcard> source = new ArrayList<>(selectedRailcard);
    // A null argument fails at the copy above with a NullPointerException, before this clear runs,
    // so the old railcards are kept.
    this.selectedRailcard.clear();
    for (Railcard railcard : source) {
      // A railcard is kept unless its type is the RAILCARD_NOT_SELECTED name or an empty string.
      // For example, types [that name, "", X] leave only the X entry. A null type fails both
      // equals tests and is kept.
      if (!RailcardType.RAILCARD_NOT_SELECTED.name.equals(railcard.getType()) && !"".equals(railcard.getType())) {
        this.selectedRailcard.add(railcard);
      }
    }
  }

  public void setStartDate(DateTime startDate) {
    this.startDate = startDate;
  }

  public void setTransitStation(Location transitStation) {
    this.transitStation = transitStation;
  }
}
