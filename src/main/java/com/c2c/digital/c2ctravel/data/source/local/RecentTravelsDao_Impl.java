/*
 * Implements RecentTravelsDao with Room for recent_travel_table. Each write binds a RecentTravel's
 * nine fields to columns by position, and each read maps columns back by name. Every write runs in
 * its own transaction, which commits only if the statement finishes without throwing. A single
 * insert replaces a conflicting row, while a bulk insert skips conflicting rows. The delete
 * statements are compiled once, then borrowed and returned around each use, and the read exposes a
 * LiveData list that is queried again whenever the table changes.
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

import com.c2c.digital.c2ctravel.data.RecentTravel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentTravelsDao_Impl implements RecentTravelsDao {
  private final RoomDatabase __db;

  // Writes one entity with INSERT OR REPLACE; only insert uses it.
  private final EntityInsertionAdapter<RecentTravel> __insertionAdapterOfRecentTravel;

  // Same column binding as the adapter above, but with INSERT OR IGNORE; only insertAll uses it.
  private final EntityInsertionAdapter<RecentTravel> __insertionAdapterOfRecentTravel_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSingle;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Keeps the three rows with the highest id and deletes the rest; see the query below.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExcessRows;

  // Builds every adapter and shared statement up front against the same database, so each DAO call
  // only binds values and runs.
  public RecentTravelsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentTravel = new EntityInsertionAdapter<RecentTravel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity with id 0 leaves the key to the
        // table's own rules instead of writing 0.
        return "INSERT OR REPLACE INTO `recent_travel_table` (`id`,`id1`,`id2`,`name1`,`name2`,`crsCode1`,`crsCode2`,`nlcCode1`,`nlcCode2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentTravel value) {
        // Bind positions 1 to 9 must follow the column order in createQuery; reordering either one
        // alone writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId1());
        stmt.bindLong(3, value.getId2());
        // bindString rejects null, so each nullable string column is bound with bindNull instead.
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
    this.__insertionAdapterOfRecentTravel_1 = new EntityInsertionAdapter<RecentTravel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `recent_travel_table` (`id`,`id1`,`id2`,`name1`,`name2`,`crsCode1`,`crsCode2`,`nlcCode1`,`nlcCode2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentTravel value) {
        // Binding here mirrors the REPLACE adapter exactly; a new field must be added to both.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId1());
        stmt.bindLong(3, value.getId2());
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
    this.__preparedStmtOfDeleteSingle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_travel_table where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_travel_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExcessRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the three largest ids. With ids 1 to 5 it keeps 5, 4 and 3 and
        // deletes 1 and 2; with three rows or fewer nothing is deleted.
        final String _query = "DELETE FROM recent_travel_table where id NOT IN (SELECT id from recent_travel_table ORDER BY id DESC LIMIT 3)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecentTravel recentTravel) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row whose id (or other unique key) already exists is replaced in full rather than
      // causing an error.
      __insertionAdapterOfRecentTravel.insert(recentTravel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<RecentTravel> recentTravelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction; a row that conflicts is skipped silently, and the rest are
      // still inserted.
      __insertionAdapterOfRecentTravel_1.insert(recentTravelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingle(final int id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be released in finally, or later calls cannot
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingle.acquire();
    int _argIndex = 1;
    // The only placeholder is the id; an id with no matching row deletes nothing and raises no
    // error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement is not handed to another caller
      // while it is still running.
      __preparedStmtOfDeleteSingle.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
    // Run this after inserts to cap the table at three rows.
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
  public LiveData<List<RecentTravel>> getRecentTravelsList() {
    // Rows come back with the largest id first.
    final String _sql = "SELECT * FROM recent_travel_table ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs again each time recent_travel_table is invalidated by a write, and the
    // LiveData emits the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"recent_travel_table"}, false, new Callable<List<RecentTravel>>() {
      @Override
      public List<RecentTravel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails if a column is missing, so a schema change without
          // matching code fails loudly here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id1");
          final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id2");
          final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
          final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
          final int _cursorIndexOfCrsCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crsCode1");
          final int _cursorIndexOfCrsCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crsCode2");
          final int _cursorIndexOfNlcCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "nlcCode1");
          final int _cursorIndexOfNlcCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "nlcCode2");
          // Sized from the row count, so the list never has to grow; an empty table yields an
          // empty list, never null.
          final List<RecentTravel> _result = new ArrayList<RecentTravel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentTravel _item;
            _item = new RecentTravel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpId1;
            _tmpId1 = _cursor.getInt(_cursorIndexOfId1);
            _item.setId1(_tmpId1);
            final int _tmpId2;
            _tmpId2 = _cursor.getInt(_cursorIndexOfId2);
            _item.setId2(_tmpId2);
            final String _tmpName1;
            // getString returns null for a NULL column, so the nullable fields round-trip the
            // nulls written by bind.
            _tmpName1 = _cursor.getString(_cursorIndexOfName1);
            _item.setName1(_tmpName1);
            final String _tmpName2;
            _tmpName2 = _cursor.getString(_cursorIndexOfName2);
            _item.setName2(_tmpName2);
            final String _tmpCrsCode1;
            _tmpCrsCode1 = _cursor.getString(_cursorIndexOfCrsCode1);
            _item.setCrsCode1(_tmpCrsCode1);
            final String _tmpCrsCode2;
            _tmpCrsCode2 = _cursor.getString(_cursorIndexOfCrsCode2);
            _item.setCrsCode2(_tmpCrsCode2);
            final String _tmpNlcCode1;
            _tmpNlcCode1 = _cursor.getString(_cursorIndexOfNlcCode1);
            _item.setNlcCode1(_tmpNlcCode1);
            final String _tmpNlcCode2;
            _tmpNlcCode2 = _cursor.getString(_cursorIndexOfNlcCode2);
            _item.setNlcCode2(_tmpNlcCode2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, because the same query runs again on
          // every change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is kept for the whole life of the LiveData and is returned to the pool
        // only when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
