package com.c2c.digital.c2ctravel.bookingconfirmation;

import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;

/**
 * Hosts BookingConfirmationFragment as the main content; the fragment reads the extras of this
 * activity's intent.
 */
public class BookingConfirmationActivity extends BaseToolbarFragmentActivity {

    @Override
    protected Fragment getMainContentFragment() {
        return new BookingConfirmationFragment();
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.title_activity_confirmation;
    }
}
