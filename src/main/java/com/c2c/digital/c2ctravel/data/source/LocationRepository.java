/*
 * Serves locations from the local database and fills it from the network when it is empty. Each
 * single-location lookup (by id, name, CRS code or NLC) runs a DAO query on an AsyncTask and posts
 * the row into a private MutableLiveData. An observer forwards a hit as SUCCESS into the returned
 * ApiLiveData. On a miss it subscribes to getLocations once, and when that reports a non-empty
 * list it runs the query again. getLocations starts a download of all locations whenever the table
 * reads empty and stores the result through insertAll, which, like insert, runs the DAO on a
 * background task.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.data.FindAddress;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.RecentTravel;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.local.LocationDao;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AddressPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitFactory;

import java.util.List;

public class LocationRepository implements LocationDataSource {

    private LiveData<List<RecentTravel>> dbTravels;
    private LocationDao locationDao;
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile LocationRepository INSTANCE;
    /**
     * Kept for searchAddress, which passes it to RetrofitFactory.
     */
    private Application mApplication;
    private ServiceOutcomeStatus serviceOutcomeStatus;
    private ServiceOutcome serviceOutcome = new ServiceOutcome();
    private FindAddress findAddress = new FindAddress();
    private AddressPOJO mRoyalMailPOJO;
    private DeliveryMethodPOJO mDeliveryRoyalMail;

    /**
     * Public, so instances besides the singleton can exist; each one takes its DAO from
     * C2CTravelDatabase.getDatabase.
     */
    public LocationRepository(Application application) {
        mApplication = application;
        C2CTravelDatabase db = C2CTravelDatabase.getDatabase(application);
        locationDao = db.locationDao();
    }

    private static String TAG = LocationRepository.class.getSimpleName();

    /**
     * Double-checked lazy singleton; the Application from the first call is the one kept.
     */
    public static LocationRepository getInstance(final Application application) {
        if (INSTANCE == null) {
            synchronized (LocationRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocationRepository(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Looks up the id in the database on a background task. A hit emits SUCCESS once and detaches
     * the observer. The first miss asks getLocations for the list, and when that reports SUCCESS
     * with a non-empty list (once the network load has filled an empty table) the same id is
     * looked up again. An id that is never found emits nothing.
     */
    public ApiLiveData<Location> getLocationById(int locId) {
        ApiLiveData<Location> apiLocation = new ApiLiveData<>();
        MutableLiveData<Location> dbLocation = new MutableLiveData<>();
        Observer<Location> observer = new Observer<Location>() {
            // Set on the first miss so that getLocations is subscribed to only once per lookup;
            // without it, every null posted back would attach another list observer.
            private boolean mListAsked;

            @Override
            public void onChanged(Location location) {
                if (location != null) {
                    apiLocation.setValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, location));
                    // Detaching after the first hit means later posts into dbLocation are ignored
                    // and apiLocation never receives a second value.
                    removeObserver();
                } else if (!mListAsked) {
                    mListAsked = true;
                    // This list observer stays attached, but getLocations stops emitting after its
                    // first non-empty list, so the retry below runs at most once. Example: on an
                    // empty table the first query posts null; the list arrives empty first, which
                    // starts a download, then with N rows after insertAll, which triggers one
                    // re-query.
                    getLocations().observeForever(listResp -> {
                        if (listResp.getState().equals(ApiResponse.ServiceOutcomeStatus.SUCCESS)) {
                            if (!listResp.getResponse().isEmpty()) {
                                // A new task is built for each query because an AsyncTask instance
                                // can execute only once. If the row is still missing, the null it
                                // posts is dropped because mListAsked is already true.
                                new getLocationAsyncTask(locationDao, dbLocation).execute(locId);
                            }
                        }
                    });
                }
            }

            private void removeObserver() {
                dbLocation.removeObserver(this);
            }
        };

        // observeForever needs no lifecycle owner. The observer removes itself on a hit and stays
        // attached if the id is never found.
        dbLocation.observeForever(observer);
        // The first query runs in the background and posts its result, a row or null, to
        // dbLocation.
        new getLocationAsyncTask(locationDao, dbLocation).execute(locId);

        return apiLocation;
    }

    /**
     * Same database-first lookup with a one-time list fallback as getLocationById, keyed by name.
     */
    public ApiLiveData<Location> getLocationByName(final String locationName) {
        ApiLiveData<Location> apiLocation = new ApiLiveData<>();
        MutableLiveData<Location> dbLocation = new MutableLiveData<>();
        Observer<Location> observer = new Observer<Location>() {
            private boolean mListAsked;

            @Override
            public void onChanged(Location location) {
                if (location != null) {
                    apiLocation.setValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, location));
                    removeObserver();
                } else if (!mListAsked) {
                    mListAsked = true;
                    getLocations().observeForever(listResp -> {
                        if (listResp.getState().equals(ApiResponse.ServiceOutcomeStatus.SUCCESS)) {
                            if (!listResp.getResponse().isEmpty()) {
                                new getLocationByNameAsyncTask(locationDao, dbLocation).execute(locationName);
                            }
                        }
                    });
                }
            }

            private void removeObserver() {
                dbLocation.removeObserver(this);
            }
        };

        dbLocation.observeForever(observer);
        new getLocationByNameAsyncTask(locationDao, dbLocation).execute(locationName);

        return apiLocation;
    }

    /**
     * Same flow keyed by CRS code; a code still absent after the list has loaded leaves
     * apiLocation without a value.
     */
    public ApiLiveData<Location> getLocationByCrscode(final String crsCode) {
        ApiLiveData<Location> apiLocation = new ApiLiveData<>();
        MutableLiveData<Location> dbLocation = new MutableLiveData<>();
        Observer<Location> observer = new Observer<Location>() {
            private boolean mListAsked;

            @Override
            public void onChanged(Location location) {
                if (location != null) {
                    apiLocation.setValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, location));
                    removeObserver();
                } else if (!mListAsked) {
                    mListAsked = true;
                    getLocations().observeForever(listResp -> {
                        if (listResp.getState().equals(ApiResponse.ServiceOutcomeStatus.SUCCESS)) {
                            if (!listResp.getResponse().isEmpty()) {
                                new getLocationByCrscodeAsyncTask(locationDao, dbLocation).execute(crsCode);
                            }
                        }
                    });
                }
            }

            private void removeObserver() {
                dbLocation.removeObserver(this);
            }
        };

        dbLocation.observeForever(observer);
        new getLocationByCrscodeAsyncTask(locationDao, dbLocation).execute(crsCode);

        return apiLocation;
    }

    /**
     * Returns the DAO's LiveData directly, with no ApiResponse wrapping and no network fallback
     * when the row is missing.
     */
    public LiveData<Location> getDbLocationById(int locId) {
        LiveData<Location> dbLocation = locationDao.getLocationLiveDataById(locId);

        return dbLocation;
    }

    /**
     * Same flow keyed by NLC.
     */
    public ApiLiveData<Location> getLocationByNlc(final String nlc) {
        ApiLiveData<Location> apiLocation = new ApiLiveData<>();
        MutableLiveData<Location> dbLocation = new MutableLiveData<>();
        Observer<Location> observer = new Observer<Location>() {
            private boolean mListAsked;

            @Override
            public void onChanged(Location location) {
                if (location != null) {
                    apiLocation.setValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, location));
                    removeObserver();
                } else if (!mListAsked) {
                    mListAsked = true;
                    getLocations().observeForever(listResp -> {
                        if (listResp.getState().equals(ApiResponse.ServiceOutcomeStatus.SUCCESS)) {
                            if (!listResp.getResponse().isEmpty()) {
                                new getLocationByNlcAsyncTask(locationDao, dbLocation).execute(nlc);
                            }
                        }
                    });
                }
            }

            private void removeObserver() {
                dbLocation.removeObserver(this);
            }
        };

        dbLocation.observeForever(observer);
        new getLocationByNlcAsyncTask(locationDao, dbLocation).execute(nlc);

        return apiLocation;
    }

    /**
     * Fire-and-forget insert on a background task; nothing reports when it has finished.
     */
    public void insert(Location location) {
        new insertAsyncTask(locationDao).execute(location);
    }

    /**
     * Used by getLocations to store a downloaded list. It is asynchronous, so a read made right
     * after this call may not see the rows yet.
     */
    public void insertAll(List<Location> locations) {
        new insertAllAsyncTask(locationDao).execute(locations);
    }

    public ApiLiveData<FindAddress> searchAddress(String text) {

         // Uses the RetrofitFactory instance obtained with the Application, unlike the location
         // download, which uses the no-argument getInstance.
         return RetrofitFactory.getInstance(mApplication).getFindAddressResource().findAddress(text);
    }


    /**
     * Forwards each emission of a new database list query as SUCCESS, until a non-empty list has
     * been forwarded; then the observer is detached. Each empty emission also starts a network
     * load of all locations, and a successful result is written with insertAll.
     */
    public ApiLiveData<List<Location>> getLocations() {

        ApiLiveData<List<Location>> liveData = new ApiLiveData<>();
        LiveData<List<Location>> locationsList = locationDao.getLocationsList();

        Observer<List<Location>> observer = new Observer<List<Location>>() {
            @Override
            public void onChanged(List<Location> dbLocations) {

                // An empty table starts a full download. The observer stays attached until a
                // non-empty list appears, so each further empty emission starts another download.
                if (dbLocations.isEmpty()) {
                    RetrofitFactory.getInstance().getLocationResource().getAllLocations().observeForever(
                            listApiResponse -> {
                                // A FAIL is ignored, which leaves the caller with the empty
                                // SUCCESS already emitted and no error state.
                                switch (listApiResponse.getState()) {
                                    case SUCCESS:
                                        insertAll(listApiResponse.getResponse());
                                        break;
                                    case FAIL:
                                        break;
                                }
                            }
                    );
                }
                // Empty lists are emitted as SUCCESS too, so callers must check for emptiness, as
                // the lookups above do.
                liveData.setValue(new ApiResponse<>(
                        ApiResponse.ServiceOutcomeStatus.SUCCESS, dbLocations));
                // Detaching only after a non-empty list lets the observer receive the rows the
                // download inserts; once detached, later table changes are not forwarded.
                if (!dbLocations.isEmpty()) {
                    locationsList.removeObserver(this);
                }
            }
        };

        locationsList.observeForever(observer);

        return liveData;
    }

    /**
     * Live DAO query with no network fallback and no ApiResponse wrapping.
     */
    public LiveData<List<Location>> getLocationsWithCrs() {

        return locationDao.getLocationListHasCrsCode();
    }

    /**
     * Runs getLocationById with only the first argument on a background thread. postValue is used
     * because setValue may only be called on the main thread. The class is static, so the task
     * holds no reference to the repository.
     */
    private static class getLocationAsyncTask extends AsyncTask<Integer, Void, Void> {

        private LocationDao mAsyncTaskDao;
        private MutableLiveData<Location> mLiveData;

        getLocationAsyncTask(LocationDao dao, @NonNull MutableLiveData<Location> liveData) {
            mAsyncTaskDao = dao;
            mLiveData = liveData;
        }

        @Override
        protected Void doInBackground(final Integer... id) {
            mLiveData.postValue(mAsyncTaskDao.getLocationById(id[0]));

            return null;
        }
    }

    /**
     * Name variant of the same background query-and-post task.
     */
    private static class getLocationByNameAsyncTask extends AsyncTask<String, Void, Void> {

        private LocationDao mAsyncTaskDao;
        private MutableLiveData<Location> mLiveData;

        getLocationByNameAsyncTask(LocationDao dao, @NonNull MutableLiveData<Location> liveData) {
            mAsyncTaskDao = dao;
            mLiveData = liveData;
        }

        @Override
        protected Void doInBackground(final String... data) {
            mLiveData.postValue(mAsyncTaskDao.getLocationByName(data[0]));

            return null;
        }
    }

    /**
     * CRS-code variant of the same background query-and-post task.
     */
    private static class getLocationByCrscodeAsyncTask extends AsyncTask<String, Void, Void> {

        private LocationDao mAsyncTaskDao;
        private MutableLiveData<Location> mLiveData;

        getLocationByCrscodeAsyncTask(LocationDao dao, @NonNull MutableLiveData<Location> liveData) {
            mAsyncTaskDao = dao;
            mLiveData = liveData;
        }

        @Override
        protected Void doInBackground(final String... data) {
            mLiveData.postValue(mAsyncTaskDao.getLocationByCrscode(data[0]));

            return null;
        }
    }

    /**
     * NLC variant of the same background query-and-post task.
     */
    private static class getLocationByNlcAsyncTask extends AsyncTask<String, Void, Void> {

        private LocationDao mAsyncTaskDao;
        private MutableLiveData<Location> mLiveData;

        getLocationByNlcAsyncTask(LocationDao dao, @NonNull MutableLiveData<Location> liveData) {
            mAsyncTaskDao = dao;
            mLiveData = liveData;
        }

        @Override
        protected Void doInBackground(final String... data) {
            mLiveData.postValue(mAsyncTaskDao.getLocationByNlc(data[0]));

            return null;
        }
    }

    /**
     * Inserts only the first list passed to execute, and insertAll always passes exactly one.
     */
    private static class insertAllAsyncTask extends AsyncTask<List<Location>, Void, Void> {

        private LocationDao mAsyncTaskDao;

        insertAllAsyncTask(LocationDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final List<Location>... locations) {
            mAsyncTaskDao.insertAll(locations[0]);
            return null;
        }
    }

    /**
     * Inserts only the first Location passed to execute, and insert always passes exactly one.
     */
    private static class insertAsyncTask extends AsyncTask<Location, Void, Void> {

        private LocationDao mAsyncTaskDao;

        insertAsyncTask(LocationDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Location... locations) {
            mAsyncTaskDao.insert(locations[0]);
            return null;
        }
    }
}
