/*
 * Declares Room queries for last_search_table: two inserts that skip a row whose key already
 * exists, an observable read of the highest-id row, and deletes that either clear the table or
 * trim it to one row.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.c2c.digital.c2ctravel.data.LastSearch;

@Dao
public interface LastSearchDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(LastSearch lastSearch);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(LastSearch lastSearch);

    /**
     * Gets the most recently stored search.
     */
    @Query("SELECT * FROM last_search_table ORDER BY id DESC")
    LiveData<LastSearch> getLastSearch();

    @Query("DELETE FROM last_search_table")
    void deleteAll();

    /**
     * Keeps only the row with the largest id: with ids 3, 7 and 9, rows 3 and 7 are deleted. An
     * empty table is left as it is.
     */
    @Query("DELETE FROM last_search_table where id NOT IN (SELECT id from last_search_table ORDER BY id DESC LIMIT 1)")
    void deleteExcessRows();

}
