/*
 * Declares the Room queries for the flexi search criteria table: insert, update by id, delete
 * every row, and an observable read of its row.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.c2c.digital.c2ctravel.data.FlexiSearchCriteria;

@Dao
public interface FlexiSearchCriteriaDao {
    @Insert
    void insert(FlexiSearchCriteria search);

    @Update
    int update(FlexiSearchCriteria search);

    @Query("SELECT * FROM flexi_search_criteria_table")
    LiveData<FlexiSearchCriteria> getFlexiSearchCriteria();

    @Query("DELETE FROM flexi_search_criteria_table")
    void deleteAll();
}
