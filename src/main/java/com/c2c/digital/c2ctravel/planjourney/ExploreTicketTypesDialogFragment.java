/*
 * Shows a full-screen dialog that lists ticket types, one row per entry of the string array
 * items_explore_ticket_types, and opens a web page for the tapped row. Each row is a
 * FacilitiesCompound carrying the entry's text, a bold style, an icon and its index as a tag. The
 * icon is picked by matching the exact label text. The page is picked from the index that the
 * click listener parses back from the tag. The array's order must therefore match the switch cases
 * 0 to 7, and its wording must match the icon labels.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.common.ExternalLink;
import com.c2c.digital.c2ctravel.ui.FacilitiesCompound;

public class ExploreTicketTypesDialogFragment extends DialogFragment {
    private View mRootView;
    private LinearLayout mContainer;
    private String[] itemName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the dialog is created, for the full-screen style to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, AppResources.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base result is ignored; the inflated layout below is what this method returns.
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(AppResources.layout.fragment_explore_ticket_types, container, false);
        mContainer = mRootView.findViewById(AppResources.id.container);
        // Must run before the loop below, which reads itemName.length.
        createItemList();
        Toolbar toolbar = mRootView.findViewById(AppResources.id.toolbar);
        toolbar.setNavigationIcon(AppResources.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExploreTicketTypesDialogFragment.this.dismiss();
            }
        });
        toolbar.setTitle("Explore ticket types");
        for (int i = 0; i < itemName.length; i++) {//get the length of text array which was used to assign text
            FacilitiesCompound facilitiesCompound = new FacilitiesCompound(getContext());//create the custom layout object and pass current context
            facilitiesCompound.setNameFacility(itemName[i]);
            facilitiesCompound.setBoldText();
            facilitiesCompound.setImageView(getImageView(itemName[i]));
            // The index is stored as a string tag because one shared kind of listener serves every
            // row. For example, the third row gets tag "2", which clickItemCompound maps to case
            // 2.
            facilitiesCompound.setTag(Integer.toString(i));
            // Each row gets its own listener instance, but all behave the same and rely only on
            // the row's tag.
            facilitiesCompound.setOnClickListener(clickItemCompound());
            mContainer.addView(facilitiesCompound);
        }

        return mRootView;
    }

    private View.OnClickListener clickItemCompound() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is parsed back to the row index; an index of 8 or more matches no case
                // and the tap does nothing.
                switch (Integer.parseInt(v.getTag().toString())) {
                    case 0:
                        openExternalLink("https://www.train-operator.example/tickets-and-fares/standard-tickets/");
                        break;
                    case 1:
                        openExternalLink("https://www.train-operator.example/tickets-and-fares/season-tickets/");
                        break;
                    case 2:
                        openExternalLink("https://www.train-operator.example/tickets-and-fares/flexi-season/");
                        break;
                    case 3:
                        openExternalLink("https://www.train-operator.example/tickets-and-fares/off-peak-discounts/");
                        break;
                    case 4:
                        openExternalLink("https://www.train-operator.example/our-network/travelling-in-large-groups/");
                        break;
                    case 5:
                        openExternalLink("https://www.train-operator.example/tickets-and-fares/travelcards/");
                        break;
                    case 6:
                        openExternalLink("https://www.train-operator.example/tickets-and-fares/railcards/");
                        break;
                    case 7:
                        openExternalLink("https://www.train-operator.example/tickets-and-fares/plusbus/");
                        break;
                }
            }
        };
        return clickListener;
    }

    private void createItemList() {
        // Needs the fragment to be attached for getResources; it is called from onCreateView.
        itemName = getResources().getStringArray(AppResources.array.items_explore_ticket_types);
    }

    /**
     * Matches the exact, case-sensitive label text. For example, "Railcards" gives the railcards
     * icon, and any label not listed, such as "railcards", falls through to the circle drawable.
     */
    private int getImageView(String imageName) {
        switch (imageName) {
            case "Off-Peak discounts":
                return AppResources.drawable.ic_c2c_icon_new_off_peak;
            case "Daily tickets":
                return AppResources.drawable.ic_c2c_icon_new_daily_tickets;
            case "Season tickets":
                return AppResources.drawable.ic_c2c_icon_new_season_tickets;
            case "Flexi Season tickets":
                return AppResources.drawable.ic_c2c_icon_new_flexi_season;
            case "Travelling in large groups":
                return AppResources.drawable.ic_c2c_icon_new_travelling_in_groups;
            case "Travelcards":
                return AppResources.drawable.ic_c2c_icon_new_travel_cards;
            case "Railcards":
                return AppResources.drawable.ic_c2c_icon_new_railcards;
            case "PlusBus scheme":
                return AppResources.drawable.ic_c2c_icon_new_plusbus;
        }
        return AppResources.drawable.circle;
    }

private void openExternalLink(String link) {
    // Hands the page to ExternalLink with the hosting activity, which getActivity returns as null
    // once the fragment is detached.
    ExternalLink.open(getActivity(), link);
}

}
