/*
 * Shows SelectionRailcardsFragment inside a toolbar activity whose title is the railcards string.
 */
package com.c2c.digital.c2ctravel.railcards;

import android.os.Bundle;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

public class SelectionRailcardsActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.title_activity_railcards;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_selectionrailcards);

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            SelectionRailcardsFragment fragment = new SelectionRailcardsFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(AppResources.id.railcards_options_activity_container, fragment)
                    .commit();
        }
    }
}
