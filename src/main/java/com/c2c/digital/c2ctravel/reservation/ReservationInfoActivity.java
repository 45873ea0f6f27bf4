package com.c2c.digital.c2ctravel.reservation;

import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;

/**
 * Hosts ReservationInfoFragment as the main content; the fragment reads this activity's intent
 * extras.
 */
public class ReservationInfoActivity extends BaseToolbarFragmentActivity {

    @Override
    protected Fragment getMainContentFragment() {
        return new ReservationInfoFragment();
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.title_reservation_info;
    }
}
