/*
 * Hosts the passenger options screen: it sets the toolbar title and layout, and on first creation
 * adds a PassengersOptionFragment to the container.
 */
package com.c2c.digital.c2ctravel.passengers;

import android.os.Bundle;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

public class PassengersOptionsActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.title_activity_passengers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_passengers);
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // fragment already added and another add would stack a duplicate.
        if (savedInstanceState == null) {
            PassengersOptionFragment mPassengersOptionFragment = new PassengersOptionFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(AppResources.id.rover_passengers_activity_container, mPassengersOptionFragment)
                    .commit();
        }
    }

}
