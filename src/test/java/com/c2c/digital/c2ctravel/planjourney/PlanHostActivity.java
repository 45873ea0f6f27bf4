package com.c2c.digital.c2ctravel.planjourney;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.BaseActivity;

/** Test-only host for one tab fragment of the plan-journey home tab, named by the "fragment" extra. */
public class PlanHostActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment f = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), getIntent().getStringExtra("fragment"));
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, f, "tab").commitNow();
    }
}
