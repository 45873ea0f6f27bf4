/*
 * Backs the basket screen by mirroring the repository's travel into its own LiveData and splicing
 * the active solution into slot 0 of that travel. Each repository call it wraps (discount, delete,
 * finalize, payment modes, user, vouchers, discount codes) publishes into a UiLiveData, most of
 * them moving through loading, success and failure states. Repository streams are watched with
 * observeForever, so the constructor attaches the travel and active-solution observers and
 * onCleared removes them. The delete path also rewrites the application-wide travel held by
 * C2CTravel. The voucher and discount-code lists wait for one active-user emission before sending
 * their request.
 */
package com.c2c.digital.c2ctravel.basket;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.AddressDetails;
import com.c2c.digital.c2ctravel.data.DiscountCode;
import com.c2c.digital.c2ctravel.data.ElectronicValue;
import com.c2c.digital.c2ctravel.data.PaymentMode;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.OrderRepository;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import java.util.ArrayList;
import java.util.List;

public class BasketViewModel extends BaseViewModel {

    /**
     * Set by DiscountCodeAdapter through setmSelectedDiscountCode; within this class it is only
     * stored and read back by its getter.
     */
    private DiscountCode mSelectedDiscountCode;

    private SolutionsRepository mSolutionRepository;
    private OrderRepository mOrderRepository;
    private SearchCriteriaRepository mSearchCriteriaRepository;
    private UserRepository mUserRepository;

    private LiveData<TicketSearchCriteria> mTicketSearchCriteria;

    /**
     * Local travel fed by the repository travel observer and also written directly by the discount
     * and delete paths; getTravel exposes it to the screen.
     */
    private MutableLiveData<Travel> mTravel = new MutableLiveData<>();

    /**
     * One instance for all discount requests: every applyDiscountCode call writes to and returns
     * this same object, so its observers see each request's states in turn.
     */
    private UiLiveData<Solution> mDiscountedSolution = new UiLiveData<>();
    private LiveData<Solution> mObservedDiscountCall = new MutableLiveData<>();
    private Observer<Solution> mDiscountedSolutionObserver;
    private Observer<Solution> mActiveSolutionObserver;
    private Observer<Travel> mTravelObserver;

    private UiLiveData<List<PaymentMode>> mPaymentModes = new UiLiveData<>();

    private UiLiveData<List<ElectronicValue>> mVoucherList = new UiLiveData<>();

    private UiLiveData<List<DiscountCode>> mDiscountCodesList = new UiLiveData<>();

    /**
     * Like mDiscountedSolution, every finalizeOrder call writes to and returns this one instance.
     */
    private UiLiveData <Travel> mFinalizedTravel = new UiLiveData();

    /**
     * Filled by getUser and also exposed by getUserUiLiveData, so a screen can keep observing it
     * without starting another fetch.
     */
    private UiLiveData<User> userUiLiveData = new UiLiveData<>();

    public BasketViewModel(@NonNull Application application) {
        super(application);

        mSolutionRepository = SolutionsRepository.getInstance(application);
        mOrderRepository = OrderRepository.getInstance(application);
        mSearchCriteriaRepository = SearchCriteriaRepository.getInstance(application);
        mTicketSearchCriteria = mSearchCriteriaRepository.getTicketSearchCriteria();
        mUserRepository = UserRepository.getInstance(application);

        // Forwards every travel emission from the repository; because it is registered with
        // observeForever it stays attached until onCleared removes it.
        mTravelObserver = new Observer<Travel>() {
            @Override
            public void onChanged(Travel travel) {
                mTravel.setValue(travel);
            }
        };
        mSolutionRepository.getTravel().observeForever(mTravelObserver);

        // Null solutions are ignored; a non-null one replaces the first solution of the current
        // travel.
        mActiveSolutionObserver = solution -> {
            if(solution != null) {
                setSolutionInMTravel(solution);
            }
        };
        mSolutionRepository.getActiveTravelSolution().observeForever(mActiveSolutionObserver);
    }

    /**
     * Changes the travel's solution list in place at index 0, then sets the same object again so
     * observers of mTravel are notified even though the reference is unchanged. The travel must
     * hold at least one solution, since List.set(0, …) throws on an empty list.
     */
    private void setSolutionInMTravel(Solution sol){
        Travel travel = mTravel.getValue();
        if(travel!=null){
            travel.getSolutions().set(0, sol);
        }
        mTravel.setValue(travel);
    }

