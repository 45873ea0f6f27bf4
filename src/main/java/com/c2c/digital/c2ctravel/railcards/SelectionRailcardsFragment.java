/*
 * Lets the user pick one railcard from a dialog list and set how many adults and children it
 * covers, then hands that choice back to the hosting activity as JSON. onCreate loads the railcard
 * list through the view model and copies each name into railcardNames, so the names the dialog
 * shows and railcardsNew share the same positions. Picking a railcard copies its minimum and
 * maximum passenger limits into fields and resets both counters to the minimums. The add and
 * remove listeners then keep the combined count at 8 or less and each count within its railcard's
 * limits. The Done button runs validateForm, which either finishes the activity with the result or
 * shows an error dialog.
 */
package com.c2c.digital.c2ctravel.railcards;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.ExternalLink;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.c2c.digital.c2ctravel.data.RailcardType;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;
import com.c2c.digital.c2ctravel.passengers.PassengersOptionsActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.NumberSelectorCompound;
import com.c2c.digital.c2ctravel.ui.PinkInfoBoxCompound;
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;
import com.c2c.digital.c2ctravel.util.Validator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SelectionRailcardsFragment extends Fragment implements View.OnClickListener {

    private ButtonCompound mBtnDoneRailcards;
    private View mRootView;
    private SelectionRailcardsOptionViewModel mRailcardsOptionVM;
    private RowButtonCompound mTvRailcardSelection;
    /**
     * Replaced by each non-null value the search criteria observer receives.
     */
    private TicketSearchCriteria ticketSearchCriteria = new TicketSearchCriteria();
    private int mAdultsCountRailcards;
    private int mChildCountRailcards;
    private int sumRailcard;
    private NumberSelectorCompound mAdultSelector, mChildSelector;
    private LiveData<TicketSearchCriteria> mLiveTicketSearchCriteria;
    /**
     * Starts with the not-selected type and is replaced when a dialog row is tapped; validateForm
     * builds the returned Railcard from its type.
     */
    private Railcard railcardCurrentlySelected = new Railcard(RailcardType.RAILCARD_NOT_SELECTED.name);
    private PinkInfoBoxCompound pinkInfoBoxCompound;
    /**
     * Same order as railcardNames, so a dialog position indexes straight into this list; null if
     * the view model had no railcards when the fragment was created.
     */
    private List<RailcardNew> railcardsNew;
    /**
     * Limits of the selected railcard; all four stay 0 until one is picked, so the add guards
     * (count < max) and remove guards (count > min) reject every press until then.
     */
    private int mMinAdults;
    private int mMinChild;
    private int mMaxAdults;
    private int mMaxChild;

    private static final int RAILCARD_REQUEST = 0;

    /**
     * Filled once in initializeViewModel; each dialog's adapter reads this list.
     */
    private List<String> railcardNames = new ArrayList<>();

    private void initializeViewComponents() {
        mBtnDoneRailcards = mRootView.findViewById(R.id.btnRailcards);
        mTvRailcardSelection = mRootView.findViewById(R.id.rbc_railcard_selection);
        mAdultSelector = mRootView.findViewById(R.id.railcard_adult_selection_compound);
        mChildSelector = mRootView.findViewById(R.id.railcard_child_selection_compound);

        mAdultSelector.setTitle(getString(R.string.adultpassengers));
        mChildSelector.setTitle(getString(R.string.childpassengers));

        mAdultSelector.addClickListenerToAddButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds only while the total is under 8 and adults are under the railcard's
                // maximum; for example, with 3 adults and 5 children the total is 8 and the press
                // does nothing.
                if (((mAdultsCountRailcards + mChildCountRailcards) < 8 && mAdultsCountRailcards < mMaxAdults)){
                    mAdultSelector.addOne();
                    mAdultsCountRailcards++;

                    // Once the total reaches 8, both add buttons are disabled so neither selector
                    // can push it past the cap.
                    if (mAdultsCountRailcards + mChildCountRailcards == 8) {
                        mAdultSelector.disableButton("add");
                        mChildSelector.disableButton("add");
                    }
                    // After an add, the remove button of each selector whose count is above zero
                    // is enabled again.
                    if (mAdultsCountRailcards + mChildCountRailcards > 0) {
                        if (mAdultsCountRailcards > 0) {
                            mAdultSelector.enableButton("remove");
                        }
                        if (mChildCountRailcards > 0) {
                            mChildSelector.enableButton("remove");
                        }
                    }
                }
            }
        });

        mChildSelector.addClickListenerToAddButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the adult add: the total must be under 8 and children under the
                // railcard's child maximum.
                if (((mChildCountRailcards + mAdultsCountRailcards) < 8 && mChildCountRailcards < mMaxChild)){
                    mChildSelector.addOne();
                    mChildCountRailcards++;

                    if ((mChildCountRailcards + mAdultsCountRailcards) == 8) {
                        mAdultSelector.disableButton("add");
                        mChildSelector.disableButton("add");
                    }
                    if ((mChildCountRailcards + mAdultsCountRailcards) > 0) {
                        if (mAdultsCountRailcards > 0) {
                            mAdultSelector.enableButton("remove");
                        }
                        if (mChildCountRailcards > 0) {
                            mChildSelector.enableButton("remove");
                        }
                    }
                }
            }
        });

        mAdultSelector.addClickListenerToRemoveButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Removes only when the total is non-zero and adults are above both the railcard
                // minimum and zero; for example, with a minimum of 1 and 1 adult the press is
                // ignored.
                if (!(((mAdultsCountRailcards + mChildCountRailcards)) == (0))
                        && mAdultsCountRailcards > mMinAdults && mAdultsCountRailcards > 0) {
                    mAdultSelector.removeOne();
                    mAdultsCountRailcards = decrementAdult(mAdultsCountRailcards);

                    // With one passenger left, both remove buttons are disabled.
                    if ((mAdultsCountRailcards + mChildCountRailcards) == 1) {

                        mAdultSelector.disableButton("remove");
                        mChildSelector.disableButton("remove");

                    }

                    // A removal always leaves the total under 8, so both add buttons come back;
                    // the add guards still enforce each railcard maximum.
                    if (((mAdultsCountRailcards + mChildCountRailcards)) < 8) {
                        mAdultSelector.enableButton("add");
                        mChildSelector.enableButton("add");
                    }
                }
            }
        });

        mChildSelector.addClickListenerToRemoveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the adult remove, checked against the child minimum.
                if (!(((mAdultsCountRailcards + mChildCountRailcards)) == (0)) && mChildCountRailcards > mMinChild && mChildCountRailcards > 0) {
                    mChildSelector.removeOne();
                    mChildCountRailcards = decrementChild(mChildCountRailcards);

                    if ((mAdultsCountRailcards + mChildCountRailcards) == 1) {

                        mAdultSelector.disableButton("remove");
                        mChildSelector.disableButton("remove");
                    }
                    if (((mAdultsCountRailcards + mChildCountRailcards)) < 8) {
                        mAdultSelector.enableButton("add");
                        mChildSelector.enableButton("add");
                    }
                }
            }
        });

        pinkInfoBoxCompound = mRootView.findViewById(R.id.pink_info_box_compound);
        // The link part of the text opens an external help page through ExternalLink when tapped.
        pinkInfoBoxCompound.setContentWithLink(
                "Railcard restrictions",
                "Some Railcards have specific restrictions on the times you can travel. Check out our FAQ page ",
                "here",
                " to avoid being caught out.",
                () -> ExternalLink.open(getActivity(), "https://www.railoperator.example/help_centre/tickets/what-travel-restrictions-are-there-on-my-railcard/"));

        // Handling selection of Railcards via Alert Dialog, set Alert Dialog View
        mTvRailcardSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Collect and display all Railcards Available
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // A fresh dialog layout is inflated on each tap, with no parent, and attached
                // through builder.setView.
                View view = getLayoutInflater().inflate(R.layout.fragments_railcards, null);
                builder.setTitle("Select Railcard:");
                builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                final ListView railcardListView = view.findViewById(R.id.listview);
                // The adapter shows railcardNames in order, so a tapped position matches the same
                // index in railcardsNew.
                final ArrayAdapter<String> listViewAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, railcardNames);
                listViewAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                railcardListView.setAdapter(listViewAdapter);
                listViewAdapter.notifyDataSetChanged();
                builder.setView(view);

                final AlertDialog dialog = builder.create();
                dialog.show();

                // Handling click of the Alert Dialog Selection Element
                railcardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Set the selected Railcard to the textview string
                        String selectedFromList = (String) (railcardListView.getItemAtPosition(position));
                        // Uses the tapped position to index railcardsNew, which relies on
                        // railcardNames having been built from that list in the same order.
                        railcardCurrentlySelected = new Railcard(railcardsNew.get(position).getName());
                        // Copies the limits of the entry whose name equals the selected type; if
                        // two entries share a name, the last one wins.
                        for (RailcardNew railcardNew : railcardsNew) {
                            if (railcardCurrentlySelected.getType().equals(railcardNew.getName())) {
                                mMaxAdults = railcardNew.getMaxAdults();
                                mMaxChild = railcardNew.getMaxChild();
                                mMinAdults = railcardNew.getMinAdults();
                                mMinChild = railcardNew.getMinChild();
                            }
                        }
                        // Resets the counters to the new railcard's minimums so they start inside
                        // its limits; for example, a minimum of 1 adult and 0 children shows 1 and
                        // 0.
                        setMinAndMaxPassengers();
                        mTvRailcardSelection.setResultText(selectedFromList);
                        mTvRailcardSelection.setResultTextBold(false);
                        mTvRailcardSelection.setResultTextColor(R.color.brownish_grey_two);
                        dialog.dismiss();
                    }
                });
            }
        });

        mBtnDoneRailcards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateForm();
            }
        });

        // The initial result text is the placeholder that validateForm treats as no selection.
        mTvRailcardSelection.changeImageViewDrawable(R.drawable.ic_c2c_forward_brownish_gray);
        mTvRailcardSelection.setImageOrientation(90);
        mTvRailcardSelection.setEndImageDimensions(14, 22);
        mTvRailcardSelection.setResultText("Select Railcards");
    }

    private void initializeViewModel() {
        mRailcardsOptionVM = new ViewModelProvider(this).get(SelectionRailcardsOptionViewModel.class);
        // The cached list may be null; in that case railcardNames stays empty and the dialog shows
        // no rows for this fragment instance.
        railcardsNew = mRailcardsOptionVM.getRailcards();
        if (railcardsNew != null){
            for (RailcardNew railcardNew : railcardsNew){
                railcardNames.add(railcardNew.getName());
            }
        }

    }

    /**
     * Sets both the selector displays and the counters to the railcard minimums so the two stay in
     * step.
     */
    private void setMinAndMaxPassengers(){
        mAdultSelector.setTotalValue(mMinAdults);
        mAdultsCountRailcards = mMinAdults;
        mChildSelector.setTotalValue(mMinChild);
        mChildCountRailcards = mMinChild;
    }

    /**
     * Sets the ticketSearchCriteria in the model
     */
    private void updateViewModel(TicketSearchCriteria ticketSearchCriteria) {
        mLiveTicketSearchCriteria.removeObservers(getActivity());
        mRailcardsOptionVM.update(ticketSearchCriteria);
    }

    /**
     * Validates the railcard selection. When valid, the selected railcard and passenger counts are
     * returned to the calling activity as JSON and the activity is finished; otherwise an error
     * dialog is shown.
     *
     * @return true if the form has been properly validated.
     */
    private boolean validateForm() {
        // A picked railcard replaces the placeholder text with its name, so either a failed text
        // check or the placeholder still showing means nothing was chosen.
        if (Validator.checkGenericTextField(mTvRailcardSelection.getResultText()) && !mTvRailcardSelection.getResultText().equals("Select Railcards")) {
            mTvRailcardSelection.setBackgroundResource(R.drawable.input_without_errors);
            // Bundles the selected type with the current adult and child counts.
            Railcard railcard = new Railcard(railcardCurrentlySelected.getType(), mAdultsCountRailcards, mChildCountRailcards);

            // Return the selected railcard to the calling activity
            Intent intent = new Intent(getActivity(), PassengersOptionsActivity.class);
            // The Railcard is serialised with Gson and stored under the key railcardSelected.
            intent.putExtra("railcardSelected", toJson(railcard));
            // The result is set with RAILCARD_REQUEST as the result code, and the activity is then
            // finished so the caller receives it.
            getActivity().setResult(RAILCARD_REQUEST, intent);
            getActivity().finish();
            return true;
        }
        // No railcard selected: show an error
        else {
            mTvRailcardSelection.setBackgroundResource(R.drawable.input_with_errors);
            final AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            alertDialogFragment.setTitle("Railcards error");
            alertDialogFragment.setMessage("Please enter a railcard");
            alertDialogFragment.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialogFragment.show(getActivity().getSupportFragmentManager(), "");
            return false;
        }
    }

    /**
     * Returns adult minus one, or adult unchanged when it is 0 or less, so the count never drops
     * below zero from here.
     */
    public int decrementAdult(int adult) {
        if (adult > 0) {
            adult = adult - 1;
        }
        return adult;
    }

    /**
     * Returns child minus one unless child is exactly 0.
     */
    public int decrementChild(int child) {
        if (child != 0) {
            child = child - 1;
        }
        return child;
    }

    /**
     * Returns the value plus one while it is below 4; values of 4 or more come back unchanged.
     */
    public int incrementAdultChild(int adult) {
        if (adult < 4) {
            adult = adult + 1;
        }
        return adult;
    }

    public int incrementChild(int child) {
        if (child < 4) {
            child = child + 1;
        }
        return child;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observed with the view's lifecycle owner so updates stop when the view is destroyed;
        // each non-null value zeroes both selector displays and is stored in ticketSearchCriteria.
        mLiveTicketSearchCriteria = mRailcardsOptionVM.getTicketSearchCriteria();
        mLiveTicketSearchCriteria.observe(getViewLifecycleOwner(), new Observer<TicketSearchCriteria>() {
            @Override
            public void onChanged(@Nullable TicketSearchCriteria searchCriteria) {
                if (searchCriteria != null) {

                    mAdultSelector.setTotalValue(0);
                    mChildSelector.setTotalValue(0);
                    ticketSearchCriteria = searchCriteria;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so railcardNames is filled before any dialog can open, and
        // mRailcardsOptionVM exists before onActivityCreated uses it.
        initializeViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_selection_railcards_option, container, false);
        // mRootView must be assigned first because initializeViewComponents looks up every view
        // through it.
        initializeViewComponents();
        return mRootView;
    }

    /**
     * Builds a new Gson on every call and serialises the Railcard's fields.
     */
    public String toJson(Railcard railcard) {
        Gson gson = new Gson();
        return gson.toJson(railcard);
    }
}
