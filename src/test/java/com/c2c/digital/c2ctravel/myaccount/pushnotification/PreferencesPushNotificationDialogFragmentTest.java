/*
 * Drives the push-notification consent dialog under Robolectric. setUp registers a fresh account,
 * waits for the device's station list, hosts the preferences tab and opens the dialog from its
 * manage-push row. It keeps the host and the dialog in fields that toggle and pick read, so every
 * test depends on setUp having run first. One test fills in alerts, a route, days and time slots,
 * presses done, and reads the saved consents back from UserRepository. The other leaves
 * daily-ticket alerts on without any alert type and expects a warning while the dialog stays on
 * screen.
 */
package com.c2c.digital.c2ctravel.myaccount.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.ActionConsent;
import com.c2c.digital.c2ctravel.data.ActionConsentType;
import com.c2c.digital.c2ctravel.data.CustomerActionConsents;
import com.c2c.digital.c2ctravel.data.DayOfWeek;
import com.c2c.digital.c2ctravel.data.DetailActionConsent;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.TimeSlot;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.myaccount.PreferencesAccountFragment;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.joda.time.DateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The push-notification consents, opened from the preferences tab (on a fresh account),
 * with a custom journey: its route stations, day table and time slots.
 */
@RunWith(AppTestRunner.class)
public class PreferencesPushNotificationDialogFragmentTest {

    /**
     * Host activity: pick reads the activities it starts and delivers their results to it, and
     * dialogs are looked up in its fragment manager.
     */
    private FragmentHostActivity mHost;
    /**
     * The consent dialog found under the empty tag in setUp; the first test compares against it by
     * identity to tell when it has closed.
     */
    private DialogFragment mDialog;

