/*
 * Room interface for ticket_search_criteria_table, used to insert, update, clear and observe the
 * stored criteria.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;

@Dao
public interface TicketSearchCriteriaDao {

    /**
     * REPLACE overwrites a row that clashes on insert instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TicketSearchCriteria ticketSearchCriteria);

    @Update
    int update(TicketSearchCriteria ticketSearchCriteria);

    @Query("DELETE FROM ticket_search_criteria_table")
    void deleteAll();

    /**
     * Returns a single object, so observers get one row, or null when the table is empty.
     */
    @Query("SELECT * FROM ticket_search_criteria_table")
    LiveData<TicketSearchCriteria> getTicketSearchCriteria();
}
