package com.c2c.digital.c2ctravel.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job K6: the preferences tab: the communications consent saved to the account, and closing the
 * account (on a fresh account, so the seeded user stays).
 */
@RunWith(AppTestRunner.class)
public class PreferencesAccountFragmentTest {

    @Test
    public void consentIsSavedAndTheAccountCanBeClosed() {
        String email = "ada." + System.nanoTime() + "@example.com";
        AccountLogin.registerAndLogIn(email);
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        PreferencesAccountFragment tab = host.host(new PreferencesAccountFragment());
        AppTestSupport.idleUntil(() -> true);
        UserRepository users = UserRepository.getInstance((Application) ApplicationProvider.getApplicationContext());

        tab.getView().findViewById(R.id.switch2).performClick();
        ApiLiveData<User> saved = users.getUser();
        AppTestSupport.idleUntil(() -> saved.getValue() != null && saved.getValue().getResponse() != null
                && saved.getValue().getResponse().getIndividual().getGlobalConsensus().getConsensusList().get(0).getConsensusValue());
        assertTrue(saved.getValue().getResponse().getIndividual().getGlobalConsensus().getConsensusList().get(0).getConsensusValue());

        tab.getView().findViewById(R.id.btn_delete_account).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, "") != null);
        AppTestSupport.dialog(host, "").getDialog().findViewById(R.id.positive_button).performClick();
        NavigationViewModel navigation = new ViewModelProvider(host).get(NavigationViewModel.class);
        assertTrue(AppTestSupport.idleUntil(() -> navigation.getSelectedPage().getValue() == NavigationViewModel.NavigationPage.HOME_PAGE));
        assertTrue(AppTestSupport.idleUntil(() -> C2CTravel.getUserLiveData().getValue() == null));
        ApiLiveData<ServiceOutcome> known = users.checkUser(email);
        AppTestSupport.idleUntil(() -> known.getValue() != null && known.getValue().getResponse() != null);
        assertNotEquals("SUCCESS", String.valueOf(known.getValue().getResponse().getStatus()));
    }
}
