/*
 * Connects the ticket-solution screens to the repositories. Selection getters and setters pass
 * straight through to SolutionsRepository, while calls that hit the network turn the repository's
 * ApiResponse stream into UiLiveData holding a UiResponse with a result, a throwable or a loading
 * flag. updateTravel and createTravel attach two observers built once in initObservers, so their
 * results land in the same shared mUpdatedSolution and mIsSolutionSelected that screens subscribe
 * to, and onCleared detaches them again. getLocationFromId and getUser return a new UiLiveData on
 * each call, and goNext loads voucher requests before moving on to the basket.
 */
package com.c2c.digital.c2ctravel.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.JourneyOptions;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.LiveTravelRepository;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryOptionsPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import java.util.List;

public class SolutionViewModel extends BaseViewModel {

    static final String TAG = "SolutionViewModel";

    private Observer mCreateTravelObserver;
    private Observer mUpdatedSolutionObserver;

    // Repositories
    protected SolutionsRepository mSolutionsRepository;
    protected UserRepository mUserRepository;
    protected LocationRepository mLocationRepository;
    protected LiveTravelRepository mLiveTravelRepository;

    /**
     * One instance serves every updateTravel call, which always returns this same object, so
     * subscribers see the results of each update in turn.
     */
    protected UiLiveData<Solution> mUpdatedSolution = new UiLiveData<>();
    /**
     * Starts as an empty MutableLiveData and is replaced on each updateTravel call.
     */
    protected LiveData<ApiResponse<Solution>> mUpdateTravelResult = new MutableLiveData<>();
    private LiveData<ApiResponse<Solution>> mCreateTravel;
    private MutableLiveData<TicketSearchCriteria> mTicketSearchCriteria = new MutableLiveData<>();
    /**
     * Filled by the createTravel observer and read through isSolutionSelected().
     */
    private UiLiveData<Solution> mIsSolutionSelected = new UiLiveData();
    private UiLiveData<Void> goToBasketLiveData = new UiLiveData<>();

    /**
     * initObservers runs here so the observer fields are set before updateTravel or createTravel
     * can pass them to observeForever.
     */
    public SolutionViewModel(@NonNull Application application) {
        super(application);
        mSolutionsRepository = SolutionsRepository.getInstance(application);
        mUserRepository = UserRepository.getInstance(application);
        mLocationRepository = LocationRepository.getInstance(application);
        mLiveTravelRepository = LiveTravelRepository.getInstance(application);
        initObservers();

    }

    /**
     * The other option is passed as null, so the repository gets a change of one kind only.
     */
    public UiLiveData<Solution> updateTravel(DeliveryOptionsPOJO deliveryOptions){
        return updateTravel(deliveryOptions, null);
    }

    public UiLiveData<Solution> updateTravel(JourneyOptions journeyOption){
        return updateTravel(null, journeyOption);
    }

    public UiLiveData<Solution> updateTravel(DeliveryOptionsPOJO deliveryOptions, JourneyOptions journeyOptions){
        // Each call stores a new source here, and onCleared removes the observer only from the
        // source stored last.
        mUpdateTravelResult = mSolutionsRepository.updateTravel(deliveryOptions, journeyOptions);
        // observeForever ignores lifecycle, so results arrive even when no screen is active; like
        // setValue, it must be called on the main thread.
        mUpdateTravelResult.observeForever(mUpdatedSolutionObserver);
        return mUpdatedSolution;
    }

    private void initObservers(){
        // Declared as a raw Observer, so the response is cast. SUCCESS carries the Solution, FAIL
        // the throwable and LOADING a true flag, and any state not listed leaves the value
        // unchanged.
        mUpdatedSolutionObserver = response -> {
            ApiResponse apiResponse = (ApiResponse) response;
            switch (apiResponse.getState()){
                case SUCCESS:
                    mUpdatedSolution.setValue(new UiResponse<>((Solution) apiResponse.getResponse()));
                    break;
                case FAIL:
                    mUpdatedSolution.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case LOADING:
                    mUpdatedSolution.setValue(new UiResponse<>(true));
                    break;
            }
        };

        mCreateTravelObserver = (Observer<ApiResponse<Solution>>) response -> {

            switch (response.getState()) {
                case SUCCESS:
                    // postValue may be called from any thread; if several posts happen before the
                    // main thread runs, only the last is delivered.
                    mIsSolutionSelected.postValue(new UiResponse<>(response.getResponse()));
                    break;
                case FAIL:
                    mIsSolutionSelected.postValue(new UiResponse<>(response.getThrowable()));
                    break;
                case LOADING:
                    mIsSolutionSelected.postValue(new UiResponse<>(true));
                    break;
            }
        };
    }

    /**
     * The result is not returned but comes out through isSolutionSelected().
     */
    public void createTravel(){
        mCreateTravel = mSolutionsRepository.createTravel();
        mCreateTravel.observeForever(mCreateTravelObserver);
    }

    public LiveData<Solution> getActiveTravelSolution(){
        return mSolutionsRepository.getActiveTravelSolution();
    }

    public LiveData<User> getActiveUser(){
        return mUserRepository.getActiveUser();
    }

    public UiLiveData<Void> getGoToBasketLiveData() {
        return goToBasketLiveData;
    }

