/*
 * Stores and reads a set of ticket search criteria in one Room table. Each criteria object is
 * flattened into thirteen columns. Converters turns locations, date-times and the railcard list
 * into strings or longs, and missing values are bound as SQL NULL. insert, update and deleteAll
 * each run in their own transaction on the calling thread. getTicketSearchCriteria returns
 * LiveData that re-runs its query whenever this table is invalidated, and it maps only the first
 * row returned.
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

import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.typeconverters.Converters;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TicketSearchCriteriaDao_Impl implements TicketSearchCriteriaDao {
  /**
   * Database that every adapter and shared statement is bound to; it also opens the transactions
   * and supplies the invalidation tracker used by the LiveData query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketSearchCriteria> __insertionAdapterOfTicketSearchCriteria;

  private final EntityDeletionOrUpdateAdapter<TicketSearchCriteria> __updateAdapterOfTicketSearchCriteria;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TicketSearchCriteriaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites any row that has the same id instead of failing. nullif(?, 0)
    // stores NULL in place of an id of 0, so an object with id 0 does not take key 0, while an
    // object with id 5 replaces row 5.
    this.__insertionAdapterOfTicketSearchCriteria = new EntityInsertionAdapter<TicketSearchCriteria>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ticket_search_criteria_table` (`id`,`adults`,`children`,`origin`,`destination`,`outwardDate`,`returnDate`,`outwardSearchType`,`returnSearchType`,`journeyType`,`transitOption`,`transitStation`,`selected_railcards`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSearchCriteria value) {
        // Bind indexes are 1-based and must follow the column order in the INSERT text; if either
        // side is reordered, values shift silently into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAdults());
        stmt.bindLong(3, value.getChildren());
        // A null result from the converter must go through bindNull, because bindString does not
        // accept null.
        final String _tmp = Converters.locationToString(value.getOrigin());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = Converters.locationToString(value.getDestination());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Timestamps are held as a boxed Long so that a missing date stays NULL instead of
        // becoming 0.
        final Long _tmp_2 = Converters.dateTimeToTimestamp(value.getOutwardDate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = Converters.dateTimeToTimestamp(value.getReturnDate());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        if (value.getOutwardSearchType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOutwardSearchType());
        }
        if (value.getReturnSearchType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReturnSearchType());
        }
        // journeyType is a primitive int, so it is always bound as a number and is never NULL.
        stmt.bindLong(10, value.getJourneyType());
        if (value.getTransitOption() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTransitOption());
        }
        final String _tmp_4 = Converters.locationToString(value.getTransitStation());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        // The whole railcard list is stored as a single string column.
        final String _tmp_5 = Converters.railcardListToString(value.getSelectedRailcards());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
      }
    };
    // OR ABORT makes a constraint violation fail the statement, which throws out of update before
    // setTransactionSuccessful runs.
    this.__updateAdapterOfTicketSearchCriteria = new EntityDeletionOrUpdateAdapter<TicketSearchCriteria>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ticket_search_criteria_table` SET `id` = ?,`adults` = ?,`children` = ?,`origin` = ?,`destination` = ?,`outwardDate` = ?,`returnDate` = ?,`outwardSearchType` = ?,`returnSearchType` = ?,`journeyType` = ?,`transitOption` = ?,`transitStation` = ?,`selected_railcards` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSearchCriteria value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAdults());
        stmt.bindLong(3, value.getChildren());
        final String _tmp = Converters.locationToString(value.getOrigin());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = Converters.locationToString(value.getDestination());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final Long _tmp_2 = Converters.dateTimeToTimestamp(value.getOutwardDate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = Converters.dateTimeToTimestamp(value.getReturnDate());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        if (value.getOutwardSearchType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOutwardSearchType());
        }
        if (value.getReturnSearchType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReturnSearchType());
        }
        stmt.bindLong(10, value.getJourneyType());
        if (value.getTransitOption() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTransitOption());
        }
        final String _tmp_4 = Converters.locationToString(value.getTransitStation());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = Converters.railcardListToString(value.getSelectedRailcards());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        // Parameter 14 feeds the WHERE clause. It carries the same id as parameter 1, so the key
        // itself never changes and only a row already holding that id is touched.
        stmt.bindLong(14, value.getId());
      }
    };
    // The DELETE is compiled once and lent out through acquire and release, so each acquire must
    // be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticket_search_criteria_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TicketSearchCriteria ticketSearchCriteria) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
      // finally then commits, or rolls back after an exception.
      __insertionAdapterOfTicketSearchCriteria.insert(ticketSearchCriteria);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TicketSearchCriteria ticketSearchCriteria) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 if a row with this id exists, 0 if none does.
      int _total = __updateAdapterOfTicketSearchCriteria.handle(ticketSearchCriteria);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<TicketSearchCriteria> getTicketSearchCriteria() {
    final String _sql = "SELECT * FROM ticket_search_criteria_table";
    // The query has no placeholders, hence zero arguments. This pooled query object lives as long
    // as the LiveData and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches only this table; false means the query is not wrapped in a transaction.
    // The Callable re-runs on each change while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ticket_search_criteria_table"}, false, new Callable<TicketSearchCriteria>() {
      @Override
      public TicketSearchCriteria call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name on every run; getColumnIndexOrThrow throws if the
          // table lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfOutwardDate = CursorUtil.getColumnIndexOrThrow(_cursor, "outwardDate");
          final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
          final int _cursorIndexOfOutwardSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "outwardSearchType");
          final int _cursorIndexOfReturnSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "returnSearchType");
          final int _cursorIndexOfJourneyType = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyType");
          final int _cursorIndexOfTransitOption = CursorUtil.getColumnIndexOrThrow(_cursor, "transitOption");
          final int _cursorIndexOfTransitStation = CursorUtil.getColumnIndexOrThrow(_cursor, "transitStation");
          final int _cursorIndexOfSelectedRailcards = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_railcards");
          final TicketSearchCriteria _result;
          // Only the first row is mapped and any others are ignored; an empty table yields null,
          // so observers must handle a null value.
          if(_cursor.moveToFirst()) {
            _result = new TicketSearchCriteria();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpAdults;
            _tmpAdults = _cursor.getInt(_cursorIndexOfAdults);
            _result.setAdults(_tmpAdults);
            final int _tmpChildren;
            _tmpChildren = _cursor.getInt(_cursorIndexOfChildren);
            _result.setChildren(_tmpChildren);
            final String _tmp;
            // getString returns null for a NULL column, and Converters decides what a null
            // location becomes.
            _tmp = _cursor.getString(_cursorIndexOfOrigin);
            _result.setOrigin(Converters.stringToLocation(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDestination);
            _result.setDestination(Converters.stringToLocation(_tmp_1));
            final Long _tmp_2;
            // The isNull check is needed because getLong reads NULL as 0, which would turn a
            // missing date into a timestamp of zero.
            if (_cursor.isNull(_cursorIndexOfOutwardDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfOutwardDate);
            }
            _result.setOutwardDate(Converters.timestampToDateTime(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReturnDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfReturnDate);
            }
            _result.setReturnDate(Converters.timestampToDateTime(_tmp_3));
            final String _tmpOutwardSearchType;
            _tmpOutwardSearchType = _cursor.getString(_cursorIndexOfOutwardSearchType);
            _result.setOutwardSearchType(_tmpOutwardSearchType);
            final String _tmpReturnSearchType;
            _tmpReturnSearchType = _cursor.getString(_cursorIndexOfReturnSearchType);
            _result.setReturnSearchType(_tmpReturnSearchType);
            final int _tmpJourneyType;
            _tmpJourneyType = _cursor.getInt(_cursorIndexOfJourneyType);
            _result.setJourneyType(_tmpJourneyType);
            final String _tmpTransitOption;
            _tmpTransitOption = _cursor.getString(_cursorIndexOfTransitOption);
            _result.setTransitOption(_tmpTransitOption);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfTransitStation);
            _result.setTransitStation(Converters.stringToLocation(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfSelectedRailcards);
            _result.setSelectedRailcards(Converters.stringToRailcardList(_tmp_5));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is returned to the pool only when this Callable is finalized, because the
      // LiveData may run it any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
