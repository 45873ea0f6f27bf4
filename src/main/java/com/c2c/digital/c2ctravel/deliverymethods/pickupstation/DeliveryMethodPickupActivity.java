/*
 * Collects the details for picking up tickets at a station: a title from a spinner, first and last
 * name, a station chosen on a separate search screen, an optional photocard id, and a postcode or
 * a non-UK-resident tick. onCreate wires the views and listeners, then fills the form from several
 * sources: the active travel solution's origin, saved delivery options, intent extras and the
 * logged-in user's profile. Station ids are held in mSelectedStationID and turned into Location
 * objects by getLocationFromId, which updates the station field when the lookup returns. The done
 * button runs validateForm and, only if every check passes, returns the entered values to the
 * caller with result code 301 and finishes.
 */
package com.c2c.digital.c2ctravel.deliverymethods.pickupstation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryOptionsPOJO;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodViewModel;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.Validator;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Extends the shared toolbar activity, which takes its toolbar title from
 * getToolbarTitleResourceId.
 */
public class DeliveryMethodPickupActivity extends BaseToolbarActivity {

    /**
     * Method key compared with each saved DeliveryMethodPOJO's method to find the station pickup
     * entry among the saved delivery options.
     */
    public static final String STATION="station";
    private DeliveryMethodViewModel mDeliveryMethodViewModel;

    private Context mContext;
    private Spinner mSpinner;
    private EditText mFirstNameEditText;
    private EditText mLastNameEditText;
    private TextView mPhotoCardIdEditText, mPhotoCardIdErrorTV, mPhotoCardIdLengthErrorTv;
    private ConstraintLayout mPhotoCardIdLayout;
    private EditText mPostCode;
    private CheckBox mNonUkResident;
    private TextView mFirstNameError;
    private TextView mLastNameError;
    private TextView mSearchStationError;
    private TextView mPostCodeError;
    private Location mSelectedStation;
    private ButtonCompound mPickupDoneBtn;
    private TextView mSearchStation;

    private ScrollView scrollView;

    private String mPreselectedPostCode = "";

    /**
     * Station id returned as pickupStationID; -1 means none. It can be overwritten in turn by the
     * origin, the saved options, the previouslySelectedStation extra and a search result.
     */
    private int mSelectedStationID = -1;

    private boolean mPreselectedIsNonUk;

