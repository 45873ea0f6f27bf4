package com.c2c.digital.c2ctravel.ui.debug;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job N1: the graphic component trial screen, which no route reaches, opens from its Intent. */
@RunWith(AppTestRunner.class)
public class GraphicComponentTrialActivityTest {

    @Test
    public void opensFromItsIntent() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, GraphicComponentTrialActivity.class);
        assertNotNull(intent.resolveActivityInfo(context.getPackageManager(), 0));
        GraphicComponentTrialActivity trial = Robolectric.buildActivity(GraphicComponentTrialActivity.class, intent).setup().get();
        assertNotNull(trial.findViewById(R.id.journeytracker_test_container));
    }
}
