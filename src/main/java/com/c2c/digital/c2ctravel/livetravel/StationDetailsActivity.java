/*
 * Station details screen: it sets the stations-tab title, inflates its layout with an Up button in
 * the action bar, and reports back navigation to Apptentive.
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.content.Intent;
import android.os.Bundle;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.planjourney.PlanJourneyViewModel;

public class StationDetailsActivity extends BaseToolbarActivity {

    private Intent mContinueAfterLoginIntent;
    private User mUser;
    private PlanJourneyViewModel mPlanJourneyViewModel;

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.tab_stations;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is engaged after super.onBackPressed, so the back navigation is already
        // requested before the event is sent.
        Apptentive.engage("LTStationsSearchBack");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before getSupportActionBar is used, because the toolbar is part
        // of the content.
        setContentView(AppResources.layout.activity_station_details);

        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

}
