/*
 * Stores and reads the last selected station in last_station_table using statements built once and
 * shared by every call. insert and insertAll add a row with conflicts ignored, deleteExcessRows
 * trims the table to its highest id, and deleteAll clears it, each in its own transaction.
 * getLastStation returns LiveData that queries again after every change to the table and delivers
 * the newest row, or null when there is none.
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

import com.c2c.digital.c2ctravel.data.LastStationSelected;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LastStationDao_Impl implements LastStationDao {
  /**
   * Database shared by all statements; supplies the transactions and the invalidation tracker
   * behind getLastStation.
   */
  private final RoomDatabase __db;

  /**
   * Writes one LastStationSelected through a five-column insert; bind positions 1 to 5 follow that
   * column list.
   */
  private final EntityInsertionAdapter<LastStationSelected> __insertionAdapterOfLastStationSelected;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExcessRows;

  public LastStationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastStationSelected = new EntityInsertionAdapter<LastStationSelected>(__db) {
      @Override
      public String createQuery() {
        // nullif replaces an id of 0 with NULL, so an unset id is not stored as key 0. OR IGNORE
        // silently skips a row whose values break a constraint, such as a duplicate id.
        return "INSERT OR IGNORE INTO `last_station_table` (`id`,`id1`,`name1`,`crsCode1`,`nlcCode1`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastStationSelected value) {
        // Positions are 1-based; the int ids go through bindLong.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId1());
        // A null name or code is bound with bindNull and stored as SQL NULL; otherwise the string
        // is bound as is.
        if (value.getName1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName1());
        }
        if (value.getCrsCode1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCrsCode1());
        }
        if (value.getNlcCode1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNlcCode1());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM last_station_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExcessRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the row with the largest id. With ids 4 and 6 the subquery yields 6, so row 4
        // is deleted.
        final String _query = "DELETE FROM last_station_table where id NOT IN (SELECT id from last_station_table ORDER BY id DESC LIMIT 1)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LastStationSelected lastStation) {
    // Same steps as insertAll: one row is written inside a transaction that commits only if the
    // adapter returns normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastStationSelected.insert(lastStation);
      // Flags the transaction for commit; if the insert throws, this is skipped and endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final LastStationSelected lastStation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastStationSelected.insert(lastStation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction and returned in finally, after
    // endTransaction, so it is returned even when the delete fails.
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
  public void deleteExcessRows() {
    __db.assertNotSuspendingTransaction();
    // Same order as deleteAll, with the trimming query; leaves at most one row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExcessRows.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExcessRows.release(_stmt);
    }
  }

  @Override
  public LiveData<LastStationSelected> getLastStation() {
    // LIMIT 1 makes the query return at most the single row with the highest id.
    final String _sql = "SELECT * FROM last_station_table ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches last_station_table only and runs the query outside a transaction; each change while
    // the LiveData is active reruns the callable.
    return __db.getInvalidationTracker().createLiveData(new String[] {"last_station_table"}, false, new Callable<LastStationSelected>() {
      @Override
      public LastStationSelected call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in SELECT * does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id1");
          final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
          final int _cursorIndexOfCrsCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crsCode1");
          final int _cursorIndexOfNlcCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "nlcCode1");
          final LastStationSelected _result;
          // An empty table gives null, so observers must accept a null station.
          if(_cursor.moveToFirst()) {
            _result = new LastStationSelected();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpId1;
            _tmpId1 = _cursor.getInt(_cursorIndexOfId1);
            _result.setId1(_tmpId1);
            final String _tmpName1;
            _tmpName1 = _cursor.getString(_cursorIndexOfName1);
            _result.setName1(_tmpName1);
            final String _tmpCrsCode1;
            _tmpCrsCode1 = _cursor.getString(_cursorIndexOfCrsCode1);
            _result.setCrsCode1(_tmpCrsCode1);
            final String _tmpNlcCode1;
            _tmpNlcCode1 = _cursor.getString(_cursorIndexOfNlcCode1);
            _result.setNlcCode1(_tmpNlcCode1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when the callable is garbage collected.
        _statement.release();
      }
    });
  }
}
