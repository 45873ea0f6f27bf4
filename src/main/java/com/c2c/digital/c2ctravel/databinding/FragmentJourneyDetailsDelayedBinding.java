/*
 * Holds direct references to the child views of the fragment_journey_details_delayed layout, so
 * calling code can reach them without repeated id lookups. An instance comes from one of two
 * paths. The inflate overloads inflate the layout and pass the new root to bind. Code that already
 * has an inflated root can call bind directly. bind looks up each required view by id in a fixed
 * order and either returns a fully populated instance or throws, so every public field is non-null
 * once an instance exists. The views are shared with the live view hierarchy; this class holds
 * only references.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

/**
 * Immutable holder: every field is final and assigned once in the private constructor, and that
 * constructor is reached only from bind.
 */
public final class FragmentJourneyDetailsDelayedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to NestedScrollView, so the layout's root
   * element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as ButtonCompound, so the view bound under this id must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ButtonCompound btnBackJourneyHstory;

  @NonNull
  public final ConstraintLayout clTextAlttrain;

  @NonNull
  public final TextView clTextBelowAltTrains;

  @NonNull
  public final ConstraintLayout constraintLayout38;

  @NonNull
  public final ConstraintLayout constraintLayout39;

  @NonNull
  public final ConstraintLayout constraintLayout40;

  @NonNull
  public final ConstraintLayout constraintLayout41;

  /**
   * Only the reference is bound here; no adapter or layout manager is attached, and a RecyclerView
   * shows no items until the owning code supplies both.
   */
  @NonNull
  public final RecyclerView rvAlternativeTrain;

  /**
   * Field names follow the layout ids exactly, so numbered fields like this one are matched to
   * views purely by id and carry no other meaning in this class.
   */
  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView tvActualATimeRvJ;

  @NonNull
  public final TextView tvActualDTime;

  @NonNull
  public final TextView tvAutomaticDelayRepayCredit;

  @NonNull
  public final TextView tvFromStation;

  @NonNull
  public final TextView tvMinutesDelayed;

  @NonNull
  public final TextView tvScheduledATime;

  @NonNull
  public final TextView tvScheduledDTime;

  @NonNull
  public final TextView tvSmartcardUse;

  @NonNull
  public final TextView tvStartDateJourney;

  @NonNull
  public final TextView tvTapInStation;

  @NonNull
  public final TextView tvTapInTime;

  @NonNull
  public final TextView tvTapOutStation;

  @NonNull
  public final TextView tvTapOutTime;

  @NonNull
  public final TextView tvTitleTapInStation;

  @NonNull
  public final TextView tvTitleTapInTime;

  @NonNull
  public final TextView tvTitleTapOutStation;

  @NonNull
  public final TextView tvTitleTapOutTime;

  @NonNull
  public final TextView tvToStation;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the argument order of bind's final call: most parameters
   * share the TextView type, so a swapped pair would still compile and silently bind the wrong
   * views.
   */
  private FragmentJourneyDetailsDelayedBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonCompound btnBackJourneyHstory, @NonNull ConstraintLayout clTextAlttrain,
      @NonNull TextView clTextBelowAltTrains, @NonNull ConstraintLayout constraintLayout38,
      @NonNull ConstraintLayout constraintLayout39, @NonNull ConstraintLayout constraintLayout40,
      @NonNull ConstraintLayout constraintLayout41, @NonNull RecyclerView rvAlternativeTrain,
      @NonNull TextView textView41,
      @NonNull TextView textView55,
      @NonNull TextView textView57,
      @NonNull TextView textView58, @NonNull TextView textView59, @NonNull TextView textView60,
      @NonNull TextView textView61, @NonNull TextView textView62, @NonNull TextView textView64,
      @NonNull TextView textView65,
      @NonNull TextView tvActualATimeRvJ, @NonNull TextView tvActualDTime,
      @NonNull TextView tvAutomaticDelayRepayCredit, @NonNull TextView tvFromStation,
      @NonNull TextView tvMinutesDelayed, @NonNull TextView tvScheduledATime,
      @NonNull TextView tvScheduledDTime, @NonNull TextView tvSmartcardUse,
      @NonNull TextView tvStartDateJourney,
      @NonNull TextView tvTapInStation,
      @NonNull TextView tvTapInTime,
      @NonNull TextView tvTapOutStation,
      @NonNull TextView tvTapOutTime,
      @NonNull TextView tvTitleTapInStation, @NonNull TextView tvTitleTapInTime,
      @NonNull TextView tvTitleTapOutStation, @NonNull TextView tvTitleTapOutTime,
      @NonNull TextView tvToStation) {
    // Plain assignments with no checks; the non-null guarantee on these fields rests entirely on
    // bind.
    this.rootView = rootView;
    this.btnBackJourneyHstory = btnBackJourneyHstory;
    this.clTextAlttrain = clTextAlttrain;
    this.clTextBelowAltTrains = clTextBelowAltTrains;
    this.constraintLayout38 = constraintLayout38;
    this.constraintLayout39 = constraintLayout39;
    this.constraintLayout40 = constraintLayout40;
    this.constraintLayout41 = constraintLayout41;
    this.rvAlternativeTrain = rvAlternativeTrain;
    this.textView41 = textView41;
    this.textView55 = textView55;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.tvActualATimeRvJ = tvActualATimeRvJ;
    this.tvActualDTime = tvActualDTime;
    this.tvAutomaticDelayRepayCredit = tvAutomaticDelayRepayCredit;
    this.tvFromStation = tvFromStation;
    this.tvMinutesDelayed = tvMinutesDelayed;
    this.tvScheduledATime = tvScheduledATime;
    this.tvScheduledDTime = tvScheduledDTime;
    this.tvSmartcardUse = tvSmartcardUse;
    this.tvStartDateJourney = tvStartDateJourney;
    this.tvTapInStation = tvTapInStation;
    this.tvTapInTime = tvTapInTime;
    this.tvTapOutStation = tvTapOutStation;
    this.tvTapOutTime = tvTapOutTime;
    this.tvTitleTapInStation = tvTitleTapInStation;
    this.tvTitleTapInTime = tvTitleTapInTime;
    this.tvTitleTapOutStation = tvTitleTapOutStation;
    this.tvTitleTapOutTime = tvTitleTapOutTime;
    this.tvToStation = tvToStation;
  }

  /**
   * Returns the same NestedScrollView instance on every call, narrowing the View return type of
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyDetailsDelayedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and false leaves the result detached for the caller to attach later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyDetailsDelayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the new root, and bind needs the root. The
    // parent is still passed so the root gets layout parameters built by that parent.
    View root = inflater.inflate(AppResources.layout.fragment_journey_details_delayed, parent, false);
    // Attaching by hand after inflation. When attachToParent is true the parent must be non-null,
    // because it is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change the lookups, since bind searches only below root.
    return bind(root);
  }

  /**
   * Accepts any view, but it throws ClassCastException at the final cast unless the view is a
   * NestedScrollView. It throws NullPointerException naming the first child id that cannot be
   * found below it.
   */
  @NonNull
  public static FragmentJourneyDetailsDelayedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    // @formatter:off
    int id;
    // The labeled block gives all lookups a single exit. A failed check breaks out to the error
    // path below, while success returns from inside the block, so the code after the block runs
    // only on failure. The label and the later local String share a name, which Java allows
    // because labels have their own namespace.
    missingId: {
      id = AppResources.id.btn_back_journey_hstory;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id. The result is cast to the variable's type at this assignment, so a view of another
      // class under this id fails with ClassCastException rather than with the missing-view error.
      ButtonCompound btnBackJourneyHstory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackJourneyHstory == null) {
        break missingId;
      }

      // Example: if this lookup returns null, id still holds cl_text_alttrain's value at the
      // break. The remaining 34 lookups are skipped, and the exception names cl_text_alttrain even
      // if later views are also absent.
      id = AppResources.id.cl_text_alttrain;
      ConstraintLayout clTextAlttrain = ViewBindings.findChildViewById(rootView, id);
      if (clTextAlttrain == null) {
        break missingId;
      }

      id = AppResources.id.cl_text_below_alt_trains;
      // Despite its cl_ prefix, this id is looked up and stored as a TextView.
      TextView clTextBelowAltTrains = ViewBindings.findChildViewById(rootView, id);
      if (clTextBelowAltTrains == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout38;
      ConstraintLayout constraintLayout38 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout38 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout39;
      ConstraintLayout constraintLayout39 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout39 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout40;
      ConstraintLayout constraintLayout40 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout40 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout41;
      ConstraintLayout constraintLayout41 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout41 == null) {
        break missingId;
      }

      id = AppResources.id.rv_alternative_train;
      RecyclerView rvAlternativeTrain = ViewBindings.findChildViewById(rootView, id);
      if (rvAlternativeTrain == null) {
        break missingId;
      }

      id = AppResources.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = AppResources.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = AppResources.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = AppResources.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = AppResources.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = AppResources.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = AppResources.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = AppResources.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = AppResources.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = AppResources.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = AppResources.id.tv_actual_a_time_rv_j;
      TextView tvActualATimeRvJ = ViewBindings.findChildViewById(rootView, id);
      if (tvActualATimeRvJ == null) {
        break missingId;
      }

      id = AppResources.id.tv_actual_d_time;
      TextView tvActualDTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDTime == null) {
        break missingId;
      }

      id = AppResources.id.tv_automatic_delay_repay_credit;
      TextView tvAutomaticDelayRepayCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticDelayRepayCredit == null) {
        break missingId;
      }

      id = AppResources.id.tv_from_station;
      TextView tvFromStation = ViewBindings.findChildViewById(rootView, id);
      if (tvFromStation == null) {
        break missingId;
      }

      id = AppResources.id.tv_minutes_delayed;
      TextView tvMinutesDelayed = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesDelayed == null) {
        break missingId;
      }

      id = AppResources.id.tv_scheduled_a_time;
      TextView tvScheduledATime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledATime == null) {
        break missingId;
      }

      id = AppResources.id.tv_scheduled_d_time;
      TextView tvScheduledDTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledDTime == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_use;
      TextView tvSmartcardUse = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardUse == null) {
        break missingId;
      }

      id = AppResources.id.tv_start_date_journey;
      TextView tvStartDateJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateJourney == null) {
        break missingId;
      }

      id = AppResources.id.tv_tap_in_station;
      TextView tvTapInStation = ViewBindings.findChildViewById(rootView, id);
      if (tvTapInStation == null) {
        break missingId;
      }

      id = AppResources.id.tv_tap_in_time;
      TextView tvTapInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTapInTime == null) {
        break missingId;
      }

      id = AppResources.id.tv_tap_out_station;
      TextView tvTapOutStation = ViewBindings.findChildViewById(rootView, id);
      if (tvTapOutStation == null) {
        break missingId;
      }

      id = AppResources.id.tv_tap_out_time;
      TextView tvTapOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTapOutTime == null) {
        break missingId;
      }

      id = AppResources.id.tv_title_tap_in_station;
      TextView tvTitleTapInStation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTapInStation == null) {
        break missingId;
      }

      id = AppResources.id.tv_title_tap_in_time;
      TextView tvTitleTapInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTapInTime == null) {
        break missingId;
      }

      id = AppResources.id.tv_title_tap_out_station;
      TextView tvTitleTapOutStation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTapOutStation == null) {
        break missingId;
      }

      id = AppResources.id.tv_title_tap_out_time;
      TextView tvTitleTapOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTapOutTime == null) {
        break missingId;
      }

      id = AppResources.id.tv_to_station;
      TextView tvToStation = ViewBindings.findChildViewById(rootView, id);
      if (tvToStation == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeed, and the arguments mirror the constructor's
      // parameter order. The cast of rootView happens here, after every child was found, so a
      // wrong root type is reported only when no child id is missing.
      return new FragmentJourneyDetailsDelayedBinding((NestedScrollView) rootView,
          btnBackJourneyHstory, clTextAlttrain, clTextBelowAltTrains, constraintLayout38,
          constraintLayout39, constraintLayout40, constraintLayout41, rvAlternativeTrain,
          textView41, textView55,
          textView57, textView58, textView59, textView60, textView61, textView62,
          textView64, textView65, tvActualATimeRvJ,
          tvActualDTime, tvAutomaticDelayRepayCredit, tvFromStation, tvMinutesDelayed,
          tvScheduledATime, tvScheduledDTime, tvSmartcardUse, tvStartDateJourney,
          tvTapInStation,
          tvTapInTime, tvTapOutStation, tvTapOutTime, tvTitleTapInStation, tvTitleTapInTime,
          tvTitleTapOutStation, tvTitleTapOutTime, tvToStation);
    }
    // @formatter:on
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer id saved at the failed lookup into its full
    // package-qualified resource name, so the message identifies the layout entry rather than a
    // bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
