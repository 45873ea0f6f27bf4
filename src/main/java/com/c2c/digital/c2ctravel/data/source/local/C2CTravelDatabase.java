/*
 * Defines the Room database that stores the app's travel-search state and hands out one shared
 * instance of it. getDatabase builds that instance lazily. Each time Room opens the database, its
 * callback starts PopulateDbAsync on a background thread. That task deletes the location, railcard
 * and search-criteria tables, then inserts a fresh default row into the ticket, season, flexi,
 * rover and solution-filter tables. Room implements the abstract DAO accessors, and
 * PopulateDbAsync reaches every table through them.
 */
package com.c2c.digital.c2ctravel.data.source.local;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.c2c.digital.c2ctravel.data.FlexiSearchCriteria;
import com.c2c.digital.c2ctravel.data.LastSearch;
import com.c2c.digital.c2ctravel.data.LastSearchDepartures;
import com.c2c.digital.c2ctravel.data.LastStationSelected;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.c2c.digital.c2ctravel.data.RecentSearchEntity;
import com.c2c.digital.c2ctravel.data.RecentTravel;
import com.c2c.digital.c2ctravel.data.RoverSearchCriteria;
import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.SolutionFilter;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.typeconverters.Converters;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Each listed entity becomes a table. When the database opens, version 25 is compared with the
 * version on disk. Converters supplies the column conversions the DAOs use, such as DateTime to a
 * stored timestamp.
 */
@Database(entities = {Location.class,
        TicketSearchCriteria.class,
        FlexiSearchCriteria.class,
        SolutionFilter.class,
        SeasonTicketSearchCriteria.class,
        RoverSearchCriteria.class,
        RailcardNew.class,
        RecentTravel.class,
        LastSearch.class,
        LastStationSelected.class,
        LastSearchDepartures.class,
        RecentSearchEntity.class},
        exportSchema = false,
        version = 25)
@TypeConverters({Converters.class})
public abstract class C2CTravelDatabase extends RoomDatabase {

    // Room supplies the body of each accessor, and PopulateDbAsync takes the DAOs it needs through
    // them.
    public abstract LocationDao locationDao();
    public abstract TicketSearchCriteriaDao ticketSearchCriteriaDao();
    public abstract FlexiSearchCriteriaDao flexiSearchCriteriaDao();
    public abstract SolutionFilterDao solutionFilterDao();
    public abstract SeasonTicketSearchCriteriaDao seasonTicketSearchCriteriaDao();
    public abstract RoverSearchCriteriaDao roverSearchCriteriaDao();
    public abstract RailcardDao railcardDao();
    public abstract RecentTravelsDao recentTravelsDao();
    public abstract LastSearchDao lastSearchDao();
    public abstract LastStationDao lastStationDao();
    public abstract LastSearchDeparturesDao lastSearchDeparturesDao();
    public abstract RecentSearchDao recentSearchDao();

    // Volatile, so a thread reading it outside the synchronized block sees either null or a fully
    // built database; the double-checked locking in getDatabase depends on this.
    private static volatile C2CTravelDatabase INSTANCE;

    // Returns the single shared database, building it on the first call under a class lock. The
    // second null check stops two threads that both passed the first check from building it twice.
    // The application context is used so the instance does not keep a caller's Activity alive. On
    // a version change with no migration, Room drops and recreates the tables, and the stored data
    // is lost.
    public static C2CTravelDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (C2CTravelDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            C2CTravelDatabase.class, "c2ctravel_database")
                            .fallbackToDestructiveMigration()
                            .addCallback(sRoomDatabaseCallback)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    // Resets the search criteria to their defaults every time the database is opened
    private static RoomDatabase.Callback sRoomDatabaseCallback = new RoomDatabase.Callback(){
        @Override
        public void onOpen (@NonNull SupportSQLiteDatabase db){
            super.onOpen(db);
            // Uses the static INSTANCE rather than db, and passes true so locations are cleared as
            // well. The work goes to an AsyncTask because Room rejects queries on the main thread
            // by default.
            new PopulateDbAsync(INSTANCE, true).execute();
        }
    };


    // Clears and re-seeds the search tables; resetLocation decides whether the location table is
    // emptied too.
    public static class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        private boolean mResetLocation;