    /**
     * On SUCCESS the returned solution is always published, but it becomes the active solution and
     * is spliced into mTravel only when its service outcome status equals
     * ServiceOutcomeStatus.SUCCESS. A response with a null or different status still reaches the
     * UI and leaves the travel as it was.
     */
    public UiLiveData<Solution> applyDiscountCode(final String solutionId, final String discountCode) {
        mSolutionRepository.applyDiscountCode(solutionId, discountCode).observeForever(response -> {
            switch (response.getState()) {
                case SUCCESS:
                    mDiscountedSolution.setValue(new UiResponse<>(response.getResponse()));
                    if (response.getResponse().getServiceOutcome().getStatus() !=null &&
                            response.getResponse().getServiceOutcome().getStatus().equals(ServiceOutcomeStatus.SUCCESS) ) {
                        mSolutionRepository.setActiveTravelSolution(response.getResponse());
                        setSolutionInMTravel(response.getResponse());
                    }
                    break;
                case FAIL:
                    mDiscountedSolution.setValue(new UiResponse<>(response.getThrowable()));
                    break;
                case LOADING:
                    mDiscountedSolution.setValue(new UiResponse<>(true));
                    break;
            }
        });

        return mDiscountedSolution;
    }

    /**
     * Each call creates its own UiLiveData, unlike the discount and finalize paths. The observer
     * detaches itself after SUCCESS or FAIL, so only LOADING can be seen more than once.
     */
    public UiLiveData<Void> deleteSolution(String solutionId) {
        UiLiveData<Void> mDeleteSolution = new UiLiveData<>();
        final LiveData<ApiResponse<Void>> deleteCall = mSolutionRepository.deleteSolution(solutionId);
        deleteCall.observeForever(new Observer<ApiResponse<Void>>() {
            @Override
            public void onChanged(ApiResponse<Void> response) {
                switch (response.getState()) {
                    case SUCCESS:

                        // The removal works on the travel held by C2CTravel and then pushes that
                        // same object into mTravel. If no solution has a matching XML id, neither
                        // C2CTravel nor mTravel is touched.
                        Travel travel = C2CTravel.getTravel();
                        if(travel !=null && travel.getSolutions() !=null){
                            // The search and removal run on a copy, and setSolutions then swaps
                            // the copy in. Only the first solution whose XML id matches is
                            // dropped.
                            List<Solution> solutionsList = new ArrayList<Solution>(travel.getSolutions());
                            Solution tempSolution = null;
                            for(Solution solution : solutionsList){
                                if(solution.getXmlId().equals(solutionId)){
                                    tempSolution = solution;
                                    break;
                                }
                            }

                            if(tempSolution!=null){
                                solutionsList.remove(tempSolution);
                                travel.setSolutions(solutionsList);
                                C2CTravel.setTravel(travel);

                                mTravel.setValue(travel);
                            }
                        }

                        // mTravel is updated before this result is posted, so a screen reacting to
                        // it can already read the trimmed travel.
                        mDeleteSolution.setValue(new UiResponse<>(response.getResponse()));
                        // Removing the observer from inside onChanged needs the anonymous class,
                        // because in a lambda this would not be the observer.
                        deleteCall.removeObserver(this);
                        break;
                    case FAIL:
                        mDeleteSolution.setValue(new UiResponse<>(response.getThrowable()));
                        deleteCall.removeObserver(this);
                        break;

                    case LOADING:
                        mDeleteSolution.setValue(new UiResponse<>(true));
                        break;
                }
            }
        });
        return mDeleteSolution;
    }


