package com.c2c.digital.c2ctravel.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.joda.time.DateTime;

@Entity(tableName = "rover_search_criteria_table")
public final class RoverSearchCriteria {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;

    private int adults;

    private DateTime travelDate;

    public RoverSearchCriteria() {
    }

    /**
     * Room ignores this constructor and builds rows through the no-argument one; this one routes
     * the date through setTravelDate so the weekend shift applies.
     */
    @Ignore
    public RoverSearchCriteria(@NonNull int adults, DateTime travelDate) {
        this.adults = adults;
        this.setTravelDate(travelDate);
    }

    public int getAdults() {
        return adults;
    }

    public int getId() {
        return id;
    }

    public DateTime getTravelDate() {
        return travelDate;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public void setId(int id) {
        this.id = id;
    }

    // Moves the date forward past Saturday (6) and Sunday (7); null means today.
    public void setTravelDate(DateTime travelDate) {
        if (travelDate != null) {
            // Each pass adds one day and keeps the time of day, so a Saturday becomes the
            // following Monday after two passes.
            while (travelDate.getDayOfWeek() == 6 || travelDate.getDayOfWeek() == 7) {
                travelDate = travelDate.plusDays(1);
            }
        } else {
            // DateTime.now() keeps the current clock time rather than midnight.
            travelDate = DateTime.now();
            while (travelDate.getDayOfWeek() == 6 || travelDate.getDayOfWeek() == 7) {
                travelDate = travelDate.plusDays(1);
            }
        }
        this.travelDate = travelDate;
    }
}
