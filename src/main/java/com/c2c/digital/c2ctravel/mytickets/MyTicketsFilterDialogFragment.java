/*
 * Lets the user choose a ticket type, a sort order and a from/to date range, and writes the
 * choices into the view model shared with the host activity. onCreateDialog inflates the layout,
 * binds the views, fills both spinners from string arrays and makes each date label open a
 * DatePickerFragmentNew that targets this fragment. Picked dates return through onActivityResult,
 * matched by request code, and picking a from date opens the to picker straight away. The date
 * labels exist only once onCreateDialog has run, so onActivityCreated can then redisplay any dates
 * already held.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.fragment.DatePickerFragmentNew;

import java.util.ArrayList;
import java.util.Arrays;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Filter dialog for the ticket list: ticket type, sort order and a from/to date range. Confirm
 * stores the choices in mType and mOrder, and the date pickers store theirs in mDateFromFilter and
 * mDateToFilter; confirm then passes them to the activity's view model.
 */
public class MyTicketsFilterDialogFragment extends DialogFragment {

    /**
     * Request codes passed to setTargetFragment; onActivityResult compares requestCode against
     * them to decide whether a picked day is the start or the end of the range.
     */
    public static final int DATEPICKER_FRAGMENT_FROM = 1;
    public static final int DATEPICKER_FRAGMENT_TO = 2;
    /**
     * Null until the confirm button maps the type spinner position; updateViewModel sends it right
     * after.
     */
    public String mType;

    /**
     * Parts of the last from-date, filled from the picker result or from mDateFromFilter before a
     * picker opens; the month is 1-12, as withMonthOfYear takes it.
     */
    private int mFromDay;
    private int mFromMonth;
    private int mFromYear;
    private int mToDay;
    private int mToMonth;
    private int mToYear;
    private View mCustomDialogView;
    private String mSort;
    private String mValue;
    private String mValue1;
    /**
     * Null until a day is picked; built from DateTime.now(), so it carries the time of day at
     * which the pick happened.
     */
    private DateTime mDateFromFilter;
    private DateTime mDateToFilter;
    private TextView mToDate;
    private TextView mFromDate;
    private Spinner mSpinnerOrder;
    private Spinner mSpinnerType;
    private AdapterView.OnItemSelectedListener mOrderSpinnerListener;
    private AdapterView.OnItemSelectedListener mTypeSpinnerListener;
    private MyTicketsViewModel mMyTicketsViewModel;
    private Integer mFilterOrderBy;
    private Integer mFilterTicketType;
    private Integer mPageCurrent;
    /**
     * False for sort position 0 and true for position 1; stays false until confirm maps the order
     * spinner.
     */
    private boolean mOrder = false;


    /**
     * The Bundle is empty, so the three getString calls in onCreateDialog return null for an
     * instance made here.
     */
    public static MyTicketsFilterDialogFragment newInstance() {
        MyTicketsFilterDialogFragment myTicketsFilterDialogFragment = new MyTicketsFilterDialogFragment();
        Bundle args = new Bundle();
        myTicketsFilterDialogFragment.setArguments(args);
        return myTicketsFilterDialogFragment;
    }

    /**
     * Prints the date with slashes, unlike setDate's dashes, and makes a hidden label visible.
     */
    private void formatDateDay(DateTime d, TextView text) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        String formattedDate = formatter.print(d);

        text.setText(formattedDate);

