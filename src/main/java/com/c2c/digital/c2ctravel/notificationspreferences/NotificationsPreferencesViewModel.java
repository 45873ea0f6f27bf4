/*
 * Connects the preference screen to SharedPreferencesRepository for eight on/off notification
 * settings. Each get* method feeds one private MutableLiveData from the matching repository
 * LiveData, turning null into false. The UI reads these through the getm* accessors. The set*
 * methods write straight to the repository, so the UI LiveData changes only if the repository
 * LiveData emits again.
 */
package com.c2c.digital.c2ctravel.notificationspreferences;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.data.source.SharedPreferencesRepository;

public class NotificationsPreferencesViewModel extends BaseViewModel {
    /**
     * Set once in the constructor from the application-wide instance.
     */
    private SharedPreferencesRepository mSharedPreferencesRepository;

    /**
     * These eight LiveData hold no value until their matching get* method is first called. Only
     * this class writes to them; the UI sees them as read-only LiveData.
     */
    private MutableLiveData<Boolean> mAllowNotificationLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mPlannedLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mUnplannedLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mSpecificRouteLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mTripRemindersLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mSeasonTicketExpiryLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mTripUpdatesLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mJourneyUpdatesLiveData = new MutableLiveData<>();


    /**
     * The repository is obtained with the Application, not an activity, so it does not hold on to
     * a screen.
     */
    public NotificationsPreferencesViewModel(@NonNull Application application) {
        super(application);
        mSharedPreferencesRepository = SharedPreferencesRepository.getInstance(application);
    }

    /**
     * Every call adds an observeForever observer on the repository LiveData, replacing the one
     * added by the previous call for the same preference; all are removed in onCleared.
     * observeForever callbacks run on the main thread, which setValue requires.
     */
    public void getAllowNotification() {
        observeRepository(mSharedPreferencesRepository.getAllowNotification(), mAllowNotificationLiveData);
    }

    public void getJourneyUpdates() {
        observeRepository(mSharedPreferencesRepository.getJourneyUpdates(), mJourneyUpdatesLiveData);
    }

    public void getPlanned() {
        observeRepository(mSharedPreferencesRepository.getPlanned(), mPlannedLiveData);
    }

    public void getSeasonTicketExpiry() {
        observeRepository(mSharedPreferencesRepository.getSeasonTicketExpiry(), mSeasonTicketExpiryLiveData);
    }

    public void getSpecificRoute() {
        observeRepository(mSharedPreferencesRepository.getSpecificRoute(), mSpecificRouteLiveData);
    }

    public void getTripReminders() {
        observeRepository(mSharedPreferencesRepository.getTripReminders(), mTripRemindersLiveData);
    }

    public void getTripUpdates() {
        observeRepository(mSharedPreferencesRepository.getTripUpdates(), mTripUpdatesLiveData);
    }

    public void getUnplanned() {
        observeRepository(mSharedPreferencesRepository.getUnplanned(), mUnplannedLiveData);
    }

    /**
     * Copies each repository emission into target. A null emission is stored as false, so target
     * never holds null once it has received a value. BaseViewModel's observeUntilCleared ties the
     * registration to this view model's lifetime.
     */
    private void observeRepository(LiveData<Boolean> source, MutableLiveData<Boolean> target) {
        observeUntilCleared(target, source, response -> target.setValue(response != null ? response : false));
    }

    /**
     * These setters do not touch the LiveData fields directly; any refresh has to come back
     * through the observed repository LiveData.
     */
    public void setAllowNotification(boolean allow) {
        mSharedPreferencesRepository.setAllowNotification(allow);
    }

    public void setJourneyUpdates(boolean set) {
        mSharedPreferencesRepository.setJourneyUpdates(set);
    }

    public void setPlanned(boolean set) {
        mSharedPreferencesRepository.setPlanned(set);
    }

    public void setSeasonTicketExpiry(boolean set) {
        mSharedPreferencesRepository.setSeasonTicketExpiry(set);
    }

    public void setSpecificRoute(boolean set) {
        mSharedPreferencesRepository.setSpecificRoute(set);
    }

    public void setTripReminders(boolean set) {
        mSharedPreferencesRepository.setTripReminders(set);
    }

    public void setTripUpdates(boolean set) {
        mSharedPreferencesRepository.setTripUpdates(set);
    }

    public void setUnplanned(boolean set) {
        mSharedPreferencesRepository.setUnplanned(set);
    }

    /**
     * The MutableLiveData is returned typed as LiveData, so callers can observe but not set it.
     */
    public LiveData<Boolean> getmAllowNotificationLiveData() {
        return mAllowNotificationLiveData;
    }

    public LiveData<Boolean> getmJourneyUpdatesLiveData() {
        return mJourneyUpdatesLiveData;
    }

    public LiveData<Boolean> getmPlannedLiveData() {
        return mPlannedLiveData;
    }

    public LiveData<Boolean> getmSeasonTicketExpiryLiveData() {
        return mSeasonTicketExpiryLiveData;
    }

    public LiveData<Boolean> getmSpecificRouteLiveData() {
        return mSpecificRouteLiveData;
    }

    public LiveData<Boolean> getmTripRemindersLiveData() {
        return mTripRemindersLiveData;
    }

    public LiveData<Boolean> getmTripUpdatesLiveData() {
        return mTripUpdatesLiveData;
    }

    public LiveData<Boolean> getmUnplannedLiveData() {
        return mUnplannedLiveData;
    }

}
