/*
 * Shows a full-screen dialog with the rover restriction text. onCreate applies the full-screen
 * style before any view exists; onCreateView inflates the layout, sets up a toolbar whose close
 * icon dismisses the dialog, and fills the title and description from string resources. The
 * adapter in this package opens it when a row's restrictions area is tapped.
 */
package com.c2c.digital.c2ctravel.solutionslist.roverticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.AppResources;

public class RoverTicketInfoDialogFragment extends DialogFragment
{
    private View mRootView;
    private TextView mTvRoverDescriptions;
    private String mNameToolbar;
    private String mRestrictions;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog window is built, which is why it is applied in
        // onCreate rather than in onCreateView.
        this.setStyle(DialogFragment.STYLE_NORMAL, AppResources.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the DialogFragment adds the returned view to its own
        // window.
        mRootView = inflater.inflate(AppResources.layout.fragment_roverticket_dialog, container, false);
        mTvRoverDescriptions = mRootView.findViewById(AppResources.id.tv_rover_restrictions);

        Toolbar toolbar = mRootView.findViewById(AppResources.id.toolbar);
        toolbar.setNavigationIcon (AppResources.mipmap.ic_c2c_delete_white);
        // The navigation icon acts as a close button; dismiss() removes both the fragment and its
        // dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });
        toolbar.setTitle(AppResources.string.rover_restrictions_title);
        mTvRoverDescriptions.setText(AppResources.string.rover_restrictions_description);
        return mRootView;
    }
}
