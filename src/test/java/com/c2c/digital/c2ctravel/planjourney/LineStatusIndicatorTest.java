package com.c2c.digital.c2ctravel.planjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.Incident;
import com.c2c.digital.c2ctravel.data.IncidentsInfo;
import com.c2c.digital.c2ctravel.data.source.LiveTravelRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job B7: the c2c line-status icon on home (GET nexus/incidents/all) and its tap. */
@RunWith(AppTestRunner.class)
public class LineStatusIndicatorTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    /** The incidents of the server's "line" group, read as the app reads them. */
    private static List<Incident> lineIncidents() {
        ApiLiveData<List<IncidentsInfo>> all = LiveTravelRepository.getInstance(ApplicationProvider.<Application>getApplicationContext()).getLiveTravel();
        all.observeForever(r -> { });
        assertTrue(AppTestSupport.idleUntil(() -> all.getValue() != null && all.getValue().getResponse() != null));
        for (IncidentsInfo group : all.getValue().getResponse()) {
            if (group.getType().toString().equals("LINE")) {
                return group.getIncident();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Today's cancellations (csl2Status 1) and engineering works (2) make the line group; the icon
     * follows its last incident: none good, works negative, a cancellation orange. A tap asks for
     * the Live Travel c2c status page.
     */
    @Test
    public void iconFollowsTheLineIncidentsAndOpensTheC2cStatus() {
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        PlanJourneyFragment home = host.host(new PlanJourneyFragment());
        ImageView icon = home.getView().findViewById(AppResources.id.livestatus_imageview);
        assertTrue(AppTestSupport.idleUntil(() -> icon.getVisibility() == View.VISIBLE));

        List<Incident> line = lineIncidents();
        int expected = line.isEmpty() ? AppResources.drawable.ic_icon_status_positive
                : line.get(line.size() - 1).getCsl2Status() == 2 ? AppResources.drawable.ic_icon_status_negative
                : AppResources.drawable.ic_icon_status_orange;
        assertEquals(expected, shadowOf(icon.getDrawable()).getCreatedFromResId());

        icon.performClick();
        assertEquals(NavigationViewModel.NavigationPage.LIVE_C2C_STATUS,
                new ViewModelProvider(host).get(NavigationViewModel.class).getSelectedPage().getValue());
    }
}
