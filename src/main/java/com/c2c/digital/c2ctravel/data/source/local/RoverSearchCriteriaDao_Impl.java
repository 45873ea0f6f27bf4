/*
 * Implements RoverSearchCriteriaDao with Room for rover_search_criteria_table, whose rows hold an
 * id, an adult count and a travel date stored as a long through Converters. Insert and update each
 * run in their own transaction and abort on a constraint conflict. Update finds the row by id and
 * reports how many rows changed. The read exposes a LiveData that reads the table again after each
 * change and emits only the first row, or null when no row exists.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.c2c.digital.c2ctravel.data.RoverSearchCriteria;
import com.c2c.digital.c2ctravel.data.typeconverters.Converters;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoverSearchCriteriaDao_Impl implements RoverSearchCriteriaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoverSearchCriteria> __insertionAdapterOfRoverSearchCriteria;

  private final EntityDeletionOrUpdateAdapter<RoverSearchCriteria> __updateAdapterOfRoverSearchCriteria;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoverSearchCriteriaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoverSearchCriteria = new EntityInsertionAdapter<RoverSearchCriteria>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a duplicate key throw and roll back, unlike the REPLACE insert for recent
        // travels. An id of 0 is sent as NULL through nullif.
        return "INSERT OR ABORT INTO `rover_search_criteria_table` (`id`,`adults`,`travelDate`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoverSearchCriteria value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAdults());
        final Long _tmp;
        // When the converter yields null, the column is bound as NULL, since bindLong takes only a
        // primitive.
        _tmp = Converters.dateTimeToTimestamp(value.getTravelDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__updateAdapterOfRoverSearchCriteria = new EntityDeletionOrUpdateAdapter<RoverSearchCriteria>(__db) {
      @Override
      public String createQuery() {
        // The id is written back and also used in the WHERE clause, so the row is both matched and
        // keyed by the entity's current id.
        return "UPDATE OR ABORT `rover_search_criteria_table` SET `id` = ?,`adults` = ?,`travelDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoverSearchCriteria value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAdults());
        final Long _tmp;
        _tmp = Converters.dateTimeToTimestamp(value.getTravelDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Position 4 feeds the WHERE clause; an id that no row has updates nothing.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rover_search_criteria_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RoverSearchCriteria roverSearchCriteria) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoverSearchCriteria.insert(roverSearchCriteria);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoverSearchCriteria roverSearchCriteria) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so the result is 0 when no row has this id and
      // 1 when one matches.
      _total +=__updateAdapterOfRoverSearchCriteria.handle(roverSearchCriteria);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, which commits because the transaction
      // was already marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement; the release in finally returns it for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<RoverSearchCriteria> getRoverSearchCriteria() {
    // There is no ORDER BY, so if the table holds several rows, SQLite decides which one is first.
    final String _sql = "SELECT * from rover_search_criteria_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"rover_search_criteria_table"}, false, new Callable<RoverSearchCriteria>() {
      @Override
      public RoverSearchCriteria call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults");
          final int _cursorIndexOfTravelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "travelDate");
          final RoverSearchCriteria _result;
          // Only the first row is mapped. An empty table gives a null result, which the LiveData
          // emits as null.
          if(_cursor.moveToFirst()) {
            _result = new RoverSearchCriteria();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpAdults;
            _tmpAdults = _cursor.getInt(_cursorIndexOfAdults);
            _result.setAdults(_tmpAdults);
            final Long _tmp;
            // A NULL column is passed to the converter as null instead of being read as 0 by
            // getLong.
            if (_cursor.isNull(_cursorIndexOfTravelDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTravelDate);
            }
            _result.setTravelDate(Converters.timestampToDateTime(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the Callable, and with it the LiveData, is
        // garbage-collected.
        _statement.release();
      }
    });
  }
}
