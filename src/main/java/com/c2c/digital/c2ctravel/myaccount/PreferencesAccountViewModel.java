/*
 * Account-settings screen logic that connects the user repository's network calls and the stored
 * preference flags to the UI. Each user operation observes a repository LiveData of ApiResponse
 * and turns its SUCCESS, FAIL and LOADING states into a UiResponse on a UiLiveData that the caller
 * observes. Preference flags are split into reads and writes: a getX call subscribes to the stored
 * value and pushes it, with null read as false, into a private MutableLiveData exposed by a
 * matching accessor, while setX writes straight to the repository. Callers must invoke getX before
 * the accessor's LiveData carries any value.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.analytics.AppsFlyerAnalytics;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.SharedPreferencesRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import timber.log.Timber;

public class PreferencesAccountViewModel extends BaseViewModel {

    /**
     * Five preference flags, created without a value, so each stays empty until its getX method
     * has run and the repository has delivered a value.
     */
    private MutableLiveData<Boolean> mMarketingDataLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mAnalyticsDataLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mUseLocationLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mAllowNotificationLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mBiometricAuthLiveData = new MutableLiveData<>();

    /**
     * Both repositories come from getInstance with the application and are fetched once, in the
     * constructor.
     */
    private UserRepository mUserRepository;
    private SharedPreferencesRepository mSharedPreferencesRepository;

    /**
     * Shared output of updateUser: every call returns this same object, so a caller still
     * observing an earlier update also receives the states of later ones.
     */
    private UiLiveData<User> mUserUpdateUiLiveData = new UiLiveData<>();

    public PreferencesAccountViewModel(@NonNull Application application) {
        super(application);


        mUserRepository = UserRepository.getInstance(application);

        mSharedPreferencesRepository = SharedPreferencesRepository.getInstance(application);
    }

    //User Methods

    public UiLiveData<Void> deleteUser(){
        // A fresh UiLiveData per call, so each delete request has its own result stream.
        UiLiveData<Void> uiLiveData = new UiLiveData<>();
        LiveData<ApiResponse<Void>> deleteUserLiveData = mUserRepository.deleteUser();
        // The ApiResponse states map onto UiResponse as follows: the response body on SUCCESS, the
        // throwable on FAIL, and a response built from TRUE while LOADING.
        deleteUserLiveData.observeForever(result -> {
            switch (result.getState()) {
                case SUCCESS:
                    uiLiveData.setValue(new UiResponse<>(result.getResponse()));
                    break;
                case FAIL:
                    uiLiveData.setValue(new UiResponse<>(result.getThrowable()));
                    break;
                case LOADING:
                    uiLiveData.setValue(new UiResponse<>(Boolean.TRUE));
                    break;
            }
        });
        return uiLiveData;
    }


    public UiLiveData<User> updateUser(UserPOJO userPOJO){
        LiveData<ApiResponse<User>> updateUserLiveData = mUserRepository.updateUser(userPOJO);
        // Each call registers another observer on a new repository result, but all of them emit
        // into the shared mUserUpdateUiLiveData field.
        updateUserLiveData.observeForever(result -> {
            switch (result.getState()) {
                case SUCCESS:
                    // The returned user is flagged as logged in first, so the repository copy, the
                    // UI emission and the C2CTravel user all carry the flag.
                    result.getResponse().setUserLogged(true);
                    mUserRepository.setUser(result.getResponse());
                    mUserUpdateUiLiveData.setValue(new UiResponse<>(result.getResponse()));
                    C2CTravel.setUser(result.getResponse());
                    break;
                case FAIL:
                    mUserUpdateUiLiveData.setValue(new UiResponse<>(result.getThrowable()));
                    break;
                case LOADING:
                    mUserUpdateUiLiveData.setValue(new UiResponse<>(Boolean.TRUE));
                    break;
            }
        });
        return mUserUpdateUiLiveData;
    }

    public UiLiveData<Void> logout(){
        UiLiveData<Void> uiLiveData = new UiLiveData<>();
        // On SUCCESS the session is torn down locally before the result is emitted: the stored
        // user is cleared, the PICOTOKEN entry is overwritten with "empty", and the AppsFlyer
        // customer id is reset to null.
        mUserRepository.logout().observeForever(result -> {
            switch (result.getState()) {
                case SUCCESS:
                    Timber.d("Logout");
                    C2CTravel.clearUserForSignOut(getApplication());
                    C2CTravel.writeKV("PICOTOKEN", "empty");
                    new AppsFlyerAnalytics().setCustomerId(null);
                    uiLiveData.setValue(new UiResponse<>(result.getResponse()));
                    break;
                case FAIL:
                    uiLiveData.setValue(new UiResponse<>(result.getThrowable()));
                    break;
                case LOADING:
                    uiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return uiLiveData;
    }

    public UiLiveData<User> getUser(){
        UiLiveData<User> uiLiveData = new UiLiveData<>();
         // A user already held by C2CTravel is emitted synchronously and no request is made; the
         // repository fetch happens only when that value is null.
         if( C2CTravel.getUserLiveData().getValue() != null){
            uiLiveData.setValue(new UiResponse<>(C2CTravel.getUserLiveData().getValue()));
        }
        else{
            LiveData<ApiResponse<User>> getUserMutableLiveData = mUserRepository.getUser();
            getUserMutableLiveData.observeForever(result -> {
                switch (result.getState()) {
                    case SUCCESS:
                        // Fetched users are marked logged in and stored in the repository, but
                        // this path does not call C2CTravel.setUser as updateUser does.
                        result.getResponse().setUserLogged(true);
                        mUserRepository.setUser(result.getResponse());
                        uiLiveData.setValue(new UiResponse<>(result.getResponse()));
                        break;
                    case FAIL:
                        uiLiveData.setValue(new UiResponse<>(result.getThrowable()));
                        break;
                    case LOADING:
                        uiLiveData.setValue(new UiResponse<>(true));
                        break;
                }
            });
        }
        return uiLiveData;
    }

    //SharedPreferences Methods

    public void getMarketingData(){
        // The key string and the repository LiveData go to the base class's observeUntilCleared.
        // The callback turns a null into false, so the UI receives false for null and TRUE when
        // TRUE is stored.
        observeUntilCleared("MarketingData", mSharedPreferencesRepository.getMarketingData(), result-> {
            Boolean isMarketingDataAllowed = false;
            if(result != null)
                isMarketingDataAllowed = result;
            mMarketingDataLiveData.setValue(isMarketingDataAllowed);
        });
    }

    public void setMarketingData(boolean isMarketingDataAllowed){
        // Writes only to the repository; mMarketingDataLiveData is set only inside the
        // getMarketingData callback, so it changes only if the observed repository value emits
        // again.
        mSharedPreferencesRepository.setMarketingData(isMarketingDataAllowed);
    }

    public void getAnalyticsData(){
        // Same null-to-false mapping as getMarketingData, feeding mAnalyticsDataLiveData.
        observeUntilCleared("AnalyticsData", mSharedPreferencesRepository.getAnalyticsData(), result-> {
            Boolean isAnalyticsDataAllowed = false;
            if(result != null)
                isAnalyticsDataAllowed = result;
            mAnalyticsDataLiveData.setValue(isAnalyticsDataAllowed);
        });
    }

    /**
     * Repository write only; mAnalyticsDataLiveData is not touched here.
     */
    public void setAnalyticsData(boolean isAnalyticsDataAllowed){
        mSharedPreferencesRepository.setAnalyticsData(isAnalyticsDataAllowed);
    }

    public void getUseLocation(){
        // Null-to-false mapping feeding mUseLocationLiveData.
        observeUntilCleared("UseLocation", mSharedPreferencesRepository.getUseLocation(), result-> {
            Boolean isUseLocationAllowed = false;
            if(result != null)
                isUseLocationAllowed = result;
            mUseLocationLiveData.setValue(isUseLocationAllowed);
        });
    }

    public void setUseLocation(boolean isUseLocationAllowed){
        mSharedPreferencesRepository.setUseLocation(isUseLocationAllowed);
    }

    public void getAllowNotification(){
        // Null-to-false mapping feeding mAllowNotificationLiveData.
        observeUntilCleared("AllowNotification", mSharedPreferencesRepository.getAllowNotification(), result-> {
            Boolean isAllowNotificationAllowed = false;
            if(result != null)
                isAllowNotificationAllowed = result;
            mAllowNotificationLiveData.setValue(isAllowNotificationAllowed);
        });
    }

    public void setAllowNotification(boolean isAllowNotificationAllowed){
        mSharedPreferencesRepository.setAllowNotification(isAllowNotificationAllowed);
    }

    public void getBiometricAuth(){
        // Null-to-false mapping feeding mBiometricAuthLiveData, which the UI reads through
        // getBiometricLiveData.
        observeUntilCleared("BiometricAuth", mSharedPreferencesRepository.getBiometricAuth(), result-> {
            Boolean isBiometricAuthAllowed = false;
            if(result != null)
                isBiometricAuthAllowed = result;
            mBiometricAuthLiveData.setValue(isBiometricAuthAllowed);
        });
    }

    /**
     * Read-only view of the biometric flag, empty until getBiometricAuth has delivered a value.
     */
    public LiveData<Boolean> getBiometricLiveData() {
        return mBiometricAuthLiveData;
    }

    public void setBiometricAuth(boolean isBiometricAuthAllowed){
        mSharedPreferencesRepository.setBiometricAuth(isBiometricAuthAllowed);
    }

    /**
     * Read-only views of the remaining flags; each stays empty until its getX method has delivered
     * a value.
     */
    public LiveData<Boolean> getmMarketingDataLiveData() {
        return mMarketingDataLiveData;
    }

    public LiveData<Boolean> getmAnalyticsDataLiveData() {
        return mAnalyticsDataLiveData;
    }

    public LiveData<Boolean> getmUseLocationLiveData() {
        return mUseLocationLiveData;
    }

    public LiveData<Boolean> getmAllowNotificationLiveData() {
        return mAllowNotificationLiveData;
    }
}
