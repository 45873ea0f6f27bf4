package com.c2c.digital.c2ctravel.common.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.AppResources;

import java.util.Calendar;

import org.joda.time.DateTime;

/**
 * Months are 1–12 in Joda DateTime and 0–11 in DatePicker, so values are shifted at each boundary.
 * Callers receive a 1-based month.
 */
public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    public DateTime currentDate;
    private DateTime currentDateTime;
    private int mSelectedYear = -1;
    private int mSelectedMonth = -1;
    private int mSelectedDay = -1;
    private DateTime mMinDate;
    private boolean disableWeekends;

    /**
     * currentDate is captured at construction and is the date the picker opens on when no
     * arguments are set, unless setSelectedDate gives another.
     */
    public DatePickerFragment() {
        currentDate = new DateTime(Calendar.getInstance());
        currentDateTime = DateTime.now();
        disableWeekends = false;
        setSelectedDate(currentDate);
    }

    /**
     * Takes a 1-based month, as the arguments carry it. Runs only when all three parts are
     * non-negative. A value of -1 means the argument was not supplied.
     */
    public void setMinDate(DatePickerDialog datePickerDialog, int day, int month, int year) {
        if (day > -1 && month > -1 && year > -1) {
            DateTime startTime = new DateTime(year, month, day, 0, 0, 0, 0);
            datePickerDialog.getDatePicker().setMinDate(startTime.getMillis());
        }
    }

    /**
     * Takes a 1-based month and stores it 0-based, e.g. 3 (March) is stored as 2.
     */
    public void setSelectedDate(int day, int month, int year) {
        mSelectedYear = year;
        mSelectedMonth = month - 1;
        mSelectedDay = day;
    }

    /**
     * Keeps the current time of day and replaces only the date, with a 1-based month. Joda throws
     * IllegalFieldValueException for an impossible date such as 31 for month 2.
     */
    public void setMinDate(int day, int month, int year) {
        mMinDate = DateTime.now();
        mMinDate = mMinDate.withDate(year, month, day);
    }

    public void setSelectedDate(DateTime dateTime) {
        mSelectedYear = dateTime.getYear();
        mSelectedMonth = dateTime.getMonthOfYear() - 1;
        mSelectedDay = dateTime.getDayOfMonth();
    }

    public void setMinDate(DateTime minDateTime) {
        mMinDate = minDateTime;
    }

    private Calendar getCalendar(DateTime dateTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime.toDate());
        return calendar;
    }

    /**
     * Returns the construction-time snapshot, not the time of the call.
     */
    public DateTime getCurrentDateTime() {
        return currentDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every key defaults to -1 when absent.
        if (getArguments() != null) {
            int selectedYear = getArguments().getInt("year", -1);
            int selectedMonth = getArguments().getInt("month", -1);
            int selectedDay = getArguments().getInt("day", -1);

            int minYear = getArguments().getInt("minYear", -1);
            int minMonth = getArguments().getInt("minMonth", -1);
            int minDay = getArguments().getInt("minDay", -1);

            int maxYear = getArguments().getInt("maxYear", -1);
            int maxMonth = getArguments().getInt("maxMonth", -1);
            int maxDay = getArguments().getInt("maxDay", -1);

            // The selected month is 1-based, as the other months are, so all three must be positive.
            if (selectedDay > 0 && selectedMonth > 0 && selectedYear > 0) {
                if (minDay > 0 && minMonth > -1 && minYear > 0) {
                    // Here the selected month is treated as 1-based, e.g. 5 opens the picker on
                    // index 4, May.
                    DatePickerDialog picker =
                            new DatePickerDialog(getActivity(), (AppResources.style.customDatePickerStyle), this, selectedYear,
                                    selectedMonth - 1, selectedDay);
                    setMaxDate(picker, maxDay, maxMonth, maxYear);
                    setMinDate(picker, minDay, minMonth, minYear);
                    return picker;
                } else {
                    DateTime startTime =
                            new DateTime(selectedYear, selectedMonth, selectedDay, 0, 0, 0, 0);

                    // Here too the selected month is 1-based and lowered to the DatePicker index.
                    DatePickerDialog picker =
                            new DatePickerDialog(getActivity(), (AppResources.style.customDatePickerStyle), this, selectedYear,
                                    selectedMonth - 1, selectedDay);
                    setMinDate(picker, selectedDay, selectedMonth, selectedYear);
                    return picker;
                }
            } else {
                if (minDay > 0 && minMonth > -1 && minYear > 0) {

                    // The minimum month is treated as 1-based when choosing the opening date.
                    DatePickerDialog picker = new DatePickerDialog(getActivity(), (AppResources.style.customDatePickerStyle),
                            this, minYear, minMonth - 1, minDay);
                    setMinDate(picker, minDay, minMonth, minYear);
                    setMaxDate(picker, maxDay, maxMonth, maxYear);

                    return picker;
                } else {
                    // No selected date was supplied, so open on the construction date as without
                    // arguments.
                    selectedYear = currentDate.getYear();
                    selectedMonth = currentDate.getMonthOfYear() - 1;
                    selectedDay = currentDate.getDayOfMonth();
                    DatePickerDialog picker =
                            new DatePickerDialog(getActivity(), (AppResources.style.customDatePickerStyle), this, selectedYear,
                                    selectedMonth, selectedDay);
                    DateTime startTime = new DateTime(selectedYear, selectedMonth + 1, selectedDay, 0, 0, 0, 0);
                    setMaxDate(picker, maxDay, maxMonth, maxYear);
                    setMinDate(picker, minDay, minMonth, maxYear);
                    return picker;
                }
            }

        } else {
            // Opens on the selected date (the construction date unless setSelectedDate gave
            // another), limited to the day a setMinDate overload gave, if any.
            int year = mSelectedYear;
            int month = mSelectedMonth;
            int day = mSelectedDay;

            DatePickerDialog picker =
                    new DatePickerDialog(getActivity(), 3, this, year, month, day);
            if (mMinDate != null) {
                picker.getDatePicker().setMinDate(getCalendar(mMinDate).getTimeInMillis());
            }
            return picker;
        }

    }

    /**
     * DatePicker reports a 0-based month, which is sent as 1-based. The "selectedDate" extra
     * carries the year. A target fragment must be set, or getTargetFragment() returns null here.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Return the chosen date to the target fragment
        Intent result = new Intent();
        result.putExtra("selectedDate", year);
        result.putExtra("selectedMonth", month + 1);
        result.putExtra("selectedDay", day);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, result);
    }

    /**
     * Takes a 1-based month, as the arguments carry it. Runs only when all three parts are
     * non-negative. A value of -1 means the argument was not supplied.
     */
    public void setMaxDate(DatePickerDialog datePickerDialog, int day, int month, int year) {
        if (day > -1 && month > -1 && year > -1) {
            DateTime endTime = new DateTime(year, month, day, 0, 0, 0, 0);
            datePickerDialog.getDatePicker().setMaxDate(endTime.getMillis());
        }
    }


}
