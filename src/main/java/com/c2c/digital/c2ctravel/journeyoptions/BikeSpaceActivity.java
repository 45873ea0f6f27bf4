/*
 * Hosts the bike space layout under a toolbar that takes its title from
 * bike_space_reservation_title, through the base activity's title hook.
 */
package com.c2c.digital.c2ctravel.journeyoptions;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.R;

public class BikeSpaceActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return R.string.bike_space_reservation_title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bike_space);
    }

}
