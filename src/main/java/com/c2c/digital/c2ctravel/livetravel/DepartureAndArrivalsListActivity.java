/*
 * Activity that shows departures and arrivals as swipeable pages under a tab bar. onCreate sets
 * the layout and installs the toolbar with an up arrow. It then wires the pager and tabs before
 * looking up the station top bar. The two listeners keep the selected tab and the visible page in
 * step in both directions.
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.planjourney.PlanJourneyViewModel;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.google.android.material.tabs.TabLayout;

public class DepartureAndArrivalsListActivity extends BaseActivity {

    private DepartureAndArrivalsPagerAdapter mPagerAdapter;
    private User mUser;
    private PlanJourneyViewModel mPlanJourneyViewModel;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    public OriginDestinationCompound mOriginDestinationCompound;

    /**
     * Must run after setContentView, since both views are looked up in the inflated layout.
     */
    private void setTabLayout() {
        mPagerAdapter = new DepartureAndArrivalsPagerAdapter(getSupportFragmentManager());
        mViewPager = findViewById(AppResources.id.livetravel_departuresarrivals_viewpager);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout = findViewById(AppResources.id.tablayout_departuresarrivals);
        // Tab selection moves the pager, and the next line makes page swipes move the tab
        // indicator.
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_livetravel_departuresarrivals);
        Toolbar toolbar = findViewById(AppResources.id.toolbar_departuresarrival);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the previous line, so it is non-null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTabLayout();
        mOriginDestinationCompound = findViewById(AppResources.id.departuresarrival_stations_topbar);

    }
}
