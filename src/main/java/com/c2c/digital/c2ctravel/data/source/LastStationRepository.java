/*
 * Records the last selected station in C2CTravelDatabase through LastStationDao, behind one
 * app-wide instance. The current row is read as LiveData from the DAO. Insert and
 * deleteExcessLastStationRows each hand their work to a private AsyncTask, so the database write
 * happens off the calling thread. Tasks launched with execute() run serially in launch order, so
 * an insert followed by a trim is applied in that order.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.c2c.digital.c2ctravel.data.LastStationSelected;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.local.LastStationDao;

public class LastStationRepository {

    private static volatile LastStationRepository INSTANCE;
    private static String TAG = "LocationRepository";
    private LastStationDao lastStationDao;

    private Application mApplication;
    private LiveData<LastStationSelected> dbLastStaion;


    public LastStationRepository(Application app) {
        mApplication = app;
        C2CTravelDatabase db = C2CTravelDatabase.getDatabase(mApplication);
        this.lastStationDao = db.lastStationDao();
        this.dbLastStaion = lastStationDao.getLastStation();
    }

    /**
     * Double-checked locking on the volatile INSTANCE, with LocationRepository.class as the
     * monitor like the other repositories in this package; later calls ignore the application
     * argument.
     */
    public static LastStationRepository getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (LocationRepository.class) {
                if (INSTANCE == null) {

                    INSTANCE = new LastStationRepository(application);

                }
            }
        }
        return INSTANCE;
    }

    public void deleteExcessLastStationRows() {
        new deleteExcessAsyncTask(lastStationDao).execute();
    }

    /**
     * Returns a new DAO query each time rather than the dbLastStaion field set in the constructor.
     */
    public LiveData<LastStationSelected> getDbLastStation() {
        return lastStationDao.getLastStation();
    }

    public void insert(LastStationSelected lastStationSelected) {
        new insertAsyncTask(lastStationDao).execute(lastStationSelected);

    }

    private static class deleteExcessAsyncTask extends AsyncTask<Void, Void, Void> {

        private LastStationDao mAsyncTaskDao;

        deleteExcessAsyncTask(LastStationDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(Void... params) {
            mAsyncTaskDao.deleteExcessRows();
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<LastStationSelected, Void, Void> {

        private LastStationDao mAsyncTaskDao;

        insertAsyncTask(LastStationDao dao) {
            mAsyncTaskDao = dao;
        }


        @Override
        protected Void doInBackground(LastStationSelected... params) {

            // Inserts only params[0], the one station that insert supplies.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }


    }
}
