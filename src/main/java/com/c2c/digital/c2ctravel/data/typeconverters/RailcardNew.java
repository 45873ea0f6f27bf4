/*
 * Room entity for one row of railcard_table, keyed by its name, which Gson also reads from the
 * JSON key full. It holds minimum and maximum adult and child counts that nothing here checks
 * against each other. It also holds a list of strings that Room stores as one JSON text column
 * through the Converters pair for String lists.
 */
package com.c2c.digital.c2ctravel.data.typeconverters;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity(tableName = "railcard_table")
public final class RailcardNew {

    /**
     * Primary key: every row needs a distinct, non-null name.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("full")
    private String name;

    private int maxAdults;
    private int maxChild;
    private int minAdults;
    private int minChild;

    @TypeConverters({Converters.class})
    private List<String> allowedInType;

    /**
     * Room builds rows with this empty constructor followed by the setters, so each private field
     * needs its setter.
     */
    public RailcardNew() {
    }

    @Ignore
    public RailcardNew(@NonNull String name, int maxAdults, int maxChild, int minAdults,
                       int minChild, List<String> allowedInType) {

        this.name = name;
        this.maxAdults = maxAdults;
        this.maxChild = maxChild;
        this.minAdults = minAdults;
        this.minChild = minChild;
        this.allowedInType = allowedInType;
    }

    public List<String> getAllowedInType() {
        return allowedInType;
    }

    public int getMaxAdults() {
        return maxAdults;
    }

    public int getMaxChild() {
        return maxChild;
    }

    public int getMinAdults() {
        return minAdults;
    }

    public int getMinChild() {
        return minChild;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setAllowedInType(List<String> allowedInType) {
        this.allowedInType = allowedInType;
    }

    public void setMaxAdults(int maxAdults) {
        this.maxAdults = maxAdults;
    }

    public void setMaxChild(int maxChild) {
        this.maxChild = maxChild;
    }

    public void setMinAdults(int minAdults) {
        this.minAdults = minAdults;
    }

    public void setMinChild(int minChild) {
        this.minChild = minChild;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }
}
