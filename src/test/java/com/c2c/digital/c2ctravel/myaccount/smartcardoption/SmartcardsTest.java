package com.c2c.digital.c2ctravel.myaccount.smartcardoption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.TicketsHostActivity;
import com.c2c.digital.c2ctravel.myaccount.smartcarddetails.SmartcardDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/**
 * Jobs J1-J6 on the seeded user's smartcard 633597012345678901, which holds the seeded season
 * and flexi (stubs/server/data/reference.json).
 */
@RunWith(AppTestRunner.class)
public class SmartcardsTest {

    private static final String SERIAL = "633597012345678901";

    private static List<String> texts(android.app.Activity a) {
        return AppTestSupport.texts(a.getWindow().getDecorView());
    }

    /** The card's row in My Tickets > Smartcard (after the order/register row), once loaded. */
    private static View cardRow(TicketsHostActivity host) {
        RecyclerView list = host.findViewById(AppResources.id.rv_manage_smartcard);
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        list.scrollToPosition(1);
        assertTrue(AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null));
        return list.findViewHolderForAdapterPosition(1).itemView;
    }

    /** J1 + J2: the card is listed as active; its products are the season and the flexi. */
    @Test
    public void listsTheCardAndShowsItsProducts() {
        TicketsHostActivity host = TicketsHostActivity.host(SmartcardAccountFragment.newInstance());
        View row = cardRow(host);
        assertTrue(AppTestSupport.texts(row).containsAll(List.of(SERIAL, "My card", "Mr Test User",
                host.getString(AppResources.string.status_smartcard_active))));
        row.findViewById(AppResources.id.button_view_products).performClick();
        Intent next = AppTestSupport.nextStarted(host);
        assertEquals(SmartcardDetailsActivity.class.getName(), next.getComponent().getClassName());
        SmartcardDetailsActivity details = Robolectric.buildActivity(SmartcardDetailsActivity.class, next).setup().get();
        // one season (its count) and the flexi (its route and passes left)
        assertTrue(AppTestSupport.idleUntil(() -> texts(details).containsAll(
                List.of("Upminster to London fenchurch street", "8", "1"))));
    }
}
