/*
 * Keeps one shared access point to stored search criteria for ticket, season ticket, flexi and
 * rover searches, plus the solution filter. The constructor fetches each DAO from the database
 * once and caches the LiveData each DAO returns, so the getters hand every caller the same
 * observable object. Writes go through one-shot AsyncTask subclasses that receive the DAO in their
 * constructor and run the insert or update off the main thread. The write methods return nothing,
 * so callers see changes by observing the LiveData. The solution filter is read from and inserted
 * through C2CTravel, while filter updates still go to the DAO.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.data.FlexiSearchCriteria;
import com.c2c.digital.c2ctravel.data.RoverSearchCriteria;
import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.SolutionFilter;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.local.FlexiSearchCriteriaDao;
import com.c2c.digital.c2ctravel.data.source.local.RoverSearchCriteriaDao;
import com.c2c.digital.c2ctravel.data.source.local.SeasonTicketSearchCriteriaDao;
import com.c2c.digital.c2ctravel.data.source.local.SolutionFilterDao;
import com.c2c.digital.c2ctravel.data.source.local.TicketSearchCriteriaDao;

public class SearchCriteriaRepository {

    // Singleton instance
    private static volatile SearchCriteriaRepository INSTANCE;

    /**
     * DAOs kept for the background tasks; each write builds a new task and passes it one of these,
     * so the static task classes never hold the repository itself.
     */
    private TicketSearchCriteriaDao mTicketSearchCriteriaDao;
    private SeasonTicketSearchCriteriaDao mSeasonTicketSearchCriteriaDao;
    private FlexiSearchCriteriaDao mFlexiSearchCriteriaDao;
    private RoverSearchCriteriaDao mRoverSearchCriteriaDao;
    private SolutionFilterDao mSolutionFilterDao;

    /**
     * LiveData cached at construction; the getters return these same objects, so an observer
     * attached once keeps receiving changes without asking again.
     */
    private LiveData<TicketSearchCriteria> mTicketSearchCriteria;
    private LiveData<SeasonTicketSearchCriteria> mSeasonTicketSearchCriteria;
    private LiveData<FlexiSearchCriteria> mFlexiSearchCriteria;
    private LiveData<RoverSearchCriteria> mRoverSearchCriteria;
    private LiveData<SolutionFilter> mFilters;


    private SearchCriteriaRepository(Application app) {

        // Runs once per process in practice, because the constructor is private and only reached
        // from getInstance.
        C2CTravelDatabase mJourneyPlannerRoomDb = C2CTravelDatabase.getDatabase(app);

        mTicketSearchCriteriaDao = mJourneyPlannerRoomDb.ticketSearchCriteriaDao();
        mTicketSearchCriteria = mTicketSearchCriteriaDao.getTicketSearchCriteria();

        mSeasonTicketSearchCriteriaDao = mJourneyPlannerRoomDb.seasonTicketSearchCriteriaDao();
        mSeasonTicketSearchCriteria = mSeasonTicketSearchCriteriaDao.getSeasonTicketSearchCriteria();

        mFlexiSearchCriteriaDao = mJourneyPlannerRoomDb.flexiSearchCriteriaDao();
        mFlexiSearchCriteria = mFlexiSearchCriteriaDao.getFlexiSearchCriteria();

        mRoverSearchCriteriaDao = mJourneyPlannerRoomDb.roverSearchCriteriaDao();
        mRoverSearchCriteria = mRoverSearchCriteriaDao.getRoverSearchCriteria();

        mSolutionFilterDao = mJourneyPlannerRoomDb.solutionFilterDao();
        // Unlike the other four, this LiveData comes from C2CTravel, not from mSolutionFilterDao;
        // the DAO is kept only for updateFilters.
        mFilters = C2CTravel.getSolutionFilter();


    }

    //singleton
    public static SearchCriteriaRepository getInstance(final Application application) {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building one. Because
        // INSTANCE is volatile, other threads see the fully built object. The argument is ignored
        // on every call after the first.
        if (INSTANCE == null){
            synchronized (SearchCriteriaRepository.class){
                if (INSTANCE == null){
                    INSTANCE = new SearchCriteriaRepository(application);
                }
            }
        }
        return INSTANCE;
    }

    public LiveData<TicketSearchCriteria> getTicketSearchCriteria() {
        // Swaps the cache only when the DAO's LiveData already holds a value that differs from the
        // cached one. If the DAO builds a new LiveData per call, as Room does, that object has no
        // value until observed, so the condition usually fails and the cached object is returned.
        // Example: cached value null, DAO value non-null: equals(null) is false, so the cache is
        // replaced.
        if (mTicketSearchCriteriaDao.getTicketSearchCriteria() != null && mTicketSearchCriteriaDao.getTicketSearchCriteria().getValue() != null && !mTicketSearchCriteriaDao.getTicketSearchCriteria().getValue().equals(mTicketSearchCriteria.getValue())) {
            mTicketSearchCriteria = mTicketSearchCriteriaDao.getTicketSearchCriteria();
        }
        return mTicketSearchCriteria;
    }

    public void insert(TicketSearchCriteria ticketSearchCriteria){
        // The task runs on AsyncTask's shared background executor; this method returns before the
        // row is written.
        new insertAsyncTask(mTicketSearchCriteriaDao).execute(ticketSearchCriteria);
    }

    public void update(TicketSearchCriteria ticketSearchCriteria){
        // A null argument is dropped here and never reaches the DAO.
        if (ticketSearchCriteria != null) {
            new updateAsyncTask(mTicketSearchCriteriaDao).execute(ticketSearchCriteria);
        }
    }

    public LiveData<SeasonTicketSearchCriteria> getSeasonTicketSearchCriteria() {
        return mSeasonTicketSearchCriteria;
    }

    public void insert(SeasonTicketSearchCriteria seasonTicketSearchCriteria){
        new insertSeasonTicketAsyncTask(mSeasonTicketSearchCriteriaDao).execute(seasonTicketSearchCriteria);
    }

    public void update(SeasonTicketSearchCriteria seasonTicketSearchCriteria){
        if (seasonTicketSearchCriteria != null) {
            new updateSeasonAsyncTask(mSeasonTicketSearchCriteriaDao).execute(seasonTicketSearchCriteria);
        }
    }

    public LiveData<FlexiSearchCriteria> getFlexiSearchCriteria() {
        return mFlexiSearchCriteria;
    }

    public void insert(FlexiSearchCriteria flexiSearchCriteria){
        new insertFlexiAsyncTask(mFlexiSearchCriteriaDao).execute(flexiSearchCriteria);
    }

    public void update(FlexiSearchCriteria flexiSearchCriteria){
        if (flexiSearchCriteria != null) {
            new updateFlexiAsyncTask(mFlexiSearchCriteriaDao).execute(flexiSearchCriteria);
        }
    }

    public LiveData<RoverSearchCriteria> getRoverSearchCriteria() {
        return mRoverSearchCriteria;
    }

    public void insert(RoverSearchCriteria roverSearchCriteria){
        new insertRoverAsyncTask(mRoverSearchCriteriaDao).execute(roverSearchCriteria);
    }

    public void update(RoverSearchCriteria roverSearchCriteria){
        new updateRoverAsyncTask(mRoverSearchCriteriaDao).execute(roverSearchCriteria);
    }


    public LiveData<SolutionFilter> getSolutionFilter(){return mFilters;}

    //Methods for routing user requests
    public void insertFilters(SolutionFilter solutionFilters){ C2CTravel.setSolutionFilter(solutionFilters);}
    /**
     * Writes through the DAO, whereas insertFilters only hands the value to C2CTravel; an insert
     * followed by an update therefore touches two different stores.
     */
    public void updateFilters(SolutionFilter solutionFilters){new updateFilterAsyncTask(mSolutionFilterDao).execute(solutionFilters);}

    //insert class
    private static class insertAsyncTask extends AsyncTask<TicketSearchCriteria, Void, Void> {

        /**
         * Set once in the constructor and used only on the background thread.
         */
        private TicketSearchCriteriaDao asynchTicketSCDao;

        insertAsyncTask(TicketSearchCriteriaDao dao) {
            asynchTicketSCDao = dao;
        }

        @Override
        protected Void doInBackground(final TicketSearchCriteria... params) {
            // Only params[0] is used: extra arguments to execute are ignored, and calling execute
            // with none throws ArrayIndexOutOfBoundsException on the background thread.
            asynchTicketSCDao.insert(params[0]);
            return null;
        }
    }

    //update class
    private static class updateAsyncTask extends AsyncTask<TicketSearchCriteria, Void, Integer> {

        private TicketSearchCriteriaDao asynchTicketSCDao;

        updateAsyncTask(TicketSearchCriteriaDao dao) {
            asynchTicketSCDao = dao;
        }

        @Override
        protected Integer doInBackground(final TicketSearchCriteria... params) {
            // The DAO's update result becomes the task result, but update() returns void, so
            // callers never see it.
            return asynchTicketSCDao.update(params[0]);
        }
    }

    //insert class
    private static class insertSeasonTicketAsyncTask extends AsyncTask<SeasonTicketSearchCriteria, Void, Void> {

        private SeasonTicketSearchCriteriaDao asyncSeasonSCDao;

        insertSeasonTicketAsyncTask(SeasonTicketSearchCriteriaDao dao) {
            asyncSeasonSCDao = dao;
        }

        @Override
        protected Void doInBackground(final SeasonTicketSearchCriteria... params) {
            // Same single-argument rule as the ticket insert: only the first parameter is written.
            asyncSeasonSCDao.insert(params[0]);
            return null;
        }
    }

    //update class
    private static class updateSeasonAsyncTask extends AsyncTask<SeasonTicketSearchCriteria, Void, Integer> {

        private SeasonTicketSearchCriteriaDao asyncSeasonSCDao;

        updateSeasonAsyncTask(SeasonTicketSearchCriteriaDao dao) {
            asyncSeasonSCDao = dao;
        }

        @Override
        protected Integer doInBackground(final SeasonTicketSearchCriteria... params) {
            // Returns the DAO's update result as the task result; nothing in this class reads it
            // afterwards.
            return asyncSeasonSCDao.update(params[0]);
        }
    }

    //insert class
    private static class insertFlexiAsyncTask extends AsyncTask<FlexiSearchCriteria, Void, Void> {

        private FlexiSearchCriteriaDao asyncFlexiSCDao;

        insertFlexiAsyncTask(FlexiSearchCriteriaDao dao) {
            asyncFlexiSCDao = dao;
        }

        @Override
        protected Void doInBackground(final FlexiSearchCriteria... params) {
            // Each task instance can run only once under AsyncTask rules, which is why every
            // insert call builds a new one.
            asyncFlexiSCDao.insert(params[0]);
            return null;
        }
    }

    //update class
    private static class updateFlexiAsyncTask extends AsyncTask<FlexiSearchCriteria, Void, Integer> {

        private FlexiSearchCriteriaDao asyncFlexiSCDao;

        updateFlexiAsyncTask(FlexiSearchCriteriaDao dao) {
            asyncFlexiSCDao = dao;
        }

        @Override
        protected Integer doInBackground(final FlexiSearchCriteria... params) {
            // Only the first criteria object passed to execute is updated.
            return asyncFlexiSCDao.update(params[0]);
        }
    }

    //insert class
    private static class insertRoverAsyncTask extends AsyncTask<RoverSearchCriteria, Void, Void> {

        private RoverSearchCriteriaDao asyncRoverSCDao;

        insertRoverAsyncTask(RoverSearchCriteriaDao dao) {
            asyncRoverSCDao = dao;
        }

        @Override
        protected Void doInBackground(final RoverSearchCriteria... params) {
            // Only params[0] is inserted; the call blocks this background thread, not the caller.
            asyncRoverSCDao.insert(params[0]);
            return null;
        }
    }

    //update class
    private static class updateRoverAsyncTask extends AsyncTask<RoverSearchCriteria, Void, Integer> {

        private RoverSearchCriteriaDao asyncRoverSCDao;

        updateRoverAsyncTask(RoverSearchCriteriaDao dao) {
            asyncRoverSCDao = dao;
        }

        @Override
        protected Integer doInBackground(final RoverSearchCriteria... params) {
            // The argument reaches the DAO as given; update(RoverSearchCriteria) does no null
            // check before starting this task.
            return asyncRoverSCDao.update(params[0]);
        }
    }

    //update class
    private static class updateFilterAsyncTask extends AsyncTask<SolutionFilter, Void, Integer> {

        private SolutionFilterDao mAsyncTaskDao;

        updateFilterAsyncTask(SolutionFilterDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Integer doInBackground(final SolutionFilter... params) {
            // Only the first filter passed to execute is updated, and the result goes no further
            // than the task.
            return mAsyncTaskDao.update(params[0]);
        }
    }

    //insert class
    private static class insertFilterAsyncTask extends AsyncTask<SolutionFilter, Void, Void> {

        private SolutionFilterDao asynchTicketSCDao;

        insertFilterAsyncTask(SolutionFilterDao dao) {
            asynchTicketSCDao = dao;
        }

        @Override
        protected Void doInBackground(final SolutionFilter... params) {
            // Writes the first filter through the DAO on the background thread.
            asynchTicketSCDao.insert(params[0]);
            return null;
        }
    }
}
