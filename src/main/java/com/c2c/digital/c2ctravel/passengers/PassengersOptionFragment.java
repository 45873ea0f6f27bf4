/*
 * Lets the user pick adult and child passenger counts (at most 8 combined) and attach railcards,
 * then checks the railcard passengers against those counts before handing the search criteria
 * back. onCreate fetches the activity-scoped view model and a snapshot of its criteria, and
 * onCreateView inflates the layout and wires the selectors, buttons and view model observers.
 * onActivityCreated observes the criteria to sync the selector totals and build the railcard list.
 * The select button stores the current counts and launches the railcard picker, whose result
 * onActivityResult appends to the list. The done button runs controllRailacard, which on success
 * sets the close flag and updates the view model, so the criteria observer then finishes the host
 * activity.
 */
package com.c2c.digital.c2ctravel.passengers;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.railcards.SelectionRailcardsActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.NumberSelectorCompound;
import com.c2c.digital.c2ctravel.util.Validator;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PassengersOptionFragment extends Fragment {

    /**
     * Request code for the railcard picker; onActivityResult only handles results that carry this
     * code.
     */
    private static final int RAILCARD_REQUEST = 13;
    private ButtonCompound mSelectRailcardsBtn;
    private ButtonCompound mBtnSendPassengers;
    private TextView mTvSelectedRailcards;
    private NumberSelectorCompound mAdultSelector;
    private NumberSelectorCompound mChildSelector;
    private PassengersOptionViewModel mPassengersOptionVM;
    private TextView mTvChildCount, mTvAdultsCount, mTvNoRailcard;
    private ImageButton mImgBtnMinusAdults, mImgBtnPlusAdults, mImgBtnMinusChildren, mImgBtnPlusChildren;
    private View mRootView;
    private RecyclerView mRVRailcard;

    private RailcardItemAdapter railcardItemAdapter;
    /**
     * Mirror of the two selector totals. The add and remove handlers change these in step with the
     * selectors, so the 8-passenger cap and button states are decided from them.
     */
    private int mAdultsCount, mChildCount;
    /**
     * Set by the view model observers in initializeViewComponents and increased in
     * onActivityResult.
     */
    private int mTotAdultsRailcard, mTotChildRailcard;
    private TicketSearchCriteria mTicketSearchCriteria;

    /**
     * Railcards currently attached and checked by controllRailacard. It is replaced by the
     * selected-railcard observer and by createRecyclerView, and appended to by onActivityResult.
     */
    List<Railcard> mSelectedRailcards = new ArrayList<>();
    /**
     * Fresh copies of the selected railcards, built in createRecyclerView and handed to both the
     * adapter and the view model.
     */
    private List<Railcard> mRailcardSelectList = new ArrayList<>();
    List<Railcard> railcardListPassenger = new ArrayList<>();
    private int numAdult, numChild;
    /**
     * Written in createRecyclerView and compared against the passenger counts in
     * controllRailacard.
     */
    private int summAdultsRailcard, summChildRailcard;

    Railcard myRailcard = new Railcard("", 0, 0);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered against the view lifecycle, so it stops delivering when the view is
        // destroyed. One observer both syncs the UI and closes the screen once returnResult has
        // set the flag.
        mPassengersOptionVM.getTicketSearchCriteria().observe(getViewLifecycleOwner(), new Observer<TicketSearchCriteria>() {
            @Override
            public void onChanged(@Nullable final TicketSearchCriteria ticketSC) {

                if (ticketSC != null) {

                    railcardListPassenger = ticketSC.getSelectedRailcards();

                    // The selector is only pushed a new total when it differs from the criteria,
                    // which leaves an already-matching selector untouched.
                    if (mAdultSelector.getTotalValue() != ticketSC.getAdults()) {
                        mAdultsCount = ticketSC.getAdults();
                        mAdultSelector.setTotalValue(mAdultsCount);
                    }

                    if (mChildSelector.getTotalValue() != ticketSC.getChildren()) {
                        mChildCount = ticketSC.getChildren();
                        mChildSelector.setTotalValue(mChildCount);
                    }

                    // The snapshot taken in onCreate is null when the LiveData had no value yet. A
                    // second observer then stores the first non-null value before building the
                    // list, because createRecyclerView does nothing while mTicketSearchCriteria is
                    // null.
                    if (mTicketSearchCriteria == null) {
                        //TicketSearchCriteria has not been initialized, so get data first
                        mPassengersOptionVM.getTicketSearchCriteria().observe(getViewLifecycleOwner(), new Observer<TicketSearchCriteria>() {
                            @Override
                            public void onChanged(TicketSearchCriteria tsc) {
                                if (tsc != null) {
                                    mTicketSearchCriteria = tsc;
                                }
                                createRecyclerView(ticketSC);
                            }
                        });
                    } else {
                        createRecyclerView(ticketSC);
                    }


                }

                // Runs on every emission, including a null one. The flag is cleared before
                // finishing so that later emissions from the shared view model do not finish the
                // activity again.
                if (mPassengersOptionVM.isCloseFragment()) {
                    // close this fragment
                    C2CTravel.stopLoading();
                    mPassengersOptionVM.setCloseFragment(false);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }

        });
    }

    /**
     * Builds the railcard list only when the stored criteria already holds at least one railcard;
     * otherwise the RecyclerView keeps whatever adapter it had. The check uses
     * mTicketSearchCriteria, but the cards are copied from the ticketSC argument.
     */
    private void createRecyclerView(TicketSearchCriteria ticketSC) {

        if (mTicketSearchCriteria != null && mTicketSearchCriteria.getSelectedRailcards().size() > 0) {

            mSelectedRailcards = ticketSC.getSelectedRailcards();
            mRailcardSelectList = new ArrayList<>();

            // Each card is copied into a new Railcard with the same type and counts, so the
            // adapter and view model get separate objects from the ones in the criteria list.
            for (int i = 0; i < mSelectedRailcards.size(); i++) {
                Railcard railcardCopy = new Railcard(mSelectedRailcards.get(i).getType(),
                        mSelectedRailcards.get(i).getNumAdults(),
                        mSelectedRailcards.get(i).getNumChildren());
                mRailcardSelectList.add(railcardCopy);

                //used for total for all railcards for validation
                summAdultsRailcard = numAdult + mSelectedRailcards.get(i).getNumAdults();
                summChildRailcard = numChild + mSelectedRailcards.get(i).getNumChildren();
            }

            // The layout manager is set before the adapter so the RecyclerView can lay out items
            // as soon as the adapter is attached.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mRVRailcard.setLayoutManager(layoutManager);
            railcardItemAdapter = new RailcardItemAdapter(getContext(), mRailcardSelectList, mPassengersOptionVM, 0, true);

            // The copied list goes to the view model, and the adapter is given the same view model
            // for its own updates.
            mPassengersOptionVM.setRailcardSelcted(mRailcardSelectList);

            mRVRailcard.setAdapter(railcardItemAdapter);
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must exist before onCreateView, because initializeViewComponents
        // registers observers on it.
        initializeViewModel();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(
                AppResources.layout.fragment_passengers_options,
                container,
                false
        );

        initializeViewComponents();
        return mRootView;
    }

    private void initializeViewComponents() {

        mRVRailcard = mRootView.findViewById(AppResources.id.rv_railcard_selected);
        mSelectRailcardsBtn = mRootView.findViewById(AppResources.id.selectRailcardsBtn);
        mBtnSendPassengers = mRootView.findViewById(AppResources.id.btn_done_passengers);
        mTvSelectedRailcards = mRootView.findViewById(AppResources.id.tv_selected_railcards);
        mAdultSelector = mRootView.findViewById(AppResources.id.adult_selection_compound);
        mChildSelector = mRootView.findViewById(AppResources.id.child_selection_compound);

        mAdultSelector.setTitle(getString(AppResources.string.adultpassengers));

        mChildSelector.setTitle(getString(AppResources.string.childpassengers));

        // Keeps mSelectedRailcards pointing at the latest non-null list published by the view
        // model, such as the one set by createRecyclerView or onActivityResult.
        mPassengersOptionVM.getSelectedRailcard().observe(getViewLifecycleOwner(), new Observer<List<Railcard>>() {
            @Override
            public void onChanged(@Nullable final List<Railcard> railcards) {

                if (railcards != null) {
                    mSelectedRailcards = railcards;
                }
            }
        });

        // The two totals arrive as separate LiveData streams and are unboxed straight into the int
        // fields.
        mPassengersOptionVM.totalPassengerRailcard().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer adultsRailcard) {

                mTotAdultsRailcard = adultsRailcard;
            }
        });

        mPassengersOptionVM.getChildPassenger().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer childRailcard) {

                mTotChildRailcard = childRailcard;
            }
        });

        // Before leaving for the picker, the current counts and railcards are written into the
        // live criteria and pushed back through update, so the state can be restored from the view
        // model afterwards.
        mSelectRailcardsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SelectionRailcardsActivity.class);

                TicketSearchCriteria criteria = mPassengersOptionVM.getTicketSearchCriteria().getValue();

                mAdultsCount = mAdultSelector.getTotalValue();
                mChildCount = mChildSelector.getTotalValue();

                //assign values to model to save the state
                criteria.setAdults(mAdultsCount);
                criteria.setChildren(mChildCount);
                criteria.setSelectedRailcards(mSelectedRailcards);

                updateViewModel(criteria);

                // Launched for a result so onActivityResult can pick up the chosen railcard under
                // RAILCARD_REQUEST.
                startActivityForResult(intent, RAILCARD_REQUEST);
            }
        });

        mBtnSendPassengers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counts are written onto the live criteria object, but controllRailacard
                // writes its result into mTicketSearchCriteria before publishing it.
                TicketSearchCriteria criteria = mPassengersOptionVM.getTicketSearchCriteria().getValue();

                mAdultsCount = mAdultSelector.getTotalValue();
                mChildCount = mChildSelector.getTotalValue();

                //assign values to model to save the state
                criteria.setAdults(mAdultsCount);
                criteria.setChildren(mChildCount);

                controllRailacard();

            }
        });

        //add passenger (Adult)
        mAdultSelector.addClickListenerToAddButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Adults and children share a cap of 8. For example, with 5 adults and 2 children
                // a tap gives 6+2=8, and both add buttons are then disabled.
                if (mAdultsCount + mChildCount < 8) {
                    mAdultSelector.addOne();
                    mAdultsCount += 1;

                    if (mChildCount + mAdultsCount == 8) {
                        mAdultSelector.disableButton("add");
                        mChildSelector.disableButton("add");
                    }
                    // After an add the total is always above zero, so this branch re-enables or
                    // disables each remove button by whether its own count is positive.
                    if (mChildCount + mAdultsCount > 0) {
                        if (mAdultsCount > 0) {
                            mAdultSelector.enableButton("remove");
                        } else {
                            mAdultSelector.disableButton("remove");
                        }

                        if (mChildCount > 0) {
                            mChildSelector.enableButton("remove");
                        } else {
                            mChildSelector.disableButton("remove");
                        }
                    }
                }

            }
        });
        //add passenger (Child)
        mChildSelector.addClickListenerToAddButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same cap and button logic as the adult add handler, applied to the child count.
                if (mAdultsCount + mChildCount < 8) {
                    mChildSelector.addOne();
                    mChildCount += 1;

                    if (mChildCount + mAdultsCount == 8) {
                        mAdultSelector.disableButton("add");
                        mChildSelector.disableButton("add");
                    }

                    if (mChildCount + mAdultsCount > 0) {
                        if (mAdultsCount > 0) {
                            mAdultSelector.enableButton("remove");

                        } else {
                            mAdultSelector.disableButton("remove");
                        }

                        if (mChildCount > 0) {
                            mChildSelector.enableButton("remove");
                        } else {
                            mChildSelector.disableButton("remove");
                        }
                    }
                }
            }
        });
        //remove passenger (Adult)
        mAdultSelector.addClickListenerToRemoveButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Removing is ignored when both counts are zero. When the total drops to 1, both
                // remove buttons are disabled so at least one passenger remains. For example, 1
                // adult and 1 child, remove adult, gives 0+1=1.
                if (mAdultsCount + mChildCount != 0) {
                    if (mAdultsCount > 0) {
                        mAdultSelector.removeOne();
                        mAdultsCount -= 1;
                        if (mChildCount + mAdultsCount == 1) {
                            mAdultSelector.disableButton("remove");
                            mChildSelector.disableButton("remove");

                        }
                        // After any removal the total is below 8, so both add buttons come back
                        // on.
                        if (mAdultsCount + mChildCount < 8) {
                            mAdultSelector.enableButton("add");
                            mChildSelector.enableButton("add");
                        }
                    }
                    // A selector whose own count is zero cannot remove further, whichever branch
                    // ran above.
                    if (mAdultsCount == 0) {
                        mAdultSelector.disableButton("remove");
                    }
                    if (mChildCount == 0) {
                        mChildSelector.disableButton("remove");
                    }
                }
            }
        });

        //remove passenger (Child)
        mChildSelector.addClickListenerToRemoveButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Mirror of the adult remove handler for the child count, keeping the same minimum
                // of one passenger overall.
                if (mAdultsCount + mChildCount != 0) {
                    if (mChildCount > 0) {
                        mChildSelector.removeOne();
                        mChildCount -= 1;
                        if (mChildCount + mAdultsCount == 1) {
                            mAdultSelector.disableButton("remove");
                            mChildSelector.disableButton("remove");

                        }
                        if (mAdultsCount + mChildCount < 8) {
                            mAdultSelector.enableButton("add");
                            mChildSelector.enableButton("add");
                        }
                    }
                    if (mAdultsCount == 0) {
                        mAdultSelector.disableButton("remove");
                    }
                    if (mChildCount == 0) {
                        mChildSelector.disableButton("remove");
                    }
                }
            }
        });

        // Sets the starting state of the remove buttons from the mirrored counts. A single adult
        // with no children cannot be removed, and a zero count disables its own remove button.
        // onResume repeats the same rules.
        if (mAdultsCount <= 1 && mChildCount == 0) {
            mAdultSelector.disableButton("remove");
        } else {
            mAdultSelector.enableButton("remove");
        }
        if (mAdultsCount == 0) {
            mAdultSelector.disableButton("remove");
        }
        if (mChildCount <= 1 && mAdultsCount == 0) {
            mChildSelector.disableButton("remove");
        } else {
            mChildSelector.enableButton("remove");
        }
        if (mChildCount == 0) {
            mChildSelector.disableButton("remove");
        }
    }

    private void initializeViewModel() {
        // Scoped to the host activity, so this fragment, the railcard adapter and the activity
        // share one view model instance.
        mPassengersOptionVM = ViewModelProviders.of(getActivity()).get(PassengersOptionViewModel.class);
        //get the ticket search criteria out of the activity level view model

        mTicketSearchCriteria = mPassengersOptionVM.getTicketSearchCriteria().getValue();
    }

    /**
     * update live TicketSearchCriteria data in the view model
     */
    private void updateViewModel(TicketSearchCriteria criteria) {
        mPassengersOptionVM.update(criteria);
    }

    /**
     * check railcard options to satify business requirements
     */
    public void controllRailacard() {
        // Counts the railcards that pass Validator.checkRailcard. The final acceptance needs it to
        // equal the list size.
        int numberRailcard = 0;

        //check if rail card addeed is in line with requiremnets
        for (int i = 0; i < mSelectedRailcards.size(); i++) {

            // At the first card that fails, the list is rebuilt with that card's index and the
            // false flag passed to the adapter. An error dialog is then shown and the method
            // returns without publishing anything.
            boolean isRailcardrValid = Validator.checkRailcard(mSelectedRailcards.get(i));

            List<String> mRailcardListException = new ArrayList<>();

            if (isRailcardrValid) {
                numberRailcard += 1;
            } else {
                //collect railcard passenger descriptions
                for (Railcard railcard : mSelectedRailcards) {
                    mRailcardListException.add(" " + railcard.getType() + ": "
                            + railcard.getNumAdults() + " Adults, "
                            + railcard.getNumChildren() + " Children");
                }

                railcardItemAdapter = new RailcardItemAdapter(getContext(), mSelectedRailcards, mPassengersOptionVM, i, isRailcardrValid);
                mRVRailcard.setAdapter(railcardItemAdapter);


                AlertDialogFragment alert = new AlertDialogFragment();
                alert.setTitle("Passengers error");
                alert.setMessage("Please check total passengers travelling matches railcard passengers");
                alert.setIcon(AppResources.drawable.ic_passenger_warning);
                alert.setPositiveButtonCallback(new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                    }
                });
                alert.show(getActivity().getSupportFragmentManager(), "");
                return;
            }
        }

        //validate numberof passengers i.e. adult cant be greater than total adult, same for childre
        if (numChild <= mChildCount && numAdult <= mAdultsCount && summAdultsRailcard <= mAdultsCount && summChildRailcard <= mChildCount) {

        } else {

            // Shown when the railcard numbers exceed the chosen passenger counts, checked against
            // the fields set in createRecyclerView.
            AlertDialogFragment alert = new AlertDialogFragment();
            alert.setTitle("Passengers error");
            alert.setMessage("Please check total passengers travelling matches railcard passengers");
            alert.setIcon(AppResources.drawable.ic_passenger_warning);
            alert.setPositiveButtonCallback(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            alert.show(getActivity().getSupportFragmentManager(), "");

        }

        //validate when no railcards are selected
        if (mSelectedRailcards.size() == 0) {
            //update mTickerSearchCriteria
            mTicketSearchCriteria.setSelectedRailcards(mSelectedRailcards);
            // With no railcards the counts are written straight into the stored criteria and
            // returned without any railcard totals check.
            mTicketSearchCriteria.setAdults(mAdultsCount);
            mTicketSearchCriteria.setChildren(mChildCount);

            returnResult();
            return;
        }

        // Sums passengers across all cards. For example, cards with 2 adults/1 child and 1 adult/0
        // children give 3 and 1, so the user must have chosen at least 3 adults and 1 child, and
        // every card must have passed the validator.
        int totAdultsRailcards = 0;
        int totChildRailcards = 0;
        for (int j = 0; j < mSelectedRailcards.size(); j++) {
            totAdultsRailcards += mSelectedRailcards.get(j).getNumAdults();
            totChildRailcards += mSelectedRailcards.get(j).getNumChildren();
        }

        if (numberRailcard == mSelectedRailcards.size() && totChildRailcards <= mChildCount && totAdultsRailcards <= mAdultsCount) {
            //update mTickerSearchCriteria
            mTicketSearchCriteria.setSelectedRailcards(mSelectedRailcards);
            mTicketSearchCriteria.setAdults(mAdultsCount);
            mTicketSearchCriteria.setChildren(mChildCount);

            returnResult();

        } else {
            // Reached when a card failed the count, or when the railcard totals exceed the chosen
            // adults or children.
            AlertDialogFragment alert = new AlertDialogFragment();
            alert.setTitle("Passengers error");
            alert.setMessage("Please check total passengers travelling matches railcard passengers");
            alert.setIcon(AppResources.drawable.ic_passenger_warning);
            alert.setPositiveButtonCallback(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Dismiss the dialog
                    dialog.dismiss();
                }
            });
            alert.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    /**
     * flag this fragment to be closed and publish the updated criteria
     */
    private void returnResult() {
        //close this fragment
        mPassengersOptionVM.setCloseFragment(true);
        // The close flag is set before update, so it is already true when the criteria observer in
        // onActivityCreated next runs and finishes the activity.
        updateViewModel(mTicketSearchCriteria);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with no Intent, such as a cancelled picker, are ignored.
        if (requestCode == RAILCARD_REQUEST && data != null) {

            // The picker returns a single railcard as JSON under this extra key, which fromJson
            // turns back into a Railcard.
            String railcardJson = data.getExtras().getString("railcardSelected");

            Railcard railcardSelected = fromJson(railcardJson);

            // Appended to the existing list, then the adapter is rebuilt over the whole list and
            // the same list is handed to the view model.
            mSelectedRailcards.add(railcardSelected);

            if (mSelectedRailcards.size() > 0) {
                mTvSelectedRailcards.setVisibility(View.VISIBLE);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                mRVRailcard.setLayoutManager(layoutManager);
                railcardItemAdapter = new RailcardItemAdapter(getContext(), mSelectedRailcards, mPassengersOptionVM, 0, true);

                mPassengersOptionVM.setRailcardSelcted(mSelectedRailcards);

                mRVRailcard.setAdapter(railcardItemAdapter);
            }

            // Every card's counts are added onto the running totals, including cards that were
            // already in the list.
            for (int i = 0; i < mSelectedRailcards.size(); i++) {
                mTotAdultsRailcard += mSelectedRailcards.get(i).getNumAdults();
                mTotChildRailcard += mSelectedRailcards.get(i).getNumChildren();


            }


        }
    }

    /**
     * Parses using the shared Gson instance from GsonConverter, with a TypeToken giving the target
     * type.
     */
    public Railcard fromJson(String json) {
        return GsonConverter.getGsonBuilder()
                .fromJson(json, new TypeToken<Railcard>() {
                }.getType());
    }

    /**
     * Reapplies the remove-button rules from the mirrored counts each time the fragment returns to
     * the foreground, for example after coming back from the railcard picker.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mAdultsCount <= 1 && mChildCount == 0) {
            mAdultSelector.disableButton("remove");
        } else {
            mAdultSelector.enableButton("remove");
        }
        if (mAdultsCount == 0) {
            mAdultSelector.disableButton("remove");
        }
        if (mChildCount <= 1 && mAdultsCount == 0) {
            mChildSelector.disableButton("remove");
        } else {
            mChildSelector.enableButton("remove");
        }
        if (mChildCount == 0) {
            mChildSelector.disableButton("remove");
        }
    }
}
