package com.c2c.digital.c2ctravel.myaccount.journeyhistory;

import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;

/**
 * Hosts JourneyHistoryDetailsFragment as the main content. The misspelt class name is the one its
 * callers use.
 */
public class JourneyHistoryDetailsActvity extends BaseToolbarFragmentActivity {

    @Override
    protected Fragment getMainContentFragment() {
        return JourneyHistoryDetailsFragment.newInstance();
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.journey_history_details;
    }
}
