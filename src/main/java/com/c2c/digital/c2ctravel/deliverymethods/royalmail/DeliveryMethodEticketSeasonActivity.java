/*
 * Shows the season e-ticket delivery screen by giving the base toolbar activity its title resource
 * and inflating the season e-ticket layout in onCreate.
 */
package com.c2c.digital.c2ctravel.deliverymethods.royalmail;

import android.os.Bundle;

import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.AppResources;

public class DeliveryMethodEticketSeasonActivity extends BaseToolbarActivity {

	@Override
	protected int getToolbarTitleResourceId() {
		return AppResources.string.title_activity_delivery_method_eticket;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.layout.activity_deliverymethod_eticket_season);

	}
	
	
}
