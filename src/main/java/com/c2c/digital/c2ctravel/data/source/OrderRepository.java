/*
 * Sends order requests to the remote order resource and passes their results on to callers as
 * fresh ApiLiveData objects. Finalizing and fetching an order each subscribe forever to the
 * network LiveData and turn each SUCCESS, FAIL or LOADING state into a posted ApiResponse. On
 * success, the first solution of the returned Travel becomes the active travel solution through
 * SolutionsRepository. A network fetch also keeps one observer on C2CTravel's active solution in
 * mObserverActiveSolution, so a matching active solution is sent back to the caller as the
 * Travel's single solution. Creating an order, reading payment modes and cached reads pass
 * straight through.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;

import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.common.Exceptions.AppGenericException;
import com.c2c.digital.c2ctravel.data.AddressDetails;
import com.c2c.digital.c2ctravel.data.PaymentMode;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.SolutionFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.PaymentPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OrderRepository {
    private final static String TAG = "OrderRepository";
    /**
     * Volatile together with the double-checked lock in getInstance, so another thread never sees
     * a half-built instance.
     */
    private static volatile OrderRepository INSTANCE;
    private Application mApplication;
    /**
     * The observer that getOrder last attached to the app-wide active solution; kept so the next
     * network fetch can detach it before adding its own.
     */
    private Observer<Solution> mObserverActiveSolution;

    private OrderRepository(Application application) {
        this.mApplication = application;
        // Called only to obtain the shared database; the returned instance is not kept.
        C2CTravelDatabase.getDatabase(application);
    }

    /**
     * Only the Application passed on the first call is stored; later arguments are ignored.
     */
    public static OrderRepository getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (OrderRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OrderRepository(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Sends a default PaymentPOJO when no payment mode is selected and builds a full request only
     * for a non-empty list. The returned LiveData starts empty and is filled later by postValue
     * from the observer below.
     */
    public ApiLiveData<Travel> completeOrderWithoutNets(AddressDetails delivery, List<PaymentMode> paymentModeSelected, String cardId, String city, String postCode) {
        ApiLiveData<Travel> returnData = new ApiLiveData<>();
        PaymentPOJO paymentRequest = new PaymentPOJO();
        if (paymentModeSelected.size() > 0) {
            paymentRequest = SolutionFactory.createPaymentRequest(delivery, paymentModeSelected, cardId, city, postCode);
        }
        ApiLiveData<Travel> orderResponse = RetrofitFactory.getInstance().getOrderResource().finalizeOrder(paymentRequest);
        Observer<ApiResponse<Travel>> travelObserver = response -> {
            switch (response.getState()) {
                case SUCCESS:
                    // A transport-level SUCCESS can still carry a FAIL service outcome; the server
                    // message is wrapped in an AppGenericException and forwarded as a FAIL
                    // response.
                    if (response.getResponse().getServiceOutcome().getStatus().equals(ServiceOutcomeStatus.FAIL)) {
                        response.setThrowable(new AppGenericException(response.getResponse().getServiceOutcome().getMessage()));
                        returnData.postValue(new ApiResponse<Travel>(ApiResponse.ServiceOutcomeStatus.FAIL, response.getThrowable()));
                        break;
                    }
                    Timber.d(" finalizedOrder  - response : Successful");
                    Travel travel = response.getResponse();
                    // The travel must hold at least one solution; get(0) on an empty list throws.
                    Solution solution = travel.getSolutions().get(0);
                    SolutionsRepository.getInstance(mApplication).setActiveTravelSolution(solution);
                    // Stores the finalized travel globally, which is what getOrder(true) later
                    // returns.
                    C2CTravel.setTravel(travel);
                    returnData.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, travel));
                    break;
                case FAIL:
                    Timber.e(" finalizedOrder ERROR : " + response.getThrowable().toString());
                    returnData.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, response.getThrowable()));
                    break;
                case LOADING:
                    // LOADING is passed on unchanged so the caller can show progress.
                    returnData.postValue(response);
                    break;
                default:
                    break;
            }
        };
        orderResponse.observeForever(travelObserver);
        return returnData;

    }

    /**
     * Unlike completeOrderWithoutNets, this always builds the payment request, even for an empty
     * list. It returns the network LiveData directly without changing the active solution or the
     * cached travel.
     */
    public ApiLiveData<Travel> createOrder(AddressDetails address, List<PaymentMode> paymentModeList, String cardId, String city, String postCode) {
        PaymentPOJO paymentRequest = SolutionFactory.createPaymentRequest(address, paymentModeList, cardId, city, postCode);
        return RetrofitFactory.getInstance().getOrderResource().order(paymentRequest);
    }

    /**
     * With fromCache set, the value is set synchronously with setValue, so the call must be made
     * on the main thread. Otherwise the result arrives only after the network call and the
     * active-solution match below.
     */
    public ApiLiveData<Travel> getOrder(boolean fromCache) {
        ApiLiveData<Travel> returnData = new ApiLiveData<>();
        if (fromCache) {
            returnData.setValue(new ApiResponse<Travel>(ApiResponse.ServiceOutcomeStatus.SUCCESS, C2CTravel.getTravel()));
        } else {
            ApiLiveData<Travel> orderResponse = RetrofitFactory.getInstance().getOrderResource().getOrder();
            Observer<ApiResponse<Travel>> travelObserver = response -> {
                switch (response.getState()) {
                    case SUCCESS:
                        Travel travel = response.getResponse();
                        Solution solution = travel.getSolutions().get(0);
                        SolutionsRepository.getInstance(mApplication).setActiveTravelSolution(solution);

                        // Detaches the observer from an earlier fetch so only one active-solution
                        // listener posts into a caller's LiveData.
                        if (mObserverActiveSolution != null && C2CTravel.getActiveSolution() != null) {
                            C2CTravel.getActiveSolution().removeObserver(mObserverActiveSolution);
                        }

                        //Update the travel with active solution
                        mObserverActiveSolution = activeSolution -> {
                            if (activeSolution == null) {
                                //don't do anything
                            } else {
                                if (isSolutionOfSameOrderOfTravel(solution, activeSolution)) {
                                    ArrayList<Solution> solutionList = new ArrayList<>();
                                    solutionList.add(activeSolution);
                                    travel.setSolutions(solutionList);
                                    returnData.postValue(new ApiResponse<Travel>(ApiResponse.ServiceOutcomeStatus.SUCCESS, travel));
                                }
                            }
                        };

                        if (C2CTravel.getActiveSolution() != null) {
                            C2CTravel.getActiveSolution().removeObserver(mObserverActiveSolution);
                        }
                        C2CTravel.getActiveSolution().observeForever(mObserverActiveSolution);
                        break;
                    case FAIL:
                        returnData.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, response.getThrowable()));
                        break;
                    case LOADING:
                        returnData.postValue(response);
                        break;
                    default:
                        break;
                }
            };

            orderResponse.observeForever(travelObserver);
        }
        return returnData;
    }

    public ApiLiveData<Travel> getPaymentModes() {
        return RetrofitFactory.getInstance().getOrderResource().getPaymentModes();
    }

    /**
     * False when either order id is null, so two solutions without ids never match. Otherwise the
     * ids are compared with equals; for example "A1" and "A1" match.
     */
    private boolean isSolutionOfSameOrderOfTravel(Solution newSolution, Solution srcSolution) {
        if (newSolution.getOrderId() == null || srcSolution.getOrderId() == null) {
            return false;
        }
        return srcSolution.getOrderId().equals(newSolution.getOrderId());
    }
}
