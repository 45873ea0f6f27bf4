/*
 * Lets a traveller choose smartcards and a collection station as the delivery method for a
 * journey, then returns that choice to the hosting activity as JSON. The selected card list and
 * the selected station live in an activity-scoped DeliveryMethodViewModel, so they persist while
 * the add, search and order screens launched from here are open. A card can be typed in and
 * checked remotely, returned from the add screen, or removed with a per-row button. Every change
 * calls renderSmartcardsToScreen, which redraws up to eight rows and recomputes which add,
 * adult/child and order controls are available. The Done button checks the station and the card
 * count before building the result.
 */
package com.c2c.digital.c2ctravel.deliverymethods.smartcard;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Card;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.SmartcardSeftM;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.SolutionFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodViewModel;
import com.c2c.digital.c2ctravel.myaccount.OrderSmartcardActivity;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Years;

/**
 * setupUI must run before setupViewModel, because the view-model setup renders cards and writes
 * station text into views that setupUI looks up.
 */
public class DeliveryMethodSmartcardsFragmentV2 extends Fragment {

  /**
   * Holds the value the view model's active solution had at setup time, and may be null. It
   * supplies passenger counts, the origin station, the ticket type and the departure dates.
   */
  private Solution mActiveTravelSolution;

  private CardView mSelectRegisteredSC;

  private TextView mChooseStationTextViewError;

  private DeliveryMethodViewModel mDeliveryMethodViewModel;

  /**
   * Id of the chosen collection station, where -1 means none. It is set from the view model, from
   * the origin fallback, or from the search screen's result extra, which also falls back to -1.
   */
  private int mSelectedStationID = -1;
  /**
   * Set to the size of the active offer's booking info list by the observer in setupViewModel.
   * Only the Done button compares against it; the add controls use mAdults plus mChildren instead.
   */
  private int mTotalNumberOfPassengers = 0;
  /**
   * Adult and child counts copied once from the active solution at setup. They cap how many Adult
   * and Child cards the toggle buttons allow.
   */
  private int mAdults = 0;
  private int mChildren = 0;
  private int mNumberOfActiveSmartcards = 0;

  private ImageView mEnterSmartcardPlusButton;
  private ConstraintLayout mSmartcardV2InfoBox;
  private ButtonCompound mOrderSmartcardBtn;
  private Button mAdultBtn;
  private Button mChildBtn;

  /**
   * Either "Adult" or "Child", set only by the two toggle listeners. It is stored on typed-in
   * cards and compared against the card holder's age in checkSmartcard.
   */
  private String mAdultChildSelection = "Adult";

  private EditText mEnterSmartcardNumber;
  /**
   * Set to true, together with mManualCardSerialNumber, when a typed card passes the remote check
   * and the age test. Removing cards resets neither of them.
   */
  private boolean mManualCardIsValid = false;
  private String mManualCardSerialNumber = "";
  /**
   * Counts of Adult and Child cards in the current selection, recomputed by
   * adultChildButtonsEnabler. When the view model list is null, the previous counts are kept and
   * reused.
   */
  private int mAdultsAlreadyIn = 0;
  private int mChildrenAlreadyIn = 0;

  private CardView mSmartcardV2GreyBox;
  private LinearLayout mSmartcardItemDefault;

  /**
   * adultChildButtonsEnabler replaces this with the view model's own list, so both names then
   * refer to the same list object.
   */
  private List<Smartcard> mCurrentlySelectedSmartcards = new ArrayList<>();
  private FirebaseAnalytics mFirebaseAnalytics;
  private Location mSelectedStation;
  private TextView mChooseStationTextView;
  private ButtonCompound mDoneButton;
  private ImageView mDefaultItemAddImageView;
  private View mRootView;

  private ImageButton mSmartcardInfoBtn;

  /**
   * Eight item rows and eight V2 rows, one of each per selection slot. Slot n displays the card at
   * list index n-1.
   */
  private LinearLayout mSmartcardItem1,mSmartcardItem2,mSmartcardItem3,mSmartcardItem4,mSmartcardItem5,mSmartcardItem6,mSmartcardItem7,mSmartcardItem8;
  private ConstraintLayout mSmartcardV2Item1,mSmartcardV2Item2,mSmartcardV2Item3,mSmartcardV2Item4,mSmartcardV2Item5,mSmartcardV2Item6,mSmartcardV2Item7,mSmartcardV2Item8;

  private TextView mTicketsAddedValueTextView;
  private TextView mSmartcardItem1Nick, mSmartcardItem1Text1, mSmartcardItem1Text2;
  private ImageView mSmartcardItem1MinusBtn;
  private TextView mSmartcardItem2Nick, mSmartcardItem2Text1, mSmartcardItem2Text2;
  private ImageView mSmartcardItem2MinusBtn;
  private TextView mSmartcardItem3Nick, mSmartcardItem3Text1, mSmartcardItem3Text2;
  private ImageView mSmartcardItem3MinusBtn;
  private TextView mSmartcardItem4Nick, mSmartcardItem4Text1, mSmartcardItem4Text2;
  private ImageView mSmartcardItem4MinusBtn;
  private TextView mSmartcardItem5Nick, mSmartcardItem5Text1, mSmartcardItem5Text2;
  private ImageView mSmartcardItem5MinusBtn;
  private TextView mSmartcardItem6Nick, mSmartcardItem6Text1, mSmartcardItem6Text2;
  private ImageView mSmartcardItem6MinusBtn;
  private TextView mSmartcardItem7Nick, mSmartcardItem7Text1, mSmartcardItem7Text2;
  private ImageView mSmartcardItem7MinusBtn;
  private TextView mSmartcardItem8Nick, mSmartcardItem8Text1, mSmartcardItem8Text2;
  private ImageView mSmartcardItem8MinusBtn;

  private ImageButton mSmartcardV2RemoveBtn1,mSmartcardV2RemoveBtn2,mSmartcardV2RemoveBtn3,mSmartcardV2RemoveBtn4,mSmartcardV2RemoveBtn5,mSmartcardV2RemoveBtn6,mSmartcardV2RemoveBtn7,mSmartcardV2RemoveBtn8;
  private TextView mSmartcardV2Text1,mSmartcardV2Text2,mSmartcardV2Text3,mSmartcardV2Text4,mSmartcardV2Text5,mSmartcardV2Text6,mSmartcardV2Text7,mSmartcardV2Text8;

  /**
   * Read from the hosting activity's intent extra "ITSOError". When extras exist but lack that
   * key, it defaults to true, so only an explicit false can trigger the station error on open.
   */
  private boolean isITSOError = false;

