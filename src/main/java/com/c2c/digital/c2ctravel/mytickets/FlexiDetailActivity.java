/*
 * Hosts the flexi ticket detail screen: it sets the ticket_details string as the toolbar title and
 * inflates activity_flexi_detail as its content.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.os.Bundle;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

public class FlexiDetailActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.ticket_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_flexi_detail);
    }
}
