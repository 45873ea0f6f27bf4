/*
 * Hosts the My Tickets screen as four tabs (smartcard, tickets, season and flexi) in a ViewPager
 * kept in step with a TabLayout, plus one button whose label, style and action follow the selected
 * tab. onCreateFragmentView binds the views, wires the toolbar info icon and the pager, sets the
 * button for tab 0 and then gets the activity-scoped NavigationViewModel. The plan-journey action
 * sets that shared view model's page to HOME_PAGE, and the smartcard action starts the in-app
 * loading activity.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.BaseToolbarFragment;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.myaccount.smartcardoption.SmartcardAccountFragment;
import com.c2c.digital.c2ctravel.planjourney.BasePagerAdapter;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.Utils;
import com.google.android.material.tabs.TabLayout;

public class MyTicketContainerFragment extends BaseToolbarFragment {

    /**
     * Pager positions; they must match the order in which setupTabsAndPager adds fragments to the
     * adapter.
     */
    private static final int TAB_INDEX_SMARTCARD = 0;
    private static final int TAB_INDEX_TICKETS = 1;
    private static final int TAB_INDEX_SEASON = 2;
    private static final int TAB_INDEX_FLEXI = 3;

    private TabLayout mTabLayout;
    private ImageView mInfoIcon;
    private ButtonCompound mButtonReadSmartcard;
    private ViewPager mViewPager;
    private NavigationViewModel mNavigationViewModel;

    private void initViews(View view) {
        mButtonReadSmartcard = view.findViewById(R.id.button_read_smartcard);
        mTabLayout = view.findViewById(R.id.tabs_mytickets);
        mViewPager = view.findViewById(R.id.mytickets_viewpager_main);
    }

    public static MyTicketContainerFragment newInstance() {
        return new MyTicketContainerFragment();
    }

    private void onPlanJourneyClick(){
        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.HOME_PAGE);
    }

    private void onReadSmartcardClick(){
        Apptentive.engage("clickReadSmartcard");
        Utils.startInAppLoadingActivity(getContext(),getActivity());
    }


    /**
     * Wires the icon only when the host is MainActivity, because the click handler casts
     * getActivity() to it to open the drawer.
     */
    private void setupInfoIcon(View v) {
        mInfoIcon = v.findViewById(R.id.open_my_tickets_drawer_info);
        if(getActivity() instanceof MainActivity) {
            mInfoIcon.setOnClickListener( view ->
                    ((MainActivity) getActivity()).openDrawerFromInfoIcon());
        }
    }

    /**
     * Fragments are added in tab-index order, so reordering them also means changing the TAB_INDEX
     * constants.
     */
    private void setupTabsAndPager() {
        BasePagerAdapter adapter = new BasePagerAdapter(getChildFragmentManager());
        adapter.addFragment(SmartcardAccountFragment.newInstance());
        adapter.addFragment(MyTicketsFragment.newInstance());
        adapter.addFragment(MySeasonFragment.newInstance());
        MyFlexiFragment myFlexiFragment = MyFlexiFragment.newInstance();
        adapter.addFragment(myFlexiFragment);
        mViewPager.setAdapter(adapter);

        // With four pages, a limit of 3 keeps every tab's fragment within the retained range, so
        // switching tabs does not rebuild the others.
        mViewPager.setOffscreenPageLimit(3);
        // Links the two widgets both ways: tapping a tab moves the pager, and swiping the pager
        // moves the tab indicator.
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateButtonState(position);
                // The flexi fragment's view model is set up through the instance kept from
                // construction, each time the flexi tab is selected.
                if(position == TAB_INDEX_FLEXI){
                    myFlexiFragment.initViewModel();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        setupInfoIcon(view);
    }

    /**
     * Tickets, season and flexi share the "Plan a new journey" label with style 3, and any other
     * position, meaning the smartcard tab, gets the read-smartcard label with style 4. Each call
     * replaces the click listener, so the action always matches the current tab. It returns early
     * when the button is not bound.
     */
    private void updateButtonState(int position) {
        if(mButtonReadSmartcard == null){
            return;
        }
        if(position == TAB_INDEX_TICKETS || position == TAB_INDEX_SEASON ||  position == TAB_INDEX_FLEXI){
            mButtonReadSmartcard.setText("Plan a new journey");
            mButtonReadSmartcard.setStyle(3);
            mButtonReadSmartcard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPlanJourneyClick();
                }
            });
        }else{
            mButtonReadSmartcard.setText(getString(R.string.read_smartcard));
            mButtonReadSmartcard.setStyle(4);
            mButtonReadSmartcard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onReadSmartcardClick();
                }
            });
        }
    }

    @Override
    protected View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_ticket_container, container, false);

        initViews(view);
        setupToolbar(view);
        setupTabsAndPager();
        // The pager starts on the smartcard tab, and the page listener added in setupTabsAndPager
        // only covers later changes, so the button is set for position 0 here.
        updateButtonState(0);

        // Activity-scoped, so this view model is shared with the host. It is fetched after the
        // button is wired, which works because onPlanJourneyClick reads it only when clicked.
        mNavigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);

        return view;
    }

}
