package com.c2c.digital.c2ctravel.livetravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.data.TFLLineStatus;
import com.c2c.digital.c2ctravel.livetravel.c2cstatus.C2CStatusFragment;
import com.c2c.digital.c2ctravel.livetravel.c2cstatus.IncidentCountExpandableListView;
import com.c2c.digital.c2ctravel.livetravel.tubestatus.TubeStatusFragment;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** The c2c line status and incidents, read more, and the status of the London lines. */
@RunWith(AppTestRunner.class)
public class LineStatusTest {

    private FragmentHostActivity mHost;

    @Before
    public void setUp() {
        mHost = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StubServer.setClock(null);
    }

    /**
     * On a Monday the Sunday works are planned ones (group 4); on a Sunday they'd be today's. Before
     * the first train nothing is cancelled: a good service, with the planned works still listed.
     */
    @Test
    public void engineeringWorksAreListedAndReadMoreShowsThem() {
        StubServer.setClock(Clock.fixed(Instant.parse("2026-12-14T03:00:00Z"), ZoneOffset.UTC));
        C2CStatusFragment status = mHost.host(C2CStatusFragment.newInstance());
        ExpandableListView list = status.getView().findViewById(AppResources.id.incidentInfoView);
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        assertEquals(6, groups.getGroupCount());
        assertTrue(AppTestSupport.idleUntil(() -> groups.getChildrenCount(4) > 0));
        assertEquals(mHost.getString(AppResources.string.label_good_service),
                ((TextView) status.getView().findViewById(AppResources.id.c2c_line)).getText().toString());
        assertTrue(groups.getChild(4, 0).toString().length() > 0);
        assertTrue(readMore(list, 4).contains("Engineering works between Upminster and Shoeburyness"));
        // the good service of group 0 reads more as the incidents do
        assertEquals("Good service on all c2c routes.", ((IncidentCountExpandableListView) groups.getChild(0, 0)).getIncidentTitle());
        assertTrue(readMore(list, 0).contains("No cancellations or engineering works on c2c routes today."));
    }

    /** A refresh, as the pull runs it, brings the next day's incidents, and Read more opens those. */
    @Test
    public void refreshedStatusReadsMoreOfTheNewIncidents() {
        StubServer.setClock(Clock.fixed(Instant.parse("2026-12-14T03:00:00Z"), ZoneOffset.UTC));
        C2CStatusFragment status = mHost.host(C2CStatusFragment.newInstance());
        ExpandableListView list = status.getView().findViewById(AppResources.id.incidentInfoView);
        TextView line = status.getView().findViewById(AppResources.id.c2c_line);
        assertTrue(AppTestSupport.idleUntil(() -> list.getExpandableListAdapter().getChildrenCount(0) > 0));
        assertTrue(readMore(list, 0).contains("No cancellations or engineering works on c2c routes today."));

        // Sunday night, before the first train: today's engineering works are the line's incident
        StubServer.setClock(Clock.fixed(Instant.parse("2026-12-20T01:00:00Z"), ZoneOffset.UTC));
        status.ObserverLiveTravel();
        assertTrue(AppTestSupport.idleUntil(() -> mHost.getString(AppResources.string.label_major_disruption)
                .contentEquals(line.getText())));
        assertTrue(readMore(list, 0).contains("Engineering works between Upminster and Shoeburyness"));
    }

    /** Taps Read more under the group's first incident and returns the text of the dialog it opens. */
    private String readMore(ExpandableListView list, int group) {
        list.expandGroup(group);
        list.performItemClick(list.getExpandableListAdapter().getChildView(group, 0, true, null, list),
                list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0)), 0);
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, C2CStatusFragment.TAG_PASS) != null));
        DialogFragment dialog = AppTestSupport.dialog(mHost, C2CStatusFragment.TAG_PASS);
        dialog.dismiss();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, C2CStatusFragment.TAG_PASS) == null));
        return dialog.getArguments().getString(C2CStatusFragment.KEY);
    }

    @Test
    public void everyLondonLineHasAStatus() {
        TubeStatusFragment tube = mHost.host(TubeStatusFragment.newInstance());
        ExpandableListView list = tube.getView().findViewById(AppResources.id.tube_status_expListView);
        assertTrue(AppTestSupport.idleUntil(() -> list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() == 15));
        TFLLineStatus first = (TFLLineStatus) list.getExpandableListAdapter().getGroup(0);
        assertEquals("Bakerloo", first.getName());
        assertNotNull(first.getLineStatuses().get(0).getStatusSeverityDescription());
    }
}
