/*
 * Declares Room access to last_station_table, which holds selected stations keyed by id. Writes
 * ignore conflicts, and getLastStation observes only the row with the largest id.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.c2c.digital.c2ctravel.data.LastStationSelected;

@Dao
public interface LastStationDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(LastStationSelected lastStation);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(LastStationSelected lastStation);

    @Query("DELETE FROM last_station_table")
    void deleteAll();

    /**
     * Removes all rows except the one with the highest id; an empty table stays empty.
     */
    @Query("DELETE FROM last_station_table where id NOT IN (SELECT id from last_station_table ORDER BY id DESC LIMIT 1)")
    void deleteExcessRows();

    @Query("SELECT * FROM last_station_table ORDER BY id DESC LIMIT 1")
    LiveData<LastStationSelected> getLastStation();
}
