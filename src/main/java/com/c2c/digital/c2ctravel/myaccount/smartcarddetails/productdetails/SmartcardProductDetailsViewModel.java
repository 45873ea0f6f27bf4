/*
 * Serves the smartcard product details screen by turning repository calls into UiLiveData. Each
 * value is a UiResponse in one of three forms: the result on SUCCESS, the throwable on FAIL, or
 * true while LOADING. topUp, getRebookSeason and getTicketSolution return a new UiLiveData per
 * call, while getProductsReference always pushes into the single listUiLiveData field, so the
 * fragment can reach its observers through getListUiLiveData. Repository streams are observed with
 * observeForever, so forwarding does not depend on any screen's lifecycle. The smartcard count and
 * the active solution are read from, and written to, application-wide C2CTravel state.
 */
package com.c2c.digital.c2ctravel.myaccount.smartcarddetails.productdetails;

import android.app.Application;

import androidx.annotation.NonNull;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.SmartcardProductReferenceM;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import java.math.BigInteger;
import java.util.List;

import timber.log.Timber;

public class SmartcardProductDetailsViewModel extends BaseViewModel {

    private final SmartcardRepository mSmartCardRepository;
    private final SolutionsRepository mSolutionsRepository;
    private final UserRepository mUserRepository;

    /**
     * Shared result holder for product reference lookups. The same instance is returned by every
     * getProductsReference call.
     */
    private UiLiveData<List<SmartcardProductReferenceM>> listUiLiveData = new UiLiveData<>();

    public UiLiveData<Void> getGoNextLiveData() {
        return goNextLiveData;
    }

    /**
     * Signals the progress of goNext: true while busy, then null once the voucher request has
     * settled.
     */
    private UiLiveData<Void> goNextLiveData = new UiLiveData<>();

    public UiLiveData<List<SmartcardProductReferenceM>> getListUiLiveData() {
        return listUiLiveData;
    }

    /**
     * The repositories are obtained as application-level instances through getInstance.
     */
    public SmartcardProductDetailsViewModel(@NonNull Application application) {
        super(application);

        mSmartCardRepository = SmartcardRepository.getInstance(application);
        mSolutionsRepository = SolutionsRepository.getInstance(application);
        mUserRepository = UserRepository.getInstance(application);
    }

    /**
     * Returns immediately; the caller then sees LOADING, SUCCESS or FAIL values as the repository
     * reports them.
     */
    public UiLiveData<Solution> topUp(BigInteger ticketId) {

        UiLiveData<Solution> uiLiveData = new UiLiveData<>();

        mSolutionsRepository.topUp(ticketId).observeForever(findSolutionResponseADTO -> {
            switch (findSolutionResponseADTO.getState()) {
                case SUCCESS:
                    uiLiveData.setValue(new UiResponse<>(findSolutionResponseADTO.getResponse()));
                    break;
                case FAIL:
                    uiLiveData.setValue(new UiResponse<>(findSolutionResponseADTO.getThrowable()));
                    break;
                case LOADING:
                    uiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return uiLiveData;

    }

    /**
     * Works like topUp, except that on SUCCESS the response is posted, then posted again after the
     * service outcome is checked, so observers may see the same solution twice. When the outcome
     * is present and its status is FAIL, the message is logged. Otherwise the solution also
     * becomes the repository's active travel solution.
     */
    public UiLiveData<Solution> getRebookSeason(BigInteger ticketId) {

        UiLiveData<Solution> uiLiveData = new UiLiveData<>();

        mSolutionsRepository.rebookSeasonTicket(ticketId).observeForever(findSolutionResponseADTO -> {
            switch (findSolutionResponseADTO.getState()) {
                case SUCCESS:
                    uiLiveData.setValue(new UiResponse<>(findSolutionResponseADTO.getResponse()));
                    if (findSolutionResponseADTO.getResponse().getServiceOutcome() != null && findSolutionResponseADTO.getResponse().getServiceOutcome().getStatus().equals(ServiceOutcomeStatus.FAIL)) {
                        Timber.e("createTravel ERROR : " + findSolutionResponseADTO.getResponse().getServiceOutcome().getMessage());
                        uiLiveData.setValue(new UiResponse<>(findSolutionResponseADTO.getResponse()));
                    } else {
                        uiLiveData.setValue(new UiResponse<>(findSolutionResponseADTO.getResponse()));
                        // Reads back the value just set, so getResult here is the response from
                        // this emission.
                        mSolutionsRepository.setActiveTravelSolution(uiLiveData.getValue().getResult());
                        Timber.i("createTravel  - response : " + uiLiveData.getValue().getResult().getXmlId());
                    }
                    break;
                case FAIL:
                    uiLiveData.setValue(new UiResponse<>(findSolutionResponseADTO.getThrowable()));
                    break;
                case LOADING:
                    uiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return uiLiveData;

    }


    /**
     * Each call starts a new repository request, and every request reports into listUiLiveData,
     * which is the object returned here.
     */
    public UiLiveData<List<SmartcardProductReferenceM>> getProductsReference(List<SmartcardProductReferenceM> requestData) {

        mSmartCardRepository.getProductsReference(requestData).observeForever(associateReferenceADTOApiResponse -> {
            switch (associateReferenceADTOApiResponse.getState()) {
                case SUCCESS:
                    listUiLiveData.setValue(new UiResponse<>(associateReferenceADTOApiResponse.getResponse()));
                    break;
                case FAIL:
                    listUiLiveData.setValue(new UiResponse<>(associateReferenceADTOApiResponse.getThrowable()));
                    break;
                case LOADING:
                    listUiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });

        return listUiLiveData;
    }

    public UiLiveData<Solution> getTicketSolution(BigInteger problemKey) {
        UiLiveData<Solution> uiLiveData = new UiLiveData<>();

        mSolutionsRepository.getTicketSolution(problemKey).observeForever(findSolutionResponseADTO -> {
            switch (findSolutionResponseADTO.getState()) {
                case SUCCESS:
                    uiLiveData.setValue(new UiResponse<>(findSolutionResponseADTO.getResponse()));
                    break;
                case FAIL:
                    uiLiveData.setValue(new UiResponse<>(findSolutionResponseADTO.getThrowable()));
                    break;
                case LOADING:
                    uiLiveData.setValue(new UiResponse<>(true));
                    break;

            }
        });

        return uiLiveData;
    }

    public Solution getActiveSolution() {
        return C2CTravel.getActiveSolution().getValue();
    }

    /**
     * The fragment reads this count to decide whether to warn before planning a journey; a count
     * above one triggers the warning.
     */
    public int getUsedSmartcards() {
        return C2CTravel.getUsedSmartcards();
    }

    public void setActiveSolution(Solution item) {
        C2CTravel.setActiveSolution(item);
    }

    /**
     * Posts loading first, then fetches the voucher request. On success the voucher is stored as
     * active, and on failure the active voucher is cleared to null. Both cases end with the same
     * null signal, so observers move on either way.
     */
    public void goNext() {
        goNextLiveData.setValue(new UiResponse<>(true));

        mUserRepository.getVoucherRequest().observeForever(responseADTO -> {

            switch (responseADTO.getState()) {
                case SUCCESS:
                    mUserRepository.setActiveVoucherRequest(responseADTO.getResponse());
                    goNextLiveData.setValue(new UiResponse<>(null));
                    break;
                case FAIL:
                    mUserRepository.setActiveVoucherRequest(null);
                    goNextLiveData.setValue(new UiResponse<>(null));
                    break;
                case LOADING:
                    goNextLiveData.setValue(new UiResponse<>(true));
            }

        });

    }
}
