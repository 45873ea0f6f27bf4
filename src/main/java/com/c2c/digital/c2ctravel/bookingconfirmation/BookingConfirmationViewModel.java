/*
 * Serves the booking confirmation screen by turning repository results into UI LiveData of
 * UiResponse. Each observer maps LOADING to a loading response built from true, SUCCESS to the
 * data and FAIL to the throwable. The PDF, Google pass and order results go to shared fields, so
 * repeated calls publish into the same LiveData. Smartcard and user lookups create a fresh
 * LiveData per call. Repository results are watched with observeForever, so the observers are not
 * tied to a lifecycle; onCleared removes only the one stored with mOrderCall.
 */
package com.c2c.digital.c2ctravel.bookingconfirmation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.OrderRepository;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import java.math.BigInteger;
import java.util.List;

import okhttp3.ResponseBody;

public class BookingConfirmationViewModel extends BaseViewModel {

    private static final String TAG = "BookingConfirmationVM";

    /**
     * Shared by every launchGetOrder call, so observers of the returned object see the results of
     * later calls too.
     */
    private UiLiveData<Travel> mTravelLiveData = new UiLiveData<>();

    private LiveData<Travel> mOrderCall;
    private Observer<Travel> mGetOrderObserver;

    private LiveData<TicketSearchCriteria> ticketSearchCriteria;
    private OrderRepository mOrderRepository;

    /**
     * Filled by getBarcodePdf and read through getmPdfEticket. setmPdfEticket swaps the instance,
     * so anything observing the old one stops getting results.
     */
    private UiLiveData<ResponseBody> mPdfEticket = new UiLiveData<>();

    /**
     * Shared across getGooglePass calls, which all return this same instance.
     */
    private UiLiveData<ResponseBody> mPrdGooglePass = new UiLiveData<>();

    private UserRepository mUserRepository;


    private SolutionsRepository mSolutionRepository;

    private SmartcardRepository mSmartCardRepository;
    private SearchCriteriaRepository searchCriteriaRepository;

    public BookingConfirmationViewModel(@NonNull Application application) {
        super(application);

        searchCriteriaRepository = SearchCriteriaRepository.getInstance(application);
        // The search criteria LiveData is fetched once here and returned as-is by
        // getTicketSearchCriteria.
        ticketSearchCriteria = searchCriteriaRepository.getTicketSearchCriteria();
        mOrderRepository = OrderRepository.getInstance(application);
        mUserRepository = UserRepository.getInstance(application);

        mSolutionRepository = SolutionsRepository.getInstance(application);
        mSmartCardRepository = SmartcardRepository.getInstance(application);
    }


    public void getBarcodePdf(String url) {
        // Each call adds another forever observer. The caller gets nothing back and must observe
        // getmPdfEticket.
        mSolutionRepository.getBarcodePdf(url).observeForever(new Observer<ApiResponse<ResponseBody>>() {
            @Override
            public void onChanged(ApiResponse<ResponseBody> response) {
                switch (response.getState()) {
                    case LOADING:
                        mPdfEticket.setValue(new UiResponse<>(true));
                        break;
                    case SUCCESS:
                        mPdfEticket.setValue(new UiResponse<>(response.getResponse()));
                        break;
                    case FAIL:
                        mPdfEticket.setValue(new UiResponse<>(response.getThrowable()));
                        break;
                }
            }
        });
    }

    public UiLiveData<ResponseBody> getGooglePass(int travelId, int orderId, BigInteger entitlementId) {

        // The travel, order and entitlement ids are passed to the repository unchanged, and the
        // result goes into the shared pass LiveData.
        mSolutionRepository.saveGoogleWallet(travelId, orderId, entitlementId).observeForever(new Observer<ApiResponse<ResponseBody>>() {
            @Override
            public void onChanged(ApiResponse<ResponseBody> response) {
                switch (response.getState()) {
                    case LOADING:
                        mPrdGooglePass.setValue(new UiResponse<>(true));
                        break;
                    case SUCCESS:
                        mPrdGooglePass.setValue(new UiResponse<>(response.getResponse()));
                        break;
                    case FAIL:
                        mPrdGooglePass.setValue(new UiResponse<>(response.getThrowable()));
                        break;
                }
            }
        });
        return mPrdGooglePass;
    }

