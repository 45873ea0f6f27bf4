/*
 * Shows the travelcard layout under the toolbar title from getToolbarTitleResourceId. It registers
 * no listeners and keeps no state.
 */
package com.c2c.digital.c2ctravel.journeyoptions;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.AppResources;

public class TravelCardActivity extends BaseToolbarActivity implements View.OnClickListener {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.local_one_day_travelcard_title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_travel_card);
    }

    /**
     * Left empty; onCreate gives no view this activity as its click listener.
     */
    @Override
    public void onClick(View view) {

    }
}
