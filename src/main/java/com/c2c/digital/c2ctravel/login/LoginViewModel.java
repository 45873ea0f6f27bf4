/*
 * Gives the UI login, session refresh, password-change login, logout and stored-user retrieval by
 * observing UserRepository calls and turning each ApiResponse state into a UiResponse on a
 * UiLiveData. SUCCESS carries the payload (null for Void results), FAIL carries the throwable and
 * LOADING carries true. login and login2021 post to the shared mLoginResult field and refresh
 * posts to mLogin2021Result. checkUser, logout, retrieveUser and loginForChangePwd each create a
 * new holder per call. Successful logins flag the User as logged and store it through
 * userRepository.setUser. Subscriptions use observeForever, so they run without a lifecycle owner;
 * only the change-password subscription is kept in fields so that removeChangePwdObserver can
 * detach it.
 */
package com.c2c.digital.c2ctravel.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.analytics.AppsFlyerAnalytics;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.Exceptions.FirebaseTimeoutException;
import com.c2c.digital.c2ctravel.data.CustomerActionConsents;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import timber.log.Timber;

public class LoginViewModel extends BaseViewModel {

    private UserRepository userRepository;
    private MutableLiveData<User> mUser;
    private LiveData<User> mUserRequest;
    private Observer<ServiceOutcome> mLoginObserver;
    private Observer<User> mUserObserver;
    /**
     * Shared by login and login2021, so a UI observing getLoginResult gets the outcome of
     * whichever of them runs, including their LOADING updates.
     */
    private UiLiveData<Void> mLoginResult;

    /**
     * Receives the results of refresh, which returns this same holder to its caller.
     */
    private UiLiveData<User> mLogin2021Result;

    private SmartcardRepository smartcardRepository;

    /**
     * Kept together with loginChangePwdObserver so removeChangePwdObserver can later detach that
     * observer from this same live data. Both stay null until loginForChangePwd runs, and each
     * call replaces them.
     */
    private ApiLiveData<User> loginChangePwdLiveData;
    private Observer<ApiResponse<User>> loginChangePwdObserver;

    /**
     * Constructor.
     *
     * @param application the application
     */
    public LoginViewModel(@NonNull Application application) {
        // The result holders are created once here, so mLoginResult and mLogin2021Result stay the
        // same instances across every login and refresh call for the life of this view model.
        super(application);
        mUser = new MutableLiveData<>();
        mLoginResult = new UiLiveData<>();
        mLogin2021Result = new UiLiveData<>();
        userRepository = UserRepository.getInstance(application);
        smartcardRepository = SmartcardRepository.getInstance(application);
    }



    public UiLiveData<ServiceOutcome> checkUser(String username) {
        // A new holder is created for each call. The repository response is observed forever, so
        // each call adds an observer that keeps posting to its own holder: the ServiceOutcome on
        // SUCCESS, the throwable on FAIL and true on LOADING.
        UiLiveData<ServiceOutcome> resultLiveData = new UiLiveData<>();

        userRepository.checkUser(username).observeForever(
                new Observer<ApiResponse<ServiceOutcome>>() {
                @Override
                public void onChanged(ApiResponse<ServiceOutcome> response) {
                    switch (response.getState()) {
                        case SUCCESS:
                            resultLiveData.setValue(new UiResponse<>(response.getResponse()));
                            break;

                        case FAIL:
                            resultLiveData.setValue(new UiResponse<>(response.getThrowable()));
                            break;

                        case LOADING:
                            resultLiveData.setValue(new UiResponse<>(true));
                            break;
                        default:
                            break;
                    }
                }
            });
        return resultLiveData;
    }


    /**
     * get Active user
     *
     * @return user if there is active login or null
     */
    public LiveData<User> getActiveUser() {
        // Returned straight from the repository without UiResponse wrapping, so callers get no
        // loading or error states, only the user value.
        return userRepository.getActiveUser();
    }

    /**
     * Returns the result of user login.
     *
     * @return the live data of result
     */
    public UiLiveData<Void> getLoginResult() {
        return mLoginResult;
    }

    /**
     * Performs user login.
     *
     * @param populationId the poluation id
     * @param password     the password
     */

