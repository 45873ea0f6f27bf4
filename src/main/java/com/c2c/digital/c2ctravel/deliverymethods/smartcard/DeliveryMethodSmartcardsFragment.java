/*
 * Lets the user build a list of smartcards for ticket delivery and choose a collection station,
 * then returns both to the host activity as a JSON result. The chosen cards and station live in
 * DeliveryMethodViewModel, and mSelectedStation mirrors the station locally. onCreateView binds
 * every view and listener in setupUI before setupViewModel reads the passenger counts, redraws any
 * stored cards and restores or defaults the station. The add button and the station field open
 * other activities with request codes 400 and 401; onActivityResult writes what comes back into
 * the view model and redraws. The done button checks that a station is set, serializes the
 * delivery method and finishes the host activity.
 */
package com.c2c.digital.c2ctravel.deliverymethods.smartcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.SolutionFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodViewModel;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows at most eight card rows, each a fixed set of views bound by id, rather than a list
 * adapter, so row k always shows the list entry at index k-1.
 */
public class DeliveryMethodSmartcardsFragment extends Fragment {

    /**
     * Inflated layout that every findViewById call in setupUI searches, so it must be set before
     * setupUI runs.
     */
    private View mRootView;

    /**
     * Row holding the add button; checkSmartcardAddEnabler shows it only while fewer cards are
     * chosen than there are adults plus children.
     */
    private LinearLayout mSmartcardItemDefault;
    /**
     * Container for the first card row; the rows that follow are its copies for positions two to
     * eight.
     */
    private LinearLayout mSmartcardItem1;
    private LinearLayout mSmartcardItem2;
    private LinearLayout mSmartcardItem3;
    private LinearLayout mSmartcardItem4;
    private LinearLayout mSmartcardItem5;
    private LinearLayout mSmartcardItem6;
    private LinearLayout mSmartcardItem7;
    private LinearLayout mSmartcardItem8;
    /**
     * Serial-number text of row one, filled from Smartcard.getSerialNumber.
     */
    private TextView mSmartcardItem1Text1;
    private TextView mSmartcardItem2Text1;
    private TextView mSmartcardItem3Text1;
    private TextView mSmartcardItem4Text1;
    private TextView mSmartcardItem5Text1;
    private TextView mSmartcardItem6Text1;
    private TextView mSmartcardItem7Text1;
    private TextView mSmartcardItem8Text1;
    /**
     * Text of row one filled from Smartcard.getAdultChild.
     */
    private TextView mSmartcardItem1Text2;
    private TextView mSmartcardItem2Text2;
    private TextView mSmartcardItem3Text2;
    private TextView mSmartcardItem4Text2;
    private TextView mSmartcardItem5Text2;
    private TextView mSmartcardItem6Text2;
    private TextView mSmartcardItem7Text2;
    private TextView mSmartcardItem8Text2;
    /**
     * Nickname text of row one, hidden when the card has no nickname.
     */
    private TextView mSmartcardItem1Nick;
    private TextView mSmartcardItem2Nick;
    private TextView mSmartcardItem3Nick;
    private TextView mSmartcardItem4Nick;
    private TextView mSmartcardItem5Nick;
    private TextView mSmartcardItem6Nick;
    private TextView mSmartcardItem7Nick;
    private TextView mSmartcardItem8Nick;
    /**
     * Remove button of row one; all eight remove buttons share one listener that tells them apart
     * by view id.
     */
    private ImageView mSmartcardItem1MinusBtn;
    private ImageView mSmartcardItem2MinusBtn;
    private ImageView mSmartcardItem3MinusBtn;
    private ImageView mSmartcardItem4MinusBtn;
    private ImageView mSmartcardItem5MinusBtn;
    private ImageView mSmartcardItem6MinusBtn;
    private ImageView mSmartcardItem7MinusBtn;
    private ImageView mSmartcardItem8MinusBtn;
    /**
     * Tapping this image opens the add-card screen with request code 400.
     */
    private ImageView mDefaultItemAddImageView;
    private ImageButton mSmartcardInfoBtn;
    /**
     * Station field: tapping it opens the station search, and it shows either a green tick or the
     * error styling.
     */
    private TextView mChooseStationTextView;
    /**
     * Error text shown by the done button when no station is set and hidden again once one is
     * chosen.
     */
    private TextView mChooseStationTextViewError;
    /**
     * Shows how many cards are currently chosen, refreshed by checkSmartcardAddEnabler.
     */
    private TextView mTicketsAddedValueTextView;

