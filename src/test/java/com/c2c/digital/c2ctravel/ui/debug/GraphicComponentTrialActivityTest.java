/*
 * A single Robolectric test that resolves GraphicComponentTrialActivity from an explicit Intent
 * through the package manager, builds it with that Intent, and checks that its container holds
 * exactly one visible JourneyTrackerGenericView.
 */
package com.c2c.digital.c2ctravel.ui.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.livetravel.journeytracker.JourneyTrackerGenericView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The graphic component trial screen, which no route reaches, opens from its Intent and shows the tracker. */
@RunWith(AppTestRunner.class)
public class GraphicComponentTrialActivityTest {

    @Test
    public void opensFromItsIntent() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, GraphicComponentTrialActivity.class);
        // A non-null resolve result shows the package declares the activity, so the Intent can
        // start it without any route in the app.
        assertNotNull(intent.resolveActivityInfo(context.getPackageManager(), 0));
        GraphicComponentTrialActivity trial = Robolectric.buildActivity(GraphicComponentTrialActivity.class, intent).setup().get();
        ViewGroup container = trial.findViewById(R.id.journeytracker_test_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof JourneyTrackerGenericView);
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(container.getChildAt(0).isShown());
    }
}
