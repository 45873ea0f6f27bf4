/*
 * Ticket details screen that holds no state itself; its layout brings in the details fragment and
 * it gives the toolbar a title resource.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Hosts the ticket details layout, which supplies TicketDetailsFragment.
 */
public class TicketDetailsActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.ticket_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating this layout creates the declared fragment, so the details page appears only
        // from here on.
        setContentView(AppResources.layout.activity_ticket_details);
    }
}
