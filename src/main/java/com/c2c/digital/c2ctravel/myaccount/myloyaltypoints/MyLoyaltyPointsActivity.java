/*
 * Hosts the loyalty points screen in the base toolbar activity, supplying a new
 * MyLoyaltyPointsFragment as the main content and the my_loyalty_points string as the toolbar
 * title.
 */
package com.c2c.digital.c2ctravel.myaccount.myloyaltypoints;

import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;
import com.c2c.digital.c2ctravel.AppResources;

public class MyLoyaltyPointsActivity extends BaseToolbarFragmentActivity {

    @Override
    protected Fragment getMainContentFragment() {
        return MyLoyaltyPointsFragment.newInstance();
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.my_loyalty_points;
    }
}
