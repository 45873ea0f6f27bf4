/*
 * Backs the pay-by-card screen by turning repository calls into UiLiveData that carries a loading
 * flag, a result or a throwable. The repositories are singletons looked up from the application.
 * The travel and search-criteria LiveData are taken once, at construction. getUser stores the
 * user's name as the e-mail that createOrder and finalizeOrder send, so it should deliver a user
 * before an order is placed. Until then the e-mail sent is null, unless setmEmail set it. Payment
 * modes and the user come from values cached in C2CTravel when present, otherwise from the
 * repositories.
 */
package com.c2c.digital.c2ctravel.paybycard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.AddressDetails;
import com.c2c.digital.c2ctravel.data.PaymentMode;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.DeliveryMethodRepository;
import com.c2c.digital.c2ctravel.data.source.OrderRepository;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import java.util.List;

public class PayByCardViewModel extends BaseViewModel {

    private SearchCriteriaRepository mSearchCriteriaRepository;
    private SolutionsRepository mSolutionsRepository;
    private UserRepository mUserRepository;
    private OrderRepository mOrderRepository;
    private DeliveryMethodRepository mDmRepository;
    private LiveData<TicketSearchCriteria> mTicketSearchCriteriaLiveData;
    private LiveData<Travel> mTravelLiveData;
    /**
     * One instance serves every createOrder call. Each new call's observer writes into this same
     * LiveData, so anyone observing it also sees states from later orders.
     */
    private UiLiveData<Travel> mCreateOrderResult = new UiLiveData<>();
    private UiLiveData<List<PaymentMode>> mPayments = new UiLiveData<>();
    private AddressDetails mAddressOptional = new AddressDetails();
    private LiveData<User> mUserLiveData;
    private Observer<User> mUserObserver;
    private String mEmail;

    public PayByCardViewModel(@NonNull Application application) {
        super(application);
        mSearchCriteriaRepository = SearchCriteriaRepository.getInstance(application);
        mSolutionsRepository = SolutionsRepository.getInstance(application);
        mUserRepository = UserRepository.getInstance(application);
        mOrderRepository = OrderRepository.getInstance(application);
        mDmRepository = DeliveryMethodRepository.getInstance(application);
        mTicketSearchCriteriaLiveData = mSearchCriteriaRepository.getTicketSearchCriteria();
        mTravelLiveData = mSolutionsRepository.getTravel();
    }

    /**
     * Sends the stored e-mail with the address, payment modes, selected payment and result string
     * to the repository. Each ApiResponse state maps to a UiResponse: SUCCESS carries the Travel,
     * FAIL the throwable and LOADING a true flag. observeForever needs no lifecycle owner, so the
     * mapping keeps running whether or not the screen is active.
     */
    public UiLiveData<Travel> createOrder(AddressDetails addressOptional, List<PaymentMode> payments, String selectedPayment, String result){


        mOrderRepository.createOrder(addressOptional,payments,this.mEmail ,selectedPayment,result).observeForever(apiResponse -> {

            switch (apiResponse.getState()) {

                case SUCCESS:
                    mCreateOrderResult.setValue(new UiResponse<Travel>(apiResponse.getResponse()));
                    break;

                case FAIL:
                    mCreateOrderResult.setValue(new UiResponse<Travel>(apiResponse.getThrowable()));
                    break;

                case LOADING:
                    mCreateOrderResult.setValue(new UiResponse<Travel>(true));
                    break;
            }
        });

        return mCreateOrderResult;
    }

    /**
     * Takes the same arguments as createOrder but goes through completeOrderWithoutNets.
     */
    public UiLiveData<Travel> finalizeOrder(AddressDetails addressOptional, List<PaymentMode> payments, String selectedPayment, String result){


        // Same state mapping as createOrder, into a result of its own: the card or PayPal order made
        // before on this screen must not be taken for this one.
        UiLiveData<Travel> finalized = new UiLiveData<>();
        mOrderRepository.completeOrderWithoutNets(addressOptional,payments,this.mEmail, selectedPayment,result).observeForever(apiResponse -> {

            switch (apiResponse.getState()) {

                case SUCCESS:
                    finalized.setValue(new UiResponse<Travel>(apiResponse.getResponse()));
                    break;

                case FAIL:
                    finalized.setValue(new UiResponse<Travel>(apiResponse.getThrowable()));
                    break;

                case LOADING:
                    finalized.setValue(new UiResponse<Travel>(true));
                    break;
            }
        });

        return finalized;
    }

    /**
     * Reads the manually entered address from the delivery repository on every call and overwrites
     * the field. Callers therefore get the latest entry rather than the empty AddressDetails set
     * at construction.
     */
    public AddressDetails getAddressOptional() {
        mAddressOptional = mDmRepository.getAddressManually();
        return mAddressOptional;
    }

    public UiLiveData<List<PaymentMode>> getPaymentModes() {

        // A payment-mode list already held by C2CTravel is published at once, with no loading
        // state and no repository call. The repository is asked only when that list is null.
        if (C2CTravel.getPaymentModesBundle() != null) {
            mPayments.setValue(new UiResponse<>(C2CTravel.getPaymentModesBundle()));

        } else {

            mOrderRepository.getPaymentModes().observeForever(apiResponse -> {

                switch (apiResponse.getState()) {

                    case SUCCESS:

                        // On success the published list is the payment modes taken out of the
                        // response body, not the body itself.
                        mPayments.setValue(new UiResponse<>(apiResponse.getResponse().getPaymentModes()));
                        break;

                    case FAIL:

                        mPayments.setValue(new UiResponse<>(apiResponse.getThrowable()));
                        break;

                    case LOADING:

                        mPayments.setValue(new UiResponse<>(true));
                        break;
                }
            });
        }

        return mPayments;
    }

    public LiveData<Travel> getTravel() { return mTravelLiveData; }

    public UiLiveData<User> getUser() {

        // Each call creates a new UiLiveData, so observers of an earlier call never receive this
        // call's states.
        UiLiveData<User> user = new UiLiveData<>();
        // A user cached in C2CTravel is used as it is, and its user name becomes the order e-mail.
        // It is not flagged as logged in or saved to the repository, unlike the fetched path.
        if(C2CTravel.getUserLiveData().getValue() !=null){
            user.setValue(new UiResponse<>(C2CTravel.getUserLiveData().getValue()));
            mEmail = C2CTravel.getUserLiveData().getValue().getUserName();
        }
        else {
            mUserRepository.getUser().observeForever(apiResponse -> {

                switch (apiResponse.getState()) {

                    case SUCCESS:
                        // The fetched user's name replaces the stored e-mail. The user is flagged
                        // as logged in and saved through the repository before observers of the
                        // returned LiveData see it.
                        mEmail = "";
                        mEmail = apiResponse.getResponse().getUserName();
                        apiResponse.getResponse().setUserLogged(true);
                        mUserRepository.setUser(apiResponse.getResponse());
                        user.setValue(new UiResponse<>(apiResponse.getResponse()));
                        break;

                    case FAIL:

                        // On FAIL and LOADING the stored e-mail stays as it was.
                        user.setValue(new UiResponse<User>(apiResponse.getThrowable()));
                        break;

                    case LOADING:

                        user.setValue(new UiResponse<User>(true));
                        break;
                }
            });
        }
        return user;
    }

    /**
     * Null until getUser finds a user or setmEmail is called.
     */
    public String getmEmail() {
        return mEmail;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mUserLiveData != null) {
            mUserLiveData.removeObserver(mUserObserver);
        }
    }
}
