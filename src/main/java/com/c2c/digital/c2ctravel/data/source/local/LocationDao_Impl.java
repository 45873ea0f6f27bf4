/*
 * Stores and reads Location records in the SQLite table location_table through Room, converting
 * each record to a row of fifteen columns and back. Writes go through one reusable insert
 * statement and one reusable delete-all statement, each wrapped in its own transaction on the
 * calling thread. Single-record reads run a parameterised SELECT at once and build at most one
 * Location from the first row. The LiveData reads run their query again whenever Room reports
 * location_table as changed, so observers see inserts and deletes made through this class. Every
 * read maps columns the same way: booleans come back from integers, and the facilities list is
 * parsed from one text column by Converters.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.c2c.digital.c2ctravel.data.Facility;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.typeconverters.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LocationDao_Impl implements LocationDao {
  /**
   * The database that every method runs against; it also supplies the invalidation tracker that
   * the LiveData methods use to learn that location_table changed.
   */
  private final RoomDatabase __db;

  /**
   * Owns the compiled insert statement and reuses it for both insert and insertAll, so the SQL is
   * prepared once per instance rather than once per call.
   */
  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  /**
   * A single compiled DELETE shared across calls; deleteAll must acquire it before use and release
   * it afterwards so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the two reusable statements around the given database; no SQL runs until a DAO
   * method is called.
   */
  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a key or unique constraint is skipped without error,
        // so inserting an existing record leaves the stored one unchanged. The column order here
        // fixes the placeholder indices 1 to 15 that bind must use.
        return "INSERT OR IGNORE INTO `location_table` (`id`,`name`,`multistationId`,`crsCode`,`nlcCode`,`ojpName`,`timezone`,`visible`,`tvm`,`itso`,`c2c`,`facilities`,`favourite`,`tabRestriction`,`nickname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getMultistationId());
        if (value.getCrsCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCrsCode());
        }
        if (value.getNlcCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNlcCode());
        }
        if (value.getOjpName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOjpName());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimezone());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // read path turns any nonzero value back into true.
        final int _tmp;
        _tmp = value.isVisible() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTvm() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isItso() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isC2c() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        // The whole facilities list is flattened to one string for column 12; a null result stores
        // NULL. Reads parse it back with Converters.stringToFacilitiesList, so the two conversions
        // must stay inverse or lists change after a round trip.
        final String _tmp_4 = Converters.facilitiesToString(value.getFacilities());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        // tabRestriction and nickname follow the same null-to-NULL rule as the other text columns.
        if (value.getTabRestriction() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTabRestriction());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNickname());
        }
      }
    };
    // No WHERE clause, so executing this statement removes every row in location_table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM location_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Location location) {
    // Room's guard that throws if this thread is inside a suspending transaction, where a blocking
    // transaction here could not run correctly.
    __db.assertNotSuspendingTransaction();
    // Running the insert inside an explicit transaction makes the write commit as one unit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocation.insert(location);
      // Marks the work as committed; if insert throws, this line is skipped and endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing when it was marked successful and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Location> regions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocation.insert(regions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back in the finally
    // block after it ends, so it returns to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but not used; the method
      // reports nothing to its caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes last so no other caller can reuse the statement while this transaction is
      // still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Location getLocationByName(String locationName) {
    // Matches on the name column and returns a single record or null.
    final String _sql = "SELECT * FROM location_table  WHERE name = ?";
    // Takes a pooled query object with one argument slot; it must be released in the finally block
    // so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, and name = NULL is never true in SQL, so a null argument
    // always yields no row and the method returns null.
    if (locationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationName);
    }
    // This read runs at once on the calling thread, so it blocks that thread until the cursor is
    // filled.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed, so the query cannot be
    // cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a missing column, for example after
      // a schema change, throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMultistationId = CursorUtil.getColumnIndexOrThrow(_cursor, "multistationId");
      final int _cursorIndexOfCrsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crsCode");
      final int _cursorIndexOfNlcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nlcCode");
      final int _cursorIndexOfOjpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ojpName");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfTvm = CursorUtil.getColumnIndexOrThrow(_cursor, "tvm");
      final int _cursorIndexOfItso = CursorUtil.getColumnIndexOrThrow(_cursor, "itso");
      final int _cursorIndexOfC2c = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c");
      final int _cursorIndexOfFacilities = CursorUtil.getColumnIndexOrThrow(_cursor, "facilities");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfTabRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "tabRestriction");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final Location _result;
      // Only the first row is used. The query has no ORDER BY, so when several rows share a name,
      // which of them comes back is not defined.
      if(_cursor.moveToFirst()) {
        _result = new Location();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setMultistationId(_cursor.getInt(_cursorIndexOfMultistationId));
        _result.setCrsCode(_cursor.getString(_cursorIndexOfCrsCode));
        _result.setNlcCode(_cursor.getString(_cursorIndexOfNlcCode));
        _result.setOjpName(_cursor.getString(_cursorIndexOfOjpName));
        _result.setTimezone(_cursor.getString(_cursorIndexOfTimezone));
        final boolean _tmpVisible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVisible);
        // Any nonzero stored value counts as true, so a stored 2 would read back as visible.
        _tmpVisible = _tmp != 0;
        _result.setVisible(_tmpVisible);
        final boolean _tmpTvm;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTvm);
        _tmpTvm = _tmp_1 != 0;
        _result.setTvm(_tmpTvm);
        final boolean _tmpItso;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfItso);
        _tmpItso = _tmp_2 != 0;
        _result.setItso(_tmpItso);
        final boolean _tmpC2c;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfC2c);
        _tmpC2c = _tmp_3 != 0;
        _result.setC2c(_tmpC2c);
        final List<Facility> _tmpFacilities;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfFacilities);
        // Rebuilds the facilities list from the stored text, the inverse of the conversion used by
        // bind.
        _tmpFacilities = Converters.stringToFacilitiesList(_tmp_4);
        _result.setFacilities(_tmpFacilities);
        final boolean _tmpFavourite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_5 != 0;
        _result.setFavourite(_tmpFavourite);
        _result.setTabRestriction(_cursor.getString(_cursorIndexOfTabRestriction));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
      } else {
        // No matching row gives null rather than an empty Location, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Location getLocationByCrscode(String crsCode) {
    // Same mapping and null handling as getLocationByName, but matched on the crsCode column.
    final String _sql = "SELECT * FROM location_table WHERE crsCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null crsCode binds SQL NULL, which never matches under =, so the result is null.
    if (crsCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, crsCode);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking read on the calling thread, as in the name lookup.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMultistationId = CursorUtil.getColumnIndexOrThrow(_cursor, "multistationId");
      final int _cursorIndexOfCrsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crsCode");
      final int _cursorIndexOfNlcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nlcCode");
      final int _cursorIndexOfOjpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ojpName");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfTvm = CursorUtil.getColumnIndexOrThrow(_cursor, "tvm");
      final int _cursorIndexOfItso = CursorUtil.getColumnIndexOrThrow(_cursor, "itso");
      final int _cursorIndexOfC2c = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c");
      final int _cursorIndexOfFacilities = CursorUtil.getColumnIndexOrThrow(_cursor, "facilities");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfTabRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "tabRestriction");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final Location _result;
      // With duplicate crsCode values only the first returned row is mapped; the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Location();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setMultistationId(_cursor.getInt(_cursorIndexOfMultistationId));
        _result.setCrsCode(_cursor.getString(_cursorIndexOfCrsCode));
        _result.setNlcCode(_cursor.getString(_cursorIndexOfNlcCode));
        _result.setOjpName(_cursor.getString(_cursorIndexOfOjpName));
        _result.setTimezone(_cursor.getString(_cursorIndexOfTimezone));
        final boolean _tmpVisible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp != 0;
        _result.setVisible(_tmpVisible);
        final boolean _tmpTvm;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTvm);
        _tmpTvm = _tmp_1 != 0;
        _result.setTvm(_tmpTvm);
        final boolean _tmpItso;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfItso);
        _tmpItso = _tmp_2 != 0;
        _result.setItso(_tmpItso);
        final boolean _tmpC2c;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfC2c);
        _tmpC2c = _tmp_3 != 0;
        _result.setC2c(_tmpC2c);
        final List<Facility> _tmpFacilities;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfFacilities);
        // Facilities are parsed from text exactly as in the other reads.
        _tmpFacilities = Converters.stringToFacilitiesList(_tmp_4);
        _result.setFacilities(_tmpFacilities);
        final boolean _tmpFavourite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_5 != 0;
        _result.setFavourite(_tmpFavourite);
        _result.setTabRestriction(_cursor.getString(_cursorIndexOfTabRestriction));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
      } else {
        // Null signals that no row has this crsCode.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even if conversion fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Location getLocationById(int locationId) {
    // Looks up one record by its numeric id column.
    final String _sql = "SELECT * FROM location_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding; unlike the string lookups, there is no null case
    // here.
    _statement.bindLong(_argIndex, locationId);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously, so calling it on the main thread blocks the UI until it finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMultistationId = CursorUtil.getColumnIndexOrThrow(_cursor, "multistationId");
      final int _cursorIndexOfCrsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crsCode");
      final int _cursorIndexOfNlcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nlcCode");
      final int _cursorIndexOfOjpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ojpName");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfTvm = CursorUtil.getColumnIndexOrThrow(_cursor, "tvm");
      final int _cursorIndexOfItso = CursorUtil.getColumnIndexOrThrow(_cursor, "itso");
      final int _cursorIndexOfC2c = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c");
      final int _cursorIndexOfFacilities = CursorUtil.getColumnIndexOrThrow(_cursor, "facilities");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfTabRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "tabRestriction");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final Location _result;
      // If more than one row has this id, only the first returned row is used.
      if(_cursor.moveToFirst()) {
        _result = new Location();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setMultistationId(_cursor.getInt(_cursorIndexOfMultistationId));
        _result.setCrsCode(_cursor.getString(_cursorIndexOfCrsCode));
        _result.setNlcCode(_cursor.getString(_cursorIndexOfNlcCode));
        _result.setOjpName(_cursor.getString(_cursorIndexOfOjpName));
        _result.setTimezone(_cursor.getString(_cursorIndexOfTimezone));
        final boolean _tmpVisible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp != 0;
        _result.setVisible(_tmpVisible);
        final boolean _tmpTvm;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTvm);
        _tmpTvm = _tmp_1 != 0;
        _result.setTvm(_tmpTvm);
        final boolean _tmpItso;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfItso);
        _tmpItso = _tmp_2 != 0;
        _result.setItso(_tmpItso);
        final boolean _tmpC2c;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfC2c);
        _tmpC2c = _tmp_3 != 0;
        _result.setC2c(_tmpC2c);
        final List<Facility> _tmpFacilities;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfFacilities);
        // Facilities text is converted back to a list, possibly null when the column is NULL and
        // the converter returns null for it.
        _tmpFacilities = Converters.stringToFacilitiesList(_tmp_4);
        _result.setFacilities(_tmpFacilities);
        final boolean _tmpFavourite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_5 != 0;
        _result.setFavourite(_tmpFavourite);
        _result.setTabRestriction(_cursor.getString(_cursorIndexOfTabRestriction));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
      } else {
        // An unknown id, such as one removed by deleteAll, yields null.
        _result = null;
      }
      return _result;
    } finally {
      // Freed in finally whatever path the mapping took.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Location getLocationByNlc(String nlcCode) {
    // Same single-record lookup, matched on the nlcCode column.
    final String _sql = "SELECT * FROM location_table  WHERE nlcCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nlcCode binds SQL NULL and therefore never matches a row, so null comes back.
    if (nlcCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nlcCode);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking query on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMultistationId = CursorUtil.getColumnIndexOrThrow(_cursor, "multistationId");
      final int _cursorIndexOfCrsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crsCode");
      final int _cursorIndexOfNlcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nlcCode");
      final int _cursorIndexOfOjpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ojpName");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfTvm = CursorUtil.getColumnIndexOrThrow(_cursor, "tvm");
      final int _cursorIndexOfItso = CursorUtil.getColumnIndexOrThrow(_cursor, "itso");
      final int _cursorIndexOfC2c = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c");
      final int _cursorIndexOfFacilities = CursorUtil.getColumnIndexOrThrow(_cursor, "facilities");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfTabRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "tabRestriction");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final Location _result;
      // Only the first matching row becomes the result; extra rows with the same nlcCode are
      // skipped.
      if(_cursor.moveToFirst()) {
        _result = new Location();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setMultistationId(_cursor.getInt(_cursorIndexOfMultistationId));
        _result.setCrsCode(_cursor.getString(_cursorIndexOfCrsCode));
        _result.setNlcCode(_cursor.getString(_cursorIndexOfNlcCode));
        _result.setOjpName(_cursor.getString(_cursorIndexOfOjpName));
        _result.setTimezone(_cursor.getString(_cursorIndexOfTimezone));
        final boolean _tmpVisible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp != 0;
        _result.setVisible(_tmpVisible);
        final boolean _tmpTvm;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTvm);
        _tmpTvm = _tmp_1 != 0;
        _result.setTvm(_tmpTvm);
        final boolean _tmpItso;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfItso);
        _tmpItso = _tmp_2 != 0;
        _result.setItso(_tmpItso);
        final boolean _tmpC2c;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfC2c);
        _tmpC2c = _tmp_3 != 0;
        _result.setC2c(_tmpC2c);
        final List<Facility> _tmpFacilities;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfFacilities);
        _tmpFacilities = Converters.stringToFacilitiesList(_tmp_4);
        _result.setFacilities(_tmpFacilities);
        final boolean _tmpFavourite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_5 != 0;
        _result.setFavourite(_tmpFavourite);
        _result.setTabRestriction(_cursor.getString(_cursorIndexOfTabRestriction));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
      } else {
        // Null when no row has this nlcCode.
        _result = null;
      }
      return _result;
    } finally {
      // Releases the cursor and pooled query on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Location>> getLocationListHasCrsCode() {
    // Drops rows whose crsCode is NULL, then puts rows with c2c set first and sorts by name within
    // each group. For example rows (c2c 0, "Ashford"), (c2c 1, "Westcliff"), (c2c 1, "Basildon")
    // come out as Basildon, Westcliff, Ashford.
    final String _sql = "SELECT * FROM location_table WHERE crsCode IS NOT NULL ORDER BY c2c DESC, name ASC";
    // Zero argument slots, since the query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call() each time location_table is reported changed while the LiveData has an
    // active observer; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"location_table"}, false, new Callable<List<Location>>() {
      @Override
      public List<Location> call() throws Exception {
        // Room runs call() off the main thread, reusing the same statement object on every
        // refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMultistationId = CursorUtil.getColumnIndexOrThrow(_cursor, "multistationId");
          final int _cursorIndexOfCrsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crsCode");
          final int _cursorIndexOfNlcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nlcCode");
          final int _cursorIndexOfOjpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ojpName");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfTvm = CursorUtil.getColumnIndexOrThrow(_cursor, "tvm");
          final int _cursorIndexOfItso = CursorUtil.getColumnIndexOrThrow(_cursor, "itso");
          final int _cursorIndexOfC2c = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c");
          final int _cursorIndexOfFacilities = CursorUtil.getColumnIndexOrThrow(_cursor, "facilities");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfTabRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "tabRestriction");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          // The list is sized from the row count; no matching rows give an empty list, never null.
          final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
          // moveToNext starts before the first row, so every row, including the first, is visited
          // exactly once.
          while(_cursor.moveToNext()) {
            final Location _item;
            _item = new Location();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setMultistationId(_cursor.getInt(_cursorIndexOfMultistationId));
            _item.setCrsCode(_cursor.getString(_cursorIndexOfCrsCode));
            _item.setNlcCode(_cursor.getString(_cursorIndexOfNlcCode));
            _item.setOjpName(_cursor.getString(_cursorIndexOfOjpName));
            _item.setTimezone(_cursor.getString(_cursorIndexOfTimezone));
            final boolean _tmpVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp != 0;
            _item.setVisible(_tmpVisible);
            final boolean _tmpTvm;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTvm);
            _tmpTvm = _tmp_1 != 0;
            _item.setTvm(_tmpTvm);
            final boolean _tmpItso;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfItso);
            _tmpItso = _tmp_2 != 0;
            _item.setItso(_tmpItso);
            final boolean _tmpC2c;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfC2c);
            _tmpC2c = _tmp_3 != 0;
            _item.setC2c(_tmpC2c);
            final List<Facility> _tmpFacilities;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFacilities);
            // Each row's facilities text is converted to its own list.
            _tmpFacilities = Converters.stringToFacilitiesList(_tmp_4);
            _item.setFacilities(_tmpFacilities);
            final boolean _tmpFavourite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_5 != 0;
            _item.setFavourite(_tmpFavourite);
            _item.setTabRestriction(_cursor.getString(_cursorIndexOfTabRestriction));
            _item.setNickname(_cursor.getString(_cursorIndexOfNickname));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement stays open because later
          // refreshes reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Location> getLocationLiveDataById(int locationId) {
    // Same query as getLocationById, but delivered as LiveData that refreshes on every change to
    // location_table.
    final String _sql = "SELECT * FROM location_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so each refresh looks up the same id.
    _statement.bindLong(_argIndex, locationId);
    // Any write to location_table, even one to a different row, triggers a new query and a new
    // emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"location_table"}, false, new Callable<Location>() {
      @Override
      public Location call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMultistationId = CursorUtil.getColumnIndexOrThrow(_cursor, "multistationId");
          final int _cursorIndexOfCrsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crsCode");
          final int _cursorIndexOfNlcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nlcCode");
          final int _cursorIndexOfOjpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ojpName");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfTvm = CursorUtil.getColumnIndexOrThrow(_cursor, "tvm");
          final int _cursorIndexOfItso = CursorUtil.getColumnIndexOrThrow(_cursor, "itso");
          final int _cursorIndexOfC2c = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c");
          final int _cursorIndexOfFacilities = CursorUtil.getColumnIndexOrThrow(_cursor, "facilities");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfTabRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "tabRestriction");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final Location _result;
          // Only the first matching row is mapped, as in the blocking id lookup.
          if(_cursor.moveToFirst()) {
            _result = new Location();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setMultistationId(_cursor.getInt(_cursorIndexOfMultistationId));
            _result.setCrsCode(_cursor.getString(_cursorIndexOfCrsCode));
            _result.setNlcCode(_cursor.getString(_cursorIndexOfNlcCode));
            _result.setOjpName(_cursor.getString(_cursorIndexOfOjpName));
            _result.setTimezone(_cursor.getString(_cursorIndexOfTimezone));
            final boolean _tmpVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp != 0;
            _result.setVisible(_tmpVisible);
            final boolean _tmpTvm;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTvm);
            _tmpTvm = _tmp_1 != 0;
            _result.setTvm(_tmpTvm);
            final boolean _tmpItso;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfItso);
            _tmpItso = _tmp_2 != 0;
            _result.setItso(_tmpItso);
            final boolean _tmpC2c;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfC2c);
            _tmpC2c = _tmp_3 != 0;
            _result.setC2c(_tmpC2c);
            final List<Facility> _tmpFacilities;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFacilities);
            _tmpFacilities = Converters.stringToFacilitiesList(_tmp_4);
            _result.setFacilities(_tmpFacilities);
            final boolean _tmpFavourite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_5 != 0;
            _result.setFavourite(_tmpFavourite);
            _result.setTabRestriction(_cursor.getString(_cursorIndexOfTabRestriction));
            _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
          } else {
            // When the row is missing or later deleted, observers receive null, for example right
            // after deleteAll.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor closed per refresh; the statement is kept for the next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Location>> getLocationsList() {
    // Every row, with no crsCode filter, in the same order: c2c rows first, then by name.
    final String _sql = "SELECT * FROM location_table ORDER BY c2c DESC, name ASC";
    // No parameters, so no argument slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name passed here is what Room watches; a write to any other table would not
    // refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"location_table"}, false, new Callable<List<Location>>() {
      @Override
      public List<Location> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMultistationId = CursorUtil.getColumnIndexOrThrow(_cursor, "multistationId");
          final int _cursorIndexOfCrsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crsCode");
          final int _cursorIndexOfNlcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nlcCode");
          final int _cursorIndexOfOjpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ojpName");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfTvm = CursorUtil.getColumnIndexOrThrow(_cursor, "tvm");
          final int _cursorIndexOfItso = CursorUtil.getColumnIndexOrThrow(_cursor, "itso");
          final int _cursorIndexOfC2c = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c");
          final int _cursorIndexOfFacilities = CursorUtil.getColumnIndexOrThrow(_cursor, "facilities");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfTabRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "tabRestriction");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          // Capacity comes from the row count; an empty table emits an empty list.
          final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Location _item;
            _item = new Location();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setMultistationId(_cursor.getInt(_cursorIndexOfMultistationId));
            _item.setCrsCode(_cursor.getString(_cursorIndexOfCrsCode));
            _item.setNlcCode(_cursor.getString(_cursorIndexOfNlcCode));
            _item.setOjpName(_cursor.getString(_cursorIndexOfOjpName));
            _item.setTimezone(_cursor.getString(_cursorIndexOfTimezone));
            final boolean _tmpVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp != 0;
            _item.setVisible(_tmpVisible);
            final boolean _tmpTvm;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTvm);
            _tmpTvm = _tmp_1 != 0;
            _item.setTvm(_tmpTvm);
            final boolean _tmpItso;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfItso);
            _tmpItso = _tmp_2 != 0;
            _item.setItso(_tmpItso);
            final boolean _tmpC2c;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfC2c);
            _tmpC2c = _tmp_3 != 0;
            _item.setC2c(_tmpC2c);
            final List<Facility> _tmpFacilities;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFacilities);
            _tmpFacilities = Converters.stringToFacilitiesList(_tmp_4);
            _item.setFacilities(_tmpFacilities);
            final boolean _tmpFavourite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_5 != 0;
            _item.setFavourite(_tmpFavourite);
            _item.setTabRestriction(_cursor.getString(_cursorIndexOfTabRestriction));
            _item.setNickname(_cursor.getString(_cursorIndexOfNickname));
            // Each row becomes a new Location appended in cursor order, which keeps the ORDER BY
            // sorting.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after each refresh so the cursor is not leaked between emissions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
