/*
 * Stores and reads the latest search in last_search_table. Statements are prepared once per
 * instance and shared by every call. insert or insertAll adds a row unless it conflicts,
 * deleteExcessRows trims the table to the row with the highest id, and deleteAll empties it. Each
 * write runs in its own transaction on the shared RoomDatabase. getLastSearch returns LiveData
 * that reruns its query whenever Room reports a change to last_search_table, so observers see the
 * newest row after each write.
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

import com.c2c.digital.c2ctravel.data.LastSearch;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LastSearchDao_Impl implements LastSearchDao {
  /**
   * Database shared by every statement here; its transactions wrap the writes and its invalidation
   * tracker drives the LiveData refresh.
   */
  private final RoomDatabase __db;

  /**
   * Binds the nine fields of a LastSearch to the insert query; bind positions 1 to 9 follow the
   * column list in that query, so a change to one needs the same change in the other.
   */
  private final EntityInsertionAdapter<LastSearch> __insertionAdapterOfLastSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExcessRows;

  public LastSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastSearch = new EntityInsertionAdapter<LastSearch>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an object whose id was never set is not stored
        // under the literal key 0. OR IGNORE skips a row that breaks a constraint, such as a
        // repeated id, without throwing.
        return "INSERT OR IGNORE INTO `last_search_table` (`id`,`id1`,`id2`,`name1`,`name2`,`crsCode1`,`crsCode2`,`nlcCode1`,`nlcCode2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastSearch value) {
        // Parameter positions start at 1; the int ids are widened to long for bindLong.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId1());
        stmt.bindLong(3, value.getId2());
        // Each string field is tested on its own, and a null one is bound with bindNull, so it is
        // stored as SQL NULL.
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
        final String _query = "DELETE FROM last_search_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExcessRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the row with the largest id. With ids 3, 5 and 9 the subquery yields 9, so
        // rows 3 and 5 are deleted. On an empty table nothing is removed.
        final String _query = "DELETE FROM last_search_table where id NOT IN (SELECT id from last_search_table ORDER BY id DESC LIMIT 1)";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final LastSearch lastSearch) {
    // Same steps as insert: one row goes through the adapter inside a transaction that commits
    // only if the insert returns normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastSearch.insert(lastSearch);
      // Marking success before endTransaction makes it commit; if the insert throws, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LastSearch lastSearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastSearch.insert(lastSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed from its shared holder and handed back in finally, after
    // endTransaction, so it is returned even when the delete throws.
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
    // Same acquire, transact and release order as deleteAll, but runs the trimming query, so
    // afterwards at most one row remains.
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
  public LiveData<LastSearch> getLastSearch() {
    // The query has no LIMIT, and only the first row, the one with the highest id, is read below.
    final String _sql = "SELECT * FROM last_search_table ORDER BY id DESC";
    // Takes zero bind arguments. The query object is kept for the life of the callable, because
    // the callable reruns it on every change, and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches last_search_table only; false means the query is not wrapped in a transaction. The
    // callable runs again whenever the LiveData is active and the table has changed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"last_search_table"}, false, new Callable<LastSearch>() {
      @Override
      public LastSearch call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order in which SELECT * returns them does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id1");
          final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id2");
          final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
          final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
          final int _cursorIndexOfCrsCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crsCode1");
          final int _cursorIndexOfCrsCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crsCode2");
          final int _cursorIndexOfNlcCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "nlcCode1");
          final int _cursorIndexOfNlcCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "nlcCode2");
          final LastSearch _result;
          // An empty table yields null rather than an object, so observers must handle a null
          // value.
          if(_cursor.moveToFirst()) {
            _result = new LastSearch();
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
          // Closing in finally frees the cursor even when a column lookup or read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the callable is garbage collected.
        _statement.release();
      }
    });
  }
}
