/*
 * A full-screen dialog that shows one block of incident text passed in its arguments, with a
 * toolbar whose navigation icon closes it.
 */
package com.c2c.digital.c2ctravel.livetravel.c2cstatus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.AppResources;

public class LiveTravelDialogFragment extends DialogFragment {

    private TextView mTvModeDetail;
    private String myValue;
    private String mFIString;
    private View mRootView;

    public LiveTravelDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen style; setStyle has to run before the dialog is created, which
        // is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, AppResources.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(AppResources.layout.fragment_livetravel_dialog, container, false);
        mTvModeDetail = mRootView.findViewById(AppResources.id.tv_more_details_lie_travel);
        Toolbar toolbar = mRootView.findViewById(AppResources.id.toolbar);
        toolbar.setNavigationIcon(AppResources.mipmap.ic_c2c_delete_white);
        // The close icon dismisses the dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     dismiss();
                                                 }
                                             }
        );
        toolbar.setTitle(AppResources.string.incident_details);
        // Arguments must be set before the dialog is shown. The text is read from "Key", the same
        // string as the status fragment's KEY constant.
        Bundle mArgs = getArguments();
        myValue = mArgs.getString("Key");
        mTvModeDetail.setText(myValue);
        return mRootView;
    }
}
