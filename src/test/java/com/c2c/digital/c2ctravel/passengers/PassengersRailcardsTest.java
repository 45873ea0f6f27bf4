package com.c2c.digital.c2ctravel.passengers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.railcards.SelectionRailcardsActivity;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;
import com.c2c.digital.c2ctravel.ui.NumberSelectorCompound;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job B3: passengers and a railcard, with the railcard's passenger limits the screens check. */
@RunWith(AppTestRunner.class)
public class PassengersRailcardsTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    @After
    public void tearDown() {
        PlanSearch.closeAll();
    }

    private static DialogFragment untaggedDialog(androidx.fragment.app.FragmentActivity a) {
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(a, "") != null);
        return AppTestSupport.dialog(a, "");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void twoTogetherRailcardNeedsTwoAdults() {
        PlanSearch.tickets(1004, 1014, 0);
        PlanSearch.railcards();
        PassengersOptionsActivity passengers = PlanSearch.open(PassengersOptionsActivity.class, null);
        passengers.findViewById(R.id.selectRailcardsBtn).performClick();
        Intent pick = PlanSearch.next(passengers);
        assertEquals(SelectionRailcardsActivity.class.getName(), pick.getComponent().getClassName());

        // The railcard screen: Done with no railcard is refused, then Two Together is picked.
        SelectionRailcardsActivity railcards = PlanSearch.open(SelectionRailcardsActivity.class, pick);
        railcards.findViewById(R.id.btnRailcards).performClick();
        assertTrue(AppTestSupport.texts(untaggedDialog(railcards).getDialog()).contains("Please enter a railcard"));
        railcards.findViewById(R.id.rbc_railcard_selection).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        ListView names = list.findViewById(R.id.listview);
        int two = ((android.widget.ArrayAdapter<String>) names.getAdapter()).getPosition("Two Together Railcard");
        names.performItemClick(null, two, two);
        railcards.findViewById(R.id.btnRailcards).performClick();
        assertTrue(railcards.isFinishing());

        // Back on passengers with one adult: two railcard adults are more than travel.
        shadowOf(passengers).receiveResult(pick, shadowOf(railcards).getResultCode(), shadowOf(railcards).getResultIntent());
        passengers.findViewById(R.id.btn_done_passengers).performClick();
        assertNotNull(untaggedDialog(passengers));
        assertFalse(passengers.isFinishing());

        passengers.findViewById(R.id.adult_selection_compound).findViewById(R.id.number_selector_add_image).performClick();
        passengers.findViewById(R.id.btn_done_passengers).performClick();
        LiveData<TicketSearchCriteria> saved = SearchCriteriaRepository.getInstance(ApplicationProvider.getApplicationContext()).getTicketSearchCriteria();
        assertTrue(AppTestSupport.idleUntil(() -> passengers.isFinishing() && saved.getValue().getAdults() == 2
                && saved.getValue().getSelectedRailcards().size() == 1));
        assertEquals("Two Together Railcard", saved.getValue().getSelectedRailcards().get(0).getType());
    }

    /** At most 8 travel: a ninth passenger is not added, and removing one lets a child be added again. */
    @Test
    public void atMostEightPassengersTravel() {
        PlanSearch.tickets(1004, 1014, 0);
        PassengersOptionsActivity passengers = PlanSearch.open(PassengersOptionsActivity.class, null);
        NumberSelectorCompound adults = passengers.findViewById(R.id.adult_selection_compound);
        NumberSelectorCompound children = passengers.findViewById(R.id.child_selection_compound);
        assertTrue(AppTestSupport.idleUntil(() -> adults.getTotalValue() == 1));
        for (int i = 0; i < 8; i++) {
            children.findViewById(R.id.number_selector_add_image).performClick();
        }
        adults.findViewById(R.id.number_selector_add_image).performClick();
        assertFalse(adults.findViewById(R.id.number_selector_add_image).isClickable());
        adults.findViewById(R.id.number_selector_minus_image).performClick();
        children.findViewById(R.id.number_selector_add_image).performClick();
        assertEquals(0, adults.getTotalValue());
        assertEquals(8, children.getTotalValue());
    }
}
