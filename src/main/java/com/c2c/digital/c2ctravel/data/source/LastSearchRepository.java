/*
 * Keeps the user's recent searches in C2CTravelDatabase through LastSearchDao and shares one
 * instance across the app. Queries are handed back as LiveData from the DAO. Writes, both
 * inserting a search and trimming the table with deleteExcessRows, are pushed onto background
 * AsyncTasks. Because execute() queues tasks serially, calling insert and then deleteExcessRows
 * makes the trim see the inserted row.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.c2c.digital.c2ctravel.data.LastSearch;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.local.LastSearchDao;

public class LastSearchRepository {

    private static volatile LastSearchRepository INSTANCE;
    private static String TAG = "LocationRepository";
    private LastSearchDao lastSearchDao;

    private Application mApplication;
    private LiveData<LastSearch> dbLastSearch;


    public LastSearchRepository(Application app) {
        mApplication = app;
        C2CTravelDatabase db = C2CTravelDatabase.getDatabase(mApplication);
        this.lastSearchDao = db.lastSearchDao();
        this.dbLastSearch = lastSearchDao.getLastSearch();
    }

    public static LastSearchRepository getInstance(Application application) {

        if (INSTANCE == null) {
            // Synchronizes on LocationRepository.class rather than this class, sharing that
            // monitor with LastSearchDeparturesRepository and LastStationRepository.
            synchronized (LocationRepository.class) {
                if (INSTANCE == null) {

                    INSTANCE = new LastSearchRepository(application);

                }
            }
        }
        return INSTANCE;
    }

    public void deleteExcessRows() {
        new deleteExcessAsyncTask(lastSearchDao).execute();
    }

    /**
     * Each call returns a fresh LiveData from the DAO; dbLastSearch, filled in the constructor, is
     * not used here.
     */
    public LiveData<LastSearch> getDbLastSearch() {
        return lastSearchDao.getLastSearch();
    }

    public void insert(LastSearch lastSearch) {
        new insertAsyncTask(lastSearchDao).execute(lastSearch);

    }

    private static class deleteExcessAsyncTask extends AsyncTask<Void, Void, Void> {

        private LastSearchDao mAsyncTaskDao;

        deleteExcessAsyncTask(LastSearchDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(Void... params) {
            mAsyncTaskDao.deleteExcessRows();
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<LastSearch, Void, Void> {

        private LastSearchDao mAsyncTaskDao;

        insertAsyncTask(LastSearchDao dao) {
            mAsyncTaskDao = dao;
        }


        @Override
        protected Void doInBackground(LastSearch... params) {

            // params[0] is the single LastSearch that insert passes in; any further arguments
            // would be ignored.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }


    }
}
