/*
 * Turns repository responses for the user's loyalty statement and user record into UiResponse
 * values on UiLiveData holders that the UI observes. Three statement loaders share one request
 * counter and one output holder, so only the newest call's callbacks get through. The user is
 * taken from the app-wide C2CTravel cache when present; otherwise it is fetched and handed to the
 * repository. Scheme updates report into a separate holder, so they do not change what getUser
 * observers receive.
 */
package com.c2c.digital.c2ctravel.myaccount.myloyaltypoints;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.LoyaltyStatement;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.UserRepository;

public class MyLoyaltyPointsViewModel extends BaseViewModel {

    /**
     * Written only by updateLoyaltyScheme. It is kept apart from userUiLiveData so that
     * scheme-update results and user loads reach different observers.
     */
    private UiLiveData<User> mCurrentUser = new UiLiveData<>();
    /**
     * Written only by getUser. getUserUiLiveData returns this same holder without starting a
     * request.
     */
    private UiLiveData<User> userUiLiveData = new UiLiveData<>();
    private LiveData<LoyaltyStatement> loyaltyList;
    /**
     * The single output of getListLoyalty12, getListLoyalty3 and getListLoyalty6. Each of them
     * returns this same instance.
     */
    private UiLiveData<LoyaltyStatement> mLoyaltyStatementUiLiveData = new UiLiveData<>();
    /**
     * Sequence number for statement requests, starting at 0. Each loader call increments it and
     * keeps its own copy. A callback acts only while that copy still matches, e.g. the 12 call
     * takes 1, then the 6 call takes 2, and a late SUCCESS for the first sees 1 != 2 and is
     * dropped.
     */
    private int mLoyaltyRequest;
    private UserRepository mUserRepository;


    public MyLoyaltyPointsViewModel(@NonNull Application application) {
        super(application);
        // A repository instance obtained through getInstance from the application, not from an
        // activity.
        mUserRepository = UserRepository.getInstance(application);

    }


    /**
     * Starts the 12 variant of the statement request and returns the shared holder at once; values
     * arrive later through the callback. SUCCESS becomes a response, FAIL a throwable, and LOADING
     * a bare true flag.
     */
    public UiLiveData<LoyaltyStatement> getListLoyalty12() {

        // The pre-increment means the first request is numbered 1. The copy is final, so the
        // lambda can capture it.
        final int request = ++mLoyaltyRequest;
        mUserRepository.getLoyaltyTransaction12().observeForever(booleanApiResponse -> {
            // Applies to every state, LOADING included, so a superseded request cannot reset the
            // holder back to loading.
            if (request != mLoyaltyRequest) {
                return;
            }
            switch (booleanApiResponse.getState()) {

                case SUCCESS:
                    mLoyaltyStatementUiLiveData.setValue(new UiResponse<>(booleanApiResponse.getResponse()));
                    break;
                case FAIL:
                    mLoyaltyStatementUiLiveData.setValue(new UiResponse<>(booleanApiResponse.getThrowable()));
                    break;
                case LOADING:
                    mLoyaltyStatementUiLiveData.setValue(new UiResponse<>(true));
                    break;

            }
        });
        return mLoyaltyStatementUiLiveData;

    }


    /**
     * The 12, 3 and 6 variants all publish into the same mLoyaltyStatementUiLiveData, so observers
     * see only the responses of the most recent request.
     */
    public UiLiveData<LoyaltyStatement> getListLoyalty3() {

        final int request = ++mLoyaltyRequest;
        mUserRepository.getLoyaltyTransaction3().observeForever(booleanApiResponse -> {
            if (request != mLoyaltyRequest) {
                return;
            }
            switch (booleanApiResponse.getState()) {

                case SUCCESS:
                    mLoyaltyStatementUiLiveData.setValue(new UiResponse<>(booleanApiResponse.getResponse()));
                    break;
                case FAIL:
                    mLoyaltyStatementUiLiveData.setValue(new UiResponse<>(booleanApiResponse.getThrowable()));
                    break;
                case LOADING:
                    mLoyaltyStatementUiLiveData.setValue(new UiResponse<>(true));
                    break;

            }
        });
        return mLoyaltyStatementUiLiveData;

    }


    /**
     * Works like the 12 and 3 variants, differing only in which repository call it observes.
     */
    public UiLiveData<LoyaltyStatement> getListLoyalty6() {

        final int request = ++mLoyaltyRequest;
        mUserRepository.getLoyaltyTransaction6().observeForever(booleanApiResponse -> {
            if (request != mLoyaltyRequest) {
                return;
            }
            switch (booleanApiResponse.getState()) {

                case SUCCESS:
                    mLoyaltyStatementUiLiveData.setValue(new UiResponse<>(booleanApiResponse.getResponse()));
                    break;
                case FAIL:
                    mLoyaltyStatementUiLiveData.setValue(new UiResponse<>(booleanApiResponse.getThrowable()));
                    break;
                case LOADING:
                    mLoyaltyStatementUiLiveData.setValue(new UiResponse<>(true));
                    break;

            }
        });
        return mLoyaltyStatementUiLiveData;

    }

    /**
     * A cache hit publishes synchronously and makes no request. Otherwise each call registers a
     * new repository observer. Unlike the statement loaders, this has no request counter, so
     * overlapping calls all publish.
     */
    public UiLiveData<User> getUser() {


        if (C2CTravel.getUserLiveData().getValue() != null) {
            userUiLiveData.setValue(new UiResponse<>(C2CTravel.getUserLiveData().getValue()));
        } else {
            mUserRepository.getUser().observeForever(booleanApiResponse -> {
                switch (booleanApiResponse.getState()) {

                    case SUCCESS:
                        // The logged-in flag is set on the response object before it goes to
                        // setUser and to observers, so both receive it already set.
                        booleanApiResponse.getResponse().setUserLogged(true);
                        mUserRepository.setUser(booleanApiResponse.getResponse());
                        userUiLiveData.setValue(new UiResponse<>(
                                booleanApiResponse.getResponse()));
                        break;
                    case FAIL:
                        userUiLiveData.setValue(new UiResponse<>(booleanApiResponse.getThrowable()));
                        break;
                    case LOADING:
                        userUiLiveData.setValue(new UiResponse<>(true));
                        break;

                }
            });
        }
        return userUiLiveData;
    }


    public UiLiveData<User> getUserUiLiveData() {
        return userUiLiveData;
    }


    public UiLiveData<LoyaltyStatement> getmLoyaltyStatementUiLiveData() {
        return mLoyaltyStatementUiLiveData;
    }


    /**
     * Sends the scheme string and maps each state into mCurrentUser. Nothing here writes the
     * returned user to userUiLiveData or the repository.
     */
    public UiLiveData<User> updateLoyaltyScheme(String loyaltyScheme) {

        mUserRepository.updateLoyaltyScheme(loyaltyScheme).observeForever(booleanApiResponse -> {
            switch (booleanApiResponse.getState()) {

                case SUCCESS:
                    mCurrentUser.setValue(new UiResponse<>(booleanApiResponse.getResponse()));
                    break;
                case FAIL:
                    mCurrentUser.setValue(new UiResponse<>(booleanApiResponse.getThrowable()));
                    break;
                case LOADING:
                    mCurrentUser.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return mCurrentUser;
    }

}
