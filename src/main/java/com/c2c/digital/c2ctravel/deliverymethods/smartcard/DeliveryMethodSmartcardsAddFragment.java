/*
 * Lets a passenger choose a smartcard for the delivery method, either by tapping one of their
 * account's active cards or by typing an 18-character number that the view model checks with the
 * server. An Adult/Child toggle sets which passenger type the card is for. It filters the list and
 * decides which age the card holder's date of birth must match. The toggles are enabled by
 * comparing the active travel solution's passenger counts with the cards already chosen, so a type
 * is disabled once every passenger of that type has a card. An accepted choice goes back to the
 * hosting activity as a RESULT_OK intent carrying "smartcardCode" and "adultChild", and the
 * activity finishes.
 */
package com.c2c.digital.c2ctravel.deliverymethods.smartcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.ItemClickSupport;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Card;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.SmartcardSeftM;
import com.c2c.digital.c2ctravel.data.SmartcardStatusPico;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodViewModel;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.Validator;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Years;

public class DeliveryMethodSmartcardsAddFragment extends Fragment {
    private View mRootView;

    private Button mAdultBtn;
    private Button mChildBtn;
    /**
     * Holds exactly "Adult" or "Child" and is written only by the two toggle listeners.
     * checkSmartcard compares it with equals and it is returned as the "adultChild" extra, while
     * the adapter filter gets the lowercase forms.
     */
    private String mAdultChildSelection = "Adult";
    private ButtonCompound mDoneButton;
    private EditText mEnterNumberEditText;
    private TextView mEnterNumberError;
    private TextView freeChildUnder5;

    private RecyclerView mRemoteSmartcardsRecyclerView;
    private DeliveryMethodSmartcardsAdapter mSmartcardsAdapter;

    /**
     * Set to true only when a typed number passes the server check and the holder's age matches
     * the selected type; mManuelCardSerialNumber then keeps that number for the result intent.
     */
    private boolean mManualCardIsValid = false;
    private String mManuelCardSerialNumber = "";

    private DeliveryMethodViewModel mDeliveryMethodViewModel;
    private Solution mActiveTravelSolution;

