/*
 * Backs the account screens. Each network-backed method asks a repository for a LiveData of
 * ApiResponse, observes it, and turns its LOADING, SUCCESS and FAIL states into UiResponse values
 * on a UiLiveData that the screen observes. The user comes from two places: getUser first tries
 * the app-wide user held by C2CTravel, and otherwise getRemoteUser fetches it and writes it to
 * UserRepository, mCurrentUser, mGetUser and mStoredUser. Customer consents are cached in
 * C2CTravel after the first successful fetch, so later getConsensus calls can skip the network.
 * The profile screen's view/edit mode starts as MODE_VIEW and is flipped by modifyAccountSwitch.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.Exceptions.AppGenericException;
import com.c2c.digital.c2ctravel.data.CustomerActionConsents;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.RemovePaymentResponse;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.data.source.SharedPreferencesRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.RailcardRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ChangePasswordPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ChangePasswordRecoveryPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ChangeUsernamePOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;
import com.c2c.digital.c2ctravel.util.Utils;

import java.util.List;

public class MyAccountViewModel extends BaseViewModel {

    private UserRepository mUserRepository;
    private LocationRepository mLocationRepository;
    private RailcardRepository mRailcardRepository;
    private SharedPreferencesRepository mSharedPreferencesRepository;
    private SearchCriteriaRepository mSearchCriteriaRepository;

    /**
     * Read once in the constructor and exposed through getTicketSearchCriteria;
     * updateTicketSearchCriteria writes back through the same repository instead of touching this
     * field.
     */
    private LiveData<TicketSearchCriteria> mTicketSearchCriteria;

    /**
     * Plain LiveData with no loading or error state, fed both by mUserObserver (from
     * updateUser(User)) and by the success branch of getRemoteUser.
     */
    private MutableLiveData<User> mCurrentUser = new MutableLiveData<>();
    /**
     * One shared instance for getUser, getRemoteUser and getmGetUser, so an observer attached once
     * sees every later refresh, whether it came from the cached user or the network.
     */
    private UiLiveData<User> mGetUser = new UiLiveData<>();
    /**
     * Shared by getConsensus and getCustomerConsents, so both the cached path and the network path
     * reach the same observers.
     */
    public UiLiveData<CustomerActionConsents> mGetCustomerConsentsUiLiveData = new UiLiveData<>();

    private MutableLiveData<ModifyProfileViewMode> mModifyAccountViewType = new MutableLiveData<>();
    /**
     * Holds only the LiveData from the most recent updateUser(User) call; onCleared detaches
     * mUserObserver from this one instance.
     */
    private LiveData<User> mUpdateUser;
    /**
     * Built once in the constructor so the same instance that is attached in updateUser(User) can
     * be removed again in onCleared.
     */
    private Observer<User> mUserObserver;
    /**
     * Last user seen by getUser, getRemoteUser or setmStoredUser; null until one of them has run.
     */
    private User mStoredUser;

    private UiLiveData<User> mUserUpdateUiLiveData = new UiLiveData<>();
    private UiLiveData<RemovePaymentResponse> mGetPaymentcardResponseUiLiveData = new UiLiveData<>();
    /**
     * Null until setCurrentPage is called.
     */
    private Integer currentPage;

    public enum ModifyProfileViewMode {
        MODE_VIEW, MODE_EDIT
    }

    public MyAccountViewModel(@NonNull Application application) {

        super(application);
        // Set before anything else so modifyAccountSwitch always has a value to compare, even on
        // its first call.
        mModifyAccountViewType.setValue(ModifyProfileViewMode.MODE_VIEW);
        mUserRepository = UserRepository.getInstance(application);
        mLocationRepository = LocationRepository.getInstance(application);
        mRailcardRepository = RailcardRepository.getInstance(application);
        mSharedPreferencesRepository = SharedPreferencesRepository.getInstance(application);
        mSearchCriteriaRepository = SearchCriteriaRepository.getInstance(application);
        mTicketSearchCriteria = mSearchCriteriaRepository.getTicketSearchCriteria();

        // Copies every user emitted by the updateUser(User) repository LiveData into mCurrentUser,
        // which is what that method returns.
        mUserObserver = new Observer<User>() {
            @Override
            public void onChanged(User user) {
                mCurrentUser.setValue(user);
            }
        };
    }

    public UiLiveData<Void> changePassword(ChangePasswordPOJO changePasswordPOJO) {

        // A fresh instance per call, so each caller sees only the outcome of its own request.
        UiLiveData<Void> uiLiveData = new UiLiveData<>();
        LiveData<ApiResponse<ServiceOutcome>> liveData = mUserRepository.changePassword(changePasswordPOJO);

        // For returning the live data we can always use a switch or if-else
        liveData.observeForever(apiResponse -> {
            switch (apiResponse.getState()) {
                case SUCCESS:
                    // A transport-level SUCCESS can still carry a ServiceOutcome whose status is
                    // not SUCCESS; that case becomes an error response built from the server's
                    // message.
                    if (apiResponse.getResponse().getStatus() == ServiceOutcomeStatus.SUCCESS) {
                        // Void result: a UiResponse holding null data marks completion without a
                        // payload.
                        uiLiveData.setValue(new UiResponse<>(null));
                    } else {
                        try {
                            //response contains the message from server what failed
                            uiLiveData.setValue(new UiResponse<>(new AppGenericException(apiResponse.getResponse().getMessage())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case FAIL:
                    uiLiveData.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case LOADING:
                    // UiResponse(true) is the loading marker used by every handler in this class.
                    uiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return uiLiveData;
    }

    public UiLiveData<Void> changePasswordRecovery(ChangePasswordRecoveryPOJO changePasswordPOJO) {

        final UiLiveData<Void> uiLiveData = new UiLiveData<>();
        LiveData<ApiResponse<Void>> liveData = mUserRepository.changePasswordRecovery(changePasswordPOJO);
        // For returning the live data we can always use a switch or if-else
        liveData.observeForever(listApiResponse -> {

            switch (listApiResponse.getState()) {

                case SUCCESS:
                    // The Void payload is passed straight through; unlike changePassword, no
                    // ServiceOutcome status is checked here.
                    uiLiveData.setValue(new UiResponse<>(listApiResponse.getResponse()));
                    break;

                case FAIL:
                    uiLiveData.setValue(new UiResponse<>(listApiResponse.getThrowable()));
                    break;

                case LOADING:
                    uiLiveData.setValue(new UiResponse<>(true));
                    break;

            }
        });
        return uiLiveData;
    }

    public UiLiveData<User> changeUsername(ChangeUsernamePOJO changeUsernamePOJO) {

        final UiLiveData<User> uiLiveData = new UiLiveData<>();
        LiveData<ApiResponse<User>> liveData = mUserRepository.changeUsername(changeUsernamePOJO);
        // For returning the live data we can always use a switch or if-else
        liveData.observeForever(listApiResponse -> {

            switch (listApiResponse.getState()) {

                case SUCCESS:
                    // The User returned by the server is published only; it is not written to
                    // UserRepository or C2CTravel here.
                    uiLiveData.setValue(new UiResponse<>(listApiResponse.getResponse()));
                    break;

                case FAIL:
                    uiLiveData.setValue(new UiResponse<>(listApiResponse.getThrowable()));
                    break;

                case LOADING:
                    uiLiveData.setValue(new UiResponse<>(true));
                    break;

            }
        });
        return uiLiveData;
    }

    public UiLiveData<Void> deletePaymentCard() {

        final UiLiveData<Void> uiLiveData = new UiLiveData<>();
        LiveData<ApiResponse<Void>> listLiveData = mUserRepository.deletePaymentCard();

        // For returning the live data we can always use a switch or if-else
        listLiveData.observeForever(listApiResponse -> {

            switch (listApiResponse.getState()) {

                case SUCCESS:
                    // Completion is signalled with the repository's Void payload; the card data
                    // held elsewhere is not refreshed here.
                    uiLiveData.setValue(new UiResponse<>(listApiResponse.getResponse()));
                    break;

                case FAIL:
                    uiLiveData.setValue(new UiResponse<>(listApiResponse.getThrowable()));
                    break;

                case LOADING:
                    uiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return uiLiveData;
    }

    public UiLiveData<CustomerActionConsents> getConsensus() {

        // Prefers the consents cached app-wide. With a cached value the response is set at once
        // and no loading state is emitted; otherwise getCustomerConsents fetches and fills the
        // same UiLiveData.
        if (C2CTravel.getCustomerActionConsents() == null) {
            getCustomerConsents();
        } else {
            mGetCustomerConsentsUiLiveData.setValue(new UiResponse<>(C2CTravel.getCustomerActionConsents()));
        }

        return mGetCustomerConsentsUiLiveData;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public UiLiveData<CustomerActionConsents> getCustomerConsents() {

        LiveData<ApiResponse<CustomerActionConsents>> listLiveData = mUserRepository.getCustomerActionConsents();
        // For returning the live data we can always use a switch or if-else
        listLiveData.observeForever(customerActionConsentsApiResponse -> {
            switch (customerActionConsentsApiResponse.getState()) {
                case SUCCESS:
                    // Published first and then cached in C2CTravel, so any later getConsensus call
                    // takes the no-network branch.
                    mGetCustomerConsentsUiLiveData.setValue(new UiResponse<>(customerActionConsentsApiResponse.getResponse()));
                    C2CTravel.setCustomerActionConsents(customerActionConsentsApiResponse.getResponse());
                    break;

                case FAIL:
                    mGetCustomerConsentsUiLiveData.setValue(new UiResponse<>(customerActionConsentsApiResponse.getThrowable()));
                    break;

                case LOADING:
                    mGetCustomerConsentsUiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return mGetCustomerConsentsUiLiveData;
    }

    public UiLiveData<Location> getLocationFromId(final int locationId) {

        final UiLiveData<Location> uLd = new UiLiveData<>();
        // Captured outside the callback so the failure branch can pass it to checkFor410Error
        // together with the error.
        final String methodName = Utils.getMethodName();

        LiveData<ApiResponse<Location>> lld = mLocationRepository.getLocationById(locationId);  // location from remote

        lld.observeForever(llApiResponse -> {
            switch (llApiResponse.getState()) {
                case SUCCESS:
                    uLd.setValue(new UiResponse<>(llApiResponse.getResponse()));
                    break;
                case FAIL:
                    // Each failure goes to checkFor410Error before being published, so the 410
                    // handling runs even when no one is observing uLd.
                    Utils.checkFor410Error(methodName, llApiResponse.getThrowable());
                    uLd.setValue(new UiResponse<>(llApiResponse.getThrowable()));
                    break;
                case LOADING:
                    uLd.setValue(new UiResponse<>(true));
                    break;
            }

        });

        return uLd;

    }

    public LiveData<ModifyProfileViewMode> getModifyAccountViewType() {
        return mModifyAccountViewType;
    }



    public UiLiveData<RemovePaymentResponse> getPaymentCard() {

        // Unlike most methods here, this fills the shared field, so repeated calls all report to
        // the same observers.
        LiveData<ApiResponse<RemovePaymentResponse>> puLd = mUserRepository.getPaymentCard();// removePaymentResponse

        puLd.observeForever(profileResponseApiResponse -> {
            switch (profileResponseApiResponse.getState()) {
                case SUCCESS:
                    mGetPaymentcardResponseUiLiveData.setValue(new UiResponse<>(profileResponseApiResponse.getResponse()));
                    break;
                case FAIL:
                    mGetPaymentcardResponseUiLiveData.setValue(new UiResponse<>(profileResponseApiResponse.getThrowable()));
                    break;
                case LOADING:
                    mGetPaymentcardResponseUiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });

        return mGetPaymentcardResponseUiLiveData;
    }



    // Get the user's railcards
    public UiLiveData<List<RailcardNew>> getRailcards() {

        // Captured outside the callback for checkFor410Error on failure.
        final String methodName = Utils.getMethodName();

        UiLiveData<List<RailcardNew>> lld = new UiLiveData<>();
        LiveData<ApiResponse<List<RailcardNew>>> listLiveData;

        listLiveData = mRailcardRepository.getRailcards();

        // For returning the live data we can always use a switch or a if-else. The previous call's
        // observer is removed, so only the latest UiLiveData is fed; onCleared removes the last one.
        observeUntilCleared("railcards", listLiveData, listApiResponse -> {

            switch (listApiResponse.getState()) {
                case SUCCESS:
                    lld.setValue(new UiResponse<>(listApiResponse.getResponse()));
                    break;

                case FAIL:
                    Utils.checkFor410Error(methodName, listApiResponse.getThrowable());
                    lld.setValue(new UiResponse<>(listApiResponse.getThrowable()));
                    break;

                case LOADING:
                    lld.setValue(new UiResponse<>(true));
                    break;
            }

        });
        return lld;
    }


    //API CALL - User profile
    public void getRemoteUser() {

        final String methodName = Utils.getMethodName();
        LiveData<ApiResponse<User>> liveData = mUserRepository.getUser();

        liveData.observeForever(userApiResponse -> {
            switch (userApiResponse.getState()) {
                case SUCCESS:
                    // Mutates the response object itself, so the repository, mCurrentUser,
                    // mGetUser and mStoredUser all receive a user already flagged as logged in.
                    userApiResponse.getResponse().setUserLogged(true);

                    // Stored in the repository before the UI fields are updated, so anything
                    // reacting to the UI update finds the repository already current.
                    mUserRepository.setUser(userApiResponse.getResponse());

                    mCurrentUser.setValue(userApiResponse.getResponse());

                    mGetUser.setValue(new UiResponse<>(userApiResponse.getResponse()));

                    // Keeps a plain copy for synchronous access through getmStoredUser.
                    mStoredUser = userApiResponse.getResponse();
                    break;

                case FAIL:
                    // The error is reported to checkFor410Error and then still published to
                    // mGetUser.
                    Utils.checkFor410Error(methodName, userApiResponse.getThrowable());
                    mGetUser.setValue(new UiResponse<>(userApiResponse.getThrowable()));
                    break;

                case LOADING:
                    mGetUser.setValue(new UiResponse<>(true));
                    break;
            }
        });
    }

    public LiveData<TicketSearchCriteria> getTicketSearchCriteria() {
        return mTicketSearchCriteria;
    }

    public UiLiveData<User> getUser() {

        // check first if we have the user in C2CTravel
        if (C2CTravel.getUser_2().getValue() != null) {

            mGetUser.setValue(new UiResponse<>(C2CTravel.getUser_2().getValue()));
            mStoredUser = C2CTravel.getUser_2().getValue();

        } else {  // fallback to API call to get the user
            getRemoteUser();
        }

        return mGetUser;
    }

    public UiLiveData<User> getmGetUser() {
        return mGetUser;
    }

    public User getmStoredUser() {
        return mStoredUser;
    }


    /**
     * On success, marks the user as logged in, stores it in the repository, publishes it and
     * replaces the app-wide user in C2CTravel, so later getUser calls use it; mStoredUser and
     * mCurrentUser are left unchanged.
     */
    public UiLiveData<User> updateUser(UserPOJO userPOJO){

        LiveData<ApiResponse<User>> liveData = mUserRepository.updateUser(userPOJO);

        liveData.observeForever(userApiResponse -> {
            switch (userApiResponse.getState()) {
                case SUCCESS:

                    userApiResponse.getResponse().setUserLogged(true);

                    mUserRepository.setUser(userApiResponse.getResponse());

                    mUserUpdateUiLiveData.setValue(new UiResponse<>(userApiResponse.getResponse()));

                    C2CTravel.setUser(userApiResponse.getResponse());

                    break;

                case FAIL:
                    mUserUpdateUiLiveData.setValue(new UiResponse<>(userApiResponse.getThrowable()));
                    break;

                case LOADING:
                    mUserUpdateUiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return mUserUpdateUiLiveData;

    }

    /**
     * Returns mCurrentUser rather than the repository LiveData; values reach it through
     * mUserObserver, so observers also see users set by getRemoteUser.
     */
    public LiveData<User> updateUser(User user) {

        mUpdateUser = mUserRepository.updateUser(user);
        // Each call replaces mUpdateUser, so only the latest LiveData is tracked for removal in
        // onCleared.
        mUpdateUser.observeForever(mUserObserver);

        return mCurrentUser;

    }

    public void modifyAccountSwitch() {

        // Toggle: MODE_VIEW becomes MODE_EDIT, and any other value (only MODE_EDIT exists) becomes
        // MODE_VIEW.
        if (mModifyAccountViewType.getValue().equals(ModifyProfileViewMode.MODE_VIEW)) {
            setModifyAccountEditMode();
        } else {
            setModifyAccountViewMode();
        }

    }

    @Override
    protected void onCleared() {

        // remove the forever observer on our current user to avoid memory leaks
        if (mUpdateUser != null) {
            // Needed because observeForever is not tied to a lifecycle; mUpdateUser is null if
            // updateUser(User) was never called.
            mUpdateUser.removeObserver(mUserObserver);
        }

        super.onCleared();
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setModifyAccountEditMode() {
        mModifyAccountViewType.setValue(ModifyProfileViewMode.MODE_EDIT);
    }

    public void setModifyAccountViewMode() {
        mModifyAccountViewType.setValue(ModifyProfileViewMode.MODE_VIEW);
    }

    public void setmStoredUser(User mStoredUser) {
        this.mStoredUser = mStoredUser;
    }

    public void updateTicketSearchCriteria(TicketSearchCriteria ticketSearchCriteria) {
        // Writes only through the repository; any change to mTicketSearchCriteria comes from the
        // repository side.
        mSearchCriteriaRepository.update(ticketSearchCriteria);
    }

}
