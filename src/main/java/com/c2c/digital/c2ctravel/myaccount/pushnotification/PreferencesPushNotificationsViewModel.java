/*
 * Manages push-notification journey preferences and customer action consents for the account
 * screens. Consents are answered from the C2CTravel app-wide cache when present, otherwise
 * fetched, and a successful fetch fills that cache. Consent updates publish to their own holder.
 * Journey preferences live in one static PushNotificationPref shared by every instance: update
 * copies the incoming fields into it and republishes it.
 */
package com.c2c.digital.c2ctravel.myaccount.pushnotification;

import android.app.Application;

import androidx.annotation.NonNull;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.CustomerActionConsents;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.PushNotificationPref;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.planjourney.PlanJourneyViewModel;

public class PreferencesPushNotificationsViewModel extends PlanJourneyViewModel {

    /**
     * Each update publishes the same static object, so observers always receive one shared
     * instance, not a fresh copy.
     */
    public UiLiveData<PushNotificationPref> prefUiLiveData = new UiLiveData<>();
    /**
     * Carries only results of updateCustomerActionConsents, kept apart from the read results
     * below.
     */
    public UiLiveData<CustomerActionConsents> mCustomerConsentsUpdateUiLiveData = new UiLiveData<>();
    /**
     * Filled by getConsensus from the cache, or by getCustomerConsents from the repository.
     */
    public UiLiveData<CustomerActionConsents> mGetCustomerConsentsUiLiveData = new UiLiveData<>();

    private UserRepository mUserRepository;
    /**
     * Static, so it outlives any single view model and is shared by all instances. Its starting
     * fields are whatever PushNotificationPref's no-argument constructor sets.
     */
    private static PushNotificationPref pushNotificationPref = new PushNotificationPref();

    public PreferencesPushNotificationsViewModel(@NonNull Application application) {
        super(application);
        mUserRepository = UserRepository.getInstance(application);
    }

    /**
     * Returns the shared object itself, so changes made through it are visible to every instance.
     */
    public PushNotificationPref getPushNotificationPref() {
        return pushNotificationPref;
    }

    /**
     * A cached value is published synchronously without a request. Otherwise it delegates the
     * fetch, which returns this same holder.
     */
    public UiLiveData<CustomerActionConsents> getConsensus() {

        if (C2CTravel.getCustomerActionConsents() == null) {
            getCustomerConsents();
        } else {

            mGetCustomerConsentsUiLiveData.setValue(new UiResponse<>(C2CTravel.getCustomerActionConsents()));

        }
        return mGetCustomerConsentsUiLiveData;
    }


    public UiLiveData<CustomerActionConsents> getCustomerConsents() {


        mUserRepository.getCustomerActionConsents().observeForever(booleanApiResponse -> {

            switch (booleanApiResponse.getState()) {

                case SUCCESS:
                    mGetCustomerConsentsUiLiveData.setValue(new UiResponse<>(booleanApiResponse.getResponse()));
                    // Filling the cache makes later getConsensus calls answer from memory without
                    // a request.
                    C2CTravel.setCustomerActionConsents(booleanApiResponse.getResponse());
                    break;
                case FAIL:
                    // The cache is left untouched on failure, so the next getConsensus call
                    // fetches again.
                    mGetCustomerConsentsUiLiveData.setValue(new UiResponse<>(booleanApiResponse.getThrowable()));

                    break;
                case LOADING:
                    mGetCustomerConsentsUiLiveData.setValue(new UiResponse<>(true));

                    break;
            }
        });
        return mGetCustomerConsentsUiLiveData;
    }


    /**
     * Sends the consents and maps each state into the update holder. The C2CTravel cache is not
     * written here, so getConsensus keeps returning whatever was cached before.
     */
    public UiLiveData<CustomerActionConsents> updateCustomerActionConsents(CustomerActionConsents customerActionConsents) {

        mUserRepository.updateCustomerActionConsents(customerActionConsents).observeForever(booleanApiResponse -> {

            switch (booleanApiResponse.getState()) {

                case SUCCESS:
                    mCustomerConsentsUpdateUiLiveData.setValue(new UiResponse<>(booleanApiResponse.getResponse()));

                    break;
                case FAIL:
                    mCustomerConsentsUpdateUiLiveData.setValue(new UiResponse<>(booleanApiResponse.getThrowable()));

                    break;
                case LOADING:
                    mCustomerConsentsUpdateUiLiveData.setValue(new UiResponse<>(true));

                    break;
            }
        });
        return mCustomerConsentsUpdateUiLiveData;
    }

    /**
     * val, its TimeSelectorPref and the stored TimeSelectorPref must all be non-null. The !=
     * checks compare origin and destination Locations by reference, so an equal but distinct
     * Location is still copied in.
     */
    public void update(PushNotificationPref val) {

        if (val.getDestination() != pushNotificationPref.getDestination()) {
            pushNotificationPref.setDestination(val.getDestination());
        }

        if (val.getOrigin() != pushNotificationPref.getOrigin()) {
            pushNotificationPref.setOrigin(val.getOrigin());
        }

        if (val.getTimeSelectorPref().getOutwardDateAM() != pushNotificationPref.getTimeSelectorPref().getOutwardDateAM()) {
            pushNotificationPref.getTimeSelectorPref().setOutwardDateAM(val.getTimeSelectorPref().getOutwardDateAM());
        }

        if (val.getTimeSelectorPref().getReturnDateAM() != pushNotificationPref.getTimeSelectorPref().getReturnDateAM()) {
            pushNotificationPref.getTimeSelectorPref().setReturnDateAM(val.getTimeSelectorPref().getReturnDateAM());
        }


        if (val.getTimeSelectorPref().getOutwardDatePM() != pushNotificationPref.getTimeSelectorPref().getOutwardDatePM()) {
            pushNotificationPref.getTimeSelectorPref().setOutwardDatePM(val.getTimeSelectorPref().getOutwardDatePM());
        }

        if (val.getTimeSelectorPref().getReturnDatePM() != pushNotificationPref.getTimeSelectorPref().getReturnDatePM()) {
            pushNotificationPref.getTimeSelectorPref().setReturnDatePM(val.getTimeSelectorPref().getReturnDatePM());
        }

        // Publishes even when no field differed.
        prefUiLiveData.setValue(new UiResponse<>(pushNotificationPref));

    }

    /**
     * Both getters read the static shared preference, not anything stored on this instance.
     */
    public Location getOriginSelected() {
        return pushNotificationPref.getOrigin();
    }

    public Location getDestinationSelected() {
        return pushNotificationPref.getDestination();
    }


}
