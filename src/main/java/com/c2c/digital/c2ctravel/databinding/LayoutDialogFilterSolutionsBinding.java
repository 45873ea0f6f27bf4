/*
 * Exposes the views of the layout_dialog_filter_solutions layout as typed final fields. These are
 * five nested ConstraintLayouts, five Switches, five TextViews, and the root itself under a second
 * name. The inflate overloads inflate the layout without attaching it and then call bind. bind
 * checks fifteen child ids in order and either returns a complete binding or throws naming the
 * first id it could not find. The root is cast rather than looked up, so it is never reported as
 * missing.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.R;

public final class LayoutDialogFilterSolutionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDateRangeFilter;

  @NonNull
  public final ConstraintLayout constraintFiltersTitle;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ConstraintLayout constraintOrderByFilter;

  @NonNull
  public final ConstraintLayout constraintTicketTypeFilter;

  /**
   * This is the same object as rootView: bind assigns the cast root to both, so getRoot and this
   * field return one view.
   */
  @NonNull
  public final ConstraintLayout containerDialogFilter;

  @NonNull
  public final TextView directTrainOnly;

  /**
   * bind assigns the found view to a Switch variable, so the view with this id must be an
   * android.widget.Switch or a subclass of it, or a ClassCastException is thrown at that
   * assignment.
   */
  @NonNull
  public final Switch switchDirectTrainOnly;

  @NonNull
  public final Switch switchFastTrainOnly;

  @NonNull
  public final Switch switchFirstClass;

  @NonNull
  public final Switch switchSmartcardOnly;

  @NonNull
  public final Switch switchStandClass;

  @NonNull
  public final TextView tvFastTrainOnly;

  @NonNull
  public final TextView tvFirstClass;

  @NonNull
  public final TextView tvSmartcardOnly;

  @NonNull
  public final TextView tvStandardClass;

  @NonNull
  public static LayoutDialogFilterSolutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFilterSolutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, which bind casts.
    // Attachment to the parent, if requested, is done afterwards and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_dialog_filter_solutions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private LayoutDialogFilterSolutionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintDateRangeFilter,
      @NonNull ConstraintLayout constraintFiltersTitle, @NonNull ConstraintLayout constraintLayout9,
      @NonNull ConstraintLayout constraintOrderByFilter,
      @NonNull ConstraintLayout constraintTicketTypeFilter,
      @NonNull ConstraintLayout containerDialogFilter, @NonNull TextView directTrainOnly,
      @NonNull Switch switchDirectTrainOnly, @NonNull Switch switchFastTrainOnly,
      @NonNull Switch switchFirstClass, @NonNull Switch switchSmartcardOnly,
      @NonNull Switch switchStandClass, @NonNull TextView tvFastTrainOnly,
      @NonNull TextView tvFirstClass, @NonNull TextView tvSmartcardOnly,
      @NonNull TextView tvStandardClass) {
    this.rootView = rootView;
    this.constraintDateRangeFilter = constraintDateRangeFilter;
    this.constraintFiltersTitle = constraintFiltersTitle;
    this.constraintLayout9 = constraintLayout9;
    this.constraintOrderByFilter = constraintOrderByFilter;
    this.constraintTicketTypeFilter = constraintTicketTypeFilter;
    this.containerDialogFilter = containerDialogFilter;
    this.directTrainOnly = directTrainOnly;
    this.switchDirectTrainOnly = switchDirectTrainOnly;
    this.switchFastTrainOnly = switchFastTrainOnly;
    this.switchFirstClass = switchFirstClass;
    this.switchSmartcardOnly = switchSmartcardOnly;
    this.switchStandClass = switchStandClass;
    this.tvFastTrainOnly = tvFastTrainOnly;
    this.tvFirstClass = tvFirstClass;
    this.tvSmartcardOnly = tvSmartcardOnly;
    this.tvStandardClass = tvStandardClass;
  }

  @NonNull
  public static LayoutDialogFilterSolutionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed view and skips
    // all later lookups. Example: if constraint_orderBy_filter is missing, the first three lookups
    // succeed and the fourth breaks out. The exception then names constraint_orderBy_filter,
    // whatever the state of the remaining eleven.
    missingId: {
      id = R.id.constraint_dateRange_filter;
      ConstraintLayout constraintDateRangeFilter = ViewBindings.findChildViewById(rootView, id);
      if (constraintDateRangeFilter == null) {
        break missingId;
      }

      id = R.id.constraint_filters_title;
      ConstraintLayout constraintFiltersTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintFiltersTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.constraint_orderBy_filter;
      ConstraintLayout constraintOrderByFilter = ViewBindings.findChildViewById(rootView, id);
      if (constraintOrderByFilter == null) {
        break missingId;
      }

      id = R.id.constraint_ticketType_filter;
      ConstraintLayout constraintTicketTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (constraintTicketTypeFilter == null) {
        break missingId;
      }

      // The container is the root view itself. ViewBindings.findChildViewById searches only below
      // the root, so the container is taken by cast instead of by id, and its id is not checked.
      ConstraintLayout containerDialogFilter = (ConstraintLayout) rootView;

      id = R.id.direct_train_only;
      TextView directTrainOnly = ViewBindings.findChildViewById(rootView, id);
      if (directTrainOnly == null) {
        break missingId;
      }

      id = R.id.switch_direct_train_only;
      Switch switchDirectTrainOnly = ViewBindings.findChildViewById(rootView, id);
      if (switchDirectTrainOnly == null) {
        break missingId;
      }

      id = R.id.switch_fast_train_only;
      Switch switchFastTrainOnly = ViewBindings.findChildViewById(rootView, id);
      if (switchFastTrainOnly == null) {
        break missingId;
      }

      id = R.id.switch_first_class;
      Switch switchFirstClass = ViewBindings.findChildViewById(rootView, id);
      if (switchFirstClass == null) {
        break missingId;
      }

      id = R.id.switch_smartcard_only;
      Switch switchSmartcardOnly = ViewBindings.findChildViewById(rootView, id);
      if (switchSmartcardOnly == null) {
        break missingId;
      }

      id = R.id.switch_stand_class;
      Switch switchStandClass = ViewBindings.findChildViewById(rootView, id);
      if (switchStandClass == null) {
        break missingId;
      }

      id = R.id.tv_fast_train_only;
      TextView tvFastTrainOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrainOnly == null) {
        break missingId;
      }

      id = R.id.tv_first_class;
      TextView tvFirstClass = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstClass == null) {
        break missingId;
      }

      id = R.id.tv_smartcard_only;
      TextView tvSmartcardOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardOnly == null) {
        break missingId;
      }

      id = R.id.tv_standard_class;
      TextView tvStandardClass = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardClass == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerDialogFilter. Argument
      // order must match the constructor's parameter list, because many arguments share a type and
      // a swap would still compile.
      return new LayoutDialogFilterSolutionsBinding((ConstraintLayout) rootView,
          constraintDateRangeFilter, constraintFiltersTitle, constraintLayout9,
          constraintOrderByFilter, constraintTicketTypeFilter, containerDialogFilter,
          directTrainOnly, switchDirectTrainOnly, switchFastTrainOnly, switchFirstClass,
          switchSmartcardOnly, switchStandClass, tvFastTrainOnly, tvFirstClass, tvSmartcardOnly,
          tvStandardClass);
    }
    // Only a break reaches here, so id holds the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
