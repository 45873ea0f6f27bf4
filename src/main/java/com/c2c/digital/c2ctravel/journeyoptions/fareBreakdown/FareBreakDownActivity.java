/*
 * Fare breakdown screen that only names a toolbar title and sets its layout once the base setup
 * has run.
 */
package com.c2c.digital.c2ctravel.journeyoptions.fareBreakdown;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Hosts the fare breakdown layout, which supplies FareBreakDownFragment.
 */
public class FareBreakDownActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.fare_breakdown_title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating this layout creates the fragment it declares; before this call the screen has
        // no content.
        setContentView(AppResources.layout.activity_fare_breakdown);
    }
}
