/*
 * Shows the explanation cards for a fare's icon code. onCreate takes the code from the host
 * activity's "fareIcon" extra, and onCreateView inflates the layout and looks up the cards.
 * onActivityCreated runs after both and makes the matching cards visible, so the views must
 * already exist by then.
 */
package com.c2c.digital.c2ctravel.viewfares;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;

public class TflRoundelInfoFragment extends Fragment {


    private View mRootView;


    private CardView travelcard, roundel, noRoundel;
    private ConstraintLayout texts;
    private String fareIcon;


    public void initializeViewComponents() {
        travelcard = mRootView.findViewById(AppResources.id.travelcard_meaning);
        roundel = mRootView.findViewById(AppResources.id.roundel_meaning);
        noRoundel = mRootView.findViewById(AppResources.id.no_roundel_meaning);
        texts = mRootView.findViewById(AppResources.id.texts);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Codes "TTI", "TC" and "TTNI" each reveal one card; any other non-empty code changes
        // nothing. With no code, every card plus the text block is shown, e.g. when the extra was
        // absent.
        if (fareIcon != null && !fareIcon.isEmpty()) {
            if (fareIcon.equals("TTI"))
                roundel.setVisibility(View.VISIBLE);

            if (fareIcon.equals("TC"))
                travelcard.setVisibility(View.VISIBLE);

            if (fareIcon.equals("TTNI"))
                noRoundel.setVisibility(View.VISIBLE);

        } else {
            roundel.setVisibility(View.VISIBLE);
            travelcard.setVisibility(View.VISIBLE);
            noRoundel.setVisibility(View.VISIBLE);
            texts.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        // An empty extra leaves fareIcon null, so it is handled the same as a missing one.
        if (intent.getStringExtra("fareIcon") != null && !intent.getStringExtra("fareIcon").isEmpty())
            this.fareIcon = intent.getStringExtra("fareIcon");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(AppResources.layout.activity_tfl_roundel_info, container, false);


        initializeViewComponents();

        return mRootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
