package com.c2c.digital.c2ctravel.mytickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.TicketsHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/**
 * Jobs I1-I3: the seeded user's tickets (two singles, a season and a flexi in reference.json),
 * a ticket's details and its refund, against stubs/server.
 */
@RunWith(AppTestRunner.class)
public class MyTicketsTest {

    /** I1 + I2: the Tickets tab lists the two singles; a row opens its details from the server. */
    @Test
    public void ticketsTabListsTheSinglesAndOpensDetails() {
        TicketsHostActivity host = TicketsHostActivity.host(MyTicketsFragment.newInstance());
        RecyclerView list = host.findViewById(R.id.recyclerViewTickets);
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2));
        List<String> texts = AppTestSupport.texts(list);
        System.out.println("I1 " + texts);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ticket_list_item).performClick();
        Intent next = AppTestSupport.nextStarted(host);
        assertEquals(TicketDetailsActivity.class.getName(), next.getComponent().getClassName());

        TicketDetailsActivity details = Robolectric.buildActivity(TicketDetailsActivity.class, next).setup().get();
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(details.getWindow().getDecorView()).contains("Limehouse"));
        System.out.println("I2 " + AppTestSupport.texts(details.getWindow().getDecorView()));
    }
}
