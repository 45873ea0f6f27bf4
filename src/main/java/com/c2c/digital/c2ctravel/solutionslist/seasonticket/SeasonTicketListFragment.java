/*
 * Lists the season ticket offers matching the current search. It reads the search criteria once
 * from the activity-scoped SeasonTicketListViewModel and fills the origin/destination header. It
 * then observes the season solutions. For each emission, offers of the first solution are filtered
 * by the criteria's periodicity flags. Non-flexi offers are grouped by periodicity, flattened in a
 * fixed order, and followed by flexi offers when the new flexi flag is on. A non-empty result is
 * bound to a new RecyclerView adapter. An empty result shows an alert whose button closes the host
 * activity.
 */
package com.c2c.digital.c2ctravel.solutionslist.seasonticket;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class SeasonTicketListFragment extends Fragment {

    private RecyclerView rv;

    private View mRootView;
    private SeasonTicketListRVAdapter seasonTicketListRVAdapter;

    private OriginDestinationCompound mSeasonOriginDestinationCompound;
    /**
     * Rebuilt on every emission of the season solutions.
     */
    private List<Offer> offerList = new ArrayList<>();

    private SeasonTicketListViewModel mSeasonTicketListVM;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(AppResources.layout.fragment_season_list, container, false);

        rv = mRootView.findViewById(AppResources.id.recycler_view_season_ticket);

        mSeasonOriginDestinationCompound = mRootView.findViewById(AppResources.id.compound_origin_dest_season_list);


        // Scoped to the activity, so the ViewModel, criteria and solutions are shared with
        // SeasonTicketListActivity.
        mSeasonTicketListVM = ViewModelProviders.of(getActivity()).get(SeasonTicketListViewModel.class);
        // This is a snapshot taken when the view is created. The observer below captures it, so
        // later criteria changes do not affect the filtering.
        final SeasonTicketSearchCriteria obtainSearchCriteria = mSeasonTicketListVM.getSeasonCriteria().getValue();
        // The header is filled only when both stations are present. Otherwise the compound keeps
        // its layout defaults.
        if (obtainSearchCriteria != null && obtainSearchCriteria.getOrigin() != null && obtainSearchCriteria.getDestination() != null) {
            mSeasonOriginDestinationCompound.setOrigin(obtainSearchCriteria.getOrigin().getName());
            mSeasonOriginDestinationCompound.setDestination(obtainSearchCriteria.getDestination().getName());
        }
        //Show a double arrow between origin and destination
        mSeasonOriginDestinationCompound.setDoubleArrow(true);

        rv.setHasFixedSize(true);


        mSeasonTicketListVM.getSeasonSolution().observe(this, new UiCallback<List<Solution>>(getActivity()) {
            @Override
            public void renderData(List<Solution> data) {
                Log.d("Observer seasonTicket", "SeasonSolution");
                offerList = new ArrayList<>();
                // Only the first solution is used, so each emitted list must contain at least one
                // solution. An empty list throws IndexOutOfBoundsException here.
                if (data.get(0).getServices().size() > 0) {
                    List<Offer> offersList = new ArrayList<>();
                    HashMap<String, List<Offer>> seasonPeriodicityOffers = new HashMap<>();

                    for (SolutionService solutionService : data.get(0).getServices()) {

                        for (int h = 0; h < solutionService.getOffers().size(); h++) {
                            Offer offer = solutionService.getOffers().get(h);
                            // Flexi offers skip the periodicity checks. They are collected
                            // separately and kept for any search that is not annual.
                            boolean isFlexiType = offer.isFlexi();



                            if (isFlexiType) {

                                if (obtainSearchCriteria != null && !obtainSearchCriteria.isAnnual()) {
                                    offersList.add(offer);
                                }

                            } else {

                                // Non-flexi offers must have a non-null periodicity, or equals
                                // throws. An offer is kept only when its periodicity matches a
                                // flag set in the criteria. For example, with weekly and monthly
                                // set, offers WEEKLY A, ANNUAL B, MONTHLY C give the map
                                // {WEEKLY:[A], MONTHLY:[C]}, and B is dropped. Periodicities other
                                // than the four named are always dropped.
                                if (offer.getPeriodicity().equals("WEEKLY")) {
                                    if (obtainSearchCriteria != null && obtainSearchCriteria.isWeekly()) {
                                        updateSeasonPeriodicityOffers(seasonPeriodicityOffers, offer, "WEEKLY");

                                    }
                                }
                                if (offer.getPeriodicity().equals("MONTHLY")) {
                                    if (obtainSearchCriteria != null && obtainSearchCriteria.isMonthly()) {
                                        updateSeasonPeriodicityOffers(seasonPeriodicityOffers, offer, "MONTHLY");

                                    }
                                }
                                if (offer.getPeriodicity().equals("ANNUAL")) {
                                    if (obtainSearchCriteria != null && obtainSearchCriteria.isAnnual()) {
                                        updateSeasonPeriodicityOffers(seasonPeriodicityOffers, offer, "ANNUAL");

                                    }
                                }
                                if (offer.getPeriodicity().equals("CUSTOM")) {
                                    if (obtainSearchCriteria != null && obtainSearchCriteria.isCustom()) {
                                        updateSeasonPeriodicityOffers(seasonPeriodicityOffers, offer, "CUSTOM");

                                    }
                                }

                            }

                        }
                    }
                    // Flattening fixes the order as weekly, monthly, annual, custom, whatever the
                    // order in the response. The example above becomes [A, C].
                    offerList = getSeasonOfferListFromMap(seasonPeriodicityOffers);

                    // Flexi offers are appended after the periodicity offers only when the flag's
                    // value is true. A flexi offer F in the example gives [A, C, F].
                    if (C2CTravel.isNewFlexiImpl.getValue()) {
                        offerList.addAll(offersList);
                    }

                } else {
                    // A first solution with no services shows the alert straight away, and the
                    // list is left unchanged.
                    showAlertDialog();
                }




                if (offerList != null && offerList.size() > 0) {
                    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                    rv.setLayoutManager(llm);
                    // A new adapter is created on each emission. It receives the filtered offers
                    // plus the full solution list and the ViewModel.
                    seasonTicketListRVAdapter = new SeasonTicketListRVAdapter(getActivity(), mSeasonTicketListVM,offerList, data);
                    rv.setAdapter(seasonTicketListRVAdapter);

                } else if (data.get(0).getServices().size() > 0) {
                    showAlertDialog();

                }

            }
        });
        return mRootView;
    }

    /**
     * Merges the offers of every periodicity into a single list,
     * in weekly, monthly, annual, custom order.
     * @param seasonPeriodicityOffers offers grouped by periodicity
     * @return the merged list
     */
    private List<Offer> getSeasonOfferListFromMap (HashMap<String, List<Offer>> seasonPeriodicityOffers) {
        // A missing key is skipped. Keys other than the four periodicities are never read, so
        // offers stored under them would not appear.
        List<Offer> offerList = new ArrayList<>();
        if (seasonPeriodicityOffers.get("WEEKLY")!=null) {
            offerList.addAll(Objects.requireNonNull(seasonPeriodicityOffers.get("WEEKLY")));
        }
        if (seasonPeriodicityOffers.get("MONTHLY")!=null) {
            offerList.addAll(Objects.requireNonNull(seasonPeriodicityOffers.get("MONTHLY")));
        }
        if (seasonPeriodicityOffers.get("ANNUAL")!=null) {
            offerList.addAll(Objects.requireNonNull(seasonPeriodicityOffers.get("ANNUAL")));
        }
        if (seasonPeriodicityOffers.get("CUSTOM")!=null) {
            offerList.addAll(Objects.requireNonNull(seasonPeriodicityOffers.get("CUSTOM")));
        }
        return offerList;
    }

    /**
     * Gets or creates the list for the periodicity, appends the offer and stores the list back. An
     * existing list is updated in place, so the put only matters the first time. For example, a
     * second WEEKLY offer turns [A] into [A, A2]. The returned map is the one passed in, and
     * callers ignore it.
     */
    private HashMap<String, List<Offer>> updateSeasonPeriodicityOffers(HashMap<String, List<Offer>> seasonPeriodicityOffers, Offer offer, String periodicity) {
        List<Offer> offerList = new ArrayList<>();
        if (seasonPeriodicityOffers.get(periodicity)!=null){
            offerList = seasonPeriodicityOffers.get(periodicity);
        }
        offerList.add(offer);
        seasonPeriodicityOffers.put(periodicity,offerList);
        return seasonPeriodicityOffers;
    }

    /**
     * The positive button dismisses the dialog and finishes the host activity, returning the user
     * to the previous screen. The dialog is added to the activity's fragment manager under the
     * ErrorManager.WARNING tag.
     */
    private void showAlertDialog() {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setTitle(getString(AppResources.string.departures_arrivals_ohdear))
                .setMessage(getString(AppResources.string.alert_season_isavailable_new))
                .setIcon(AppResources.drawable.ic_no_journeys)
                .setPositiveButtonCallback(AppResources.string.button_try_again, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getActivity().finish();
                    }
                });

        fragment.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
