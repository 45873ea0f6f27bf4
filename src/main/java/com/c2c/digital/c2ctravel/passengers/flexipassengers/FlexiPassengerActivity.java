/*
 * Hosts the flexi passenger screen, with the railcards string as its toolbar title, and adds a
 * FlexiPassengerFragment to its container on first creation.
 */
package com.c2c.digital.c2ctravel.passengers.flexipassengers;

import android.os.Bundle;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

public class FlexiPassengerActivity extends BaseToolbarActivity {
    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.railcards;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_flexi_passenger);
        // Skipped on recreation because the fragment manager restores the fragment already added;
        // adding it again would put a duplicate in the container.
        if (savedInstanceState == null) {
            FlexiPassengerFragment passengersOptionFragment = new FlexiPassengerFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(AppResources.id.flexi_passengers_activity_container, passengersOptionFragment)
                    .commit();
        }
    }
}
