/*
 * Shows the season ticket passenger screen with its toolbar title and hosts a
 * SeasonPassengerFragment in the layout's container.
 */
package com.c2c.digital.c2ctravel.passengers.seasonpassengers;

import android.os.Bundle;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

public class SeasonPassengerActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.title_activity_passengers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_season_passenger);

        // The fragment is added only on a fresh start. When the activity is recreated, the
        // fragment manager restores the existing fragment, and adding again would stack a second
        // copy.
        if (savedInstanceState == null) {
            SeasonPassengerFragment seasonPassengerFragment = new SeasonPassengerFragment();

            getSupportFragmentManager().beginTransaction().
                    add(AppResources.id.season_passengers_activity_container, seasonPassengerFragment).
                    commit();
        }
    }

}
