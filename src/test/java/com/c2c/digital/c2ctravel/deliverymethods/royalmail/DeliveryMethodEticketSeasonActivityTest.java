package com.c2c.digital.c2ctravel.deliverymethods.royalmail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.basket.PurchaseFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job F5: the season e-ticket's traveller and photocard, returned to the delivery screen. */
@RunWith(AppTestRunner.class)
public class DeliveryMethodEticketSeasonActivityTest {

    @Test
    public void travellerAndPhotocardAreReturned() {
        PurchaseFlow.login();
        PurchaseFlow.newTravel(1);
        DeliveryMethodEticketSeasonActivity season = Robolectric.buildActivity(DeliveryMethodEticketSeasonActivity.class).setup().get();
        EditText photocard = season.findViewById(R.id.photocard_id_edit_text);
        photocard.setText("");
        season.findViewById(R.id.btnRoyamailDone).performClick();
        assertEquals(View.VISIBLE, season.findViewById(R.id.error_photocard_id).getVisibility());
        assertFalse(season.isFinishing());

        photocard.setText("PC1234");
        season.findViewById(R.id.btnRoyamailDone).performClick();
        assertTrue(season.isFinishing());
        assertEquals(303, shadowOf(season).getResultCode());
        Intent result = shadowOf(season).getResultIntent();
        assertEquals("PC1234", result.getStringExtra("pickupPhotoCardId"));
        assertEquals(1001, result.getIntExtra("pickupStationID", -1));
    }
}
