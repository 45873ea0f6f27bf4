/*
 * Reads and writes stored recent travels through RecentTravelsDao. Each write goes through its own
 * small AsyncTask subclass, so the DAO call runs off the main thread and the public method returns
 * at once. Reads return the DAO's LiveData directly.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.c2c.digital.c2ctravel.data.RecentTravel;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.local.RecentTravelsDao;

import java.util.List;

public class RecentTravelsRepository {

    private RecentTravelsDao recentTravelsDao;
    private static String TAG = "LocationRepository";
    private static volatile RecentTravelsRepository INSTANCE;
    private Application mApplication;
    private LiveData<List<RecentTravel>> dbTravels;
    /**
     * The constructor is public, so instances can also be made outside getInstance. Each one opens
     * the shared database and takes its DAO.
     */
    public RecentTravelsRepository(Application application) {
        this.mApplication = application;
        C2CTravelDatabase db = C2CTravelDatabase.getDatabase(application);
        recentTravelsDao = db.recentTravelsDao();
        dbTravels = recentTravelsDao.getRecentTravelsList();
    }

    public static RecentTravelsRepository getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (LocationRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RecentTravelsRepository(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Asks the DAO again on each call instead of returning dbTravels.
     */
    public LiveData<List<RecentTravel>> getRecentTravels() {
        return recentTravelsDao.getRecentTravelsList();
    }

    /**
     * AsyncTask instances run only once, so every write creates a new task. execute() queues tasks
     * on AsyncTask's serial executor, so writes run in the order they are issued, but a read made
     * right after may not yet reflect them.
     */
    public void deleteExcessRows() {
        new deleteExcessAsyncTask(recentTravelsDao).execute();
    }

    public void insert(RecentTravel recentTravel) {
        new insertAsyncTask(recentTravelsDao).execute(recentTravel);
    }

    public void insertAll(List<RecentTravel> recentTravels) {
        new insertAllAsyncTask(recentTravelsDao).execute(recentTravels);
    }

    public void deleteSingle(Integer id) {
        new deleteSingleAsyncTask(recentTravelsDao).execute(id);
    }

    /**
     * A static nested class that holds only the DAO, so a pending task keeps no reference to the
     * repository.
     */
    private static class deleteExcessAsyncTask extends AsyncTask<Void, Void, Void> {

        private RecentTravelsDao mAsyncTaskDao;

        deleteExcessAsyncTask(RecentTravelsDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            mAsyncTaskDao.deleteExcessRows();
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<RecentTravel, Void, Void> {

        private RecentTravelsDao mAsyncTaskDao;

        insertAsyncTask(RecentTravelsDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final RecentTravel... params) {
            // Only the first argument is used; insert passes exactly one.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    private static class insertAllAsyncTask extends AsyncTask<List<RecentTravel>, Void, Void> {

        private RecentTravelsDao mAsyncTaskDao;

        insertAllAsyncTask(RecentTravelsDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final List<RecentTravel>... params) {
            // The whole list goes to the DAO in a single insertAll call.
            mAsyncTaskDao.insertAll(params[0]);
            return null;
        }
    }

    private static class deleteSingleAsyncTask extends AsyncTask<Integer, Void, Void> {

        private RecentTravelsDao mAsyncTaskDao;

        deleteSingleAsyncTask(RecentTravelsDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Integer... params) {
            // Forwards the single id given by deleteSingle.
            mAsyncTaskDao.deleteSingle(params[0]);
            return null;
        }
    }

}
