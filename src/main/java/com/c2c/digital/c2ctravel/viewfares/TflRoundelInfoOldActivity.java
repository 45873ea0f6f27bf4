package com.c2c.digital.c2ctravel.viewfares;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Older TfL information screen, opened for cross-London offers without a fare icon; the layout
 * holds the text.
 */
public class TflRoundelInfoOldActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.tfl_roundel_info_title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_tfl_roundel_info_old);
    }
}
