package com.c2c.digital.c2ctravel.journeydetails;

import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;

/**
 * Hosts JourneyDetailFragment as the main content; the fragment reads the journey from this
 * activity's intent extras.
 */
public class JourneyDetailActivity extends BaseToolbarFragmentActivity {

    @Override
    protected Fragment getMainContentFragment() {
        return new JourneyDetailFragment();
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.journey_detail_title;
    }
}
