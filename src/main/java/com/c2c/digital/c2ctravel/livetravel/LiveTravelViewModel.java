/*
 * Bridges repositories to the UI: most getters subscribe with observeForever to a repository
 * LiveData of ApiResponse and re-emit its SUCCESS, FAIL and LOADING states as UiResponse values on
 * a UiLiveData that the caller observes. The location lookups and the four live-board queries
 * create a fresh UiLiveData on each call and also store it in a field. Incidents, tube status,
 * journey tracker and station info instead reuse one field-level instance each, so every call of
 * the same getter feeds the same stream. Recent travels, last searches and last station are passed
 * straight through to their repositories, both for reads and for inserts and trimming. The
 * car-park token and car-park data getters forward only non-null responses and failures.
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.viewmodel.SolutionViewModel;
import com.c2c.digital.c2ctravel.data.IncidentsInfo;
import com.c2c.digital.c2ctravel.data.LastSearch;
import com.c2c.digital.c2ctravel.data.LastSearchDepartures;
import com.c2c.digital.c2ctravel.data.LastStationSelected;
import com.c2c.digital.c2ctravel.data.LiveDetailsNew;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.RecentTravel;
import com.c2c.digital.c2ctravel.data.TubeStatusModel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.carpark.PowerBiResponse;
import com.c2c.digital.c2ctravel.data.carpark.TokenBearer;
import com.c2c.digital.c2ctravel.data.darwin3.LiveTravelM;
import com.c2c.digital.c2ctravel.data.source.LastSearchDeparturesRepository;
import com.c2c.digital.c2ctravel.data.source.LastSearchRepository;
import com.c2c.digital.c2ctravel.data.source.LastStationRepository;
import com.c2c.digital.c2ctravel.data.source.LiveTravelRepository;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.RecentTravelsRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.StationInformations;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.ToFromNotes;

import java.util.List;

import org.joda.time.DateTime;

public class LiveTravelViewModel extends SolutionViewModel {

    private LocationRepository mLocationRepository;
    private LiveTravelRepository mLiveTravelRepository;
    private UserRepository mUserRepository;
    private RecentTravelsRepository mRecentTravelsRepository;

    private LastSearchRepository mLastSearchRepository;

    private LastStationRepository mLastStationRepository;

    private LastSearchDeparturesRepository mLastSearchDeparturesRepository;


    /**
     * Each lookup call replaces these fields, so they refer to the stream of the most recent
     * request of their kind.
     */
    private UiLiveData<Location> mLocationFromIdUiLiveData = new UiLiveData<>();
    private UiLiveData<Location> mLocationFromNameUiLiveData = new UiLiveData<>();

    private UiLiveData<List<IncidentsInfo>> mIncidentInfoUiLiveData = new UiLiveData<>();

    private UiLiveData<StationInformations> mStationInfoUiLiveData = new UiLiveData<>();

    private UiLiveData<LiveDetailsNew> mLiveDetailsNewUiLiveData = new UiLiveData<>();

    /**
     * Shared by the four live-board queries; each of them replaces it with a new instance on every
     * call.
     */
    private UiLiveData<List<LiveTravelM>> mLiveTravelMUiLiveData = new UiLiveData<>();

    private UiLiveData<TubeStatusModel> mTubeStatusModelUiLiveData = new UiLiveData<>();


    /**
     * Holds the observer registered by the most recent liveTravel call; each call overwrites it.
     */
    private Observer<ApiResponse<List<IncidentsInfo>>> liveTravelObserver;
    /**
     * Only setToFromNotes writes this value, and it stays null until that is called.
     */
    private ToFromNotes toFromNotes;

    /**
     * Each repository comes from its getInstance factory with the application, so this view model
     * holds whatever instances those factories return rather than building its own.
     */
    public LiveTravelViewModel(@NonNull Application application) {
        super(application);
        mLocationRepository = LocationRepository.getInstance(application);
        mLiveTravelRepository = LiveTravelRepository.getInstance(application);
        mUserRepository = UserRepository.getInstance(application);
        mRecentTravelsRepository=RecentTravelsRepository.getInstance(application);
        mLastSearchRepository =LastSearchRepository.getInstance(application);
        mLastStationRepository =LastStationRepository.getInstance(application);
        mLastSearchDeparturesRepository =LastSearchDeparturesRepository.getInstance(application);
    }

    @Override
    public UiLiveData<Location> getLocationFromId(int id) {
        // The chained assignment points both the field and the local at one new instance. The
        // lambda captures the local, so a late response to an earlier call goes to that call's own
        // UiLiveData, not to the one a newer call returned.
        UiLiveData<Location> locationFromId = mLocationFromIdUiLiveData = new UiLiveData<>();
        mLocationRepository.getLocationById(id).observeForever(apiResponse -> {
            // SUCCESS wraps the response, FAIL wraps the throwable, and LOADING wraps the boolean
            // true. Overload resolution on the argument type picks the UiResponse constructor and
            // so decides which kind the observer receives.
            switch (apiResponse.getState()) {
                case SUCCESS:
                    locationFromId.setValue(new UiResponse<>(apiResponse.getResponse()));
                    break;
                case FAIL:
                    locationFromId.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case LOADING:
                    locationFromId.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return locationFromId;
    }

    public UiLiveData<Location> getLocationFromName(String name) {
        // Uses the same per-call instance pattern as getLocationFromId, keyed by name instead of
        // id.
        UiLiveData<Location> locationFromName = mLocationFromNameUiLiveData = new UiLiveData<>();
        mLocationRepository.getLocationByName(name).observeForever(apiResponse -> {
            switch (apiResponse.getState()) {
                case SUCCESS:
                    locationFromName.setValue(new UiResponse<>(apiResponse.getResponse()));
                    break;
                case FAIL:
                    locationFromName.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case LOADING:
                    locationFromName.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return locationFromName;
    }

    @Override
    public LiveData<User> getActiveUser() {
        // Returned without UiResponse wrapping, so observers receive User values exactly as the
        // repository emits them.
        return mUserRepository.getActiveUser();
    }

    public LiveData<List<RecentTravel>> getRecentTravels() {
        return mRecentTravelsRepository.getRecentTravels();
    }

    /**
     * Inserts and deletes below are forwarded as-is and return nothing to the caller; which rows
     * count as excess is decided inside each repository.
     */
    public void insertRecentTravel(RecentTravel recentTravel) {
        mRecentTravelsRepository.insert(recentTravel);
    }

    public LiveData<LastSearch> getLastSearch() {
        return mLastSearchRepository.getDbLastSearch();
    }

    public LiveData<LastSearchDepartures> getLastSearchDepartures() {
        return mLastSearchDeparturesRepository.getDbLastSearch();
    }

    public LiveData<LastStationSelected> getLastStation() {
        return mLastStationRepository.getDbLastStation();
    }

    public void deleteSingleRecentTravel(Integer id) {
        mRecentTravelsRepository.deleteSingle(id);
    }

    public void deleteExcessRows() {
        mRecentTravelsRepository.deleteExcessRows();
    }

    public void deleteLastSearchExcessRows() {
        mLastSearchRepository.deleteExcessRows();
    }

    public void deleteLastSearchDeparturesExcessRows() {
        mLastSearchDeparturesRepository.deleteExcessRows();
    }

    public void deleteLastStationExcessRows() {
        mLastStationRepository.deleteExcessLastStationRows();
    }

    public void insertLastSearch(LastSearch lastSearch) {
        mLastSearchRepository.insert(lastSearch);
    }

    public void insertLastStation(LastStationSelected lastStation) {
        mLastStationRepository.insert(lastStation);
    }

    public void insertLastSearchDepartures(LastSearchDepartures lastSearchDepartures) {
        mLastSearchDeparturesRepository.insert(lastSearchDepartures);
    }

    public UiLiveData<List<IncidentsInfo>> liveTravel() {
        // The observer is built and stored in the field before registration. Each emission first
        // calls stopObservingLiveTravel and only then publishes the state.
        liveTravelObserver = apiResponse -> {
            stopObservingLiveTravel();
            switch (apiResponse.getState()) {
                case SUCCESS:
                    mIncidentInfoUiLiveData.setValue(new UiResponse<>(apiResponse.getResponse()));
                    break;
                case FAIL:
                    mIncidentInfoUiLiveData.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case LOADING:
                    // Loading is published here as a UiResponse built from false.
                    mIncidentInfoUiLiveData.setValue(new UiResponse<>(false));
                    break;
            }
        };
        mLiveTravelRepository.getLiveTravel().observeForever(liveTravelObserver);
        // Returns the shared incidents field, so repeated calls register additional observers that
        // all write into this one instance.
        return mIncidentInfoUiLiveData;
    }

    public UiLiveData<TubeStatusModel> getTubestatus() {
        // Each call registers a new observer on the LiveData the repository returns, and results
        // land in the shared tube-status field.
        mLiveTravelRepository.getTubestatus().observeForever(apiResponse -> {
            switch (apiResponse.getState()) {
                case SUCCESS:
                    mTubeStatusModelUiLiveData.setValue(new UiResponse<>(apiResponse.getResponse()));
                    break;
                case FAIL:
                    mTubeStatusModelUiLiveData.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case LOADING:
                    mTubeStatusModelUiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return mTubeStatusModelUiLiveData;
    }

    public void stopObservingLiveTravel() {
    }

    public UiLiveData<LiveDetailsNew> getJourneyTrackerService(String rid, String crsFrom, String crsTo) {
        // Forwards rid, crsFrom and crsTo unchanged to the repository, and the result lands in the
        // shared journey-tracker field.
        mLiveTravelRepository.getServiceJourneyTracker(rid, crsFrom, crsTo).observeForever(apiResponse -> {
            switch (apiResponse.getState()) {
                case SUCCESS:
                    mLiveDetailsNewUiLiveData.setValue(new UiResponse<>(apiResponse.getResponse()));
                    break;
                case FAIL:
                    mLiveDetailsNewUiLiveData.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case LOADING:
                    mLiveDetailsNewUiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return mLiveDetailsNewUiLiveData;
    }

    public UiLiveData<StationInformations> getStationInformationNew(String stationCRS) {
        // Each state is also written to the debug log under the CALLDEBUG tag; the UiLiveData it
        // publishes to is shared across calls.
        mLiveTravelRepository.getStationInformationNew2(stationCRS).observeForever(apiResponse -> {
            switch (apiResponse.getState()) {
                case SUCCESS:
                    Log.d("CALLDEBUG","Success.");
                    mStationInfoUiLiveData.setValue(new UiResponse<>(apiResponse.getResponse()));
                    break;
                case FAIL:
                    mStationInfoUiLiveData.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    Log.d("CALLDEBUG","Fail: " + apiResponse.getThrowable().getMessage());
                    break;
                case LOADING:
                    Log.d("CALLDEBUG","Loading");
                    mStationInfoUiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return mStationInfoUiLiveData;
    }

    public UiLiveData<List<LiveTravelM>> getLiveArrivals_v3(String stationCrs, DateTime arrivalTime) {
        // All four live-board methods assign the same field. For example, calling
        // getLiveDepartures_v3 after getLiveArrivals_v3 leaves the field on the departures stream,
        // while the arrivals caller keeps its own instance.
        UiLiveData<List<LiveTravelM>> liveTravelM = mLiveTravelMUiLiveData = new UiLiveData<>();
        mLiveTravelRepository.getLiveArrivals_v3(stationCrs, arrivalTime).observeForever(apiResponse -> {
            switch (apiResponse.getState()) {
                case SUCCESS:
                    liveTravelM.setValue(new UiResponse<>(apiResponse.getResponse()));
                    break;
                case FAIL:
                    liveTravelM.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case LOADING:
                    liveTravelM.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return liveTravelM;
    }

    public UiLiveData<List<LiveTravelM>> getLiveArrivalsWithFrom_v3(String stationCrs, DateTime arrivalTime, String from) {
        UiLiveData<List<LiveTravelM>> liveTravelM = mLiveTravelMUiLiveData = new UiLiveData<>();
        // Behaves like getLiveArrivals_v3, with the extra from value passed through to the
        // repository.
        mLiveTravelRepository.getLiveArrivalsWithFrom_v3(stationCrs, arrivalTime, from).observeForever(apiResponse -> {
            switch (apiResponse.getState()) {
                case SUCCESS:
                    liveTravelM.setValue(new UiResponse<>(apiResponse.getResponse()));
                    break;
                case FAIL:
                    liveTravelM.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case LOADING:
                    liveTravelM.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return liveTravelM;
    }

    public UiLiveData<List<LiveTravelM>> getLiveDepartures_v3(String stationCrs, DateTime departureTime) {
        UiLiveData<List<LiveTravelM>> liveTravelM = mLiveTravelMUiLiveData = new UiLiveData<>();
        mLiveTravelRepository.getLiveDepartures_v3(stationCrs, departureTime).observeForever(apiResponse -> {
            switch (apiResponse.getState()) {
                case SUCCESS:
                    liveTravelM.setValue(new UiResponse<>(apiResponse.getResponse()));
                    break;
                case FAIL:
                    liveTravelM.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case LOADING:
                    liveTravelM.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return liveTravelM;
    }

    public UiLiveData<List<LiveTravelM>> getLiveDeparturesWithTo_v3(String stationCrs, String stationCrsTo, DateTime departureTime) {
        UiLiveData<List<LiveTravelM>> liveTravelM = mLiveTravelMUiLiveData = new UiLiveData<>();
        // The repository receives stationCrs, stationCrsTo and departureTime in the same order
        // they are declared here.
        mLiveTravelRepository.getLiveDeparturesWithTo_v3(stationCrs, stationCrsTo, departureTime).observeForever(apiResponse -> {
            switch (apiResponse.getState()) {
                case SUCCESS:
                    liveTravelM.setValue(new UiResponse<>(apiResponse.getResponse()));
                    break;
                case FAIL:
                    liveTravelM.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case LOADING:
                    liveTravelM.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return liveTravelM;
    }

    public ToFromNotes getToFromNotes() {
        return this.toFromNotes;
    }

    public void setToFromNotes(ToFromNotes toFromNotes) {
        this.toFromNotes = toFromNotes;
    }

    /**
     * A non-null response is forwarded, and a failure is forwarded with its throwable. Other
     * states with no response emit nothing.
     */
    public UiLiveData<TokenBearer> getTokenCarPark() {
        // A new instance is created per call and is not kept in a field, unlike the field-backed
        // getters.
        UiLiveData<TokenBearer> tokenBearerUiLiveData = new UiLiveData<>();
        mLiveTravelRepository.getTokenBearer().observeForever(tokenBearerApiResponse -> {
            // The response is checked before the throwable, so an ApiResponse carrying both is
            // reported as a success.
            TokenBearer response = tokenBearerApiResponse.getResponse();
            if (response!=null)
                tokenBearerUiLiveData.setValue(new UiResponse<>(response));
            else if (tokenBearerApiResponse.getThrowable() != null)
                tokenBearerUiLiveData.setValue(new UiResponse<>(tokenBearerApiResponse.getThrowable()));
        });
        return tokenBearerUiLiveData;
    }

    /**
     * As with the token, only non-null responses and failures reach the observer.
     */
    public UiLiveData<PowerBiResponse> getCarPark(String token) {
        UiLiveData<PowerBiResponse> carparkUi = new UiLiveData<>();
        // For example, token "abc123" is sent as "Bearer abc123", the HTTP bearer authorization
        // form. An already-prefixed token would become "Bearer Bearer abc123".
        mLiveTravelRepository.getCarPark("Bearer " + token).observeForever(responseApiResponse -> {
            PowerBiResponse response = responseApiResponse.getResponse();
             if (response!=null)
                carparkUi.setValue(new UiResponse<>(response));
             else if (responseApiResponse.getThrowable() != null)
                carparkUi.setValue(new UiResponse<>(responseApiResponse.getThrowable()));
        });
        return carparkUi;
    }
}
