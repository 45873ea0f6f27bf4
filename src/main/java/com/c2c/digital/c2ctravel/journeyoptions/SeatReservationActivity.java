/*
 * Lets the user pick seat reservation preferences and returns them to the caller as a list of
 * four-letter codes. On creation it fills three spinners from fixed label arrays and restores
 * their indices from a JourneyOptionViewModel. It then applies any codes passed in the starting
 * intent. Spinner changes are written back to the model as indices when they happen, while the
 * switches are only read when Done is pressed. Done rebuilds the code list from the widgets, puts
 * it in the result intent and finishes.
 */
package com.c2c.digital.c2ctravel.journeyoptions;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SeatReservationActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * These codes are used in both directions. createSeats writes them, and the loop at the end of
     * onCreate maps them back to widgets, so any change here must match what the caller sends and
     * expects.
     */
    public static final String BACKGROUDN_FACE = "BACK";
    public static final String FORWARD_FACING = "FACE";
    public static final String AISLE = "AISL";
    public static final String WINDOW = "WIND";
    public static final String QUIET = "QUIE";
    public static final String NEAR_LUGGAGE_RACK = "LUGG";
    public static final String NEAR_TOILET = "NRWC";
    public static final String TABLE_SEAT = "TABL";
    public static final String POWER_SOCKET = "POWE";
    public static final String AIRLINE_STYLE = "AIRL";

    Spinner dirSpinner, posSpinner, coachSpinner;
    /**
     * All three set*Spinner methods assign this field, each overwriting the last. Each spinner
     * keeps its own adapter through setAdapter, so this field ends up pointing only at the coach
     * adapter.
     */
    ArrayAdapter<String> adapter;

    private Switch mSwitchLUGG, mSwitchNRWC, mSwitchTABL, mSwitchPOWE, mSwitchAIRL;

    private ButtonCompound mBtnDoneSR;

    /**
     * Label order matters, because array index equals spinner position. Index 0 must stay the
     * no-preference entry, since createSeats and the incoming-code loop map positions 1 and 2 to
     * codes and treat 0 as none.
     */
    private String[] mNameDir = {"No preference", "Forward facing", "Backward facing"};
    private String[] mNamePos = {"No preference", "Aisle", "Window"};
    private String[] mNameCoach = {"No preference", "Quiet"};

    /**
     * onCreate replaces these with fixed-size Arrays.asList views of the label arrays before any
     * adapter is built.
     */
    private List<String> directionList = new ArrayList<>();
    private List<String> positionList = new ArrayList<>();
    private List<String> coachList = new ArrayList<>();

    /**
     * Spinner indices copied from mModel. Seat type drives the direction spinner and order-by
     * drives the position spinner.
     */
    private Integer mJourneySeatOrderBy, mJourneySeatCoach, mJourneySeatType;

    private JourneyOptionViewModel mModel;

    /**
     * After onCreate this holds the codes from the starting intent, which may be null. Once
     * createSeats runs it holds a fresh ArrayList.
     */
    private List<String> mSeats = new ArrayList<>();

    /**
     * Rebuilds mSeats from scratch out of the current widget state. The direction and position
     * spinners each add at most one code, and index 0 adds nothing. Codes follow the order of the
     * checks. For example, Forward facing, Window and the table switch give [FACE, WIND, TABL].
     */
    private void createSeats() {
        mSeats = new ArrayList<>();
        if (dirSpinner.getSelectedItemPosition() == 1) mSeats.add(FORWARD_FACING);
        else if (dirSpinner.getSelectedItemPosition() == 2) mSeats.add(BACKGROUDN_FACE);
        if (posSpinner.getSelectedItemPosition() == 1) mSeats.add(AISLE);
        else if (posSpinner.getSelectedItemPosition() == 2) mSeats.add(WINDOW);
        if(coachSpinner.getSelectedItemPosition() == 1) mSeats.add(QUIET);
        if (mSwitchLUGG.isChecked()) mSeats.add(NEAR_LUGGAGE_RACK);
        if (mSwitchNRWC.isChecked()) mSeats.add(NEAR_TOILET);
        if (mSwitchTABL.isChecked()) mSeats.add(TABLE_SEAT);
        if (mSwitchPOWE.isChecked()) mSeats.add(POWER_SOCKET);
        if (mSwitchAIRL.isChecked()) mSeats.add(AIRLINE_STYLE);
    }

    /**
     * Restores each spinner from the index stored in mModel, using the same pairing the listeners
     * write back: seat type to direction, order-by to position, and coach to coach.
     */
    private void loadFromViewModel() {
        mJourneySeatOrderBy = mModel.getmJourneySeatOrderBy();
        mJourneySeatCoach = mModel.getJourneySeatCoach();
        mJourneySeatType = mModel.getmJourneySeatType();
        dirSpinner.setSelection(mJourneySeatType);
        posSpinner.setSelection(mJourneySeatOrderBy);
        coachSpinner.setSelection(mJourneySeatCoach);
    }

    /**
     * The closed spinner uses disabled_text and the rows use spinner_item. Row 0 is drawn grey and
     * the others black, and isEnabled returning true keeps every row selectable, the no-preference
     * one included.
     */
    private void setCoachSpinner(){
        adapter = new ArrayAdapter<String>(this, AppResources.layout.disabled_text, coachList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(getResources().getColor(AppResources.color.brownish_grey_two));
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                return true;
            }
        };
        adapter.setDropDownViewResource(AppResources.layout.spinner_item);
        coachSpinner.setAdapter(adapter);

        // Recolours the closed view, which is child 0 of the spinner, to match the rows, and
        // stores the chosen index through setJourneySeatCoach. Every case stores the same value
        // and only the colour differs; for example, picking Quiet gives black text and stores 1.
        coachSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int selectedItemPosition = coachSpinner.getSelectedItemPosition();
                switch (selectedItemPosition) {
                    case 0:
                        ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(AppResources.color.brownish_grey_two));
                        mModel.setJourneySeatCoach(selectedItemPosition);
                        break;
                    case 1:
                        ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
                        mModel.setJourneySeatCoach(selectedItemPosition);
                        break;
                    case 2:
                        ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
                        mModel.setJourneySeatCoach(selectedItemPosition);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Uses the same adapter and colouring as setCoachSpinner, over the direction labels. The
     * listener stores the index with setmJourneySeatType, so picking Backward facing stores 2.
     */
    private void setDirectionSpinner() {
        adapter = new ArrayAdapter<String>(this, AppResources.layout.disabled_text, directionList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(getResources().getColor(AppResources.color.brownish_grey_two));
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                return true;
            }
        };
        adapter.setDropDownViewResource(AppResources.layout.spinner_item);
        dirSpinner.setAdapter(adapter);

        dirSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int selectedItemPosition = dirSpinner.getSelectedItemPosition();
                switch (selectedItemPosition) {
                    case 0:
                        ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(AppResources.color.brownish_grey_two));
                        mModel.setmJourneySeatType(selectedItemPosition);
                        break;
                    case 1:
                        ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
                        mModel.setmJourneySeatType(selectedItemPosition);
                        break;
                    case 2:
                        ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
                        mModel.setmJourneySeatType(selectedItemPosition);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Follows the same pattern for seat position. The listener stores the index with
     * setmJourneySeatOrderBy; for example, Window stores 2.
     */
    private void setPositionSpinner() {
        adapter = new ArrayAdapter<String>(this, AppResources.layout.disabled_text, positionList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(getResources().getColor(AppResources.color.brownish_grey_two));
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                return true;
            }
        };
        adapter.setDropDownViewResource(AppResources.layout.spinner_item);
        posSpinner.setAdapter(adapter);

        posSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int selectedItemPosition = posSpinner.getSelectedItemPosition();
                switch (selectedItemPosition) {
                    case 0:
                        ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(AppResources.color.brownish_grey_two));
                        mModel.setmJourneySeatOrderBy(selectedItemPosition);
                        break;
                    case 1:
                        ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
                        mModel.setmJourneySeatOrderBy(selectedItemPosition);
                        break;
                    case 2:
                        ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
                        mModel.setmJourneySeatOrderBy(selectedItemPosition);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.seat_reservation_title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new model is created on every onCreate, before any listener or loadFromViewModel uses
        // it.
        mModel = new JourneyOptionViewModel(getApplication());
        setContentView(AppResources.layout.activity_seat_reservation);
        dirSpinner = findViewById(AppResources.id.spinner);
        posSpinner = findViewById(AppResources.id.spinner1);
        coachSpinner = findViewById(AppResources.id.spinner2);
        mSwitchLUGG = findViewById(AppResources.id.switch_near_luggage_back);
        mSwitchNRWC = findViewById(AppResources.id.switch_near_toilet);
        mSwitchPOWE = findViewById(AppResources.id.switch_power_socket);
        mSwitchTABL = findViewById(AppResources.id.switch_table_seat);
        mSwitchAIRL = findViewById(AppResources.id.switch_airline_style);

        // The lists must be set before the set*Spinner calls, because each adapter is built around
        // the list object it is given. The empty ArrayLists from the field initialisers would give
        // empty spinners.
        directionList = Arrays.asList(mNameDir);
        positionList = Arrays.asList(mNamePos);
        coachList = Arrays.asList(mNameCoach);

        // Airline-style and table seats exclude each other
        mSwitchAIRL.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning one switch on turns the other off. The resulting off event does nothing
                // in the other listener, so the pair cannot bounce back and forth.
                if (isChecked) mSwitchTABL.setChecked(false);
            }
        });

        mSwitchTABL.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) mSwitchAIRL.setChecked(false);
            }
        });

        mBtnDoneSR = findViewById(AppResources.id.btndoneSRP);
        mBtnDoneSR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The returned list reflects only the current widget state; incoming codes are not
                // merged into it.
                createSeats();
                Intent intent = new Intent();
                // The cast holds because createSeats has just assigned an ArrayList, whatever type
                // the intent extra had.
                intent.putStringArrayListExtra("list seat", (ArrayList<String>) mSeats);
                // The result code is RESULT_CANCELED, so the caller has to read the
                // extra whatever the code is.
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });

        // Order: adapters first (setting one resets its spinner to 0), then stored indices, then
        // the intent's codes below, which override both.
        setDirectionSpinner();
        setPositionSpinner();
        setCoachSpinner();
        loadFromViewModel();

        // Codes arrive under a different key from the one the result uses. A missing extra gives
        // null, which skips the loop and leaves the model's indices in place.
        mSeats = getIntent().getStringArrayListExtra("list seat selected");
        if (mSeats != null)
            for (String seat : mSeats) {
                // Codes can only switch widgets on or pick a spinner row, and unknown codes match
                // no case and are ignored. Later codes win: [AIRL, TABL] leaves the table switch
                // on and the airline switch off, through the exclusion listeners.
                switch (seat) {
                    case FORWARD_FACING:
                        dirSpinner.setSelection(1);
                        break;
                    case BACKGROUDN_FACE:
                        dirSpinner.setSelection(2);
                        break;
                    case AISLE:
                        posSpinner.setSelection(1);
                        break;
                    case WINDOW:
                        posSpinner.setSelection(2);
                        break;
                    case QUIET:
                        coachSpinner.setSelection(1);
                        break;
                    case NEAR_LUGGAGE_RACK:
                        mSwitchLUGG.setChecked(true);
                        break;
                    case NEAR_TOILET:
                        mSwitchNRWC.setChecked(true);
                        break;
                    case POWER_SOCKET:
                        mSwitchPOWE.setChecked(true);
                        break;
                    case TABLE_SEAT:
                        mSwitchTABL.setChecked(true);
                        break;
                    case AIRLINE_STYLE:
                        mSwitchAIRL.setChecked(true);
                        break;
                }
            }
    }

    /**
     * Left empty; the Done button uses its own anonymous listener.
     */
    @Override
    public void onClick(View view) {

    }
}