    /**
     * Set when saved delivery options supplied a title, so the logged-in user's profile title does
     * not replace it in the spinner.
     */
    private boolean mTitleRestored;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Station id passed in by the caller; -1 when the extra is absent, which skips the lookup
     * further down in onCreate.
     */
    int previouslySelectedStation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_deliverymethod_pickup);

        previouslySelectedStation = getIntent().getIntExtra("previouslySelectedStation",-1);
        mSpinner = findViewById(R.id.spnPickup1);

        mFirstNameEditText = findViewById(R.id.etPickup1);
        mLastNameEditText = findViewById(R.id.etPickup2);

        // The last name field starts with the same background that validateLastName applies on
        // success.
        mLastNameEditText.setBackground(getDrawable(R.drawable.rounded_shape_background_smartcard_delivery_method));

        mFirstNameError = findViewById(R.id.etPickup1Error);
        mLastNameError = findViewById(R.id.etPickup2Error);
        mSearchStationError = findViewById(R.id.tv_search_station_error);
        scrollView = findViewById(R.id.sv_delivery_method_pick_up);

        //Photocard id
        mPhotoCardIdLayout = findViewById(R.id.photocard_id_layout_pickup);
        mPhotoCardIdEditText = findViewById(R.id.photocard_id_edit_text_pickup);
        mPhotoCardIdErrorTV = findViewById(R.id.error_photocard_id_pickup);
        mPhotoCardIdLengthErrorTv = findViewById(R.id.photocard_id_max_length_error_pickup);

        //Postcode
        mPostCode = findViewById(R.id.etPickupPostCode);
        //Non-uk residence check box
        mNonUkResident = findViewById(R.id.non_uk_resident);
        //Postcode error
        mPostCodeError = findViewById(R.id.tv_post_code_error);
        //Kept so the postcode edittext can be re-enabled when non uk resident is unticked
        final KeyListener listener = mPostCode.getKeyListener();
        // setChecked does not fire click listeners, so code that changes the box programmatically
        // calls callOnClick afterwards to run this and lock or unlock the postcode field to match.
        mNonUkResident.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // When ticked, the postcode keeps its text but cannot be edited or focused, and
                // validatePostCode accepts it whatever it holds.
                if(mNonUkResident.isChecked()){
                    mPostCode.setFocusable(false);
                    mPostCode.setFocusableInTouchMode(false);
                    mPostCode.setEnabled(false);
                    mPostCode.setCursorVisible(false);
                    mPostCode.setKeyListener(null);
                    mPostCode.setTextColor(getResources().getColor(R.color.colorLightGrey));
                }else if(!mNonUkResident.isChecked()){
                    mPostCode.setFocusable(true);
                    mPostCode.setFocusableInTouchMode(true);
                    mPostCode.setEnabled(true);
                    mPostCode.setCursorVisible(true);
                    mPostCode.setKeyListener(listener);
                    mPostCode.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });


        mSearchStation = findViewById(R.id.tv_search_station);
        // Clearing focus on the name fields fires their focus-loss listeners, so an empty name is
        // marked as an error before the search screen opens.
        mSearchStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirstNameEditText.clearFocus();
                mLastNameEditText.clearFocus();
                mLastNameError.clearFocus();
                mFirstNameError.clearFocus();
                mSearchStationError.setVisibility(View.GONE);

                Intent intent = new Intent(DeliveryMethodPickupActivity.this,
                        SearchLocationsActivity.class);
                intent.putExtra("tvmStations",true);
                // Request code 201 is matched in onActivityResult, which reads the chosen station
                // id from the returned intent.
                startActivityForResult(intent, 201);
            }
        });

        mPickupDoneBtn = findViewById(R.id.btnPickupDone);

        //Form validation for names
        initRealtimeFormValidator();

        mPickupDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validateForm runs every check, so every field's error state is refreshed before
                // deciding whether to return or show the alert.
                if(validateForm()) {
                    Apptentive.engage("collectStationDone");
                    mFirebaseAnalytics.logEvent("pick_station_done", new Bundle());
                    Intent intent = new Intent();
                    // The spinner must have a selected item here, otherwise getSelectedItem
                    // returns null and toString cannot be called.
                    intent.putExtra("pickupTitle", mSpinner.getSelectedItem().toString());
                    intent.putExtra("pickupFirstName",mFirstNameEditText.getText().toString());
                    intent.putExtra("pickupLastName",mLastNameEditText.getText().toString());
                    intent.putExtra("pickupStationID",mSelectedStationID);
                    //Photocard id
                    intent.putExtra("pickupPhotoCardId",mPhotoCardIdEditText.getText().toString());
                    //UK resident
                    intent.putExtra("postCode",mPostCode.getText().toString());
                    // The value stored under isUkResident is the checked state of mNonUkResident,
                    // the same flag read back through pojo.isUkresident() and the
                    // precedentlyInsertedIsUkResident extra.
                    intent.putExtra("isUkResident",mNonUkResident.isChecked());
                    // Result code 301 tells the calling screen that pickup details were submitted
                    // and the extras above are present.
                    setResult(301, intent);
                    finish();
                } else {
                    AlertDialogFragment alertDialog = new AlertDialogFragment();
                    alertDialog.setTitle(getString(R.string.alert_title_incorrect_information));
                    alertDialog.setMessage(getString(R.string.alert_missed_field));
                    alertDialog.setIcon(R.drawable.ic_validation);
                    alertDialog.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // After the alert is dismissed, scrolls toward the first failing field
                            // among station, first name and last name; the station is at the top,
                            // the names below. Photocard or postcode failures alone cause no
                            // scroll. These calls re-run the validators, refreshing their views
                            // again.
                            if (!validateSearchStation()) {
                                scrollView.fullScroll(View.FOCUS_UP);
                            }
                            else if (!validateFirstName()) {
                                scrollView.fullScroll(View.FOCUS_DOWN);
                            }
                            else if (!validateLastName()) {
                                scrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        }
                    });
                    alertDialog.show(getSupportFragmentManager(), "pick up station");
                }
            }
        });

        // The ViewModel is scoped to this activity, so the LiveData observed below comes from a
        // single instance.
        mDeliveryMethodViewModel = new ViewModelProvider(this).get(DeliveryMethodViewModel.class);

        if(mDeliveryMethodViewModel != null &&
                mDeliveryMethodViewModel.getActiveTravelSolution() != null &&
                mDeliveryMethodViewModel.getActiveTravelSolution().getValue() != null){

            // The journey's origin is the default pickup station; its id is kept even when the
            // name is not shown.
            Location origin = mDeliveryMethodViewModel.getActiveTravelSolution().getValue().getOrigin();

            if(origin != null) {
                mSelectedStation = origin;
                mSelectedStationID=origin.getId();

                // Only a ticket machine origin is written into the station field. Otherwise the
                // field text stays as the layout set it, and validateSearchStation, which reads
                // that text, fails until a lookup or search fills it.
                if(origin.isTvm()) {
                    mSearchStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
                    mSearchStation.setBackgroundResource(R.drawable.rounded_shape_no_background);
                    mSearchStation.setText(origin.getName());
                    mSearchStation.setTextColor(Color.BLACK);
                    mSearchStationError.setVisibility(View.GONE);
                }
            }
        }

        // Restores a previous station pickup entry. LiveData delivers to observers registered in
        // onCreate only once the activity is started, so this runs after the synchronous setup at
        // the end of onCreate and can override it.
        mDeliveryMethodViewModel.getSelectedDeliveryOptions().observe(this, new Observer<DeliveryOptionsPOJO>() {
            @Override
            public void onChanged(DeliveryOptionsPOJO deliveryOptionsPOJO) {
                if (deliveryOptionsPOJO != null) {
                    // Only entries whose method equals STATION are applied; any other delivery
                    // methods in the list are ignored.
                    for(DeliveryMethodPOJO pojo : deliveryOptionsPOJO.getMethods()){
                        if(STATION.equals(pojo.getMethod())){

                            if(pojo.getTitle() != null){
                                mTitleRestored = true;
                                setTitle(pojo.getTitle());
                            }

                            if(pojo.getName() != null){
                                mFirstNameEditText.setText(pojo.getName());
                            }

                            if(pojo.getSurname() != null){
                                mLastNameEditText.setText(pojo.getSurname());
                            }

                            // A stored -1 means no station was saved, so the id chosen earlier,
                            // such as the origin's, is kept.
                            if (pojo.getStation() != -1){
                                mSelectedStationID = pojo.getStation();
                            }

                            //If the postcode is saved we show in the postcode textfield
                            if(pojo.getPostcode()!=null&&!pojo.getPostcode().isEmpty()){
                                mPostCode.setText(pojo.getPostcode());
                            }

                            //Need to set the value of the checkbox of UK resident
                            mNonUkResident.setChecked(pojo.isUkresident());
                            // Applies the field lock or unlock for the restored checkbox state,
                            // since setChecked alone does not run the click listener.
                            mNonUkResident.callOnClick();

                            // Looks up whatever id is now held, which is the origin's id when the
                            // saved entry had no station.
                            getLocationFromId(mSelectedStationID);
                        }
                    }
                    //If the photoCardId is saved we show in the photocard id textfield
                    if(deliveryOptionsPOJO.getPhotocardId() != null){
                        mPhotoCardIdEditText.setText(deliveryOptionsPOJO.getPhotocardId());
                    }
                }
            }
        });
        // The caller's station id is applied synchronously here. A saved options entry delivered
        // later with a station other than -1 replaces it.
        if(previouslySelectedStation!=-1){
            mSelectedStationID = previouslySelectedStation;
            getLocationFromId(previouslySelectedStation);
        }

        // Fills the form from the logged-in user's profile, touching only name and photocard
        // fields that are still empty, so text already there is kept.
        mDeliveryMethodViewModel.getUserLogged().observe(this, new UiCallback<User>(this) {
            @Override
            public void renderData(User data) {
                if (data != null && data.isUserLogged()) {
                    String title = data.getIndividual().getTitle();

                    if(!mTitleRestored) {
                        setTitle(title);
                    }

                    if (mFirstNameEditText.getText().length() == 0) {
                        mFirstNameEditText.setText(data.getIndividual().getFirstName());
                    }
                    if (mLastNameEditText.getText().length() == 0) {
                        mLastNameEditText.setText(data.getIndividual().getLastName());
                    }
                    if (data.getIndividual().getPhotocardNumber() != null &&
                            mPhotoCardIdEditText.getText().length() == 0) {
                        mPhotoCardIdEditText.setText(data.getIndividual().getPhotocardNumber());
                    }
                }
            }
        });

        // Photocard ids are only collected when they can be required; validatePhotoCardId enforces
        // one only for SEASON solutions. This listener reads the solution's type without a null
        // check.
        mDeliveryMethodViewModel.getActiveTravelSolution().observe(this, new Observer<Solution>() {
            @Override
            public void onChanged(Solution solution) {
                if (solution.getType().equals(TicketType.TICKET) || solution.getType().equals(TicketType.SHOP)) {
                    mPhotoCardIdLayout.setVisibility(View.GONE);
                }
            }
        });

        // Applies the resident flag and postcode passed in the intent; the saved options observer
        // may later replace both when it delivers.
        initResidentAndPostcode();
    }

    //Shows the station with the given id, observing it only once
    private void getLocationFromId(final int previouslySelectedStationParam){
        // Each call creates an observer for the lookup of one id; when the result arrives the name
        // is shown with a green tick and the error message is hidden.
        mDeliveryMethodViewModel.getLocationFromId(previouslySelectedStationParam).observe(this, new UiCallback<Location>(this) {
            @Override
            public void renderData(Location data) {
                if(data != null) {
                    mSelectedStation = data;
                    mSearchStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
                    mSearchStation.setBackgroundResource(R.drawable.rounded_shape_no_background);
                    mSearchStation.setText(data.getName());
                    mSearchStation.setTextColor(Color.BLACK);
                    mSearchStationError.setVisibility(View.GONE);

                }
                // Removal happens after the first delivery, even when the location is null, so
                // later emissions for that id do not change the field again.
                removeObserver(previouslySelectedStationParam);
            }
        });
    }

    private void removeObserver(int getLocationFromIdParam){
        // Requests the lookup LiveData for the same id from the ViewModel and detaches every
        // observer this activity holds on it.
        mDeliveryMethodViewModel.getLocationFromId(getLocationFromIdParam).removeObservers(this);
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return R.string.title_activity_delivery_method_pickup;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, including a cancelled search: if no station name is shown yet,
        // the field is marked as an error.
        if (mSearchStation.getText().toString().isEmpty()) {
            mSearchStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
            mSearchStation.setBackgroundResource(R.drawable.input_with_errors);
            mSearchStationError.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            if (requestCode == 201) {
                mSearchStation = findViewById(R.id.tv_search_station);
                // A result without the keySearchStation extra yields -1, which is stored and
                // passed to the lookup unchanged.
                mSelectedStationID = data.getIntExtra("keySearchStation", -1);
                getLocationFromId(mSelectedStationID);
            }
        }
    }

    /**
     * Calls with a String argument resolve to this overload rather than
     * Activity.setTitle(CharSequence), so it selects the spinner entry equal to the title instead
     * of changing the window title. A null or unmatched title leaves the selection unchanged;
     * adapter items must be Strings for the cast.
     */
    private void setTitle(String title){
        if(title != null) {
            Adapter adapter = mSpinner.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                if (((String) adapter.getItem(i)).equals(title)) {
                    mSpinner.setSelection(i);
                }
            }

        }
    }

    private void initResidentAndPostcode(){
        Intent intent = getIntent();
        // A missing extra gives false, leaving the box unticked and the postcode editable after
        // callOnClick.
        boolean precedentlyInsertedIsUkResident = intent.getBooleanExtra("precedentlyInsertedIsUkResident", false);
        mNonUkResident.setChecked(precedentlyInsertedIsUkResident);
        mNonUkResident.callOnClick();
        String precedentlyInsertedPostCode = intent.getStringExtra("precentlyInsertedPostCode");
        // A missing or empty postcode extra clears the field, so stale text is never shown.
        if (precedentlyInsertedPostCode != null && !precedentlyInsertedPostCode.equals("") &&
                !precedentlyInsertedPostCode.isEmpty())
            mPostCode.setText(intent.getStringExtra("precentlyInsertedPostCode"));
        else
            mPostCode.setText("");
    }

    /**
     * Each check is called into its own variable instead of being chained with &&, so all six run
     * and mark their fields. For example, an empty station and an empty first name are both
     * flagged at once.
     */
    private boolean validateForm() {
        boolean isStationValid = validateSearchStation();
        boolean isFirstNameValid = validateFirstName();
        boolean isLastNameValid = validateLastName();
        boolean isPhotoValid = validatePhotoCardId();
        boolean isPhotoLengthValid = validatePhotoCardIdLength();
        boolean isPostCodeValid = validatePostCode();
        return isStationValid && isFirstNameValid && isLastNameValid && isPhotoValid &&
                isPhotoLengthValid && isPostCodeValid;
    }

    /**
     * Validator.checkNameAndSurnameTextBox decides the result; success hides the error and shows a
     * green tick, failure shows the error background, message and cross. Also called while typing
     * and from the alert callback.
     */
    public boolean validateFirstName() {
        boolean isPickupCorrect = false;
        if (Validator.checkNameAndSurnameTextBox(mFirstNameEditText.getText().toString())) {
            mFirstNameError.setVisibility(View.GONE);
            mFirstNameEditText.setBackgroundResource(R.drawable.rounded_shape_background_smartcard_delivery_method);
            mFirstNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
            isPickupCorrect = true;
        } else {
            mFirstNameError.setVisibility(View.VISIBLE);
            mFirstNameEditText.setBackgroundResource(R.drawable.input_with_errors);
            mFirstNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
        }

        return isPickupCorrect;
    }

    /**
     * Same rule and visuals as validateFirstName, applied to the last name field.
     */
    public boolean validateLastName() {
        if (Validator.checkNameAndSurnameTextBox(mLastNameEditText.getText().toString())) {
            mLastNameError.setVisibility(View.GONE);
            mLastNameEditText.setBackgroundResource(R.drawable.rounded_shape_background_smartcard_delivery_method);
            mLastNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
            return true;
        } else {
            mLastNameEditText.setBackgroundResource(R.drawable.input_with_errors);
            mLastNameError.setVisibility(View.VISIBLE);
            mLastNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);

            return false;
        }
    }

    /**
     * Only SEASON solutions require a photocard id; every other type returns true without touching
     * the views. The active solution's value must be non-null here.
     */
    public boolean validatePhotoCardId(){
        if (mDeliveryMethodViewModel.getActiveTravelSolution().getValue().getType().equals(TicketType.SEASON)) {
            if (Validator.checkGenericTextField(mPhotoCardIdEditText.getText().toString())) {
                mPhotoCardIdEditText.setBackgroundResource(R.drawable.input_without_errors_white);
                mPhotoCardIdErrorTV.setVisibility(View.GONE);
                mPhotoCardIdLengthErrorTv.setVisibility(View.GONE);
                mPhotoCardIdEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
            } else {
                mPhotoCardIdEditText.setBackgroundResource(R.drawable.input_with_errors);
                mPhotoCardIdErrorTV.setVisibility(View.VISIBLE);
                mPhotoCardIdEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
                return false;
            }
        }
        return true;
    }

    /**
     * The length rule applies only when the field passes the generic check; otherwise the length
     * error is hidden and true is returned, leaving the empty case to validatePhotoCardId. It runs
     * after that check in validateForm, so a season id passing the generic check but failing
     * Validator.checkLengthPhotoCardId ends with the error background and cross.
     */
    public boolean validatePhotoCardIdLength(){
        if (Validator.checkGenericTextField(mPhotoCardIdEditText.getText().toString())) {
            if (Validator.checkLengthPhotoCardId(mPhotoCardIdEditText.getText().length())) {
                mPhotoCardIdEditText.setBackgroundResource(R.drawable.input_without_errors_white);
                mPhotoCardIdLengthErrorTv.setVisibility(View.GONE);
                mPhotoCardIdErrorTV.setVisibility(View.GONE);
                mPhotoCardIdEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
            } else {
                mPhotoCardIdEditText.setBackgroundResource(R.drawable.input_with_errors);
                mPhotoCardIdLengthErrorTv.setVisibility(View.VISIBLE);
                mPhotoCardIdEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
                return false;
            }
        } else {
            mPhotoCardIdLengthErrorTv.setVisibility(View.GONE);
        }

        return true;
    }

    /**
     * Passes when the postcode passes the generic check or the non-UK box is ticked, so a ticked
     * box with an empty field is accepted. Uses the relative drawable setter, placing the icon at
     * the end side.
     */
    public boolean validatePostCode(){
        if (Validator.checkGenericTextField(mPostCode.getText().toString())||
                mNonUkResident.isChecked()) {
            mPostCodeError.setVisibility(View.GONE);
            mPostCode.setBackgroundResource(R.drawable.input_without_errors);
            mPostCode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
            return true;
        } else {
            mPostCodeError.setVisibility(View.VISIBLE);
            mPostCode.setBackgroundResource(R.drawable.input_with_errors);
            mPostCode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
            return false;
        }
    }

    /**
     * Judged by the text shown in the station field, not by mSelectedStationID, so an id with no
     * shown name still fails.
     */
    public boolean validateSearchStation() {
        if (Validator.checkGenericTextField(mSearchStation.getText().toString())) {
            mSearchStationError.setVisibility(View.GONE);
            mSearchStation.setBackgroundResource(R.drawable.input_without_errors);
            mSearchStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
            return true;
        } else {
            mSearchStationError.setVisibility(View.VISIBLE);
            mSearchStation.setBackgroundResource(R.drawable.input_with_errors);
            mSearchStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
            return false;
        }
    }

    /**
     * Marks a name field as an error when it loses focus while empty and re-runs its validator on
     * each change that leaves text. Clearing the text only removes the icon; the error background
     * and message stay until the next validation.
     */
    private void initRealtimeFormValidator() {
        // FIRST NAME
        mFirstNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b && mFirstNameEditText.getText().toString().isEmpty()) {
                    mFirstNameError.setVisibility(View.VISIBLE);
                    mFirstNameEditText.setBackgroundResource(R.drawable.input_with_errors);
                    mFirstNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
                }
            }
        });

        // afterTextChanged runs on programmatic setText as well, so restoring or prefilling a name
        // also validates it.
        mFirstNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    validateFirstName();
                } else{
                    mFirstNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });

        // LAST NAME
        mLastNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b && mLastNameEditText.getText().toString().isEmpty()) {
                    mLastNameEditText.setBackgroundResource(R.drawable.input_with_errors);
                    mLastNameError.setVisibility(View.VISIBLE);
                    mLastNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
                }
            }
        });

        mLastNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    validateLastName();
                } else{
                    mLastNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });

    }
}
