package com.c2c.digital.c2ctravel.notificationspreferences;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.data.source.SharedPreferencesRepository;

/**
 * Exposes one Boolean LiveData per notification preference, backed by SharedPreferencesRepository.
 * A null value from the repository is published as false, so loaded values here are never null.
 */
public class NotificationsPreferencesViewModel extends BaseViewModel {
    private SharedPreferencesRepository mSharedPreferencesRepository;

    /**
     * These stay unset, and observers receive nothing, until the matching get method has been
     * called.
     */
    private MutableLiveData<Boolean> mAllowNotificationLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mPlannedLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mUnplannedLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mSpecificRouteLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mTripRemindersLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mSeasonTicketExpiryLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mTripUpdatesLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mJourneyUpdatesLiveData = new MutableLiveData<>();


    public NotificationsPreferencesViewModel(@NonNull Application application) {
        super(application);
        // The repository comes from a shared getInstance accessor rather than being created per
        // view model.
        mSharedPreferencesRepository = SharedPreferencesRepository.getInstance(application);
    }

    /**
     * Every call adds another observeForever observer on the repository LiveData, and this class
     * never removes them. Calling it once per view creation adds one more each time.
     * observeForever callbacks run on the main thread, which setValue requires.
     */
    public void getAllowNotification() {
        mSharedPreferencesRepository.getAllowNotification().observeForever(response -> mAllowNotificationLiveData.setValue(response != null ? response : false));
    }

    public void getJourneyUpdates() {
        mSharedPreferencesRepository.getJourneyUpdates().observeForever(response -> mJourneyUpdatesLiveData.setValue(response != null ? response : false));
    }

    public void getPlanned() {
        mSharedPreferencesRepository.getPlanned().observeForever(response -> mPlannedLiveData.setValue(response != null ? response : false));
    }

    public void getSeasonTicketExpiry() {
        mSharedPreferencesRepository.getSeasonTicketExpiry().observeForever(response -> mSeasonTicketExpiryLiveData.setValue(response != null ? response : false));
    }

    public void getSpecificRoute() {
        mSharedPreferencesRepository.getSpecificRoute().observeForever(response -> mSpecificRouteLiveData.setValue(response != null ? response : false));
    }

    public void getTripReminders() {
        mSharedPreferencesRepository.getTripReminders().observeForever(response -> mTripRemindersLiveData.setValue(response != null ? response : false));
    }

    public void getTripUpdates() {
        mSharedPreferencesRepository.getTripUpdates().observeForever(response -> mTripUpdatesLiveData.setValue(response != null ? response : false));
    }

    public void getUnplanned() {
        mSharedPreferencesRepository.getUnplanned().observeForever(response -> mUnplannedLiveData.setValue(response != null ? response : false));
    }

    /**
     * Setters write only to the repository. The LiveData here changes when the repository's
     * LiveData emits to an observer added by the get methods, not directly.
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
     * Returned as read-only LiveData so only this class can set values.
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
