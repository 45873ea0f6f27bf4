/*
 * Three tests, each on its own host. The first registers a fresh account, turns on the first
 * consent and waits for the server copy to hold it. It then closes the account and checks that the
 * app goes home, logs out, and that the server no longer accepts the address. The second sets what
 * the shadowed BiometricManager reports and checks the switch, its dialog and the stored flag. The
 * third checks that the location switch follows the permission result and that three switches read
 * their stored flags back on a new page.
 */
package com.c2c.digital.c2ctravel.myaccount;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.biometric.BiometricManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.SharedPreferencesRepository;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.mytickets.MyTicketsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;

/**
 * The preferences tab: the communications consent saved to the account, and closing the
 * account (on a fresh account, so the seeded user stays); and the biometric log-in switch
 * (BiometricHelper, against Robolectric's BiometricManager), whose stored flag MainActivity reads
 * for the biometric re-login.
 */
@RunWith(AppTestRunner.class)
public class PreferencesAccountFragmentTest {

    @Test
    public void consentIsSavedAndTheAccountCanBeClosed() {
        // The nanoTime suffix keeps the address unused, since this account is closed at the end of
        // the test.
        String email = "ada." + System.nanoTime() + "@example.com";
        AccountLogin.registerAndLogIn(email);
        // My Tickets opened first: its lists watch the user, who must stay a user once signed out
        Robolectric.buildActivity(FragmentHostActivity.class).setup().get().host(MyTicketsFragment.newInstance());
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        PreferencesAccountFragment tab = host.host(new PreferencesAccountFragment());
        AppTestSupport.idleUntil(() -> true);
        UserRepository users = UserRepository.getInstance((Application) ApplicationProvider.getApplicationContext());

        tab.getView().findViewById(R.id.switch2).performClick();
        ApiLiveData<User> saved = users.getUser();
        // The wait's result is not asserted, so the assertion after it repeats the check and fails
        // if the consent never turned true on the server copy.
        AppTestSupport.idleUntil(() -> saved.getValue() != null && saved.getValue().getResponse() != null
                && saved.getValue().getResponse().getIndividual().getGlobalConsensus().getConsensusList().get(0).getConsensusValue());
        assertTrue(saved.getValue().getResponse().getIndividual().getGlobalConsensus().getConsensusList().get(0).getConsensusValue());

        tab.getView().findViewById(R.id.btn_delete_account).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, "") != null);
        AppTestSupport.dialog(host, "").getDialog().findViewById(R.id.positive_button).performClick();
        // The NavigationViewModel taken from the host's scope must reach HOME_PAGE, and the user
        // held by C2CTravel must stay non-null but report that it is not logged in.
        NavigationViewModel navigation = new ViewModelProvider(host).get(NavigationViewModel.class);
        assertTrue(AppTestSupport.idleUntil(() -> navigation.getSelectedPage().getValue() == NavigationViewModel.NavigationPage.HOME_PAGE));
        assertTrue(AppTestSupport.idleUntil(() -> !C2CTravel.getUserLiveData().getValue().isUserLogged()));
        // Asks the server about the closed address; any status other than SUCCESS passes, and
        // String.valueOf keeps a null status from throwing.
        ApiLiveData<ServiceOutcome> known = users.checkUser(email);
        AppTestSupport.idleUntil(() -> known.getValue() != null && known.getValue().getResponse() != null);
        assertNotEquals("SUCCESS", String.valueOf(known.getValue().getResponse().getStatus()));
    }

    @Test
    public void biometricSwitchFollowsTheDevice() {
        Application app = ApplicationProvider.getApplicationContext();
        // The shadow of the platform BiometricManager sets what the device reports. With no
        // biometrics enrolled, switching on shows the not-enabled dialog, and once that is
        // dismissed both the switch and the stored flag must be off.
        ShadowBiometricManager device = Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class));
        device.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        FragmentHostActivity host = FragmentHostActivity.hostLoggedIn(new PreferencesAccountFragment());
        CompoundButton biometric = host.findViewById(R.id.sw_preferences_biometric);
        biometric.performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, "") != null));
        assertTrue(AppTestSupport.texts(AppTestSupport.dialog(host, "").getDialog()).contains(host.getString(R.string.label_biometric_not_enabled)));
        AppTestSupport.dialog(host, "").getDialog().findViewById(R.id.positive_button).performClick();
        assertFalse(biometric.isChecked() || SharedPreferencesRepository.getInstance(app).getBiometricPref());

        // 0 is BIOMETRIC_SUCCESS in androidx.biometric, so the same click now stores the flag.
        device.setAuthenticatorType(0);
        biometric.performClick();
        assertTrue(SharedPreferencesRepository.getInstance(app).getBiometricPref());

        // When the device cannot authenticate, a page built afterwards must show the switch
        // disabled and the error label visible.
        device.setCanAuthenticate(false);
        FragmentHostActivity noSensor = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        noSensor.host(new PreferencesAccountFragment());
        assertFalse(noSensor.findViewById(R.id.sw_preferences_biometric).isEnabled());
        assertEquals(View.VISIBLE, noSensor.findViewById(R.id.label_error_biometric).getVisibility());
    }

    @Test
    public void locationFollowsThePermissionAndCookieChoicesAreKept() {
        Application app = ApplicationProvider.getApplicationContext();
        FragmentHostActivity host = FragmentHostActivity.hostLoggedIn(new PreferencesAccountFragment());
        CompoundButton location = host.findViewById(R.id.sw_preferences_use_location);
        // The click asks for coarse location; the denial is fed back through
        // onRequestPermissionsResult, and the switch must then turn off.
        location.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, asked.requestedPermissions);
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(AppTestSupport.idleUntil(() -> !location.isChecked()));

        // The permission is granted on the shadow application before the switch is clicked again.
        // The two cookie switches are then turned on, and the main looper is idled so the work
        // behind each click runs before the new page reads the flags.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        location.performClick();
        host.findViewById(R.id.sw_preferences_other_cookies).performClick();
        host.findViewById(R.id.sw_preferences_marketing_data).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the stored flags come back on a new preferences page: location (granted), analytics, marketing
        FragmentHostActivity again = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        again.host(new PreferencesAccountFragment());
        // Each of the three switches must come up checked, and idleUntil allows for values that
        // arrive after the page is hosted.
        for (int id : new int[]{R.id.sw_preferences_use_location, R.id.sw_preferences_other_cookies, R.id.sw_preferences_marketing_data}) {
            CompoundButton stored = again.findViewById(id);
            assertTrue(AppTestSupport.idleUntil(stored::isChecked));
        }
    }
}
