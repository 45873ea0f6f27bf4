/*
 * Adds nothing to SolutionViewModel: its constructor only hands the Application to the parent, so
 * all behaviour is inherited.
 */
package com.c2c.digital.c2ctravel.journeyoptions.fareBreakdown;

import android.app.Application;

import androidx.annotation.NonNull;

import com.c2c.digital.c2ctravel.common.viewmodel.SolutionViewModel;

public class FareBreakDownViewModel extends SolutionViewModel {

    public FareBreakDownViewModel(@NonNull Application application) {
        super(application);
    }
}
