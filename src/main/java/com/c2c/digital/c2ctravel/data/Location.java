/*
 * Room entity for location_table, holding an int key, CRS and NLC codes, several names, a
 * timezone, boolean flags and a list of Facility objects. Room builds instances through the
 * no-argument constructor and setters. The @Ignore constructor serves code that knows only the id,
 * name and CRS code. Gson reads crsCode from the JSON key code and nlcCode from nlc.
 */
package com.c2c.digital.c2ctravel.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.c2c.digital.c2ctravel.data.typeconverters.Converters;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity(tableName = "location_table")
public final class Location {

    @NonNull
    @PrimaryKey
    private int id;
    /**
     * The JSON key code maps to crsCode and nlc maps to nlcCode; every other field uses its own
     * name as its key.
     */
    @SerializedName("code")
    private String crsCode;
    @SerializedName("nlc")
    private String nlcCode;
    private String name;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private String nickname;

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    private String timezone;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    private boolean visible;

    public int getMultistationId() {
        return multistationId;
    }

    public void setMultistationId(int multistationId) {
        this.multistationId = multistationId;
    }

    private int multistationId;

    public String getTabRestriction() {
        return tabRestriction;
    }

    public void setTabRestriction(String tabRestriction) {
        this.tabRestriction = tabRestriction;
    }

    public void setCrsCode(String crsCode) {
        this.crsCode = crsCode;
    }

    /**
     * A list cannot be stored in a column directly, so Room uses the Converters class to turn it
     * into a storable value and back.
     */
    @TypeConverters({Converters.class})
    private List<Facility> facilities;
    private boolean itso;
    private boolean c2c;
    private boolean tvm;
    private boolean favourite;
    private String tabRestriction;

    public Location(){}

    @Ignore
    public Location(@NonNull int id, String name, String crsCode) {
        this.id = id;
        this.name = name;
        this.crsCode = crsCode;
    }

    public boolean isItso() {
        return itso;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setItso(boolean itso) {
        this.itso = itso;
    }

    public boolean isC2c() {
        return c2c;
    }

    public void setC2c(boolean c2c) {
        this.c2c = c2c;
    }

    public boolean isTvm() {
        return tvm;
    }

    public void setTvm(boolean tvm) {
        this.tvm = tvm;
    }

    public void setFacilities(List<Facility> facilities) {
        this.facilities = facilities;
    }

    public String getOjpName() {
        return ojpName;
    }

    public void setOjpName(String ojpName) {
        this.ojpName = ojpName;
    }

    private String ojpName;

    public List<Facility> getFacilities() {
        return facilities;
    }

    public void setNlcCode(String nlcCode) {
        this.nlcCode = nlcCode;
    }


    public void setName(String name) {
        this.name = name;
    }

    @NonNull
    public int getId() {
        return id;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getNlcCode() {
        return nlcCode;
    }

    public String getCrsCode() {
        return crsCode;
    }

    @Override
    public String toString() {
        // Joins the parts with no separator. For example, id 5, name Alpha and CRS ABC give
        // 5AlphaABC, and a null name or code appears as the text null.
        return getId() + getName() + getCrsCode();
    }
}
