/*
 * Tests the smartcard delivery screen: adding a card, opening card info and choosing a collection
 * station, then returning the result. Done with no card shows an "Incomplete smartcard selection."
 * dialog. A hotlisted number typed on this screen brings up the "not valid manual smartcard"
 * dialog. A card is then added through a separately built add screen, whose result is handed back
 * to this screen by hand. A station result is delivered the same way before the final done. Each
 * dialog is found by its tag and dismissed before the next step.
 */
package com.c2c.digital.c2ctravel.deliverymethods.smartcard;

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

/** Loading the tickets onto a smartcard — add a card, card info, collection station. */
@RunWith(AppTestRunner.class)
public class DeliveryMethodSmartcardsActivityTest {

    @Test
    public void addedCardAndStationAreReturnedToTheDeliveryScreen() {
        AccountLogin.logIn();
        PurchaseFlow.newTravel(1);
        PurchaseFlow.stations();
        DeliveryMethodSmartcardsActivity cards = Robolectric.buildActivity(DeliveryMethodSmartcardsActivity.class).setup().get();

        cards.findViewById(R.id.deliverymethod_smartcards_done_button).performClick();
        // The dialog is shown only after queued work runs, so the test waits for it to appear
        // under its tag.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(cards, "Incomplete smartcard selection.") != null));
        // Dismissing it leaves the screen free for the next actions, which look for other dialogs
        // by tag.
        AppTestSupport.dialog(cards, "Incomplete smartcard selection.").dismiss();
        assertFalse(cards.isFinishing());

        cards.findViewById(R.id.smartcard_info_btn).performClick();
        assertEquals(SmartcardInfoActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());

        // a hotlisted number typed on this screen is refused as such
        ((EditText) cards.findViewById(R.id.scv2_smartcard_add_enternumber)).setText("633597012345678999");
        // The plus button checks the number typed on this screen; this number is refused through
        // the "not valid manual smartcard" dialog.
        cards.findViewById(R.id.scv2_plus_button).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(cards, "not valid manual smartcard") != null));
        // texts gathers the dialog's shown text; it must contain the not-valid message resource.
        assertTrue(AppTestSupport.texts(AppTestSupport.dialog(cards, "not valid manual smartcard").getDialog())
                .contains(cards.getString(R.string.smartcard_manual_notvalid)));
        AppTestSupport.dialog(cards, "not valid manual smartcard").dismiss();

        // the user's card typed on the add screen comes back to this one
        cards.findViewById(R.id.deliverymethod_smartcards_itemdefault_image1).performClick();
        // The recorded intent is kept so the add screen can be built from it with the same extras,
        // and then used as the request when the result comes back.
        Intent add = shadowOf(cards).getNextStartedActivity();
        assertEquals(DeliveryMethodSmartcardsAddActivity.class.getName(), add.getComponent().getClassName());
        DeliveryMethodSmartcardsAddActivity adding = Robolectric.buildActivity(DeliveryMethodSmartcardsAddActivity.class, add).setup().get();
        ((EditText) adding.findViewById(R.id.smartcard_add_enternumber)).setText("633597012345678901");
        adding.findViewById(R.id.deliverymethod_smartcards_add_done_button).performClick();
        // The add screen finishes asynchronously after done, so the test waits on isFinishing.
        assertTrue(AppTestSupport.idleUntil(adding::isFinishing));
        // Robolectric runs the two activities separately, so the add screen's result code and
        // intent are delivered to this screen as if it had returned.
        shadowOf(cards).receiveResult(add, shadowOf(adding).getResultCode(), shadowOf(adding).getResultIntent());

        cards.findViewById(R.id.deliverymethod_smartcards_collectstation).performClick();
        // Stands in for the station search returning id 1014, which the field should then show as
        // "Southend Central".
        shadowOf(cards).receiveResult(shadowOf(cards).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("keySearchStation", 1014));
        TextView station = cards.findViewById(R.id.deliverymethod_smartcards_collectstation);
        assertTrue(AppTestSupport.idleUntil(() -> "Southend Central".contentEquals(station.getText())));

        cards.findViewById(R.id.deliverymethod_smartcards_done_button).performClick();
        assertTrue(cards.isFinishing());
        String method = shadowOf(cards).getResultIntent().getStringExtra("smartcards_delivery_method");
        // The returned method string must contain the number typed on the add screen; the string
        // itself is the assertion message.
        assertTrue(method, method.contains("633597012345678901"));
    }
}
