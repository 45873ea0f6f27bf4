/*
 * Shows the local bus travel screen. It sets the toolbar title, inflates the layout in onCreate,
 * and implements a click listener whose handler does nothing.
 */
package com.c2c.digital.c2ctravel.journeyoptions;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

public class LocalBusActivity extends BaseToolbarActivity implements View.OnClickListener{


    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.local_bus_travel_title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_local_bus);

    }

    @Override
    public void onClick(View v) {

    }
}
