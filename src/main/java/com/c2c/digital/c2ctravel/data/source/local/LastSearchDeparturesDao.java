/*
 * Declares Room access to last_search_departures_table. Rows are added with conflicts ignored,
 * deleteExcessRows trims the table to its highest id, and getLastSearch observes it, so the table
 * works as a store of the latest departures search.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.c2c.digital.c2ctravel.data.LastSearchDepartures;

@Dao
public interface LastSearchDeparturesDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(LastSearchDepartures departures);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(LastSearchDepartures departures);

    @Query("DELETE FROM last_search_departures_table")
    void deleteAll();

    /**
     * Deletes every row but the one with the largest id.
     */
    @Query("DELETE FROM last_search_departures_table where " +
            "id NOT IN (SELECT id from last_search_departures_table " +
            "ORDER BY id DESC LIMIT 1)")
    void deleteExcessRows();

    @Query("SELECT * FROM last_search_departures_table ORDER BY id DESC")
    LiveData<LastSearchDepartures> getLastSearch();

}
