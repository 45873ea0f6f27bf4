/*
 * Implements FlexiSearchCriteriaDao on top of a RoomDatabase, mapping FlexiSearchCriteria objects
 * to rows of flexi_search_criteria_table and back. The constructor prepares an insertion adapter,
 * an update adapter and a shared delete statement once. Each write method wraps its adapter or
 * statement in a transaction on the shared __db. Non-primitive fields pass through Converters as
 * Long or String columns. The read returns LiveData that Room re-queries whenever the table is
 * written through __db.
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

import com.c2c.digital.c2ctravel.data.FlexiSearchCriteria;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.c2c.digital.c2ctravel.data.typeconverters.Converters;

import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings("unchecked")
public final class FlexiSearchCriteriaDao_Impl implements FlexiSearchCriteriaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FlexiSearchCriteria> __insertionAdapterOfFlexiSearchCriteria;

  private final EntityDeletionOrUpdateAdapter<FlexiSearchCriteria> __updateAdapterOfFlexiSearchCriteria;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FlexiSearchCriteriaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlexiSearchCriteria = new EntityInsertionAdapter<FlexiSearchCriteria>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new id, while any other id
        // is stored as given. OR ABORT makes an insert that clashes with an existing id throw.
        return "INSERT OR ABORT INTO `flexi_search_criteria_table` (`id`,`startDate`,`adults`,`children`,`origin`,`destination`,`transitStation`,`selected_railcards`,`searchType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlexiSearchCriteria value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = Converters.dateTimeToTimestamp(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindLong(3, value.getAdults());
        stmt.bindLong(4, value.getChildren());
        final String _tmp_1;
        _tmp_1 = Converters.locationToString(value.getOrigin());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.locationToString(value.getDestination());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.locationToString(value.getTransitStation());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.railcardListToString(value.getSelectedRailcard());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        if (value.getSearchType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSearchType());
        }
      }
    };
    this.__updateAdapterOfFlexiSearchCriteria = new EntityDeletionOrUpdateAdapter<FlexiSearchCriteria>(__db) {
      @Override
      public String createQuery() {
        // The id is set to its own value alongside the other eight columns, so the whole row is
        // rewritten in place.
        return "UPDATE OR ABORT `flexi_search_criteria_table` SET `id` = ?,`startDate` = ?,`adults` = ?,`children` = ?,`origin` = ?,`destination` = ?,`transitStation` = ?,`selected_railcards` = ?,`searchType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlexiSearchCriteria value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = Converters.dateTimeToTimestamp(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindLong(3, value.getAdults());
        stmt.bindLong(4, value.getChildren());
        final String _tmp_1;
        _tmp_1 = Converters.locationToString(value.getOrigin());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.locationToString(value.getDestination());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.locationToString(value.getTransitStation());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.railcardListToString(value.getSelectedRailcard());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        if (value.getSearchType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSearchType());
        }
        // The tenth parameter fills WHERE `id` = ?. If no row has this id, nothing changes and
        // update returns 0.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM flexi_search_criteria_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FlexiSearchCriteria search) {
    // Room's check against running this blocking call inside one of its suspending transactions.
    // The row is kept only if setTransactionSuccessful is reached; otherwise endTransaction rolls
    // it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFlexiSearchCriteria.insert(search);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FlexiSearchCriteria search) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the UPDATE changed. An exception skips
      // setTransactionSuccessful, and the finally block rolls back.
      _total +=__updateAdapterOfFlexiSearchCriteria.handle(search);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends. That way it goes back for reuse by later deleteAll calls even when the delete throws.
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
  public LiveData<FlexiSearchCriteria> getFlexiSearchCriteria() {
    final String _sql = "SELECT * FROM flexi_search_criteria_table";
    // Takes zero bind arguments. This query object lives as long as the LiveData's callable rather
    // than one run, and finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the named table and re-runs call() on a background thread whenever the table is
    // written through this database while the LiveData is active. false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"flexi_search_criteria_table"}, false, new Callable<FlexiSearchCriteria>() {
      @Override
      public FlexiSearchCriteria call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter;
          // a missing column makes the lookup throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfTransitStation = CursorUtil.getColumnIndexOrThrow(_cursor, "transitStation");
          final int _cursorIndexOfSelectedRailcard = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_railcards");
          final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
          final FlexiSearchCriteria _result;
          // Only the first row is mapped and any further rows are ignored; with an empty table the
          // LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new FlexiSearchCriteria();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final DateTime _tmpStartDate;
            final Long _tmp;
            // The isNull check passes a NULL startDate to Converters.timestampToDateTime as a null
            // Long rather than as 0.
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = Converters.timestampToDateTime(_tmp);
            _result.setStartDate(_tmpStartDate);
            final int _tmpAdults;
            _tmpAdults = _cursor.getInt(_cursorIndexOfAdults);
            _result.setAdults(_tmpAdults);
            final int _tmpChildren;
            _tmpChildren = _cursor.getInt(_cursorIndexOfChildren);
            _result.setChildren(_tmpChildren);
            final Location _tmpOrigin;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfOrigin);
            _tmpOrigin = Converters.stringToLocation(_tmp_1);
            _result.setOrigin(_tmpOrigin);
            final Location _tmpDestination;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDestination);
            _tmpDestination = Converters.stringToLocation(_tmp_2);
            _result.setDestination(_tmpDestination);
            final Location _tmpTransitStation;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTransitStation);
            _tmpTransitStation = Converters.stringToLocation(_tmp_3);
            _result.setTransitStation(_tmpTransitStation);
            final List<Railcard> _tmpSelectedRailcard;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSelectedRailcard);
            _tmpSelectedRailcard = Converters.stringToRailcardList(_tmp_4);
            _result.setSelectedRailcard(_tmpSelectedRailcard);
            final String _tmpSearchType;
            _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
            _result.setSearchType(_tmpSearchType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even if a conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage-collected and returns the RoomSQLiteQuery to Room. It
        // is not released after each run because every re-query reuses it.
        _statement.release();
      }
    });
  }
}