    public UiLiveData<Void> login(@NonNull String populationId, @NonNull String password) {
        // Runs in two stages. The login call comes first, and only on its SUCCESS does a getUser
        // fetch start; that fetch's result completes mLoginResult. LOADING from either stage posts
        // true, so the UI can see loading again after the first stage succeeds.
        userRepository
                .login(populationId, password)
                .observeForever(
                        new Observer<ApiResponse<Void>>() {
                            @Override
                            public void onChanged(ApiResponse<Void> response) {
                                switch (response.getState()) {
                                    case SUCCESS:

                                        // The global loading indicator stops as soon as the login
                                        // call succeeds, before the user fetch begins.
                                        C2CTravel.stopLoading();

                                       userRepository.getUser().observeForever(new Observer<ApiResponse<User>>() {
                                           @Override
                                           public void onChanged(@Nullable ApiResponse<User> response) {
                                               switch (response.getState()) {
                                                   case SUCCESS:
                                                       // The user is flagged as logged before setUser
                                                       // stores it, so the stored copy already carries that
                                                       // flag. Success is then posted as null because the
                                                       // result type is Void.
                                                       response.getResponse().setUserLogged(true);
                                                       userRepository.setUser(response.getResponse());
                                                       //  return void
                                                       mLoginResult.setValue(new UiResponse<>(null));
                                                       break;

                                                   case FAIL:
                                                       Timber.d(new FirebaseTimeoutException("mLoginResult UiLiveData throwable:" + response.getThrowable().getMessage()));
                                                       mLoginResult.setValue(new UiResponse<>(response.getThrowable()));
                                                       break;

                                                   case LOADING:
                                                       mLoginResult.setValue(new UiResponse<>(true));
                                                       break;

                                                   default:
                                               }

                                           }
                                       });


                                        break;

                                    case FAIL:
                                        // The failure is logged at debug level inside a
                                        // FirebaseTimeoutException, while observers receive the
                                        // original throwable, not the wrapper.
                                        Timber.d(new FirebaseTimeoutException("mLoginResult UiLiveData throwable: " + response.getThrowable().getMessage()));
                                        mLoginResult.setValue(new UiResponse<>(response.getThrowable()));
                                        break;

                                    case LOADING:
                                        mLoginResult.setValue(new UiResponse<>(true));
                                        break;

                                    default:
                                }
                            }
                        });

            return mLoginResult;

    }


    /**
     * Performs user login 2021
     * @param populationId the population id
     * @param password     the password
     * @return the live data of login 2021 result
     */
    public UiLiveData<User> login2021(@NonNull String populationId, @NonNull String password)  {
        // Single-stage login whose response already holds the User. Its states are posted to
        // mLoginResult in the same way as login's second stage.
        userRepository
                .login2021(populationId, password)
                .observeForever(
                        new Observer<ApiResponse<User>>() {
                            @Override
                            public void onChanged(ApiResponse<User> response) {
                                switch (response.getState()) {
                                    case SUCCESS:


                                        C2CTravel.stopLoading();

                                        // The consents request starts without being waited for.
                                        // Only its SUCCESS stores the consents through C2CTravel;
                                        // FAIL and LOADING are ignored, so a failed consent fetch
                                        // never changes the login result.
                                        userRepository.getCustomerActionConsents().observeForever(new Observer<ApiResponse<CustomerActionConsents>>() {
                                            @Override
                                            public void onChanged(@Nullable ApiResponse<CustomerActionConsents> customerActionConsentsApiResponse) {
                                                switch (customerActionConsentsApiResponse.getState()){
                                                    case SUCCESS:
                                                        C2CTravel.setCustomerActionConsents(customerActionConsentsApiResponse.getResponse());
                                                        break;
                                                    case FAIL:
                                                        break;
                                                    case LOADING:
                                                        break;

                                                    default:

                                                }
                                            }
                                        });

                                        // Runs right after the consents request starts: the user
                                        // is flagged as logged and stored, then null is posted as
                                        // the Void success.
                                        response.getResponse().setUserLogged(true);
                                        userRepository.setUser(response.getResponse());
                                        //  return Void
                                        mLoginResult.setValue(new UiResponse<>(null));
                                        break;

                                    case FAIL:
                                        Timber.d(new FirebaseTimeoutException("mLoginResult UiLiveData throwable: " + response.getThrowable().getMessage()));
                                        mLoginResult.setValue(new UiResponse<>(response.getThrowable()));
                                        break;

                                    case LOADING:
                                        mLoginResult.setValue(new UiResponse<>(true));
                                        break;

                                    default:
                                }
                            }
                        });

        return mLogin2021Result;

    }


    /**
     * called when user changes password and needs to login
     * @param populationId the population id
     * @param password     the password
     * @return the live data of the logged in user
     */
    public UiLiveData<User> loginForChangePwd(@NonNull String populationId, @NonNull String password) {

        // Uses the same repository login2021 call, but this path does not stop the loading
        // indicator, store the user or fetch consents. It only relays the User, the throwable or
        // true into a new holder.
        UiLiveData<User> changePwdResultLiveData = new UiLiveData<User>();

        loginChangePwdLiveData =  userRepository
                .login2021(populationId, password);

        loginChangePwdObserver = new Observer<ApiResponse<User>>()  {
                            @Override
                            public void onChanged(ApiResponse<User> response) {
                                switch (response.getState()) {
                                    case SUCCESS:
                                        //  return User
                                        changePwdResultLiveData.setValue(new UiResponse<>(response.getResponse()));
                                        break;

                                    case FAIL:

                                        changePwdResultLiveData.setValue(new UiResponse<>(response.getThrowable()));
                                        break;

                                    case LOADING:
                                        changePwdResultLiveData.setValue(new UiResponse<>(true));
                                        break;

                                    default:
                                }

                            }
                        };

        // The fields are assigned before subscribing, so removeChangePwdObserver gets the live
        // data and observer pair registered by the latest call.
        loginChangePwdLiveData.observeForever(loginChangePwdObserver);
        return changePwdResultLiveData;
    }

