/*
 * Groups notification choices: an origin and a destination Location, lists of SwitchCompound and
 * SelectDayTableStatus entries, and a TimeSelectorPref. The lists and the time preference start as
 * empty, non-null objects, while origin and destination start as null. Callers can therefore add
 * to the lists at once but must check the locations for null.
 */
package com.c2c.digital.c2ctravel.data;

import com.c2c.digital.c2ctravel.ui.SwitchCompound;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationPref {


    private Location origin;
    private Location destination;
    /**
     * Getters return the live lists, not copies, so adding to a returned list changes this object.
     * A setter replaces the list outright and accepts null.
     */
    private List<SwitchCompound> switchCompoundList = new ArrayList<>();
    private List<SelectDayTableStatus> daySelected = new ArrayList<>();
    private List<SwitchCompound> switchStatus = new ArrayList<>();
    private TimeSelectorPref timeSelectorPref = new TimeSelectorPref();

    public List<SelectDayTableStatus> getDaySelected() {
        return daySelected;
    }

    public Location getDestination() {
        return destination;
    }

    public Location getOrigin() {
        return origin;
    }

    public List<SwitchCompound> getSwitchCompoundList() {
        return switchCompoundList;
    }

    public List<SwitchCompound> getSwitchStatus() {
        return switchStatus;
    }

    public TimeSelectorPref getTimeSelectorPref() {
        return timeSelectorPref;
    }

    public void setDaySelected(List<SelectDayTableStatus> daySelected) {
        this.daySelected = daySelected;
    }

    public void setDestination(Location destination) {
        this.destination = destination;
    }

    public void setOrigin(Location origin) {
        this.origin = origin;
    }

    public void setSwitchCompoundList(List<SwitchCompound> switchCompoundList) {
        this.switchCompoundList = switchCompoundList;
    }

    public void setSwitchStatus(List<SwitchCompound> switchStatus) {
        this.switchStatus = switchStatus;
    }

    public void setTimeSelectorPref(TimeSelectorPref timeSelectorPref) {
        this.timeSelectorPref = timeSelectorPref;
    }
}