  /**
   * Inflates the layout, looks up the views, binds the view model, then applies the "ITSOError"
   * extra. The station error is shown when no station is stored and the flag is false. However, if
   * the selection list is empty, the following block clears the same error styling, so on an open
   * with no cards the error ends up hidden.
   */
  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    mRootView = inflater.inflate(R.layout.fragment_deliverymethod_smartcards_v2, container, false);

    setupUI();
    setupViewModel();

    // The extras come from the activity's launching intent rather than fragment arguments, so the
    // flag depends on how the activity itself was started.
    Bundle bundle = getActivity().getIntent().getExtras();
    if(bundle != null){
      isITSOError = bundle.getBoolean("ITSOError",true);
      if(mDeliveryMethodViewModel.getSmartcardsCurrentlySelectedStation()==null && !isITSOError) {
        showITSOValidationError();
      }
      if(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().size()==0){
        mChooseStationTextView.setBackgroundResource(R.drawable.input_without_errors_white);
        mChooseStationTextViewError.setVisibility(View.GONE);
        mChooseStationTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      }
    }
    return mRootView;
  }

  /**
   * Marks the station field invalid with the error icon, the red border and the visible error
   * text. The Done listener repeats these same three steps in its own helper.
   */
  private void showITSOValidationError() {
    mChooseStationTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
    mChooseStationTextView.setBackgroundResource(R.drawable.input_with_errors);
    mChooseStationTextViewError.setVisibility(View.VISIBLE);
  }

  /**
   * Binds the shared view model, copies the passenger counts, restores any already-selected cards,
   * and then settles the station field from stored state or from the journey origin.
   */
  private void setupViewModel() {
    Log.d("DeliveryMethodViewModel", "initialized.");
    // Because the view model is scoped to the activity, the card list and station are shared with
    // anything else in that activity that requests the same view model.
    mDeliveryMethodViewModel = new ViewModelProvider(requireActivity()).get(DeliveryMethodViewModel.class);
    mActiveTravelSolution = mDeliveryMethodViewModel.getActiveTravelSolution().getValue();
    if(mActiveTravelSolution !=null) {
      mAdults = mActiveTravelSolution.getAdults();
      mChildren = mActiveTravelSolution.getChildren();
    }

    // Only the passenger total is updated when the solution changes; mAdults and mChildren keep
    // the values copied above.
    mDeliveryMethodViewModel.getActiveTravelSolution().observe(getViewLifecycleOwner(), new Observer<Solution>() {
      @Override
      public void onChanged(Solution solution) {
      List<BookingInfo> passengers = solution.getOffer().getBookingInfo();
      mTotalNumberOfPassengers = passengers.size();
      }
    });
    // Rendering at this point redraws rows for cards chosen before the view was recreated.
    if (mDeliveryMethodViewModel.getCurrentlySelectedSmartcards()!=null) {
      renderSmartcardsToScreen();
    }

    // A station already stored in the view model takes priority and is shown in black with a green
    // tick.
    if (mDeliveryMethodViewModel.getSmartcardsCurrentlySelectedStation()!=null) {
      mSelectedStation = mDeliveryMethodViewModel.getSmartcardsCurrentlySelectedStation();
      mSelectedStationID = mSelectedStation.getId();
      mChooseStationTextView.setText(mSelectedStation.getName());
      mChooseStationTextView.setTextColor(Color.BLACK);
      mChooseStationTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
      mChooseStationTextView.setBackgroundResource(R.drawable.input_without_errors_white);
      mChooseStationTextViewError.setVisibility(View.GONE);
    } else {

      // Otherwise the journey origin becomes the default, but only when isItso is true for it. It
      // is also written back to the view model so returnFragmentResult sends it even if the search
      // screen is never opened. If the origin is not used, mSelectedStation stays null and Done
      // will show the station error.
      Location station = (mActiveTravelSolution != null) ? mActiveTravelSolution.getOrigin() : null;

      if (station != null && station.isItso()) {
        mSelectedStation = station;
        mSelectedStationID = station.getId();

        mDeliveryMethodViewModel.setSmartcardsCurrentlySelectedStation(station);
        mChooseStationTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick,0);
        mChooseStationTextView.setBackgroundResource(R.drawable.input_without_errors_white);
        mChooseStationTextView.setText(station.getName());
        mChooseStationTextView.setTextColor(Color.BLACK);
        mChooseStationTextViewError.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Analytics is fetched here, before onCreateView, so the click listeners attached in setupUI
   * have an instance to log events with.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
  }

  /**
   * Handles results for request code 400 (the add smartcard screen) and 401 (the station search).
   * A result without a data Intent is ignored, and resultCode is not read.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null) {
      // Builds a Smartcard from the returned serial, nickname and adult/child extras, and appends
      // it to the view model list. No duplicate or age check is applied on this path, unlike
      // typed-in cards.
      if (requestCode == 400) {
        String newSmartcard2 = data.getStringExtra("smartcardCode");
        String adultChild = data.getStringExtra("adultChild");
        String SFNickname = data.getStringExtra("smartcardNickname");
        Smartcard newSmartcard = new Smartcard();
          newSmartcard.setSerialNumber(newSmartcard2);
          newSmartcard.setNickname(SFNickname);
          newSmartcard.setAdultChild(adultChild);
        mDeliveryMethodViewModel.addSmartcardToCurrentlySelected(newSmartcard);
        renderSmartcardsToScreen();
      }

      if (requestCode == 401) {
        // The id is stored before the lookup finishes and keeps its value even if the lookup
        // yields null.
        mSelectedStationID = data.getIntExtra("keySearchStation", -1);
        UiLiveData<Location> location = mDeliveryMethodViewModel.getLocationFromId(
          mSelectedStationID);
        // The callback removes itself after its first delivery, so later emissions from the same
        // LiveData cannot rewrite the field. A null location leaves the field text and the view
        // model station unchanged.
        location.observe(this, new UiCallback<Location>(getActivity()) {
          @Override
          public void renderData(Location data) {
            if (data != null) {
              mChooseStationTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
              mChooseStationTextView.setBackgroundResource(R.drawable.input_without_errors_white);
              mChooseStationTextView.setText(data.getName());
              mChooseStationTextView.setTextColor(Color.BLACK);
              mChooseStationTextViewError.setVisibility(View.GONE);
              mSelectedStation = data;
              mDeliveryMethodViewModel.setSmartcardsCurrentlySelectedStation(data);
            }
            location.removeObserver(this);
          }
        });
      }
    }
  }

  /**
   * Looks up every view and attaches all listeners. It reads the view model only inside listener
   * bodies, which run after setupViewModel has assigned it.
   */
  private void setupUI() {
    mTicketsAddedValueTextView = mRootView.findViewById(R.id.smartcards_ticketsadded_value);
    mSmartcardItemDefault = mRootView.findViewById(R.id.deliverymethod_smartcards_itemdefaultcontainer);

    // The same drawable instance serves as the selected background for whichever toggle was
    // pressed last.
    final Drawable softBlue = ContextCompat.getDrawable(getContext(), R.drawable.rounded_shape_soft_blue);
    mSmartcardItem1 = mRootView.findViewById(R.id.deliverymethod_smartcards_item1);
    mSmartcardItem1Text1 = mRootView.findViewById(R.id.deliverymethod_smartcards_item1_text1);
    mSmartcardItem1Nick = mRootView.findViewById(R.id.deliverymethod_smartcards_item1_nick);
    mSmartcardItem1Text2 = mRootView.findViewById(R.id.deliverymethod_smartcards_item1_text2);
    mSmartcardItem1MinusBtn = mRootView.findViewById(R.id.deliverymethod_smartcards_item1_image1);

    mSmartcardItem2 = mRootView.findViewById(R.id.deliverymethod_smartcards_item2);
    mSmartcardItem2Text1 = mRootView.findViewById(R.id.deliverymethod_smartcards_item2_text1);
    mSmartcardItem2Nick = mRootView.findViewById(R.id.deliverymethod_smartcards_item2_nick);
    mSmartcardItem2Text2 = mRootView.findViewById(R.id.deliverymethod_smartcards_item2_text2);
    mSmartcardItem2MinusBtn = mRootView.findViewById(R.id.deliverymethod_smartcards_item2_image1);

    mSmartcardItem3 = mRootView.findViewById(R.id.deliverymethod_smartcards_item3);
    mSmartcardItem3Text1 = mRootView.findViewById(R.id.deliverymethod_smartcards_item3_text1);
    mSmartcardItem3Nick = mRootView.findViewById(R.id.deliverymethod_smartcards_item3_nick);
    mSmartcardItem3Text2 = mRootView.findViewById(R.id.deliverymethod_smartcards_item3_text2);
    mSmartcardItem3MinusBtn = mRootView.findViewById(R.id.deliverymethod_smartcards_item3_image1);

    mSmartcardItem4 = mRootView.findViewById(R.id.deliverymethod_smartcards_item4);
    mSmartcardItem4Text1 = mRootView.findViewById(R.id.deliverymethod_smartcards_item4_text1);
    mSmartcardItem4Nick = mRootView.findViewById(R.id.deliverymethod_smartcards_item4_nick);
    mSmartcardItem4Text2 = mRootView.findViewById(R.id.deliverymethod_smartcards_item4_text2);
    mSmartcardItem4MinusBtn = mRootView.findViewById(R.id.deliverymethod_smartcards_item4_image1);

    mSmartcardItem5 = mRootView.findViewById(R.id.deliverymethod_smartcards_item5);
    mSmartcardItem5Text1 = mRootView.findViewById(R.id.deliverymethod_smartcards_item5_text1);
    mSmartcardItem5Nick = mRootView.findViewById(R.id.deliverymethod_smartcards_item5_nick);
    mSmartcardItem5Text2 = mRootView.findViewById(R.id.deliverymethod_smartcards_item5_text2);
    mSmartcardItem5MinusBtn = mRootView.findViewById(R.id.deliverymethod_smartcards_item5_image1);

    mSmartcardItem6 = mRootView.findViewById(R.id.deliverymethod_smartcards_item6);
    mSmartcardItem6Text1 = mRootView.findViewById(R.id.deliverymethod_smartcards_item6_text1);
    mSmartcardItem6Nick = mRootView.findViewById(R.id.deliverymethod_smartcards_item6_nick);
    mSmartcardItem6Text2 = mRootView.findViewById(R.id.deliverymethod_smartcards_item6_text2);
    mSmartcardItem6MinusBtn = mRootView.findViewById(R.id.deliverymethod_smartcards_item6_image1);

    mSmartcardItem7 = mRootView.findViewById(R.id.deliverymethod_smartcards_item7);
    mSmartcardItem7Text1 = mRootView.findViewById(R.id.deliverymethod_smartcards_item7_text1);
    mSmartcardItem7Nick = mRootView.findViewById(R.id.deliverymethod_smartcards_item7_nick);
    mSmartcardItem7Text2 = mRootView.findViewById(R.id.deliverymethod_smartcards_item7_text2);
    mSmartcardItem7MinusBtn = mRootView.findViewById(R.id.deliverymethod_smartcards_item7_image1);

    mSmartcardItem8 = mRootView.findViewById(R.id.deliverymethod_smartcards_item8);
    mSmartcardItem8Text1 = mRootView.findViewById(R.id.deliverymethod_smartcards_item8_text1);
    mSmartcardItem8Nick = mRootView.findViewById(R.id.deliverymethod_smartcards_item8_nick);
    mSmartcardItem8Text2 = mRootView.findViewById(R.id.deliverymethod_smartcards_item8_text2);
    mSmartcardItem8MinusBtn = mRootView.findViewById(R.id.deliverymethod_smartcards_item8_image1);

    mSmartcardV2Item1 = mRootView.findViewById(R.id.scv2_sc1_row);
    mSmartcardV2Item2 = mRootView.findViewById(R.id.scv2_sc2_row);
    mSmartcardV2Item3 = mRootView.findViewById(R.id.scv2_sc3_row);
    mSmartcardV2Item4 = mRootView.findViewById(R.id.scv2_sc4_row);
    mSmartcardV2Item5 = mRootView.findViewById(R.id.scv2_sc5_row);
    mSmartcardV2Item6 = mRootView.findViewById(R.id.scv2_sc6_row);
    mSmartcardV2Item7 = mRootView.findViewById(R.id.scv2_sc7_row);
    mSmartcardV2Item8 = mRootView.findViewById(R.id.scv2_sc8_row);

    mSmartcardV2Text1 = mRootView.findViewById(R.id.scv2_sc1_numbertype);
    mSmartcardV2Text2 = mRootView.findViewById(R.id.scv2_sc2_numbertype);
    mSmartcardV2Text3 = mRootView.findViewById(R.id.scv2_sc3_numbertype);
    mSmartcardV2Text4 = mRootView.findViewById(R.id.scv2_sc4_numbertype);
    mSmartcardV2Text5 = mRootView.findViewById(R.id.scv2_sc5_numbertype);
    mSmartcardV2Text6 = mRootView.findViewById(R.id.scv2_sc6_numbertype);
    mSmartcardV2Text7 = mRootView.findViewById(R.id.scv2_sc7_numbertype);
    mSmartcardV2Text8 = mRootView.findViewById(R.id.scv2_sc8_numbertype);

    // All eight V2 remove buttons carry ids with an sc1 prefix. The trailing digit, 1 to 8, is the
    // slot, and the shared listener maps it to list index 0 to 7.
    mSmartcardV2RemoveBtn1 = mRootView.findViewById(R.id.scv2_sc1_removebtn1);
    mSmartcardV2RemoveBtn2 = mRootView.findViewById(R.id.scv2_sc1_removebtn2);
    mSmartcardV2RemoveBtn3 = mRootView.findViewById(R.id.scv2_sc1_removebtn3);
    mSmartcardV2RemoveBtn4 = mRootView.findViewById(R.id.scv2_sc1_removebtn4);
    mSmartcardV2RemoveBtn5 = mRootView.findViewById(R.id.scv2_sc1_removebtn5);
    mSmartcardV2RemoveBtn6 = mRootView.findViewById(R.id.scv2_sc1_removebtn6);
    mSmartcardV2RemoveBtn7 = mRootView.findViewById(R.id.scv2_sc1_removebtn7);
    mSmartcardV2RemoveBtn8 = mRootView.findViewById(R.id.scv2_sc1_removebtn8);

    mOrderSmartcardBtn = mRootView.findViewById(R.id.scv2_deliverymethod_smartcards_order_button);

    mAdultBtn = mRootView.findViewById(R.id.scv2_btn_smartcard_typeadult);
    mChildBtn = mRootView.findViewById(R.id.scv2_btn_smartcard_typechild);


    // Selecting Adult highlights it and greys out Child. adultChildButtonsEnabler also fires this
    // listener and the Child one through performClick.
    mAdultBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mAdultChildSelection = "Adult";
        mAdultBtn.setBackground(softBlue);
        mAdultBtn.setTextColor(getResources().getColor(R.color.lightBackground));
        mChildBtn.setBackgroundColor(getResources().getColor(R.color.lightBackground));
        mChildBtn.setTextColor(getResources().getColor(R.color.brownish_grey_opacity));
      }
    });

    mChildBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mAdultChildSelection = "Child";
        mAdultBtn.setBackgroundColor(getResources().getColor(R.color.lightBackground));
        mAdultBtn.setTextColor(getResources().getColor(R.color.brownish_grey_opacity));
        mChildBtn.setBackground(softBlue);
        mChildBtn.setTextColor(getResources().getColor(R.color.lightBackground));
      }
    });

    mSmartcardV2GreyBox = mRootView.findViewById(R.id.sc_greyblock);
    mSmartcardV2InfoBox = mRootView.findViewById(R.id.scv2_infobox);

    mEnterSmartcardNumber = mRootView.findViewById(R.id.scv2_smartcard_add_enternumber);
    mEnterSmartcardPlusButton = mRootView.findViewById(R.id.scv2_plus_button);

    mEnterSmartcardNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // && binds tighter than ||, so this fires either on an Enter key event or on the Done IME
        // action. Returning false leaves the event unconsumed, so the editor's default handling
        // still runs.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
          addSmartcardEnteredManually();
        }
        return false;
      }
    });

    // Launches the order screen with request code 302 and a midpurchase flag. Whether this button
    // is visible is decided by checkConditionsForSmartcardOrdering.
    mOrderSmartcardBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), OrderSmartcardActivity.class);
        intent.putExtra("midpurchase", true);
        startActivityForResult(intent, 302);

      }
    });

    // Runs the same length check and remote lookup as the editor action, and additionally hides
    // the soft keyboard.
    mEnterSmartcardPlusButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        addSmartcardEnteredManually();
        closeKeyboard();
      }
    });

    mSmartcardInfoBtn = mRootView.findViewById(R.id.smartcard_info_btn);
    mSmartcardInfoBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(getActivity(), SmartcardInfoActivity.class);
        startActivity(intent);
      }
    });

    mDefaultItemAddImageView = mRootView.findViewById(R.id.deliverymethod_smartcards_itemdefault_image1);
    // Opens the add screen with request code 400; the returned card is appended in
    // onActivityResult.
    mDefaultItemAddImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mFirebaseAnalytics.logEvent("manage_smartcard_plus_add_smartcard", new Bundle());
        Intent intent = new Intent(getActivity(), DeliveryMethodSmartcardsAddActivity.class);
        startActivityForResult(intent, 400);
      }
    });

    mSelectRegisteredSC = mRootView.findViewById(R.id.card_select_registered_sc);
    // Same action as the default add image: logs the same event and uses the same request code, so
    // both entry points share one result path.
    mSelectRegisteredSC.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mFirebaseAnalytics.logEvent("manage_smartcard_plus_add_smartcard", new Bundle());
        Intent intent = new Intent(getActivity(), DeliveryMethodSmartcardsAddActivity.class);
        startActivityForResult(intent, 400);
      }
    });

    mChooseStationTextView = mRootView.findViewById(R.id.deliverymethod_smartcards_collectstation);
    mChooseStationTextViewError = mRootView.findViewById(R.id.deliverymethod_smartcards_collectstation_error);
    // Opens the station search, flagged with c2cStations, under request code 401; the chosen
    // station is resolved in onActivityResult.
    mChooseStationTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), SearchLocationsActivity.class);
        intent.putExtra("c2cStations", true);
        startActivityForResult(intent, 401);
      }
    });

    mDoneButton = mRootView.findViewById(R.id.deliverymethod_smartcards_done_button);
    // With a station and a non-null list, having fewer cards than mTotalNumberOfPassengers shows a
    // warning. For example, with 3 passengers and 2 cards, the positive button still returns the
    // result, while OK only closes the dialog. A station with a null list stores an empty list and
    // returns it. No station always shows the station error, whatever the list holds.
    mDoneButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if( mSelectedStation != null && mDeliveryMethodViewModel.getCurrentlySelectedSmartcards()!=null){
          if (mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().size()<mTotalNumberOfPassengers)  {

            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            alertDialogFragment.setTitle(getString(R.string.alert_title_warning_no_caps));
            alertDialogFragment.setMessage(getString(R.string.please_enter_smartcard_number));
            alertDialogFragment.show(getActivity().getSupportFragmentManager(), "Incomplete smartcard selection.");
            // The button callbacks are attached after show has been called on the dialog.
            alertDialogFragment.setPositiveButtonCallback(R.string.alert_button_change_delivery_method, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                returnFragmentResult();
              }
            });
            alertDialogFragment.setNegativeButtonCallback(R.string.alert_button_ok, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {}
            });
          } else {
            returnFragmentResult();
          }
        } else if(mSelectedStation == null && mDeliveryMethodViewModel.getCurrentlySelectedSmartcards()!=null){
          showValidationError();
        } else if (mSelectedStation != null && mDeliveryMethodViewModel.getCurrentlySelectedSmartcards() == null){
          mDeliveryMethodViewModel.setCurrentlySelectedSmartcards(new ArrayList<Smartcard>());
          returnFragmentResult();
        } else if (mSelectedStation == null && mDeliveryMethodViewModel.getCurrentlySelectedSmartcards()==null) {
          showValidationError();
        }
      }

      private void showValidationError() {
        mChooseStationTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
        mChooseStationTextView.setBackgroundResource(R.drawable.input_with_errors);
        mChooseStationTextViewError.setVisibility(View.VISIBLE);
      }

      // Clears the station error styling, then builds the delivery method from the view model's
      // cards and station rather than from mSelectedStation. It serialises that with Gson under
      // "smartcards_delivery_method", adds ITSOValid as true, sets RESULT_OK and finishes the
      // activity.
      private void returnFragmentResult() {
        mChooseStationTextView.setBackgroundResource(R.drawable.input_without_errors_white);
        mChooseStationTextViewError.setVisibility(View.GONE);
        DeliveryMethodPOJO dm = SolutionFactory.createSmartcardDeliveryMethod(
          mDeliveryMethodViewModel
            .getCurrentlySelectedSmartcards(),
          mDeliveryMethodViewModel
            .getSmartcardsCurrentlySelectedStation(),false);
        mFirebaseAnalytics.logEvent("manage_smartcard_done", new Bundle());
        Intent i = new Intent();
        i.putExtra("smartcards_delivery_method", GsonConverter.getGsonBuilder().toJson(dm));
        i.putExtra("ITSOValid",true);
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
      }
    });


    // Shared listener for all sixteen remove controls. Item row slot n and V2 row slot n both
    // remove index n-1, then the screen is re-rendered. Because later cards shift down, every row
    // is redrawn. For example, with 3 cards, removing slot 2 deletes index 1, and the former third
    // card then appears in slot 2.
    View.OnClickListener onClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      if(v.getId()== R.id.deliverymethod_smartcards_item1_image1){
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(0);
        renderSmartcardsToScreen();
      } else if(v.getId()==R.id.deliverymethod_smartcards_item2_image1) {
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(1);
        renderSmartcardsToScreen();
      } else if(v.getId()==R.id.deliverymethod_smartcards_item3_image1) {
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(2);
        renderSmartcardsToScreen();
      } else if(v.getId()==R.id.deliverymethod_smartcards_item4_image1) {
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(3);
        renderSmartcardsToScreen();
      } else if(v.getId()==R.id.deliverymethod_smartcards_item5_image1) {
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(4);
        renderSmartcardsToScreen();
      } else if(v.getId()==R.id.deliverymethod_smartcards_item6_image1) {
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(5);
        renderSmartcardsToScreen();
      } else if(v.getId()==R.id.deliverymethod_smartcards_item7_image1) {
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(6);
        renderSmartcardsToScreen();
      } else if(v.getId()==R.id.deliverymethod_smartcards_item8_image1) {
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(7);
        renderSmartcardsToScreen();
      } else
      //sv2 block
      if(v.getId()==R.id.scv2_sc1_removebtn1) {
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(0);
        renderSmartcardsToScreen();
      } else if(v.getId()== R.id.scv2_sc1_removebtn2){
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(1);
        renderSmartcardsToScreen();
      } else if(v.getId()==R.id.scv2_sc1_removebtn3) {
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(2);
        renderSmartcardsToScreen();
      } else if(v.getId()==R.id.scv2_sc1_removebtn4) {
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(3);
        renderSmartcardsToScreen();
      } else if(v.getId()==R.id.scv2_sc1_removebtn5) {
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(4);
        renderSmartcardsToScreen();
      } else if(v.getId()==R.id.scv2_sc1_removebtn6) {
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(5);
        renderSmartcardsToScreen();
      } else if(v.getId()==R.id.scv2_sc1_removebtn7) {
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(6);
        renderSmartcardsToScreen();
      } else if(v.getId()==R.id.scv2_sc1_removebtn8) {
        mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().remove(7);
        renderSmartcardsToScreen();
      }
      // Repeats the count update that rendering already performs, and it also runs when no id
      // matched.
      checkSmartcardAddEnabler();
      }
    };

    mSmartcardItem1MinusBtn.setOnClickListener(onClickListener);
    mSmartcardItem2MinusBtn.setOnClickListener(onClickListener);
    mSmartcardItem3MinusBtn.setOnClickListener(onClickListener);
    mSmartcardItem4MinusBtn.setOnClickListener(onClickListener);
    mSmartcardItem5MinusBtn.setOnClickListener(onClickListener);
    mSmartcardItem6MinusBtn.setOnClickListener(onClickListener);
    mSmartcardItem7MinusBtn.setOnClickListener(onClickListener);
    mSmartcardItem8MinusBtn.setOnClickListener(onClickListener);

    mSmartcardV2RemoveBtn1.setOnClickListener(onClickListener);
    mSmartcardV2RemoveBtn2.setOnClickListener(onClickListener);
    mSmartcardV2RemoveBtn3.setOnClickListener(onClickListener);
    mSmartcardV2RemoveBtn4.setOnClickListener(onClickListener);
    mSmartcardV2RemoveBtn5.setOnClickListener(onClickListener);
    mSmartcardV2RemoveBtn6.setOnClickListener(onClickListener);
    mSmartcardV2RemoveBtn7.setOnClickListener(onClickListener);
    mSmartcardV2RemoveBtn8.setOnClickListener(onClickListener);

  }

  /**
   * Compares the card count with mAdults plus mChildren. For example, with 2 adults and 1 child, 3
   * cards disables both add controls and 2 cards enables them. The default container is made
   * visible in both branches, and checkLoggedIn may hide it afterwards. The counter text always
   * shows the list size.
   */
  private void checkSmartcardAddEnabler() {

    mNumberOfActiveSmartcards = mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().size();

    if (mNumberOfActiveSmartcards >= mAdults + mChildren) {

      mSmartcardItemDefault.setVisibility(View.VISIBLE);
      mDefaultItemAddImageView.setEnabled(false);
      mSelectRegisteredSC.setEnabled(false);

    } else if (mNumberOfActiveSmartcards < mAdults + mChildren) {

      mSmartcardItemDefault.setVisibility(View.VISIBLE);
      mDefaultItemAddImageView.setEnabled(true);
      mSelectRegisteredSC.setEnabled(true);

    }

    mTicketsAddedValueTextView.setText(String.valueOf(mNumberOfActiveSmartcards));

  }

  /**
   * The order button is visible only when all of these hold: the static mIsActiveSmartcard is
   * false, adults plus children equals exactly 1, the user is logged in, and either the departure
   * time or the start date falls after the cutoff. The cutoff is the value Utils.addBusinessDays
   * returns for now and 5. A null active solution makes singleTraveller false, so the button stays
   * hidden.
   */
  private void checkConditionsForSmartcardOrdering() {

    DateTime tomorrow = Utils.addBusinessDays(DateTime.now(),5);
    boolean singleTraveller = (mActiveTravelSolution != null) && ((mActiveTravelSolution.getAdults() + mActiveTravelSolution.getChildren()) == 1);
    boolean loggedIn = isLoggedIn();
    boolean flexi = (mActiveTravelSolution != null) && mActiveTravelSolution.getOffer().isFlexi();
    boolean leavingAfterTomorrow = (mActiveTravelSolution != null) && (mActiveTravelSolution.getDepartureTime() != null)
      && mActiveTravelSolution.getDepartureTime().isAfter(tomorrow);
    boolean stateLeavingAfterTomorrow = (mActiveTravelSolution != null) && (mActiveTravelSolution.getStartDate() != null)
      && mActiveTravelSolution.getStartDate().isAfter(tomorrow);

    if (!mIsActiveSmartcard && singleTraveller&& loggedIn && (leavingAfterTomorrow||stateLeavingAfterTomorrow)) {
      mOrderSmartcardBtn.setVisibility(View.VISIBLE);
    } else {
      mOrderSmartcardBtn.setVisibility(View.GONE);

    }
  }

  /**
   * Hides the default add container when the active user is not logged in. It runs after
   * checkSmartcardAddEnabler during rendering, so it overrides the VISIBLE set there.
   */
  private void checkLoggedIn () {

    User user = mDeliveryMethodViewModel.getActiveUser().getValue();
    boolean loggedIn = user.isUserLogged();
    if (!loggedIn) {
      mSmartcardItemDefault.setVisibility(View.GONE);
    }

  }

  /**
   * Reached only through addSmartcardEnteredManually, after the 18-character check. A serial
   * already present in the selection is rejected locally before any remote call is made.
   */
  private void checkSmartcard() {
    String smartcardCode = mEnterSmartcardNumber.getText().toString();

    if(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards() != null){
      for (Smartcard smartcard : mDeliveryMethodViewModel.getCurrentlySelectedSmartcards()){
        if (smartcardCode.equals(smartcard.getSerialNumber())) {
          AlertDialogFragment errorWithSmartcard = new AlertDialogFragment();
          errorWithSmartcard.setTitle(getString(R.string.error));
          errorWithSmartcard.setMessage(getString(R.string.alert_message_duplicatesmartcard));
          errorWithSmartcard.show(getActivity().getSupportFragmentManager(), "duplicate smartcards");
          return;
        }
      }
    }

    // The outcome branches are tested in order and the first match wins: no card or no smartcard
    // details means not found; error code 483 on a season ticket; code 490 with exactly that
    // message text, which is then shown verbatim; code 481; and otherwise the age test.
    mDeliveryMethodViewModel.checkSmartcard(smartcardCode).observe(this, new UiCallback<Card>(getActivity()) {
      @Override
      public void renderData(Card smartcardCard) {

        if (smartcardCard == null || smartcardCard.getSmartcardSeft() == null) {
          mEnterSmartcardNumber.setBackgroundResource(R.drawable.input_with_errors);
          AlertDialogFragment errorWithSmartcard = new AlertDialogFragment();
          errorWithSmartcard.setTitle(getString(R.string.error));
          errorWithSmartcard.setMessage(getString(R.string.smartcard_notfound));
          errorWithSmartcard.show(getActivity().getSupportFragmentManager(), "not valid smartcard selection");
          mEnterSmartcardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);

        } else {

          SmartcardSeftM smartcardSeft = smartcardCard.getSmartcardSeft();
          if ("483".equals(smartcardCard.getServiceOutcome().getErrorCode()) && mActiveTravelSolution.getType().equals(TicketType.SEASON)) {
            AlertDialogFragment errorWithSmartcard = new AlertDialogFragment();
            errorWithSmartcard.setTitle(getString(R.string.error));
            errorWithSmartcard.setMessage(getString(R.string.smartcard_notregistered));
            errorWithSmartcard.show(getActivity().getSupportFragmentManager(), "not valid smartcard selection");

          } else if (smartcardCard.getServiceOutcome().getErrorCode().equals("490") &&
            smartcardCard.getServiceOutcome().getMessage().equals("Please confirm the smartcard before purchasing on it")) {
            AlertDialogFragment errorWithSmartcard = new AlertDialogFragment();
            errorWithSmartcard.setTitle(getString(R.string.error));
            errorWithSmartcard.setMessage(smartcardCard.getServiceOutcome().getMessage());
            errorWithSmartcard.show(getActivity().getSupportFragmentManager(), "not valid smartcard selection");

          } else if ("481".equals(smartcardCard.getServiceOutcome().getErrorCode())) {
            mEnterSmartcardNumber.setBackgroundResource(R.drawable.input_with_errors);
            AlertDialogFragment errorWithSmartcard = new AlertDialogFragment();
            errorWithSmartcard.setTitle(getString(R.string.error));
            errorWithSmartcard.setMessage(getString(R.string.smartcard_manual_notvalid));
            errorWithSmartcard.show(getActivity().getSupportFragmentManager(), "not valid manual smartcard");
            mEnterSmartcardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);

          } else {

            // A missing date of birth counts as adult; otherwise the threshold is 16 completed
            // years. For example, a holder with 15 completed years is a child: with Child selected
            // the card is added as Child, and with Adult selected it is rejected with the
            // not-for-adult message.
            DateTime cardHolderDOB = smartcardSeft.getCardDetails().getCardHolder().getDateOfBirth();
            boolean adult = (cardHolderDOB == null) || isAdult(cardHolderDOB,16);
            if (adult && mAdultChildSelection.equals("Adult")){
              mManualCardIsValid = true;
              mManualCardSerialNumber = smartcardCode;

              mEnterSmartcardNumber.setBackgroundResource(R.drawable.input_without_errors_white);
              mEnterSmartcardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick,0);
              // Cards accepted here get no nickname, so their item row hides the nickname view.
              Smartcard smartcard = new Smartcard();
              smartcard.setSerialNumber(mManualCardSerialNumber);
              smartcard.setAdultChild(mAdultChildSelection);
              mDeliveryMethodViewModel.addSmartcardToCurrentlySelected(smartcard);
              renderSmartcardsToScreen();
            } else if(adult && mAdultChildSelection.equals("Child")) {
              mEnterSmartcardNumber.setBackgroundResource(R.drawable.input_with_errors);
              AlertDialogFragment errorWithSmartcard = new AlertDialogFragment();
              errorWithSmartcard.setTitle(getString(R.string.alert_title_error_generic));
              errorWithSmartcard.setMessage(getString(R.string.smartcard_notforchild));
              errorWithSmartcard.show(getActivity().getSupportFragmentManager(), "not valid smartcard selection");
              mEnterSmartcardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx,0);
            } else if(!adult && mAdultChildSelection.equals("Child")) {
              mManualCardIsValid = true;
              mManualCardSerialNumber = smartcardCode;

              mEnterSmartcardNumber.setBackgroundResource(R.drawable.input_without_errors_white);
              mEnterSmartcardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
              Smartcard smartcard = new Smartcard();
              smartcard.setSerialNumber(mManualCardSerialNumber);
              smartcard.setAdultChild(mAdultChildSelection);
              mDeliveryMethodViewModel.addSmartcardToCurrentlySelected(smartcard);
              renderSmartcardsToScreen();
            } else if(!adult && mAdultChildSelection.equals("Adult")) {
              mEnterSmartcardNumber.setBackgroundResource(R.drawable.input_with_errors);
              AlertDialogFragment errorWithSmartcard = new AlertDialogFragment();
              errorWithSmartcard.setTitle(getString(R.string.error));
              errorWithSmartcard.setMessage(getString(R.string.smartcard_notforadult));
              errorWithSmartcard.show(getActivity().getSupportFragmentManager(), "not valid smartcard selection");
              mEnterSmartcardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx,0);
            }
          }
        }
      }
    });
  }

  /**
   * Hides every row, updates the add controls and counter, then fills slots from the highest index
   * down to the first. A count of 3 enters at case 3, fills slots 3, 2 and 1, and stops at the
   * break after case 1. After that, the login, order-button and adult/child checks run on the new
   * state.
   */
  private void renderSmartcardsToScreen () {
    smartcardLayoutsDisabler();
    checkSmartcardAddEnabler();
    int numberOfActiveSmartcards = mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().size();
    // Cases fall through so that every card up to the current count is shown
    switch(numberOfActiveSmartcards) {

      // No card is shown, and the grey box and info box stay hidden from the earlier call.
      case 0:
      smartcardLayoutsDisabler();
      break;
      // A count above eight skips to default, so no rows appear, although the counter and buttons
      // are still updated.
      case 8:
      // The item row for a slot is set GONE and only its V2 row is shown. The item row's texts are
      // still filled in.
      mSmartcardItem8.setVisibility(View.GONE); mSmartcardV2Item8.setVisibility(View.VISIBLE);
      mSmartcardItem8Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(7).getSerialNumber());
      mSmartcardV2Text8.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(7).getSerialNumber());
      // The V2 row reads as the serial, a space, then the card's adult/child value.
      mSmartcardV2Text8.append(" "+mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(7).getAdultChild());
      // A nickname is shown only when it is non-null and non-empty. Otherwise its view is set
      // GONE, and nothing in this method makes it visible again.
      if(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(7).getNickname()!=null &&
        !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(7).getNickname())){
        mSmartcardItem8Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(7).getNickname());
      } else mSmartcardItem8Nick.setVisibility(View.GONE);
      mSmartcardItem8Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(7).getAdultChild());

      case 7:
      mSmartcardItem7.setVisibility(View.GONE); mSmartcardV2Item7.setVisibility(View.VISIBLE);
      mSmartcardItem7Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(6).getSerialNumber());
      mSmartcardV2Text7.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(6).getSerialNumber());
      mSmartcardV2Text7.append(" "+mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(6).getAdultChild());
      if(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(6).getNickname()!=null &&
        !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(6).getNickname())){
        mSmartcardItem7Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(6).getNickname());
      } else mSmartcardItem7Nick.setVisibility(View.GONE);
      mSmartcardItem7Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(6).getAdultChild());

      case 6:
      mSmartcardItem6.setVisibility(View.GONE); mSmartcardV2Item6.setVisibility(View.VISIBLE);
      mSmartcardItem6Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(5).getSerialNumber());
      mSmartcardV2Text6.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(5).getSerialNumber());
      mSmartcardV2Text6.append(" "+mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(5).getAdultChild());
      if(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(5).getNickname()!=null &&
        !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(5).getNickname())){
        mSmartcardItem6Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(5).getNickname());
      } else mSmartcardItem6Nick.setVisibility(View.GONE);
      mSmartcardItem6Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(5).getAdultChild());

      case 5:
      mSmartcardItem5.setVisibility(View.GONE); mSmartcardV2Item5.setVisibility(View.VISIBLE);
      mSmartcardItem5Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(4).getSerialNumber());
      mSmartcardV2Text5.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(4).getSerialNumber());
      mSmartcardV2Text5.append(" "+mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(4).getAdultChild());
      if(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(4).getNickname()!=null &&
        !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(4).getNickname())){
        mSmartcardItem5Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(4).getNickname());
      } else mSmartcardItem5Nick.setVisibility(View.GONE);
      mSmartcardItem5Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(4).getAdultChild());

      case 4:
      mSmartcardItem4.setVisibility(View.GONE); mSmartcardV2Item4.setVisibility(View.VISIBLE);
      mSmartcardItem4Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(3).getSerialNumber());
      mSmartcardV2Text4.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(3).getSerialNumber());
      mSmartcardV2Text4.append(" "+mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(3).getAdultChild());
      if(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(3).getNickname()!=null &&
        !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(3).getNickname())){
        mSmartcardItem4Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(3).getNickname());
      } else mSmartcardItem4Nick.setVisibility(View.GONE);
      mSmartcardItem4Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(3).getAdultChild());

      case 3:
      mSmartcardItem3.setVisibility(View.GONE); mSmartcardV2Item3.setVisibility(View.VISIBLE);
      mSmartcardItem3Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(2).getSerialNumber());
      mSmartcardV2Text3.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(2).getSerialNumber());
      mSmartcardV2Text3.append(" "+mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(2).getAdultChild());
      if(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(2).getNickname()!=null &&
        !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(2).getNickname())){
        mSmartcardItem3Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(2).getNickname());
      } else mSmartcardItem3Nick.setVisibility(View.GONE);
      mSmartcardItem3Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(2).getAdultChild());

      case 2:
      mSmartcardItem2.setVisibility(View.GONE); mSmartcardV2Item2.setVisibility(View.VISIBLE);
      mSmartcardItem2Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(1).getSerialNumber());
      mSmartcardV2Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(1).getSerialNumber());
      mSmartcardV2Text2.append(" "+mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(1).getAdultChild());
      if(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(1).getNickname()!=null &&
        !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(1).getNickname())){
        mSmartcardItem2Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(1).getNickname());
      } else mSmartcardItem2Nick.setVisibility(View.GONE);
      mSmartcardItem2Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(1).getAdultChild());

      case 1:
      // Slot 1 also reveals the grey box and the info box, so both appear whenever at least one
      // card is selected.
      mSmartcardItem1.setVisibility(View.GONE); mSmartcardV2Item1.setVisibility(View.VISIBLE); mSmartcardV2GreyBox.setVisibility(View.VISIBLE);
      mSmartcardV2InfoBox.setVisibility(View.VISIBLE);
      mSmartcardItem1Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(0).getSerialNumber());
      mSmartcardV2Text1.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(0).getSerialNumber());
      mSmartcardV2Text1.append(" "+mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(0).getAdultChild());
      if(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(0).getNickname()!=null &&
        !"".equals(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(0).getNickname())){
        mSmartcardItem1Nick.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(0).getNickname());
      } else mSmartcardItem1Nick.setVisibility(View.GONE);
      mSmartcardItem1Text2.setText(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards().get(0).getAdultChild());
      break;
      default:
      break;
    }//End switch

    // Order matters here: checkLoggedIn must follow the VISIBLE set by checkSmartcardAddEnabler,
    // and adultChildButtonsEnabler may change the current Adult/Child selection.
    checkLoggedIn();
    checkConditionsForSmartcardOrdering();
    adultChildButtonsEnabler();


  }

  /**
   * Besides all sixteen rows and the two boxes, this also hides the station error text, so every
   * render clears a visible station error.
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
    mSmartcardV2Item1.setVisibility(View.GONE);
    mSmartcardV2Item2.setVisibility(View.GONE);
    mSmartcardV2Item3.setVisibility(View.GONE);
    mSmartcardV2Item4.setVisibility(View.GONE);
    mSmartcardV2Item5.setVisibility(View.GONE);
    mSmartcardV2Item6.setVisibility(View.GONE);
    mSmartcardV2Item7.setVisibility(View.GONE);
    mSmartcardV2Item8.setVisibility(View.GONE);
    mSmartcardV2GreyBox.setVisibility(View.GONE);
    mSmartcardV2InfoBox.setVisibility(View.GONE);
    mChooseStationTextViewError.setVisibility(View.GONE);
  }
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
   * Years.yearsBetween counts only completed years. One day before the sixteenth birthday it
   * yields 15, so the check fails for minAge 16.
   */
  public static boolean isAdult (DateTime dateOfBirth, int minAge) {
    return Years.yearsBetween(dateOfBirth, DateTime.now()).getYears() >= minAge;
  }

  /**
   * Only text exactly 18 characters long goes on to checkSmartcard. Any other length, such as 17
   * or 19, shows the enter-correct-digits dialog, whose OK button just dismisses it.
   */
  private void addSmartcardEnteredManually () {

    if (mEnterSmartcardNumber.getText().length() == 18 ) {
      checkSmartcard();
    } else {

      AlertDialogFragment errorWithSmartcardNumber = new AlertDialogFragment();
      errorWithSmartcardNumber.setTitle(getString(R.string.alert_title_somethings_wrong));
      errorWithSmartcardNumber.setMessage(getString(R.string.please_enter_correct_digits));

      errorWithSmartcardNumber.setPositiveButtonCallback(R.string.alert_button_ok, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();

        }
      });

      errorWithSmartcardNumber.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);

    }

  }

  /**
   * Counts Adult and Child cards and disables each toggle once its quota is met. The second block
   * repeats that decision and calls performClick on each enabled toggle, Child first and then
   * Adult, so Adult ends up selected when both are open. For example, with 1 adult and 1 child and
   * one Adult card already in, only Child is clicked and the selection becomes "Child". When both
   * quotas are full, nothing is clicked and the selection is left unchanged.
   */
  private void adultChildButtonsEnabler() {

    if(mDeliveryMethodViewModel.getCurrentlySelectedSmartcards()!=null) {
      mCurrentlySelectedSmartcards = mDeliveryMethodViewModel.getCurrentlySelectedSmartcards();
      mAdultsAlreadyIn = 0;
      mChildrenAlreadyIn = 0;
      for (Smartcard check : mCurrentlySelectedSmartcards) {
        Log.d("Smartcard", "check: " + check.getAdultChild());
          // Cards whose adult/child value is neither "Adult" nor "Child" count toward neither
          // quota.
          if(check.getAdultChild().equals("Adult")) {
            mAdultsAlreadyIn++;
          }
          if(check.getAdultChild().equals("Child")) {
              mChildrenAlreadyIn++;
          }
      }

      if(mChildrenAlreadyIn>=mChildren) {
        mChildBtn.setEnabled(false);
      } else {
        mChildBtn.setEnabled(true);
      }

      if(mAdultsAlreadyIn>=mAdults) {
        mAdultBtn.setEnabled(false);
      } else {
        mAdultBtn.setEnabled(true);
      }

      Log.d("Smartcard", "mAdults: "+mAdults);
      Log.d("Smartcard", "mChildren: "+mChildren);
      Log.d("Smartcard", "mAdultsAlreadyIn: "+mAdultsAlreadyIn);
      Log.d("Smartcard", "mChildrenAlreadyIn: "+mChildrenAlreadyIn);
    }

    if(mChildrenAlreadyIn>=mChildren) {
      mChildBtn.setEnabled(false);
    } else {
      mChildBtn.setEnabled(true);
      mChildBtn.performClick();
    }

    if(mAdultsAlreadyIn>=mAdults) {
      mAdultBtn.setEnabled(false);
    } else {
      mAdultBtn.setEnabled(true);
      mAdultBtn.performClick();
    }
  }

  /**
   * Hides the soft keyboard using the window token of the focused view, and does nothing when no
   * view has focus.
   */
  private void closeKeyboard() {
    View view = getActivity().getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * Reads the current value of the same active-user LiveData as checkLoggedIn.
   */
  private boolean isLoggedIn() {
    User user = mDeliveryMethodViewModel.getActiveUser().getValue();
    return user.isUserLogged();
  }

  /**
   * A static field shared by every instance in the process. This file only reads it, in
   * checkConditionsForSmartcardOrdering, where true hides the order button.
   */
  public static boolean mIsActiveSmartcard = false;

  /**
   * Only logs. Redrawing after returning from launched screens happens in onActivityResult
   * instead.
   */
  @Override
  public void onResume() {
    super.onResume();
    Log.d("Smartcard", "onResume.");
  }
}
