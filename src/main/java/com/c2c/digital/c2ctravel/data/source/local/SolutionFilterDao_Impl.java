/*
 * Stores and reads SolutionFilter objects in the SolutionFilter table through the given Room
 * database. Five boolean filter flags are written as 1 or 0 beside an id and read back with any
 * nonzero value meaning true. Insert replaces a clashing row, update matches on id and deleteAll
 * empties the table, each inside its own transaction. getFilters returns LiveData that re-runs the
 * select whenever the table changes and yields the first row or null.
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

import com.c2c.digital.c2ctravel.data.SolutionFilter;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SolutionFilterDao_Impl implements SolutionFilterDao {
  private final RoomDatabase __db;

  /**
   * Insert statement using OR REPLACE: a row that clashes on a constraint is removed and the new
   * row is written in its place.
   */
  private final EntityInsertionAdapter<SolutionFilter> __insertionAdapterOfSolutionFilter;

  private final EntityDeletionOrUpdateAdapter<SolutionFilter> __updateAdapterOfSolutionFilter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SolutionFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolutionFilter = new EntityInsertionAdapter<SolutionFilter>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL rather than 0, while a nonzero id such as 3 is
        // kept as is.
        return "INSERT OR REPLACE INTO `SolutionFilter` (`id`,`filterStandard`,`filterFirst`,`filterFastTrain`,`filterDirectTrainOnly`,`filterSmartcardOnly`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolutionFilter value) {
        // Bind indexes follow the column list: 1 is id, then 2 to 6 hold the standard, first,
        // fast, direct-only and smartcard-only flags as 1 or 0.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isFilterStandard() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFilterFirst() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFilterFastTrain() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFilterDirectTrainOnly() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFilterSmartcardOnly() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
      }
    };
    // Update binds the same six values and then the id again at index 7 for the WHERE clause, so
    // only the row with the object's id changes.
    this.__updateAdapterOfSolutionFilter = new EntityDeletionOrUpdateAdapter<SolutionFilter>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SolutionFilter` SET `id` = ?,`filterStandard` = ?,`filterFirst` = ?,`filterFastTrain` = ?,`filterDirectTrainOnly` = ?,`filterSmartcardOnly` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolutionFilter value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isFilterStandard() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFilterFirst() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFilterFastTrain() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFilterDirectTrainOnly() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFilterSmartcardOnly() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        // If no row has this id, nothing changes and update returns 0.
        stmt.bindLong(7, value.getId());
      }
    };
    // Shared delete-all statement; each acquire must be matched by a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolutionFilter";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SolutionFilter filters) {
    // Rejects this blocking call if it is made inside a Room suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSolutionFilter.insert(filters);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SolutionFilter filters) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle yields the count of rows changed: 1 or 0, depending on whether the id exists.
      _total +=__updateAdapterOfSolutionFilter.handle(filters);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction starts so the finally block releases it even when the delete
    // throws.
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
  public LiveData<SolutionFilter> getFilters() {
    final String _sql = "SELECT * FROM SolutionFilter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the SolutionFilter table, so writes to it make the Callable run again. The
    // false flag means no transaction wraps the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SolutionFilter"}, false, new Callable<SolutionFilter>() {
      @Override
      public SolutionFilter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFilterStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "filterStandard");
          final int _cursorIndexOfFilterFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "filterFirst");
          final int _cursorIndexOfFilterFastTrain = CursorUtil.getColumnIndexOrThrow(_cursor, "filterFastTrain");
          final int _cursorIndexOfFilterDirectTrainOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "filterDirectTrainOnly");
          final int _cursorIndexOfFilterSmartcardOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSmartcardOnly");
          final SolutionFilter _result;
          // Only the first row becomes the result, and an empty table gives null to observers.
          if(_cursor.moveToFirst()) {
            _result = new SolutionFilter();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpFilterStandard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFilterStandard);
            // A stored 1 or 0 is read back, with any nonzero value treated as true.
            _tmpFilterStandard = _tmp != 0;
            _result.setFilterStandard(_tmpFilterStandard);
            final boolean _tmpFilterFirst;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFilterFirst);
            _tmpFilterFirst = _tmp_1 != 0;
            _result.setFilterFirst(_tmpFilterFirst);
            final boolean _tmpFilterFastTrain;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFilterFastTrain);
            _tmpFilterFastTrain = _tmp_2 != 0;
            _result.setFilterFastTrain(_tmpFilterFastTrain);
            final boolean _tmpFilterDirectTrainOnly;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFilterDirectTrainOnly);
            _tmpFilterDirectTrainOnly = _tmp_3 != 0;
            _result.setFilterDirectTrainOnly(_tmpFilterDirectTrainOnly);
            final boolean _tmpFilterSmartcardOnly;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFilterSmartcardOnly);
            _tmpFilterSmartcardOnly = _tmp_4 != 0;
            _result.setFilterSmartcardOnly(_tmpFilterSmartcardOnly);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path, including when a missing column throws above.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the Callable is collected, because the query is reused for
        // every re-run while the LiveData lives.
        _statement.release();
      }
    });
  }
}
