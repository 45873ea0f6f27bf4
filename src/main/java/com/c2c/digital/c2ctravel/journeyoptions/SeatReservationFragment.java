/*
 * Inflates the seat reservation preferences layout and returns it as the fragment's view, keeping
 * a reference to it but adding no listeners or other state.
 */
package com.c2c.digital.c2ctravel.journeyoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;

public class SeatReservationFragment extends Fragment {

    private View mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        mRootView = inflater.inflate(AppResources.layout.fragment_seat_reservation_preferences, container, false);

        return mRootView;
    }
}
