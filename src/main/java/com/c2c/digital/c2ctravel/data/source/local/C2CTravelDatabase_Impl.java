/*
 * Defines the app's local SQLite database through Room, with twelve tables, their schema checks
 * and a DAO accessor for each. createOpenHelper hands Room a RoomOpenHelper delegate that creates,
 * drops, opens and validates the tables. createInvalidationTracker lists the same twelve table
 * names so observed queries learn of writes. clearAllTables empties every table in one
 * transaction. Each DAO accessor builds its DAO once, on first use, and shares it. Any table added
 * or renamed must be changed in createAllTables, dropAllTables, onValidateSchema, the tracker list
 * and clearAllTables together, and the schema version and identity hash must change with it.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class whose abstract accessors and hooks come from C2CTravelDatabase. It owns
 * one lazily built DAO per accessor. All twelve accessors lock on this same instance during
 * creation, so two threads asking for different DAOs for the first time take turns briefly.
 */
@SuppressWarnings("unchecked")
public final class C2CTravelDatabase_Impl extends C2CTravelDatabase {
  /**
   * Cached DAO instance, null until locationDao first runs. It is volatile so a thread taking the
   * unlocked fast path sees a fully built object. Without volatile, double-checked locking could
   * publish a half-constructed DAO. The other eleven DAO fields below follow the same rule for
   * their own accessors.
   */
  private volatile LocationDao _locationDao;

  private volatile TicketSearchCriteriaDao _ticketSearchCriteriaDao;

  private volatile FlexiSearchCriteriaDao _flexiSearchCriteriaDao;

  private volatile SolutionFilterDao _solutionFilterDao;

  private volatile SeasonTicketSearchCriteriaDao _seasonTicketSearchCriteriaDao;

  private volatile RoverSearchCriteriaDao _roverSearchCriteriaDao;

  private volatile RailcardDao _railcardDao;

  private volatile RecentTravelsDao _recentTravelsDao;

  private volatile LastSearchDao _lastSearchDao;

  private volatile LastStationDao _lastStationDao;

  private volatile LastSearchDeparturesDao _lastSearchDeparturesDao;

  /**
   * Cached DAO for the recent_searches accessor; written only inside the synchronized block of
   * recentSearchDao.
   */
  private volatile RecentSearchDao _recentSearchDao;

