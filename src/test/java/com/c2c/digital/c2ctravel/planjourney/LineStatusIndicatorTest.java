package com.c2c.digital.c2ctravel.planjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** The c2c line-status icon on home (GET nexus/incidents/all) and its tap. */
@RunWith(AppTestRunner.class)
public class LineStatusIndicatorTest {

    /**
     * Today's cancellations (csl2Status 1) and engineering works (2) make the line group; the icon
     * follows its last incident: none good, works negative, a cancellation orange. A tap asks for
     * the Live Travel c2c status page.
     */
    @After
    public void tearDown() {
        StubServer.setClock(null);
    }

    /** The home icon as the app shows it when the server's clock reads the given time. */
    private static int iconAt(String londonTime, FragmentHostActivity host) {
        StubServer.setClock(Clock.fixed(LocalDateTime.parse(londonTime).atZone(ZoneId.of("Europe/London")).toInstant(), ZoneOffset.UTC));
        PlanJourneyFragment home = host.host(new PlanJourneyFragment());
        ImageView icon = home.getView().findViewById(AppResources.id.livestatus_imageview);
        assertTrue(AppTestSupport.idleUntil(() -> icon.getVisibility() == View.VISIBLE));
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * Today's cancellations (csl2Status 1) and engineering works (2) make the line group; the icon
     * follows its last incident: none good (a Monday before the first train), works negative (the
     * Sunday works), a cancellation orange (the 09:00 from Fenchurch Street on that Monday). A tap
     * asks for the Live Travel c2c status page.
     */
    @Test
    public void iconFollowsTheLineIncidentsAndOpensTheC2cStatus() {
        assertEquals(AppResources.drawable.ic_icon_status_positive,
                iconAt("2026-12-14T03:00", Robolectric.buildActivity(FragmentHostActivity.class).setup().get()));
        assertEquals(AppResources.drawable.ic_icon_status_negative,
                iconAt("2026-12-13T12:00", Robolectric.buildActivity(FragmentHostActivity.class).setup().get()));
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        assertEquals(AppResources.drawable.ic_icon_status_orange, iconAt("2026-12-14T10:00", host));

        host.findViewById(AppResources.id.livestatus_imageview).performClick();
        assertEquals(NavigationViewModel.NavigationPage.LIVE_C2C_STATUS,
                new ViewModelProvider(host).get(NavigationViewModel.class).getSelectedPage().getValue());
    }
}
