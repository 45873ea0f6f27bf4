/*
 * Holds the state of the journey options screen. Three spinner indexes live in fields here. The
 * selected JourneyOptions lives in SolutionsRepository, and the search criteria and active user
 * come from their own repositories. The constructor resets the spinners to 0 before it fetches the
 * singleton repositories. It fetches the criteria LiveData once and reuses it.
 */
package com.c2c.digital.c2ctravel.journeyoptions;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.c2c.digital.c2ctravel.common.viewmodel.SolutionViewModel;
import com.c2c.digital.c2ctravel.data.JourneyOptions;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;

public class JourneyOptionViewModel extends SolutionViewModel {

    /**
     * Index 0 is the first entry of a spinner, and all three seat spinners start there.
     */
    public static final Integer DEFAULT_SPINNER_POSITION = 0;

    private SolutionsRepository mSolutionsRepository;

    private Integer mJourneySeatType;

    private Integer mJourneySeatOrderBy;

    private Integer mJourneySeatCoatch;

    private JourneyOptions optionsPOJOLiveData;

    private SearchCriteriaRepository mSearchCriteriaRepository;

    private UserRepository mUserRepository;

    private LiveData<TicketSearchCriteria> mTicketSearchCriteriaLiveData;

    public JourneyOptionViewModel(@NonNull Application application) {
        super(application);
        setDefaultSpinnerValues();
        mSearchCriteriaRepository = SearchCriteriaRepository.getInstance(application);
        mSolutionsRepository = SolutionsRepository.getInstance(application);
        mUserRepository = UserRepository.getInstance(application);
        // Cached here, so every call to getTicketSearchCriteria returns the same LiveData instance
        // and all observers attach to one source.
        mTicketSearchCriteriaLiveData = mSearchCriteriaRepository.getTicketSearchCriteria();
    }

    @Override
    public LiveData<User> getActiveUser() {
        return mUserRepository.getActiveUser();
    }

    public Integer getJourneySeatCoach() {
        return mJourneySeatCoatch;
    }

    public JourneyOptions getOptionsPOJOLiveData() {
        // Reads the repository again on every call, so a value set elsewhere through the
        // repository is picked up and replaces the local field.
        optionsPOJOLiveData =  mSolutionsRepository.getmSelectedTravelOptionsPOJO();
        return optionsPOJOLiveData;
    }

    @Override
    public LiveData<TicketSearchCriteria> getTicketSearchCriteria() {
        return mTicketSearchCriteriaLiveData;
    }

    public Integer getmJourneySeatOrderBy() {
        return mJourneySeatOrderBy;
    }

    public Integer getmJourneySeatType() {
        return mJourneySeatType;
    }

    public void setOptionsPOJOLiveData(JourneyOptions optionsPOJOLiveData) {
        this.optionsPOJOLiveData = optionsPOJOLiveData;
        // Also writes through to the repository, so the selection outlives this view model and
        // later calls to getOptionsPOJOLiveData return it.
        mSolutionsRepository.setmSelectedTravelOptionsPOJO(optionsPOJOLiveData);
    }

    public void setmJourneySeatType(Integer mJourneySeatType) {
        this.mJourneySeatType = mJourneySeatType;
    }

    /** Stores the seat position spinner's index (aisle or window). */
    public void setmJourneySeatOrderBy(Integer mJourneySeatOrderBy) {
        this.mJourneySeatOrderBy = mJourneySeatOrderBy;
    }

    /** Stores the coach spinner's index (quiet coach). */
    public void setJourneySeatCoach(Integer journeySeatCoach) {
        this.mJourneySeatCoatch = journeySeatCoach;
    }

    private void setDefaultSpinnerValues() {
        // The chained assignment gives all three fields the same value, 0, so each getter returns
        // 0 until its setter is called.
        mJourneySeatType = mJourneySeatOrderBy = mJourneySeatCoatch = DEFAULT_SPINNER_POSITION;
    }
}
