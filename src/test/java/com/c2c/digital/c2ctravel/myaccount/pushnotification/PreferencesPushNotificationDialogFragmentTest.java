package com.c2c.digital.c2ctravel.myaccount.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.ActionConsent;
import com.c2c.digital.c2ctravel.data.ActionConsentType;
import com.c2c.digital.c2ctravel.data.CustomerActionConsents;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.myaccount.PreferencesAccountFragment;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job K7: the push-notification consents, opened from the preferences tab (on a fresh account). */
@RunWith(AppTestRunner.class)
public class PreferencesPushNotificationDialogFragmentTest {

    private FragmentHostActivity mHost;
    private DialogFragment mDialog;

    @Before
    public void setUp() {
        AccountLogin.registerAndLogIn("push." + System.nanoTime() + "@example.com");
        mHost = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        PreferencesAccountFragment tab = mHost.host(new PreferencesAccountFragment());
        tab.getView().findViewById(R.id.row_button_manage_push).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "") instanceof PreferencesPushNotificationDialogFragment);
        mDialog = AppTestSupport.dialog(mHost, "");
        assertTrue(AppTestSupport.idleUntil(() -> toggle(R.id.switch_disruption_push).isChecked()));
    }

    private CompoundButton toggle(int compound) {
        return mDialog.getView().findViewById(compound).findViewById(R.id.switch_push);
    }

    @Test
    public void chosenAlertsAreSaved() {
        toggle(R.id.switch_daily_push).setChecked(true);
        mDialog.getView().findViewById(R.id.btn_done).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "") != mDialog));

        ApiLiveData<CustomerActionConsents> saved = UserRepository.getInstance(
                (Application) ApplicationProvider.getApplicationContext()).getCustomerActionConsents();
        AppTestSupport.idleUntil(() -> saved.getValue() != null && saved.getValue().getResponse() != null);
        List<ActionConsentType> types = new ArrayList<>();
        for (ActionConsent consent : saved.getValue().getResponse().getActionConsent()) {
            types.add(consent.getType());
        }
        assertTrue(types.toString(), types.contains(ActionConsentType.SEND_PUSH_NOTIFICATIONS));
        assertTrue(types.toString(), types.contains(ActionConsentType.DAILY_TICKET_PURCHASE));
        assertTrue(types.toString(), types.contains(ActionConsentType.DISRUPTION));
    }

    @Test
    public void dailyTicketAlertsNeedAnAlertType() {
        toggle(R.id.switch_daily_push).setChecked(true);
        for (int id : new int[]{R.id.switch_disruption_push, R.id.switch_station_info_push,
                R.id.switch_ticket_reminder_push, R.id.switch_ticket_expiry_push}) {
            toggle(id).setChecked(false);
        }
        mDialog.getView().findViewById(R.id.btn_done).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, ErrorManager.WARNING) != null);
        assertNotNull(AppTestSupport.dialog(mHost, ErrorManager.WARNING));
        assertEquals(View.VISIBLE, mDialog.getView().getVisibility());
    }
}
