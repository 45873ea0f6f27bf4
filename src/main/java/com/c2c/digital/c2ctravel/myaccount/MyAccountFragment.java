/*
 * Hosts the account screen: a toolbar with an edit menu item and a ViewPager of four child
 * fragments (details, loyalty/eVouchers, preferences, favourites) linked to a TabLayout. The tabs
 * and NavigationViewModel's selected page are kept in step both ways: observing the selected page
 * moves the pager, and selecting a tab writes the matching page back, unless the navigation
 * model's my-tickets-after-login value equals MainActivity.MY_TICKETS_FRAGMENT_PAGE. The edit item
 * is visible only on the details tab, and its click toggles modify mode in the shared
 * MyAccountViewModel. setupToolbar must run before setupTabs, because setupViewPager and the tab
 * listener use mEditMenuItem.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarFragment;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.planjourney.BasePagerAdapter;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * MyAccountFragment shows the user's information
 */
public class MyAccountFragment extends BaseToolbarFragment {
    /**
     * These indices must match the order in which setupViewPager adds the fragments: 0 details, 1
     * loyalty/eVouchers, 2 preferences, 3 favourites.
     */
    private static int MY_DETAILS_FRAGMENT = 0;
    private static int LOYALTY_eVOUCHERS_FRAGMENT = 1;
    private static int PREFERENCES_FRAGMENT = 2;
    private static int FAVOURITE_FRAGMENT = 3;

    private MenuItem mEditMenuItem;
    private ImageButton mEditButton;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private MyAccountViewModel mMyAccountViewModel;
    private NavigationViewModel mNavigationViewModel;
    private boolean isBiometricFlux = false;
    ImageView mInfoIcon;

    public static MyAccountFragment newInstance() {
        return new MyAccountFragment();
    }

    private void selectTab(int tabNumber) {
        // getTabAt returns null for an index outside the tab count, which would throw here.
        mTabLayout.getTabAt(tabNumber).select();
    }

    private void setupInfoIcon(View view) {
        mInfoIcon = view.findViewById(AppResources.id.open_my_account_drawer_info);
        // The info icon gets a click listener only when the host is MainActivity; otherwise it
        // does nothing when tapped.
        if (getActivity() instanceof MainActivity) {
            mInfoIcon.setOnClickListener(view1 -> ((MainActivity) getActivity()).openDrawerFromInfoIcon());

        }
    }

    private void setupTabs(View view) {
        mTabLayout = view.findViewById(AppResources.id.tabs_account_preferences);
        mViewPager = view.findViewById(AppResources.id.viewPagerContainsFragment);
        setupViewPager();
        // A limit of 4 covers all three pages besides the current one, so none of the four child
        // fragments is destroyed while swiping.
        mViewPager.setOffscreenPageLimit(4);
        // Pages not listed in the switch leave the pager where it is.
        mNavigationViewModel.getSelectedPage().observe(getViewLifecycleOwner(), selectedPage -> {
            switch (selectedPage) {
                case LOYALTY_PAGE:
                    mViewPager.setCurrentItem(LOYALTY_eVOUCHERS_FRAGMENT);
                    break;
                case FAVOURITE_PAGE:
                    mViewPager.setCurrentItem(FAVOURITE_FRAGMENT);
                    break;
                case PREFERENCES_TAB:
                    mViewPager.setCurrentItem(PREFERENCES_FRAGMENT);
                    break;
                case MY_DETAILS:
                    mViewPager.setCurrentItem(MY_DETAILS_FRAGMENT);
                    break;
                default:
                    break;
            }
        });

        // These two standard listeners link the tabs and the pager in both directions, so a swipe
        // selects the tab and a tab tap moves the pager.
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // While the navigation model marks the my-tickets page after login, tab changes
                // neither update the selected page nor change the edit item's visibility.
                if (mNavigationViewModel.getIsMyTicketPageAfterLogin() != MainActivity.MY_TICKETS_FRAGMENT_PAGE) {
                    if (tab.getPosition() == MY_DETAILS_FRAGMENT) {
                        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.MY_DETAILS);
                        // Only the details tab can be edited, so the edit item is shown there and
                        // hidden on every other tab.
                        mEditMenuItem.setVisible(true);

                    } else {
                        mEditMenuItem.setVisible(false);
                    }

                    if (tab.getPosition() == LOYALTY_eVOUCHERS_FRAGMENT) {
                        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.LOYALTY_PAGE);
                    }

                    if (tab.getPosition() == PREFERENCES_FRAGMENT) {
                        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.PREFERENCES_TAB);
                    }

                    if (tab.getPosition() == FAVOURITE_FRAGMENT) {
                        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.FAVOURITE_PAGE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupToolbar(View view) {
        Toolbar toolbar = view.findViewById(AppResources.id.toolbar_my_account);
        toolbar.inflateMenu(AppResources.menu.my_account_edit_menu);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == AppResources.id.menuitem_modify_account) {
                // Consumes the click and flips the view model's modify-account state; any other
                // menu item returns false.
                mMyAccountViewModel.modifyAccountSwitch();
                return true;
            }
            return false;
        });

        // Read after inflateMenu so the item exists; setupViewPager and the tab listener depend on
        // this field being set.
        mEditMenuItem = toolbar.getMenu().findItem(AppResources.id.menuitem_modify_account);
        setupInfoIcon(view);


    }


    private void setupViewPager() {
        BasePagerAdapter adapter = new BasePagerAdapter(getChildFragmentManager());
        adapter.addFragment(MyDetailsAccountFragment.newInstance());
        adapter.addFragment(MyC2cAccountFragment.newInstance());
        adapter.addFragment(PreferencesAccountFragment.newInstance());
        adapter.addFragment(FavouritesFragment.newInstance());
        mViewPager.setAdapter(adapter);
        // The pager starts on the details tab, so the edit item starts visible.
        mEditMenuItem.setVisible(true);

    }

    @Override
    protected View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both view models are scoped to the activity, so this fragment and its child fragments
        // share the same instances.
        mMyAccountViewModel = ViewModelProviders.of(getActivity()).get(MyAccountViewModel.class);
        mNavigationViewModel = ViewModelProviders.of(getActivity()).get(NavigationViewModel.class);

        mMyAccountViewModel.getUser();

        View root = inflater.inflate(AppResources.layout.fragment_my_account, container, false);

        setupToolbar(root);
        setupTabs(root);

        return root;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();


    }
}
