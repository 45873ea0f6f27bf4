/*
 * Describes one railcard by its type text, chosen adult and child counts, limits on those counts,
 * an id and an optional list of allowed type strings. The three-argument constructor carries
 * Room's @Ignore, so Room skips it and sees only the one-argument constructor. An instance made
 * with that constructor starts with zero counts, limits and id, and with a null allowed list,
 * until the setters fill them.
 */
package com.c2c.digital.c2ctravel.data;

import androidx.room.Ignore;

import java.util.ArrayList;

public final class Railcard {
    private String type;
    private int numAdults;
    private int numChildren;
    /**
     * Null unless setAllowedInType is called. The getter returns this same list, so changes made
     * through it affect this object.
     */
    private ArrayList<String> allowedInType;
    /**
     * These limits are plain ints that the class never compares with numAdults or numChildren.
     * Keeping the counts within the limits is up to the caller.
     */
    private int id, minChildren, maxChildren, minAdults, maxAdults;

    public Railcard(String type) {
        this.type = type;
    }

    @Ignore
    public Railcard(String type, int numAdults, int numChildren) {
        this.type = type;
        this.numAdults = numAdults;
        this.numChildren = numChildren;
    }

    public ArrayList<String> getAllowedInType() {
        return allowedInType;
    }

    public int getId() {
        return id;
    }

    public int getMaxAdults() {
        return maxAdults;
    }

    public int getMaxChildren() {
        return maxChildren;
    }

    public int getMinAdults() {
        return minAdults;
    }

    public int getMinChildren() {
        return minChildren;
    }

    public int getNumAdults() {
        return numAdults;
    }

    public int getNumChildren() {
        return numChildren;
    }

    public String getType() {
        return type;
    }

    public void setAllowedInType(ArrayList<String> allowedInType) {
        this.allowedInType = allowedInType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxAdults(int maxAdults) {
        this.maxAdults = maxAdults;
    }

    public void setMaxChildren(int maxChildren) {
        this.maxChildren = maxChildren;
    }

    public void setMinAdults(int minAdults) {
        this.minAdults = minAdults;
    }

    public void setMinChildren(int minChildren) {
        this.minChildren = minChildren;
    }

    public void setNumAdults(int numAdults) {
        this.numAdults = numAdults;
    }

    public void setNumChildren(int numChildren) {
        this.numChildren = numChildren;
    }

    public void setType(String type) {
        this.type = type;
    }
}
