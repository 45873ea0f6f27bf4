/*
 * Screen for adding or editing a favourite station, giving the base toolbar activity its title
 * resource and setting the edit layout as its content in onCreate.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.R;

public class FavStationsEditAccountActivity extends BaseToolbarActivity {
    @Override
    protected
    int getToolbarTitleResourceId() {
        return R.string.favourite_stations_edit_toptext;
    }
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favstations_edit);

    }
}
