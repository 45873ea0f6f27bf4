/*
 * Stores and reads recent searches in the recent_searches table through Room, with every row
 * scoped by a pageType and ordered by a position column. The write methods each run one SQL
 * statement inside their own transaction. The shared statements are compiled once and borrowed
 * with acquire and release on every call. None of these methods calls another, so shifting
 * positions, inserting and trimming are separate steps that each commit on their own unless the
 * caller wraps them in an outer transaction. The two observe methods return LiveData that re-runs
 * its query whenever a tracked table changes. The variant with locations reads up to three search
 * rows, gathers their origin and destination ids, loads the matching location_table rows in
 * batches, and joins them in memory.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.c2c.digital.c2ctravel.data.Facility;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.RecentSearchEntity;
import com.c2c.digital.c2ctravel.data.RecentWithLocations;
import com.c2c.digital.c2ctravel.data.typeconverters.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one insertion adapter and four shared statements, all built in the constructor against the
 * same database, so every method works on one connection pool and one invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDao_Impl implements RecentSearchDao {
  // Every query, transaction and LiveData invalidation goes through this database, so the
  // statements below are only valid for it.
  private final RoomDatabase __db;

  // Compiled once and reused for each insert; the SQL and the binding order it defines must stay
  // in step.
  private final EntityInsertionAdapter<RecentSearchEntity> __insertionAdapterOfRecentSearchEntity;

  // Shared statements hold one compiled statement and hand it out through acquire; release must
  // follow every acquire, which is why each method calls it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfShiftAllDown;

  private final SharedSQLiteStatement __preparedStmtOfTrimTo3;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdIfExists;

  public RecentSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchEntity = new EntityInsertionAdapter<RecentSearchEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the row id, while any nonzero
        // id is stored as given; OR ABORT makes a constraint conflict throw instead of replacing
        // the existing row.
        return "INSERT OR ABORT INTO `recent_searches` (`id`,`originId`,`destinationId`,`position`,`pageType`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearchEntity value) {
        // Indexes 1 to 5 follow the column list in the INSERT above, and index 1 is the value that
        // nullif tests against 0.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.originId);
        stmt.bindLong(3, value.destinationId);
        stmt.bindLong(4, value.position);
        stmt.bindLong(5, value.pageType);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching on pageType as well as id means an id that belongs to another page type deletes
        // nothing.
        final String _query = "DELETE FROM recent_searches WHERE pageType = ? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfShiftAllDown = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every row of the page type one slot later; for example positions 0, 1, 2 become 1,
        // 2, 3, and rows of other page types are untouched.
        final String _query = "UPDATE recent_searches SET position = position + 1 WHERE pageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTrimTo3 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with position 0, 1 or 2 survive; after a shift that left positions 1, 2, 3,
        // the row at 3 is deleted.
        final String _query = "DELETE FROM recent_searches WHERE pageType = ? AND position >= 3";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdIfExists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // When no row matches, the subquery yields NULL, and id = NULL matches nothing, so the
        // delete does nothing; LIMIT 1 means only one matching row is removed per call even if
        // duplicates exist.
        final String _query = "DELETE FROM recent_searches WHERE pageType = ? AND id = (SELECT id FROM recent_searches WHERE pageType = ? AND originId=? AND destinationId=? LIMIT 1)";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RecentSearchEntity recentSearchEntity) {
    // Room check that fails when a suspending transaction is active on this thread, because this
    // blocking call cannot join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row, which equals the given id when it was nonzero; a
      // conflict throws before setTransactionSuccessful is reached.
      long _result = __insertionAdapterOfRecentSearchEntity.insertAndReturnId(recentSearchEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Without a successful mark, endTransaction rolls the insert back, so a failed insert leaves
      // no partial row.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int pageType, final long id) {
    __db.assertNotSuspendingTransaction();
    // The same compiled statement may serve many calls, so its arguments are rebound each time
    // before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Bind indexes are 1-based and follow the order of the ? markers: pageType first, then id.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pageType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so a caller cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and inside finally, so the statement goes back to the
      // shared slot even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void shiftAllDown(final int pageType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfShiftAllDown.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pageType);
    __db.beginTransaction();
    try {
      // Runs as one UPDATE, so every position of the page type moves together or not at all.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfShiftAllDown.release(_stmt);
    }
  }

  @Override
  public void trimTo3(final int pageType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTrimTo3.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pageType);
    __db.beginTransaction();
    try {
      // Rows of other page types keep any position, since pageType is bound at index 1.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTrimTo3.release(_stmt);
    }
  }

  @Override
  public void deleteByIdIfExists(final int pageType, final int originId, final int destinationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdIfExists.acquire();
    int _argIndex = 1;
    // pageType appears twice in the SQL, once outside and once in the subquery, so it is bound at
    // indexes 1 and 2; originId and destinationId take 3 and 4, and changing the SQL means
    // changing these indexes too.
    _stmt.bindLong(_argIndex, pageType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pageType);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, originId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, destinationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdIfExists.release(_stmt);
    }
  }

  @Override
  public Long findId(final int pageType, final int originId, final int destinationId) {
    final String _sql = "SELECT id FROM recent_searches WHERE pageType = ? AND originId=? AND destinationId=? LIMIT 1";
    // The 3 is the number of ? markers; the acquired query comes from a pool and is handed back in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, originId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, destinationId);
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal are requested, since at most one row comes back.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // Null is returned both when no row matches and when the id column is NULL, so a caller sees
      // the same result in both cases.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is returned to its pool only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RecentSearchEntity>> observeTop3(final int pageType) {
    // LIMIT 3 caps the list even when trimTo3 has not run, and ascending position puts position 0
    // first.
    final String _sql = "SELECT * FROM recent_searches WHERE pageType = ? ORDER BY position ASC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageType);
    // Only recent_searches is tracked, so the callable re-runs whenever that table changes while
    // the LiveData is active; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"recent_searches"}, false, new Callable<List<RecentSearchEntity>>() {
      @Override
      public List<RecentSearchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by name and throws if the column is missing, which SELECT * on
          // this table rules out.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
          final List<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentSearchEntity _item;
            final int _tmpOriginId;
            _tmpOriginId = _cursor.getInt(_cursorIndexOfOriginId);
            final int _tmpDestinationId;
            _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpPageType;
            _tmpPageType = _cursor.getInt(_cursorIndexOfPageType);
            // The constructor takes no id, so the id is read and assigned after the object is
            // built.
            _item = new RecentSearchEntity(_tmpOriginId,_tmpDestinationId,_tmpPosition,_tmpPageType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query stays bound for the life of the LiveData, because the callable may run many
      // times; it goes back to the pool only when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RecentWithLocations>> observeTop3WithLocations(final int pageType) {
    final String _sql = "SELECT * FROM recent_searches WHERE pageType = ? ORDER BY position ASC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageType);
    // Tracking location_table too means a change to a station also re-emits the list; true runs
    // each evaluation inside a transaction so the search rows and the locations come from one
    // consistent state.
    return __db.getInvalidationTracker().createLiveData(new String[]{"location_table","recent_searches"}, true, new Callable<List<RecentWithLocations>>() {
      @Override
      public List<RecentWithLocations> call() throws Exception {
        __db.beginTransaction();
        try {
          // The true flag lets Room copy the cursor into memory when needed; the cursor is walked
          // twice below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
            final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
            // Keys go into sparse arrays with null values, so duplicate ids collapse; origins 5,
            // 5, 9 give the keys 5 and 9.
            final LongSparseArray<Location> _collectionorigin = new LongSparseArray<Location>();
            final LongSparseArray<Location> _collectiondestination = new LongSparseArray<Location>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfOriginId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfOriginId);
                _collectionorigin.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfDestinationId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfDestinationId);
                _collectiondestination.put(_tmpKey_1, null);
              }
            }
            // Rewinds to before the first row so the second pass starts at the top.
            _cursor.moveToPosition(-1);
            // Each call fills the null values of its map in place; origins and destinations are
            // fetched separately, so an id used for both is queried twice.
            __fetchRelationshiplocationTableAscomC2cDigitalC2ctravelDataLocation(_collectionorigin);
            __fetchRelationshiplocationTableAscomC2cDigitalC2ctravelDataLocation(_collectiondestination);
            final List<RecentWithLocations> _result = new ArrayList<RecentWithLocations>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecentWithLocations _item;
              final RecentSearchEntity _tmpRecent;
              // The entity is null only when all five columns are NULL, which a stored row of this
              // table does not produce, so normal rows always yield an entity.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOriginId) && _cursor.isNull(_cursorIndexOfDestinationId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfPageType))) {
                final int _tmpOriginId;
                _tmpOriginId = _cursor.getInt(_cursorIndexOfOriginId);
                final int _tmpDestinationId;
                _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final int _tmpPageType;
                _tmpPageType = _cursor.getInt(_cursorIndexOfPageType);
                _tmpRecent = new RecentSearchEntity(_tmpOriginId,_tmpDestinationId,_tmpPosition,_tmpPageType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpRecent.id = _tmpId;
              }  else  {
                _tmpRecent = null;
              }
              // A location stays null when the id is NULL or when no location_table row had that
              // id, because the map value was left null.
              Location _tmpOriginLocation = null;
              if (!_cursor.isNull(_cursorIndexOfOriginId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfOriginId);
                _tmpOriginLocation = _collectionorigin.get(_tmpKey_2);
              }
              Location _tmpDestinationLocation = null;
              if (!_cursor.isNull(_cursorIndexOfDestinationId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfDestinationId);
                _tmpDestinationLocation = _collectiondestination.get(_tmpKey_3);
              }
              _item = new RecentWithLocations();
              _item.recent = _tmpRecent;
              _item.origin = _tmpOriginLocation;
              _item.destination = _tmpDestinationLocation;
              _result.add(_item);
            }
            // Marked successful only after the whole list is built, so an exception from parsing a
            // location ends the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Takes a map whose keys are location ids and replaces each value with the Location read from
  // location_table; keys with no matching row keep a null value.
  private void __fetchRelationshiplocationTableAscomC2cDigitalC2ctravelDataLocation(
      final LongSparseArray<Location> _map) {
    // An empty map would produce IN (), so the query is skipped.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bind arguments per statement; with Room's limit of 999, 2100 keys are fetched
    // in chunks of 999, 999 and 102 through recursive calls.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Location> _tmpInnerMap = new LongSparseArray<Location>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        final long _item = _map.keyAt(_mapIndex);
        _tmpInnerMap.put(_item, null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiplocationTableAscomC2cDigitalC2ctravelDataLocation(_tmpInnerMap);
          // Copies the fetched locations from the chunk back into the caller's map, overwriting
          // its null placeholders for those keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Location>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk, whose size is below the limit, so the recursion takes the
      // single-query path.
      if(_tmpIndex > 0) {
        __fetchRelationshiplocationTableAscomC2cDigitalC2ctravelDataLocation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so the lookups below find each one by name.
    _stringBuilder.append("SELECT `id`,`name`,`multistationId`,`crsCode`,`nlcCode`,`ojpName`,`timezone`,`visible`,`tvm`,`itso`,`c2c`,`facilities`,`favourite`,`tabRestriction`,`nickname` FROM `location_table` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, matching the placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, and each key fills one placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a missing column; without an id there is no way to match
      // rows to keys, so every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each index below may be -1, and then that field keeps whatever default a new Location has.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfMultistationId = CursorUtil.getColumnIndex(_cursor, "multistationId");
      final int _cursorIndexOfCrsCode = CursorUtil.getColumnIndex(_cursor, "crsCode");
      final int _cursorIndexOfNlcCode = CursorUtil.getColumnIndex(_cursor, "nlcCode");
      final int _cursorIndexOfOjpName = CursorUtil.getColumnIndex(_cursor, "ojpName");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndex(_cursor, "timezone");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndex(_cursor, "visible");
      final int _cursorIndexOfTvm = CursorUtil.getColumnIndex(_cursor, "tvm");
      final int _cursorIndexOfItso = CursorUtil.getColumnIndex(_cursor, "itso");
      final int _cursorIndexOfC2c = CursorUtil.getColumnIndex(_cursor, "c2c");
      final int _cursorIndexOfFacilities = CursorUtil.getColumnIndex(_cursor, "facilities");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(_cursor, "favourite");
      final int _cursorIndexOfTabRestriction = CursorUtil.getColumnIndex(_cursor, "tabRestriction");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndex(_cursor, "nickname");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only ids that were requested get a value, so stray rows cannot add keys to the map.
          if (_map.containsKey(_tmpKey)) {
            final Location _item_1;
            _item_1 = new Location();
            if (_cursorIndexOfId_1 != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfId_1);
              _item_1.setId(_tmp);
            }
            if (_cursorIndexOfName != -1) {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfName);
              _item_1.setName(_tmp_1);
            }
            if (_cursorIndexOfMultistationId != -1) {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfMultistationId);
              _item_1.setMultistationId(_tmp_2);
            }
            if (_cursorIndexOfCrsCode != -1) {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfCrsCode);
              _item_1.setCrsCode(_tmp_3);
            }
            if (_cursorIndexOfNlcCode != -1) {
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfNlcCode);
              _item_1.setNlcCode(_tmp_4);
            }
            if (_cursorIndexOfOjpName != -1) {
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfOjpName);
              _item_1.setOjpName(_tmp_5);
            }
            if (_cursorIndexOfTimezone != -1) {
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfTimezone);
              _item_1.setTimezone(_tmp_6);
            }
            if (_cursorIndexOfVisible != -1) {
              final boolean _tmp_7;
              final int _tmp_8;
              // Booleans are stored as integers and any nonzero value reads as true; 2 gives true
              // and 0 gives false.
              _tmp_8 = _cursor.getInt(_cursorIndexOfVisible);
              _tmp_7 = _tmp_8 != 0;
              _item_1.setVisible(_tmp_7);
            }
            if (_cursorIndexOfTvm != -1) {
              final boolean _tmp_9;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfTvm);
              _tmp_9 = _tmp_10 != 0;
              _item_1.setTvm(_tmp_9);
            }
            if (_cursorIndexOfItso != -1) {
              final boolean _tmp_11;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfItso);
              _tmp_11 = _tmp_12 != 0;
              _item_1.setItso(_tmp_11);
            }
            if (_cursorIndexOfC2c != -1) {
              final boolean _tmp_13;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfC2c);
              _tmp_13 = _tmp_14 != 0;
              _item_1.setC2c(_tmp_13);
            }
            if (_cursorIndexOfFacilities != -1) {
              final List<Facility> _tmp_15;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfFacilities);
              // The facilities column holds one string that Converters turns into the list of
              // Facility objects.
              _tmp_15 = Converters.stringToFacilitiesList(_tmp_16);
              _item_1.setFacilities(_tmp_15);
            }
            if (_cursorIndexOfFavourite != -1) {
              final boolean _tmp_17;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfFavourite);
              _tmp_17 = _tmp_18 != 0;
              _item_1.setFavourite(_tmp_17);
            }
            if (_cursorIndexOfTabRestriction != -1) {
              final String _tmp_19;
              _tmp_19 = _cursor.getString(_cursorIndexOfTabRestriction);
              _item_1.setTabRestriction(_tmp_19);
            }
            if (_cursorIndexOfNickname != -1) {
              final String _tmp_20;
              _tmp_20 = _cursor.getString(_cursorIndexOfNickname);
              _item_1.setNickname(_tmp_20);
            }
            // Replaces the null placeholder for this id; if the table held two rows with the same
            // id, the later row would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when the id column is
      // missing.
      _cursor.close();
    }
  }
}