  /**
   * Room calls this while the database is being built, before any DAO runs a query. The helper it
   * returns does not open the file yet; the delegate's callbacks run when a readable or writable
   * database is first requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer passed to the delegate is the schema version. On open, RoomOpenHelper compares
    // it with the version stored in the file. When they differ it runs the registered migrations,
    // or, if destructive fallback is allowed, calls dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(25) {
      // Runs on a brand-new file and after a destructive migration. Every statement uses IF NOT
      // EXISTS, so a table that survived a drop is not recreated and raises no error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id here has no AUTOINCREMENT, so callers must supply it and a repeated id collides
        // with the existing row. The TEXT columns may hold null; every INTEGER column except the
        // key is NOT NULL, so each insert must give a value for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location_table` (`id` INTEGER NOT NULL, `name` TEXT, `multistationId` INTEGER NOT NULL, `crsCode` TEXT, `nlcCode` TEXT, `ojpName` TEXT, `timezone` TEXT, `visible` INTEGER NOT NULL, `tvm` INTEGER NOT NULL, `itso` INTEGER NOT NULL, `c2c` INTEGER NOT NULL, `facilities` TEXT, `favourite` INTEGER NOT NULL, `tabRestriction` TEXT, `nickname` TEXT, PRIMARY KEY(`id`))");
        // Here the id is AUTOINCREMENT, so SQLite assigns increasing keys and does not reuse the
        // key of a deleted row. The two date columns are nullable INTEGERs, so an unset date is
        // stored as null rather than zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_search_criteria_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adults` INTEGER NOT NULL, `children` INTEGER NOT NULL, `origin` TEXT, `destination` TEXT, `outwardDate` INTEGER, `returnDate` INTEGER, `outwardSearchType` TEXT, `returnSearchType` TEXT, `journeyType` INTEGER NOT NULL, `transitOption` TEXT, `transitStation` TEXT, `selected_railcards` TEXT)");
        // Same key scheme as the ticket criteria table. Its column set differs, so the schema
        // check below builds a separate nine-entry map for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flexi_search_criteria_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startDate` INTEGER, `adults` INTEGER NOT NULL, `children` INTEGER NOT NULL, `origin` TEXT, `destination` TEXT, `transitStation` TEXT, `selected_railcards` TEXT, `searchType` TEXT)");
        // This table name keeps its entity-style capitalisation, unlike the snake_case names
        // around it. Every statement that names it, including the tracker list and the DELETE in
        // clearAllTables, must use the same spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SolutionFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filterStandard` INTEGER NOT NULL, `filterFirst` INTEGER NOT NULL, `filterFastTrain` INTEGER NOT NULL, `filterDirectTrainOnly` INTEGER NOT NULL, `filterSmartcardOnly` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `season_ticket_search_criteria_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adults` INTEGER NOT NULL, `children` INTEGER NOT NULL, `origin` TEXT, `destination` TEXT, `transitStation` TEXT, `startDate` INTEGER, `endDate` INTEGER, `birthDate` INTEGER, `weekly` INTEGER NOT NULL, `monthly` INTEGER NOT NULL, `annual` INTEGER NOT NULL, `custom` INTEGER NOT NULL, `selected_railcards` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rover_search_criteria_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adults` INTEGER NOT NULL, `travelDate` INTEGER)");
        // The key is the TEXT name, declared NOT NULL, so each name appears at most once and a row
        // without a name is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `railcard_table` (`name` TEXT NOT NULL, `maxAdults` INTEGER NOT NULL, `maxChild` INTEGER NOT NULL, `minAdults` INTEGER NOT NULL, `minChild` INTEGER NOT NULL, `allowedInType` TEXT, PRIMARY KEY(`name`))");
        // Holds pairs of place columns with suffixes 1 and 2. last_search_table and
        // last_search_departures_table below repeat exactly these nine columns under their own
        // names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_travel_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id1` INTEGER NOT NULL, `id2` INTEGER NOT NULL, `name1` TEXT, `name2` TEXT, `crsCode1` TEXT, `crsCode2` TEXT, `nlcCode1` TEXT, `nlcCode2` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `last_search_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id1` INTEGER NOT NULL, `id2` INTEGER NOT NULL, `name1` TEXT, `name2` TEXT, `crsCode1` TEXT, `crsCode2` TEXT, `nlcCode1` TEXT, `nlcCode2` TEXT)");
        // Keeps only the suffix-1 group of columns, so the schema check below expects five columns
        // for it rather than nine.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `last_station_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id1` INTEGER NOT NULL, `name1` TEXT, `crsCode1` TEXT, `nlcCode1` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `last_search_departures_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id1` INTEGER NOT NULL, `id2` INTEGER NOT NULL, `name1` TEXT, `name2` TEXT, `crsCode1` TEXT, `crsCode2` TEXT, `nlcCode1` TEXT, `nlcCode2` TEXT)");
        // Besides the two id columns it stores a position and a pageType, both NOT NULL integers;
        // the three indexes created next belong to this table only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `originId` INTEGER NOT NULL, `destinationId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `pageType` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_recent_searches_originId` ON `recent_searches` (`originId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_recent_searches_destinationId` ON `recent_searches` (`destinationId`)");
        // The unique index allows one row per combination of pageType, originId and destinationId.
        // For example, a second insert of pageType 1 with origin 5 and destination 9 breaks the
        // constraint, and the insert's conflict handling decides the result.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_searches_pageType_originId_destinationId` ON `recent_searches` (`pageType`, `originId`, `destinationId`)");
        // Room's bookkeeping table; it holds the schema's identity hash in a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite the one row instead of adding rows. The
        // hash literal must equal the first hash argument passed to RoomOpenHelper below, or the
        // next open fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '301ddf0dcd4e9fae65559a7ec1fdc2d6')");
      }

      // Used for destructive migration. Tables are dropped but room_master_table is kept; the
      // createAllTables call that follows overwrites its row with the current hash.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `location_table`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_search_criteria_table`");
        _db.execSQL("DROP TABLE IF EXISTS `flexi_search_criteria_table`");
        _db.execSQL("DROP TABLE IF EXISTS `SolutionFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `season_ticket_search_criteria_table`");
        _db.execSQL("DROP TABLE IF EXISTS `rover_search_criteria_table`");
        _db.execSQL("DROP TABLE IF EXISTS `railcard_table`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_travel_table`");
        _db.execSQL("DROP TABLE IF EXISTS `last_search_table`");
        _db.execSQL("DROP TABLE IF EXISTS `last_station_table`");
        _db.execSQL("DROP TABLE IF EXISTS `last_search_departures_table`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_searches`");
        // mCallbacks stays null when no callback was registered on the database builder, so the
        // loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Lets registered callbacks react to the loss of all stored rows, for example by
            // reseeding data once the tables exist again.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once for a newly created file, after createAllTables has built the tables, so
      // callbacks can insert starting rows.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration and the schema check.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database field is set before the tracker is started and before callbacks run, so
        // anything they trigger through this instance already has a database.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so that writes to the twelve
        // tracked tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes FTS sync triggers through Room's helper; none
      // of the twelve tables created here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs rebuilding after a migration, since no FTS triggers are recreated for these
      // tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected layout of each table, reads the real layout from the file and compares
      // them in a fixed order. It returns a failure at the first mismatch, which names the table,
      // its entity class and both layouts; RoomOpenHelper then refuses to open the database. Only
      // when all twelve match does it report success.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's starting size equals this table's column count of fifteen. Each Column gives
        // name, SQL type, not-null flag, position in the primary key (0 meaning not part of it),
        // default value and origin.
        final HashMap<String, TableInfo.Column> _columnsLocationTable = new HashMap<String, TableInfo.Column>(15);
        // Primary-key position 1 marks id as the only key column, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsLocationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("multistationId", new TableInfo.Column("multistationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("crsCode", new TableInfo.Column("crsCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("nlcCode", new TableInfo.Column("nlcCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("ojpName", new TableInfo.Column("ojpName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("tvm", new TableInfo.Column("tvm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("itso", new TableInfo.Column("itso", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("c2c", new TableInfo.Column("c2c", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("facilities", new TableInfo.Column("facilities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("tabRestriction", new TableInfo.Column("tabRestriction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table must have no foreign keys and no indexes; an index added only
        // by a migration would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationTable = new TableInfo("location_table", _columnsLocationTable, _foreignKeysLocationTable, _indicesLocationTable);
        final TableInfo _existingLocationTable = TableInfo.read(_db, "location_table");
        // Equality covers the columns, foreign keys and indexes. A single nullability difference,
        // such as name turning NOT NULL in the file, is enough to fail.
        if (! _infoLocationTable.equals(_existingLocationTable)) {
          // The class name in parentheses only labels the error text; the comparison itself uses
          // the TableInfo values.
          return new RoomOpenHelper.ValidationResult(false, "location_table(com.c2c.digital.c2ctravel.data.Location).\n"
                  + " Expected:\n" + _infoLocationTable + "\n"
                  + " Found:\n" + _existingLocationTable);
        }
        // Thirteen columns: id is the AUTOINCREMENT key, adults, children and journeyType are NOT
        // NULL, and the rest, including both dates, may be null.
        final HashMap<String, TableInfo.Column> _columnsTicketSearchCriteriaTable = new HashMap<String, TableInfo.Column>(13);
        _columnsTicketSearchCriteriaTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSearchCriteriaTable.put("adults", new TableInfo.Column("adults", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSearchCriteriaTable.put("children", new TableInfo.Column("children", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSearchCriteriaTable.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSearchCriteriaTable.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSearchCriteriaTable.put("outwardDate", new TableInfo.Column("outwardDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSearchCriteriaTable.put("returnDate", new TableInfo.Column("returnDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSearchCriteriaTable.put("outwardSearchType", new TableInfo.Column("outwardSearchType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSearchCriteriaTable.put("returnSearchType", new TableInfo.Column("returnSearchType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSearchCriteriaTable.put("journeyType", new TableInfo.Column("journeyType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSearchCriteriaTable.put("transitOption", new TableInfo.Column("transitOption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSearchCriteriaTable.put("transitStation", new TableInfo.Column("transitStation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSearchCriteriaTable.put("selected_railcards", new TableInfo.Column("selected_railcards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketSearchCriteriaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketSearchCriteriaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketSearchCriteriaTable = new TableInfo("ticket_search_criteria_table", _columnsTicketSearchCriteriaTable, _foreignKeysTicketSearchCriteriaTable, _indicesTicketSearchCriteriaTable);
        final TableInfo _existingTicketSearchCriteriaTable = TableInfo.read(_db, "ticket_search_criteria_table");
        if (! _infoTicketSearchCriteriaTable.equals(_existingTicketSearchCriteriaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_search_criteria_table(com.c2c.digital.c2ctravel.data.TicketSearchCriteria).\n"
                  + " Expected:\n" + _infoTicketSearchCriteriaTable + "\n"
                  + " Found:\n" + _existingTicketSearchCriteriaTable);
        }
        // Nine columns; startDate is a nullable INTEGER, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFlexiSearchCriteriaTable = new HashMap<String, TableInfo.Column>(9);
        _columnsFlexiSearchCriteriaTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexiSearchCriteriaTable.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexiSearchCriteriaTable.put("adults", new TableInfo.Column("adults", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexiSearchCriteriaTable.put("children", new TableInfo.Column("children", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexiSearchCriteriaTable.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexiSearchCriteriaTable.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexiSearchCriteriaTable.put("transitStation", new TableInfo.Column("transitStation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexiSearchCriteriaTable.put("selected_railcards", new TableInfo.Column("selected_railcards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexiSearchCriteriaTable.put("searchType", new TableInfo.Column("searchType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlexiSearchCriteriaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlexiSearchCriteriaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlexiSearchCriteriaTable = new TableInfo("flexi_search_criteria_table", _columnsFlexiSearchCriteriaTable, _foreignKeysFlexiSearchCriteriaTable, _indicesFlexiSearchCriteriaTable);
        final TableInfo _existingFlexiSearchCriteriaTable = TableInfo.read(_db, "flexi_search_criteria_table");
        if (! _infoFlexiSearchCriteriaTable.equals(_existingFlexiSearchCriteriaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "flexi_search_criteria_table(com.c2c.digital.c2ctravel.data.FlexiSearchCriteria).\n"
                  + " Expected:\n" + _infoFlexiSearchCriteriaTable + "\n"
                  + " Found:\n" + _existingFlexiSearchCriteriaTable);
        }
        // Six columns: the key and five NOT NULL integer columns.
        final HashMap<String, TableInfo.Column> _columnsSolutionFilter = new HashMap<String, TableInfo.Column>(6);
        _columnsSolutionFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolutionFilter.put("filterStandard", new TableInfo.Column("filterStandard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolutionFilter.put("filterFirst", new TableInfo.Column("filterFirst", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolutionFilter.put("filterFastTrain", new TableInfo.Column("filterFastTrain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolutionFilter.put("filterDirectTrainOnly", new TableInfo.Column("filterDirectTrainOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolutionFilter.put("filterSmartcardOnly", new TableInfo.Column("filterSmartcardOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolutionFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolutionFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolutionFilter = new TableInfo("SolutionFilter", _columnsSolutionFilter, _foreignKeysSolutionFilter, _indicesSolutionFilter);
        final TableInfo _existingSolutionFilter = TableInfo.read(_db, "SolutionFilter");
        if (! _infoSolutionFilter.equals(_existingSolutionFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "SolutionFilter(com.c2c.digital.c2ctravel.data.SolutionFilter).\n"
                  + " Expected:\n" + _infoSolutionFilter + "\n"
                  + " Found:\n" + _existingSolutionFilter);
        }
        // Fourteen columns; the three date columns are nullable while the four period columns,
        // weekly to custom, are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSeasonTicketSearchCriteriaTable = new HashMap<String, TableInfo.Column>(14);
        _columnsSeasonTicketSearchCriteriaTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonTicketSearchCriteriaTable.put("adults", new TableInfo.Column("adults", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonTicketSearchCriteriaTable.put("children", new TableInfo.Column("children", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonTicketSearchCriteriaTable.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonTicketSearchCriteriaTable.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonTicketSearchCriteriaTable.put("transitStation", new TableInfo.Column("transitStation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonTicketSearchCriteriaTable.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonTicketSearchCriteriaTable.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonTicketSearchCriteriaTable.put("birthDate", new TableInfo.Column("birthDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonTicketSearchCriteriaTable.put("weekly", new TableInfo.Column("weekly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonTicketSearchCriteriaTable.put("monthly", new TableInfo.Column("monthly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonTicketSearchCriteriaTable.put("annual", new TableInfo.Column("annual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonTicketSearchCriteriaTable.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonTicketSearchCriteriaTable.put("selected_railcards", new TableInfo.Column("selected_railcards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeasonTicketSearchCriteriaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeasonTicketSearchCriteriaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeasonTicketSearchCriteriaTable = new TableInfo("season_ticket_search_criteria_table", _columnsSeasonTicketSearchCriteriaTable, _foreignKeysSeasonTicketSearchCriteriaTable, _indicesSeasonTicketSearchCriteriaTable);
        final TableInfo _existingSeasonTicketSearchCriteriaTable = TableInfo.read(_db, "season_ticket_search_criteria_table");
        if (! _infoSeasonTicketSearchCriteriaTable.equals(_existingSeasonTicketSearchCriteriaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "season_ticket_search_criteria_table(com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria).\n"
                  + " Expected:\n" + _infoSeasonTicketSearchCriteriaTable + "\n"
                  + " Found:\n" + _existingSeasonTicketSearchCriteriaTable);
        }
        // Three columns, the smallest table; travelDate may be null.
        final HashMap<String, TableInfo.Column> _columnsRoverSearchCriteriaTable = new HashMap<String, TableInfo.Column>(3);
        _columnsRoverSearchCriteriaTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoverSearchCriteriaTable.put("adults", new TableInfo.Column("adults", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoverSearchCriteriaTable.put("travelDate", new TableInfo.Column("travelDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoverSearchCriteriaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoverSearchCriteriaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoverSearchCriteriaTable = new TableInfo("rover_search_criteria_table", _columnsRoverSearchCriteriaTable, _foreignKeysRoverSearchCriteriaTable, _indicesRoverSearchCriteriaTable);
        final TableInfo _existingRoverSearchCriteriaTable = TableInfo.read(_db, "rover_search_criteria_table");
        if (! _infoRoverSearchCriteriaTable.equals(_existingRoverSearchCriteriaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "rover_search_criteria_table(com.c2c.digital.c2ctravel.data.RoverSearchCriteria).\n"
                  + " Expected:\n" + _infoRoverSearchCriteriaTable + "\n"
                  + " Found:\n" + _existingRoverSearchCriteriaTable);
        }
        // Six columns keyed by name. The key column is TEXT with the not-null flag set and
        // primary-key position 1, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsRailcardTable = new HashMap<String, TableInfo.Column>(6);
        _columnsRailcardTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRailcardTable.put("maxAdults", new TableInfo.Column("maxAdults", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRailcardTable.put("maxChild", new TableInfo.Column("maxChild", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRailcardTable.put("minAdults", new TableInfo.Column("minAdults", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRailcardTable.put("minChild", new TableInfo.Column("minChild", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRailcardTable.put("allowedInType", new TableInfo.Column("allowedInType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRailcardTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRailcardTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRailcardTable = new TableInfo("railcard_table", _columnsRailcardTable, _foreignKeysRailcardTable, _indicesRailcardTable);
        final TableInfo _existingRailcardTable = TableInfo.read(_db, "railcard_table");
        if (! _infoRailcardTable.equals(_existingRailcardTable)) {
          // The entity class named in this message sits in a different package from the others; it
          // only changes the error text.
          return new RoomOpenHelper.ValidationResult(false, "railcard_table(com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew).\n"
                  + " Expected:\n" + _infoRailcardTable + "\n"
                  + " Found:\n" + _existingRailcardTable);
        }
        // The nine expected columns here must match the other two nine-column tables column for
        // column, since they share one CREATE layout.
        final HashMap<String, TableInfo.Column> _columnsRecentTravelTable = new HashMap<String, TableInfo.Column>(9);
        _columnsRecentTravelTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTravelTable.put("id1", new TableInfo.Column("id1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTravelTable.put("id2", new TableInfo.Column("id2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTravelTable.put("name1", new TableInfo.Column("name1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTravelTable.put("name2", new TableInfo.Column("name2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTravelTable.put("crsCode1", new TableInfo.Column("crsCode1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTravelTable.put("crsCode2", new TableInfo.Column("crsCode2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTravelTable.put("nlcCode1", new TableInfo.Column("nlcCode1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTravelTable.put("nlcCode2", new TableInfo.Column("nlcCode2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentTravelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentTravelTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentTravelTable = new TableInfo("recent_travel_table", _columnsRecentTravelTable, _foreignKeysRecentTravelTable, _indicesRecentTravelTable);
        final TableInfo _existingRecentTravelTable = TableInfo.read(_db, "recent_travel_table");
        if (! _infoRecentTravelTable.equals(_existingRecentTravelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_travel_table(com.c2c.digital.c2ctravel.data.RecentTravel).\n"
                  + " Expected:\n" + _infoRecentTravelTable + "\n"
                  + " Found:\n" + _existingRecentTravelTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLastSearchTable = new HashMap<String, TableInfo.Column>(9);
        _columnsLastSearchTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchTable.put("id1", new TableInfo.Column("id1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchTable.put("id2", new TableInfo.Column("id2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchTable.put("name1", new TableInfo.Column("name1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchTable.put("name2", new TableInfo.Column("name2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchTable.put("crsCode1", new TableInfo.Column("crsCode1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchTable.put("crsCode2", new TableInfo.Column("crsCode2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchTable.put("nlcCode1", new TableInfo.Column("nlcCode1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchTable.put("nlcCode2", new TableInfo.Column("nlcCode2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastSearchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastSearchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastSearchTable = new TableInfo("last_search_table", _columnsLastSearchTable, _foreignKeysLastSearchTable, _indicesLastSearchTable);
        final TableInfo _existingLastSearchTable = TableInfo.read(_db, "last_search_table");
        if (! _infoLastSearchTable.equals(_existingLastSearchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "last_search_table(com.c2c.digital.c2ctravel.data.LastSearch).\n"
                  + " Expected:\n" + _infoLastSearchTable + "\n"
                  + " Found:\n" + _existingLastSearchTable);
        }
        // Five expected columns, only the suffix-1 group plus the key.
        final HashMap<String, TableInfo.Column> _columnsLastStationTable = new HashMap<String, TableInfo.Column>(5);
        _columnsLastStationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastStationTable.put("id1", new TableInfo.Column("id1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastStationTable.put("name1", new TableInfo.Column("name1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastStationTable.put("crsCode1", new TableInfo.Column("crsCode1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastStationTable.put("nlcCode1", new TableInfo.Column("nlcCode1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastStationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastStationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastStationTable = new TableInfo("last_station_table", _columnsLastStationTable, _foreignKeysLastStationTable, _indicesLastStationTable);
        final TableInfo _existingLastStationTable = TableInfo.read(_db, "last_station_table");
        if (! _infoLastStationTable.equals(_existingLastStationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "last_station_table(com.c2c.digital.c2ctravel.data.LastStationSelected).\n"
                  + " Expected:\n" + _infoLastStationTable + "\n"
                  + " Found:\n" + _existingLastStationTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLastSearchDeparturesTable = new HashMap<String, TableInfo.Column>(9);
        _columnsLastSearchDeparturesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchDeparturesTable.put("id1", new TableInfo.Column("id1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchDeparturesTable.put("id2", new TableInfo.Column("id2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchDeparturesTable.put("name1", new TableInfo.Column("name1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchDeparturesTable.put("name2", new TableInfo.Column("name2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchDeparturesTable.put("crsCode1", new TableInfo.Column("crsCode1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchDeparturesTable.put("crsCode2", new TableInfo.Column("crsCode2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchDeparturesTable.put("nlcCode1", new TableInfo.Column("nlcCode1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchDeparturesTable.put("nlcCode2", new TableInfo.Column("nlcCode2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastSearchDeparturesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastSearchDeparturesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastSearchDeparturesTable = new TableInfo("last_search_departures_table", _columnsLastSearchDeparturesTable, _foreignKeysLastSearchDeparturesTable, _indicesLastSearchDeparturesTable);
        final TableInfo _existingLastSearchDeparturesTable = TableInfo.read(_db, "last_search_departures_table");
        if (! _infoLastSearchDeparturesTable.equals(_existingLastSearchDeparturesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "last_search_departures_table(com.c2c.digital.c2ctravel.data.LastSearchDepartures).\n"
                  + " Expected:\n" + _infoLastSearchDeparturesTable + "\n"
                  + " Found:\n" + _existingLastSearchDeparturesTable);
        }
        // Five columns, all NOT NULL integers, because no nullable column was declared for this
        // table.
        final HashMap<String, TableInfo.Column> _columnsRecentSearches = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentSearches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("originId", new TableInfo.Column("originId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pageType", new TableInfo.Column("pageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearches = new HashSet<TableInfo.ForeignKey>(0);
        // This is the only table expected to carry indexes. Each of the three below must match one
        // CREATE INDEX statement by name, uniqueness and column list.
        final HashSet<TableInfo.Index> _indicesRecentSearches = new HashSet<TableInfo.Index>(3);
        _indicesRecentSearches.add(new TableInfo.Index("index_recent_searches_originId", false, Arrays.asList("originId")));
        _indicesRecentSearches.add(new TableInfo.Index("index_recent_searches_destinationId", false, Arrays.asList("destinationId")));
        // The unique flag is true only for this composite index. The column order pageType,
        // originId, destinationId is part of the comparison, so an index with the same columns in
        // another order fails.
        _indicesRecentSearches.add(new TableInfo.Index("index_recent_searches_pageType_originId_destinationId", true, Arrays.asList("pageType", "originId", "destinationId")));
        final TableInfo _infoRecentSearches = new TableInfo("recent_searches", _columnsRecentSearches, _foreignKeysRecentSearches, _indicesRecentSearches);
        final TableInfo _existingRecentSearches = TableInfo.read(_db, "recent_searches");
        if (! _infoRecentSearches.equals(_existingRecentSearches)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_searches(com.c2c.digital.c2ctravel.data.RecentSearchEntity).\n"
                  + " Expected:\n" + _infoRecentSearches + "\n"
                  + " Found:\n" + _existingRecentSearches);
        }
        // Reached only after all twelve comparisons succeed; a null message goes with success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "301ddf0dcd4e9fae65559a7ec1fdc2d6", "c791d9d5eb403263f31970c9937affe8");
    // The file name comes from the builder configuration; a null name, as used by in-memory
    // builders, gives an unnamed database that is not kept on disk.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the configuration, so the builder decides which SQLite
    // implementation opens the file; this class supplies only the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches exactly the twelve table names below. A query on a table left out of this
   * list would never be told that its data changed.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location_table","ticket_search_criteria_table","flexi_search_criteria_table","SolutionFilter","season_ticket_search_criteria_table","rover_search_criteria_table","railcard_table","recent_travel_table","last_search_table","last_station_table","last_search_departures_table","recent_searches");
  }

  /**
   * Deletes every row from all twelve tables but keeps their structure and the stored schema hash.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries, because
    // the deletes and VACUUM below may take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running all deletes in one transaction makes the clear all-or-nothing: if one DELETE
      // throws, the rows already removed come back when the transaction ends.
      super.beginTransaction();
      // A plain DELETE does not reset AUTOINCREMENT counters. A table whose last assigned id was
      // 10 gives id 11 to its next insert after clearing.
      _db.execSQL("DELETE FROM `location_table`");
      _db.execSQL("DELETE FROM `ticket_search_criteria_table`");
      _db.execSQL("DELETE FROM `flexi_search_criteria_table`");
      _db.execSQL("DELETE FROM `SolutionFilter`");
      _db.execSQL("DELETE FROM `season_ticket_search_criteria_table`");
      _db.execSQL("DELETE FROM `rover_search_criteria_table`");
      _db.execSQL("DELETE FROM `railcard_table`");
      _db.execSQL("DELETE FROM `recent_travel_table`");
      _db.execSQL("DELETE FROM `last_search_table`");
      _db.execSQL("DELETE FROM `last_station_table`");
      _db.execSQL("DELETE FROM `last_search_departures_table`");
      _db.execSQL("DELETE FROM `recent_searches`");
      // Marks success only after all twelve deletes ran; reaching the finally block without this
      // mark rolls them back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally makes sure the transaction closes even when a delete
      // failed.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the cleared pages reach the main file. The
      // returned cursor is closed at once, since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller was already inside an outer
      // transaction, endTransaction leaves it open and the VACUUM is skipped, so the file does not
      // shrink.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the one shared LocationDao for this database, creating it on first call. Every
   * accessor below follows the same pattern with its own field and DAO class.
   */
  @Override
  public LocationDao locationDao() {
    // Fast path with no lock once the DAO exists; the volatile field makes this read safe.
    if (_locationDao != null) {
      return _locationDao;
    } else {
      // Locks on the database instance so only one thread builds the DAO.
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO after the
        // first check; without it, two instances could be made and one of them lost.
        if(_locationDao == null) {
          // The DAO is given this database, so all its queries use this open helper and this
          // invalidation tracker.
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as locationDao, cached in the ticket criteria field.
   */
  @Override
  public TicketSearchCriteriaDao ticketSearchCriteriaDao() {
    if (_ticketSearchCriteriaDao != null) {
      return _ticketSearchCriteriaDao;
    } else {
      synchronized(this) {
        if(_ticketSearchCriteriaDao == null) {
          _ticketSearchCriteriaDao = new TicketSearchCriteriaDao_Impl(this);
        }
        return _ticketSearchCriteriaDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, cached in the flexi criteria field.
   */
  @Override
  public FlexiSearchCriteriaDao flexiSearchCriteriaDao() {
    if (_flexiSearchCriteriaDao != null) {
      return _flexiSearchCriteriaDao;
    } else {
      synchronized(this) {
        if(_flexiSearchCriteriaDao == null) {
          _flexiSearchCriteriaDao = new FlexiSearchCriteriaDao_Impl(this);
        }
        return _flexiSearchCriteriaDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, cached in the solution filter field.
   */
  @Override
  public SolutionFilterDao solutionFilterDao() {
    if (_solutionFilterDao != null) {
      return _solutionFilterDao;
    } else {
      synchronized(this) {
        if(_solutionFilterDao == null) {
          _solutionFilterDao = new SolutionFilterDao_Impl(this);
        }
        return _solutionFilterDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, cached in the season ticket criteria field.
   */
  @Override
  public SeasonTicketSearchCriteriaDao seasonTicketSearchCriteriaDao() {
    if (_seasonTicketSearchCriteriaDao != null) {
      return _seasonTicketSearchCriteriaDao;
    } else {
      synchronized(this) {
        if(_seasonTicketSearchCriteriaDao == null) {
          _seasonTicketSearchCriteriaDao = new SeasonTicketSearchCriteriaDao_Impl(this);
        }
        return _seasonTicketSearchCriteriaDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, cached in the rover criteria field.
   */
  @Override
  public RoverSearchCriteriaDao roverSearchCriteriaDao() {
    if (_roverSearchCriteriaDao != null) {
      return _roverSearchCriteriaDao;
    } else {
      synchronized(this) {
        if(_roverSearchCriteriaDao == null) {
          _roverSearchCriteriaDao = new RoverSearchCriteriaDao_Impl(this);
        }
        return _roverSearchCriteriaDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, cached in the railcard field.
   */
  @Override
  public RailcardDao railcardDao() {
    if (_railcardDao != null) {
      return _railcardDao;
    } else {
      synchronized(this) {
        if(_railcardDao == null) {
          _railcardDao = new RailcardDao_Impl(this);
        }
        return _railcardDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, cached in the recent travels field.
   */
  @Override
  public RecentTravelsDao recentTravelsDao() {
    if (_recentTravelsDao != null) {
      return _recentTravelsDao;
    } else {
      synchronized(this) {
        if(_recentTravelsDao == null) {
          _recentTravelsDao = new RecentTravelsDao_Impl(this);
        }
        return _recentTravelsDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, cached in the last search field.
   */
  @Override
  public LastSearchDao lastSearchDao() {
    if (_lastSearchDao != null) {
      return _lastSearchDao;
    } else {
      synchronized(this) {
        if(_lastSearchDao == null) {
          _lastSearchDao = new LastSearchDao_Impl(this);
        }
        return _lastSearchDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, cached in the last station field.
   */
  @Override
  public LastStationDao lastStationDao() {
    if (_lastStationDao != null) {
      return _lastStationDao;
    } else {
      synchronized(this) {
        if(_lastStationDao == null) {
          _lastStationDao = new LastStationDao_Impl(this);
        }
        return _lastStationDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, cached in the last search departures field.
   */
  @Override
  public LastSearchDeparturesDao lastSearchDeparturesDao() {
    if (_lastSearchDeparturesDao != null) {
      return _lastSearchDeparturesDao;
    } else {
      synchronized(this) {
        if(_lastSearchDeparturesDao == null) {
          _lastSearchDeparturesDao = new LastSearchDeparturesDao_Impl(this);
        }
        return _lastSearchDeparturesDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, cached in the recent search field.
   */
  @Override
  public RecentSearchDao recentSearchDao() {
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return _recentSearchDao;
      }
    }
  }
}
