/*
 * Room interface for the SolutionFilter table, used to insert, update, clear and observe the
 * stored filter.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.c2c.digital.c2ctravel.data.SolutionFilter;

@Dao
public interface SolutionFilterDao {

    /**
     * REPLACE overwrites a row that clashes on insert instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SolutionFilter filters);

    @Update
    int update(SolutionFilter filters);

    @Query("DELETE FROM SolutionFilter")
    void deleteAll();

    @Query("SELECT * FROM SolutionFilter")
    LiveData<SolutionFilter> getFilters();
}
