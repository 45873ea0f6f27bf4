/*
 * Journey tracker screen; all tracking work sits in the fragment its layout declares, while this
 * activity only provides the title resource and the layout.
 */
package com.c2c.digital.c2ctravel.livetravel.journeytracker;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Hosts the journey tracker layout, which supplies JourneyTrackerFragment.
 */
public class JourneyTrackerActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        // This is a string resource ID, not the title text itself.
        return AppResources.string.journey_tracker_title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_journey_tracker);
    }
}
