package com.c2c.digital.c2ctravel.mytickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.basket.BasketActivity;
import com.c2c.digital.c2ctravel.myaccount.journeyhistory.JourneyHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/** The Flexi tab on the seeded flexi season (Upminster - London Fenchurch Street, on the smartcard). */
@RunWith(AppTestRunner.class)
public class MyFlexiTest {

    private static List<String> texts(Activity a) {
        return AppTestSupport.texts(a.getWindow().getDecorView());
    }

    /** The Flexi tab lists it; its detail shows the passes, its history, its journeys and a top-up. */
    @Test
    public void flexiDetailHistoryAndTopUp() {
        FragmentHostActivity host = FragmentHostActivity.hostLoggedIn(MyFlexiFragment.newInstance());
        RecyclerView list = host.findViewById(AppResources.id.recyclerFlexiTickets);
        assertTrue(AppTestSupport.idleUntil(() -> list.getChildCount() > 0));
        assertTrue(AppTestSupport.texts(list).contains("Upminster to London Fenchurch Street"));
        // none is past: Past lists only the paging row, without a ticket details button
        host.findViewById(AppResources.id.myflexi_filter_past).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> !list.getChildAt(0).findViewById(AppResources.id.btn_ticket_details).isShown()));
        // one pass used: its passes are loaded, so it is listed under Current
        host.findViewById(AppResources.id.myflexi_filter_current).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.texts(list).contains("Status: Passes loaded and active")));
        list.getChildAt(0).findViewById(AppResources.id.myFlexiClickableContainer).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FlexiDetailActivity.class.getName(), next.getComponent().getClassName());
        FlexiDetailActivity detail = Robolectric.buildActivity(FlexiDetailActivity.class, next).setup().get();
        // passes left and the card it is on
        assertTrue(AppTestSupport.idleUntil(() -> texts(detail).containsAll(List.of("7", "633597012345678901"))));

        detail.findViewById(AppResources.id.flexidetail_purchasehistory_compound).performClick();
        FlexiHistoryActivity history = Robolectric.buildActivity(FlexiHistoryActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> texts(history).containsAll(List.of("£100.80", "COMPLETED"))));

        detail.findViewById(AppResources.id.flexidetail_journeyhistory_compound).performClick();
        Intent journeys = shadowOf(detail).getNextStartedActivity();
        assertEquals("633597012345678901", journeys.getStringExtra("scSerialnumber"));
        JourneyHistoryActivity card = Robolectric.buildActivity(JourneyHistoryActivity.class, journeys).setup().get();
        // the month's journeys have loaded (the tabs filter what has loaded)
        assertTrue(AppTestSupport.idleUntil(() -> ((android.widget.TextView) card.findViewById(AppResources.id.journeyhistory_journeysthismonth_value)).length() > 0));
        card.findViewById(AppResources.id.journeyhistory_btn_flexiseason).performClick();
        ViewGroup flexiDays = card.findViewById(AppResources.id.journey_history_flexi_items_container);
        // the flexi's journeys since it started (the season's are on the All tab only), each day opened to its journeys
        assertTrue(AppTestSupport.idleUntil(() -> flexiDays.isShown() && flexiDays.getChildCount() > 0));
        // one day for the one pass used (seven of eight left)
        assertEquals(1, flexiDays.getChildCount());
        for (int i = 0; i < flexiDays.getChildCount(); i++) {
            flexiDays.getChildAt(i).findViewById(AppResources.id.journeyhistorysingle_clickablecontainer).performClick();
        }
        assertTrue(AppTestSupport.texts(flexiDays).containsAll(List.of("Upminster", "London Fenchurch Street")));

        detail.findViewById(AppResources.id.flexi_info_topup_button).performClick();
        // the top-up (GET flexi/topUp/...) goes to the basket
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(detail) != null));
        Intent topUp = shadowOf(detail).getNextStartedActivity();
        assertEquals(BasketActivity.class.getName(), topUp.getComponent().getClassName());
        // the basket shows the flexi going onto the card, loaded at the station it was before
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, topUp).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> texts(basket).containsAll(List.of("Flexi Season (8 days in 28)", " Upminster", "633597012345678901"))));
    }
}
