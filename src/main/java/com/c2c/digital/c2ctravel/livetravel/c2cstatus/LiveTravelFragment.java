/*
 * Hosts the live travel screen: a toolbar, an info icon and a tab strip bound to a ViewPager of
 * four child fragments (departures and arrivals, stations, C2C status, tube status).
 * onCreateFragmentView builds the tabs and pager first, then wires the icon, then subscribes to
 * the activity-scoped NavigationViewModel, so a LIVE_C2C_STATUS page request from elsewhere
 * switches the pager to page 2. Selected tab text is restyled by reaching into the TabLayout's
 * child views, and the observer is removed when the view is destroyed.
 */
package com.c2c.digital.c2ctravel.livetravel.c2cstatus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.c2c.digital.c2ctravel.BaseToolbarFragment;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.livetravel.DepartureAndArrivalsFragment;
import com.c2c.digital.c2ctravel.livetravel.StationsFragment;
import com.c2c.digital.c2ctravel.livetravel.tubestatus.TubeStatusFragment;
import com.c2c.digital.c2ctravel.planjourney.BasePagerAdapter;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.planjourney.PlanJourneyViewModel;
import com.google.android.material.tabs.TabLayout;

public class LiveTravelFragment extends BaseToolbarFragment {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private NavigationViewModel mNavigationViewModel;
    private PlanJourneyViewModel mPlanJVM;
    /**
     * Page indexes follow the order of the addFragment calls in setupViewPager; reordering those
     * calls requires changing these to match.
     */
    private static int DEP_ARR_FRAGMENT_PAGE = 0;
    private static int STATION_INFO_FRAGMENT_PAGE = 1;
    private static int C2C_STATUS_FRAGMENT_PAGE = 2;
    private static int TUBE_STATUS_FRAGMENT_PAGE = 3;


    ImageView mInfoIcon;

    public static LiveTravelFragment newInstance() {
        return new LiveTravelFragment();
    }

    /**
     * Walks the TabLayout's internal view hierarchy: child 0 holds one LinearLayout per tab, and
     * that tab's child at index 1 is cast to TextView. A different tab layout would make these
     * casts or indexes fail at run time.
     */
    private void setStyleTextTab(int indexStyle, TabLayout tabLayout , int style) {

        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        LinearLayout vgTab = (LinearLayout) vg.getChildAt(indexStyle);
        TextView tabTextView = (TextView) vgTab.getChildAt(1);
        tabTextView.setTextAppearance(style);

    }

    /**
     * Two tab listeners are added: the first switches pages, while the second overrides all three
     * callbacks without calling super, so it only swaps text styles on the selected and unselected
     * tabs. Tab 0 is styled directly to match the pager's starting page 0.
     */
    private void setTabLayout(View rootView) {
        mTabLayout = rootView.findViewById(R.id.tabLayout_live_travel);
        mViewPager = rootView.findViewById(R.id.view_pager_contain_fragment);

        // add listener for view pager
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        //add listener for tab layout
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        // set style text for first tab (Departure_and_Arrver page active as default)
        setStyleTextTab(0,mTabLayout,R.style.SelectedTabLayoutTextStyle);

        // add listener for change style text in tab selected

        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager) {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStyleTextTab(tab.getPosition(), mTabLayout,R.style.SelectedTabLayoutTextStyle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setStyleTextTab(tab.getPosition(), mTabLayout ,R.style.TabLayoutTextStyle);
            }
        });
        setupViewPager();
    }

    private void setupInfoIcon(View rootView) {
        mInfoIcon = rootView.findViewById(R.id.open_live_travel_drawer_info);
        // The click handler is only attached when the host is MainActivity; under any other
        // activity the icon does nothing.
        if (getActivity() instanceof MainActivity) {
            mInfoIcon.setOnClickListener(view -> ((MainActivity) getActivity()).openDrawerFromInfoIcon());
        }
    }

    private void setupViewPager() {
        // using tab layout bind with the viewpager
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getChildFragmentManager());
        basePagerAdapter.addFragment(DepartureAndArrivalsFragment.newInstance());
        basePagerAdapter.addFragment(StationsFragment.newInstance());
        basePagerAdapter.addFragment(C2CStatusFragment.newInstance());
        basePagerAdapter.addFragment(TubeStatusFragment.newInstance());
        mViewPager.setAdapter(basePagerAdapter);
        // With four pages, a limit of 3 keeps every other page alive from any position (from page
        // 0, pages 1 to 3 are retained), so switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(3);
    }

    public void initViewModel() {
        // Both view models are scoped to the activity, so these are the same instances that other
        // fragments of that activity get.
        mNavigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        mPlanJVM = new ViewModelProvider(requireActivity()).get(PlanJourneyViewModel.class);

        // Observed with the fragment's own lifecycle, so each onCreateFragmentView adds another
        // observer; onDestroyView removes them so they do not accumulate across view recreations.
        mNavigationViewModel.getSelectedPage().observe(this, event -> {
            if (event == NavigationViewModel.NavigationPage.LIVE_C2C_STATUS) {
                mViewPager.setCurrentItem(C2C_STATUS_FRAGMENT_PAGE);
            }
        });
    }

    @Override
    protected View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_live_travel, container, false);

        Toolbar toolbar = rootView.findViewById(R.id.toolbar_liveTravel);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        setTabLayout(rootView);
        setupInfoIcon(rootView);
        // Runs after setTabLayout because the observer calls mViewPager.setCurrentItem.
        initViewModel();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mNavigationViewModel.getSelectedPage().removeObservers(this);
    }

}
