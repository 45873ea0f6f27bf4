/*
 * Shows a date picker dialog whose choice can be held between a minimum and a maximum day, and
 * sends the chosen date to a target fragment. Callers set the limits and the starting date before
 * the dialog is created. onCreateDialog builds the picker from the stored year, month and day, and
 * adds a change listener that moves any day outside the limits back to the nearer limit. On
 * confirm, onDateSet puts the year, the 1-based month and the day into an Intent and passes it to
 * the target fragment's onActivityResult.
 */
package com.c2c.digital.c2ctravel.common.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.AppResources;

import java.util.Calendar;

import org.joda.time.DateTime;

public class DatePickerFragmentNew extends DialogFragment
		implements DatePickerDialog.OnDateSetListener{

	private DateTime currentDate = DateTime.now();
	
	/**
	 * Starting selection. The month is kept 0-based, as DatePicker expects.
	 */
	private int mSelectedYear = 0;
	private int mSelectedMonth = 0;
	private int mSelectedDay = 0;

	/**
	 * Optional limits. Null means there is no limit on that side.
	 */
	private DateTime mMaxDate;
	private DateTime mMinDate;

	private Calendar mTempDate;
    private boolean disableWeekends = false;
	

	/**
	 * Month is 1-based here, as in Joda. The current time of day is kept and only the date is
	 * replaced.
	 */
	public void setMaxDate(int day, int month, int year){
		mMaxDate = DateTime.now();
		mMaxDate = mMaxDate.withDate(year, month, day);
	}

	public void setMinDate(int day, int month, int year){
		mMinDate = DateTime.now();
		mMinDate = mMinDate.withDate(year, month, day);
	}

	/**
	 * Month arrives 1-based and is stored 0-based, so month 3 is stored as 2.
	 */
	public void setSelectedDate(int day, int month, int year){
		mSelectedYear = year;
	    mSelectedMonth = month - 1;
		mSelectedDay = day;
	}

	public void setMaxDate(DateTime date){
		mMaxDate = date;
	}

	public void setMinDate(DateTime date){
		mMinDate = date;
	}

	public void setSelectedDate(DateTime date){
		mSelectedYear = date.getYear();
		mSelectedMonth = date.getMonthOfYear() - 1;
		mSelectedDay = date.getDayOfMonth();
	}
	
	/**
	 * Defaults the selection to today, so a picker shown without any setter opens on today.
	 */
	public DatePickerFragmentNew() {
		setSelectedDate(currentDate.getDayOfMonth()
				, currentDate.getMonthOfYear(), currentDate.getYear());
	}

	private Long getCalendar(DateTime date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date.toDate());
		return calendar.getTimeInMillis();
	}

	public boolean isDisableWeekends() {
		return disableWeekends;
	}

	public void setDisableWeekends(boolean disableWeekends) {
		this.disableWeekends = disableWeekends;
	}

	@NonNull
	@Override    
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {


		DatePickerDialog dialog = new DatePickerDialog(getActivity(),
				AppResources.style.customDatePicker,
				this,
				mSelectedYear,
				mSelectedMonth,
				mSelectedDay);
		// init applies the selection again and adds the listener that enforces mMinDate and
		// mMaxDate while the user scrolls.
		dialog.getDatePicker().init(mSelectedYear, mSelectedMonth, mSelectedDay, new DatePicker.OnDateChangedListener() {
			@Override
			public void onDateChanged(DatePicker view, int year, int month, int day) {
				// DatePicker reports a 0-based month, so add 1 for Joda. Only the dates are compared,
				// so the limit's own day, set by updateDate below, is not moved again.
				DateTime selectedDateTime = new DateTime().withDate(year, month + 1, day);

				// A pick below the minimum jumps to the minimum day. For example, with a minimum
				// on the 10th, picking the 8th shows the 10th.
				if ((mMinDate != null) && (selectedDateTime.toLocalDate().isBefore(mMinDate.toLocalDate()))) {
					dialog.updateDate(mMinDate.getYear(), mMinDate.getMonthOfYear() - 1, mMinDate.getDayOfMonth());
				}
				if ((mMaxDate != null) && (selectedDateTime.toLocalDate().isAfter(mMaxDate.toLocalDate()))) {
					dialog.updateDate(mMaxDate.getYear(), mMaxDate.getMonthOfYear() - 1, mMaxDate.getDayOfMonth());
				}
			}
		});
		// Color 0 is fully transparent in ARGB.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setTitle("Select date");

		return dialog;
	}

	@Override
	public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
	    // Needs a target fragment set by the caller. The "selectedDate" extra holds the year, and
	    // the month goes back to 1-based, so picker month 2 is sent as 3.
	    Intent intent = new Intent();
        intent.putExtra("selectedDate", selectedYear);
        intent.putExtra("selectedMonth", selectedMonth+1);
        intent.putExtra("selectedDay", selectedDay);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
	}
}
