package com.c2c.digital.c2ctravel.splashscreen;

import android.app.Application;

import androidx.annotation.NonNull;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.Log;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.SharedPreferencesRepository;
import com.c2c.digital.c2ctravel.data.source.SplashRepository;

/**
 * Connect with the {@link SplashRepository} and communicate with
 * {@link C2CSplashActivity}.
 */
public class SplashViewModel extends BaseViewModel {

    private SplashRepository mSplashRepository;
    private SharedPreferencesRepository mSharedPreferencesRepository;

    /**
     * Sets the splash repository and the shared preferences repository
     * @param application the application
     */
    public SplashViewModel(@NonNull Application application) {
        super(application);
        // Both repositories are obtained with the application, not an activity, so they do not
        // hold the splash activity.
        mSplashRepository = SplashRepository.getInstance(application);
        mSharedPreferencesRepository = SharedPreferencesRepository.getInstance(application);
    }

    /**
     * the interface for the version check api call.
     * this method calls the version api and sets its value to the ui callback when its available.
     * @param version the version of the app
     * @return the uicallback result
     */
    public UiLiveData<ServiceOutcome> getCheckService(String version) {
        UiLiveData<ServiceOutcome> apiResult = new UiLiveData<>();
        // Each call creates a new result LiveData and a new forever observer on the repository.
        // The observer runs on the main thread, so setValue is allowed here.
        mSplashRepository.getCheckVersion(version).observeForever(response -> {
            // Maps repository states to UiResponse payloads. SUCCESS carries the response, FAIL
            // carries the throwable, and LOADING carries Boolean.TRUE. Any other state publishes
            // nothing.
            switch (response.getState()) {
                case SUCCESS:
                    apiResult.setValue(new UiResponse<>(response.getResponse()));
                    break;
                case FAIL:
                    apiResult.setValue(new UiResponse<>(response.getThrowable()));
                    break;
                case LOADING:
                    apiResult.setValue(new UiResponse<>(Boolean.TRUE));
                    break;
                default:
                    break;
            }
        });

        return apiResult;
    }

    /**
     * Used to realise that the c2c activity is destroyed
     * @return if the c2c activity is destroyed or not
     */
    public Boolean getOnDestroy(){
        return mSharedPreferencesRepository.getC2cSplashScreenDestroyed();
    }

    /**
     * Logs a log message with a Tag
     */
    public void log(String TAG, String message){
        mSplashRepository.log(TAG, message);
    }

    /**
     * Logs the new flexi implementation through the repository
     * @return observable with the log result
     */
    public UiLiveData<Log> logNewFlexiImpl(){
        UiLiveData<Log> apiResult = new UiLiveData<>();
        // Uses the same state mapping as getCheckService, but for the log result.
        mSplashRepository.logNewFlexiImpl().observeForever(response -> {
            switch (response.getState()) {
                case SUCCESS:
                    apiResult.setValue(new UiResponse<>(response.getResponse()));
                    break;
                case FAIL:
                    apiResult.setValue(new UiResponse<>(response.getThrowable()));
                    break;
                case LOADING:
                    apiResult.setValue(new UiResponse<>(Boolean.TRUE));
                    break;
                default:
                    break;
            }
        });

        return apiResult;
    }

    public void setOnDestroy(Boolean onDestroy){
        // Stored through SharedPreferencesRepository, so the value outlives this view model.
        mSharedPreferencesRepository.setC2cSplashScreenDestroyed(onDestroy);
    }
}
