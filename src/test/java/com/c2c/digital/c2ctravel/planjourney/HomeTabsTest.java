package com.c2c.digital.c2ctravel.planjourney;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.livetravel.c2cstatus.LiveTravelFragment;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.myaccount.MyAccountFragment;
import com.c2c.digital.c2ctravel.mytickets.MyTicketContainerFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home tabs, as far as they run in front of MainActivity's signature check: each of the four home tab
 * fragments, hosted on its own with the seeded user logged in, shows its tabs, and a tap on each
 * tab brings up that tab's own page. (The drawer rows live in MainActivity and are not reached.)
 */
@RunWith(AppTestRunner.class)
public class HomeTabsTest {

    /** "tab label:page class" for each tab after tapping it, when the pager shows that page. */
    private static List<String> tabPages(Fragment home, int tabsId, int pagerId) {
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        host.host(home);
        TabLayout tabs = home.getView().findViewById(tabsId);
        ViewPager pager = home.getView().findViewById(pagerId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            Fragment page = ((BasePagerAdapter) pager.getAdapter()).getItem(i);
            AppTestSupport.idleUntil(() -> page.getView() != null);
            if (pager.getCurrentItem() == i && page.getView() != null) {
                out.add(tabs.getTabAt(i).getText() + ":" + page.getClass().getSimpleName());
            }
        }
        return out;
    }

    @Test
    public void eachHomeTabShowsItsOwnPages() {
        AccountLogin.logIn();
        assertEquals(Arrays.asList("Tickets:TicketsFragment", "Season:PlanSeasonTicketFragment",
                "Flexi:PlanFlexiTicketFragment", "Rover:PlanRoverTicketFragment"),
                tabPages(new PlanJourneyFragment(), R.id.tabs, R.id.tab_viewpager_container));
        assertEquals(Arrays.asList("Smartcard:SmartcardAccountFragment", "Daily:MyTicketsFragment",
                "Season:MySeasonFragment", "Flexi:MyFlexiFragment"),
                tabPages(MyTicketContainerFragment.newInstance(), R.id.tabs_mytickets, R.id.mytickets_viewpager_main));
        assertEquals(Arrays.asList("Departures & arrivals:DepartureAndArrivalsFragment", "Stations:StationsFragment",
                "c2c status:C2CStatusFragment", "Tube status:TubeStatusFragment"),
                tabPages(LiveTravelFragment.newInstance(), R.id.tabLayout_live_travel, R.id.view_pager_contain_fragment));
        assertEquals(Arrays.asList("My details:MyDetailsAccountFragment", "My c2c:MyC2cAccountFragment",
                "Preferences:PreferencesAccountFragment", "Favourites:FavouritesFragment"),
                tabPages(MyAccountFragment.newInstance(), R.id.tabs_account_preferences, R.id.viewPagerContainsFragment));
    }
}