    /**
     * log out
     * @return the live data of logout result
     */
    public UiLiveData<Void> logout() {

        // A new holder per call; on SUCCESS the local sign-out steps finish before the result is
        // posted.
        UiLiveData<Void> resultLiveData = new UiLiveData<>();

        userRepository.logout().observeForever(new Observer<ApiResponse<Void>>() {
            @Override
            public void onChanged(ApiResponse<Void> response) {
                switch (response.getState()) {
                    case SUCCESS:
                        Timber.d("Logout");
                        // Clears the app's user data, overwrites the PICOTOKEN key with the text
                        // "empty" and resets the AppsFlyer customer id to null. Only after these
                        // steps is success posted, so observers see it once local sign-out is
                        // done.
                        C2CTravel.clearUserForSignOut(getApplication());
                        C2CTravel.writeKV("PICOTOKEN", "empty");

                        AppsFlyerAnalytics appsFlyerAnalytics = new AppsFlyerAnalytics();
                        appsFlyerAnalytics.setCustomerId(null);

                        resultLiveData.setValue(new UiResponse<>(response.getResponse()));
                        break;

                    case FAIL:
                        resultLiveData.setValue(new UiResponse<>(response.getThrowable()));
                        break;

                    case LOADING:
                        resultLiveData.setValue(new UiResponse<>(true));
                        break;
                    default:
                        break;
                }
            }
        });

        return resultLiveData;
    }


    /**
     * on clear
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        // mUserObserver is detached only when mUserRequest has been assigned; with a null request
        // nothing is removed.
        if(mUserRequest != null) {
            mUserRequest.removeObserver(mUserObserver);
        }
    }

    public UiLiveData<User> refresh() {
        // Refreshes the session. Success stores the user as logged and sets the analytics customer
        // id; failure clears that id. Both post to mLogin2021Result.
        userRepository
                .refresh()
                .observeForever(
                        new Observer<ApiResponse<User>>() {
                            @Override
                            public void onChanged(ApiResponse<User> response) {
                                switch (response.getState()) {
                                    case SUCCESS:

                                        // The loading indicator stops before the refreshed user is
                                        // flagged as logged and stored.
                                        C2CTravel.stopLoading();

                                        response.getResponse().setUserLogged(true);
                                        userRepository.setUser(response.getResponse());

                                        // add customer id for analytics
                                        AppsFlyerAnalytics appsFlyerAnalytics = new AppsFlyerAnalytics();
                                        // The customer key goes to analytics only when the user
                                        // has an individual record; otherwise setCustomerId is not
                                        // called on this path.
                                        if (response.getResponse().getIndividual() != null ){
                                            appsFlyerAnalytics.setCustomerId(response.getResponse().getIndividual().getCustomerKey());
                                        }


                                        //  return User
                                        mLogin2021Result.setValue(new UiResponse<>(response.getResponse()));
                                        break;

                                    case FAIL:
                                        Timber.d(new FirebaseTimeoutException("mLoginResult UiLiveData throwable: " + response.getThrowable().getMessage()));

                                        // clear customer id for analytics
                                        AppsFlyerAnalytics appsFlyerAnalyticsFailed = new AppsFlyerAnalytics();
                                       appsFlyerAnalyticsFailed.setCustomerId(null);

                                        mLogin2021Result.setValue(new UiResponse<>(response.getThrowable()));
                                        break;

                                    case LOADING:
                                        mLogin2021Result.setValue(new UiResponse<>(true));
                                        break;

                                    default:
                                }
                            }
                        });

        return mLogin2021Result;

    }


    /**
     * Must run after loginForChangePwd, because it uses the live data and observer that call
     * stored. It detaches only the observer from the latest call.
     */
    public void removeChangePwdObserver() {
        loginChangePwdLiveData.removeObserver(loginChangePwdObserver);
    }


    /**
     * retrieve the stored user
     * @return the live data of the retrieval result
     */
    public UiLiveData<Void> retrieveUser() {

        // Fetches the user again. On success it flags the user as logged, stores it and posts
        // null, as login's second stage does. Unlike login, it never calls C2CTravel.stopLoading.
        UiLiveData<Void> viewResetResultLiveData = new UiLiveData<>();

        userRepository.getUser().observeForever(new Observer<ApiResponse<User>>() {
            @Override
            public void onChanged(@Nullable ApiResponse<User> response) {

                switch (response.getState()) {
                    case SUCCESS:

                        // send isUserLogged value true to user model
                        response.getResponse().setUserLogged(true);
                        userRepository.setUser(response.getResponse());
                        viewResetResultLiveData.setValue(new UiResponse<>(null));
                        break;

                    case FAIL:
                        viewResetResultLiveData.setValue(new UiResponse<>(response.getThrowable()));
                        break;

                    case LOADING:
                        viewResetResultLiveData.setValue(new UiResponse<>(true));
                        break;

                    default:
                }

            }
        });

        return viewResetResultLiveData;
    }


    public void setGuest(String guest) {
        // The guest string is passed to the repository unchanged; this view model adds no handling
        // of its own.
        userRepository.setGuest(guest);
    }
}
