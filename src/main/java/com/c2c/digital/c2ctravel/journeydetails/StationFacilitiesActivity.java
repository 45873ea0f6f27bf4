package com.c2c.digital.c2ctravel.journeydetails;

import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;

/**
 * Hosts StationFacilitiesFragment as the main content. The fragment replaces the toolbar title
 * through setToolbarTitle(String).
 */
public class StationFacilitiesActivity extends BaseToolbarFragmentActivity {

    @Override
    protected Fragment getMainContentFragment() {
        return new StationFacilitiesFragment();
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.station_facilities_title;
    }
}
