/*
 * Backs the ticket screens by turning repository requests (ticket lists, season tickets, flexi
 * tickets and history, orders, refunds, e-ticket PDFs, wallet passes, rebooking and top-ups) into
 * UiResponse streams that carry a loading flag, a result or a throwable. Most request methods
 * start a repository call, map each state it reports onto a stream held in a field, and return
 * that same field, so repeated calls feed one stream the screen already observes. The three ticket
 * list methods share the mPage/numPage paging guard and the date window from setDefaultDates or
 * the date setters. Rebooking a season ticket also starts a smartcard check whose result is later
 * read through isUserSmartcard.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.FlexiInformation;
import com.c2c.digital.c2ctravel.data.FlexiPaymentM;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.OrderContainer;
import com.c2c.digital.c2ctravel.data.RefundM;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.SmartcardStatusPico;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionDetails;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.UserTickets;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Exposes the data used by the "my tickets" screens.
 */

public class MyTicketsViewModel extends BaseViewModel {

    /**
     * Page that the next ticket list request asks for; callers set it, and getFlexiTickets,
     * getSeasonTickets and getTickets compare it with numPage to decide whether to fetch, then
     * reset it to 0 on logout or when a force flag is set.
     */
    public int mPage = 0;
    private Observer<User> userObserver;
    private UiLiveData<Void> goNextLiveData = new UiLiveData<>();
    /**
     * Written asynchronously by getActivateSmartcards and read by isUserSmartcard; it stays false
     * until a smartcard list arrives that holds an issued or replacing card.
     */
    private boolean mUserSmartcardActivate;
    private UiLiveData<ResponseBody> mPrdGooglePass = new UiLiveData<>();
    private UiLiveData<RefundM> mRefundData = new UiLiveData<>();
    private UiLiveData<ServiceOutcome> mTravelRefund = new UiLiveData<>();
    /**
     * Only stored and returned here; "All" is the starting filter until setmFilterType replaces
     * it.
     */
    private String mFilterType = "All";
    /**
     * Mirrors mFromDate for observers; the constructor and setmFromDate set it, while setmToDate
     * has no matching stream.
     */
    private MutableLiveData<DateTime> mObservedFromDate = new MutableLiveData<>();
    /**
     * These now() values never reach a request, because the constructor calls setDefaultDates
     * before anything reads them.
     */
    private DateTime mFromDate = DateTime.now();
    private DateTime mToDate = DateTime.now();
    private boolean mOrderBy;
    /**
     * Each list stream is one shared instance, so every request made by the matching method is
     * delivered to the same observers.
     */
    private UiLiveData<UserTickets> mObservedTickets = new UiLiveData<>();
    private UiLiveData<UserTickets> mObservedSeasonTickets = new UiLiveData<>();
    private UiLiveData<FlexiInformation> mFlexiTickets = new UiLiveData<>();
    private UiLiveData<SolutionDetails> mSolutionDetail = new UiLiveData<>();
    private UiLiveData<OrderContainer> mTicketOrder = new UiLiveData<>();
    private UiLiveData<List<FlexiPaymentM>> mFlexiHistory = new UiLiveData<>();
    private UiLiveData<Solution> updatedSolution = new UiLiveData<>();
    private UiLiveData<Solution> mRebookSeason = new UiLiveData<>();
    private UiLiveData<ResponseBody> mPdfEticket = new UiLiveData<>();
    private MutableLiveData<Travel> mTravel = new MutableLiveData<>();
    private UserRepository user;
    private LiveData<TicketSearchCriteria> mTicketSearchCriteria;
    private SearchCriteriaRepository mSearchCriteriaRepository;
    private SolutionsRepository mSolutionsRepository;
    private SmartcardRepository mSmartcardRepository;
    private UserRepository mUserRepository;
    private LocationRepository mLocationRepository;
    private Integer mTicketType;
    /**
     * Last page requested by a ticket list method, with -1 meaning none; failure, logout or a
     * force flag puts it back to -1 so the next user emission fetches again.
     */
    private int numPage = -1;
    private FirebaseAnalytics mFirebaseAnalytics;
    public MyTicketsViewModel(@NonNull Application application) {
        super(application);
        // Runs before mObservedFromDate is set so that the observable starts at the date three
        // months back rather than at the field's initial now().
        setDefaultDates();
        user = UserRepository.getInstance(application);
        mObservedFromDate.setValue(mFromDate);
        mSolutionsRepository = SolutionsRepository.getInstance(application);
        mSearchCriteriaRepository = SearchCriteriaRepository.getInstance(application);
        mTicketSearchCriteria = mSearchCriteriaRepository.getTicketSearchCriteria();
        mLocationRepository = LocationRepository.getInstance(application);
        mSmartcardRepository = SmartcardRepository.getInstance(application);
        mUserRepository = UserRepository.getInstance(application);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(application);
        // This observer is removed in onCleared, so mTravel keeps copying the repository's travel
        // for the life of the view model.
        observeUntilCleared("travel", mSolutionsRepository.getTravel(), travel -> mTravel.setValue(travel));
    }

