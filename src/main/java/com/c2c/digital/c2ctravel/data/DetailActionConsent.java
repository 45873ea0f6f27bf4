package com.c2c.digital.c2ctravel.data;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs both lists, both LocationId values and the list elements to be
 * serializable too. Fields have no access modifier, so classes in this package can read and change
 * them without the accessors.
 */
public class DetailActionConsent implements Serializable {

    //days of the week when the action is allowed
    List<DayOfWeek> dayOfWeek;
    //destination station of the journey
    LocationId destinationLocationId;
    //origin station of the journey
    LocationId originLocationId;
    //time slots when the action is allowed
    List<TimeSlot> timeOfDay;

    public List<DayOfWeek> getDayOfWeek() {
        return dayOfWeek;
    }

    public LocationId getDestinationLocationId() {
        return destinationLocationId;
    }

    public LocationId getOriginLocationId() {
        return originLocationId;
    }

    public List<TimeSlot> getTimeOfDay() {
        return timeOfDay;
    }

    public void setDayOfWeek(List<DayOfWeek> dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setDestinationLocationId(LocationId destinationLocationId) {
        this.destinationLocationId = destinationLocationId;
    }

    public void setOriginLocationId(LocationId originLocationId) {
        this.originLocationId = originLocationId;
    }

    public void setTimeOfDay(List<TimeSlot> timeOfDay) {
        this.timeOfDay = timeOfDay;
    }
}
