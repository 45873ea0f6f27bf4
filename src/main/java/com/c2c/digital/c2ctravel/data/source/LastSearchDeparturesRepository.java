/*
 * Stores and reads the last departure searches through LastSearchDeparturesDao from
 * C2CTravelDatabase, with one shared instance. Reads come back as LiveData straight from the DAO.
 * Inserts and the trimming of excess rows each run on their own background AsyncTask, so the
 * writes stay off the caller's thread. Tasks started with execute() run one after another in the
 * order they were started, so an insert followed by deleteExcessRows trims after the new row is
 * in.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.c2c.digital.c2ctravel.data.LastSearchDepartures;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.local.LastSearchDeparturesDao;

public class LastSearchDeparturesRepository {

    private static volatile LastSearchDeparturesRepository INSTANCE;
    private static String TAG = "LocationRepository";
    private LastSearchDeparturesDao lastSearchDao;

    private Application mApplication;
    private LiveData<LastSearchDepartures> dbLastSearch;


    public LastSearchDeparturesRepository(Application app) {
        mApplication = app;
        C2CTravelDatabase db = C2CTravelDatabase.getDatabase(mApplication);
        this.lastSearchDao = db.lastSearchDeparturesDao();
        this.dbLastSearch = lastSearchDao.getLastSearch();
    }

    /**
     * The lock is LocationRepository.class, the same monitor LastSearchRepository and
     * LastStationRepository use, so their first creations are serialized against each other.
     */
    public static LastSearchDeparturesRepository getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (LocationRepository.class) {
                if (INSTANCE == null) {

                    INSTANCE = new LastSearchDeparturesRepository(application);

                }
            }
        }
        return INSTANCE;
    }

    public void deleteExcessRows() {
        new deleteExcessAsyncTask(lastSearchDao).execute();
    }

    /**
     * Asks the DAO for a new LiveData on each call instead of returning the one cached in
     * dbLastSearch.
     */
    public LiveData<LastSearchDepartures> getDbLastSearch() {
        return lastSearchDao.getLastSearch();
    }

    public void insert(LastSearchDepartures lastSearchDep) {
        new insertAsyncTask(lastSearchDao).execute(lastSearchDep);

    }

    private static class deleteExcessAsyncTask extends AsyncTask<Void, Void, Void> {

        private LastSearchDeparturesDao mAsyncTaskDao;

        deleteExcessAsyncTask(LastSearchDeparturesDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(Void... params) {
            mAsyncTaskDao.deleteExcessRows();
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<LastSearchDepartures, Void, Void> {

        private LastSearchDeparturesDao mAsyncTaskDao;

        insertAsyncTask(LastSearchDeparturesDao dao) {
            mAsyncTaskDao = dao;
        }


        @Override
        protected Void doInBackground(LastSearchDepartures... params) {

            // Only the first argument is inserted; insert always passes exactly one.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }


    }
}
