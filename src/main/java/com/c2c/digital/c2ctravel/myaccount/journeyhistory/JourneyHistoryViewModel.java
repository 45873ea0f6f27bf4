/*
 * Exposes smartcard and location requests to the journey history screen as LiveData. Each method
 * subscribes with observeForever to a LiveData from SmartcardRepository or LocationRepository,
 * then maps each ApiResponse state onto a UiResponse: success carries the response, failure
 * carries the throwable, and loading carries true. changeADR, getJourneyHistory and
 * getLocationFromCrscode return a new UiLiveData on each call. changeTrain and
 * getAlternativePropose instead write into fields shared across calls, which callers read through
 * getChangeTrain and getmGetAlternativeProposeUiLiveData.
 */
package com.c2c.digital.c2ctravel.myaccount.journeyhistory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.ChallengeTrain;
import com.c2c.digital.c2ctravel.data.Journey;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.CandidatePOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.RegisterSmartcardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import java.util.List;

public class JourneyHistoryViewModel extends BaseViewModel {
    private SmartcardRepository mSmartCardRepository;
    private LocationRepository mLocationRepository;
    /**
     * Shared by every changeTrain call. Each call adds another observer that writes into it, so
     * the latest value from any call is the one observers see.
     */
    private MutableLiveData<ChallengeTrain> mChallengedTrain = new MutableLiveData<>();
    /**
     * getAlternativePropose returns nothing, so its loading, success and failure states reach
     * callers only through this field.
     */
    private UiLiveData<Journey> mGetAlternativeProposeUiLiveData = new UiLiveData<>();

    public JourneyHistoryViewModel(@NonNull Application application) {
        super(application);
        mSmartCardRepository = SmartcardRepository.getInstance(application);
        mLocationRepository = LocationRepository.getInstance(application);
    }

    public UiLiveData<Void> changeADR(RegisterSmartcardPOJO candidate){
        UiLiveData<Void> uiLiveData = new UiLiveData<>();
        // The observer stays registered because observeForever needs no lifecycle owner. Each call
        // returns its own UiLiveData, so observers of an earlier call do not see this request's
        // states.
        mSmartCardRepository.changeADR(candidate).observeForever(new Observer<ApiResponse<Void>>() {
            @Override
            public void onChanged(ApiResponse <Void> apiResponse) {
                switch(apiResponse.getState()){
                    case SUCCESS:
                        uiLiveData.setValue(new UiResponse<>(apiResponse.getResponse()));
                        break;
                    case FAIL:
                        uiLiveData.setValue(new UiResponse<>(apiResponse.getThrowable()));
                        break;
                    case LOADING:
                        uiLiveData.setValue(new UiResponse<>(true));
                        break;
                }
            }
        });
        return uiLiveData;
    }

    /**
     * Whichever repository LiveData emits, the value is copied into the shared mChallengedTrain,
     * and that same object is returned on every call.
     */
    public LiveData<ChallengeTrain> changeTrain(CandidatePOJO candidate){
        mSmartCardRepository.changeTrain(candidate).observeForever(new Observer<ChallengeTrain>() {
            @Override
            public void onChanged(ChallengeTrain ct) {
                mChallengedTrain.setValue(ct);
            }
        });
        return mChallengedTrain;
    }

    /**
     * Results go into mGetAlternativeProposeUiLiveData instead of a return value, so successive
     * calls for different journey ids all report into the same LiveData.
     */
    public void getAlternativePropose(int journeyId){
        mSmartCardRepository.getAlternativePropose(journeyId).observeForever(new Observer<ApiResponse<Journey>>() {
            @Override
            public void onChanged(ApiResponse<Journey> apiResponse) {
                switch(apiResponse.getState()) {
                    case SUCCESS:
                        mGetAlternativeProposeUiLiveData.setValue(new UiResponse<>(apiResponse.getResponse()));
                        break;
                    case FAIL:
                        mGetAlternativeProposeUiLiveData.setValue(new UiResponse<>(apiResponse.getThrowable()));
                        break;
                    case LOADING:
                        mGetAlternativeProposeUiLiveData.setValue(new UiResponse<>(true));
                        break;
                }
            }
        });

    }

    public LiveData<ChallengeTrain> getChangeTrain(){
        return mChallengedTrain;
    }

    /**
     * Unlike the other methods, every state except LOADING, failure included, is passed on as a
     * UiResponse built from getResponse(). Callers therefore never receive a throwable from this
     * method, and on failure they get whatever getResponse() holds.
     */
    public UiLiveData<List<Journey>> getJourneyHistory(String serialNumber, String mmyyyy){
        UiLiveData<List<Journey>> uiLiveData = new UiLiveData<>();
        mSmartCardRepository.getJourneyHistory(serialNumber,mmyyyy).observeForever(new Observer<ApiResponse<List<Journey>>>() {
            @Override
            public void onChanged(ApiResponse <List<Journey>> apiResponse) {
                switch(apiResponse.getState()){
                    case LOADING:
                        uiLiveData.setValue(new UiResponse<>(true));
                        break;
                    default:
                        uiLiveData.setValue(new UiResponse<>(apiResponse.getResponse()));
                        break;
                }
            }
        });
        return uiLiveData;
    }

    /**
     * Follows the same success, failure and loading mapping as changeADR, with a fresh UiLiveData
     * for each crscode lookup.
     */
    public UiLiveData<Location> getLocationFromCrscode(String crscode){
        UiLiveData<Location> uiLiveData = new UiLiveData<>();
        mLocationRepository.getLocationByCrscode(crscode).observeForever(new Observer<ApiResponse<Location>>() {
            @Override
            public void onChanged(ApiResponse <Location> apiResponse) {
                switch(apiResponse.getState()){
                    case SUCCESS:
                        uiLiveData.setValue(new UiResponse<>(apiResponse.getResponse()));
                        break;
                    case FAIL:
                        uiLiveData.setValue(new UiResponse<>(apiResponse.getThrowable()));
                        break;
                    case LOADING:
                        uiLiveData.setValue(new UiResponse<>(true));
                        break;
                }
            }
        });
        return uiLiveData;
    }

    public UiLiveData<Journey> getmGetAlternativeProposeUiLiveData() {
        return mGetAlternativeProposeUiLiveData;
    }
}
