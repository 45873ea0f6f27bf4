package com.c2c.digital.c2ctravel.viewfares;

import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;

/**
 * Hosts TflRoundelInfoFragment as the main content; the fragment reads the fareIcon extra of this
 * activity's intent.
 */
public class TflRoundelInfoActivity extends BaseToolbarFragmentActivity {

    @Override
    protected Fragment getMainContentFragment() {
        return new TflRoundelInfoFragment();
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.tickets_fares_explained;
    }
}
