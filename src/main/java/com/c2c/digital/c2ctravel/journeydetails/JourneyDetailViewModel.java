/*
 * Backs the journey detail screen with the active travel solution, station locations looked up by
 * code, the operator restriction text for both directions of a route, stop lists for a segment and
 * the saved ticket search criteria. The constructor fetches each repository's shared instance from
 * the Application. Each request method subscribes with observeForever to a repository or Retrofit
 * LiveData and turns its SUCCESS, FAIL and LOADING states into UiResponse values on a UiLiveData
 * that the screen observes. Restriction and stop results go into fields held by the view model, so
 * repeated calls feed the same objects, while each location lookup gets a fresh one.
 */
package com.c2c.digital.c2ctravel.journeydetails;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.Stop;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JourneyDetailViewModel extends BaseViewModel {

    private SolutionsRepository mSolutionsRepository;
    private LocationRepository mLocationRepository;

    private MutableLiveData<Solution> mActiveTravelSolution = new MutableLiveData<>();
    private UiLiveData<String> mRestrictions1 = new UiLiveData<>();
    private UiLiveData<String> mRestrictions2 = new UiLiveData<>();
    /**
     * Holds the text from the request made with from and to in the order given; mRestrictionsFrom
     * holds the result of the request with them swapped.
     */
    private UiLiveData<String> mRestrictionsTo = new UiLiveData<>();
    private UiLiveData<String> mRestrictionsFrom = new UiLiveData<>();
    /**
     * Shared by getStops and getStopsWithTravel, so observers see whichever response arrived last,
     * from either method.
     */
    private UiLiveData<List<Stop>> mStops = new UiLiveData<>();

    private SearchCriteriaRepository searchCriteriaRepository;
    private LiveData<TicketSearchCriteria> ticketSearchCriteria;

    public JourneyDetailViewModel(@NonNull Application application) {
        super(application);
        searchCriteriaRepository = SearchCriteriaRepository.getInstance(application);
        // Fetched once here; getTicketSearchCriteria returns this same LiveData on every call.
        ticketSearchCriteria = searchCriteriaRepository.getTicketSearchCriteria();
        mSolutionsRepository = SolutionsRepository.getInstance(application);
        mLocationRepository = LocationRepository.getInstance(application);
    }

    /**
     * Returns the repository's LiveData as is, with no UiResponse wrapping.
     */
    public LiveData<Solution> getActiveTravelSolution() {
        return mSolutionsRepository.getActiveTravelSolution();
    }

    /**
     * Each call builds a new UiLiveData, so separate lookups never overwrite each other; the
     * repository's states map to a UiResponse holding the Location, the throwable, or true while
     * loading.
     */
    public UiLiveData<Location> getLocationFromCrscode(String crscode) {
        UiLiveData<Location> locations = new UiLiveData<>();
         mLocationRepository.getLocationByCrscode(crscode)
                 .observeForever(response -> {
                     switch (response.getState()) {
                         case SUCCESS:
                             locations.setValue(new UiResponse<>(response.getResponse()));
                             break;
                         case FAIL:
                             locations.setValue(new UiResponse<>(response.getThrowable()));
                             break;
                         case LOADING:
                             locations.setValue(new UiResponse<>(true));
                             break;
                     }
                 });
        return locations;
    }

    /**
     * Starts two independent requests, from→to into mRestrictionsTo and to→from into
     * mRestrictionsFrom, and returns before either answers; read the results through
     * getRestrictionsOnTOCTo and getRestrictionsOnTOCFrom. Only SUCCESS and FAIL are handled, so
     * while a request is loading the field keeps whatever it held before.
     */
    public void getRemoteRestrictionsOnTOC(String from, String to, String route) {
        RetrofitFactory.getInstance().getRestrictionResource().getRestrictionToFrom(from, to, route).observeForever(response -> {
            switch (response.getState()) {
                case SUCCESS:
                    // If reading the body throws IOException, observers get the same value as
                    // FAIL.
                    try {
                        mRestrictionsTo.setValue(new UiResponse<>(response.getResponse().string()));
                    } catch ( IOException e) {
                        e.printStackTrace();
                        mRestrictionsTo.setValue(new UiResponse<>(false));
                    }
                    break;
                case FAIL:
                    // FAIL publishes UiResponse(false) and drops the throwable, so observers
                    // cannot tell a failed request from a body that could not be read.
                    mRestrictionsTo.setValue(new UiResponse<>(false));

            }
        });

        // Same request with the stations swapped, for the reverse direction
        RetrofitFactory.getInstance().getRestrictionResource().getRestrictionToFrom(to, from, route).observeForever(response -> {
            switch (response.getState()) {
                case SUCCESS:
                    try {
                        mRestrictionsFrom.setValue(new UiResponse<>(response.getResponse().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                        mRestrictionsFrom.setValue(new UiResponse<>(false));
                    }

                    break;
                case FAIL:
                    mRestrictionsFrom.setValue(new UiResponse<>(false));

            }
        });
    }

    public UiLiveData<String> getRestrictions1() {
        return mRestrictions1;
    }

    public UiLiveData<String> getRestrictions2() {
        return mRestrictions2;
    }

    public UiLiveData<String> getRestrictionsOnTOCFrom() {return mRestrictionsFrom;}

    public UiLiveData<String> getRestrictionsOnTOCTo() {return mRestrictionsTo;}

    /**
     * Looks up a solution by xmlId in the list currently cached for one direction. direction must
     * be exactly "outward" or "inbound"; any other value, or a repository with no value yet,
     * leaves the list empty and the method returns null, e.g. ("X1", "return") gives null without
     * searching.
     */
    public Solution getSolutionFromXmlId(String xmlId, String direction) {
        List<Solution> solutions = new ArrayList<>();
        if (direction.equals("outward")) {
            // Each link in the chain is checked for null before getValue().getResponse() is read.
            if (mSolutionsRepository != null && mSolutionsRepository.getOutwardSolutions() != null && mSolutionsRepository.getOutwardSolutions().getValue() != null)
                solutions = mSolutionsRepository.getOutwardSolutions().getValue().getResponse();
        } else if (direction.equals("inbound"))
            if (mSolutionsRepository != null && mSolutionsRepository.getReturnSolutions() != null && mSolutionsRepository.getReturnSolutions().getValue() != null)
                solutions = mSolutionsRepository.getReturnSolutions().getValue().getResponse();

        for (Solution s : solutions) {
            // equals is called on the solution's own id, and the first solution whose id matches
            // is returned.
            if (s.getXmlId().equals(xmlId)) return s;
        }
        return null;
    }

    /**
     * Subscribes to the repository's stop list for this solution and subsegment and returns
     * mStops, the same object every call returns; a later call to this method or to
     * getStopsWithTravel replaces what observers see.
     */
    public UiLiveData<List<Stop>> getStops(String solutionXmlId, String subsegmentId) {
        mSolutionsRepository.getStops(solutionXmlId, subsegmentId).observeForever(response -> {
            switch (response.getState()) {
                case SUCCESS:
                    mStops.setValue(new UiResponse<>(response.getResponse()));
                    break;
                case FAIL:
                    mStops.setValue(new UiResponse<>(response.getThrowable()));
                    break;
                case LOADING:
                    mStops.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return mStops;
    }

    /**
     * Works like getStops but is keyed by numeric node, travel solution and travel ids; its
     * results also land in mStops.
     */
    public UiLiveData<List<Stop>> getStopsWithTravel(int solutionNodeId, int travelSolutionId, int travelId) {
        mSolutionsRepository.getStopsWithTravel(solutionNodeId, travelSolutionId, travelId).observeForever(response -> {
            switch (response.getState()) {
                case SUCCESS:
                    mStops.setValue(new UiResponse<>(response.getResponse()));
                    break;
                case FAIL:
                    mStops.setValue(new UiResponse<>(response.getThrowable()));
                    break;
                case LOADING:
                    mStops.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return mStops;
    }

    public LiveData<TicketSearchCriteria> getTicketSearchCriteria() {
      return ticketSearchCriteria;
    }

}
