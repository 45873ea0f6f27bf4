/*
 * Connects a SolutionTimeInformationCompound to the views inside a layout and later lets those
 * links go. The constructor looks up eighteen views under the given root by id, casts each one and
 * stores it in a field of the target. unbind clears those same fields and detaches the target, and
 * it may be called only once. It binds the same views as
 * SolutionTimeInformationCompound_ViewBinding, plus two expected-time text views for delayed
 * departures and arrivals.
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

public class SolutionTimeInformationCompoundOtherFares_ViewBinding implements Unbinder {
  /**
   * Holds the bound component until unbind runs. Setting it back to null is the only record that
   * unbinding has already happened.
   */
  private SolutionTimeInformationCompoundOtherFares target;

  /**
   * Each lookup searches only the hierarchy under source and casts the result to the given class.
   * A missing id or a view of another type throws IllegalStateException, and the message names the
   * quoted field. If that happens partway, the fields assigned on earlier lines stay set on target
   * and later ones stay unassigned. The fields are written directly, so they cannot be private in
   * the target class.
   */
  @UiThread
  public SolutionTimeInformationCompoundOtherFares_ViewBinding(SolutionTimeInformationCompoundOtherFares target,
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
    // This line and the delayed_exp_arrival lookup are the two bindings that
    // SolutionTimeInformationCompound_ViewBinding lacks. A layout used here must therefore contain
    // both ids, or construction fails.
    target.delayedExpDeparture = Utils.findRequiredViewAsType(source, R.id.delayed_exp_dep, "field 'delayedExpDeparture'", TextView.class);
    target.delayedDeparture = Utils.findRequiredViewAsType(source, R.id.delayed_dep, "field 'delayedDeparture'", TextView.class);
    target.delayedExpArrival = Utils.findRequiredViewAsType(source, R.id.delayed_exp_arrival, "field 'delayedExpArrival'", TextView.class);
    target.delayedArrival = Utils.findRequiredViewAsType(source, R.id.delayed_arrival, "field 'delayedArrival'", TextView.class);
  }

  /**
   * A subclass that overrides this must call super, or these fields stay bound.
   */
  @CallSuper
  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // nulled below. A second call finds null and throws instead of silently doing nothing.
    SolutionTimeInformationCompoundOtherFares target = this.target;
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
    target.delayedExpDeparture = null;
    target.delayedDeparture = null;
    target.delayedExpArrival = null;
    target.delayedArrival = null;
  }
}
