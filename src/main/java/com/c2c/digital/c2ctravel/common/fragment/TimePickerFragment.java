/*
 * Shows a time picker that starts at the "Hour" and "Minute" arguments when they are given, and
 * sends the chosen hour and minute to the target fragment through onActivityResult.
 */
package com.c2c.digital.c2ctravel.common.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import org.joda.time.DateTime;

public class TimePickerFragment extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {

    DateTime time = new DateTime();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // If arguments exist but a key is missing, getInt returns 0, so the picker opens at 0:00,
        // as it does with no arguments. The clock style follows the device's 24-hour setting.
        if (getArguments() != null) {
            int hour = getArguments().getInt("Hour");
            int min = getArguments().getInt("Minute");

            return new TimePickerDialog(getActivity(), this, hour, min,
                    DateFormat.is24HourFormat(getActivity()));
        } else {
            return new TimePickerDialog(getActivity(), this, 0, 0,
                    DateFormat.is24HourFormat(getActivity()));
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int selectedHour, int selectedMinutes) {

        // Needs a target fragment set by the caller. The result uses the keys "selectedHour" and
        // "selectedMinutes".
        Intent intent = new Intent();
        intent.putExtra("selectedHour", selectedHour);
        intent.putExtra("selectedMinutes", selectedMinutes);

        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }
}
