/*
 * Hosts the journey-planning screen: a toolbar with a live line-status icon and pull-to-refresh,
 * above a tab strip bound to a ViewPager of four ticket pages. onCreateFragmentView wires things
 * in a fixed order: tabs and pager, then toolbar and status, then the observer that switches
 * pages, then the fragment-scoped PlanJourneyViewModel that onResume needs. The activity-scoped
 * NavigationViewModel is used both ways: the status icon writes a page into it, and the observer
 * reads pages back to move the pager. The status icon's colour comes from the first "LINE" entry
 * of the live-travel data.
 */
package com.c2c.digital.c2ctravel.planjourney;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarFragment;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.Incident;
import com.c2c.digital.c2ctravel.data.IncidentsInfo;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PlanJourneyFragment extends BaseToolbarFragment {

    ViewPager mViewPager;

    ImageView mImgViewC2cStatus;

    ImageView mInfoIcon;

    TextView mTvC2cStatus;

    SwipeRefreshLayout mSwipeLayout;

    /**
     * Page indices follow the add order in setupViewPager: 0 tickets, 1 season, 2 flexi. The rover
     * page at index 3 has no constant.
     */
    private static int TICKET_FRAGMENT_PAGE = 0;
    private static int SEASON_TICKET_FRAGMENT_PAGE = 1;
    private static int FLEXI_FRAGMENT_PAGE = 2;

    private TextView tvC2cStatus;
    private ImageView infoIcon;
    private ImageView mLiveStatusImageView;
    /**
     * Replaced on each pass of the status loop, so after a result it holds the incidents of the
     * last entry inspected.
     */
    private List<Incident> mIncident = new ArrayList<>();
    private NavigationViewModel mNavigationViewModel;
    private User mUser;
    private TextView navViewVersionText;
    private PlanJourneyViewModel planJourneyViewModel;
    private ImageView imgViewC2cStatus;

    @Override
    protected View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.layout.fragment_plan_journey, container, false);
        // Scoped to the activity, so other fragments of the same activity get this same instance.
        // It is fetched first because initViewModel and the status icon's click listener use it.
        mNavigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        // Must run before initViewModel, whose page observer calls mViewPager.
        setupTabs(view);
        setToolbar(view);
        initViewModel();
        prepareRailcardsList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // planJourneyViewModel is assigned in prepareRailcardsList during view creation, which
        // comes before onResume.
        planJourneyViewModel.checkForMinDate();
    }

    private void prepareRailcardsList() {
        // Scoped to this fragment, so liveTravelC2cStatus gets this same instance back from its
        // own ViewModelProvider call.
        planJourneyViewModel = new ViewModelProvider(this).get(PlanJourneyViewModel.class);
        planJourneyViewModel.getRailcards().observe(getViewLifecycleOwner(), new UiCallback<List<RailcardNew>>(getActivity()) {
            @Override
            public void renderData(List<RailcardNew> data) {

            }

            @Override
            public void renderError(Throwable ex) {
                super.renderError(ex);
            }
        });
    }

    private void newFlexiImplChecker(TabLayout tabLayout) {
        C2CTravel.isNewFlexiImpl.observe(getViewLifecycleOwner(), isNewFlexiImplVar -> {
            if (isNewFlexiImplVar) {
                // Only the tab's view is hidden. The tab and its pager page stay in place, so
                // swiping can still reach index 2.
                tabLayout.getTabAt(2).view.setVisibility(View.VISIBLE);
            } else {
                tabLayout.getTabAt(2).view.setVisibility(View.GONE);
            }
        });
    }

    private void setStyleTextTab(int tabPosition, TabLayout tabLayout, int styleId) {
        // Relies on TabLayout's inner layout: its first child holds the tab views, and each is a
        // LinearLayout whose child at index 1 is the label. If that layout differs, the casts
        // throw. setTextAppearance(int) needs API level 23.
        ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
        LinearLayout tabImageLayout = (LinearLayout) viewGroup.getChildAt(tabPosition);
        TextView textView = (TextView) tabImageLayout.getChildAt(1);
        textView.setTextAppearance(styleId);
    }

    private void setToolbar(View view) {
        Toolbar toolbar = view.findViewById(AppResources.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        setupLineStatus(view);
        setupInfoIcon(view);
    }

    private void setupInfoIcon(View parentView) {
        mInfoIcon = parentView.findViewById(AppResources.id.open_drawer_info);
        // The click listener is attached only when the host is MainActivity. Under any other host
        // the icon does nothing.
        if (getActivity() instanceof MainActivity) {
            mInfoIcon.setOnClickListener(v -> ((MainActivity) getActivity()).openDrawerFromInfoIcon());
        }
    }

    private void setupLineStatus(View view) {
        mLiveStatusImageView = view.findViewById(AppResources.id.livestatus_imageview);
        mSwipeLayout = view.findViewById(AppResources.id.swiperefresh);
        infoIcon = view.findViewById(AppResources.id.open_drawer_info);
        mSwipeLayout = view.findViewById(AppResources.id.swiperefresh);
        mSwipeLayout.setColorSchemeColors(getResources().getColor(AppResources.color.colorPrimary));
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                liveTravelC2cStatus();
                // The spinner is stopped right after the request starts, not when its result
                // arrives.
                mSwipeLayout.setRefreshing(false);
            }
        });
        // Hidden until a successful result, because renderData makes it visible.
        mLiveStatusImageView.setVisibility(View.GONE);
        mLiveStatusImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation view model is shared with the activity, so the page change is
                // handled outside this fragment.
                mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.LIVE_C2C_STATUS);
            }
        });
        liveTravelC2cStatus();
    }

    private void setupTabs(View view) {
        TabLayout tabLayout = view.findViewById(AppResources.id.tabs);
        mViewPager = view.findViewById(AppResources.id.tab_viewpager_container);
        // Together with the next line, this keeps pager and tabs in sync in both directions.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // Styles the first tab up front, since the listener below fires only on later selection
        // changes.
        setStyleTextTab(TICKET_FRAGMENT_PAGE, tabLayout, AppResources.style.SelectedTabLayoutTextStyle);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                               @Override
                                               public void onTabSelected(TabLayout.Tab tab) {
                                                   setStyleTextTab(tab.getPosition(), tabLayout, AppResources.style.SelectedTabLayoutTextStyle);
                                               }

                                               @Override
                                               public void onTabUnselected(TabLayout.Tab tab) {
                                                   setStyleTextTab(tab.getPosition(), tabLayout, AppResources.style.TabLayoutTextStyle);
                                               }

                                               @Override
                                               public void onTabReselected(TabLayout.Tab tab) {
                                               }
                                           }
        );
        setupViewPager(mViewPager);
        newFlexiImplChecker(tabLayout);

    }

    private void setupViewPager(ViewPager viewPager) {
        BasePagerAdapter adapter = new BasePagerAdapter(getChildFragmentManager());
        adapter.addFragment(new TicketsFragment());
        adapter.addFragment(new PlanSeasonTicketFragment());
        adapter.addFragment(new PlanFlexiTicketFragment());
        adapter.addFragment(new PlanRoverTicketFragment());
        viewPager.setAdapter(adapter);
    }


    public void initViewModel() {
        // Observed with the view's lifecycle. Only the two ticket pages switch the pager, and
        // other navigation pages leave it unchanged.
        mNavigationViewModel.getSelectedPage().observe(getViewLifecycleOwner(), navigationPage -> {
            if (navigationPage == NavigationViewModel.NavigationPage.HOME_PAGE_TICKETS) {
                mViewPager.setCurrentItem(TICKET_FRAGMENT_PAGE);
            } else if (navigationPage == NavigationViewModel.NavigationPage.HOME_PAGE_TICKETS_FLEXI) {
                // Moves to index 2 even while newFlexiImplChecker hides that tab's view.
                mViewPager.setCurrentItem(FLEXI_FRAGMENT_PAGE);
            }
        });

    }

    public void liveTravelC2cStatus() {
        PlanJourneyViewModel rostersViewModel = new ViewModelProvider(this).get(PlanJourneyViewModel.class);
        // Adds an observer to whatever liveTravel returns, with the fragment itself as lifecycle
        // owner. It is called from setup and again on each refresh.
        rostersViewModel.liveTravel().observe(this, new UiCallback<List<IncidentsInfo>>(getActivity()) {
            @Override
            public void renderData(List<IncidentsInfo> infoList) {
                // Starts from the positive icon. It stays positive when the list is empty or has
                // no "LINE" entry.
                mLiveStatusImageView.setVisibility(View.VISIBLE);
                mLiveStatusImageView.setImageDrawable(getActivity().getDrawable(AppResources.drawable.ic_icon_status_positive));
                loop:
                for (int i = 0; i < infoList.size(); i++) {
                    mIncident = infoList.get(i).getIncident();
                    String incidentType = infoList.get(i).getType().toString();
                    // Only the first "LINE" entry is examined. The labelled break ends the outer
                    // loop after it, even when its incident list is empty.
                    if (incidentType.equals("LINE")) {
                        int incidentCount = infoList.get(i).getCount();
                        for (int j = 0; j < mIncident.size(); j++) {
                            Integer incidentStatus = mIncident.get(j).getCsl2Status();
                            // Each incident can overwrite the icon, so the last incident that
                            // matches a branch decides the result. If an incident matches no
                            // branch, the previous icon stays.
                            if (incidentCount == 0 && incidentStatus == null) {
                                mLiveStatusImageView.setImageDrawable(getActivity().getDrawable(AppResources.drawable.ic_icon_status_positive));
                            } else if (incidentStatus != null && (incidentCount > 0 && incidentStatus == 0 || incidentStatus == 1 || incidentStatus == 3)) {
                                mLiveStatusImageView.setImageDrawable(getActivity().getDrawable(AppResources.drawable.ic_icon_status_orange));
                            } else if (incidentCount > 0 && incidentStatus != null && incidentStatus == 2) {
                                mLiveStatusImageView.setImageDrawable(getActivity().getDrawable(AppResources.drawable.ic_icon_status_negative));
                            }
                        }
                        break loop;
                    }
                }

            }

            @Override
            public void renderError(Throwable ex) {
                // Uses the two-argument overload of the base callback, passing false, unlike the
                // railcard observer.
                super.renderError(ex, false);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only delegates to the base fragment.
        super.setUserVisibleHint(isVisibleToUser);
    }
}
