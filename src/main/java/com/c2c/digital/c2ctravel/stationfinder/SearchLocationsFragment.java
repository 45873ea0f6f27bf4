/*
 * Lets the user pick a station from a filterable list and hands its id back to the hosting
 * activity as a result. onCreateView reads the launching intent, then initializeViewModel
 * subscribes to a station list (the CRS list or the full list, chosen by an intent flag), and
 * setupUI binds the views and reads the remaining intent options. Each time a list arrives,
 * updateRecyclerView narrows it by the isItso/isTvm flags, moves the logged-in user's saved places
 * into a favourites group and rebuilds the adapter. Typing filters that adapter, and a tap returns
 * the station id, the via/avoid choice and any request code, then finishes the activity.
 */
package com.c2c.digital.c2ctravel.stationfinder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.ItemClickSupport;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Place;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.viaAvoidOptions;

import java.util.ArrayList;
import java.util.List;

public class SearchLocationsFragment extends Fragment {
	static final int VIAVOID_CONTACT_REQUEST = 2;

	/**
	 * Stations that match one of the user's saved places, rebuilt on every list update and added
	 * to the adapter apart from the main list.
	 */
	private List<Location> favStations;

	private LinearLayout mLinearLayoutContainButtonViaAvoid;
	private RecyclerView mRecyclerView;
	private View mRootView;
	private EditText mSearchEditText;
	private SearchLocationsViewModel mSearchLocationsViewModel;
	private SearchLocationsAdapter mSearchLocationsAdapter = null;
	private Intent mIntent;
	/**
	 * Sent back through its toString under "viavoid" with every selection, so VIA is what returns
	 * when the user never touches the buttons.
	 */
	private viaAvoidOptions mSelectViaAvoid = viaAvoidOptions.VIA;
	private ImageButton mDeleteLocation;
	private Button mButtonVia,mButtonAvoid;
	private CardView mViaAvoidContainer;
	/**
	 * Compared against the intent's "keyCode" extra: 1, or a missing extra, hides the via/avoid
	 * panel, and 2 shows it.
	 */
	private int mOriginFromToCode = 1;
	private int mViaAvoidCode = 2;
	private boolean mc2cStation=false;
	private boolean tvmStation=false;
	/**
	 * Refreshed by each updateRecyclerView before isFavStation reads it.
	 */
	private List<Place> customersPlaces;
	/**
	 * Taken from the intent's "keyTypeRequest" extra (0 when absent) and passed to every new
	 * adapter.
	 */
	private int keyTypeRequest=0;


	/**
	 * Does nothing when no view has focus, because there is then no window token to hide the
	 * keyboard from.
	 */
	private void closeKeyboard() {
		View view = getActivity().getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}


	/**
	 * Returns an empty list for a missing or logged-out user, so isFavStation finds no match and
	 * every station stays in the main list.
	 */
	private List<Place> getCustomerPlaces() {
		User user = mSearchLocationsViewModel.getUser().getValue();
		if (user != null && user.isUserLogged()) {
			return user.getCustomerPlaces();
		} else {
			return new ArrayList<>();
		}
	}

	/**
	 * Keeps only stations that are both visible and isItso, in their original order.
	 */
	private List<Location> getLocationsItso(List<Location> locations) {
		List<Location> filtredItsoStations  = new ArrayList<>();
		for (Location location : locations) {
			if (location.isVisible() && location.isItso()) {
				filtredItsoStations.add(location);
			}

		}
		return filtredItsoStations;
	}

	/**
	 * Keeps only stations that are both visible and isTvm, in their original order.
	 */
	private List<Location> getLocationsTvm(List<Location> locations) {
		List<Location> filtredTVMStations  = new ArrayList<>();
		for (Location location : locations) {
			if (location.isTvm() && location.isVisible()) {
				filtredTVMStations.add(location);
			}

		}
		return filtredTVMStations;
	}

	/**
	 * Replaces favStations and relies on customersPlaces being set first. Matched stations also
	 * get their nickname from isFavStation.
	 */
	private List<Location> getLocationsWithoutFavouriteStations(List<Location> locations) {
		List<Location> locationsWithoutFavourites = new ArrayList<>();
		favStations=new ArrayList<>();
		for (Location location : locations) {
			if (isFavStation(location)) {
				favStations.add(location);
			} else {
				locationsWithoutFavourites.add(location);
			}
		}

		return locationsWithoutFavourites;
	}

