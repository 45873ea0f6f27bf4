/*
 * Links a SolutionTimeInformationCompound to its child views and releases them again. The
 * constructor finds sixteen views under the root by id, type-checks them and stores them in the
 * target's fields. unbind detaches the target and nulls those same fields, once only.
 * TicketCompound_ViewBinding types two of its views as this compound. This class fills the
 * compound's own fields.
 */
package com.c2c.digital.c2ctravel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;

import butterknife.internal.Utils;

public class SolutionTimeInformationCompound_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind relies on that null to refuse
   * repeat calls.
   */
  private SolutionTimeInformationCompound target;

  /**
   * Any absent id or wrong view class makes the lookup throw IllegalStateException, which names
   * the field in its message. The fields are assigned on the target from outside its class, so
   * each must be visible within the package.
   */
  @UiThread
  public SolutionTimeInformationCompound_ViewBinding(SolutionTimeInformationCompound target,
      View source) {
    this.target = target;

    target.operatorCL = Utils.findRequiredViewAsType(source, R.id.operator, "field 'operatorCL'", ConstraintLayout.class);
    target.noc2cOperator = Utils.findRequiredViewAsType(source, R.id.no_c2c_operator, "field 'noc2cOperator'", TextView.class);
    target.c2cOperator = Utils.findRequiredViewAsType(source, R.id.c2c_operator_img, "field 'c2cOperator'", ImageView.class);
    target.timeDateCL = Utils.findRequiredViewAsType(source, R.id.time_date_cl, "field 'timeDateCL'", ConstraintLayout.class);
    target.seasonDateCL = Utils.findRequiredViewAsType(source, R.id.season_date_cl, "field 'seasonDateCL'", ConstraintLayout.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", TextView.class);
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
    target.ticketTimeCL = Utils.findRequiredViewAsType(source, R.id.ticket_time_cl, "field 'ticketTimeCL'", ConstraintLayout.class);
    target.departureTime = Utils.findRequiredViewAsType(source, R.id.departure_time, "field 'departureTime'", TextView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.c2c_arrow, "field 'arrowImg'", ImageView.class);
    target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.arrival_time, "field 'arrivalTime'", TextView.class);
    target.durationTravel = Utils.findRequiredViewAsType(source, R.id.duration_travel, "field 'durationTravel'", TextView.class);
    target.warningImg = Utils.findRequiredViewAsType(source, R.id.warning_img, "field 'warningImg'", ImageView.class);
    // Only the delayed departure and arrival texts are bound here, with no expected-time views. A
    // layout without delayed_exp_dep and delayed_exp_arrival still binds.
    target.delayedDeparture = Utils.findRequiredViewAsType(source, R.id.delayed_dep, "field 'delayedDeparture'", TextView.class);
    target.delayedArrival = Utils.findRequiredViewAsType(source, R.id.delayed_arrival, "field 'delayedArrival'", TextView.class);
  }

  /**
   * A subclass that overrides unbind must call super.
   */
  @CallSuper
  @Override
  public void unbind() {
    SolutionTimeInformationCompound target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operatorCL = null;
    target.noc2cOperator = null;
    target.c2cOperator = null;
    target.timeDateCL = null;
    target.seasonDateCL = null;
    target.startDate = null;
    target.endDate = null;
    target.endDateTv = null;
    target.ticketTimeCL = null;
    target.departureTime = null;
    target.arrowImg = null;
    target.arrivalTime = null;
    target.durationTravel = null;
    target.warningImg = null;
    target.delayedDeparture = null;
    target.delayedArrival = null;
  }
}
