/*
 * Station access screen: it supplies a title string resource and a content layout, and holds no
 * state of its own.
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Hosts the getting to/from the station layout, which supplies ToFromFragment.
 */
public class ToFromActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.getting_to_from_station;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android throws if an activity's onCreate skips the superclass call, so it stays first.
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_from_to_station);
    }
}
