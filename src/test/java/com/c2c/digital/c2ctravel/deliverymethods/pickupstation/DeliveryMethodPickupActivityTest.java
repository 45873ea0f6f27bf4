/*
 * Tests the station-pickup screen: who collects the tickets, and at which station, with the result
 * sent back to the delivery screen. The first test presses done with no station chosen and expects
 * a dialog, then feeds a search result in by hand and waits for the station name. It then types
 * the collector's details and checks the finishing result. The second test passes an earlier
 * station in the opening intent and checks that the same id is returned. Both log in and prepare a
 * travel and stations through PurchaseFlow before building the activity.
 */
package com.c2c.digital.c2ctravel.deliverymethods.pickupstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.basket.PurchaseFlow;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import androidx.test.core.app.ApplicationProvider;

/** Collecting the tickets from a station — who collects them, and where. */
@RunWith(AppTestRunner.class)
public class DeliveryMethodPickupActivityTest {

    @Test
    public void collectorAndStationAreReturnedToTheDeliveryScreen() {
        AccountLogin.logIn();
        PurchaseFlow.newTravel(1);
        PurchaseFlow.stations();
        DeliveryMethodPickupActivity pickup = Robolectric.buildActivity(DeliveryMethodPickupActivity.class).setup().get();

        // With no station chosen, done shows a dialog and the activity keeps running.
        pickup.findViewById(R.id.btnPickupDone).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(pickup, "pick up station") != null));
        assertFalse(pickup.isFinishing());

        pickup.findViewById(R.id.tv_search_station).performClick();
        // Robolectric records the search screen's intent instead of running it; the test reads its
        // extra and reuses the intent to deliver a result.
        Intent search = shadowOf(pickup).getNextStartedActivity();
        assertTrue(search.getBooleanExtra("tvmStations", false));
        // Stands in for the station search returning id 1008, which the field is expected to show
        // as "Basildon".
        shadowOf(pickup).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("keySearchStation", 1008));
        TextView station = pickup.findViewById(R.id.tv_search_station);
        assertTrue(AppTestSupport.idleUntil(() -> "Basildon".contentEquals(station.getText())));

        ((EditText) pickup.findViewById(R.id.etPickup1)).setText("Ada");
        ((EditText) pickup.findViewById(R.id.etPickup2)).setText("Lovelace");
        ((EditText) pickup.findViewById(R.id.etPickupPostCode)).setText("SS14 1EB");
        pickup.findViewById(R.id.btnPickupDone).performClick();
        assertTrue(pickup.isFinishing());
        // The screen finishes with result code 301, not RESULT_OK.
        assertEquals(301, shadowOf(pickup).getResultCode());
        Intent result = shadowOf(pickup).getResultIntent();
        // The default of -1 makes a missing station extra fail the assertion rather than read as a
        // station.
        assertEquals(1008, result.getIntExtra("pickupStationID", -1));
        assertEquals("Lovelace", result.getStringExtra("pickupLastName"));
    }

    /** The station passed from an earlier visit, shown in the field, is the one returned. */
    @Test
    public void stationChosenEarlierIsReturnedAgain() {
        AccountLogin.logIn();
        PurchaseFlow.newTravel(1);
        PurchaseFlow.stations();
        // The earlier station reaches the screen through the "previouslySelectedStation" extra,
        // with no search result needed.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), DeliveryMethodPickupActivity.class)
                .putExtra("previouslySelectedStation", 1008);
        DeliveryMethodPickupActivity pickup = Robolectric.buildActivity(DeliveryMethodPickupActivity.class, open).setup().get();
        TextView station = pickup.findViewById(R.id.tv_search_station);
        assertTrue(AppTestSupport.idleUntil(() -> "Basildon".contentEquals(station.getText())));

        // the signed-in user's names are filled in; only the postcode is typed
        ((EditText) pickup.findViewById(R.id.etPickupPostCode)).setText("SS14 1EB");
        pickup.findViewById(R.id.btnPickupDone).performClick();
        // The same 301 code is expected when the station came from the opening intent.
        assertEquals(301, shadowOf(pickup).getResultCode());
        assertEquals(1008, shadowOf(pickup).getResultIntent().getIntExtra("pickupStationID", -1));
    }
}
