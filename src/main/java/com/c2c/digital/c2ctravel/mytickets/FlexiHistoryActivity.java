/*
 * Flexi purchase history screen with no state of its own; it names the toolbar title and sets the
 * layout that carries the history fragment.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Hosts the flexi purchase history layout, which supplies FlexiHistoryFragment.
 */
public class FlexiHistoryActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        // Being a string resource, the title can be translated per device locale.
        return AppResources.string.flexi_purchasehistory;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_flexi_history);
    }
}