	private void initializeViewModel() {
		this.mSearchLocationsViewModel = ViewModelProviders.of(this).get(SearchLocationsViewModel.class);
		// When the extra is true, the plain CRS list is observed; otherwise the full list arrives
		// through UiCallback's renderData.
		boolean hasFilterMultistation = mIntent.getBooleanExtra("hasFilterMultistation", false);
		if(hasFilterMultistation){
			this.mSearchLocationsViewModel.getLocationsListThatHasCrs().observe(getViewLifecycleOwner(), new Observer<List<Location>>() {
				@Override
				public void onChanged(List<Location> locations) {
					// Text can already be present when the list arrives, for example the
					// preselected name written by updateSearchText, so the clear button is shown
					// to match it.
					if (!mSearchEditText.getText().toString().isEmpty()) {
						mDeleteLocation.setVisibility(View.VISIBLE);
					}

					updateRecyclerView(locations);
				}
			});

		}else {
			this.mSearchLocationsViewModel.getLocations().observe(this, new UiCallback<List<Location>>(getActivity()) {
				@Override
				public void renderData(List<Location> locations) {
					if (!mSearchEditText.getText().toString().isEmpty()) {
						mDeleteLocation.setVisibility(View.VISIBLE);
					}

					updateRecyclerView(locations);
				}
			});
		}

		// Blocks typing while the shared loading flag is true.
		C2CTravel.mIsLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean isLoading) {
				if (isLoading) {
					mSearchEditText.setEnabled(false);
				} else {
					mSearchEditText.setEnabled(true);
				}
			}
		});
	}

	/**
	 * Matches on a string compare: a station with id 123 matches a place whose location id is
	 * "123". The first matching place wins, and its alias becomes the station's nickname.
	 */
	private boolean isFavStation(Location station) {
		for (Place place : customersPlaces) {
			if (place.getLocationId().getId().equals(String.valueOf(station.getId()))) {
				station.setNickname(place.getAlias());
				return true;
			}
		}
		return false;
	}

	/**
	 * Greys out Via, paints Avoid with the rounded blue background and records AVOID for the
	 * result.
	 */
	private void selectAvoidStation(View v) {
		mButtonVia.findViewById(R.id.buttonVia);
		mButtonVia.setBackgroundColor(getResources().getColor(R.color.lightBackground));
		mButtonVia.setTextColor(getResources().getColor(R.color.colorLightGrey));

		mButtonAvoid.findViewById(R.id.buttonAvoid);
		mButtonAvoid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_shape_soft_blue));
		mButtonAvoid.setTextColor(getResources().getColor(R.color.lightBackground));

		mSelectViaAvoid = viaAvoidOptions.AVOID;
	}

	/**
	 * Mirror of selectAvoidStation: highlights Via, greys out Avoid and records VIA.
	 */
	private void selectViaStation(View v) {

		mButtonVia.findViewById(R.id.buttonVia);
		mButtonVia.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_shape_soft_blue));
		mButtonVia.setBackgroundColor(getResources().getColor(R.color.colorSecondarySky));
		mButtonVia.setTextColor(getResources().getColor(R.color.lightBackground));

		mButtonAvoid.findViewById(R.id.buttonAvoid);
		mButtonAvoid.setBackgroundColor(getResources().getColor(R.color.lightBackground));
		mButtonAvoid.setTextColor(getResources().getColor(R.color.colorLightGrey));

		mSelectViaAvoid = viaAvoidOptions.VIA;

	}

	private void setupUI() {
		this.mRecyclerView = mRootView.findViewById(R.id.locationsRecyclerView);
		this.mSearchEditText = mRootView.findViewById(R.id.searchEditText);
		this.mDeleteLocation = mRootView.findViewById(R.id.deleteLocation);
		this.mButtonVia = mRootView.findViewById(R.id.buttonVia);
		this.mViaAvoidContainer = mRootView.findViewById(R.id.via_avoid_container);
		this.mLinearLayoutContainButtonViaAvoid = mRootView.findViewById(R.id.via_avoid_innercontainer);

		mButtonVia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectViaStation(mButtonVia);
			}
		});
		mButtonAvoid = mRootView.findViewById(R.id.buttonAvoid);
		mButtonAvoid.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectAvoidStation(mButtonAvoid);
			}
		});

		this.mSearchEditText.requestFocus();

		// The "keySearchStation" extra names a preselected station (0 when absent). After its
		// first renderData, the observer is removed, so later emissions cannot overwrite what the
		// user types.
		final int returnSearchLocationId = mIntent.getIntExtra("keySearchStation", 0);
		final UiLiveData<Location> locationFromId = this.mSearchLocationsViewModel.getLocationFromId(returnSearchLocationId);
		locationFromId.observe(this, new UiCallback<Location>(getActivity()) {
			@Override
			public void renderData(Location location) {
				if (location != null) {
					updateSearchText(location, mIntent);
				}

				locationFromId.removeObservers(SearchLocationsFragment.this);
			}
		});

		// With keyCode 2 the panel is shown and the toolbar is retitled. Values other than 1 and 2
		// leave both containers as they were inflated.
		if (mIntent.getIntExtra("keyCode", this.mOriginFromToCode) == this.mViaAvoidCode) {
			this.mLinearLayoutContainButtonViaAvoid.setVisibility(View.VISIBLE);
			this.mViaAvoidContainer.setVisibility(View.VISIBLE);
			((SearchLocationsActivity)getActivity()).setToolbarTitle(R.string.via_avoid_simple);
		}

		if (mIntent.getIntExtra("keyCode", this.mOriginFromToCode) == this.mOriginFromToCode) {
			this.mLinearLayoutContainButtonViaAvoid.setVisibility(View.GONE);
			this.mViaAvoidContainer.setVisibility(View.GONE);
		}

		// Once true, mc2cStation stays true, because a false extra never resets it.
		if (mIntent.getBooleanExtra("c2cStations", mc2cStation)) {
			mc2cStation = true;
		}

		keyTypeRequest= mIntent.getIntExtra("keyTypeRequest", 0);

		tvmStation = mIntent.getBooleanExtra("tvmStations", false);

		this.mDeleteLocation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				deleteSearch(mDeleteLocation);
			}
		});

		this.mSearchEditText.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			// Filters by the whole current text. If no list has arrived yet the adapter is null
			// and filtering is skipped. Emptying the field hides only the clear button and leaves
			// the list visible.
			public void onTextChanged(CharSequence input, int start, int before, int count) {
				getActivity().runOnUiThread(() -> {
					String s = mSearchEditText.getText().toString();


					if (mRecyclerView != null && mSearchLocationsAdapter != null) {
						mSearchLocationsAdapter.filter(s);
					}

					if (mSearchEditText.getText().toString().length() >= 1) {
						mRecyclerView.setVisibility(View.VISIBLE);
						mDeleteLocation.setVisibility(View.VISIBLE);
					} else {
						mDeleteLocation.setVisibility(View.GONE);
					}
				});
			}
		});
	}

	/**
	 * Runs on every list emission. With both flags set, the TVM filter runs on the output of the
	 * isItso filter, so only stations passing both remain.
	 */
	private void updateRecyclerView(List<Location> locations) {
		if (mc2cStation) {
			locations = getLocationsItso(locations);
		}

		if (tvmStation) {
			locations = getLocationsTvm(locations);
		}

		final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		this.mRecyclerView.setLayoutManager(layoutManager);

		customersPlaces = getCustomerPlaces();
		favStations=new ArrayList<>();

		// getCustomerPlaces never returns null here, so the list is always split into favourites
		// and the rest.
		List<Location> all_locations = customersPlaces != null ? getLocationsWithoutFavouriteStations(locations) : locations;
		this.mSearchLocationsAdapter = new SearchLocationsAdapter(getActivity(), all_locations,keyTypeRequest);
		this.mRecyclerView.setAdapter(mSearchLocationsAdapter);
		// Favourites go in after the adapter is built, through addFavouriteStation rather than the
		// constructor list.
		for (Location station : favStations) {
			mSearchLocationsAdapter.addFavouriteStation(station);
		}
		
		ItemClickSupport.addTo(this.mRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
			@Override
			public void onItemClicked(RecyclerView recyclerView, int position, View v) {
				//return the selected location to the calling activity
				if (position >= 0) {
					Location selectedLocation = mSearchLocationsAdapter.getItemAt(position);
					final Intent resultIntent = new Intent();
					resultIntent.putExtra("keySearchStation", selectedLocation.getId());
					resultIntent.putExtra("viavoid", mSelectViaAvoid.toString());
					// The request code is forwarded only when the launching intent carried one
					// other than -1.
					if(mIntent.getIntExtra("requestCode",-1)!=-1){
						resultIntent.putExtra("requestCode",mIntent.getIntExtra("requestCode",-1));
					}

					if (getActivity() != null) {
						getActivity().setResult(Activity.RESULT_OK, resultIntent);
					}
				}

				//close activity
				if (getActivity() != null) {
					closeKeyboard();
					getActivity().finish();
				}
			}
		});

		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
		// Guards against stacking one more divider on every rebuild.
		if (this.mRecyclerView.getItemDecorationCount() == 0) {
			this.mRecyclerView.addItemDecoration(dividerItemDecoration);
		}
	}

	/**
	 * Sets the launching intent itself as an OK result, so leaving without a tap hands the caller
	 * back its own extras.
	 */
	private void updateSearchText(Location location, Intent searchResultIntent) {
		this.mSearchEditText.setText(location.getName());
		getActivity().setResult(Activity.RESULT_OK, searchResultIntent);
	}

	/**
	 * Clearing fires onTextChanged, which resets the adapter filter to empty text and hides this
	 * button.
	 */
	public void deleteSearch(View view) {
		this.mSearchEditText.getText().clear();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		this.mRootView = inflater.inflate(R.layout.fragment_search_locations, container, false);
		// initializeViewModel must run before setupUI, which uses the view model. LiveData
		// delivers only once the owner is started, after this method returns, so the observers can
		// safely touch the views that setupUI binds.
		this.mIntent = getActivity().getIntent();
		this.initializeViewModel();
		this.setupUI();
		return mRootView;
	}

	@Override
	public void onDestroy() {
		// Hides the keyboard while the activity can still be reached through getActivity.
		closeKeyboard();
		super.onDestroy();
	}
}
