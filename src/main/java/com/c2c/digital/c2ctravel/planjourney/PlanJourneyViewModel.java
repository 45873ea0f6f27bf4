/*
 * Backs the journey-planning screen. It exposes the ticket, flexi, season and rover search
 * criteria held by SearchCriteriaRepository and writes edits back through the update overloads. It
 * also turns repository ApiResponse streams (locations, railcards, smartcards, live travel
 * incidents, user refresh) into UiLiveData of UiResponse by mapping their FAIL, SUCCESS and
 * LOADING states. Preference flags are copied from SharedPreferencesRepository into this class's
 * LiveData fields, which receive nothing until the matching get call has been made. Most of these
 * adapters register observeForever observers, and stopObservingActiveUser detaches the user
 * observer set by getSmartcards.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.analytics.AppsFlyerAnalytics;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.Exceptions.FirebaseTimeoutException;
import com.c2c.digital.c2ctravel.data.FlexiSearchCriteria;
import com.c2c.digital.c2ctravel.data.IncidentsInfo;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.RoverSearchCriteria;
import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.LiveTravelRepository;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.SharedPreferencesRepository;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.RailcardRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;

import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

public class PlanJourneyViewModel extends BaseViewModel {

    /**
     * Fed by getAllowNotification, which turns a null preference into false; no value arrives here
     * until that method has been called.
     */
    public MutableLiveData<Boolean> mAllowNotificationLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mBiometricAuthLiveData = new MutableLiveData<>();
    /**
     * Static, so the checked rover type is shared by every instance of this view model and is not
     * reset when one instance is cleared.
     */
    private static int mCheckedRoverType;
    private LiveTravelRepository mLiveTravelRepository;
    private SearchCriteriaRepository mSearchCriteriaRepository;
    /**
     * Starts as an empty MutableLiveData and is replaced in the constructor by the repository's
     * LiveData; the other three criteria fields follow the same pattern.
     */
    private LiveData<TicketSearchCriteria> mTicketSearchCriteria = new MutableLiveData<>();
    private LiveData<FlexiSearchCriteria> mFlexiSearchCriteria = new MutableLiveData<>();
    private LiveData<SeasonTicketSearchCriteria> mSeasonTicketSearchCriteria = new MutableLiveData<>();
    private LiveData<RoverSearchCriteria> mRoverSearchCriteria = new MutableLiveData<>();
    /**
     * Filled by getMarketingData, and mAnalyticsDataLiveData is filled the same way by
     * getAnalyticsData; both turn a null preference into false.
     */
    private MutableLiveData<Boolean> mMarketingDataLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mAnalyticsDataLiveData = new MutableLiveData<>();
    private LocationRepository mLocationRepository;
    private RailcardRepository mRailcardRepository;
    private SolutionsRepository mSolutionsRepository;
    private UserRepository mUserRepository;
    /**
     * The rebook flag and its origin and destination are plain in-memory fields, not written to
     * SearchCriteriaRepository, so they last only as long as this instance.
     */
    private boolean isRebookFlexi = false;
    private String mRebookFlexiOrigin;
    private String mRebookFlexiDestination;
    /**
     * A single result holder: every refresh call returns this same object, and each call's
     * observer posts into it.
     */
    private UiLiveData<User> mUserResultRefresh = new UiLiveData<>();
    private SmartcardRepository smartcardRepository;
    private SharedPreferencesRepository mSharedPreferencesRepository;

    /**
     * Edits are written through the repository rather than set on the LiveData here;
     * checkForMinDate relies on these overloads to save its date adjustments.
     */
    public void update(TicketSearchCriteria ticketSearchCriteria) {
        mSearchCriteriaRepository.update(ticketSearchCriteria);
    }

    public void update(FlexiSearchCriteria flexiSearchCriteria) {
        mSearchCriteriaRepository.update(flexiSearchCriteria);
    }

    public void update(SeasonTicketSearchCriteria sAndESearchCriteria) {
        mSearchCriteriaRepository.update(sAndESearchCriteria);
    }

    public void update(RoverSearchCriteria roverSearchCriteria) {
        mSearchCriteriaRepository.update(roverSearchCriteria);
    }

    /**
     * Scratch ticket criteria kept only in this instance; nothing here passes it to the
     * repository.
     */
    private TicketSearchCriteria mTempTicketSearchCriteria;
    private SmartcardRepository mSmartcardRepository;

    /**
     * The repositories are fetched first because the four criteria fields are then read from
     * mSearchCriteriaRepository.
     */
    public PlanJourneyViewModel(@NonNull Application application) {
        super(application);
        mLiveTravelRepository = LiveTravelRepository.getInstance(application);
        mSearchCriteriaRepository = SearchCriteriaRepository.getInstance(application);
        mLocationRepository = LocationRepository.getInstance(application);
        mRailcardRepository = RailcardRepository.getInstance(application);
        mSolutionsRepository = SolutionsRepository.getInstance(application);
        mUserRepository = UserRepository.getInstance(application);
        smartcardRepository = SmartcardRepository.getInstance(application);
        mTicketSearchCriteria = mSearchCriteriaRepository.getTicketSearchCriteria();
        mFlexiSearchCriteria = mSearchCriteriaRepository.getFlexiSearchCriteria();
        mSeasonTicketSearchCriteria = mSearchCriteriaRepository.getSeasonTicketSearchCriteria();
        mRoverSearchCriteria = mSearchCriteriaRepository.getRoverSearchCriteria();
        mSharedPreferencesRepository = SharedPreferencesRepository.getInstance(application);
        mSmartcardRepository = SmartcardRepository.getInstance(application);
    }

    /**
     * Moves past dates in the four current criteria forward so a search does not start in the
     * past. Each criteria object is changed in place on the value the LiveData holds. Every
     * present object is then written back with update, whether or not anything changed, and a
     * criteria LiveData with no value yet is skipped.
     */
    public void checkForMinDate() {
        if (getSeasonTicketSearchCriteria() != null) {
            SeasonTicketSearchCriteria sAndESearchCriteria = getSeasonTicketSearchCriteria().getValue();
            if (sAndESearchCriteria != null) {
                // Start and end are checked separately. A past end becomes now plus one month plus
                // one day, so at 10:00 it lands one month and a day later at 10:00, while an end
                // still in the future is kept even if the start moved.
                if (sAndESearchCriteria.getStartDate().isBefore(DateTime.now()))
                    sAndESearchCriteria.setStartDate(DateTime.now());
                if (sAndESearchCriteria.getEndDate().isBefore(DateTime.now()))
                    sAndESearchCriteria.setEndDate(DateTime.now().plusMonths(1).plusDays(1));
                update(sAndESearchCriteria);
            }
        }
        if (getTicketSearchCriteria() != null) {
            TicketSearchCriteria ticketSearchCriteria = getTicketSearchCriteria().getValue();
            if (ticketSearchCriteria != null) {
                // A past outward time becomes now plus 15 minutes and a past return time becomes
                // now plus 4 hours 15 minutes; at 10:00 those are 10:15 and 14:15. Each is tested
                // on its own, so a future outward time can sit beside a reset return.
                if (ticketSearchCriteria.getOutwardDate().isBefore(DateTime.now()))
                    ticketSearchCriteria.setOutwardDate(DateTime.now().plusMinutes(15));
                if (ticketSearchCriteria.getReturnDate().isBefore(DateTime.now()))
                    ticketSearchCriteria.setReturnDate(DateTime.now().plusMinutes(15).plusHours(4));
                update(ticketSearchCriteria);
            }
        }
        if (getFlexiSearchCriteria() != null) {
            FlexiSearchCriteria flexiSearchCriteria = getFlexiSearchCriteria().getValue();
            // This is the only branch that also skips the object when its start date is null.
            if (flexiSearchCriteria != null && flexiSearchCriteria.getStartDate() != null) {
                if (flexiSearchCriteria.getStartDate().isBefore(DateTime.now()))
                    flexiSearchCriteria.setStartDate(DateTime.now());
                update(flexiSearchCriteria);
            }
        }
        if (getRoverTicketSearchCriteria() != null) {
            RoverSearchCriteria roverSearchCriteria = getRoverTicketSearchCriteria().getValue();
            if (roverSearchCriteria != null) {
                // A past rover travel date moves to the current moment.
                if (roverSearchCriteria.getTravelDate().isBefore(DateTime.now()))
                    roverSearchCriteria.setTravelDate(DateTime.now());
                update(roverSearchCriteria);
            }
        }

    }

    public ApiLiveData<ServiceOutcome> checkSecure() {
        return mUserRepository.checkSecure();
    }

    public void cleanSearchResults() {
        mSolutionsRepository.clearSearchResults();
    }

    public void getAllowNotification() {
        mSharedPreferencesRepository.getAllowNotification().observeForever(allow -> mAllowNotificationLiveData.setValue(allow != null ? allow : false));
    }

    public void getAnalyticsData() {
        mSharedPreferencesRepository.getAnalyticsData().observeForever(analytics -> mAnalyticsDataLiveData.setValue(analytics != null ? analytics : false));
    }

    /**
     * A synchronous read, unlike the LiveData-based flags; the repository's Boolean is returned as
     * it is.
     */
    public Boolean getBiometricAuthPref() {
        return mSharedPreferencesRepository.getBiometricPref();
    }

    public LiveData<Boolean> getBiometricPrefLiveData() {
        return mBiometricAuthLiveData;
    }

    /**
     * Reads the stored location by id directly as LiveData, while getLocationFromId goes through
     * an ApiResponse stream wrapped in UiResponse.
     */
    public LiveData<Location> getDbLocationFromId(int id){
        return mLocationRepository.getDbLocationById(id);
    }

    public LiveData<FlexiSearchCriteria> getFlexiSearchCriteria() {
        return mFlexiSearchCriteria;
    }


    public UiLiveData<Location> getLocationFromId(int id) {

        // A new UiLiveData is made on each call, so every caller gets its own stream. LOADING is
        // sent as UiResponse(true), FAIL carries the throwable and SUCCESS carries the location.
        UiLiveData<Location> uiLiveData = new UiLiveData<>();

        mLocationRepository.getLocationById(id).observeForever(apiResponse -> {
            switch (apiResponse.getState()) {
                case FAIL:
                    uiLiveData.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case SUCCESS:
                    Location location = apiResponse.getResponse();
                    uiLiveData.setValue(new UiResponse<>(location));
                    break;
                case LOADING:
                    uiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });

        return uiLiveData;
    }

    public void getMarketingData() {
        mSharedPreferencesRepository.getMarketingData().observeForever(marketing -> mMarketingDataLiveData.setValue(marketing != null ? marketing : false));
    }


    /**
     * Maps railcard ApiResponse states the same way as getLocationFromId.
     */
    public UiLiveData<List<RailcardNew>> getRailcards() {

        UiLiveData<List<RailcardNew>> uiLiveData = new UiLiveData<>();

        // The previous call's observer is removed, so only the latest UiLiveData is fed; onCleared
        // removes the last one.
        observeUntilCleared("railcards", mRailcardRepository.getRailcards(), apiResponse -> {
            switch (apiResponse.getState()) {
                case FAIL:
                    uiLiveData.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case SUCCESS:
                    List<RailcardNew> railcardNews = apiResponse.getResponse();
                    uiLiveData.setValue(new UiResponse<>(railcardNews));
                    break;
                case LOADING:
                    uiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });

        return uiLiveData;
    }

    public LiveData<RoverSearchCriteria> getRoverTicketSearchCriteria() {
        return mRoverSearchCriteria;
    }

    public LiveData<SeasonTicketSearchCriteria> getSeasonTicketSearchCriteria() {
        return mSeasonTicketSearchCriteria;
    }

    public UiLiveData<List<Smartcard>> getSmartcards(boolean shouldReloadTickets) {

        UiLiveData<List<Smartcard>> uiLiveData = new UiLiveData<>();

        // Replaces any earlier userObserver, so stopObservingActiveUser detaches only the one from
        // the latest call. Each active-user emission with a logged-in user starts a new
        // getAllSmartcards fetch that feeds the same uiLiveData. Logged-out emissions post
        // nothing, so the last result stays in place.
        userObserver = user -> {
            if(user.isUserLogged()) {
                mSmartcardRepository.getAllSmartcards(shouldReloadTickets)
                        .observeForever(listApiResponse -> {
                            switch (listApiResponse.getState()) {
                                case FAIL:
                                    uiLiveData.setValue(new UiResponse<>(listApiResponse.getThrowable()));
                                    break;
                                case SUCCESS:
                                    uiLiveData.setValue(new UiResponse<>(listApiResponse.getResponse()));
                                    break;
                                case LOADING:
                                    uiLiveData.setValue(new UiResponse<>(true));
                                    break;
                            }
                        });
            }
        };
        // The observer is registered after userObserver is assigned, so the removal in
        // stopObservingActiveUser targets this observer.
        mUserRepository.getActiveUser().observeForever(userObserver);
        return uiLiveData;
    }

    public LiveData<TicketSearchCriteria> getTicketSearchCriteria() {
        return mTicketSearchCriteria;
    }

    private Observer<User> userObserver;
    public LiveData<User> getUser() {
        // Callers observe the returned active-user LiveData directly.
        return mUserRepository.getActiveUser();
    }

    @SuppressWarnings("WeakerAccess")
    public LiveData<Boolean> getmAnalyticsDataLiveData() {
        return mAnalyticsDataLiveData;
    }

    @SuppressWarnings("WeakerAccess")
    public int getmCheckedRoverType() {
        return mCheckedRoverType;
    }

    public LiveData<Boolean> getmMarketingDataLiveData() {
        return mMarketingDataLiveData;
    }

    @SuppressWarnings("WeakerAccess")
    public String getmRebookFlexiDestination() {
        return mRebookFlexiDestination;
    }

    @SuppressWarnings("WeakerAccess")
    public String getmRebookFlexiOrigin() {
        return mRebookFlexiOrigin;
    }

    public TicketSearchCriteria getmTempTicketSearchCriteria() {
        return mTempTicketSearchCriteria;
    }

    public void insert(FlexiSearchCriteria flexiSearchCriteria) {
        mSearchCriteriaRepository.insert(flexiSearchCriteria);
    }

    @SuppressWarnings("WeakerAccess")
    public boolean isRebookFlexi() {
        return isRebookFlexi;
    }

    /**
     * Kept in a field, and each liveTravel call overwrites it.
     */
    private Observer<ApiResponse<List<IncidentsInfo>>> liveTravelObserver;
    public UiLiveData<List<IncidentsInfo>> liveTravel() {
        UiLiveData<List<IncidentsInfo>> uiLiveData = new UiLiveData<>();

        liveTravelObserver = apiResponse -> {
            // Runs first on every emission, before the state is mapped.
            stopObservingLiveTravel();
            switch (apiResponse.getState()) {
                case FAIL:
                    uiLiveData.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case SUCCESS:
                    uiLiveData.setValue(new UiResponse<>(apiResponse.getResponse()));
                    break;
                case LOADING:
                    // LOADING is posted here as UiResponse(false), whereas the other adapters in
                    // this class post UiResponse(true).
                    uiLiveData.setValue(new UiResponse<>(false));
                    break;
            }
        };
        mLiveTravelRepository.getLiveTravel().observeForever(liveTravelObserver);

        return uiLiveData;
    }

    public void stopObservingLiveTravel() {
    }

    public void stopObservingActiveUser() {
        // Removes the observer most recently set by getSmartcards; before any getSmartcards call
        // the field is still null.
        mUserRepository.getActiveUser().removeObserver(userObserver);
    }

    public UiLiveData<User> refresh() {

        // Results are posted to mUserResultRefresh. A successful refresh posts the user.
        mUserRepository.refresh().observeForever(apiResponse -> {
            switch (apiResponse.getState()) {
                case FAIL:
                    // A failed refresh is logged at debug level, wrapped in
                    // FirebaseTimeoutException with the throwable's message. The analytics
                    // customer id is then cleared with null before the throwable is posted.
                    Timber.d(new FirebaseTimeoutException("mLoginResult UiLiveData throwable: " + apiResponse.getThrowable().getMessage()));
                    AppsFlyerAnalytics appsFlyerAnalytics = new AppsFlyerAnalytics();
                    appsFlyerAnalytics.setCustomerId(null);
                    mUserResultRefresh.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case SUCCESS:
                    // The global loading indicator is stopped and the user is marked logged in
                    // before setUser stores it. user and apiResponse.getResponse() are the same
                    // object, so the stored user carries the flag. The analytics customer id comes
                    // from the individual's customer key.
                    C2CTravel.stopLoading();
                    User user = apiResponse.getResponse();
                    user.setUserLogged(true);
                    mUserRepository.setUser(apiResponse.getResponse());
                    AppsFlyerAnalytics appsFlyerAnalytics2 = new AppsFlyerAnalytics();
                    appsFlyerAnalytics2.setCustomerId(apiResponse.getResponse().getIndividual().getCustomerKey());
                    mUserResultRefresh.setValue(new UiResponse<>(user));
                    break;
                case LOADING:
                    mUserResultRefresh.setValue(new UiResponse<>(true));
                    break;
            }
        });

        return mUserResultRefresh;
    }

    public void setAnalyticsData(boolean analytics) {
        mSharedPreferencesRepository.setAnalyticsData(analytics);
    }

    public void setFluxPreferences(Boolean enabled) {
        mSharedPreferencesRepository.setFluxPreferences(enabled);
    }

    public void setMarketingData(boolean marketing) {
        mSharedPreferencesRepository.setMarketingData(marketing);
    }

    /**
     * Only stores the flag; origin and destination are set through their own setters.
     */
    public void setRebookFlexi(boolean rebookFlexi) {
        isRebookFlexi = rebookFlexi;
    }

    /**
     * Writes the static field, so the new value is seen by every instance.
     */
    public void setmCheckedRoverType(int checkedRoverType) {
        mCheckedRoverType = checkedRoverType;
    }

    public void setmRebookFlexiDestination(String rebookFlexiDestination) {
        mRebookFlexiDestination = rebookFlexiDestination;
    }

    public void setmRebookFlexiOrigin(String rebookFlexiOrigin) {
        mRebookFlexiOrigin = rebookFlexiOrigin;
    }

    public void setmTempTicketSearchCriteria(TicketSearchCriteria mTempTicketSearchCriteria) {
        this.mTempTicketSearchCriteria = mTempTicketSearchCriteria;
    }
}
