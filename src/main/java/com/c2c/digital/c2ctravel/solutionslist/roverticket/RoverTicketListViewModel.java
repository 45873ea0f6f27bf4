/*
 * Loads rover search results for the screens that share it. On construction it subscribes forever
 * to the repository's rover search criteria. Each non-null value is copied into its own LiveData
 * and starts a rover search, whose LOADING, SUCCESS and FAIL states are turned into UiResponse
 * values on mSearchResults. The fragment observes the results and the activity observes the
 * criteria. The criteria subscription is not tied to any lifecycle, so
 * stopObservingSeasonTicketCriteria must be called to end it.
 */
package com.c2c.digital.c2ctravel.solutionslist.roverticket;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.viewmodel.SolutionViewModel;
import com.c2c.digital.c2ctravel.data.RoverSearchCriteria;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;

import java.util.List;

public class RoverTicketListViewModel extends SolutionViewModel
{
    private MutableLiveData<RoverSearchCriteria> mRoverSearchCriteria = new MutableLiveData<>();
    private UiLiveData<List<Solution>> mSearchResults = new UiLiveData<>();
    /**
     * Kept in a field because removeObserver needs the same instance that was registered.
     */
    private Observer<RoverSearchCriteria> mRoverSCObserver;
    private SearchCriteriaRepository mSearchCriteriaRepository;

    public RoverTicketListViewModel(@NonNull Application application)
    {
        super(application);
        mSearchCriteriaRepository = SearchCriteriaRepository.getInstance(application);
        // observeForever delivers any value already stored in the repository right away, so a
        // search can start as soon as the view model is first created.
        loadSearchCriteria();
    }

    public LiveData<RoverSearchCriteria> getRoverSearchCriteria()
    {
        return mRoverSearchCriteria;
    }
    public UiLiveData<List<Solution>> getRoverSolution()
    {
        return mSearchResults;
    }

    public void loadSearchCriteria()
    {
        mRoverSCObserver = new Observer<RoverSearchCriteria>()
        {
            @Override
            public void onChanged(RoverSearchCriteria roverSearchCriteria)
            {
                // Null criteria are ignored, so no search runs until a real value is set.
                if (roverSearchCriteria != null)
                {
                    mRoverSearchCriteria.setValue(roverSearchCriteria);
                    // The value just set is read back and passed on; roverSolution returns
                    // mSearchResults, which is already exposed, so its return value is not needed
                    // here.
                    roverSolution(mRoverSearchCriteria.getValue());
                }
            }
        };
        mSearchCriteriaRepository.getRoverSearchCriteria().observeForever(mRoverSCObserver);
    }

    public UiLiveData<List<Solution>> roverSolution(RoverSearchCriteria solutionCriteria)
    {
        // Each call replaces the forever observer of the previous search; the last one is removed
        // in onCleared.
        observeUntilCleared("search", mSolutionsRepository.searchRoverSolution(solutionCriteria), responseApiResponse ->
        {
            switch (responseApiResponse.getState())
            {
                case SUCCESS:
                    mSearchResults.setValue(new UiResponse<>(responseApiResponse.getResponse()));
                    break;

                case FAIL:
                    mSearchResults.setValue(new UiResponse<>(responseApiResponse.getThrowable()));
                    break;
                case LOADING:
                    mSearchResults.setValue(new UiResponse<>(true));
                    break;

                // Any other state leaves the current results unchanged.
                default:
                    break;
            }
        });

        return mSearchResults;
    }

    public void stopObservingSeasonTicketCriteria()
    {
        // The null check skips the removal when the repository has no criteria LiveData.
        if (mSearchCriteriaRepository.getRoverSearchCriteria() != null)
        {
            mSearchCriteriaRepository.getRoverSearchCriteria().removeObserver(mRoverSCObserver);
        }
    }
}
