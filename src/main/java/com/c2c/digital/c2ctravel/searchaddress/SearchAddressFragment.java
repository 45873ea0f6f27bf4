/*
 * Runs a postcode address search and lets the user pick one result, which is returned to the
 * calling activity. onCreateView inflates the layout, gets the activity-scoped
 * SearchAddressViewModel and then observes its search for the postcode in the intent extra
 * "PassPostCode"; the view model must exist before the search starts. Each delivered result
 * rebuilds the list adapter. A click splits the chosen string into address lines, city and county,
 * puts them in the result intent and finishes the activity. A null result or an HTTP 400 or 404
 * shows a not-found alert that closes the activity.
 */
package com.c2c.digital.c2ctravel.searchaddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.ItemClickSupport;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.FindAddress;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AddressPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import retrofit2.HttpException;

public class SearchAddressFragment extends Fragment {

    /**
     * Passed as the result code to setResult together with the chosen address extras.
     */
    private static final int RETURN_FIND_ADDRESS = 14;
    private View mRootView;
    private RecyclerView mRecyclerView;
    private SearchAddressAdapter mSearchAddressAdapter;
    private  SearchAddressViewModel searchAddressViewModel;
    private AddressPOJO postalCodePOJO;
    private DeliveryMethodPOJO deliveryMethodPOJO;
    private LocationRepository locationRepository;
    private LiveData liveData;

    /**
     * Replaced on every delivered result; the click listener reads it when a click happens, so
     * clicks use the latest list.
     */
    private SearchAddressAdapter searchAddressAdapter = null;

    public SearchAddressFragment() {
        // Required empty public constructor
    }



    /**
     * Closing the alert also finishes the activity, so a search that fails leaves the screen.
     */
    private void showAlertPostCodeNotFount() {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.setTitle(getString(R.string.postcode_not_found));
        alertDialogFragment.setMessage(getString(R.string.alert_postecode_not_found));
        alertDialogFragment.setPositiveButtonCallback(R.string.alert_button_close,(dialog, which) ->  {
            dialog.dismiss();
            getActivity().finish();
        });
        alertDialogFragment.show(getActivity().getSupportFragmentManager(), ErrorManager.ERROR);

    }
    public void initializeViewComponents () {
        String query = getActivity().getIntent().getStringExtra("PassPostCode");

        mRecyclerView = mRootView.findViewById(R.id.recyclerView_search_address);
        // Observed with this fragment as the lifecycle owner, so that updates stop when the
        // fragment's lifecycle ends.
        searchAddressViewModel.searchAddress(query).observe(this, new UiCallback<FindAddress>(getActivity()) {
            @Override
            public void renderData(FindAddress content) {
                // A null result shows the alert, but the list is still set up, with an adapter
                // that reports zero rows.
                if (content == null) {
                   showAlertPostCodeNotFount();
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                mRecyclerView.setLayoutManager(linearLayoutManager);
                searchAddressAdapter = new SearchAddressAdapter(getActivity(),content);
                mRecyclerView.setAdapter(searchAddressAdapter);
                ItemClickSupport.addTo(mRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {


                        //  CREATE AN ARRAY FOR THE SEARCHADAPTER I.E INDIVIDUAL LIST ITEMS.


                        String itemAt = searchAddressAdapter.getItemAt(position);
                        String addressData [] = itemAt.split(",");
                        int addressLength = addressData.length;
                        String addressLine1 = null, addressLine2 = null, addressLine3= null, city = null, county = null;
                        String town = null;
                        for( int i= 0 ; i < addressData.length ; i++ ) {


                            // Empty parts are skipped, and the field they would fill stays null.
                            if ( !addressData[i].isEmpty()) {
                                if (i == 0 ) {
                                    addressLine1 = addressData[i];
                                }

                                else if (i == addressLength-1){
                                    // replaceFirst removes only the first space, e.g. "
                                    // Northshire" becomes "Northshire".
                                    county = addressData[i].replaceFirst(" ","");
                                }
                                else if (i == addressLength-2) {
                                    city = addressData[i].replaceFirst(" ","");
                                    // With seven parts, the town at index 4 is read before the
                                    // city at index 5, so it can be put in front of it, e.g. town
                                    // "Oldtown" and city "Newcity" become "Oldtown, Newcity".
                                    if (town != null )
                                        city = town + ", " + city;
                                }
                                else if ( i == 1)
                                    addressLine2 = addressData[i].replaceFirst(" ","");

                                else if (i == 2)
                                    addressLine3 = addressData[i].replaceFirst(" ","");

                                else if (i == 4)
                                    if(!addressData[i].equals(" ")) {
                                        town = addressData[i].replaceFirst(" ","");
                                    }
                            }

                        }

                        // Fields that stayed null are still added as extras, so the receiver gets
                        // null for them; the town is sent only as part of the city.
                        Intent intent = new Intent();

                        intent.putExtra("keyAddress1",addressLine1);

                        intent.putExtra("keyAddress2", addressLine2);

                        intent.putExtra("keyAddress3", addressLine3);

                        intent.putExtra("keySearchCity", city);
                        intent.putExtra("keySearchCounty", county);
                        // The result is set before finish so that it reaches the activity that
                        // started this one.
                        getActivity().setResult(RETURN_FIND_ADDRESS, intent);
                        getActivity().finish();
                    }
                });

            }

            @Override
            public void renderError(Throwable throwable) {
                 // HTTP 400 and 404 count as an unknown postcode: loading is stopped and the same
                 // alert as for a null result is shown, in place of the default error handling.
                 if (throwable instanceof HttpException) {
                     HttpException httpException = (HttpException)throwable;
                     if (httpException.code() == 400 || httpException.code() == 404) {
                         C2CTravel.stopLoading();
                         showAlertPostCodeNotFount();
                         return;
                     }
                 }
                 // Any other error goes to UiCallback's default handling, with a callback that
                 // finishes the activity when its dialog is acted on.
                 super.renderError(throwable, dialog -> {
                     getActivity().finish();

                 });
            }
        });
    }

    public void initializeViewModel() {
        // Scoped to the activity, so the fragment gets the same instance as anything else in that
        // activity that asks for it.
        searchAddressViewModel = ViewModelProviders.of(getActivity()).get(SearchAddressViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Method Intialise the custom Adapters and process address search based on Postcode.
        // On Click address returned based on postcode address search.
        mRootView = inflater.inflate(R.layout.fragment_deliverymethod_search_address, container, false);
        // Must run before initializeViewComponents, which calls the view model.
        initializeViewModel();
        initializeViewComponents();

        return mRootView;
    }
}
