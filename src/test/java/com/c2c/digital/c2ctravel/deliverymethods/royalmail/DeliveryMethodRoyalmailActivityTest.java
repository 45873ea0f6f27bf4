/*
 * Tests two delivery screens that return their choice to the delivery screen. The Royal Mail test
 * waits for the saved-address option and checks that an empty first name shows an error and keeps
 * the screen open. It then opens the details and add-address screens, picks the saved address and
 * the free service, and reads the returned method string. The season e-ticket test checks the
 * photocard-id error, then the result code and extras once an id is given.
 */
package com.c2c.digital.c2ctravel.deliverymethods.royalmail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.basket.PurchaseFlow;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Royal Mail to a saved address, with address entry and details; the season e-ticket. */
@RunWith(AppTestRunner.class)
public class DeliveryMethodRoyalmailActivityTest {

    @Test
    public void postToTheSavedAddressIsReturnedToTheDeliveryScreen() {
        AccountLogin.logIn();
        PurchaseFlow.newTravel(1);
        DeliveryMethodRoyalmailActivity mail = Robolectric.buildActivity(DeliveryMethodRoyalmailActivity.class).setup().get();
        View saved = mail.findViewById(R.id.rb_preferences1);
        // The saved-address radio button becomes visible only after the screen's pending work
        // runs.
        assertTrue(AppTestSupport.idleUntil(() -> saved.getVisibility() == View.VISIBLE));

        EditText first = mail.findViewById(R.id.firstname_royalmail_edit_text);
        // Clearing the field undoes any name filled in for the signed-in user, so the validation
        // error can show.
        first.setText("");
        mail.findViewById(R.id.btnRoyamailDone).performClick();
        assertEquals(View.VISIBLE, mail.findViewById(R.id.tvErrorRoyalMail1).getVisibility());
        assertFalse(mail.isFinishing());

        mail.findViewById(R.id.tv_more_information).performClick();
        // getNextStartedActivity removes the intent it returns, so each later check reads the
        // intent started by the click just before it.
        assertEquals(DeliveryMethodRoyalMailMoreDetailsActivity.class.getName(),
                shadowOf(mail).getNextStartedActivity().getComponent().getClassName());
        mail.findViewById(R.id.tv_add_address).performClick();
        assertEquals(DeliveryMethodInsertAddressActivity.class.getName(),
                shadowOf(mail).getNextStartedActivity().getComponent().getClassName());

        saved.performClick();
        // The free service option goes with the RMFCP code checked in the result.
        mail.findViewById(R.id.rbtn_free_radiobtn).performClick();
        first.setText("Ada");
        ((EditText) mail.findViewById(R.id.etLastNameRoyalMail)).setText("Lovelace");
        mail.findViewById(R.id.btnRoyamailDone).performClick();
        assertTrue(mail.isFinishing());
        // Unlike the pickup screen's 301, this screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(mail).getResultCode());
        String method = shadowOf(mail).getResultIntent().getStringExtra("royal_mail_delivery_method_pojo");
        // The method is passed as the assertion message, so a failure shows the whole returned
        // string; the quotes around mail match it as a quoted value.
        assertTrue(method, method.contains("\"mail\"") && method.contains("RMFCP"));
    }

    /** The season e-ticket's traveller and photocard, returned to the delivery screen. */
    @Test
    public void seasonEticketTravellerAndPhotocardAreReturned() {
        AccountLogin.logIn();
        PurchaseFlow.newTravel(1);
        DeliveryMethodEticketSeasonActivity season = Robolectric.buildActivity(DeliveryMethodEticketSeasonActivity.class).setup().get();
        EditText photocard = season.findViewById(R.id.photocard_id_edit_text);
        photocard.setText("");
        season.findViewById(R.id.btnRoyamailDone).performClick();
        // An empty photocard id shows its error and the screen stays open.
        assertEquals(View.VISIBLE, season.findViewById(R.id.error_photocard_id).getVisibility());
        assertFalse(season.isFinishing());

        photocard.setText("PC1234");
        season.findViewById(R.id.btnRoyamailDone).performClick();
        assertTrue(season.isFinishing());
        // The season e-ticket finishes with its own result code, 303.
        assertEquals(303, shadowOf(season).getResultCode());
        Intent result = shadowOf(season).getResultIntent();
        assertEquals("PC1234", result.getStringExtra("pickupPhotoCardId"));
        // Station 1001 is returned even though this test never chooses a station.
        assertEquals(1001, result.getIntExtra("pickupStationID", -1));
    }
}