        if (text.getVisibility() != View.VISIBLE) {
            text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs mCustomDialogView inflated first; onCreateDialog calls it before populateSpinners so
     * the spinners exist when their adapters are set.
     */
    private void initDialogComponents() {
        mSpinnerType = mCustomDialogView.findViewById(R.id.ticket_type_spinner);
        mSpinnerOrder = mCustomDialogView.findViewById(R.id.ticket_order_spinner);
        mFromDate = mCustomDialogView.findViewById(R.id.from_date);
        mToDate = mCustomDialogView.findViewById(R.id.to_date);
        mSpinnerOrder.setOnItemSelectedListener(mOrderSpinnerListener);
        mSpinnerType.setOnItemSelectedListener(mTypeSpinnerListener);

    }

    private void setSpinnersByPosition(int position, Spinner spinner) {
        spinner.setSelection(position);
    }

    /**
     * Searches ticket_order for an exact text match, selects that index and returns it; with no
     * match it returns 0 and leaves the selection as it was. The value must not be null.
     */
    private int setOrderSpinnerFromViewModel(String value) {
        ArrayList<String> options = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.ticket_order)));

        for (int i = 0; i < options.size(); i++) {
            if (value.equals(options.get(i))) {
                mSpinnerOrder.setSelection(i);
                return i;
            }
        }
        return 0;
    }

    /**
     * Same search over ticket_types: a match selects and returns its index, otherwise 0 with no
     * change.
     */
    private int setTypeSpinnerFromViewModel(String value) {
        ArrayList<String> options = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.ticket_types)));

        for (int i = 0; i < options.size(); i++) {
            if (value.equals(options.get(i))) {
                mSpinnerType.setSelection(i);
                return i;
            }
        }
        return 0;
    }

    /**
     * The adapters use the same arrays whose positions getSelectSpinnerOrder and
     * getSelectSpinnerType decode, so the array order fixes the meaning: ticket_types must run
     * All, SINGLE, RETURN, SEASONS, FLEXI.
     */
    private void populateSpinners() {
        ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<>(mCustomDialogView.getContext(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.ticket_types));
        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter(mCustomDialogView.getContext(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.ticket_order));
        spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerType.setAdapter(spinnerArrayAdapter1);
        mSpinnerOrder.setAdapter(spinnerArrayAdapter2);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        mCustomDialogView = (requireActivity().getLayoutInflater()).inflate(R.layout.dialog_my_tickets_filter, null);

        // For an instance from newInstance these keys are absent and all three fields become null.
        mSort = getArguments().getString("sortDeparture");
        mValue = getArguments().getString("startDate");
        mValue1 = getArguments().getString("endDate");

        initDialogComponents();
        populateSpinners();

        // Each date label opens its own picker; the result comes back to this fragment, not to the
        // label.
        mFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFromDatePicker();
            }
        });

        mToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startToDatePicker();
            }
        });

        // A null listener only dismisses the dialog, so cancelling leaves the view model
        // untouched.
        builder.setNegativeButton(R.string.negative, null);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            // Both spinners are mapped before updateViewModel so it sends the positions shown at
            // the moment of confirm.
            public void onClick(final DialogInterface dialog, final int which) {
                getSelectSpinnerOrder();
                getSelectSpinnerType();
                updateViewModel();
            }
        });
        builder.setView(mCustomDialogView);

        return builder.create();
    }

    /**
     * Position 0 gives ascending false and position 1 true; any other position keeps the earlier
     * value.
     */
    public void getSelectSpinnerOrder() {
        if (mSpinnerOrder.getSelectedItemPosition() == 0) {
            mOrder = false;
        }
        if (mSpinnerOrder.getSelectedItemPosition() == 1) {
            mOrder = true;
        }
    }

    /**
     * Positions 0 to 4 map to the type strings in array order; a position outside that range keeps
     * the earlier mType.
     */
    public void getSelectSpinnerType() {
        if (mSpinnerType.getSelectedItemPosition() == 0) {
            mType = "All";
        }
        if (mSpinnerType.getSelectedItemPosition() == 1) {
            mType = "SINGLE";
        }
        if (mSpinnerType.getSelectedItemPosition() == 2) {
            mType = "RETURN";
        }
        if (mSpinnerType.getSelectedItemPosition() == 3) {
            mType = "SEASONS";
        }
        if (mSpinnerType.getSelectedItemPosition() == 4) {
            mType = "FLEXI";
        }
    }

    /**
     * Runs after onCreateDialog, so the date labels already exist when loadFromViewModel writes to
     * them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadFromViewModel();
    }

    /**
     * The view model comes from the activity, the same store updateViewModel writes to. Dates are
     * redisplayed only when both ends are set; a fresh instance holds neither, so the labels keep
     * their layout text.
     */
    private void loadFromViewModel() {

        mMyTicketsViewModel = ViewModelProviders.of(getActivity()).get(MyTicketsViewModel.class);
        if (mDateFromFilter != null && mDateToFilter != null) {
            setDate(mFromDate, mDateFromFilter);
            setDate(mToDate, mDateToFilter);
        }
    }

    /**
     * mDateToFilter is null until a date is picked. The max date of now keeps future dates out.
     * The request code routes the result back to onActivityResult.
     */
    private void startToDatePicker() {
        DatePickerFragmentNew pickerTo = new DatePickerFragmentNew();
        pickerTo.setTargetFragment(this, DATEPICKER_FRAGMENT_TO);
        pickerTo.setMaxDate(DateTime.now());
        if (mDateToFilter != null) {
            mToYear = mDateToFilter.getYear();
            mToMonth = mDateToFilter.getMonthOfYear();
            mToDay = mDateToFilter.getDayOfMonth();
        }
        pickerTo.show(getFragmentManager().beginTransaction(), "Date Picker");
    }

    /**
     * Mirrors startToDatePicker with request code 1 and the same upper limit of now.
     */
    private void startFromDatePicker() {
        DatePickerFragmentNew pickerFrom = new DatePickerFragmentNew();
        pickerFrom.setTargetFragment(this, DATEPICKER_FRAGMENT_FROM);
        pickerFrom.setMaxDate(DateTime.now());
        if (mDateFromFilter != null) {
            mFromYear = mDateFromFilter.getYear();
            mFromMonth = mDateFromFilter.getMonthOfYear();
            mFromDay = mDateFromFilter.getDayOfMonth();
        }
        pickerFrom.show(getFragmentManager().beginTransaction(), "Date Picker");
    }

    /**
     * Returns the last mapped order; false until a confirm with sort position 1.
     */
    public boolean getmOrder() {
        return mOrder;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (DATEPICKER_FRAGMENT_FROM == requestCode) {
            Bundle bundle = data.getExtras();
            // Each part defaults to -1 when missing; a -1 month or day would make the Joda
            // with-calls throw.
            mFromYear = bundle.getInt("selectedDate", -1);
            mFromMonth = bundle.getInt("selectedMonth", -1);
            mFromDay = bundle.getInt("selectedDay", -1);

            final DateTime now = DateTime.now();
            // Year, then month, then day: if now is the 31st and month 4 is picked,
            // withMonthOfYear clamps to the 30th before withDayOfMonth sets the picked day, so no
            // step meets an invalid date.
            mDateFromFilter = now.withYear(mFromYear).withMonthOfYear(mFromMonth).withDayOfMonth(mFromDay);

            // If no To Date is picked yet, or the selected date is after it
            if (mDateToFilter == null || mDateToFilter.isBefore(mDateFromFilter)) {
                // Pulls the end forward to the start so the range is never inverted: picking day
                // 10 as start while the end is day 5 moves the end to day 10.
                mDateToFilter = mDateFromFilter;
                LocalDate toLocalDate = mDateToFilter.toLocalDate();
                setDate(mToDate, mDateToFilter);
            }

            LocalDate fromLocalDate = mDateToFilter.toLocalDate();
            setDate(mFromDate, mDateFromFilter);

            // The to picker opens at once so the user sets the end of the range next.
            startToDatePicker();
        }

        if (DATEPICKER_FRAGMENT_TO == requestCode) {
            Bundle bundle = data.getExtras();
            // Sets only the end of the range and its label; the start is not changed here.
            mToYear = bundle.getInt("selectedDate", -1);
            mToMonth = bundle.getInt("selectedMonth", -1);
            mToDay = bundle.getInt("selectedDay", -1);

            final DateTime now = DateTime.now();
            mDateToFilter = now.withYear(mToYear).withMonthOfYear(mToMonth).withDayOfMonth(mToDay);

            setDate(mToDate, mDateToFilter);
        }
    }

    /**
     * Compares calendar days only: today's date shows the today string, the next day the tomorrow
     * string, any other day dd-MM-yyyy.
     */
    private void setDate(TextView date, DateTime dateTime) {
        DateTimeFormatter outputFormatter = DateTimeFormat.forPattern("dd-MM-yyyy");

        LocalDate currentDate = new LocalDate();
        LocalDate selectedDate = dateTime.toLocalDate();
        if (currentDate.equals(selectedDate)) {
            date.setText(getString(R.string.today));
        } else if (dateTime.toLocalDate().equals(currentDate.plusDays(1))) {
            date.setText(getString(R.string.tomorrow));
        } else {
            date.setText(outputFormatter.print(dateTime));
        }
    }

    /**
     * Set the max selectable date in date pickers.
     */
    private void setMaxDate(DialogFragment dialogFragment, Bundle args) {
        DateTime date = DateTime.now().plusMonths(3);
        args.putInt("maxYear", date.getYear());
        args.putInt("maxMonth", date.getMonthOfYear());
        args.putInt("maxDay", date.getDayOfMonth());
        // Opened from My Tickets
        args.putBoolean("fromMyTickets", true);
        dialogFragment.setArguments(args);
    }

    /**
     * Set the min selectable date in date pickers.
     */
    private void setMinDate(DialogFragment dialogFragment, Bundle args) {
        DateTime date = DateTime.now().minusMonths(3);
        args.putInt("minYear", date.getYear());
        args.putInt("minMonth", date.getMonthOfYear());
        args.putInt("minDay", date.getDayOfMonth());
        // Opened from My Tickets
        args.putBoolean("fromMyTickets", true);
        dialogFragment.setArguments(args);
    }

    private void updateViewModel() {
        // Fetched again from the activity so the write lands in the same instance
        // loadFromViewModel read.
        mMyTicketsViewModel = ViewModelProviders.of(getActivity()).get(MyTicketsViewModel.class);
        // Pushes the type and order, and each date that was picked; a date not picked keeps the
        // view model's.
        mMyTicketsViewModel.setmFilterType(mType);
        mMyTicketsViewModel.setmOrderBy(mOrder);
        if (mDateFromFilter != null) {
            mMyTicketsViewModel.setmFromDate(mDateFromFilter);
        }
        if (mDateToFilter != null) {
            mMyTicketsViewModel.setmToDate(mDateToFilter);
        }
    }

}
