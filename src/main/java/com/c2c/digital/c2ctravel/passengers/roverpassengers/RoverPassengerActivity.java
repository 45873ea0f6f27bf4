/*
 * Shows the rover passenger screen with the toolbar title from getToolbarTitleResourceId, then
 * places a new RoverPassengerFragment into the layout's container, where the adult count is
 * chosen.
 */
package com.c2c.digital.c2ctravel.passengers.roverpassengers;

import android.os.Bundle;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

public class RoverPassengerActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.title_passengers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_rover_passengers);

        RoverPassengerFragment roverPassengerFragment = new RoverPassengerFragment();

        // The fragment is added on every onCreate call, with no check of savedInstanceState.
        getSupportFragmentManager().beginTransaction().
                add(AppResources.id.rover_passengers_activity_container, roverPassengerFragment).
                commit();

    }
}