    private ButtonCompound mDoneButton;

    /**
     * Holds the chosen cards and station; it is created in setupViewModel, after the listeners are
     * attached, which works because the listeners read it only when clicked.
     */
    private DeliveryMethodViewModel mDeliveryMethodViewModel;

    private Solution mActiveTravelSolution;
    /**
     * Local copy of the chosen station; the done button checks it, while the result is built from
     * the view model's station, so both are set together wherever a station is chosen.
     */
    private Location mSelectedStation;

    /**
     * -1 stands for no station; it is overwritten by the default origin or by the id returned from
     * the station search.
     */
    private int mSelectedStationID = -1;
    /**
     * Set from the size of the offer's booking-info list each time the active solution is
     * observed.
     */
    private int mTotalNumberOfPassengers = 0;
    /**
     * Adults plus children is the upper limit used to decide whether more cards can be added.
     */
    private int mAdults = 0;
    private int mChildren = 0;
    /**
     * Cached size of the chosen-card list, written by checkSmartcardAddEnabler and read by the
     * switch in renderSmartcardsToScreen.
     */
    private int mNumberOfActiveSmartcards = 0;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics instance used for the add-card and done events.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(AppResources.layout.fragment_deliverymethod_smartcards, container, false);
        // setupUI must run before setupViewModel, because setupViewModel renders cards and station
        // text into the views that setupUI binds.
        setupUI();
        setupViewModel();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Smartcard", "onResume.");
    }

    /**
     * Refreshes the card count and shows the add row only while fewer cards are chosen than there
     * are passengers. For example, with 2 adults and 1 child, 2 cards keep the add row visible,
     * while 3 cards hide it.
     */
    private void checkSmartcardAddEnabler() {
        // Assumes the list is not null; every caller either checks this first or has just added to
        // the list or removed from it.
        mNumberOfActiveSmartcards = mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().size();
        if (mNumberOfActiveSmartcards < mAdults + mChildren) {
            mSmartcardItemDefault.setVisibility(View.VISIBLE);
        } else if (mNumberOfActiveSmartcards >= mAdults + mChildren) {
            mSmartcardItemDefault.setVisibility(View.GONE);
        }
        mTicketsAddedValueTextView.setText(String.valueOf(mNumberOfActiveSmartcards));
    }

    /**
     * Hides all rows and then reveals rows from the current list, so the screen never keeps a row
     * for a card that has been removed.
     */
    private void renderSmartcardsToScreen() {
        smartcardLayoutsDisabler();
        // Must run before the switch, because it updates the count that the switch is based on.
        checkSmartcardAddEnabler();
        // The cases fall through on purpose: entering at case N fills row N and then each lower
        // row down to row 1 before the break. With 3 cards, case 3 fills row 3 from index 2, row 2
        // from index 1 and row 1 from index 0. A count above eight matches no case, so every row
        // stays hidden.
        switch (mNumberOfActiveSmartcards) {
            case 8:
                mSmartcardItem8.setVisibility(View.VISIBLE);
                mSmartcardItem8Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(7).getSerialNumber());
                // The nickname view is shown only for a nickname that is neither null nor empty;
                // otherwise it is hidden, so an old nickname from a reused row is not left on
                // screen.
                if (mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(7).getNickname() != null && !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(7).getNickname())) {
                    mSmartcardItem8Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(7).getNickname());
                    mSmartcardItem8Nick.setVisibility(View.VISIBLE);
                } else {
                    mSmartcardItem8Nick.setVisibility(View.GONE);
                }
                mSmartcardItem8Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(7).getAdultChild());
            case 7:
                mSmartcardItem7.setVisibility(View.VISIBLE);
                mSmartcardItem7Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(6).getSerialNumber());
                if (mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(6).getNickname() != null && !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(6).getNickname())) {
                    mSmartcardItem7Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(6).getNickname());
                    mSmartcardItem7Nick.setVisibility(View.VISIBLE);
                } else {
                    mSmartcardItem7Nick.setVisibility(View.GONE);
                }
                mSmartcardItem7Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(6).getAdultChild());
            case 6:
                mSmartcardItem6.setVisibility(View.VISIBLE);
                mSmartcardItem6Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(5).getSerialNumber());
                if (mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(5).getNickname() != null && !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(5).getNickname())) {
                    mSmartcardItem6Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(5).getNickname());
                    mSmartcardItem6Nick.setVisibility(View.VISIBLE);
                } else {
                    mSmartcardItem6Nick.setVisibility(View.GONE);
                }
                mSmartcardItem6Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(5).getAdultChild());
            case 5:
                mSmartcardItem5.setVisibility(View.VISIBLE);
                mSmartcardItem5Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(4).getSerialNumber());
                if (mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(4).getNickname() != null && !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(4).getNickname())) {
                    mSmartcardItem5Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(4).getNickname());
                    mSmartcardItem5Nick.setVisibility(View.VISIBLE);
                } else {
                    mSmartcardItem5Nick.setVisibility(View.GONE);
                }
                mSmartcardItem5Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(4).getAdultChild());
            case 4:
                mSmartcardItem4.setVisibility(View.VISIBLE);
                mSmartcardItem4Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(3).getSerialNumber());
                if (mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(3).getNickname() != null && !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(3).getNickname())) {
                    mSmartcardItem4Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(3).getNickname());
                    mSmartcardItem4Nick.setVisibility(View.VISIBLE);
                } else {
                    mSmartcardItem4Nick.setVisibility(View.GONE);
                }
                mSmartcardItem4Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(3).getAdultChild());
            case 3:
                mSmartcardItem3.setVisibility(View.VISIBLE);
                mSmartcardItem3Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(2).getSerialNumber());
                if (mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(2).getNickname() != null && !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(2).getNickname())) {
                    mSmartcardItem3Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(2).getNickname());
                    mSmartcardItem3Nick.setVisibility(View.VISIBLE);
                } else {
                    mSmartcardItem3Nick.setVisibility(View.GONE);
                }
                mSmartcardItem3Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(2).getAdultChild());
            case 2:
                mSmartcardItem2.setVisibility(View.VISIBLE);
                mSmartcardItem2Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(1).getSerialNumber());
                if (mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(1).getNickname() != null && !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(1).getNickname())) {
                    mSmartcardItem2Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(1).getNickname());
                    mSmartcardItem2Nick.setVisibility(View.VISIBLE);
                } else {
                    mSmartcardItem2Nick.setVisibility(View.GONE);
                }
                mSmartcardItem2Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(1).getAdultChild());
            // Last step of every fall-through path, because row 1 shows index 0.
            case 1:
                mSmartcardItem1.setVisibility(View.VISIBLE);
                mSmartcardItem1Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(0).getSerialNumber());
                if (mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(0).getNickname() != null && !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(0).getNickname())) {
                    mSmartcardItem1Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(0).getNickname());
                    mSmartcardItem1Nick.setVisibility(View.VISIBLE);
                } else {
                    mSmartcardItem1Nick.setVisibility(View.GONE);
                }
                mSmartcardItem1Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(0).getAdultChild());
                break;
            // No cards: every row stays hidden.
            case 0:
                smartcardLayoutsDisabler();
                break;
        }
    }

    /**
     * Binds every view by id from mRootView and attaches the click listeners. It reads no
     * view-model data, so it can run before mDeliveryMethodViewModel exists.
     */
    private void setupUI() {
        mTicketsAddedValueTextView = mRootView.findViewById(AppResources.id.smartcards_ticketsadded_value);
        mSmartcardItemDefault = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_itemdefaultcontainer);
        mSmartcardItem1 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item1);
        mSmartcardItem1Text1 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item1_text1);
        mSmartcardItem1Nick = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item1_nick);
        mSmartcardItem1Text2 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item1_text2);
        mSmartcardItem1MinusBtn = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item1_image1);
        mSmartcardItem2 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item2);
        mSmartcardItem2Text1 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item2_text1);
        mSmartcardItem2Nick = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item2_nick);
        mSmartcardItem2Text2 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item2_text2);
        mSmartcardItem2MinusBtn = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item2_image1);
        mSmartcardItem3 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item3);
        mSmartcardItem3Text1 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item3_text1);
        mSmartcardItem3Nick = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item3_nick);
        mSmartcardItem3Text2 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item3_text2);
        mSmartcardItem3MinusBtn = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item3_image1);
        mSmartcardItem4 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item4);
        mSmartcardItem4Text1 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item4_text1);
        mSmartcardItem4Nick = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item4_nick);
        mSmartcardItem4Text2 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item4_text2);
        mSmartcardItem4MinusBtn = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item4_image1);
        mSmartcardItem5 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item5);
        mSmartcardItem5Text1 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item5_text1);
        mSmartcardItem5Nick = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item5_nick);
        mSmartcardItem5Text2 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item5_text2);
        mSmartcardItem5MinusBtn = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item5_image1);
        mSmartcardItem6 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item6);
        mSmartcardItem6Text1 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item6_text1);
        mSmartcardItem6Nick = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item6_nick);
        mSmartcardItem6Text2 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item6_text2);
        mSmartcardItem6MinusBtn = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item6_image1);
        mSmartcardItem7 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item7);
        mSmartcardItem7Text1 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item7_text1);
        mSmartcardItem7Nick = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item7_nick);
        mSmartcardItem7Text2 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item7_text2);
        mSmartcardItem7MinusBtn = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item7_image1);
        mSmartcardItem8 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item8);
        mSmartcardItem8Text1 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item8_text1);
        mSmartcardItem8Nick = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item8_nick);
        mSmartcardItem8Text2 = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item8_text2);
        mSmartcardItem8MinusBtn = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_item8_image1);
        mSmartcardInfoBtn = mRootView.findViewById(AppResources.id.smartcard_info_btn);
        // Opens the smartcard information screen; no result is expected from it.
        mSmartcardInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SmartcardInfoActivity.class);
                startActivity(intent);
            }
        });
        mDefaultItemAddImageView = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_itemdefault_image1);
        mDefaultItemAddImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //track firebase event
                Bundle firebaseBundle = new Bundle();
                // Logs an add-card analytics event with an empty parameter bundle before the add
                // screen opens.
                mFirebaseAnalytics.logEvent("manage_smartcard_plus_add_smartcard", firebaseBundle);

                Intent intent = new Intent(getActivity(), DeliveryMethodSmartcardsAddActivity.class);
                // Request code 400 sends the returned serial number, adult/child value and
                // nickname to the card-adding branch of onActivityResult.
                startActivityForResult(intent, 400);
            }
        });
        mChooseStationTextView = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_collectstation);
        mChooseStationTextViewError = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_collectstation_error);
        mChooseStationTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchLocationsActivity.class);
                // The search screen receives a boolean extra, and its chosen station id comes back
                // to onActivityResult under request code 401.
                intent.putExtra("tvmStations", true);
                startActivityForResult(intent, 401);
            }
        });
        mDoneButton = mRootView.findViewById(AppResources.id.deliverymethod_smartcards_done_button);
        // Whether a station is set decides the outcome: with no station the error is shown
        // whatever the card list holds, and with a station the result is returned, even when no
        // cards are chosen.
        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Station and card list both present: the result is returned as it stands.
                if (mSelectedStation != null && mDeliveryMethodViewModel.getCurrentlySelectedSmartcards() != null) {
                    returnFragmentResult();
                } else if (mSelectedStation == null && mDeliveryMethodViewModel.getCurrentlySelectedSmartcards() != null) {
                    showValidationError();
                } else if (mSelectedStation != null && mDeliveryMethodViewModel.getCurrentlySelectedSmartcards() == null) {
                    mDeliveryMethodViewModel.setCurrentlySelectedSmartcards(new ArrayList<>());
                    returnFragmentResult();
                } else if (mSelectedStation == null && mDeliveryMethodViewModel.getCurrentlySelectedSmartcards() == null) {
                    showValidationError();
                }
            }

            // Clears any error styling, builds the delivery method from the view model's cards and
            // station, and returns it to the host activity as JSON under
            // "smartcards_delivery_method".
            private void returnFragmentResult() {
                mChooseStationTextView.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                mChooseStationTextViewError.setVisibility(View.GONE);
                // The station comes from the view model, not from mSelectedStation; setupViewModel
                // and the station callback keep the two in step.
                DeliveryMethodPOJO deliveryMethodPOJO = SolutionFactory.createSmartcardDeliveryMethod(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards(), mDeliveryMethodViewModel.getSmartcardsCurrentlySelectedStation(), false);
                //track firebase event
                Bundle firebaseBundle = new Bundle();
                mFirebaseAnalytics.logEvent("manage_smartcard_done", firebaseBundle);

                Intent data = new Intent();
                data.putExtra("smartcards_delivery_method", GsonConverter.getGsonBuilder().toJson(deliveryMethodPOJO));
                // RESULT_OK together with finish() ends the host activity and hands the serialized
                // delivery method to whichever activity started it.
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }

            // Puts the error icon at the end of the station field, switches its background to the
            // error style and shows the error text; the next successful station choice undoes all
            // three.
            private void showValidationError() {
                mChooseStationTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
                mChooseStationTextView.setBackgroundResource(AppResources.drawable.input_with_errors);
                mChooseStationTextViewError.setVisibility(View.VISIBLE);
            }
        });
        // Each remove button deletes the list entry at its row's index. The later entries then
        // shift down one place, and the redraw moves them up a row. For example, with 3 cards,
        // removing index 1 moves the old index 2 into row 2 and hides row 3.
        View.OnClickListener minusBtnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == AppResources.id.deliverymethod_smartcards_item1_image1) {
                    // Calls List.remove(int), which removes by position, so the row number minus
                    // one is the index.
                    mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(0);
                    renderSmartcardsToScreen();
                } else if (v.getId() == AppResources.id.deliverymethod_smartcards_item2_image1) {
                    mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(1);
                    renderSmartcardsToScreen();
                } else if (v.getId() == AppResources.id.deliverymethod_smartcards_item3_image1) {
                    mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(2);
                    renderSmartcardsToScreen();
                } else if (v.getId() == AppResources.id.deliverymethod_smartcards_item4_image1) {
                    mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(3);
                    renderSmartcardsToScreen();
                } else if (v.getId() == AppResources.id.deliverymethod_smartcards_item5_image1) {
                    mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(4);
                    renderSmartcardsToScreen();
                } else if (v.getId() == AppResources.id.deliverymethod_smartcards_item6_image1) {
                    mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(5);
                    renderSmartcardsToScreen();
                } else if (v.getId() == AppResources.id.deliverymethod_smartcards_item7_image1) {
                    mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(6);
                    renderSmartcardsToScreen();
                } else if (v.getId() == AppResources.id.deliverymethod_smartcards_item8_image1) {
                    mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(7);
                    renderSmartcardsToScreen();
                }
                // Runs after every click, including one whose id matches no row, so the count and
                // the add row always match the list.
                checkSmartcardAddEnabler();
            }
        };
        // All eight remove buttons use one listener, which works out the row from the clicked
        // view's id.
        mSmartcardItem1MinusBtn.setOnClickListener(minusBtnClickListener);
        mSmartcardItem2MinusBtn.setOnClickListener(minusBtnClickListener);
        mSmartcardItem3MinusBtn.setOnClickListener(minusBtnClickListener);
        mSmartcardItem4MinusBtn.setOnClickListener(minusBtnClickListener);
        mSmartcardItem5MinusBtn.setOnClickListener(minusBtnClickListener);
        mSmartcardItem6MinusBtn.setOnClickListener(minusBtnClickListener);
        mSmartcardItem7MinusBtn.setOnClickListener(minusBtnClickListener);
        mSmartcardItem8MinusBtn.setOnClickListener(minusBtnClickListener);
    }

    /**
     * Scopes the view model to this fragment, reads the passenger counts, redraws any stored cards
     * and then restores a stored station or defaults to the trip's origin.
     */
    private void setupViewModel() {
        Log.d("DeliveryMethodViewModel", "initialized.");
        // ViewModelProviders.of(this) gives a view model that survives configuration changes, so
        // cards and station chosen before a rotation are found again here.
        mDeliveryMethodViewModel = ViewModelProviders.of(this).get(DeliveryMethodViewModel.class);
        // Takes the current value once to set the adult and child limits; later changes reach only
        // the passenger-count observer below.
        mActiveTravelSolution = mDeliveryMethodViewModel.getActiveTravelSolution().getValue();
        mAdults = mActiveTravelSolution.getAdults();
        mChildren = mActiveTravelSolution.getChildren();

        // Tied to the view lifecycle, so the observer stops once the view is destroyed; each new
        // solution updates the passenger count from its booking-info list.
        mDeliveryMethodViewModel.getActiveTravelSolution().observe(getViewLifecycleOwner(), new Observer<Solution>() {
            @Override
            public void onChanged(Solution solution) {
                List<BookingInfo> list = solution.getOffer().getBookingInfo();
                mTotalNumberOfPassengers = list.size();
            }
        });

        // Renders only when a list exists, because checkSmartcardAddEnabler calls size() on it.
        if (mDeliveryMethodViewModel.getCurrentlySelectedSmartcards() != null) {
            renderSmartcardsToScreen();
        }
        // A station already held in the view model, for example after a rotation, is shown with
        // the green tick and normal styling.
        if (mDeliveryMethodViewModel.getSmartcardsCurrentlySelectedStation() != null) {
            mSelectedStation = mDeliveryMethodViewModel.getSmartcardsCurrentlySelectedStation();
            mChooseStationTextView.setText(mSelectedStation.getName());
            mChooseStationTextView.setTextColor(Color.BLACK);
            mChooseStationTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
            mChooseStationTextView.setBackgroundResource(AppResources.drawable.input_without_errors_white);
        }
        //default the collection station to the travel solution's origin
        Location defaultLocationStation = mActiveTravelSolution.getOrigin();
        // A non-null origin is used only when no station was restored above.
        if(defaultLocationStation != null && mSelectedStation == null) {
            // Writing the origin into the view model matters, because returnFragmentResult reads
            // the station from there and not from mSelectedStation.
            mSelectedStation = defaultLocationStation;
            mSelectedStationID = defaultLocationStation.getId();
            mDeliveryMethodViewModel.setSmartcardsCurrentlySelectedStation(defaultLocationStation);

            mChooseStationTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
            mChooseStationTextView.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mChooseStationTextView.setText(defaultLocationStation.getName());
            mChooseStationTextView.setTextColor(Color.BLACK);
            mChooseStationTextViewError.setVisibility(View.GONE);
        }
    }

    /**
     * Hides all eight card rows; renderSmartcardsToScreen calls it first and then reveals only the
     * rows it fills.
     */
    private void smartcardLayoutsDisabler() {
        mSmartcardItem1.setVisibility(View.GONE);
        mSmartcardItem2.setVisibility(View.GONE);
        mSmartcardItem3.setVisibility(View.GONE);
        mSmartcardItem4.setVisibility(View.GONE);
        mSmartcardItem5.setVisibility(View.GONE);
        mSmartcardItem6.setVisibility(View.GONE);
        mSmartcardItem7.setVisibility(View.GONE);
        mSmartcardItem8.setVisibility(View.GONE);
    }

    /**
     * Makes all eight card rows visible without filling in any text.
     */
    private void smartcardLayoutsEnabler() {
        mSmartcardItem1.setVisibility(View.VISIBLE);
        mSmartcardItem2.setVisibility(View.VISIBLE);
        mSmartcardItem3.setVisibility(View.VISIBLE);
        mSmartcardItem4.setVisibility(View.VISIBLE);
        mSmartcardItem5.setVisibility(View.VISIBLE);
        mSmartcardItem6.setVisibility(View.VISIBLE);
        mSmartcardItem7.setVisibility(View.VISIBLE);
        mSmartcardItem8.setVisibility(View.VISIBLE);
    }

    /**
     * Sends returned data to card adding (400) or station selection (401). Nothing happens when
     * data is null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (requestCode == 400) {
                // Builds a new Smartcard from the three string extras the add screen returns; any
                // extra that is missing arrives as null.
                String smartcardNumber = data.getStringExtra("smartcardCode");
                String adultChild = data.getStringExtra("adultChild");
                String smartcardNickname = data.getStringExtra("smartcardNickname");
                Smartcard smartcard = new Smartcard();
                smartcard.setSerialNumber(smartcardNumber);
                smartcard.setNickname(smartcardNickname);
                smartcard.setAdultChild(adultChild);
                // The view model appends the card to its list, and the redraw then shows it and
                // updates the count and the add row.
                mDeliveryMethodViewModel.addSmartcardToCurrentlySelected(smartcard);
                renderSmartcardsToScreen();
            }
            if (requestCode == 401) {
                // The id is kept in a field.
                mSelectedStationID = data.getIntExtra("keySearchStation", -1);
                // Looks up the station asynchronously by the returned id; -1 is the default when
                // the extra is missing.
                final UiLiveData<Location> locationLiveData = mDeliveryMethodViewModel.getLocationFromId(mSelectedStationID);
                // Observed with the fragment as lifecycle owner, so the callback runs only while
                // the fragment is at least started.
                locationLiveData.observe(this, new UiCallback<Location>(getActivity()) {
                    @Override
                    public void renderData(Location result) {
                        // A null lookup result leaves the previous station and its styling as they
                        // were.
                        if (result != null) {

                            mChooseStationTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
                            mChooseStationTextView.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                            mChooseStationTextView.setText(result.getName());
                            mChooseStationTextView.setTextColor(Color.BLACK);
                            mChooseStationTextViewError.setVisibility(View.GONE);
                            mSelectedStation = result;
                            // Keeps the view model's station in step with mSelectedStation,
                            // because the done button checks one and the result is built from the
                            // other.
                            mDeliveryMethodViewModel.setSmartcardsCurrentlySelectedStation(mSelectedStation);
                        }
                        // The observer removes itself after the first delivery, so later emissions
                        // of this LiveData cannot overwrite a station the user chooses afterwards.
                        locationLiveData.removeObserver(this);
                    }
                });
            }
        }
    }

}
