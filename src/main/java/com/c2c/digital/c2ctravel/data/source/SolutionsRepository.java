/*
 * Runs journey search, paging, booking, top-up and ticket calls for the app as one shared
 * instance. It builds requests with SolutionFactory, calls remote resources from RetrofitFactory,
 * and turns their responses into LiveData the screens observe. Outward and return results pass
 * through checkDelaysAndUpdateResults, which posts the solutions, caches the SearchResultM in
 * C2CTravel and mSearchResults, and posts again once LiveTravelRepository has given a live delay
 * for each solution. The paging methods read the cached SearchResultM back from mSearchResults, so
 * a search must have finished first. Selections, the current travel and the active solution are
 * kept through static C2CTravel calls, and many responses are observed with observeForever, so
 * those observers are not bound to any lifecycle.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.common.Exceptions.AppGenericException;
import com.c2c.digital.c2ctravel.data.FlexiSearchCriteria;
import com.c2c.digital.c2ctravel.data.JourneyOptions;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.RefundM;
import com.c2c.digital.c2ctravel.data.RoverSearchCriteria;
import com.c2c.digital.c2ctravel.data.SearchResult;
import com.c2c.digital.c2ctravel.data.SearchResultM;
import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.Stop;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.SolutionFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryOptionsPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.SearchRequestPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UpdateTravelPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitFactory;
import com.c2c.digital.c2ctravel.data.typeconverters.Barcode;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class SolutionsRepository {

    private LiveData<List<Stop>> AllStops;
    /**
     * Used only to resolve string resources for error messages.
     */
    private Application mApplication;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile SolutionsRepository INSTANCE;
    private static final String TAG = "SolutionRepository";

    /**
     * Replaced by a fresh instance on each new outward search, so callers must observe the
     * LiveData returned by searchOutwardSolutions rather than one they kept from before.
     */
    private MutableLiveData<ApiResponse<List<Solution>>> mSearchOutwardResult = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<List<Solution>>> mSearchReturnResult = new MutableLiveData<>();
    /**
     * Refreshed from C2CTravel on every getTravel call.
     */
    private MutableLiveData<Travel> mTravel = new MutableLiveData<>();
    /**
     * Latest SearchResultM, written by updateCachedSearchResults and read by every earlier or
     * later paging method; it is set with setValue, so writes must happen on the main thread.
     */
    private MutableLiveData<SearchResultM> mSearchResults = new MutableLiveData<>();

    /**
     * Holds the observer from the most recent updateTravel call; each call overwrites it, while
     * the observer itself stays registered on its own response LiveData.
     */
    private Observer<ApiResponse<Travel>> travelObserver;
    /**
     * Local copy of the selected journey options; the getter reloads it from C2CTravel before
     * returning it.
     */
    private JourneyOptions mSelectedTravelOptionsPOJO;

    private LiveTravelRepository mLiveTravelRepository;

    private SolutionsRepository(Application application) {
        mApplication = application;
        // Called only for its side effect; the returned database is not kept.
        C2CTravelDatabase.getDatabase(application);
        mLiveTravelRepository = LiveTravelRepository.getInstance(application);
    }

    /**
     * Double-checked locking: the lock is taken only while INSTANCE is still null, and the
     * application passed on later calls is ignored.
     */
    public static SolutionsRepository getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (SolutionsRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SolutionsRepository(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Both arguments may be null and are passed straight through; the travel option is first
     * turned into its request POJO.
     */
    private UpdateTravelPOJO createUpdateTravelRequest(@Nullable DeliveryOptionsPOJO deliveryOptionsPOJO, @Nullable JourneyOptions travelOption) {
        return SolutionFactory.createUpdateTravelDeliveryMethodRequest(deliveryOptionsPOJO,
                SolutionFactory.createTravelOptionPojo(travelOption));
    }

    /**
     * Posts the chosen side's solutions at once, then posts and caches them a second time after
     * live delays arrive. Example with three outward solutions: the loop raises the counter to 3,
     * each non-null delay value lowers it, and when it reaches 0 the synchronizer emits true and
     * the same list is posted and cached again.
     */
    public void checkDelaysAndUpdateResults(MutableLiveData<ApiResponse<List<Solution>>> outputLiveData, SearchResultM searchResultM, boolean isOutward) {

        List<Solution> solutions;
        if (isOutward) {
            solutions = searchResultM.getOutwardSolutions();
        } else {
            solutions = searchResultM.getReturnSolutions();
        }

        // The first post does not wait for delays, so the screen can show results straight away.
        outputLiveData.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, solutions));
        updateCachedSearchResults(searchResultM);

        // With no solutions there is nothing to wait for, so the else branch just posts and caches
        // a second time.
        if (!solutions.isEmpty()) {
            // Results are posted again once the live delay of every solution has arrived
            MediatorLiveData<Boolean> disruptionsSynchronizer = new MediatorLiveData<>();
            // The counter belongs to this call only. Each solution adds one, and each non-null
            // live-delay value takes one away.
            final int[] pendingDelays = {0};
            // A MediatorLiveData only listens to its sources while it has an active observer;
            // without this observeForever the addSource callbacks below would never run.
            disruptionsSynchronizer.observeForever(isDone -> {
                if (isDone) {
                    outputLiveData.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, solutions));
                    updateCachedSearchResults(searchResultM);
                }
            });
            for (Solution solution : solutions) {
                pendingDelays[0]++;
                disruptionsSynchronizer.addSource(mLiveTravelRepository.getLiveDelay(solution),
                        value -> {
                            // Null values are not counted, so a solution whose delay only ever
                            // arrives as null keeps the counter above zero and the second post
                            // never happens.
                            if (value != null) {
                                updateDisruptionSynchronizer(disruptionsSynchronizer, pendingDelays);
                            }
                        });
            }
        } else {
            outputLiveData.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, solutions));
            updateCachedSearchResults(searchResultM);
        }
    }

    /**
     * The counter is a one-element array so the lambdas in checkDelaysAndUpdateResults and this
     * method share and change the same int.
     */
    private void updateDisruptionSynchronizer(MediatorLiveData<Boolean> disruptionsSynchronizer, int[] pendingDelays) {
        --pendingDelays[0];
        // Fires only when the count reaches exactly zero; any later decrement takes it below zero
        // and posts nothing more.
        if (pendingDelays[0] == 0) {
            disruptionsSynchronizer.postValue(true);
        }
    }

    /**
     * Writes the same object to the app-wide holder and to mSearchResults, which the paging
     * methods read next.
     */
    private void updateCachedSearchResults(SearchResultM searchResultM) {
        C2CTravel.setSearchResults(searchResultM);
        mSearchResults.setValue(searchResultM);
    }

    /**
     * Builds the observer for a fetched page: on SUCCESS it moves the page counter, stores the
     * list and runs the delay check on the matching side. FAIL is only logged and LOADING is
     * ignored, so nothing failed or loading reaches the result LiveData.
     */
    private Observer<ApiResponse<List<Solution>>> getRequestCallback(final SearchResultM searchResultM,
                                                                     final String solutionType,
                                                                     final String navigationType) {
        return apiResponse -> {
            switch (apiResponse.getState()) {
                case SUCCESS:
                    updateSearchResult(searchResultM, apiResponse.getResponse(), solutionType, navigationType);
                    // Any type other than OUTWARD is treated as a return result.
                    if (solutionType.equals(SearchResultM.OUTWARD)) {
                        checkDelaysAndUpdateResults(mSearchOutwardResult, searchResultM, true);
                    } else {
                        checkDelaysAndUpdateResults(mSearchReturnResult, searchResultM, false);
                    }
                    Timber.i("getSolutions  : %d", apiResponse.getResponse().size());
                    break;
                case FAIL:
                    Timber.e("getSolutions ERROR : %s", Log.getStackTraceString(apiResponse.getThrowable()));
                    break;
            }
        };
    }

    /**
     * Moves the selected page and replaces the side's solutions. Example: outward page 3 with
     * EARLIER becomes 2; any other navigation type, such as LATER, makes it 4. Then it posts to
     * the current result field and re-caches.
     */
    private void updateSearchResult(SearchResultM searchResultM, List<Solution> solutions, String solutionType, String navigationType) {

        if (solutionType.equals(SearchResultM.OUTWARD)) {
            if (navigationType.equals(SearchResultM.EARLIER)) {
                searchResultM.setSelectedOutwardPage(searchResultM.getSelectedOutwardPage() - 1);
            } else {
                searchResultM.setSelectedOutwardPage(searchResultM.getSelectedOutwardPage() + 1);
            }
            searchResultM.setOutwardSolutions(solutions);
            mSearchOutwardResult.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, solutions));
        } else {
            if (navigationType.equals(SearchResultM.EARLIER)) {
                searchResultM.setSelectedReturnPage(searchResultM.getSelectedReturnPage() - 1);
            } else {
                searchResultM.setSelectedReturnPage(searchResultM.getSelectedReturnPage() + 1);
            }
            searchResultM.setReturnSolutions(solutions);
            mSearchReturnResult.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, solutions));
        }
        updateCachedSearchResults(searchResultM);
    }

    public void setSelectedOutwardOffer(Offer offer) {
        C2CTravel.setSelectedOutwardOffer(offer);
    }

    public void setSelectedOutwardSolution(Solution solution) {
        C2CTravel.setSelectedOutwardSolution(solution);
    }

    /**
     * Needs mSearchResults to hold a value from an earlier search; the page is stored so
     * createTravel can send it to the server.
     */
    public void setSelectedOutwardOfferAndPage(Offer offer) {
        C2CTravel.setSelectedOutwardPage(mSearchResults.getValue().getSelectedOutwardPage());
        setSelectedOutwardOffer(offer);
    }

    public void setSelectedReturnOffer(Offer offer) {
        C2CTravel.setSelectedReturnOffer(offer);
    }

    public void setSelectedReturnSolution(Solution solution) {
        C2CTravel.setSelectedReturnSolution(solution);
    }

    public Offer getSelectedOutwardOffer() {
        return C2CTravel.getSelectedOutwardOffer();
    }

    public Solution getSelectedOutwardSolution() {
        return C2CTravel.getSelectedOutwardSolution();
    }

    public Offer getSelectedReturnOffer() {
        return C2CTravel.getSelectedReturnOffer();
    }

    public Solution getSelectedReturnSolution() {
        return C2CTravel.getSelectedReturnSolution();
    }

    /**
     * Makes no network request and does not read searchCriteria: return solutions come from the
     * SearchResultM cached by the outward search. A new LiveData is built only when the current
     * one is empty or the new-search flag is set, and that flag is cleared here.
     */
    public LiveData<ApiResponse<List<Solution>>> searchReturnSolutions(TicketSearchCriteria searchCriteria) {

        if (mSearchReturnResult.getValue() == null || C2CTravel.isNewSearch()) {

            // If nothing is cached, this fresh LiveData stays empty and is still returned.
            mSearchReturnResult = new MutableLiveData<>();

            C2CTravel.setIsNewSearch(false);
            SearchResultM cachedSearchResults = C2CTravel.getSearchResults();

            if (cachedSearchResults != null) {
                checkDelaysAndUpdateResults(mSearchReturnResult, cachedSearchResults, false);
                Timber.i("searchReturnSolution  with %d found", cachedSearchResults.getReturnSolutions().size());
            }
        }
        return mSearchReturnResult;
    }

    /**
     * Sends the season request through the same searchSolutionFlexi call that searchFlexiSolution
     * uses.
     */
    public ApiLiveData<List<Solution>> searchSeasonSolution(SeasonTicketSearchCriteria searchCriteria) {

        SearchRequestPOJO searchRequest = SolutionFactory.createSearchSeasonRequest(searchCriteria);

        return RetrofitFactory.getInstance().getSolutionResource().searchSolutionFlexi(searchRequest);
    }

    /**
     * Starts a server search only when there is no result yet or the new-search flag is set;
     * otherwise it returns the existing LiveData and its last value.
     */
    public LiveData<ApiResponse<List<Solution>>> searchOutwardSolutions(TicketSearchCriteria searchCriteria) {

        if (mSearchOutwardResult.getValue() == null || C2CTravel.isNewSearch()) {

            mSearchOutwardResult = new MutableLiveData<>();
            // Captured in a local variable so the callback can tell whether a later search has
            // since replaced the field.
            MutableLiveData<ApiResponse<List<Solution>>> outwardResult = mSearchOutwardResult;

            SearchRequestPOJO searchRequest = SolutionFactory.createSearchRequest(searchCriteria);

            Timber.d("SEARCH REQUEST: " + GsonConverter.getGsonBuilder().toJson(searchRequest));

            LiveData<ApiResponse<SearchResult>> searchResultLiveData =
                    RetrofitFactory.getInstance().getSolutionResource().searchSolutions(searchRequest);

            searchResultLiveData.observeForever(apiResponse -> {
                // Drops a response that belongs to an older search. Example: search A, then search
                // B before A replies; when A's reply arrives the field points to B's LiveData, so
                // A's reply is ignored.
                if (outwardResult != mSearchOutwardResult) {
                    return;
                }
                switch (apiResponse.getState()) {

                    case SUCCESS:
                        // The flag is cleared only for journey type 0; for other values it stays
                        // set, so the next searchReturnSolutions call rebuilds its LiveData from
                        // the freshly cached results.
                        if (searchCriteria.getJourneyType() == 0) {
                            C2CTravel.setIsNewSearch(false);
                        }

                        SearchResultM searchResultM = new SearchResultM(apiResponse.getResponse());
                        // The callback posts only to the LiveData created for this search.
                        checkDelaysAndUpdateResults(outwardResult, searchResultM, true);
                        Timber.i("searchOutwardSolutions  with " + apiResponse.getResponse().getSolutions().size() + "found");
                        break;
                    case FAIL:
                        Timber.e("searchOutwardSolutions ERROR : " + apiResponse.getThrowable());
                        // The failure is wrapped again with FAIL status, so observers get the
                        // throwable without the original wrapper.
                        outwardResult.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, apiResponse.getThrowable()));
                        break;
                }
            });
        }
        // Right after a new search this field is the same object as outwardResult.
        return mSearchOutwardResult;
    }

    public void clearSearchResults() {
        // Clearing goes through C2CTravel; the LiveData fields here keep their last values.
        C2CTravel.clearOldSearchFlow();
    }

    public ApiLiveData<List<Solution>> searchRoverSolution(RoverSearchCriteria searchCriteria) {

        SearchRequestPOJO searchRequest = SolutionFactory.createSearchRoverRequest(searchCriteria);
        // Passes through; the caller gets the raw API LiveData with no caching.
        return RetrofitFactory.getInstance().getSolutionResource().searchRoverTicket(searchRequest);
    }

    public ApiLiveData<List<Solution>> searchFlexiSolution(FlexiSearchCriteria searchCriteria) {

        SearchRequestPOJO searchRequest = SolutionFactory.createSearchFlexiRequest(searchCriteria);
        return RetrofitFactory.getInstance().getSolutionResource().searchSolutionFlexi(searchRequest);
    }

    public ApiLiveData<List<Stop>> getStops(String solutionXmlId, String subsegmentId) {
        // Stops for one subsegment of a solution, fetched by id without reading any cached travel.
        return RetrofitFactory.getInstance().getSolutionResource().getStops(solutionXmlId, subsegmentId);
    }

    public ApiLiveData<List<Stop>> getStopsWithTravel(int solutionNodeId, int travelSolutionId, int travelId) {
        // Same stops lookup, addressed by numeric travel ids instead of the solution XML id.
        return RetrofitFactory.getInstance().getSolutionResource().getStopsWithTravel(solutionNodeId, travelSolutionId, travelId);
    }

    public ApiLiveData<RefundM> getPrepareRefund(boolean evoucherOption) {

        return RetrofitFactory.getInstance().getTicketResource().getPrepareRefund(evoucherOption);
    }

    public ApiLiveData<ServiceOutcome> getTravelRefund() {

        return RetrofitFactory.getInstance().getTicketResource().getTravelRefund();
    }

    public ApiLiveData<Solution> applyDiscountCode(String solutionXmlId, String discountCode) {

        return RetrofitFactory.getInstance().getSolutionResource().applyDiscount(solutionXmlId, discountCode);
    }

    /**
     * Call the back-end api to update the travel.
     */
    public LiveData<ApiResponse<Solution>> updateTravel(@Nullable DeliveryOptionsPOJO deliveryType, @Nullable JourneyOptions travelOption) {

        // Private result LiveData so callers see only the mapped outcome, not the raw Travel
        // response.
        MutableLiveData<ApiResponse<Solution>> apiResponseLiveData = new MutableLiveData<>();

        UpdateTravelPOJO pojoUpdateTravel = createUpdateTravelRequest(deliveryType, travelOption);

        travelObserver = response -> {

            switch (response.getState()) {
                case SUCCESS:
                    // An HTTP success can still carry a failed service outcome; it is turned into
                    // a FAIL carrying an AppGenericException with the server's message.
                    if (response.getResponse().getServiceOutcome().getStatus().equals(ServiceOutcomeStatus.FAIL)) {

                        response.setThrowable(new AppGenericException(response.getResponse().getServiceOutcome().getMessage()));
                        apiResponseLiveData.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, response.getThrowable()));
                        return;
                    }

                    Timber.d(" updateTravel  - response : Successful");

                    Travel travel = response.getResponse();
                    // Expects at least one solution in the returned travel and treats the first as
                    // the updated one.
                    Solution solution = travel.getSolutions().get(0);
                    // The active solution is set before the travel is cached and before SUCCESS is
                    // posted.
                    setActiveTravelSolution(solution);

                    C2CTravel.setTravel(travel);

                    apiResponseLiveData.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, solution));

                    break;

                case FAIL:
                    Timber.e(" updateTravel ERROR : " + response.getThrowable().toString());
                    apiResponseLiveData.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, response.getThrowable()));

                    break;
            }
        };
        LiveData<ApiResponse<Travel>> responseLiveData =
                RetrofitFactory.getInstance().getSolutionResource().updateTravel(pojoUpdateTravel);

        responseLiveData.observeForever(travelObserver);

        return apiResponseLiveData;
    }

    /**
     * Call the back-end api to create a new travel.
     */
    public LiveData<ApiResponse<Solution>> createTravel() {

        // Builds the request only from selections already stored in C2CTravel, including the pages
        // saved by setSelectedOutwardOfferAndPage.
        MutableLiveData<ApiResponse<Solution>> apiResponseLiveData = new MutableLiveData<>();

        UpdateTravelPOJO newTravel = SolutionFactory.createNewSelectedTravel(
                C2CTravel.getSelectedSolutionXmlId(), C2CTravel.getSelectedOfferXmlId(),
                C2CTravel.getSelectedReturnSolutionXmlId(), C2CTravel.getSelectedReturnOfferXmlId(),
                C2CTravel.getSelectedOutwardPage(), C2CTravel.getSelectedReturnPage());

        LiveData<ApiResponse<Solution>> createLiveData =
                RetrofitFactory.getInstance().getSolutionResource().createTravel(newTravel);

        // LOADING states are forwarded unchanged here, unlike in updateTravel.
        createLiveData.observeForever(solutionApiResponse -> {
            switch (solutionApiResponse.getState()) {
                case SUCCESS:
                    apiResponseLiveData.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, solutionApiResponse.getResponse()));
                    // Here SUCCESS is posted before the active solution is set.
                    setActiveTravelSolution(solutionApiResponse.getResponse());
                    Timber.i("createTravel  - response : " + solutionApiResponse.getResponse().getXmlId());
                    break;

                case FAIL:
                    Timber.e(" updateTravel ERROR : " + solutionApiResponse.getThrowable().toString());
                    apiResponseLiveData.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, solutionApiResponse.getThrowable()));
                    break;

                case LOADING:
                    apiResponseLiveData.postValue(solutionApiResponse);
                    break;
            }
        });

        return apiResponseLiveData;
    }

    public LiveData<ApiResponse<List<Solution>>> getOutwardSolutions() {
        return mSearchOutwardResult;
    }

    public LiveData<ApiResponse<Solution>> topUp(String travelId, String travelSolutionId) {

        // Maps the top-up response into a private LiveData, forwarding LOADING and FAIL as well.
        MutableLiveData<ApiResponse<Solution>> topUpLiveData = new MutableLiveData<>();

        LiveData<ApiResponse<Solution>> solutionLiveData =
                RetrofitFactory.getInstance().getTicketResource().topUp(travelId, travelSolutionId);

        solutionLiveData.observeForever(solutionApiResponse -> {

            switch (solutionApiResponse.getState()) {
                case SUCCESS:
                    topUpLiveData.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, solutionApiResponse.getResponse()));
                    // A successful top-up also replaces the cached travel with one built from the
                    // returned solution.
                    setTravel(solutionApiResponse);
                    break;

                case FAIL:
                    Timber.e(" updateTravel ERROR : " + solutionApiResponse.getThrowable().toString());
                    topUpLiveData.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, solutionApiResponse.getThrowable()));
                    break;

                case LOADING:
                    topUpLiveData.postValue(solutionApiResponse);
                    break;
            }
        });

        return topUpLiveData;
    }

    /**
     * Wraps the single returned solution in a new Travel, so any other solutions of the earlier
     * cached travel are dropped.
     */
    private void setTravel(ApiResponse<Solution> solutionApiResponse) {
        setActiveTravelSolution(solutionApiResponse.getResponse());
        Travel travel = new Travel();
        List solutionList = new ArrayList();
        solutionList.add(solutionApiResponse.getResponse());
        travel.setSolutions(solutionList);

        C2CTravel.setTravel(travel);
    }

    public LiveData<Travel> getTravel() {
        // Uses setValue, so this must be called on the main thread.
        mTravel.setValue(C2CTravel.getTravel());
        return mTravel;
    }

    /**
     * For TICKET solutions the active solution follows live-delay updates, falling back to the
     * given solution when a null value arrives; other types are set directly, and a null argument
     * changes nothing.
     */
    public void setActiveTravelSolution(Solution selectedSolution) {

        if (selectedSolution != null) {
            // Compares the enum constant's name as a string.
            if (selectedSolution.getType().name().equals("TICKET")) {
                mLiveTravelRepository.getLiveDelay(selectedSolution).observeForever(new Observer<Solution>() {
                    @Override
                    public void onChanged(Solution solution) {
                        if (solution != null) {
                            C2CTravel.setActiveSolution(solution);
                        } else {
                            C2CTravel.setActiveSolution(selectedSolution);
                        }

                        if(selectedSolution.getReturnSolution() != null){
                            // Observed only when the solution has a return leg; each non-null
                            // value is merged into the current active solution.
                            mLiveTravelRepository.getLiveDelay(selectedSolution.getReturnSolution()).observeForever(returnSolution -> {
                                Solution activeSolution = C2CTravel.getActiveSolution().getValue();
                                // Both values are needed: the return update is attached to
                                // whatever solution is active at that moment and re-posted.
                                if (returnSolution != null && activeSolution != null) {
                                    activeSolution.setReturnSolution(returnSolution);
                                    C2CTravel.setActiveSolution(activeSolution);
                                }
                            });
                        }
                    }
                });
            } else {
                C2CTravel.setActiveSolution(selectedSolution);
            }
        }
    }

    public LiveData<Solution> getActiveTravelSolution() {
        return C2CTravel.getActiveSolution();
    }

    public ApiLiveData<Void> deleteSolution(String solutionXmlId) {

        // Passes through; no cached search or travel state is updated after a delete.
        return RetrofitFactory.getInstance().getSolutionResource().deleteSolution(solutionXmlId);
    }

    public LiveData<ApiResponse<List<Solution>>> getReturnSolutions() {
        return mSearchReturnResult;
    }

    /**
     * Needs mSearchResults to hold a value from a finished search. If an earlier outward page
     * exists, it uses the solutions already held in SearchResultM when there are any, otherwise it
     * fetches the previous page from the server; either way the result arrives on
     * mSearchOutwardResult.
     */
    public LiveData<ApiResponse<List<Solution>>> getEarlierOutwardSolutions() throws AppGenericException {
        SearchResultM searchResultM = mSearchResults.getValue();

        if (searchResultM.hasOutwardEarlierSolution()) {
            List<Solution> earlierSolutions;
            try {
                earlierSolutions = searchResultM.getEarlierOutwardSolution();
            } catch (IndexOutOfBoundsException e) {
                Timber.e("ERROR: " + mApplication.getResources().getString(AppResources.string.alert_message_no_earlier));
                throw createAppGenericException(AppResources.string.alert_message_no_earlier, e);
            }

            if (!earlierSolutions.isEmpty()) {
                updateSearchResult(searchResultM, earlierSolutions, SearchResultM.OUTWARD, SearchResultM.EARLIER);
            } else {
                // Loading is signalled only for the network path; the held-list path updates at
                // once.
                C2CTravel.startLoading();
                Observer<ApiResponse<List<Solution>>> requestCallback = getRequestCallback(searchResultM,
                        SearchResultM.OUTWARD,
                        SearchResultM.EARLIER);
                // Example: at outward page 2 this requests page 1, and the callback then moves the
                // selected page to 1.
                getSolutionsByPage(searchResultM.getSelectedOutwardPage() - 1, false, requestCallback);
            }
        } else {
            // Nothing is posted, so observers keep their current list.
            Timber.w("getEarlierOutwardSolutions ERROR : already reached first page, cannot get earlier pages");
        }

        return mSearchOutwardResult;
    }

    /**
     * Resolves the resource once for the log and once for the message; the cause is kept on the
     * new exception.
     */
    private AppGenericException createAppGenericException(int error_resource, Exception e) {
        Timber.w("ERROR: " + mApplication.getResources().getString(error_resource));
        return new AppGenericException(mApplication.getResources().getString(error_resource), e);
    }

    /**
     * Mirrors getEarlierOutwardSolutions for the return side, with the page number taken from the
     * selected return page.
     */
    public LiveData<ApiResponse<List<Solution>>> getEarlierReturnSolutions() throws AppGenericException {
        SearchResultM searchResultM = mSearchResults.getValue();

        if (searchResultM.hasReturnEarlierSolution()) {
            List<Solution> earlierSolutions;
            try {
                earlierSolutions = searchResultM.getEarlierReturnSolution();
            } catch (IndexOutOfBoundsException e) {

                throw createAppGenericException(AppResources.string.alert_message_no_earlier, e);
            }

            if (!earlierSolutions.isEmpty()) {
                updateSearchResult(searchResultM, earlierSolutions, SearchResultM.RETURN, SearchResultM.EARLIER);
            } else {
                C2CTravel.startLoading();
                Observer<ApiResponse<List<Solution>>> requestCallback = getRequestCallback(searchResultM,
                        SearchResultM.RETURN,
                        SearchResultM.EARLIER);
                // isReturn is true so the server returns the previous return page.
                getSolutionsByPage(searchResultM.getSelectedReturnPage() - 1, true, requestCallback);
            }
        } else {
            Timber.w("getEarlierReturnSolutions ERROR : already reached first page, cannot get earlier pages");
        }

        return mSearchReturnResult;
    }

    /**
     * Same flow as the earlier methods, but it moves forward one outward page and uses the
     * no-later message on index errors.
     */
    public LiveData<ApiResponse<List<Solution>>> getLaterOutwardSolutions() throws AppGenericException {
        SearchResultM searchResultM = mSearchResults.getValue();

        if (searchResultM.hasOutwardLaterSolution()) {
            List<Solution> laterSolutions;
            try {
                laterSolutions = searchResultM.getLaterOutwardSolution();
            } catch (IndexOutOfBoundsException e) {
                throw createAppGenericException(AppResources.string.alert_message_no_later, e);
            }

            if (!laterSolutions.isEmpty()) {
                updateSearchResult(searchResultM, laterSolutions, SearchResultM.OUTWARD, SearchResultM.LATER);
            } else {
                C2CTravel.startLoading();
                Observer<ApiResponse<List<Solution>>> requestCallback = getRequestCallback(searchResultM,
                        SearchResultM.OUTWARD,
                        SearchResultM.LATER);
                // Example: at outward page 2 this requests page 3.
                getSolutionsByPage(searchResultM.getSelectedOutwardPage() + 1, false, requestCallback);
            }
        } else {
            Timber.w("getLaterOutwardSolutions ERROR : already reached first page, cannot get earlier pages");
        }

        return mSearchOutwardResult;
    }

    /**
     * Return-side version of getLaterOutwardSolutions.
     */
    public LiveData<ApiResponse<List<Solution>>> getLaterReturnSolutions() throws AppGenericException {
        SearchResultM searchResultM = mSearchResults.getValue();

        if (searchResultM.hasReturnLaterSolution()) {
            List<Solution> laterSolutions;
            try {
                laterSolutions = searchResultM.getLaterReturnSolution();
            } catch (IndexOutOfBoundsException e) {
                throw createAppGenericException(AppResources.string.alert_message_no_later, e);
            }

            if (!laterSolutions.isEmpty()) {
                updateSearchResult(searchResultM, laterSolutions, SearchResultM.RETURN, SearchResultM.LATER);
            } else {
                C2CTravel.startLoading();
                Observer<ApiResponse<List<Solution>>> requestCallback = getRequestCallback(searchResultM,
                        SearchResultM.RETURN,
                        SearchResultM.LATER);
                // Requests the next return page; the callback then raises the selected return page
                // by one.
                getSolutionsByPage(searchResultM.getSelectedReturnPage() + 1, true, requestCallback);
            }
        } else {
            Timber.w("getLaterReturnSolutions ERROR : already reached first page, cannot get earlier pages");
        }

        return mSearchReturnResult;
    }

    /**
     * The page number is taken as given; the callback stays registered for good through
     * observeForever.
     */
    public void getSolutionsByPage(int page, boolean isReturn, Observer<ApiResponse<List<Solution>>> requestCallback) {

        RetrofitFactory
                .getInstance()
                .getSolutionResource()
                .searchSolutions(page, isReturn)
                .observeForever(requestCallback);
    }

    public ApiLiveData<Solution> getTicketSolution(BigInteger ticketId){
       // Passes through to the ticket resource with no caching.
       return RetrofitFactory.getInstance().getTicketResource().getTicketSolution(ticketId);
    }

    public ApiLiveData<List<Barcode>> getBarcode(String xmdId, String openDirection) {

        return RetrofitFactory.getInstance().getTicketResource().getBarcode(xmdId, openDirection);

    }

    public ApiLiveData<List<Barcode>> getBarcode(String xmdId) {

        return RetrofitFactory.getInstance().getTicketResource().getBarcode(xmdId);
    }

    public ApiLiveData<ResponseBody> getBarcodePdf(String xmdId) {
        // Uses the factory instance obtained with the "pdf" key rather than the default one.
        return RetrofitFactory.getInstance("pdf")
                .getTicketResource()
                .getBarcodePdf(xmdId);
    }

    /**
     * Returns the raw response, and the forever observer ensures the cached travel is replaced on
     * SUCCESS even if the caller never observes it; FAIL and LOADING have no side effects.
     */
    public ApiLiveData<Solution> topUp(BigInteger ticketXmdId) {
        ApiLiveData<Solution> solutionLiveData = RetrofitFactory.getInstance().getTicketResource().topUp(ticketXmdId);

        solutionLiveData.observeForever(solutionApiResponse -> {

            switch (solutionApiResponse.getState()) {
                case SUCCESS:
                    setTravel(solutionApiResponse);
                    break;

                case FAIL:
                    break;

                case LOADING:
                    break;
            }
        });

        return solutionLiveData;
    }

    public ApiLiveData<Solution> rebookSeasonTicket(BigInteger ticketXmdId) {

        // Passes through; the result is not cached or set as active.
        return RetrofitFactory.getInstance().getSolutionResource().rebookSeason(ticketXmdId);
    }

    public ApiLiveData<ResponseBody> saveGoogleWallet(int travelId, int orderId, BigInteger entitlementId) {
        // Returns the raw pass response body for the given travel, order and entitlement.
        return RetrofitFactory.getInstance()
                .getTicketResource()
                .getProduceGoogleWalletPass(travelId, orderId, entitlementId);
    }

    public ApiLiveData<Solution> rebookSeasonTicket() {

        // Overload with no ticket id, also passing straight through.
        return RetrofitFactory.getInstance().getSolutionResource().rebookSeason();
    }

    public JourneyOptions getmSelectedTravelOptionsPOJO() {
        // Reloads from C2CTravel, so a value set there elsewhere replaces the local copy.
        this.mSelectedTravelOptionsPOJO = C2CTravel.getmSelectedTravelOption();

        return this.mSelectedTravelOptionsPOJO;
    }

    public void setmSelectedTravelOptionsPOJO(JourneyOptions selectedTravelOptionsPOJO) {
        this.mSelectedTravelOptionsPOJO = selectedTravelOptionsPOJO;
        // Writes to both places so that the getter and C2CTravel agree.
        C2CTravel.setmSelectedTravelOption(selectedTravelOptionsPOJO);
    }
}
