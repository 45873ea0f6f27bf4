/*
 * Feeds the loyalty-account screen. Each fetch method asks UserRepository or SmartcardRepository
 * for a LiveData of ApiResponse and maps its LOADING, SUCCESS and FAIL states onto a UiLiveData
 * field. Most fetch methods return nothing, so the screen must read that field through the
 * matching getter to see results. Failures are passed to Utils.checkFor410Error before being
 * published. getUser prefers the app-wide user in C2CTravel and calls the network only when none
 * is held. updateLoyaltyScheme returns the UiLiveData it fills.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.ElectronicValue;
import com.c2c.digital.c2ctravel.data.PersonalPerformance;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.util.Utils;

import java.util.List;

public class MyC2CAccountViewModel extends BaseViewModel {
    private UserRepository mUserRepository;
    private SmartcardRepository mSmartcardRepository;

    /**
     * Fed only by updateLoyaltyScheme; separate from mUiLiveDataUser, which getUser fills.
     */
    private UiLiveData<User> mCurrentUser = new UiLiveData<>();

    public MyC2CAccountViewModel(@NonNull Application application) {
        super(application);
        mUserRepository = UserRepository.getInstance(application);
        mSmartcardRepository = SmartcardRepository.getInstance(application);
    }

    private UiLiveData<User> mUiLiveDataUser = new UiLiveData<>();
    /**
     * The callback in getListVoucherUser reads this field when a response arrives, so after
     * getmVoucherList(true) has replaced it, later emissions go to the new instance.
     */
    private UiLiveData<List<ElectronicValue>> mVoucherList = new UiLiveData<>();
    private UiLiveData<PersonalPerformance> mPersonalPerformance = new UiLiveData<>();

    private UiLiveData<List<Smartcard>> mSmartcardLiveData = new UiLiveData<>();
    private UiLiveData<PersonalPerformance> mPersonalPerformanceMock = new UiLiveData<>();

    public void getListVoucherUser() {

        // Captured outside the callback and passed to checkFor410Error when the voucher request
        // fails.
        final String methodName = Utils.getMethodName();

        LiveData<ApiResponse<List<ElectronicValue>>> listVouchers = mUserRepository.getVoucherRequest();

        // For returning the live data we can always use a switch or a if-else
        listVouchers.observeForever(listApiResponse -> {

            switch (listApiResponse.getState()) {
                case SUCCESS:
                    mVoucherList.setValue(new UiResponse<>(listApiResponse.getResponse()));
                    break;

                case FAIL:

                    // 410 handling runs first; the error is then still published to the screen.
                    Utils.checkFor410Error(methodName,listApiResponse.getThrowable());
                    mVoucherList.setValue(new UiResponse<>(listApiResponse.getThrowable()));
                    break;

                case LOADING:
                    mVoucherList.setValue(new UiResponse<>(true));
                    break;
            }


        });

    }

    public void getPersonalPerformance() {

        final String methodName = Utils.getMethodName();

        LiveData<ApiResponse<PersonalPerformance>> LiveDataPersonalPerformance = mUserRepository.getPersonalPerformance();

        // For returning the live data we can always use a switch or a if-else
        LiveDataPersonalPerformance.observeForever(listApiResponse -> {

            switch (listApiResponse.getState()) {
                case SUCCESS:
                    // The repository's object is published unchanged, with no local processing.
                    mPersonalPerformance.setValue(new UiResponse<>(listApiResponse.getResponse()));
                    break;

                case FAIL:
                    Utils.checkFor410Error(methodName,listApiResponse.getThrowable());
                    mPersonalPerformance.setValue(new UiResponse<>(listApiResponse.getThrowable()));
                    break;

                case LOADING:
                    mPersonalPerformance.setValue(new UiResponse<>(true));
                    break;
            }

        });

    }

    public void getSmartcard() {

        final String methodName = Utils.getMethodName();

        // The list is published as returned, empty or not.
        LiveData<ApiResponse<List<Smartcard>>> listLiveData = mSmartcardRepository.getAllSmartcards(false);

        // For returning the live data we can always use a switch or a if-else
        listLiveData.observeForever(listApiResponse -> {

            switch (listApiResponse.getState()) {
                case SUCCESS:
                    mSmartcardLiveData.setValue(new UiResponse<>(listApiResponse.getResponse()));
                    break;

                case FAIL:
                    Utils.checkFor410Error(methodName,listApiResponse.getThrowable());
                    mSmartcardLiveData.setValue(new UiResponse<>(listApiResponse.getThrowable()));
                    break;

                case LOADING:
                    mSmartcardLiveData.setValue(new UiResponse<>(true));
                    break;
            }

        });

    }

    public void getUser() {

        final String methodName = Utils.getMethodName();

        // check first if we have the user in C2CTravel
        if (C2CTravel.getUser_2().getValue() != null) {

            mUiLiveDataUser.setValue(new UiResponse<>(C2CTravel.getUser_2().getValue()));

        }else { // fallback to API call to get the user

            LiveData<ApiResponse<User>> liveData = mUserRepository.getUser();

            liveData.observeForever(userApiResponse -> {
                switch (userApiResponse.getState()) {
                    case SUCCESS:

                        // Flagged as logged in before being stored in the repository and
                        // published, so both see the same flag; C2CTravel's user is not updated
                        // here.
                        userApiResponse.getResponse().setUserLogged(true);
                        mUserRepository.setUser(userApiResponse.getResponse());
                        mUiLiveDataUser.setValue(new UiResponse<>(userApiResponse.getResponse()));
                        break;

                    case FAIL:

                        Utils.checkFor410Error(methodName,userApiResponse.getThrowable());
                        mUiLiveDataUser.setValue(new UiResponse<>(userApiResponse.getThrowable()));
                        break;

                    case LOADING:
                        mUiLiveDataUser.setValue(new UiResponse<>(true));
                        break;
                }
            });

        }

    }

    public UiLiveData<PersonalPerformance> getmPersonalPerformance() {
        return mPersonalPerformance;
    }

    public UiLiveData<List<Smartcard>> getmSmartcardLiveData() {
        return mSmartcardLiveData;
    }

    public UiLiveData<User> getmUiLiveDataUser() {
        return mUiLiveDataUser;
    }

    public UiLiveData<List<ElectronicValue>> getmVoucherList(boolean refresh) {
        // With refresh true, a new empty UiLiveData replaces the field. It has no value until
        // getListVoucherUser's next emission, and observers of the previous instance stop
        // receiving updates.
        if (refresh) {
            mVoucherList = new UiLiveData<>();
        }
        return mVoucherList;
    }

    public UiLiveData<User> updateLoyaltyScheme(String loyaltyScheme) {

        LiveData<ApiResponse<User>> liveData = mUserRepository.updateLoyaltyScheme(loyaltyScheme);

        liveData.observeForever(userApiResponse -> {
            switch (userApiResponse.getState()) {
                case SUCCESS:
                    // The returned user is published only; it is not stored in UserRepository or
                    // C2CTravel.
                    mCurrentUser.setValue(new UiResponse<>(userApiResponse.getResponse()));
                    break;

                case FAIL:
                    mCurrentUser.setValue(new UiResponse<>(userApiResponse.getThrowable()));
                    break;

                case LOADING:
                    mCurrentUser.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return mCurrentUser;

    }

}
