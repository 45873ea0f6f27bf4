package com.c2c.digital.c2ctravel.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.c2c.digital.c2ctravel.data.RecentTravel;

import java.util.List;

@Dao
public interface RecentTravelsDao {
    /**
     * Insert a recent travel. If the recent travel already exists,
     * replace it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentTravel recentTravel);

    /**
     * Insert recent travels, ignoring conflicting ones.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<RecentTravel> recentTravelList);

    /**
     * Delete all recent travels.
     */
    @Query("DELETE FROM recent_travel_table")
    void deleteAll();

    /**
     * Deletes the travel with this id; an unknown id deletes nothing.
     */
    @Query("DELETE FROM recent_travel_table where id = :recentTravelId")
    void deleteSingle(int recentTravelId);

    /**
     * Select all travels from the recent_travel_table table in descending order (newest first).
     *
     * @return all recent travels.
     */
    @Query("SELECT * FROM recent_travel_table ORDER BY id DESC")
    LiveData<List<RecentTravel>> getRecentTravelsList();

    /**
     * Keeps the three rows with the highest ids and deletes the rest; with three or fewer rows
     * nothing is deleted.
     */
    @Query("DELETE FROM recent_travel_table where id NOT IN (SELECT id from recent_travel_table ORDER BY id DESC LIMIT 3)")
    void deleteExcessRows();
}
