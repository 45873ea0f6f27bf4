/*
 * Screen where the customer confirms that a smartcard was received by picking a receipt station
 * and pressing confirm. onCreate first finds the views and wires the listeners, then copies intent
 * extras into mSmartcard and sets the message text. Station picking opens SearchLocationsActivity
 * with request code 201. The returned station id is resolved through LiveTravelViewModel into
 * mSelectedStation. Confirm sends mSmartcard with that station's id through
 * OrderSmartcardViewModel and closes the screen on success. Without a station it shows the inline
 * error and an alert instead.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ConfirmationSmartcardPOJO;
import com.c2c.digital.c2ctravel.livetravel.LiveTravelViewModel;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public class ConfirmReceiptSmartcardActivity extends BaseToolbarActivity {


    private OrderSmartcardViewModel mOrderSmartcardViewModel;
    private ButtonCompound mConfirmationReceiptSmartcard;
    private TextView mTVCornfirmReceiptSmartacrdMessage;
    private TextView mLiveTravelSearchStation;
    private TextView mLiveTravelSearchStationError;
    private Location mSelectedStation;
    /**
     * -1 means no id yet and matches the default used when reading keySearchStation from the
     * picker's result.
     */
    private int mSelectedStationID = -1;
    private LiveTravelViewModel mLiveTravelViewModel;

    /**
     * Filled from intent extras and, on confirm, the station id, then sent to
     * confirmReceiptSmartcard as a single request object.
     */
    ConfirmationSmartcardPOJO mSmartcard = new ConfirmationSmartcardPOJO();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_confirm_receipt_smartcard);
        mOrderSmartcardViewModel = ViewModelProviders.of(this).get(OrderSmartcardViewModel.class);
        // setupUI must run before setupIntentData, which writes to the message view that setupUI
        // finds. mLiveTravelViewModel is fetched last and is only used once a station result comes
        // back.
        setupUI();
        setupIntentData();
        setupData();
        mLiveTravelViewModel = ViewModelProviders.of(this).get(LiveTravelViewModel.class);
    }

    private void setupData() {
    }


    /**
     * Gettting information from previous Screen
     * Establishing the appropriate message depending on the situation
     */
    private void setupIntentData() {

        // Smartcard fields are copied only when a duplicate extra is present. "replace" and
        // "change" pick different message texts, and any other value keeps the layout's text. Each
        // remaining extra is copied only when it is non-null, so absent extras leave mSmartcard's
        // values unchanged.
        Bundle bundle = getIntent().getExtras();

        if (bundle.getString("duplicate") != null) {
            if (bundle.getString("duplicate").equals("replace")) {
                mTVCornfirmReceiptSmartacrdMessage.setText(AppResources.string.activity_message_replace_confirm_receipt_smartcard);
            } else if (bundle.getString("duplicate").equals("change")) {
                mTVCornfirmReceiptSmartacrdMessage.setText(AppResources.string.activity_message_change_confirm_receipt_smartcard);
            }



            if (bundle.getString("reIssuedDuplicatedOf") != null) {
                mSmartcard.setReIssuedDuplicatedOf(bundle.getString("reIssuedDuplicatedOf"));
            }
            if (bundle.getString("smartcardNickName") != null) {
                mSmartcard.setSmartcardNickname(bundle.getString("smartcardNickName"));
            }
            if (bundle.getString("title") != null) {
                mSmartcard.setTitle(bundle.getString("title"));
            }
            if (bundle.getString("consensusActivate") != null) {
                mSmartcard.setConsensusActivate(bundle.getString("consensusActivate"));
            }
            if (bundle.getString("consensusJoin") != null) {
                mSmartcard.setConsensusJoin(bundle.getString("consensusJoin"));
            }
            if (bundle.getString("smartcardNum") != null) {
                mSmartcard.setSmartcardNum(bundle.getString("smartcardNum"));
            }
        }
    }


    /**
     * Initializing components
     */
    private void setupUI() {
        mTVCornfirmReceiptSmartacrdMessage = findViewById(AppResources.id.tv_message_confirm_receipt_smartcard);
        mLiveTravelSearchStation = findViewById(AppResources.id.select_station_tv_confirm_receipt_smartcard);
        mLiveTravelSearchStationError = findViewById(AppResources.id.tv_search_station_error_confirm_receipt_smartcard);
        mConfirmationReceiptSmartcard = findViewById(AppResources.id.button_confirm_receipt_smartcard);

        checkFocus();
        selectStation();
        startConfirmationReciptSmartacrd();

    }
    /**
     * Confirm the Receipt of the Smartcard
     */

    private void startConfirmationReciptSmartacrd() {
        mConfirmationReceiptSmartcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mSelectedStation is set only after a picker result resolves to a non-null
                // Location, so confirm stays blocked until then.
                if (mSelectedStation != null) {
                    mSmartcard.setReceiptStation(mSelectedStation.getId());
                    mOrderSmartcardViewModel.confirmReceiptSmartcard(mSmartcard).observe(mActivity, new UiCallback<Void>(mActivity) {
                        @Override
                        public void renderData(Void data) {
                            // getSmartCard(true) is requested on the order view model before this
                            // screen finishes.
                            mOrderSmartcardViewModel.getSmartCard(true);
                            mActivity.finish();
                        }
                    });
                } else {
                    showErrorStation();
                    showErrorDialog();
                }


            }
        });
    }

    /**
     * Marks the station field invalid: an error icon at its end, the error background and the
     * visible error text.
     */
    private void showErrorStation() {
        mLiveTravelSearchStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
        mLiveTravelSearchStation.setBackgroundResource(AppResources.drawable.input_with_errors);
        mLiveTravelSearchStationError.setVisibility(View.VISIBLE);
    }

    private void selectStation() {

        mLiveTravelSearchStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the error background before opening the picker. The c2cStations extra
                // goes to the search screen, and request code 201 ties its result to
                // onActivityResult.
                mLiveTravelSearchStation.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                Intent intent = new Intent(ConfirmReceiptSmartcardActivity.this,SearchLocationsActivity.class);
                intent.putExtra("c2cStations",true);
                startActivityForResult(intent,201);
            }
        });
    }

    private void checkFocus() {

        mLiveTravelSearchStation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus clears all three error markers. Losing focus adds the green tick
                // only when the text is neither empty nor a single space.
                if (hasFocus) {
                    mLiveTravelSearchStation.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                    mLiveTravelSearchStationError.setVisibility(View.GONE);
                    mLiveTravelSearchStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                } else {
                    if (!mLiveTravelSearchStation.getText().toString().equals(" ") && !mLiveTravelSearchStation.getText().toString().isEmpty()) {
                        mLiveTravelSearchStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
                    }
                }
            }
        });

    }


    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.confirm_receipt_smartcard;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for every returned result, including one with no data, so an empty field is marked
        // invalid before the data is checked.
        if (mLiveTravelSearchStation.getText().toString().isEmpty()) {
            showErrorStation();
        }

        if (data != null) {
            if (requestCode == 201) {

                // Falls back to -1 when the extra is missing. The id is then resolved to a
                // Location through LiveTravelViewModel.
                mSelectedStationID = data.getIntExtra("keySearchStation", -1);

                mLiveTravelViewModel.getLocationFromId(mSelectedStationID).observe(this, new UiCallback<Location>(this) {
                    @Override
                    public void renderData(Location data) {

                        // A null Location leaves the field and mSelectedStation as they were. In
                        // both cases the observers are then removed, so later emissions for this
                        // id do not update the field again.
                        if (data != null) {

                            mLiveTravelSearchStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
                            mLiveTravelSearchStation.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                            mLiveTravelSearchStation.setText(data.getName());
                            mLiveTravelSearchStation.setTextColor(Color.BLACK);
                            mLiveTravelSearchStationError.setVisibility(View.GONE);
                            mSelectedStation = data;
                        }

                        removeObserver(mSelectedStationID);
                    }
                });
            }
        }


    }

    private void removeObserver(int mSelectedStationID) {
        // Asks the view model again for the live data of that id and removes every observer this
        // activity registered on it.
        mLiveTravelViewModel.getLocationFromId(mSelectedStationID).removeObservers(ConfirmReceiptSmartcardActivity.this);
    }

    private void showErrorDialog() {
        // Alert shown when confirm is pressed without a station; its positive button only
        // dismisses it.
        AlertDialogFragment mErrorMessageDialogFragment = new AlertDialogFragment();
                mErrorMessageDialogFragment.setTitle(getString(AppResources.string.alert_title_incorrect_information));
                mErrorMessageDialogFragment.setIcon(AppResources.drawable.ic_validation);
                mErrorMessageDialogFragment.setMessage(getString(AppResources.string.alert_message_incorrect_information));
                mErrorMessageDialogFragment.setIcon(AppResources.drawable.ic_validation);
                mErrorMessageDialogFragment.setPositiveButtonCallback((dialogInterface, i) -> {
                    dialogInterface.dismiss();
                });

        mErrorMessageDialogFragment.show(getSupportFragmentManager(), "");

    }
}
