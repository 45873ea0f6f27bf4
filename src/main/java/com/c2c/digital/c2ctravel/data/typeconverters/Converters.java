/*
 * Room type converters in pairs: a Joda DateTime is stored as epoch milliseconds in a Long, and
 * Facility, Railcard and String lists and a single Location are stored as JSON text through one
 * shared Gson. Each read method must parse the shape its write partner produced, or stored rows
 * stop loading.
 */
package com.c2c.digital.c2ctravel.data.typeconverters;

import androidx.room.TypeConverter;

import com.c2c.digital.c2ctravel.data.Facility;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class Converters {
    public Converters() {
    }

    /**
     * A null DateTime stays null, so the column holds SQL NULL; otherwise the instant becomes
     * milliseconds since the Unix epoch, so one second after it is stored as 1000.
     */
    @TypeConverter
    public static Long dateTimeToTimestamp(DateTime dateTime) {
        return dateTime == null ? null : dateTime.getMillis();
    }

    /**
     * Shared by all converters; Gson holds no per-call state.
     */
    private static Gson gson = new Gson();

    @TypeConverter
    public static String facilitiesToString(List<Facility> objects) {
        return gson.toJson(objects);
    }

    @TypeConverter
    public static String locationToString(Location object) {
        return gson.toJson(object);
    }

    @TypeConverter
    public static String railcardListToString(List<Railcard> objects) {
        return gson.toJson(objects);
    }

    @TypeConverter
    public static String railcardNewListToString(List<String> objects) {
        return gson.toJson(objects);
    }

    /**
     * Only a SQL NULL column yields the empty, immutable list; a null list written by Gson is
     * stored as the text null, which reads back as null instead.
     */
    @TypeConverter
    public static List<Facility> stringToFacilitiesList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds Facility objects rather than maps.
        Type listType = new TypeToken<List<Facility>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static Location stringToLocation(String data) {
        // A NULL column gives an empty Location rather than null, unlike the DateTime reader.
        if (data == null) {
            return new Location();
        }

        Type location = new TypeToken<Location>() {
        }.getType();

        return gson.fromJson(data, location);
    }

    @TypeConverter
    public static List<Railcard> stringToRailcardList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<Railcard>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static List<String> stringToRailcardNewList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<String>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    /**
     * Inverse of dateTimeToTimestamp: 1000 becomes the instant one second after the epoch, and
     * null stays null.
     */
    @TypeConverter
    public static DateTime timestampToDateTime(Long value) {
        return value == null ? null : new DateTime(value);
    }

}
