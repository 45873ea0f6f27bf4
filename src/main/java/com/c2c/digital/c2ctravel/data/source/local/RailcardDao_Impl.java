/*
 * Stores and reads railcard rows in railcard_table for the RailcardDao interface, backed by a Room
 * database. Inserts go through one shared insertion adapter inside a transaction, and deleteAll
 * reuses a pooled delete statement. getRailcardsList returns LiveData that re-runs its SELECT
 * whenever Room's invalidation tracker reports a change to railcard_table. The allowedInType list
 * is kept in one text column, converted by Converters on the way in and on the way out.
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

import com.c2c.digital.c2ctravel.data.typeconverters.Converters;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RailcardDao_Impl implements RailcardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RailcardNew> __insertionAdapterOfRailcardNew;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RailcardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE makes a row that breaks a table constraint be skipped without an error, so
    // the row already stored is kept.
    this.__insertionAdapterOfRailcardNew = new EntityInsertionAdapter<RailcardNew>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `railcard_table` (`name`,`maxAdults`,`maxChild`,`minAdults`,`minChild`,`allowedInType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RailcardNew value) {
        // A null name is bound as SQL NULL instead of being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Bind indices are 1-based and follow the column order of the INSERT above; the int counts
        // are widened to long for binding.
        stmt.bindLong(2, value.getMaxAdults());
        stmt.bindLong(3, value.getMaxChild());
        stmt.bindLong(4, value.getMinAdults());
        stmt.bindLong(5, value.getMinChild());
        // The list is flattened into one string, and a null result from the converter is stored as
        // NULL.
        final String _tmp = Converters.railcardNewListToString(value.getAllowedInType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    // A single statement is shared across calls; each use must acquire it and then release it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM railcard_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(RailcardNew railcardNew) {
    // Checks that the blocking work below is not being run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRailcardNew.insert(railcardNew);
      // This is reached only if the insert did not throw; otherwise endTransaction rolls the work
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<RailcardNew> railcards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a thrown exception undoes every row. Rows
      // skipped by IGNORE do not count as failures.
      __insertionAdapterOfRailcardNew.insert(railcards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
      // The statement is released after the transaction ends, even when the delete throws, so it
      // goes back to the pool.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RailcardNew>> getRailcardsList() {
    final String _sql = "SELECT * FROM railcard_table";
    // The query has zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches railcard_table, and false means the query is not wrapped in a
    // transaction. The Callable is re-run to build a fresh list after each change while observers
    // are active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"railcard_table"}, false, new Callable<List<RailcardNew>>() {
      @Override
      public List<RailcardNew> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once per query; a missing column throws instead of
          // reading the wrong data.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMaxAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAdults");
          final int _cursorIndexOfMaxChild = CursorUtil.getColumnIndexOrThrow(_cursor, "maxChild");
          final int _cursorIndexOfMinAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "minAdults");
          final int _cursorIndexOfMinChild = CursorUtil.getColumnIndexOrThrow(_cursor, "minChild");
          final int _cursorIndexOfAllowedInType = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedInType");
          // The list is pre-sized to the cursor's row count.
          final List<RailcardNew> _result = new ArrayList<RailcardNew>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RailcardNew _item;
            _item = new RailcardNew();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpMaxAdults;
            _tmpMaxAdults = _cursor.getInt(_cursorIndexOfMaxAdults);
            _item.setMaxAdults(_tmpMaxAdults);
            final int _tmpMaxChild;
            _tmpMaxChild = _cursor.getInt(_cursorIndexOfMaxChild);
            _item.setMaxChild(_tmpMaxChild);
            final int _tmpMinAdults;
            _tmpMinAdults = _cursor.getInt(_cursorIndexOfMinAdults);
            _item.setMinAdults(_tmpMinAdults);
            final int _tmpMinChild;
            _tmpMinChild = _cursor.getInt(_cursorIndexOfMinChild);
            _item.setMinChild(_tmpMinChild);
            final List<String> _tmpAllowedInType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAllowedInType);
            // The stored text is turned back into the list form by the same Converters class that
            // flattened it.
            _tmpAllowedInType = Converters.stringToRailcardNewList(_tmp);
            _item.setAllowedInType(_tmpAllowedInType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is reused by every re-run, so it is released only when this Callable is
        // finalized.
        _statement.release();
      }
    });
  }
}
