/*
 * Drives the postcode look-up screen through its "PassPostCode" extra and checks both outcomes. A
 * known postcode fills the list, and tapping a row finishes the screen with the address split into
 * result extras. A malformed postcode instead raises the dialog tagged ErrorManager.ERROR with the
 * not-found message. Both cases wait with idleUntil because the answer arrives asynchronously.
 */
package com.c2c.digital.c2ctravel.searchaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Postcode address look-up against the address host of stubs/server. */
@RunWith(AppTestRunner.class)
public class SearchAddressActivityTest {

    /**
     * setup() runs create, start and resume, so the look-up has already started when this returns.
     */
    private SearchAddressActivity search(String postcode) {
        Intent intent = new Intent().putExtra("PassPostCode", postcode);
        return Robolectric.buildActivity(SearchAddressActivity.class, intent).setup().get();
    }

    @Test
    public void choosingAnAddressReturnsItsParts() {
        SearchAddressActivity activity = search("SS1 1AA");
        RecyclerView list = activity.findViewById(R.id.recyclerView_search_address);
        assertTrue(AppTestSupport.idleUntil(() -> list.getChildCount() > 0));
        // At least four addresses must come back for this postcode, and rows are only read after
        // the list has children.
        assertTrue(list.getAdapter().getItemCount() >= 4);
        // the row keeps the space the server puts after each comma between the parts
        assertTrue(AppTestSupport.texts(list.getChildAt(0)).get(0).endsWith(" Southend-on-Sea Essex"));
        list.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        // The result code and intent exist only after the row click, which also makes the activity
        // finish.
        assertEquals(14, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The first line is checked only by its leading part, while city and county must match
        // exactly, without the space the row text keeps.
        assertTrue(result.getStringExtra("keyAddress1").startsWith("1 "));
        assertEquals("Southend-on-Sea", result.getStringExtra("keySearchCity"));
        assertEquals("Essex", result.getStringExtra("keySearchCounty"));
    }

    @Test
    public void malformedPostcodeIsNotFound() {
        SearchAddressActivity activity = search("NOT A CODE");
        // The dialog is found by its tag and only appears once the failed response has been
        // handled.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(activity, ErrorManager.ERROR) != null));
        DialogFragment alert = AppTestSupport.dialog(activity, ErrorManager.ERROR);
        // getDialog stays null until the fragment has built its dialog, so this is checked before
        // its texts are read.
        assertNotNull(alert.getDialog());
        assertTrue(AppTestSupport.texts(alert.getDialog()).contains(activity.getString(R.string.alert_postecode_not_found)));
    }
}
