/*
 * Supplies railcard data from a local Room list, filled from a remote service when empty. The
 * repository is a lazily created singleton that reads through the DAO's LiveData and writes
 * through AsyncTasks. getRailcards builds one ApiLiveData, caches it and keeps it in step with the
 * database. When the stored list is empty it fetches all railcards remotely and inserts them. That
 * insert changes the table and fires the same observer again with the filled list, and every
 * update is also passed to setAllRailcards.
 */
package com.c2c.digital.c2ctravel.data.source.remote;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.data.source.LocationDataSource;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.local.RailcardDao;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitFactory;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;

import java.util.ArrayList;
import java.util.List;

public class RailcardRepository implements LocationDataSource
{
    private static String TAG = "RailcardRepository";

    private RailcardDao railcardDao;
    private Application mApplication;
    private LiveData<List<RailcardNew>> dbRailcards;
    private ApiLiveData<List<RailcardNew>> railcardResults;

    private ServiceOutcome serviceOutcome = new ServiceOutcome();
    private ServiceOutcomeStatus serviceOutcomeStatus;

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads see a
     * fully constructed instance.
     */
    private volatile static RailcardRepository INSTANCE;

    public RailcardRepository(Application application)
    {
        mApplication = application;

        C2CTravelDatabase db = C2CTravelDatabase.getDatabase(application);
        railcardDao = db.railcardDao();

        // The LiveData is fetched once and shared by getDBRailcards and getRailcards.
        dbRailcards = railcardDao.getRailcardsList();
    }

    /**
     * Once INSTANCE exists, the application passed to later calls is ignored.
     */
    public static RailcardRepository getInstance(Application application)
    {
        if (INSTANCE == null)
        {
            synchronized (RailcardRepository.class)
            {
                if (INSTANCE == null)
                {
                    INSTANCE = new RailcardRepository(application);
                }
            }
        }
        return INSTANCE;
    }


    public LiveData<List<RailcardNew>> getDBRailcards()
    {
        return dbRailcards;
    }

    /**
     * Only the first call creates and wires the result; later calls return the cached object, so
     * the database observer is registered once. setValue and observeForever must be called on the
     * main thread.
     */
    public ApiLiveData<List<RailcardNew>> getRailcards()
    {
        if (railcardResults != null)
        {
            return railcardResults;
        }
        ApiLiveData<List<RailcardNew>> results = new ApiLiveData<>();
        railcardResults = results;

        // Seeded with an empty successful response so observers get a value before the database
        // first delivers.
        results.setValue(new ApiResponse<List<RailcardNew>>(ApiResponse.ServiceOutcomeStatus.SUCCESS, new ArrayList()));

        // observeForever needs no lifecycle owner, so this observer keeps receiving every database
        // change.
        dbRailcards.observeForever(railcardNews -> {
            // # CHECK local db
            if (railcardNews.isEmpty())
            {
                // # GO TO REMOTE API        not in local db so do remote lookup
                RetrofitFactory.getInstance().getRailcardResource().getAllRailcards().observeForever(response -> {
                    // Only SUCCESS is acted on; any other state leaves the table empty and the
                    // result holding the empty list.
                    switch (response.getState())
                    {
                        case SUCCESS:
                            insertAll(response.getResponse());
                            break;
                    }
                });
            }

            // Published even when the list is empty, so callers first see an empty list and then
            // the filled one after the remote insert lands.
            results.setValue(new ApiResponse<List<RailcardNew>>(ApiResponse.ServiceOutcomeStatus.SUCCESS, railcardNews));

            // Set C2C Railcards
            if (results.getValue() != null)
            {
                if (results.getValue().getResponse() != null)
                {
                    C2CTravel.setAllRailcards(results.getValue().getResponse());
                }
                else
                {
                    // A null response is replaced with an empty list, so setAllRailcards is never
                    // given null.
                    C2CTravel.setAllRailcards(new ArrayList<>());
                }
            }
        });

        return results;
    }


    public void insert(RailcardNew railcard)
    {
        new insertAsyncTask(railcardDao).execute(railcard);
    }

    public void insertAll(List<RailcardNew> railcards)
    {
        new insertAllAsyncTask(railcardDao).execute(railcards);
    }

    /**
     * Static nested class, so the task keeps no reference to the repository and gets the DAO
     * through its constructor.
     */
    private static class insertAsyncTask extends AsyncTask<RailcardNew, Void, Void>
    {

        private RailcardDao mAsyncTaskDao;

        insertAsyncTask(RailcardDao dao)
        {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final RailcardNew... params)
        {
            // Only the first argument is inserted; insert always executes the task with exactly
            // one railcard.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    private static class insertAllAsyncTask extends AsyncTask<List<RailcardNew>, Void, Void>
    {

        private RailcardDao mAsyncTaskDao;

        insertAllAsyncTask(RailcardDao dao)
        {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final List<RailcardNew>... params)
        {
            // The whole list is handed to the DAO in one call.
            mAsyncTaskDao.insertAll(params[0]);
            return null;
        }
    }

}
