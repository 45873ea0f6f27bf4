/*
 * Stores and reads the latest departures search in last_search_departures_table. Insert,
 * delete-all and trimming statements are built once in the constructor and reused on every call.
 * Each write runs in its own transaction on the shared RoomDatabase. getLastSearch hands back
 * LiveData that reruns its query after any change to the table and delivers the row with the
 * highest id, or null when the table is empty.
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

import com.c2c.digital.c2ctravel.data.LastSearchDepartures;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LastSearchDeparturesDao_Impl implements LastSearchDeparturesDao {
  /**
   * Database whose transactions wrap the writes and whose invalidation tracker refreshes the
   * LiveData from getLastSearch.
   */
  private final RoomDatabase __db;

  /**
   * Writes one LastSearchDepartures using the nine-column insert below; bind positions must stay
   * in step with that column list.
   */
  private final EntityInsertionAdapter<LastSearchDepartures> __insertionAdapterOfLastSearchDepartures;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExcessRows;

  public LastSearchDeparturesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastSearchDepartures = new EntityInsertionAdapter<LastSearchDepartures>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so an unset id is never stored as the key 0. OR IGNORE
        // drops a row that violates a constraint, for example an id already present, instead of
        // throwing.
        return "INSERT OR IGNORE INTO `last_search_departures_table` (`id`,`id1`,`id2`,`name1`,`name2`,`crsCode1`,`crsCode2`,`nlcCode1`,`nlcCode2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastSearchDepartures value) {
        // Positions are 1-based; id, id1 and id2 are ints passed through bindLong.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId1());
        stmt.bindLong(3, value.getId2());
        // Each nullable string gets bindNull when it is null, so an absent name or code is stored
        // as SQL NULL.
        if (value.getName1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName1());
        }
        if (value.getName2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName2());
        }
        if (value.getCrsCode1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCrsCode1());
        }
        if (value.getCrsCode2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCrsCode2());
        }
        if (value.getNlcCode1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNlcCode1());
        }
        if (value.getNlcCode2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNlcCode2());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM last_search_departures_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExcessRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows except the one with the greatest id. For ids 2, 7 and 8 the subquery
        // returns 8, so rows 2 and 7 go. An empty table stays empty.
        final String _query = "DELETE FROM last_search_departures_table where id NOT IN (SELECT id from last_search_departures_table ORDER BY id DESC LIMIT 1)";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final LastSearchDepartures departures) {
    // Same path as insert: the adapter writes one row inside a transaction, and the transaction
    // commits only when no exception escapes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastSearchDepartures.insert(departures);
      // Without this call endTransaction would roll back; an exception from the insert skips it
      // and so undoes the write.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LastSearchDepartures departures) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastSearchDepartures.insert(departures);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction, so it is handed back even on failure.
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
    // Same sequence as deleteAll with the trimming query; afterwards at most one row remains.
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
  public LiveData<LastSearchDepartures> getLastSearch() {
    // Without a LIMIT the query may return many rows, but only the first, the highest id, is
    // turned into an object.
    final String _sql = "SELECT * FROM last_search_departures_table ORDER BY id DESC";
    // No bind arguments. The query is held for as long as the callable lives, because each refresh
    // reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only last_search_departures_table; false means the query runs outside a transaction.
    // Each table change while the LiveData is active runs the callable again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"last_search_departures_table"}, false, new Callable<LastSearchDepartures>() {
      @Override
      public LastSearchDepartures call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by column name, so the column order of SELECT * is irrelevant; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id1");
          final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id2");
          final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
          final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
          final int _cursorIndexOfCrsCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crsCode1");
          final int _cursorIndexOfCrsCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crsCode2");
          final int _cursorIndexOfNlcCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "nlcCode1");
          final int _cursorIndexOfNlcCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "nlcCode2");
          final LastSearchDepartures _result;
          // If the table is empty the result is null, and observers receive null.
          if(_cursor.moveToFirst()) {
            _result = new LastSearchDepartures();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setId1(_cursor.getInt(_cursorIndexOfId1));
            _result.setId2(_cursor.getInt(_cursorIndexOfId2));
            _result.setName1(_cursor.getString(_cursorIndexOfName1));
            _result.setName2(_cursor.getString(_cursorIndexOfName2));
            _result.setCrsCode1(_cursor.getString(_cursorIndexOfCrsCode1));
            _result.setCrsCode2(_cursor.getString(_cursorIndexOfCrsCode2));
            _result.setNlcCode1(_cursor.getString(_cursorIndexOfNlcCode1));
            _result.setNlcCode2(_cursor.getString(_cursorIndexOfNlcCode2));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callable is garbage collected.
        _statement.release();
      }
    });
  }
}
