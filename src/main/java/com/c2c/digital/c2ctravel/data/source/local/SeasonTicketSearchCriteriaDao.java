/*
 * Declares Room operations on season_ticket_search_criteria_table: a plain insert, an update
 * matched by primary key that returns how many rows changed, a delete of every row, and a LiveData
 * read of one entity.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;

@Dao
public interface SeasonTicketSearchCriteriaDao {

    @Insert
    void insert(SeasonTicketSearchCriteria seasonTicketSearchCriteria);

    @Update
    int update(SeasonTicketSearchCriteria seasonTicketSearchCriteria);

    @Query("DELETE FROM season_ticket_search_criteria_table")
    void deleteAll();

    @Query("SELECT * from season_ticket_search_criteria_table")
    LiveData<SeasonTicketSearchCriteria> getSeasonTicketSearchCriteria();


}
