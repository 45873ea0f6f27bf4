package com.c2c.digital.c2ctravel.livetravel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The two pages of the departures and arrivals board: departures first, then arrivals, in the
 * order of the screen's tabs.
 */
public class DepartureAndArrivalsPagerAdapter extends FragmentPagerAdapter {

    /**
     * @param fragmentManager the activity's fragment manager
     */
    public DepartureAndArrivalsPagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new DeparturesFragment() : new ArrivalsFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
