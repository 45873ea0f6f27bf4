/*
 * Declares Room access to the stored stations: inserts that leave a conflicting row in place, a
 * full delete, single-row lookups by name, CRS code, NLC code or id, and LiveData lists. The
 * LiveData queries are re-run by Room whenever location_table changes.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.c2c.digital.c2ctravel.data.Location;

import java.util.List;

/**
 * Stations in location_table. The queries are the ones LocationDao_Impl runs.
 */
@Dao
public interface LocationDao {
    /**
     * IGNORE keeps the stored row when the new one conflicts with it, so re-inserting a known
     * station does not overwrite it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(Location location);

    /**
     * Each conflicting row is skipped on its own, while the rest of the list is still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<Location> regions);

    @Query("DELETE FROM location_table")
    void deleteAll();

    /**
     * Returns null when no station has exactly this name.
     */
    @Query("SELECT * FROM location_table  WHERE name = :locationName")
    Location getLocationByName(String locationName);

    @Query("SELECT * FROM location_table WHERE crsCode = :crsCode")
    Location getLocationByCrscode(String crsCode);

    @Query("SELECT * FROM location_table WHERE id = :locationId")
    Location getLocationById(int locationId);

    @Query("SELECT * FROM location_table  WHERE nlcCode = :nlcCode")
    Location getLocationByNlc(String nlcCode);

    /**
     * Stations with a CRS code, c2c stations first, then by name.
     */
    @Query("SELECT * FROM location_table WHERE crsCode IS NOT NULL ORDER BY c2c DESC, name ASC")
    LiveData<List<Location>> getLocationListHasCrsCode();

    /**
     * Emits null while no row has this id, and emits again whenever the table changes.
     */
    @Query("SELECT * FROM location_table WHERE id = :locationId")
    LiveData<Location> getLocationLiveDataById(int locationId);

    /**
     * All stations, c2c stations first, then by name.
     */
    @Query("SELECT * FROM location_table ORDER BY c2c DESC, name ASC")
    LiveData<List<Location>> getLocationsList();
}
