/*
 * Defines Room queries for recent searches, which are kept apart by pageType and ordered by a
 * position column. shiftAllDown moves every row of a page one position later, and trimTo3 drops
 * rows at position 3 or beyond. Together they keep at most the three lowest positions.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.c2c.digital.c2ctravel.data.RecentSearchEntity;
import com.c2c.digital.c2ctravel.data.RecentWithLocations;

import java.util.List;

@Dao
public interface RecentSearchDao {

    /**
     * The LIMIT 1 subquery means at most one matching row is deleted. If nothing matches, the
     * subquery yields NULL, so no row is deleted.
     */
    @Query("DELETE FROM recent_searches WHERE pageType = :pageType AND id = " +
            "(SELECT id FROM recent_searches WHERE pageType = :pageType AND originId=:originId AND destinationId=:destinationId LIMIT 1)")
    void deleteByIdIfExists(int pageType, int originId, int destinationId);

    @Query("DELETE FROM recent_searches WHERE pageType = :pageType AND id=:id")
    void deleteById(int pageType, long id);

    /**
     * The boxed Long is null when no row matches.
     */
    @Query("SELECT id FROM recent_searches WHERE pageType = :pageType AND originId=:originId AND destinationId=:destinationId LIMIT 1")
    Long findId(int pageType, int originId, int destinationId);

    @Query("UPDATE recent_searches SET position = position + 1 WHERE pageType = :pageType")
    void shiftAllDown(int pageType);

    /**
     * ABORT makes a constraint conflict throw instead of replacing or skipping the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(RecentSearchEntity entity);

    @Query("DELETE FROM recent_searches WHERE pageType = :pageType AND position >= 3")
    void trimTo3(int pageType);

    @Transaction
    @Query("SELECT * FROM recent_searches WHERE pageType = :pageType ORDER BY position ASC LIMIT 3")
    LiveData<List<RecentWithLocations>> observeTop3WithLocations(int pageType);

    @Query("SELECT * FROM recent_searches WHERE pageType = :pageType ORDER BY position ASC LIMIT 3")
    LiveData<List<RecentSearchEntity>> observeTop3(int pageType);
}