    private void getActivateSmartcards() {
        // Cleared before observing so a true left over from an earlier check does not survive
        // while the new list loads; LOADING leaves it untouched.
        mUserSmartcardActivate = false;
        observeUntilCleared("smartcards", mSmartcardRepository.getAllSmartcards(false), listResponse -> {
            switch (listResponse.getState()) {
                case LOADING:
                    break;
                case SUCCESS:
                    // A SUCCESS with a null list leaves the flag as it was, which is false after
                    // the reset above unless an earlier emission of this observation set it.
                    if (listResponse.getResponse() != null) {
                        List<Smartcard> smartcards = listResponse.getResponse();
                        // The user has an active smartcard if any card is issued or being replaced.
                        for (Smartcard smartcard : smartcards) {
                            if (smartcard != null && (SmartcardStatusPico.ISSUED.equals(smartcard.getStatusPico()) ||
                                    SmartcardStatusPico.REPLACING.equals(smartcard.getStatusPico()))) {
                                mUserSmartcardActivate = true;
                                // Returns only from this lambda call, ending the scan at the first
                                // matching card; one issued or replacing card is enough.
                                return;
                            }
                        }
                    }
                    break;
                case FAIL:
                    // A failed lookup counts as no active smartcard.
                    mUserSmartcardActivate = false;
                    break;
            }
        });
    }

    private void setDefaultDates() {
        // The window spans six months centred on the moment of the call; Joda clamps the day of
        // month, so on the 31st, three months back or forward into a 30-day month gives the 30th.
        DateTime now = DateTime.now();
        mFromDate = now.minusMonths(3);
        mToDate = now.plusMonths(3);
    }

    public void getBarcodePdf(String barcode) {
        // Returns nothing; the screen reads the PDF through getmPdfEticket, which gets true while
        // loading, then the response body or the throwable.
        mSolutionsRepository.getBarcodePdf(barcode).observeForever(responseResource -> {
            switch (responseResource.getState()) {
                case LOADING:
                    mPdfEticket.setValue(new UiResponse<>(true));
                    break;
                case SUCCESS:
                    mPdfEticket.setValue(new UiResponse<>(responseResource.getResponse()));
                    break;
                case FAIL:
                    mPdfEticket.setValue(new UiResponse<>(responseResource.getThrowable()));
                    break;
            }
        });
    }

    /**
     * The ids are passed through unparsed. Every call writes into the shared
     * mFlexiHistory stream.
     */
    public UiLiveData<List<FlexiPaymentM>> getFlexiHistory(String travelId, String travelSolutionId) {
        user.getFlexiHistory(travelId, travelSolutionId).observeForever(listResponse -> {
            switch (listResponse.getState()) {
                case LOADING:
                    mFlexiHistory.setValue(new UiResponse<>(true));
                    break;
                case SUCCESS:
                    mFlexiHistory.setValue(new UiResponse<>(listResponse.getResponse()));
                    break;
                case FAIL:
                    mFlexiHistory.setValue(new UiResponse<>(listResponse.getThrowable()));
                    break;
            }
        });
        return mFlexiHistory;
    }

    public UiLiveData<FlexiInformation> getFlexiTickets() {
        // Runs for each emission of the active user, so the paging guard below is checked again
        // whenever the user changes.
        observeUntilCleared("flexiUser", user.getActiveUser(), user -> {
            if (user.isUserLogged()) {
                // The force flag is global and cleared here, so it triggers one reload from page
                // 0; the same mPage and numPage are used by getSeasonTickets and getTickets.
                if (C2CTravel.isForceMyFlexi()) {
                    numPage = -1;
                    mPage = 0;
                    C2CTravel.setForceMyFlexi(false);
                }
                // Fetches only when the page differs from the last one requested: with numPage -1
                // and mPage 0 it loads page 0 and sets numPage to 0, a later emission with mPage
                // still 0 does nothing, and after a caller sets mPage to 1 the next emission loads
                // page 1.
                if (numPage != mPage) {
                    numPage = mPage;
                    // this.user is needed because the lambda parameter named user hides the
                    // repository field.
                    this.user.getFlexiTickets(mPage).observeForever(dataResource -> {
                        switch (dataResource.getState()) {
                            case LOADING:
                                mFlexiTickets.setValue(new UiResponse<>(true));
                                break;
                            case SUCCESS:
                                mFlexiTickets.setValue(new UiResponse<>(dataResource.getResponse()));
                                break;
                            case FAIL:
                                // Forgetting the page means the next user emission asks for the
                                // same page again.
                                numPage = -1;
                                mFlexiTickets.setValue(new UiResponse<>(dataResource.getThrowable()));
                                break;
                            default:
                                break;
                        }
                    });
                }
            } else {
                // A logged-out user resets paging so the next login starts from page 0.
                numPage = -1;
                mPage = 0;
            }
        });
        return mFlexiTickets;

    }

