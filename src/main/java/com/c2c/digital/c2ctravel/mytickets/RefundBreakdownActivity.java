/*
 * Refund breakdown screen: the base activity provides the toolbar, this class the title string and
 * the layout from which the breakdown fragment comes.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Hosts the refund breakdown layout, which supplies RefundBreakdownFragment.
 */
public class RefundBreakdownActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.refund_breakdown;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android requires this superclass call in onCreate and throws when an activity skips it.
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_refund_breakdown);
    }
}