    /**
     * Completes the order for the given travel XML id with an empty AddressDetails, an empty list
     * and two null arguments, and maps the repository states onto the shared mFinalizedTravel.
     */
    public  UiLiveData<Travel> finalizeOrder(String travelXmlId) {
        mOrderRepository.completeOrderWithoutNets(new AddressDetails(), new ArrayList<>(), null, null,travelXmlId).observeForever((response)-> {
            switch(response.getState()) {
                case SUCCESS:
                    mFinalizedTravel.setValue(new UiResponse<>(response.getResponse()));
                    break;
                case FAIL:
                    mFinalizedTravel.setValue(new UiResponse<>(response.getThrowable()));
                    break;
                case LOADING:
                    mFinalizedTravel.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return mFinalizedTravel;
    }

    public LiveData<TicketSearchCriteria> getTicketSearchCriteria() { return mTicketSearchCriteria; }

    public LiveData<Travel> getTravel() { return mTravel; }


    /**
     * On SUCCESS the modes are also cached in C2CTravel. Both SUCCESS and FAIL call
     * C2CTravel.stopLoading, while LOADING leaves it untouched.
     */
    public UiLiveData<List<PaymentMode>> getPaymentModes() {
        mOrderRepository.getPaymentModes().observeForever( new Observer<ApiResponse<Travel>>() {
            @Override
            public void onChanged(ApiResponse<Travel> response) {
                switch(response.getState()) {
                    case SUCCESS:
                        mPaymentModes.setValue(new UiResponse<>(response.getResponse().getPaymentModes()));
                        C2CTravel.setPaymentModesBundle(response.getResponse().getPaymentModes());
                        C2CTravel.stopLoading();
                        break;
                    case FAIL:
                        mPaymentModes.setValue(new UiResponse<>(response.getThrowable()));
                        C2CTravel.stopLoading();
                        break;
                    case LOADING:
                        mPaymentModes.setValue(new UiResponse<>(true));
                        break;
                }
            }
        });
        return mPaymentModes;
    }


    // Uses the cached user if present, otherwise fetches it from the repository
    public UiLiveData<User> getUser(){

        // A cached user is wrapped once and emitted at once, with no loading state.
        if( C2CTravel.getUserLiveData().getValue() != null ) {
            userUiLiveData.setValue( new UiResponse<>( C2CTravel.getUserLiveData().getValue() ) );
        } else {
            mUserRepository.getUser().observeForever(response -> {
                switch(response.getState()) {
                    case SUCCESS:
                        ( (User)response.getResponse()).setUserLogged( true );
                        // The user has just been marked as logged in, before being handed to the
                        // repository and published.
                        mUserRepository.setUser( response.getResponse() );
                        userUiLiveData.setValue(new UiResponse<>(response.getResponse()));
                        break;
                    case FAIL:
                        userUiLiveData.setValue(new UiResponse<>(response.getThrowable()));
                        break;
                    case LOADING:
                        userUiLiveData.setValue(new UiResponse<>(true));
                        break;
                }
            });
        }

        return userUiLiveData;
    }

    public DiscountCode getmSelectedDiscountCode() { return mSelectedDiscountCode; }

    public void setmSelectedDiscountCode(DiscountCode mSelectedDiscountCode) {
        this.mSelectedDiscountCode = mSelectedDiscountCode;
    }

    public UiLiveData<User> getUserUiLiveData() {
        return userUiLiveData;
    }

    /**
     * Waits for one active-user emission and then detaches that observer. Only a logged-in user
     * triggers the voucher request, and its list is wrapped as a plain result with no loading or
     * failure state. For a user who is not logged in, this call never sets mVoucherList.
     */
    public UiLiveData<List<ElectronicValue>> getListVoucherUser() {
        Observer<User> userObserver = new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // Detaching first makes this a one-time check even if the active user changes
                // later.
                mUserRepository.getActiveUser().removeObserver(this);
                if(user.isUserLogged()) {
                    mUserRepository.getActiveVoucherRequest().observeForever(list -> {
                        mVoucherList.setValue(new UiResponse<>(list));
                    });
                }
            }
        };

        mUserRepository.getActiveUser().observeForever(userObserver);

        return mVoucherList;
    }

    /**
     * Same one-shot pattern as getListVoucherUser, with its own observer.
     */
    public UiLiveData<List<DiscountCode>> getDiscountCodes() {
        Observer<User> userObserver = new Observer<User>() {
            @Override
            public void onChanged(User user) {
                mUserRepository.getActiveUser().removeObserver(this);
                // Unlike the voucher list, the discount-code response carries states, which are
                // mapped the same way as in the other calls.
                if(user.isUserLogged()) {
                    mUserRepository.getPersonalDiscountCodes().observeForever(response -> {
                        switch (response.getState()) {
                            case SUCCESS:
                                mDiscountCodesList.setValue(new UiResponse<>(response.getResponse()));
                                break;
                            case FAIL:
                                mDiscountCodesList.setValue(new UiResponse<>(response.getThrowable()));
                                break;
                            case LOADING:
                                mDiscountCodesList.setValue(new UiResponse<>(true));
                                break;
                        }
                    });
                }
            }
        };

        mUserRepository.getActiveUser().observeForever(userObserver);

        return mDiscountCodesList;
    }

    /**
     * Removes the two repository observers the constructor attached with observeForever, because
     * they would otherwise stay registered after the ViewModel is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        if( mObservedDiscountCall != null ) {
            mObservedDiscountCall.removeObserver(mDiscountedSolutionObserver);
        }
        mSolutionRepository.getActiveTravelSolution().removeObserver(mActiveSolutionObserver);
        mSolutionRepository.getTravel().removeObserver(mTravelObserver);
    }


}
