/*
 * Declares Room access to railcard_table. A list or a single RailcardNew is inserted with
 * conflicting rows skipped, deleteAll clears the table, and getRailcardsList observes every row in
 * no set order.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;

import java.util.List;

@Dao
public interface RailcardDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<RailcardNew> railcards);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(RailcardNew railcard);

    @Query("DELETE FROM railcard_table")
    void deleteAll();

    @Query("SELECT * FROM railcard_table")
    LiveData<List<RailcardNew>> getRailcardsList();
}
