/*
 * Hosts the address search screen: it supplies the toolbar title to BaseToolbarActivity and
 * inflates the screen's layout, with no other logic of its own.
 */
package com.c2c.digital.c2ctravel.searchaddress;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.R;

public class SearchAddressActivity extends BaseToolbarActivity {


    @Override
    protected int getToolbarTitleResourceId() {
        return R.string.searchAddress;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliverymethod_search_address);
    }
}
