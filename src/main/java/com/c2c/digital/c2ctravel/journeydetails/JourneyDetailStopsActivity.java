/*
 * Toolbar activity for the intermediate-stops screen; it supplies the title resource and returns a
 * new JourneyDetailStopsFragment as its main content for BaseToolbarFragmentActivity to show.
 */
package com.c2c.digital.c2ctravel.journeydetails;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;

public class JourneyDetailStopsActivity extends BaseToolbarFragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.journey_detail_stops_title;
    }

    @Override
    protected Fragment getMainContentFragment() {
        return new JourneyDetailStopsFragment();
    }
}
