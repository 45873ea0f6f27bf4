/*
 * Maps SeasonTicketSearchCriteria objects to and from rows of season_ticket_search_criteria_table,
 * using the Room database passed to the constructor. The constructor builds three reusable
 * statements: an insert, an update keyed by id and a delete of every row. Each write method wraps
 * its statement in a transaction, so a failure rolls back. Location, date and railcard fields go
 * through Converters into text or integer columns, and booleans become 1 or 0. Reads come back as
 * LiveData that re-runs the select whenever Room sees the table change, and yield only the first
 * row, or null when the table is empty.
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

import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.typeconverters.Converters;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SeasonTicketSearchCriteriaDao_Impl implements SeasonTicketSearchCriteriaDao {
  /**
   * Database that every statement and transaction here runs on; each adapter below is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert statement using OR ABORT, so a constraint violation aborts the statement with
   * an error instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<SeasonTicketSearchCriteria> __insertionAdapterOfSeasonTicketSearchCriteria;

  private final EntityDeletionOrUpdateAdapter<SeasonTicketSearchCriteria> __updateAdapterOfSeasonTicketSearchCriteria;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SeasonTicketSearchCriteriaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeasonTicketSearchCriteria = new EntityInsertionAdapter<SeasonTicketSearchCriteria>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL rather than 0, while any other id, say 7, is
        // written as is. The column order here fixes bind indexes 1 to 14 below.
        return "INSERT OR ABORT INTO `season_ticket_search_criteria_table` (`id`,`adults`,`children`,`origin`,`destination`,`transitStation`,`startDate`,`endDate`,`birthDate`,`weekly`,`monthly`,`annual`,`custom`,`selected_railcards`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonTicketSearchCriteria value) {
        // Indexes follow the column list: 1 is id, 2 and 3 the adult and child flags, 4 to 6 the
        // three locations, 7 to 9 the dates, 10 to 13 the period flags and 14 the railcards.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        _tmp = value.isAdults() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChildren() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final String _tmp_2 = Converters.locationToString(value.getOrigin());
        // A null from the converter is bound as SQL NULL, because bindString does not accept null.
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = Converters.locationToString(value.getDestination());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4 = Converters.locationToString(value.getTransitStation());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        // Dates become Long timestamps, and a null result leaves the column NULL rather than 0.
        final Long _tmp_5 = Converters.dateTimeToTimestamp(value.getStartDate());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_5);
        }
        final Long _tmp_6 = Converters.dateTimeToTimestamp(value.getEndDate());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_6);
        }
        final Long _tmp_7 = Converters.dateTimeToTimestamp(value.getBirthDate());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_7);
        }
        final int _tmp_8;
        _tmp_8 = value.isWeekly() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isMonthly() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isAnnual() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isCustom() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        // The converter flattens the railcard list into one string; if it returns null, the column
        // is set to NULL.
        final String _tmp_12 = Converters.railcardListToString(value.getSelectedRailcard());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
      }
    };
    // Update binding mirrors the insert for indexes 1 to 14 and then repeats the id for the WHERE
    // clause. The matched row is therefore the one whose id equals the object's id, and id is
    // rewritten to that same value.
    this.__updateAdapterOfSeasonTicketSearchCriteria = new EntityDeletionOrUpdateAdapter<SeasonTicketSearchCriteria>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `season_ticket_search_criteria_table` SET `id` = ?,`adults` = ?,`children` = ?,`origin` = ?,`destination` = ?,`transitStation` = ?,`startDate` = ?,`endDate` = ?,`birthDate` = ?,`weekly` = ?,`monthly` = ?,`annual` = ?,`custom` = ?,`selected_railcards` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonTicketSearchCriteria value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isAdults() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChildren() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final String _tmp_2 = Converters.locationToString(value.getOrigin());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = Converters.locationToString(value.getDestination());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4 = Converters.locationToString(value.getTransitStation());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final Long _tmp_5 = Converters.dateTimeToTimestamp(value.getStartDate());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_5);
        }
        final Long _tmp_6 = Converters.dateTimeToTimestamp(value.getEndDate());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_6);
        }
        final Long _tmp_7 = Converters.dateTimeToTimestamp(value.getBirthDate());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_7);
        }
        final int _tmp_8;
        _tmp_8 = value.isWeekly() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isMonthly() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isAnnual() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isCustom() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final String _tmp_12 = Converters.railcardListToString(value.getSelectedRailcard());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
        // Index 15 is the WHERE id. If no row has this id, the update changes nothing and handle
        // reports 0.
        stmt.bindLong(15, value.getId());
      }
    };
    // Shared statement that deletes every row. Each acquire hands out a compiled copy and must be
    // followed by a release so the copy can be reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM season_ticket_search_criteria_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SeasonTicketSearchCriteria ticketSearchCriteria) {
    // Fails fast if this blocking call is made inside a Room suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeasonTicketSearchCriteria.insert(ticketSearchCriteria);
      // Marked successful only after the insert returns. If the insert throws, endTransaction
      // rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SeasonTicketSearchCriteria ticketSearchCriteria) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with the object's id exists, 0
      // when none does.
      _total +=__updateAdapterOfSeasonTicketSearchCriteria.handle(ticketSearchCriteria);
      __db.setTransactionSuccessful();
      // The count is returned before the finally block runs, so endTransaction commits only after
      // setTransactionSuccessful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts so the finally block can always release it, even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, which returns the statement to the shared pool for
      // the next deleteAll.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<SeasonTicketSearchCriteria> getSeasonTicketSearchCriteria() {
    final String _sql = "SELECT * FROM season_ticket_search_criteria_table";
    // Zero bind arguments, as the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData observes only this table: any write through insert, update or deleteAll marks
    // it invalid, and the Callable runs again to produce a fresh value. The false flag means the
    // read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"season_ticket_search_criteria_table"}, false, new Callable<SeasonTicketSearchCriteria>() {
      @Override
      public SeasonTicketSearchCriteria call() throws Exception {
        // The cursor is closed in the finally block on every path, including when a column lookup
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name, so a column missing from the table throws here instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfTransitStation = CursorUtil.getColumnIndexOrThrow(_cursor, "transitStation");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfWeekly = CursorUtil.getColumnIndexOrThrow(_cursor, "weekly");
          final int _cursorIndexOfMonthly = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly");
          final int _cursorIndexOfAnnual = CursorUtil.getColumnIndexOrThrow(_cursor, "annual");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfSelectedRailcard = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_railcards");
          final SeasonTicketSearchCriteria _result;
          // Only the first row is read and any extra rows are ignored. An empty table yields null,
          // which observers receive as the value.
          if(_cursor.moveToFirst()) {
            _result = new SeasonTicketSearchCriteria();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpAdults;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAdults);
            // Any nonzero stored value counts as true, matching the 1 or 0 written by the
            // adapters.
            _tmpAdults = _tmp != 0;
            _result.setAdults(_tmpAdults);
            final boolean _tmpChildren;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChildren);
            _tmpChildren = _tmp_1 != 0;
            _result.setChildren(_tmpChildren);
            final String _tmp_2;
            // getString gives null for a NULL column, and the converter receives that null
            // unchanged.
            _tmp_2 = _cursor.getString(_cursorIndexOfOrigin);
            _result.setOrigin(Converters.stringToLocation(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDestination);
            _result.setDestination(Converters.stringToLocation(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfTransitStation);
            _result.setTransitStation(Converters.stringToLocation(_tmp_4));
            final Long _tmp_5;
            // isNull is checked first because getLong on a NULL column yields 0, which would turn
            // a missing date into timestamp 0.
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _result.setStartDate(Converters.timestampToDateTime(_tmp_5));
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _result.setEndDate(Converters.timestampToDateTime(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfBirthDate);
            }
            _result.setBirthDate(Converters.timestampToDateTime(_tmp_7));
            final boolean _tmpWeekly;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWeekly);
            _tmpWeekly = _tmp_8 != 0;
            _result.setWeekly(_tmpWeekly);
            final boolean _tmpMonthly;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMonthly);
            _tmpMonthly = _tmp_9 != 0;
            _result.setMonthly(_tmpMonthly);
            final boolean _tmpAnnual;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAnnual);
            _tmpAnnual = _tmp_10 != 0;
            _result.setAnnual(_tmpAnnual);
            final boolean _tmpCustom;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfCustom);
            _tmpCustom = _tmp_11 != 0;
            _result.setCustom(_tmpCustom);
            final String _tmp_12;
            // The stored railcard text is handed back to the converter to rebuild the list.
            _tmp_12 = _cursor.getString(_cursorIndexOfSelectedRailcard);
            _result.setSelectedRailcard(Converters.stringToRailcardList(_tmp_12));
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
        // Returns the pooled query object once the Callable is collected, because the LiveData may
        // re-run the query for as long as it lives.
        _statement.release();
      }
    });
  }
}