    //Number of passengers in the active travel solution
    private int mTotalNumberOfPassengers = 0;
    /**
     * Copied from the active travel solution by the setupViewModel observer; both stay 0 until
     * that observer runs.
     */
    private int mAdults = 0;
    private int mChildren = 0;
    //Amount of smartcards, adults/children already added
    private int mAdultsAlreadyIn = 0;
    private int mChildrenAlreadyIn = 0;
    /**
     * Replaced in setupViewModel by the view model's list of already chosen cards; it keeps this
     * empty list when the view model returns null.
     */
    private List<Smartcard> mCurrentlySelectedSmartcards = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_deliverymethod_smartcards_add, container, false);

        // setupUI must run first: setupViewModel enables or disables the toggle buttons that
        // setupUI finds, and loadRemoteSmartcards fills the RecyclerView that setupUI looks up.
        setupUI();
        setupViewModel();

        loadRemoteSmartcards();

        return mRootView;
    }


    /**
     * Reads the typed number and stops with a duplicate alert if it matches any card already
     * chosen. Otherwise it asks the view model to look the number up and reacts in renderData when
     * the LiveData answers. Only the done button calls it, after its 18-character check.
     */
    private void checkSmartcard() {
        String insertedCardNumber = mEnterNumberEditText.getText().toString();

        //Reject a card that is already selected
        if(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards() != null) {
            for (Smartcard sc : mDeliveryMethodViewModel.getCurrentlySelectedSmartcards()) {
                if(insertedCardNumber.equals(sc.getSerialNumber())) {
                    AlertDialogFragment dialog = new AlertDialogFragment();
                    dialog.setTitle(getString(R.string.error));
                    dialog.setMessage(getString(R.string.alert_message_duplicatesmartcard));
                    dialog.show(getActivity().getSupportFragmentManager(), "duplicate smartcards");
                    // Returning here skips the server lookup altogether.
                    return;
                }
            }
        }

        // The answer arrives asynchronously through UiCallback, and each call adds another
        // observer tied to this fragment's lifecycle.
        mDeliveryMethodViewModel.checkSmartcard(insertedCardNumber).observe(this, new UiCallback<Card>(getActivity()) {
            @Override
            public void renderData(Card card) {
                // A null card, or one without SmartcardSeft details, goes to the not-found alert
                // at the end, whatever error code its outcome carries.
                if (card != null && card.getSmartcardSeft() != null) {
                    SmartcardSeftM smartcard = card.getSmartcardSeft();
                    // The branches are tried in order. Error code "483" blocks the card only for
                    // season tickets, so for other ticket types that code falls through to the
                    // later checks; "490" needs both the code and that exact message text.
                    if("483".equals(card.getServiceOutcome().getErrorCode()) && mActiveTravelSolution.getType().equals(TicketType.SEASON)) {
                        AlertDialogFragment dialog = new AlertDialogFragment();
                        dialog.setTitle(getString(R.string.error));
                        dialog.setMessage(getString(R.string.smartcard_notregistered));
                        dialog.show(getActivity().getSupportFragmentManager(), "not valid smartcard selection");
                    } else if(card.getServiceOutcome().getErrorCode().equals("490") && card.getServiceOutcome().getMessage().equals("Please confirm the smartcard before purchasing on it")) {
                        AlertDialogFragment dialog = new AlertDialogFragment();
                        dialog.setTitle(getString(R.string.error));
                        dialog.setMessage(card.getServiceOutcome().getMessage());
                        dialog.show(getActivity().getSupportFragmentManager(), "not valid smartcard selection");
                    } else if("481".equals(card.getServiceOutcome().getErrorCode())) {
                        mEnterNumberEditText.setBackgroundResource(R.drawable.input_with_errors);
                        AlertDialogFragment dialog = new AlertDialogFragment();
                        dialog.setTitle(getString(R.string.error));
                        dialog.setMessage(getString(R.string.smartcard_manual_notvalid));
                        dialog.show(getActivity().getSupportFragmentManager(), "not valid manual smartcard");
                        mEnterNumberEditText.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.errorx, 0);
                    } else {
                        // No server error matched, so the card is judged on age. A missing date of
                        // birth counts as adult; otherwise the holder must be at least 16 full
                        // years old (see isAdult).
                        DateTime dob = smartcard.getCardDetails().getCardHolder().getDateOfBirth();

                        boolean isAdult = true;

                        if (dob != null) {
                            isAdult = isAdult(dob, 16);
                        }

                        // Only the two matching pairs, an adult holder with Adult or a younger
                        // holder with Child, are accepted and finish the activity; each mismatch
                        // shows an alert and leaves the screen open. Example: a 12-year-old holder
                        // with Child selected takes the third branch and returns the number with
                        // "adultChild" set to "Child".
                        if (isAdult && mAdultChildSelection.equals("Adult")) {
                            mManualCardIsValid = true;
                            mManuelCardSerialNumber = insertedCardNumber;

                            mEnterNumberEditText.setBackgroundResource(R.drawable.input_without_errors_white);
                            mEnterNumberError.setVisibility(View.GONE);
                            mEnterNumberEditText.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.greentick, 0);

                            // Unlike a tap on the list, this result carries no "smartcardNickname"
                            // extra.
                            Intent resultintent = new Intent();
                            resultintent.putExtra("smartcardCode", mManuelCardSerialNumber);
                            resultintent.putExtra("adultChild", mAdultChildSelection);
                            getActivity().setResult(Activity.RESULT_OK, resultintent);
                            getActivity().finish();
                        } else if (isAdult && mAdultChildSelection.equals("Child")) {
                            mEnterNumberEditText.setBackgroundResource(R.drawable.input_with_errors);
                            AlertDialogFragment notForChild = new AlertDialogFragment();
                            notForChild.setTitle(getString(R.string.alert_title_error_generic));
                            notForChild.setMessage(getString(R.string.smartcard_notforchild));
                            notForChild.show(getActivity().getSupportFragmentManager(), "not valid smartcard selection");
                            mEnterNumberEditText.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.errorx, 0);
                        } else if (!isAdult && mAdultChildSelection.equals("Child")){
                            mManualCardIsValid = true;
                            mManuelCardSerialNumber = insertedCardNumber;

                            mEnterNumberEditText.setBackgroundResource(R.drawable.input_without_errors_white);
                            mEnterNumberError.setVisibility(View.GONE);
                            mEnterNumberEditText.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.greentick, 0);

                            Intent resultintent = new Intent();
                            resultintent.putExtra("smartcardCode", mManuelCardSerialNumber);
                            resultintent.putExtra("adultChild", mAdultChildSelection);
                            getActivity().setResult(Activity.RESULT_OK, resultintent);
                            getActivity().finish();
                        } else if (!isAdult && mAdultChildSelection.equals("Adult")) {
                            mEnterNumberEditText.setBackgroundResource(R.drawable.input_with_errors);
                            AlertDialogFragment notForAdult = new AlertDialogFragment();
                            notForAdult.setTitle(getString(R.string.error));
                            notForAdult.setMessage(getString(R.string.smartcard_notforadult));
                            notForAdult.show(getActivity().getSupportFragmentManager(), "not valid smartcard selection");
                            mEnterNumberEditText.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.errorx, 0);
                        }
                    }
                } else {
                    mEnterNumberEditText.setBackgroundResource(R.drawable.input_with_errors);
                    AlertDialogFragment dialog = new AlertDialogFragment();
                    dialog.setTitle(getString(R.string.error));
                    dialog.setMessage(getString(R.string.smartcard_notfound));
                    dialog.show(getActivity().getSupportFragmentManager(), "not valid smartcard selection");
                    mEnterNumberEditText.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.errorx, 0);
                }
            }
        });
    }

    /**
     * Keeps, in their original order, only cards whose status is ISSUED or REPLACING, and an empty
     * input gives an empty list. Example: three cards with statuses ISSUED, some other status and
     * REPLACING give a list of the first and the third.
     */
    private List<Smartcard> getSmartcardsActive(List<Smartcard> smartcards) {
        List<Smartcard> activeSmartcards = new ArrayList<>();

        for (Smartcard sc : smartcards) {
            if (SmartcardStatusPico.ISSUED.equals(sc.getStatusPico()) || SmartcardStatusPico.REPLACING.equals(sc.getStatusPico())) {
                activeSmartcards.add(sc);
            }
        }

        return activeSmartcards;
    }

    /**
     * Asks the view model for the account's smartcards (argument false). When they arrive, it
     * builds the list, sets the starting toggle and wires up taps on the rows.
     */
    private void loadRemoteSmartcards() {
        mDeliveryMethodViewModel.getSmartcards(false).observe(this, new UiCallback<List<Smartcard>>(getActivity()) {
            @Override
            public void renderData(List<Smartcard> smartcards) {
                // The layout manager, divider and adapter are created inside this callback, so the
                // list shows nothing and mSmartcardsAdapter stays null until the data first
                // arrives.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                mRemoteSmartcardsRecyclerView.setLayoutManager(mLayoutManager);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                        LinearLayout.VERTICAL);
                mRemoteSmartcardsRecyclerView.addItemDecoration(dividerItemDecoration);
                mSmartcardsAdapter = new DeliveryMethodSmartcardsAdapter(getActivity(), getSmartcardsActive(smartcards));
                mRemoteSmartcardsRecyclerView.setAdapter(mSmartcardsAdapter);
                // Child is clicked first and Adult second, so when both types still need cards the
                // Adult click wins and the list ends up filtered to adult cards. If both types are
                // full, neither button is clicked and the selection stays at its initial "Adult".
                // Example: 2 adults and 1 child, with 2 adult cards already chosen, leaves Adult
                // disabled and unclicked, so Child stays selected and the list shows child cards.
                mSmartcardsAdapter.filter("adult");
                //default should be Adult

                if(mChildrenAlreadyIn >= mChildren) {
                    mChildBtn.setEnabled(false);
                }
                else {
                    mChildBtn.setEnabled(true);
                    mChildBtn.performClick();
                }
                if(mAdultsAlreadyIn >= mAdults) {
                    mAdultBtn.setEnabled(false);
                }
                else {
                    mAdultBtn.setEnabled(true);
                    mAdultBtn.performClick();
                }

                ItemClickSupport.addTo(mRemoteSmartcardsRecyclerView).setOnItemClickListener(
                        new ItemClickSupport.OnItemClickListener() {
                            @Override
                            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                                Smartcard selectedSmartcard = mSmartcardsAdapter.getItemAt(position);

                                //Return the selection to the calling activity and finish it
                                Intent resultintent = new Intent();
                                resultintent.putExtra("smartcardCode", selectedSmartcard.getSerialNumber());
                                resultintent.putExtra("smartcardNickname", selectedSmartcard.getNickname());
                                // The returned type is the current toggle value, not anything read
                                // from the tapped card.
                                resultintent.putExtra("adultChild", mAdultChildSelection);
                                getActivity().setResult(Activity.RESULT_OK, resultintent);
                                getActivity().finish();

                            }
                        }
                );
            }
        });
    }

    /**
     * Finds the views and installs the listeners, so mRootView must already be inflated. The two
     * toggle listeners mirror each other's styling, and the free-child note shows only while Child
     * is selected.
     */
    private void setupUI() {
        mAdultBtn = mRootView.findViewById(R.id.btn_smartcard_typeadult);
        mChildBtn = mRootView.findViewById(R.id.btn_smartcard_typechild);
        mEnterNumberError = mRootView.findViewById(R.id.smartcard_add_enternumber_error);
        freeChildUnder5 = mRootView.findViewById(R.id.tv_free_child);

        // One Drawable instance serves as the highlighted background for whichever toggle is
        // selected.
        Drawable softBlueBg = ContextCompat.getDrawable(getContext(), R.drawable.rounded_shape_soft_blue);
        mAdultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdultChildSelection = "Adult";

                mAdultBtn.setBackground(softBlueBg);
                mAdultBtn.setTextColor(getResources().getColor(R.color.lightBackground));
                freeChildUnder5.setVisibility(View.GONE);

                mChildBtn.setBackgroundColor(getResources().getColor(R.color.lightBackground));
                mChildBtn.setTextColor(getResources().getColor(R.color.brownish_grey_opacity));

                // The adapter exists only after loadRemoteSmartcards receives data, so an earlier
                // tap changes the selection and styling but filters nothing.
                if(mSmartcardsAdapter != null) {
                    mSmartcardsAdapter.filter("adult");
                }
            }
        });

        mChildBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdultChildSelection = "Child";

                mAdultBtn.setBackgroundColor(getResources().getColor(R.color.lightBackground));
                mAdultBtn.setTextColor(getResources().getColor(R.color.brownish_grey_opacity));
                freeChildUnder5.setVisibility(View.VISIBLE);

                mChildBtn.setBackground(softBlueBg);
                mChildBtn.setTextColor(getResources().getColor(R.color.lightBackground));

                if(mSmartcardsAdapter != null) {
                    mSmartcardsAdapter.filter("child");
                }
            }
        });

        mEnterNumberEditText = mRootView.findViewById(R.id.smartcard_add_enternumber);
        mEnterNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus clears the red background and the error label but keeps any tick
                // or cross icon; typing clears all three.
                if (hasFocus) {
                    mEnterNumberEditText.setBackgroundResource(R.drawable.input_without_errors_white);
                    mEnterNumberError.setVisibility(View.GONE);
                }
            }
        });
        mEnterNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit makes the last check out of date, so the tick or cross from an earlier
                // result is removed.
                mEnterNumberEditText.setBackgroundResource(R.drawable.input_without_errors_white);
                mEnterNumberEditText.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
                mEnterNumberError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mDoneButton = mRootView.findViewById(R.id.deliverymethod_smartcards_add_done_button);
        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked here. A number of exactly 18 characters goes on to
                // the server check, and any other length shows the inline error without a network
                // call.
                int smartcardLength = mEnterNumberEditText.getText().length();
                if(smartcardLength == 18) {
                    checkSmartcard();
                    // The Apptentive event is recorded as soon as the check starts, before its
                    // outcome is known and whatever that outcome is.
                    Apptentive.engage("smartcardSelected");
                }
                else {
                    mEnterNumberEditText.setBackgroundResource(R.drawable.input_with_errors);
                    mEnterNumberError.setText(R.string.smartcard_not18numbers);
                    mEnterNumberError.setVisibility(View.VISIBLE);
                    mEnterNumberEditText.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.errorx, 0);
                }
            }
        });


        mRemoteSmartcardsRecyclerView = mRootView.findViewById(R.id.smartcard_add_remotesmartcards_recyclerview);
    }

    /**
     * Gets the view model scoped to this fragment and subscribes to the active travel solution. It
     * then counts the already chosen cards by type to enable or disable the toggles.
     */
    private void setupViewModel() {
        // Get the ViewModel
        mDeliveryMethodViewModel = ViewModelProviders.of(this).get(DeliveryMethodViewModel.class);

        mDeliveryMethodViewModel.getActiveTravelSolution().observe(this, new Observer<Solution>() {
            @Override
            public void onChanged(Solution solution) {
                // The passenger total is the number of booking-info entries, while the adult and
                // child counts come from the solution itself. mActiveTravelSolution is set here
                // because checkSmartcard reads its type for the "483" case.
                List<BookingInfo> bookingInfo = solution.getOffer().getBookingInfo();
                mTotalNumberOfPassengers = bookingInfo.size();
                mActiveTravelSolution = solution;
                mAdults = mActiveTravelSolution.getAdults();
                mChildren = mActiveTravelSolution.getChildren();
                Log.d("Smartcard", "mAdults: " + mAdults);
                Log.d("Smartcard", "mChildren: " + mChildren);
            }
        });

        //check for selected smartcards
        if(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards() != null) {
            // This block runs right after the observer is registered and uses whatever mAdults and
            // mChildren hold at that moment; loadRemoteSmartcards repeats the same enable checks
            // once the card list arrives. A card whose adultChild is neither "Adult" nor "Child"
            // counts toward neither total.
            mCurrentlySelectedSmartcards = mDeliveryMethodViewModel.getCurrentlySelectedSmartcards();
            for (Smartcard sc : mCurrentlySelectedSmartcards) {
                Log.d("Smartcard", "check: " + sc.getAdultChild());
                if (sc.getAdultChild().equals("Adult")) {
                    mAdultsAlreadyIn++;
                }
                if (sc.getAdultChild().equals("Child")) {
                    mChildrenAlreadyIn++;
                }
            }
            // Example: 1 child in the solution and 1 child card already chosen gives 1 >= 1, so
            // Child is disabled.
            if (mChildrenAlreadyIn >= mChildren) {
                mChildBtn.setEnabled(false);
            } else {
                mChildBtn.setEnabled(true);
            }
            if (mAdultsAlreadyIn >= mAdults) {
                mAdultBtn.setEnabled(false);
            } else {
                mAdultBtn.setEnabled(true);
            }
            Log.d("Smartcard", "mAdultsAlreadyIn: " + mAdultsAlreadyIn);
            Log.d("Smartcard", "mChildrenAlreadyIn: " + mChildrenAlreadyIn);
        }
    }


    /**
     * Runs the Validator format check on the typed number and shows a tick or a cross to match. It
     * changes only the field's look and returns the result.
     */
    private boolean validateForm() {
        boolean valid;

        boolean smartcardValid = Validator.checkSmartcard(mEnterNumberEditText.getText().toString());

        if(smartcardValid) {
            mEnterNumberEditText.setBackgroundResource(R.drawable.input_without_errors_white);
            mEnterNumberEditText.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.greentick, 0);
            valid = true;
        }
        else {
            mEnterNumberEditText.setBackgroundResource(R.drawable.input_with_errors);
            mEnterNumberEditText.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.errorx, 0);
            valid = false;
        }

        return valid;
    }

    /**
     * Counts whole years between dob and now with Joda-Time, so the result turns true only on the
     * minAge birthday itself. With minAge 16, someone one day short of their 16th birthday gives
     * 15 and therefore false; checkSmartcard passes 16.
     */
    public boolean isAdult(DateTime dob, int minAge) {
        DateTime now = DateTime.now();

        Years yearInterval = Years.yearsBetween(dob, now);

        return yearInterval.getYears() >= minAge;
    }
}
