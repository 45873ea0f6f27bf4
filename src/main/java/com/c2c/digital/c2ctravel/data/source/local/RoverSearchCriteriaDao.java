/*
 * Declares Room's insert, update, delete-all and observable read for rover_search_criteria_table;
 * the read yields the first row, or null when the table is empty.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.c2c.digital.c2ctravel.data.RoverSearchCriteria;

@Dao
public interface RoverSearchCriteriaDao {

    @Insert
    void insert(RoverSearchCriteria roverSearchCriteria);

    @Update
    int update(RoverSearchCriteria roverSearchCriteria);

    @Query("DELETE FROM rover_search_criteria_table")
    void deleteAll();

    @Query("SELECT * from rover_search_criteria_table")
    LiveData<RoverSearchCriteria> getRoverSearchCriteria();


}
