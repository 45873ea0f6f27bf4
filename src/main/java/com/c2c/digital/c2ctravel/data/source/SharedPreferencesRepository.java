/*
 * Exposes boolean app settings stored through MySharedPreferences, most of them as LiveData with
 * one MutableLiveData per setting. Each getter reads the stored value, posts it to that setting's
 * LiveData and returns the same object, so every call also refreshes existing observers. Each
 * setter writes the new value and then calls the matching getter to push it out; the analytics
 * setter also switches Firebase Analytics collection on or off. A few settings are read and
 * written as plain Booleans with no LiveData.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.c2c.digital.c2ctravel.common.MySharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

public class SharedPreferencesRepository {

    // Singleton instance
    private static volatile SharedPreferencesRepository INSTANCE;
    /**
     * The Application when built through getInstance; also passed to
     * FirebaseAnalytics.getInstance.
     */
    private final Context mContext;
    /**
     * Created empty in the constructor and filled only when the matching getter runs, so an
     * observer sees nothing until a getter or setter for that setting is called.
     */
    private MutableLiveData<Boolean> mMarketingDataLiveData;
    private MutableLiveData<Boolean> mAnalyticsDataLiveData;
    private MutableLiveData<Boolean> mUseLocationLiveData;
    private MutableLiveData<Boolean> mAllowNotificationLiveData;
    private MutableLiveData<Boolean> mPlannedLiveData;
    private MutableLiveData<Boolean> mUnplannedLiveData;
    private MutableLiveData<Boolean> mSpecificRouteLiveData;
    private MutableLiveData<Boolean> mTripRemindersLiveData;
    private MutableLiveData<Boolean> mSeasonTicketExpiryLiveData;
    private MutableLiveData<Boolean> mTripUpdatesLiveData;
    private MutableLiveData<Boolean> mJourneyUpdatesLiveData;
    private MutableLiveData<Boolean> mBiometricAuthLiveData;

    private MySharedPreferences mySharedPreferences;

    /**
     * Public, so code can make further instances beside the singleton; each has its own LiveData
     * objects, so a setter on one does not notify observers of another.
     */
    public SharedPreferencesRepository(Context context) {
        mMarketingDataLiveData = new MutableLiveData<>();
        mAnalyticsDataLiveData = new MutableLiveData<>();
        mUseLocationLiveData = new MutableLiveData<>();
        mAllowNotificationLiveData = new MutableLiveData<>();
        mPlannedLiveData = new MutableLiveData<>();
        mUnplannedLiveData = new MutableLiveData<>();
        mSpecificRouteLiveData = new MutableLiveData<>();
        mTripRemindersLiveData = new MutableLiveData<>();
        mSeasonTicketExpiryLiveData = new MutableLiveData<>();
        mTripUpdatesLiveData = new MutableLiveData<>();
        mJourneyUpdatesLiveData = new MutableLiveData<>();


        mBiometricAuthLiveData = new MutableLiveData<>();

        mContext = context;
        mySharedPreferences = new MySharedPreferences(mContext);
    }

    //singleton
    public static SharedPreferencesRepository getInstance(final Application application) {
        // Double-checked creation as in the other repositories; the lock taken is the
        // SolutionsRepository class object, so creation waits on any code holding that same lock.
        if (INSTANCE == null){
            synchronized (SolutionsRepository.class){
                if (INSTANCE == null){
                    INSTANCE = new SharedPreferencesRepository(application);
                }
            }
        }
        return INSTANCE;
    }

    //Getting methods

    public LiveData<Boolean> getMarketingData() {
        // postValue hands the value to the main thread, so getValue() read right after this call
        // may still give the old value or null; observers get the new one later. If two values are
        // posted before the main thread runs, only the last is delivered.
        mMarketingDataLiveData.postValue(mySharedPreferences.getBoolean("Marketing"));
        return mMarketingDataLiveData;
    }
    public LiveData<Boolean> getAnalyticsData() {
        mAnalyticsDataLiveData.postValue(mySharedPreferences.getBoolean("Statistical"));
        return mAnalyticsDataLiveData;
    }
    public LiveData<Boolean> getUseLocation() {
        mUseLocationLiveData.postValue(mySharedPreferences.getBoolean("MyPreferencesLocationIsChecked"));
        return mUseLocationLiveData;
    }
    public LiveData<Boolean> getAllowNotification() {
        // The key string must match setAllowNotification character for character, or the value
        // written there is not the one read here.
        mAllowNotificationLiveData.postValue(mySharedPreferences.getBoolean("Allow Notificaitons"));
        return mAllowNotificationLiveData;
    }
    public LiveData<Boolean> getPlanned() {
        mPlannedLiveData.postValue(mySharedPreferences.getBoolean("Planned"));
        return mPlannedLiveData;
    }
    public LiveData<Boolean> getUnplanned() {
        mUnplannedLiveData.postValue(mySharedPreferences.getBoolean("Unplanned"));
        return mUnplannedLiveData;
    }
    public LiveData<Boolean> getSpecificRoute() {
        mSpecificRouteLiveData.postValue(mySharedPreferences.getBoolean("Specific Route"));
        return mSpecificRouteLiveData;
    }
    public LiveData<Boolean> getTripReminders() {
        mTripRemindersLiveData.postValue(mySharedPreferences.getBoolean("Trip Reminders"));
        return mTripRemindersLiveData;
    }
    public LiveData<Boolean> getSeasonTicketExpiry() {
        mSeasonTicketExpiryLiveData.postValue(mySharedPreferences.getBoolean("Season Ticket Expiry"));
        return mSeasonTicketExpiryLiveData;
    }
    public LiveData<Boolean> getTripUpdates() {
        mTripUpdatesLiveData.postValue(mySharedPreferences.getBoolean("Trip Updates"));
        return mTripUpdatesLiveData;
    }
    public LiveData<Boolean> getJourneyUpdates() {
        mJourneyUpdatesLiveData.postValue(mySharedPreferences.getBoolean("Journey Updates"));
        return mJourneyUpdatesLiveData;
    }

    public LiveData<Boolean> getBiometricAuth() {
        // Same key as getBiometricPref, which returns the stored value directly instead of through
        // LiveData.
        mBiometricAuthLiveData.postValue(mySharedPreferences.getBoolean("biometricEnabled"));
        return mBiometricAuthLiveData;
    }

    public Boolean getBiometricPref() {
        return mySharedPreferences.getBoolean("biometricEnabled");

    }

    /**
     * Read synchronously with no LiveData; the only writer here is setFluxPreferences.
     */
    public Boolean getFluxBiometric() {
        return mySharedPreferences.getBoolean("biometric flux");

    }

    public Boolean getC2cSplashScreenDestroyed() {
        return mySharedPreferences.getBoolean("c2c is destroyed");
    }

    //Setting methods
    public void setMarketingData(boolean marketingData){
        mySharedPreferences.setBoolean("Marketing", marketingData);
        // Calls the getter so observers receive the value just stored.
        getMarketingData();
    }
    public void setAnalyticsData(boolean analyticsData){
        mySharedPreferences.setBoolean("Statistical",analyticsData);
        // Analytics collection follows the stored flag, so switching statistics off here also
        // stops Firebase Analytics collection for the app.
        FirebaseAnalytics.getInstance(mContext).setAnalyticsCollectionEnabled(analyticsData);
        getAnalyticsData();
    }
    public void setUseLocation(boolean useLocation) {
        mySharedPreferences.setBoolean("MyPreferencesLocationIsChecked", useLocation);
        getUseLocation();
    }
    public void setAllowNotification(boolean allowNotification) {
        mySharedPreferences.setBoolean("Allow Notificaitons", allowNotification);
        getAllowNotification();
    }
    public void setPlanned(boolean planned) {
        mySharedPreferences.setBoolean("Planned",planned);
        getPlanned();
    }
    public void setUnplanned(boolean unplanned) {
        mySharedPreferences.setBoolean("Unplanned",unplanned);
        getUnplanned();
    }
    public void setSpecificRoute(boolean specificRoute) {
        mySharedPreferences.setBoolean("Specific Route",specificRoute);
        getSpecificRoute();
    }
    public void setTripReminders(boolean tripReminders) {
        mySharedPreferences.setBoolean("Trip Reminders",tripReminders);
        getTripReminders();
    }
    public void setSeasonTicketExpiry(boolean seasonTicketExpiry) {
        mySharedPreferences.setBoolean("Season Ticket Expiry",seasonTicketExpiry);
        getSeasonTicketExpiry();
    }
    public void setTripUpdates(boolean tripUpdates) {
        mySharedPreferences.setBoolean("Trip Updates",tripUpdates);
        getTripUpdates();
    }
    public void setJourneyUpdates(boolean journeyUpdates) {
        mySharedPreferences.setBoolean("Journey Updates", journeyUpdates);
        getJourneyUpdates();
    }
    public void setBiometricAuth(boolean biometricAuth) {
        mySharedPreferences.setBoolean("biometricEnabled", biometricAuth);
        getBiometricAuth();
    }
    /**
     * Takes a boxed Boolean unlike the other setters and notifies no LiveData; readers use
     * getFluxBiometric.
     */
    public void setFluxPreferences(Boolean bool) {
        mySharedPreferences.setBoolean("biometric flux", bool);
    }

    /**
     * Writes without notifying observers; the value is read back only through
     * getC2cSplashScreenDestroyed.
     */
    public void setC2cSplashScreenDestroyed(boolean value) {
        mySharedPreferences.setBoolean("c2c is destroyed", value);
    }
}