    public UiLiveData<List<Smartcard>> getSmartCard(boolean isCosOrCCST) {
        // A new LiveData per call keeps separate smartcard lookups from overwriting one another.
        UiLiveData<List<Smartcard>> result = new UiLiveData<>();
        mSmartCardRepository.getAllSmartcards(isCosOrCCST).observeForever(new Observer<ApiResponse<List<Smartcard>>>() {
            @Override
            public void onChanged(ApiResponse<List<Smartcard>> listApiResponse) {
                switch (listApiResponse.getState()) {
                    case LOADING:
                        result.setValue(new UiResponse<>(true));
                        break;
                    case SUCCESS:
                        result.setValue(new UiResponse<>(listApiResponse.getResponse()));
                        break;
                    case FAIL:
                        result.setValue(new UiResponse<>(listApiResponse.getThrowable()));
                        break;
                }
            }
        });
        return result;
    }

    public LiveData<TicketSearchCriteria> getTicketSearchCriteria(){
        return ticketSearchCriteria;
    }

    public UiLiveData<User> getUser() {
        UiLiveData<User> data = new UiLiveData<>();
        // When the app already holds a user, it is published at once with no loading state and no
        // request.
        if(C2CTravel.getUserLiveData().getValue() !=null) {
            data.setValue(new UiResponse<>(C2CTravel.getUserLiveData().getValue()));
        } else {
            mUserRepository.getUser().observeForever(new Observer<ApiResponse<User>>() {
                @Override
                public void onChanged(ApiResponse<User> userApiResponse) {
                    switch (userApiResponse.getState()) {
                        case LOADING:
                            data.setValue(new UiResponse<>(true));
                            break;
                        case SUCCESS:
                            // On success the fetched user must be non-null. It is marked as logged
                            // in and stored in the repository before being published.
                            userApiResponse.getResponse().setUserLogged(true);
                            mUserRepository.setUser(userApiResponse.getResponse());
                            data.setValue(new UiResponse<>(userApiResponse.getResponse()));
                            break;
                        case FAIL:
                            data.setValue(new UiResponse<>(userApiResponse.getThrowable()));
                            break;
                    }
                }
            });
        }

        return data;
    }

    public UiLiveData<ResponseBody> getmPdfEticket() {
        return mPdfEticket;
    }

    public void setmPdfEticket(UiLiveData<ResponseBody> mPdfEticket) {
        this.mPdfEticket = mPdfEticket;
    }

    /**
     * Passes the user straight to the repository and returns its LiveData unmapped, unlike the
     * other calls.
     */
    public LiveData<User> updateUser(User user) {
        return mUserRepository.updateUser(user);
    }

    /**
     * The flag goes to the repository unchanged, and the shared travel LiveData is returned.
     */
    public UiLiveData<Travel> launchGetOrder(boolean test) {
        mOrderRepository.getOrder(test).observeForever(new Observer<ApiResponse<Travel>>() {
            @Override
            public void onChanged(ApiResponse<Travel> travelApiResponse) {
                switch (travelApiResponse.getState()){
                    case LOADING:
                        mTravelLiveData.setValue(new UiResponse<>(true));
                        break;
                    case SUCCESS:
                        mTravelLiveData.setValue(new UiResponse<>(travelApiResponse.getResponse()));
                        break;
                    case FAIL:
                        mTravelLiveData.setValue(new UiResponse<>(travelApiResponse.getThrowable()));
                        break;
                }
            }
        });
        return mTravelLiveData;
    }

    @Override
    protected void onCleared() {
        // Removes the order observer only when mOrderCall is set; the forever observers added by
        // the other methods stay registered.
        if (mOrderCall != null) {
            mOrderCall.removeObserver(mGetOrderObserver);
        }
    }
}
