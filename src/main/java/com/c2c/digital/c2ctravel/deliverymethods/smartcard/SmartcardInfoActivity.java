/*
 * Shows a fixed information screen: getToolbarTitleResourceId supplies the toolbar title, and
 * onCreate inflates the activity_smartcardinfo layout.
 */
package com.c2c.digital.c2ctravel.deliverymethods.smartcard;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Information screen about smartcard delivery; the layout holds the text.
 */
public class SmartcardInfoActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.title_info_delivery_method_smart_card;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No fragment transaction is made here, since the layout supplies the whole content.
        setContentView(AppResources.layout.activity_smartcardinfo);
    }
}