    @Before
    public void setUp() {
        // The nanoTime suffix gives every run a new address, so registration never meets an
        // account left by an earlier test and the consents start from a new account's state.
        AccountLogin.registerAndLogIn("push." + System.nanoTime() + "@example.com");
        // the station list the app keeps on the device (loaded at start by the planner)
        ApiLiveData<List<Location>> stations = LocationRepository.getInstance(
                (Application) ApplicationProvider.getApplicationContext()).getLocations();
        // The station picks below are handed back as ids, so the list must be present and
        // non-empty before the dialog opens; the result of this wait is not asserted.
        AppTestSupport.idleUntil(() -> stations.getValue() != null && !stations.getValue().getResponse().isEmpty());
        mHost = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        PreferencesAccountFragment tab = mHost.host(new PreferencesAccountFragment());
        tab.getView().findViewById(R.id.row_button_manage_push).performClick();
        // The dialog appears only after the click has been processed, so the loop idles until the
        // fragment under the empty tag is this dialog type before it is stored.
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "") instanceof PreferencesPushNotificationDialogFragment);
        mDialog = AppTestSupport.dialog(mHost, "");
        // Waits until the dialog shows the disruption switch as on, the state both tests start
        // from; the first test expects DISRUPTION among the saved types without touching it.
        assertTrue(AppTestSupport.idleUntil(() -> toggle(R.id.switch_disruption_push).isChecked()));
    }

    /**
     * Every alert row is an included layout whose inner switch has the id switch_push, so the row
     * is resolved by its own id first and the switch inside it second.
     */
    private CompoundButton toggle(int compound) {
        return mDialog.getView().findViewById(compound).findViewById(R.id.switch_push);
    }

    @Test
    public void chosenAlertsAndTheCustomJourneyAreSaved() {
        // Turning on daily-ticket and custom-journey alerts makes those two types appear among the
        // saved consents.
        toggle(R.id.switch_daily_push).setChecked(true);
        toggle(R.id.switch_costum_journey_push).setChecked(true);
        View page = mDialog.getView();
        // the route's stations, handed back by the station finder: Barking to Southend Central
        pick(page.findViewById(R.id.tvFrom), 1004);
        pick(page.findViewById(R.id.tvTo), 1014);
        // The station result is handled asynchronously, so the test waits for the destination text
        // before going on to the day table.
        assertTrue(AppTestSupport.idleUntil(() -> ((TextView) page.findViewById(R.id.tvTo)).getText().toString().equals("Southend Central")));
        page.findViewById(R.id.monday).performClick();
        page.findViewById(R.id.friday).performClick();
        // the morning slot starts at 07:15 (time picker); the afternoon slot (16:00 - 18:00) is ticked
        page.findViewById(R.id.container_out_am).performClick();
        // The time picker is its own dialog fragment tagged HourOutward; its TimePickerDialog is
        // set to 07:15 and confirmed with the positive button.
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "HourOutward") != null);
        TimePickerDialog picker = (TimePickerDialog) AppTestSupport.dialog(mHost, "HourOutward").getDialog();
        picker.updateTime(7, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((CompoundButton) page.findViewById(R.id.checkBox_pm)).setChecked(true);
        page.findViewById(R.id.btn_done).performClick();
        // The dialog counts as closed once the dialog under the empty tag is no longer mDialog.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "") != mDialog));

        ApiLiveData<CustomerActionConsents> saved = UserRepository.getInstance(
                (Application) ApplicationProvider.getApplicationContext()).getCustomerActionConsents();
        // The saved consents come back asynchronously, so the test waits for a response before
        // reading them.
        AppTestSupport.idleUntil(() -> saved.getValue() != null && saved.getValue().getResponse() != null);
        List<ActionConsentType> types = new ArrayList<>();
        DetailActionConsent journey = null;
        for (ActionConsent consent : saved.getValue().getResponse().getActionConsent()) {
            types.add(consent.getType());
            // Keeps the detail of the CUSTOM_JOURNEY_UPDATES consent and otherwise the previous
            // value, so journey ends up holding the last such consent, or null if there is none.
            journey = consent.getType() == ActionConsentType.CUSTOM_JOURNEY_UPDATES ? consent.getDetailActionConsent() : journey;
        }
        // Passing types.toString() as the message shows the types that were actually saved if any
        // of the four is missing.
        assertTrue(types.toString(), types.containsAll(Arrays.asList(ActionConsentType.SEND_PUSH_NOTIFICATIONS,
                ActionConsentType.DAILY_TICKET_PURCHASE, ActionConsentType.DISRUPTION, ActionConsentType.CUSTOM_JOURNEY_UPDATES)));
        assertEquals("1004", journey.getOriginLocationId().getId());
        assertEquals("1014", journey.getDestinationLocationId().getId());
        assertEquals(new HashSet<>(Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.FRIDAY)), new HashSet<>(journey.getDayOfWeek()));
        List<String> slots = new ArrayList<>();
        for (TimeSlot slot : journey.getTimeOfDay()) {
            // Each slot becomes "HH:mm-HH:mm" from its start and end times. For example, a slot
            // starting at 07:15 and ending at 10:00 gives "07:15-10:00"; the test set only the
            // 07:15 start.
            slots.add(new DateTime(slot.getStartTime()).toString("HH:mm") + "-" + new DateTime(slot.getEndTime()).toString("HH:mm"));
        }
        // List equality also checks order: the morning slot must come before the afternoon slot.
        assertEquals(Arrays.asList("07:15-10:00", "16:00-18:00"), slots);
    }

    /** Taps a station field and hands back the station the finder returns for it. */
    private void pick(View field, int stationId) {
        // A click on a station field starts SearchLocationsActivity for a result; the shadow then
        // hands back that started intent.
        field.performClick();
        Intent search = shadowOf(mHost).getNextStartedActivityForResult().intent;
        assertEquals(SearchLocationsActivity.class.getName(), search.getComponent().getClassName());
        // Delivers RESULT_OK with the station id under the key "keySearchStation", the way the
        // finder returns a choice.
        shadowOf(mHost).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("keySearchStation", stationId));
    }

    @Test
    public void dailyTicketAlertsNeedAnAlertType() {
        // Daily-ticket alerts on, with all four alert-type switches off, is the combination that
        // must be refused.
        toggle(R.id.switch_daily_push).setChecked(true);
        for (int id : new int[]{R.id.switch_disruption_push, R.id.switch_station_info_push,
                R.id.switch_ticket_reminder_push, R.id.switch_ticket_expiry_push}) {
            toggle(id).setChecked(false);
        }
        mDialog.getView().findViewById(R.id.btn_done).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, ErrorManager.WARNING) != null);
        assertNotNull(AppTestSupport.dialog(mHost, ErrorManager.WARNING));
        // The warning appears without the dialog being dismissed, so its view stays visible.
        assertEquals(View.VISIBLE, mDialog.getView().getVisibility());
    }
}
