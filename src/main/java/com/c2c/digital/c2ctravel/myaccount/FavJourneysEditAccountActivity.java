/*
 * Editor screen for a favourite journey: supplies the toolbar title through
 * getToolbarTitleResourceId and inflates activity_favjourneys_edit; this class itself reads no
 * intent extras.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

public class FavJourneysEditAccountActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.favourite_journeys_edit_toptext;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_favjourneys_edit);

    }
}
