/*
 * Lists the rover offers found by the search in a RecyclerView. onCreate reads the rover type from
 * the activity's intent and subscribes to the activity-scoped view model's results. When results
 * arrive, it scans every service of every solution for offers whose code matches the type. It then
 * either builds the adapter from the matching offers and the full solution list, or shows a
 * warning that closes the activity. An HTTP 400 from the search shows the message taken from the
 * error body.
 */
package com.c2c.digital.c2ctravel.solutionslist.roverticket;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import timber.log.Timber;

public class RoverTicketListFragment extends Fragment
{
    private RecyclerView rv;
    /**
     * Replaced by each delivered result list; it starts empty so the scan never sees null before
     * data arrives.
     */
    private List<Solution> mSolutions = new ArrayList<>();
    /**
     * 0 selects code RNL and 1 selects RAL; any other value matches an empty code. It stays 0 when
     * the activity, intent or extras are missing, or when the extra is absent.
     */
    private int roverType;
    private RoverTicketListViewModel mRoverTicketListViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null)
        {
            roverType = getActivity().getIntent().getExtras().getInt("roverType", 0);
        }

        // With the fragment as owner, LiveData delivers values only once the fragment is started,
        // which comes after onCreateView has set rv.
        getSearchResults();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View v = inflater.inflate(AppResources.layout.fragment_rover_ticket_list, container, false);
        rv = v.findViewById(AppResources.id.recycler_view_rover_ticket);
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's items
        // change.
        rv.setHasFixedSize(true);

        return v;
    }

    /**
     * This method is responsible to get total list of rover solution
     */
    private void getSearchResults()
    {
        // requireActivity() scopes the view model to the activity, so this fragment, the activity
        // and the adapter share one instance and its LiveData. It throws if the fragment is not
        // attached.
        mRoverTicketListViewModel = new ViewModelProvider(requireActivity()).get(RoverTicketListViewModel.class);

        mRoverTicketListViewModel.getRoverSolution().observe(this, new UiCallback<List<Solution>>(getActivity()){

            @Override
            public void renderData(List<Solution> data)
            {
                mSolutions = data;
                showSearchResults();
            }

            @Override
            public void renderError(Throwable t)
            {
                // If the service returns a business error then show the error message sent from the
                // services. Otherwise handle the error through the base class.
                if (t instanceof HttpException &&
                        ((HttpException) t).code() == 400)
                {
                    C2CTravel.stopLoading();
                    try
                    {
                        String errorMsg = ((HttpException) t).response().errorBody().string();
                        ServiceOutcome serviceOutcome = GsonConverter.getGsonBuilder().fromJson(errorMsg, ServiceOutcome.class);
                        ErrorManager.getErrorManager(getActivity()).showError(AppResources.string.alert_title_error_generic, serviceOutcome.getMessage());
                    }
                    catch (IOException e)
                    {
                        // Reading the body failed, so the exception is logged at debug level and
                        // the base class handles the original error.
                        Timber.d(e);
                        super.renderError(t);
                    }
                }
                else
                {
                    super.renderError(t);
                }
            }

        });
    }

    /**
     * split the offer list with rover type
     */
    private void showSearchResults()
    {
        mRoverTicketListViewModel.getRoverSearchCriteria().getValue();
        List<Offer> roverSolution = new ArrayList<>();
        boolean isRoverAvailable = false;
        // Example: roverType 1 gives RAL, while roverType 5 gives an empty code, which matches
        // only offers whose code is empty.
        String offerCode = (roverType == 0 ? "RNL" : (roverType == 1 ? "RAL" : ""));
        for (Solution solution : mSolutions)
        {
            if (!solution.getServices().isEmpty())
            {
                List<SolutionService> uniqueServices = solution.getServices();
                // Every matching offer of every service is added in the order found. One solution
                // can add several offers or none, so roverSolution can be longer or shorter than
                // mSolutions.
                for (SolutionService service : uniqueServices)
                {
                    for (int j = 0; j < service.getOffers().size(); j++)
                    {
                        Offer offer = service.getOffers().get(j);
                        if (offer.getCode().equals(offerCode))
                        {
                            roverSolution.add(offer);
                            // A single match anywhere is enough to show the list.
                            isRoverAvailable = true;
                        }
                    }
                }
            }
        }

        // With no match the list is never built, and the warning dialog ends the activity once it
        // is confirmed.
        if(!isRoverAvailable)
        {
            showAlertDialog();
        }
        else
        {
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            rv.setLayoutManager(llm);
            // The adapter gets the filtered offers plus the unfiltered solutions and pairs the two
            // lists by position.
            RoverTicketListRVAdapter adapter = new RoverTicketListRVAdapter(getActivity(), mRoverTicketListViewModel, roverSolution, mSolutions);
            rv.setAdapter(adapter);
        }
    }

    /**
     * The method to show the alert dialog
     */
    private void showAlertDialog()
    {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.setTitle(getString(AppResources.string.alert_title_warning_no_caps))
                .setMessage(getString(AppResources.string.alert_season_isavailable))
                .setIcon(AppResources.drawable.ic_no_journeys)
                .setPositiveButtonCallback(AppResources.string.confirm_read_messagge, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        // Confirming closes the hosting activity, which returns the user to the
                        // previous screen.
                        getActivity().finish();
                    }
                });
        // Shown through the activity's fragment manager under the ErrorManager warning tag.
        alertDialogFragment.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
    }
}
