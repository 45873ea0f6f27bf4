/*
 * Debug screen that inflates a test layout and adds one JourneyTrackerGenericView to its
 * container. The view is built in code rather than from XML, and is sized to fill the container's
 * width and wrap its own content height.
 */
package com.c2c.digital.c2ctravel.ui.debug;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.livetravel.journeytracker.JourneyTrackerGenericView;

public class GraphicComponentTrialActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_graphic_component_trial);
        LinearLayout containerLayout = findViewById(R.id.journeytracker_test_container);

        JourneyTrackerGenericView view = new JourneyTrackerGenericView(this);

        // Layout params must be LinearLayout params because the parent is a LinearLayout; full
        // width, height decided by the view itself.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        containerLayout.addView(view);
    }

}
