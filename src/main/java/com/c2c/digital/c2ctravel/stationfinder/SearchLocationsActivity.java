/*
 * Gives a toolbar screen its title and content, both as resource ids, and leaves the rest of the
 * screen's setup to its base class.
 */
package com.c2c.digital.c2ctravel.stationfinder;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Station picker; the layout supplies SearchLocationsFragment, which returns the chosen station
 * through setResult.
 */
public class SearchLocationsActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.searchLocations;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content layout is set after super.onCreate has run.
        setContentView(AppResources.layout.activity_search_locations);
    }
}