    public UiLiveData<Void> getGoNextLiveData() {
        return goNextLiveData;
    }

    public UiLiveData<ResponseBody> getGooglePass(int travelId, int orderId, BigInteger entitlementId) {

        // The three ids are handed to saveGoogleWallet unchanged; the shared mPrdGooglePass stream
        // gets true while loading, then the body or the throwable.
        mSolutionsRepository.saveGoogleWallet(travelId, orderId, entitlementId).observeForever(responseResource -> {
            switch (responseResource.getState()) {
                case LOADING:
                    mPrdGooglePass.setValue(new UiResponse<>(true));
                    break;
                case SUCCESS:
                    mPrdGooglePass.setValue(new UiResponse<>(responseResource.getResponse()));


                    break;
                case FAIL:
                    mPrdGooglePass.setValue(new UiResponse<>(responseResource.getThrowable()));
                    break;
            }
        });
        return mPrdGooglePass;
    }

    public UiLiveData<Location> getLocationFromName(String name) {
        // Unlike the other request methods, each call builds its own stream, so two name lookups
        // never write into the same LiveData.
        UiLiveData<Location> uiLiveData = new UiLiveData<>();
        mLocationRepository.getLocationByName(name).observeForever(locationResponse -> {
            switch (locationResponse.getState()) {
                case SUCCESS:
                    uiLiveData.setValue(new UiResponse<>(locationResponse.getResponse()));
                    break;
                case FAIL:
                    uiLiveData.setValue(new UiResponse<>(locationResponse.getThrowable()));
                    break;
                case LOADING:
                    uiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return uiLiveData;
    }

    /**
     * Carries the from-date only; the to-date has to be read with getmToDate.
     */
    public MutableLiveData<DateTime> getObservedFromDate() {
        return mObservedFromDate;
    }

    public UiLiveData<RefundM> getPrepareRefund(boolean evoucherOption) {
        // The evoucher choice is passed straight to the repository; results land in the shared
        // mRefundData stream.
        mSolutionsRepository.getPrepareRefund(evoucherOption).observeForever(responseResource -> {
            switch (responseResource.getState()) {
                case LOADING:
                    mRefundData.setValue(new UiResponse<>(true));
                    break;
                case SUCCESS:
                    mRefundData.setValue(new UiResponse<>(responseResource.getResponse()));
                    break;
                case FAIL:
                    mRefundData.setValue(new UiResponse<>(responseResource.getThrowable()));
                    break;
            }
        });
        return mRefundData;
    }

    public UiLiveData<Solution> getRebookSeason() {
        mSolutionsRepository.rebookSeasonTicket().observeForever(responseResource -> {
            switch (responseResource.getState()) {
                case LOADING:
                    mRebookSeason.setValue(new UiResponse<>(true));
                    break;
                case SUCCESS:
                    // Called on every successful reply, before the outcome is checked, so the
                    // smartcard flag is refreshed whether or not the rebooking itself succeeded.
                    getActivateSmartcards();
                    // This branch assumes a SUCCESS always carries a response; a failed service
                    // outcome is still posted so the screen can read its message, but the active
                    // travel solution is left unchanged.
                    if (responseResource.getResponse().getServiceOutcome() != null && responseResource
                            .getResponse().getServiceOutcome().getStatus().equals(ServiceOutcomeStatus.FAIL)) {
                        Timber.e("createTravel ERROR : " + responseResource.getResponse().getServiceOutcome()
                                .getMessage());
                        mRebookSeason.setValue(new UiResponse<>(responseResource.getResponse()));
                    } else {
                        mRebookSeason.setValue(new UiResponse<>(responseResource.getResponse()));
                        // Reads back the solution posted on the line above and makes it the
                        // repository's active travel solution, which only happens when the outcome
                        // is absent or not FAIL.
                        mSolutionsRepository.setActiveTravelSolution(mRebookSeason.getValue().getResult());

                        Timber.i("createTravel  - response : " + mRebookSeason.getValue().getResult()
                                .getXmlId());
                    }
                    break;
                case FAIL:
                    mRebookSeason.setValue(new UiResponse<>(responseResource.getThrowable()));
                    break;
            }
        });
        return mRebookSeason;
    }

    public UiLiveData<UserTickets> getSeasonTickets() {
        // Same paging guard and shared counters as getFlexiTickets, driven by the season force
        // flag.
        observeUntilCleared("seasonUser", user.getActiveUser(), user -> {
            if (user.isUserLogged()) {
                if (C2CTravel.isForceMySeasons()) {
                    numPage = -1;
                    mPage = 0;
                    C2CTravel.setForceMySeasons(false);
                }
                if (numPage != mPage) {
                    numPage = mPage;
                    // The date window is read when the request is made, so new dates take effect
                    // only once the guard lets a request through.
                    this.user.getTickets(mPage, false, "false", mFromDate, mToDate, "season", null).observeForever(dataResource -> {
                        switch (dataResource.getState()) {
                            case LOADING:
                                mObservedSeasonTickets.setValue(new UiResponse<>(true));
                                break;
                            case SUCCESS:
                                mObservedSeasonTickets.setValue(new UiResponse<>(dataResource.getResponse()));
                                break;
                            case FAIL:
                                numPage = -1;
                                mObservedSeasonTickets.setValue(new UiResponse<>(dataResource.getThrowable()));
                                break;
                            default:
                                break;
                        }
                    });
                }
            } else {
                numPage = -1;
                mPage = 0;
            }
        });
        return mObservedSeasonTickets;
    }

    public UiLiveData<OrderContainer> getTicketOrder(int orderId) {
        // Results for any order id go to the one mTicketOrder stream.
        user.getTicketOrder(orderId).observeForever(dataResource -> {
            switch (dataResource.getState()) {
                case LOADING:
                    mTicketOrder.setValue(new UiResponse<>(true));
                    break;
                case SUCCESS:
                    mTicketOrder.setValue(new UiResponse<>(dataResource.getResponse()));
                    break;
                case FAIL:
                    mTicketOrder.setValue(new UiResponse<>(dataResource.getThrowable()));
                    break;
                default:
                    break;
            }
        });
        return mTicketOrder;
    }

    public LiveData<TicketSearchCriteria> getTicketSearchCriteria() {
        return mTicketSearchCriteria;
    }

    public UiLiveData<SolutionDetails> getTicketSolutionSolutions(int travelId, int travelSolutionId) {
        // Also exposed without a new request through getmSolutionDetail.
        user.getTicketSolutionSolutions(travelId, travelSolutionId).observeForever(dataResource -> {
            switch (dataResource.getState()) {
                case LOADING:
                    mSolutionDetail.setValue(new UiResponse<>(true));
                    break;
                case SUCCESS:
                    mSolutionDetail.setValue(new UiResponse<>(dataResource.getResponse()));
                    break;
                case FAIL:
                    mSolutionDetail.setValue(new UiResponse<>(dataResource.getThrowable()));
                    break;
                default:
                    break;
            }
        });
        return mSolutionDetail;
    }

    public UiLiveData<UserTickets> getTickets() {
        // Same paging guard as getSeasonTickets, driven by the tickets force flag.
        observeUntilCleared("ticketsUser", user.getActiveUser(), user -> {
            if (user.isUserLogged()) {
                if (C2CTravel.isForceMyTickets()) {
                    numPage = -1;
                    mPage = 0;
                    C2CTravel.setForceMyTickets(false);
                }
                if (numPage != mPage) {
                    numPage = mPage;

                    // Differs from the season request only in the last two arguments; changing
                    // dates alone does not refetch while mPage equals numPage.
                    this.user.getTickets(mPage, false, "false", mFromDate, mToDate, "ticket", "rover").observeForever(dataResource -> {
                        switch (dataResource.getState()) {
                            case LOADING:
                                mObservedTickets.setValue(new UiResponse<>(true));
                                break;
                            case SUCCESS:
                                mObservedTickets.setValue(new UiResponse<>(dataResource.getResponse()));
                                break;
                            case FAIL:
                                numPage = -1;
                                mObservedTickets.setValue(new UiResponse<>(dataResource.getThrowable()));
                                break;
                            default:
                                break;
                        }
                    });
                }
            } else {
                numPage = -1;
                mPage = 0;
            }
        });
        return mObservedTickets;
    }

    public LiveData<Travel> getTravel() {
        // Holds whatever the repository's travel last emitted, copied by the constructor's
        // observer.
        return mTravel;
    }

    public UiLiveData<ServiceOutcome> getTravelRefund() {
        // Takes no ids, so which travel is refunded is decided inside the repository.
        mSolutionsRepository.getTravelRefund().observeForever(responseResource -> {
            switch (responseResource.getState()) {
                case LOADING:
                    mTravelRefund.setValue(new UiResponse<>(true));
                    break;
                case SUCCESS:
                    mTravelRefund.setValue(new UiResponse<>(responseResource.getResponse()));
                    break;
                case FAIL:
                    mTravelRefund.setValue(new UiResponse<>(responseResource.getThrowable()));
                    break;
            }
        });
        return mTravelRefund;
    }

    public User getUser() {
        // A synchronous read of the current value, which LiveData returns as null before any user
        // has been emitted.
        return user.getActiveUser().getValue();
    }

    public String getmFilterType() {
        return mFilterType;
    }

    public DateTime getmFromDate() {
        return mFromDate;
    }

    public UiLiveData<ResponseBody> getmPdfEticket() {
        return mPdfEticket;
    }

    public UiLiveData<SolutionDetails> getmSolutionDetail() {
        return mSolutionDetail;
    }

    public Integer getmTicketType() {
        return mTicketType;
    }

    public DateTime getmToDate() {
        return mToDate;
    }

    public void goNext() {
        // Loading is signalled before subscribing so the screen reacts at once, and LOADING from
        // the repository repeats it.
        goNextLiveData.setValue(new UiResponse<>(true));
        mUserRepository.getVoucherRequest().observeForever(responseResource -> {
            switch (responseResource.getState()) {
                case LOADING:
                    goNextLiveData.setValue(new UiResponse<>(true));
                    break;
                case SUCCESS:
                    // The fetched voucher request is stored on the repository for the next screen
                    // before the stream is released.
                    mUserRepository.setActiveVoucherRequest(responseResource.getResponse());
                    goNextLiveData.setValue(new UiResponse<>(null));
                    break;
                case FAIL:
                    // On failure the active voucher request is cleared, and the same null result
                    // as on success is posted, so the flow moves on either way.
                    mUserRepository.setActiveVoucherRequest(null);
                    goNextLiveData.setValue(new UiResponse<>(null));
                    break;
            }
        });
    }

    public boolean isUserSmartcard() {
        // Only meaningful after getRebookSeason has succeeded and the smartcard list has arrived;
        // before that it reads false.
        return mUserSmartcardActivate;
    }

    public UiLiveData<FlexiInformation> returnmFlexiTickets() {
        // Returns the flexi stream without starting a request, unlike getFlexiTickets.
        return mFlexiTickets;
    }

    public void setmFilterType(String mFilterType) {
        this.mFilterType = mFilterType;
    }

    public void setmFromDate(DateTime mFromDate) {
        // Only the field is changed; no ticket list is refetched until the paging guard next lets
        // a request through.
        this.mFromDate = mFromDate;
        // Update the dates on the observable.
        mObservedFromDate.setValue(mFromDate);
    }

    public void setmOrderBy(boolean mOrderBy) {
        this.mOrderBy = mOrderBy;
    }

    public void setmTicketType(Integer mTicketType) {
        this.mTicketType = mTicketType;
    }

    public void setmToDate(DateTime mToDate) {
        // Has no observable counterpart, so observers of mObservedFromDate are not told about this
        // change.
        this.mToDate = mToDate;
    }

    public UiLiveData<Solution> topUp(String travelId, String travelSolutionId) {
        // The ids are passed as strings without parsing; the shared updatedSolution stream gets
        // true while loading, then the solution or the throwable.
        mSolutionsRepository.topUp(travelId, travelSolutionId).observeForever(responseResource -> {
            switch (responseResource.getState()) {
                case LOADING:
                    updatedSolution.setValue(new UiResponse<>(true));
                    break;
                case SUCCESS:
                    updatedSolution.setValue(new UiResponse<>(responseResource.getResponse()));
                    break;
                case FAIL:
                    updatedSolution.setValue(new UiResponse<>(responseResource.getThrowable()));
                    break;
            }
        });
        return updatedSolution;
    }

    public void updateTicketSearchCriteria(TicketSearchCriteria ticketSearchCriteria) {
        // Hands the criteria to the repository; mTicketSearchCriteria was taken from that
        // repository once, in the constructor.
        mSearchCriteriaRepository.update(ticketSearchCriteria);
    }

    public enum UiStates {
        RenderData,
        RenderError,
        Loading
    }
}