        private final RailcardDao mRailDao;
        private final LocationDao mLocDao;
        private final RecentTravelsDao mRecTravDao;
        private final LastSearchDao  mLastSearchDao;
        private final LastStationDao mLastStationDao;
        private final TicketSearchCriteriaDao mTicketSearchDao;
        private final LastSearchDeparturesDao mLastSearchDeparturesDao;
        private final SolutionFilterDao mSolutionFilterDao;
        private final SeasonTicketSearchCriteriaDao mSeasonSearchDao;
        private final FlexiSearchCriteriaDao mFlexiSearchDao;
        private final RoverSearchCriteriaDao mRoverDao;
        private final RecentSearchDao mRecentSearchDao;

        /**
         * Only fetches the DAOs here; no query runs until execute() sends doInBackground to a
         * background thread.
         */
        public PopulateDbAsync(C2CTravelDatabase db, boolean resetLocation) {
            mResetLocation = resetLocation;
            mRailDao = db.railcardDao();
            mLocDao = db.locationDao();
            mRecTravDao = db.recentTravelsDao();
            mLastSearchDao = db.lastSearchDao();
            mLastStationDao = db.lastStationDao();
            mTicketSearchDao = db.ticketSearchCriteriaDao();
            mLastSearchDeparturesDao = db.lastSearchDeparturesDao();
            mSolutionFilterDao = db.solutionFilterDao();
            mSeasonSearchDao = db.seasonTicketSearchCriteriaDao();
            mFlexiSearchDao = db.flexiSearchCriteriaDao();
            mRoverDao = db.roverSearchCriteriaDao();
            mRecentSearchDao = db.recentSearchDao();
        }

        /**
         * Clears the stored search data and seeds the default criteria.
         */

        @Override
        protected Void doInBackground(final Void... params) {

            // Deleting first keeps each seeded table down to the single default row inserted next.
            // Each delete and insert is its own transaction, so a reader between them can briefly
            // see empty tables.
            cleanDatabase();
            initData();

            return null;
        }

        private void cleanDatabase(){

            if(mResetLocation) {
                mLocDao.deleteAll();
            }

            // Recent travels, last searches, last stations, last departures and recent searches
            // are not deleted here, so they persist from one open to the next.
            mRailDao.deleteAll();
            mTicketSearchDao.deleteAll();
            mSolutionFilterDao.deleteAll();
            mSeasonSearchDao.deleteAll();
            mFlexiSearchDao.deleteAll();
            mRoverDao.deleteAll();
        }

        /**
         * Seeds some data
         */
         private void initData(){

             // One empty railcard list is shared by the ticket and season defaults.
             ArrayList<Railcard> selectedRailcard = new ArrayList<>(  );
             // The default ticket window starts 15 minutes from now and lasts four hours: opened
             // at 10:00, it runs from 10:15 to 14:15.
             DateTime date =  DateTime.now().plusMinutes(15);
             DateTime endDate = date.plusHours(4);
             TicketSearchCriteria ticket = new TicketSearchCriteria(1,
                     0,
                     null,
                     null,
                     date,
                     endDate,
                     "departure",
                     "departure",
                     1,
                     selectedRailcard);


             mTicketSearchDao.insert(ticket);

             // The season default runs from now until one month and one day later, so opened on
             // day 5 of a month it ends on day 6 of the next month.
             SeasonTicketSearchCriteria season = new SeasonTicketSearchCriteria(true,
                     false,
                     null,
                     null,
                     true,
                     true,
                     true,
                     false,
                     DateTime.now(),
                     DateTime.now().plusMonths(1).plusDays(1),
                     DateTime.now().minusDays(1812),
                     selectedRailcard);

             mSeasonSearchDao.insert(season);

             FlexiSearchCriteria flexi = new FlexiSearchCriteria(1,
                     0,
                     null,
                     null,
                     DateTime.now(),
                     "flexi");

             mFlexiSearchDao.insert(flexi);

             RoverSearchCriteria rover = new RoverSearchCriteria(1,
                     DateTime.now());

             mRoverDao.insert( rover );

             SolutionFilter filter = new SolutionFilter();
             mSolutionFilterDao.insert( filter );
         }
    }


}
