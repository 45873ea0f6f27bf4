/*
 * Shows the flexi offers found for the current search. When the view is created, the fragment
 * reads the shared FlexiTicketListViewModel's criteria once to fill the origin–destination header.
 * It then observes the search results and turns them into adapter rows: each service that holds a
 * flexi offer becomes a row. If no flexi offer is found, an alert tells the user, and confirming
 * it finishes the host activity.
 */
package com.c2c.digital.c2ctravel.solutionslist.flexiticket;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.FlexiSearchCriteria;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.ArrayList;
import java.util.List;

public class FlexiTicketListFragment extends Fragment {

	private RecyclerView rv;
	private FlexiTicketListViewModel mFlexiTicketListViewModel;
	private FlexiTicketListRVAdapter flexiTicketListRVAdapter;
	private View mRootView;
	private FlexiSearchCriteria flexiSearchCriteriaSolution;
	private List<Solution> mSolutionList;
	private OriginDestinationCompound mOriginDestinationCompound;
	private Solution mActiveTravelSolution;


	private void showAlertDialog() {
		AlertDialogFragment alert = new AlertDialogFragment();
		alert.setTitle(getString(R.string.alert_flexi_not_available))
				.setMessage(getString(R.string.alert_flexi_isavailable))
				.setIcon(R.drawable.ic_no_journeys)
				.setPositiveButtonCallback(
						R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								// Confirming closes the whole host activity, not only the dialog,
								// because the list has nothing to show.
								getActivity().finish();
							}
						});
		alert.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		mRootView = inflater.inflate(R.layout.fragment_flexi_ticket_list, container, false);
		rv = mRootView.findViewById(R.id.recycler_view_flexi_ticket);
		mOriginDestinationCompound = mRootView.findViewById(R.id.compound_origin_dest_flexi_season_list);
		// The ViewModel is scoped to the activity, so this fragment shares the activity's instance
		// and its search state.
		mFlexiTicketListViewModel = ViewModelProviders.of(getActivity()).get(FlexiTicketListViewModel.class);
		rv.setHasFixedSize(true);

		// This is a snapshot taken when the view is created; criteria that arrive later do not
		// update the header.
		flexiSearchCriteriaSolution = mFlexiTicketListViewModel.getFlexiSearchCriteria().getValue();

		if (flexiSearchCriteriaSolution != null) {
			// Both ends must be present, otherwise the header keeps its layout defaults instead of
			// showing only half a route.
			if (flexiSearchCriteriaSolution.getOrigin() != null && flexiSearchCriteriaSolution.getDestination() != null) {
				mOriginDestinationCompound.setOrigin(flexiSearchCriteriaSolution.getOrigin().getName());
				mOriginDestinationCompound.setDestination(flexiSearchCriteriaSolution.getDestination().getName());
			}
		}
		mOriginDestinationCompound.setDoubleArrow(true);

		mFlexiTicketListViewModel.getFlexiSolution().observe(this, new UiCallback<List<Solution>>(
				getActivity()) {

			@Override
			public void renderData(List<Solution> data) {
				// A service is added once for each flexi offer it contains, so a service with two
				// flexi offers gives two rows. Solutions with no services add nothing.
				List<SolutionService> offerList = new ArrayList<>();
				boolean isFlexi = false;
				for (Solution item : data) {
					if (!item.getServices().isEmpty()) {
						for(SolutionService service : item.getServices()) {
							for (int i = 0 ; i < service.getOffers().size() ;i++) {
							Offer offer = service.getOffers().get(i);
								if (offer.isFlexi()){
									offerList.add(service);
									isFlexi = true;
								}
							}
						}
					}
				}
				// This also covers an empty result list, because then the loops never set the
				// flag.
				if (!isFlexi) {
					showAlertDialog();
				} else {
					LinearLayoutManager llm = new LinearLayoutManager(getActivity());
					rv.setLayoutManager(llm);
					// Each new result replaces the layout manager and the adapter. The adapter
					// receives both the row services and the full solution list, because a tap
					// pairs the offer with a solution from that list.
					flexiTicketListRVAdapter = new FlexiTicketListRVAdapter(getActivity(), mFlexiTicketListViewModel, offerList, data);
					rv.setAdapter(flexiTicketListRVAdapter);
				}
			}
		});
		return mRootView;
	}
}
