/*
 * Shows a seven-day picker in which each day's TextView is paired with its own
 * SelectDayTableStatus flag recording whether that day is chosen. Callers pass a matching pair to
 * controlItem, which flips the flag and restyles the view through selectItem or unselectItem.
 * Selecting a day also clears the error state, while showError switches the grid's background and
 * the error label. The view fields are filled in initializeBinding, so they are null until it has
 * run.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.SelectDayTableStatus;
import com.c2c.digital.c2ctravel.databinding.CompoundDayTableBinding;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

/** Select day table compound view. */
public class SelectDayTableCompound extends AppCompoundView {
    private CompoundDayTableBinding binding;

    public TextView labelError;

    public TextView monday;
    /**
     * Status objects are created with the view, not in initializeBinding, so they exist before the
     * day views are bound. Nothing here resets them, so a day's state persists until controlItem
     * flips it.
     */
    public SelectDayTableStatus statusMonday = new SelectDayTableStatus();

    public TextView tuesday;

    public SelectDayTableStatus statusTuesday = new SelectDayTableStatus();
    public TextView wednesday;
    public SelectDayTableStatus statusWednesday = new SelectDayTableStatus();
    public TextView thursday;
    public SelectDayTableStatus statusThursday = new SelectDayTableStatus();
    public TextView friday;
    public SelectDayTableStatus statusFriday = new SelectDayTableStatus();
    public TextView saturday;
    public SelectDayTableStatus statusSaturday = new SelectDayTableStatus();
    public TextView sunday;
    public SelectDayTableStatus statusSunday = new SelectDayTableStatus();

    public GridLayout gridLayout;

    /** SelectDayTableCompound constructor.
     * @param context - context
     */
    public SelectDayTableCompound(Context context) {
        super(context);
    }

    /** SelectDayTableCompound constructor.
     * @param context - context
     * @param attrs - attributes
     */
    public SelectDayTableCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** SelectDayTableCompound constructor.
     * @param context - context
     * @param attrs - attributes
     * @param defStyleAttr - style attribute
     */
    public SelectDayTableCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** controlItem.
     * @param selectDayTableStatus - status
     * @param item - the day of the week
     */
    public void controlItem(SelectDayTableStatus selectDayTableStatus, TextView item) {
        // Nothing ties the status to the item. Passing a mismatched pair, such as statusMonday
        // with tuesday, flips Monday's flag while restyling Tuesday.
        if (!selectDayTableStatus.isActive()) {
            selectItem(item);
            selectDayTableStatus.setActive(true);
        } else {
            unselectItem(item);
            selectDayTableStatus.setActive(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_day_table;
    }

    @Override
    protected void initializeBinding() {
        binding = CompoundDayTableBinding.bind(this);
        monday = binding.monday;
        thursday = binding.thursday;
        tuesday = binding.tuesday;
        wednesday = binding.wednesday;
        friday = binding.friday;
        saturday = binding.saturday;
        sunday = binding.sunday;
        gridLayout = binding.gridLayout;
        labelError = binding.labelError;
    }

    /** selectItem.
     * @param item - the day of the week to be active.
     */
    public void selectItem(TextView item) {
        item.setBackground(getResources().getDrawable(AppResources.drawable.shape_circle_day_table_selected));
        item.setTextColor(getResources().getColor(AppResources.color.colorWhite));
        // Choosing a day hides any error that is shown. unselectItem does not show it again, so
        // callers that require at least one day must call showError(true) themselves.
        showError(false);
    }

    /** unselectItem.
     * @param item - the day of the week to be inactive.
     */
    public void unselectItem(TextView item) {
        item.setBackground(getResources().getDrawable(AppResources.drawable.shape_circle_day_table));
        item.setTextColor(getResources().getColor(AppResources.color.colorVivid));
    }

    /** showError.
     * @param isError - show the error or not.
     */
    public void showError(boolean isError) {
        if (isError) {
            binding.gridLayout.setBackground(getResources().getDrawable(AppResources.drawable.rounded_shape_error_red));
            binding.labelError.setVisibility(VISIBLE);
        } else {
            // The cleared state uses a plain background color, which replaces the rounded error
            // drawable entirely rather than restyling it.
            binding.gridLayout.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));
            binding.labelError.setVisibility(GONE);
        }
    }
}
