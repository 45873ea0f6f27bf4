/*
 * Displays a station's onward-travel and accessibility notes as a list of titled sections.
 * onCreate parses the host activity's "toFromNotes" intent extra, a JSON string, into a
 * ToFromNotes object and obtains the activity-scoped LiveTravelViewModel. onCreateView inflates
 * the layout, binds every title, body and divider in setupUI, then runs setupData. setupData fills
 * each body with the first entry of the matching notes list, or hides that section when the list
 * is null or empty. setupUI must run before setupData because setupData reads only the fields that
 * setupUI assigns.
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.ToFromNotes;
import com.c2c.digital.c2ctravel.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ToFromFragment extends Fragment
{
    /**
     * Root of the inflated layout, assigned in onCreateView and searched by setupUI; it is null
     * until onCreateView runs.
     */
    private View mRootView;
    private FragmentActivity mContext;
    /**
     * Parsed once in onCreate and read by setupData; it is null when the intent has no
     * "toFromNotes" extra, because Gson returns null for null input.
     */
    private ToFromNotes toFromNotes;
    /**
     * Obtained with the activity as owner, so every fragment of the same activity that asks for
     * LiveTravelViewModel gets this same instance.
     */
    private LiveTravelViewModel mLiveTravelViewModel;

    //Views
    private TextView mRailReplacementTitle, mRailReplacementView;
    /**
     * Each section has a title and a body view; setupData shows or hides the two together.
     */
    private TextView mTaxiRankTitle, mTaxiRankView;
    private TextView mOnwardTravelTitle, mOnwardTravelView;
    private TextView mMetroServicesTitle, mMetroServicesView;
    private TextView mAirportTitle, mAirportView;
    private TextView mPortTitle, mPortView;

    private TextView mCycleHireTitle, mCycleHireView;
    private TextView mImpairedMobilityTitle, mImpairedMobilityView;
    private TextView mStepFreeTitle, mStepFreeView;
    private TextView mStepFreeCoverageTitle, mStepFreeCoverageView;
    private TextView mStationHelplineTitle, mStationHelplineView;
    private TextView mAccessibleTaxisTitle, mAccessibleTaxisView;

    private TextView mNearestTitle, mNearestView;

    /**
     * One divider per section, in setupUI order from rail replacement (mDivider13) to accessible
     * taxis (mDivider24); the nearest-station section has no divider. The field numbers do not
     * match the layout ids: mDivider14 is bound to divider1, mDivider19 to divider8, and so on.
     */
    private View mDivider13;
    private View mDivider14;
    private View mDivider15;
    private View mDivider16;
    private View mDivider17;
    private View mDivider18;
    private View mDivider19;
    private View mDivider20;
    private View mDivider21;
    private View mDivider22;
    private View mDivider23;
    private View mDivider24;

    /**
     * Runs before onCreateView, so toFromNotes is already parsed when setupData reads it.
     * getActivity() must be non-null here, which holds while the fragment is attached.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //Parse the notes passed in the activity's intent.
        toFromNotes = fromJson(getActivity().getIntent().getStringExtra("toFromNotes"));

        //Initialise ViewModel (Common Across Fragments)
        initViewModel();
    }

    /**
     * Builds a fresh view hierarchy on every call and refills it from the toFromNotes parsed in
     * onCreate. A recreated view therefore shows the same data without parsing it again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(AppResources.layout.fragment_from_to_station, container, false);

        // setupUI must come first: setupData would throw a NullPointerException on any view field
        // left unbound.
        setupUI();
        setupData();

        return mRootView;
    }

    /**
     * Binds every section's title, body and divider from mRootView, so onCreateView must assign
     * mRootView first. A missing id would leave its field null, and setupData would then fail when
     * it shows or hides that section.
     */
    private void setupUI()
    {
        mRailReplacementTitle = mRootView.findViewById(AppResources.id.rail_replacement_title);
        mRailReplacementView = mRootView.findViewById(AppResources.id.rail_replacement_view);
        mDivider13 = mRootView.findViewById(AppResources.id.divider13);

        mTaxiRankTitle = mRootView.findViewById(AppResources.id.taxi_rank_title);
        mTaxiRankView = mRootView.findViewById(AppResources.id.taxi_rank_view);
        mDivider14 = mRootView.findViewById(AppResources.id.divider1);

        mOnwardTravelTitle = mRootView.findViewById(AppResources.id.onward_travel_title);
        mOnwardTravelView = mRootView.findViewById(AppResources.id.onward_travel_view);
        mDivider15 = mRootView.findViewById(AppResources.id.divider2);

        mMetroServicesTitle = mRootView.findViewById(AppResources.id.metro_services_title);
        mMetroServicesView = mRootView.findViewById(AppResources.id.metro_services_view);
        mDivider16 = mRootView.findViewById(AppResources.id.divider3);

        mAirportTitle = mRootView.findViewById(AppResources.id.airport_title);
        mAirportView = mRootView.findViewById(AppResources.id.airport_view);
        mDivider17 = mRootView.findViewById(AppResources.id.divider4);

        mPortTitle = mRootView.findViewById(AppResources.id.port_title);
        mPortView = mRootView.findViewById(AppResources.id.port_view);
        mDivider18 = mRootView.findViewById(AppResources.id.divider5);

        mCycleHireTitle = mRootView.findViewById(AppResources.id.cycle_hire_title);
        mCycleHireView = mRootView.findViewById(AppResources.id.cycle_hire_view);
        mDivider19 = mRootView.findViewById(AppResources.id.divider8);

        mImpairedMobilityTitle = mRootView.findViewById(AppResources.id.impaired_mobility_title);
        mImpairedMobilityView = mRootView.findViewById(AppResources.id.impaired_mobility_tv);
        mDivider20 = mRootView.findViewById(AppResources.id.divider9);

        mStepFreeTitle = mRootView.findViewById(AppResources.id.step_free_title);
        mStepFreeView = mRootView.findViewById(AppResources.id.step_free_tv);
        mDivider21 = mRootView.findViewById(AppResources.id.divider_step);

        mStepFreeCoverageTitle = mRootView.findViewById(AppResources.id.step_free_coverage_title);
        mStepFreeCoverageView = mRootView.findViewById(AppResources.id.step_free_coverage_tv);
        mDivider22 = mRootView.findViewById(AppResources.id.divider_coverage);

        mStationHelplineTitle = mRootView.findViewById(AppResources.id.station_helpline_title);
        mStationHelplineView = mRootView.findViewById(AppResources.id.station_helpline_tv);
        mDivider23 = mRootView.findViewById(AppResources.id.divider_helpline);

        mAccessibleTaxisTitle = mRootView.findViewById(AppResources.id.accessible_taxis_title);
        mAccessibleTaxisView = mRootView.findViewById(AppResources.id.accessible_taxis_tv);
        mDivider24 = mRootView.findViewById(AppResources.id.divider_accessible_taxis);

        mNearestTitle = mRootView.findViewById(AppResources.id.nearest_title);
        mNearestView = mRootView.findViewById(AppResources.id.nearest_tv);
    }

    /**
     * Applies one rule to each of the thirteen sections. A non-empty list shows only its first
     * element, rendered through Utils.setTextViewHTML, and any later elements are ignored. A null
     * or empty list sets the title, body and divider to GONE. For example, a taxi rank list of
     * ["Rank A", "Rank B"] shows only "Rank A", while [] hides the whole taxi rank section.
     */
    private void setupData()
    {
        // When the notes are null, no section is filled or hidden, so every view keeps what the
        // layout defines.
        if(toFromNotes != null)
        {
            // Rail replacement services
            if ((toFromNotes.getRailReplacementServices() != null) && !toFromNotes.getRailReplacementServices().isEmpty())
            {
                // Only index 0 is shown; the isEmpty check above guarantees that get(0) cannot
                // throw.
                Utils.setTextViewHTML(getActivity(), mRailReplacementView, toFromNotes.getRailReplacementServices().get(0));
            }
            else
            {
                mRailReplacementTitle.setVisibility(View.GONE);
                mRailReplacementView.setVisibility(View.GONE);
                mDivider13.setVisibility(View.GONE);
            }

            // taxi rank
            if ((toFromNotes.getTaxiRank() != null) && !toFromNotes.getTaxiRank().isEmpty())
            {
                Utils.setTextViewHTML(getActivity(), mTaxiRankView, toFromNotes.getTaxiRank().get(0));
            }
            else
            {
                mTaxiRankView.setVisibility(View.GONE);
                mTaxiRankTitle.setVisibility(View.GONE);
                mDivider14.setVisibility(View.GONE);
            }

            // Onward Travel
            if ((toFromNotes.getOnwardTravel() != null) && !toFromNotes.getOnwardTravel().isEmpty())
            {
                Utils.setTextViewHTML(getActivity(), mOnwardTravelView, toFromNotes.getOnwardTravel().get(0));
            }
            else
            {
                mOnwardTravelTitle.setVisibility(View.GONE);
                mOnwardTravelView.setVisibility(View.GONE);
                mDivider15.setVisibility(View.GONE);
            }

            // Metro services
            if ((toFromNotes.getMetroServices() != null) && !toFromNotes.getMetroServices().isEmpty())
            {
                Utils.setTextViewHTML(getActivity(), mMetroServicesView, toFromNotes.getMetroServices().get(0));
            }
            else
            {
                mMetroServicesTitle.setVisibility(View.GONE);
                mMetroServicesView.setVisibility(View.GONE);
                mDivider16.setVisibility(View.GONE);
            }

            // Airport
            if ((toFromNotes.getAirport() != null) && !toFromNotes.getAirport().isEmpty())
            {
                Utils.setTextViewHTML(getActivity(), mAirportView, toFromNotes.getAirport().get(0));
            }
            else
            {
                mAirportView.setVisibility(View.GONE);
                mAirportTitle.setVisibility(View.GONE);
                mDivider17.setVisibility(View.GONE);

            }

            // Port
            if ((toFromNotes.getPort() != null) && !toFromNotes.getPort().isEmpty())
            {
                Utils.setTextViewHTML(getActivity(), mPortView, toFromNotes.getPort().get(0));
            }
            else
            {
                mPortTitle.setVisibility(View.GONE);
                mPortView.setVisibility(View.GONE);
                mDivider18.setVisibility(View.GONE);
            }

            // Cycle Hire
            if ((toFromNotes.getCycleHire() != null) && !toFromNotes.getCycleHire().isEmpty())
            {
                Utils.setTextViewHTML(getActivity(), mCycleHireView, toFromNotes.getCycleHire().get(0));
            }
            else
            {
                mCycleHireView.setVisibility(View.GONE);
                mCycleHireTitle.setVisibility(View.GONE);
                mDivider19.setVisibility(View.GONE);
            }

            // Impaired mobility
            if ((toFromNotes.getImpairedMobilitySetDown() != null) && !toFromNotes.getImpairedMobilitySetDown().isEmpty())
            {
                Utils.setTextViewHTML(getActivity(), mImpairedMobilityView, toFromNotes.getImpairedMobilitySetDown().get(0));
            }
            else
            {
                mImpairedMobilityView.setVisibility(View.GONE);
                mImpairedMobilityTitle.setVisibility(View.GONE);
                mDivider20.setVisibility(View.GONE);
            }

            // Step free access
            if ((toFromNotes.getStepFreeAccess() != null) && !toFromNotes.getStepFreeAccess().isEmpty())
            {
                Utils.setTextViewHTML(getActivity(), mStepFreeView, toFromNotes.getStepFreeAccess().get(0));
            }
            else
            {
                mStepFreeView.setVisibility(View.GONE);
                mStepFreeTitle.setVisibility(View.GONE);
                mDivider21.setVisibility(View.GONE);
            }

            // Step free coverage
            if ((toFromNotes.getStepFreeAccessCoverage() != null) && (!toFromNotes.getStepFreeAccessCoverage().isEmpty()))
            {
                Utils.setTextViewHTML(getActivity(), mStepFreeCoverageView, toFromNotes.getStepFreeAccessCoverage().get(0));
            }
            else
            {
                mStepFreeCoverageView.setVisibility(View.GONE);
                mStepFreeCoverageTitle.setVisibility(View.GONE);
                mDivider22.setVisibility(View.GONE);
            }

            // Station Helpline
            if ((toFromNotes.getStationHelpline() != null) && !toFromNotes.getStationHelpline().isEmpty())
            {
                Utils.setTextViewHTML(getActivity(), mStationHelplineView, toFromNotes.getStationHelpline().get(0));
            }
            else
            {
                mStationHelplineView.setVisibility(View.GONE);
                mStationHelplineTitle.setVisibility(View.GONE);
                mDivider23.setVisibility(View.GONE);
            }

            // Accessible Taxis
            if ((toFromNotes.getAccessibleTaxis() != null) && !toFromNotes.getAccessibleTaxis().isEmpty())
            {
                Utils.setTextViewHTML(getActivity(), mAccessibleTaxisView, toFromNotes.getAccessibleTaxis().get(0));
            }
            else
            {
                mAccessibleTaxisView.setVisibility(View.GONE);
                mAccessibleTaxisTitle.setVisibility(View.GONE);
                mDivider24.setVisibility(View.GONE);
            }

            // Nearest Station
            if ((toFromNotes.getNearestStationWithMoreFacilities() != null) && !toFromNotes.getNearestStationWithMoreFacilities().isEmpty())
            {
                Utils.setTextViewHTML(getActivity(), mNearestView, toFromNotes.getNearestStationWithMoreFacilities().get(0));
            }
            else
            {
                // This section has no divider, so only its title and body are hidden.
                mNearestView.setVisibility(View.GONE);
                mNearestTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns a single ToFromNotes object, not a list; the TypeToken of this non-generic class
     * gives the same Type as ToFromNotes.class. Null or empty input yields null. Malformed JSON
     * makes Gson throw JsonSyntaxException, which propagates out of onCreate.
     */
    private ToFromNotes fromJson(String json)
    {
        // Uses the Gson instance supplied by GsonConverter, so any custom deserializers it
        // registers apply here.
        Gson gson = GsonConverter.getGsonBuilder();
        Type listType = new TypeToken<ToFromNotes>() {}.getType();

        return gson.fromJson(json, listType);
    }


    /**
     * Keyed on the activity rather than the fragment, so the ViewModel outlives this fragment and
     * is shared with its sibling fragments.
     */
    private void initViewModel()
    {
        mLiveTravelViewModel = new ViewModelProvider(getActivity()).get(LiveTravelViewModel.class);
    }
}
