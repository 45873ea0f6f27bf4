package com.c2c.digital.c2ctravel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Toolbar activity whose content is one fragment, getMainContentFragment(), put in
 * content_layout_container.
 */
public abstract class BaseToolbarFragmentActivity extends BaseToolbarActivity {

    /**
     * @return the fragment shown below the toolbar
     */
    protected abstract Fragment getMainContentFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(AppResources.id.content_layout_container, getMainContentFragment())
                    .commit();
        }
    }
}