    /**
     * A new UiLiveData is made per call, and its anonymous observer stays attached to locationCall
     * because it is never removed.
     */
    public UiLiveData<Location> getLocationFromId(int id){
        UiLiveData<Location> mutableLiveData = new UiLiveData<>();

        LiveData<ApiResponse<Location>> locationCall = mLocationRepository.getLocationById(id);
        locationCall.observeForever(new Observer<ApiResponse<Location>>() {
            @Override
            public void onChanged(ApiResponse<Location> response) {
                switch (response.getState()){
                    case SUCCESS:
                        mutableLiveData.setValue(new UiResponse<>(response.getResponse()));
                        break;
                    case FAIL:
                        mutableLiveData.setValue(new UiResponse<>(response.getThrowable()));
                        break;
                    case LOADING:
                        mutableLiveData.setValue(new UiResponse<>(true));
                        break;
                }
            }
        });
        return mutableLiveData;
    }

    public Offer getSelectedOutwardOffer() {
        return mSolutionsRepository.getSelectedOutwardOffer();
    }

    public Solution getSelectedOutwardSolution() {
        return mSolutionsRepository.getSelectedOutwardSolution();
    }

    public Offer getSelectedReturnOffer() {
        return mSolutionsRepository.getSelectedReturnOffer();
    }

    public Solution getSelectedReturnSolution() {
        return mSolutionsRepository.getSelectedReturnSolution();
    }

    public LiveData<TicketSearchCriteria> getTicketSearchCriteria(){
        return mTicketSearchCriteria;
    }

    public UiLiveData<Solution> getUpdatedTravel(){
        return mUpdatedSolution;
    }

    public UiLiveData<User> getUser(){
        UiLiveData<User> mutableLiveData = new UiLiveData<>();

        // With a cached user present, a single success value is set at once and no loading state
        // is emitted; otherwise the user is fetched from the repository.
        if (C2CTravel.getUser_2().getValue() != null) {
            mutableLiveData.setValue(new UiResponse<>(C2CTravel.getUser_2().getValue()));
        }
        else {
            LiveData<ApiResponse<User>> userCall = mUserRepository.getUser();
            userCall.observeForever(new Observer<ApiResponse<User>>() {
                @Override
                public void onChanged(ApiResponse<User> response) {
                    switch (response.getState()) {
                        case SUCCESS:
                            // update the global/shared User
                            response.getResponse().setUserLogged(true);
                            // The flag is set first so the stored user is marked as logged in, and
                            // the same object is then emitted.
                            mUserRepository.setUser(response.getResponse());
                            mutableLiveData.setValue(new UiResponse<>(response.getResponse()));
                            break;
                        case FAIL:
                            mutableLiveData.setValue(new UiResponse<>(response.getThrowable()));
                            break;
                        case LOADING:
                            mutableLiveData.setValue(new UiResponse<>(true));
                            break;
                    }
                }
            });
        }
        return mutableLiveData;
    }

    /**
     * A loading value is emitted before the voucher request starts. Both success and failure end
     * by emitting a response built from null, so the basket step goes on whether or not the
     * vouchers loaded.
     */
    public void goNext() {
        goToBasketLiveData.setValue(new UiResponse<>(true));
        mUserRepository.getVoucherRequest().observeForever(response -> {
            switch (response.getState()) {
                case SUCCESS:
                    // A raw List cast, as the response type is not checked here.
                    mUserRepository.setActiveVoucherRequest((List) response.getResponse());
                    goToBasketLiveData.setValue(new UiResponse<>(null));
                    break;

                case FAIL:
                    // if there's no api response
                    mUserRepository.setActiveVoucherRequest(null);
                    goToBasketLiveData.setValue(new UiResponse<>(null));
                    break;

                case LOADING:
                    goToBasketLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
    }

    public UiLiveData<Solution> isSolutionSelected() {
        return mIsSolutionSelected;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // mCreateTravel stays null until createTravel has been called; mUpdateTravelResult starts
        // non-null, so removing the observer from it is harmless even before any update.
        if (mUpdateTravelResult != null) {
            mUpdateTravelResult.removeObserver(mUpdatedSolutionObserver);
        }

        if (mCreateTravel != null) {
            mCreateTravel.removeObserver(mCreateTravelObserver);
        }
    }

    public void setSelectedOutwardOffer(Offer selectedOutwardOffer) {
        mSolutionsRepository.setSelectedOutwardOffer(selectedOutwardOffer);
    }

    public void setSelectedOutwardOfferAndPage(Offer selectedOutwardOffer) {
        mSolutionsRepository.setSelectedOutwardOfferAndPage(selectedOutwardOffer);
    }

    public void setSelectedOutwardSolution(Solution selectedOutwardSolution) {
        mSolutionsRepository.setSelectedOutwardSolution(selectedOutwardSolution);
    }

    public void setSelectedReturnOffer(Offer selectedReturnOffer) {
        mSolutionsRepository.setSelectedReturnOffer(selectedReturnOffer);
    }

    public void setSelectedReturnSolution(Solution selectedReturnSolution) {
        mSolutionsRepository.setSelectedReturnSolution(selectedReturnSolution);
    }
}
