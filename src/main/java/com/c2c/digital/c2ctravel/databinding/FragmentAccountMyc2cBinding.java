/*
 * Gives typed access to the views of the fragment_account_myc2c layout, whose root is a
 * ScrollView. The inflate overloads turn the layout into a view tree and pass its root to bind.
 * bind looks up each required child by resource id, in a fixed order, and stops at the first one
 * it cannot find, throwing a NullPointerException that names that id. When every lookup succeeds,
 * the private constructor stores the views in final fields. Callers then read those fields and
 * getRoot without searching the tree again, so each binding object stays tied to the one tree it
 * was built from.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;

/**
 * Every instance comes from bind, so a caller can only hold a binding whose fields are all
 * non-null. Each field refers to a view inside the tree under getRoot.
 */
public final class FragmentAccountMyc2cBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, which getRoot returns. It is the same object as
   * scrollView2, because bind casts rootView itself for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The four progress bars are found by separate ids, so each may be updated on its own. None of
   * them is created here; all come from the inflated layout.
   */
  @NonNull
  public final ProgressBar backgroundProgressbar1Min;

  @NonNull
  public final ProgressBar backgroundProgressbar5Min;

  /**
   * The declared types ButtonCompound and RowButtonCompound come from this app's ui package, so
   * the layout must declare these exact classes at their ids.
   */
  @NonNull
  public final ButtonCompound btnOrderSmartcardLoyaltyPoints;

  @NonNull
  public final ButtonCompound btnRegisterSmartcard;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  /**
   * The declared type is LinearLayout whatever the name suggests, so code using this field may
   * only rely on LinearLayout methods. The same holds for constraintLayout34.
   */
  @NonNull
  public final LinearLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  @NonNull
  public final ConstraintLayout constraintLayout30;

  @NonNull
  public final ConstraintLayout constraintLayout31;

  @NonNull
  public final ConstraintLayout constraintLayout32;

  @NonNull
  public final ConstraintLayout constraintLayout33;

  @NonNull
  public final LinearLayout constraintLayout34;

  @NonNull
  public final LinearLayout containerNoSmartcard;

  @NonNull
  public final LinearLayout containerParentEvoucher;

  @NonNull
  public final LinearLayout containerParentLoyalty;

  /**
   * The four divider fields are typed as plain View, so bind accepts any view class at those ids.
   * Callers can only use View methods on them, such as setVisibility.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerContainer;

  @NonNull
  public final View dividerLoyaltyPoint;

  @NonNull
  public final View dividerMyEvoucher;

  @NonNull
  public final TextView fiveMinutesMessage;

  @NonNull
  public final TextView labelDescriptionNoSmartcard;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView myPerformanceInfoTime;

  @NonNull
  public final ConstraintLayout myPerformanceText1;

  @NonNull
  public final TextView myPerformanceTextView1;

  @NonNull
  public final TextView oneMinutesMessage;

  @NonNull
  public final TextView percentage1Min;

  @NonNull
  public final TextView percentage5Min;

  /**
   * This points to the root itself, not to a child. It is set by a cast in bind, so it is the same
   * object as rootView and getRoot.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ProgressBar statsProgressbar1Min;

  @NonNull
  public final ProgressBar statsProgressbar5Min;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView tvAvailableEvouchersTitle;

  @NonNull
  public final RowButtonCompound tvEvoucherBreakdown;

  @NonNull
  public final RowButtonCompound tvLoyaltyPointBreakdown;

  @NonNull
  public final TextView tvLoyaltyPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleMyLoyaltyPoint;

  @NonNull
  public final TextView tvTitleMyPerformance;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvTotalEvoucher;

  /**
   * The constructor is private, so bind is the only place that builds a binding. The parameter
   * order must match the argument order in bind's return statement; two swapped arguments of the
   * same type would compile but would bind the wrong views.
   */
  private FragmentAccountMyc2cBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar backgroundProgressbar1Min, @NonNull ProgressBar backgroundProgressbar5Min,
      @NonNull ButtonCompound btnOrderSmartcardLoyaltyPoints,
      @NonNull ButtonCompound btnRegisterSmartcard, @NonNull ConstraintLayout constraintLayout19,
      @NonNull ConstraintLayout constraintLayout22, @NonNull ConstraintLayout constraintLayout23,
      @NonNull LinearLayout constraintLayout25, @NonNull ConstraintLayout constraintLayout27,
      @NonNull ConstraintLayout constraintLayout30, @NonNull ConstraintLayout constraintLayout31,
      @NonNull ConstraintLayout constraintLayout32, @NonNull ConstraintLayout constraintLayout33,
      @NonNull LinearLayout constraintLayout34, @NonNull LinearLayout containerNoSmartcard,
      @NonNull LinearLayout containerParentEvoucher, @NonNull LinearLayout containerParentLoyalty,
      @NonNull View divider, @NonNull View dividerContainer, @NonNull View dividerLoyaltyPoint,
      @NonNull View dividerMyEvoucher, @NonNull TextView fiveMinutesMessage,
      @NonNull TextView labelDescriptionNoSmartcard, @NonNull LinearLayout linearLayout6,
      @NonNull TextView myPerformanceInfoTime, @NonNull ConstraintLayout myPerformanceText1,
      @NonNull TextView myPerformanceTextView1, @NonNull TextView oneMinutesMessage,
      @NonNull TextView percentage1Min, @NonNull TextView percentage5Min,
      @NonNull ScrollView scrollView2, @NonNull ProgressBar statsProgressbar1Min,
      @NonNull ProgressBar statsProgressbar5Min, @NonNull TextView textView37,
      @NonNull TextView tvAvailableEvouchersTitle,
      @NonNull RowButtonCompound tvEvoucherBreakdown,
      @NonNull RowButtonCompound tvLoyaltyPointBreakdown, @NonNull TextView tvLoyaltyPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTitleMyLoyaltyPoint,
      @NonNull TextView tvTitleMyPerformance, @NonNull TextView tvTitleStatus,
      @NonNull TextView tvTotalEvoucher) {
    // These are plain assignments with no checks. The non-null guarantee rests entirely on bind
    // having rejected every null before this point.
    this.rootView = rootView;
    this.backgroundProgressbar1Min = backgroundProgressbar1Min;
    this.backgroundProgressbar5Min = backgroundProgressbar5Min;
    this.btnOrderSmartcardLoyaltyPoints = btnOrderSmartcardLoyaltyPoints;
    this.btnRegisterSmartcard = btnRegisterSmartcard;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout22 = constraintLayout22;
    this.constraintLayout23 = constraintLayout23;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout27 = constraintLayout27;
    this.constraintLayout30 = constraintLayout30;
    this.constraintLayout31 = constraintLayout31;
    this.constraintLayout32 = constraintLayout32;
    this.constraintLayout33 = constraintLayout33;
    this.constraintLayout34 = constraintLayout34;
    this.containerNoSmartcard = containerNoSmartcard;
    this.containerParentEvoucher = containerParentEvoucher;
    this.containerParentLoyalty = containerParentLoyalty;
    this.divider = divider;
    this.dividerContainer = dividerContainer;
    this.dividerLoyaltyPoint = dividerLoyaltyPoint;
    this.dividerMyEvoucher = dividerMyEvoucher;
    this.fiveMinutesMessage = fiveMinutesMessage;
    this.labelDescriptionNoSmartcard = labelDescriptionNoSmartcard;
    this.linearLayout6 = linearLayout6;
    this.myPerformanceInfoTime = myPerformanceInfoTime;
    this.myPerformanceText1 = myPerformanceText1;
    this.myPerformanceTextView1 = myPerformanceTextView1;
    this.oneMinutesMessage = oneMinutesMessage;
    this.percentage1Min = percentage1Min;
    this.percentage5Min = percentage5Min;
    this.scrollView2 = scrollView2;
    this.statsProgressbar1Min = statsProgressbar1Min;
    this.statsProgressbar5Min = statsProgressbar5Min;
    this.textView37 = textView37;
    this.tvAvailableEvouchersTitle = tvAvailableEvouchersTitle;
    this.tvEvoucherBreakdown = tvEvoucherBreakdown;
    this.tvLoyaltyPointBreakdown = tvLoyaltyPointBreakdown;
    this.tvLoyaltyPrice = tvLoyaltyPrice;
    this.tvStatus = tvStatus;
    this.tvTitleMyLoyaltyPoint = tvTitleMyLoyaltyPoint;
    this.tvTitleMyPerformance = tvTitleMyPerformance;
    this.tvTitleStatus = tvTitleStatus;
    this.tvTotalEvoucher = tvTotalEvoucher;
  }

  /**
   * This implements ViewBinding.getRoot with a narrower return type, so callers get the ScrollView
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountMyc2cBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached. The caller must add the view to a parent itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountMyc2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that fit that container. Passing
    // false makes inflate return the layout's own root instead of the parent, which bind needs
    // because it casts that view to ScrollView.
    View root = inflater.inflate(AppResources.layout.fragment_account_myc2c, parent, false);
    // Attaching is done here by hand, after inflating with false. When attachToParent is true,
    // parent must be non-null for this call to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, so both paths yield the same
    // kind of binding.
    return bind(root);
  }

  /**
   * This can also be called on a tree inflated elsewhere, as long as its root is a ScrollView and
   * it holds every required id. Otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static FragmentAccountMyc2cBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it keeps the last id tried after a break.
    // The message at the end reads it to report which view was missing.
    int id;
    // Any break out of this block skips the return and falls through to the exception below. Only
    // a run in which all lookups succeed reaches the constructor.
    missingId: {
      // Each step sets id before the lookup, never after, so that when the following null check
      // breaks, id still holds the id that failed.
      id = AppResources.id.background_progressbar_1_min;
      // findChildViewById is generic, so the declared local type decides the cast. If the layout
      // has a different view class at this id, a ClassCastException is thrown here instead of the
      // missing-view error.
      ProgressBar backgroundProgressbar1Min = ViewBindings.findChildViewById(rootView, id);
      // Checks run in the order written. If several views are absent, only the first one in this
      // sequence is reported.
      if (backgroundProgressbar1Min == null) {
        break missingId;
      }

      id = AppResources.id.background_progressbar_5_min;
      ProgressBar backgroundProgressbar5Min = ViewBindings.findChildViewById(rootView, id);
      if (backgroundProgressbar5Min == null) {
        break missingId;
      }

      id = AppResources.id.btn_order_smartcard_loyalty_points;
      ButtonCompound btnOrderSmartcardLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderSmartcardLoyaltyPoints == null) {
        break missingId;
      }

      id = AppResources.id.btn_register_smartcard;
      ButtonCompound btnRegisterSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout22;
      ConstraintLayout constraintLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout22 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout23;
      ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      // The local is typed LinearLayout to match its field. A ConstraintLayout at this id in the
      // layout would fail the implicit cast.
      id = AppResources.id.constraintLayout25;
      LinearLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout25 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout27;
      ConstraintLayout constraintLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout30;
      ConstraintLayout constraintLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout30 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout31;
      ConstraintLayout constraintLayout31 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout31 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout32;
      ConstraintLayout constraintLayout32 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout32 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout33;
      ConstraintLayout constraintLayout33 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout33 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout34;
      LinearLayout constraintLayout34 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout34 == null) {
        break missingId;
      }

      id = AppResources.id.container_no_smartcard;
      LinearLayout containerNoSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (containerNoSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.container_parent_evoucher;
      LinearLayout containerParentEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (containerParentEvoucher == null) {
        break missingId;
      }

      id = AppResources.id.container_parent_loyalty;
      LinearLayout containerParentLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (containerParentLoyalty == null) {
        break missingId;
      }

      // For this and the other divider ids, a match of any View subclass passes, because the local
      // is typed View.
      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.divider_container;
      View dividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividerContainer == null) {
        break missingId;
      }

      id = AppResources.id.divider_loyalty_point;
      View dividerLoyaltyPoint = ViewBindings.findChildViewById(rootView, id);
      if (dividerLoyaltyPoint == null) {
        break missingId;
      }

      id = AppResources.id.divider_my_evoucher;
      View dividerMyEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (dividerMyEvoucher == null) {
        break missingId;
      }

      id = AppResources.id.five_minutes_message;
      TextView fiveMinutesMessage = ViewBindings.findChildViewById(rootView, id);
      if (fiveMinutesMessage == null) {
        break missingId;
      }

      id = AppResources.id.label_description_no_smartcard;
      TextView labelDescriptionNoSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (labelDescriptionNoSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = AppResources.id.my_performance_info_time;
      TextView myPerformanceInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (myPerformanceInfoTime == null) {
        break missingId;
      }

      id = AppResources.id.my_performance_text_1;
      ConstraintLayout myPerformanceText1 = ViewBindings.findChildViewById(rootView, id);
      if (myPerformanceText1 == null) {
        break missingId;
      }

      id = AppResources.id.my_performance_text_view_1;
      TextView myPerformanceTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (myPerformanceTextView1 == null) {
        break missingId;
      }

      id = AppResources.id.one_minutes_message;
      TextView oneMinutesMessage = ViewBindings.findChildViewById(rootView, id);
      if (oneMinutesMessage == null) {
        break missingId;
      }

      id = AppResources.id.percentage_1_min;
      TextView percentage1Min = ViewBindings.findChildViewById(rootView, id);
      if (percentage1Min == null) {
        break missingId;
      }

      id = AppResources.id.percentage_5_min;
      TextView percentage5Min = ViewBindings.findChildViewById(rootView, id);
      if (percentage5Min == null) {
        break missingId;
      }

      // The root is not looked up but cast directly. This step has no null check, and a root of
      // another class makes the cast throw ClassCastException.
      ScrollView scrollView2 = (ScrollView) rootView;

      // Lookups continue after the cast, so a missing view further down still breaks out with id
      // set to its own value.
      id = AppResources.id.stats_progressbar_1_min;
      ProgressBar statsProgressbar1Min = ViewBindings.findChildViewById(rootView, id);
      if (statsProgressbar1Min == null) {
        break missingId;
      }

      id = AppResources.id.stats_progressbar_5_min;
      ProgressBar statsProgressbar5Min = ViewBindings.findChildViewById(rootView, id);
      if (statsProgressbar5Min == null) {
        break missingId;
      }

      id = AppResources.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = AppResources.id.tv_available_evouchers_title;
      TextView tvAvailableEvouchersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableEvouchersTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_evoucher_breakdown;
      RowButtonCompound tvEvoucherBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvEvoucherBreakdown == null) {
        break missingId;
      }

      id = AppResources.id.tv_loyalty_point_breakdown;
      RowButtonCompound tvLoyaltyPointBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPointBreakdown == null) {
        break missingId;
      }

      id = AppResources.id.tv_loyalty_price;
      TextView tvLoyaltyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPrice == null) {
        break missingId;
      }

      id = AppResources.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = AppResources.id.tv_title_my_loyalty_point;
      TextView tvTitleMyLoyaltyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMyLoyaltyPoint == null) {
        break missingId;
      }

      id = AppResources.id.tv_title_my_performance;
      TextView tvTitleMyPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMyPerformance == null) {
        break missingId;
      }

      id = AppResources.id.tv_title_status;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_total_evoucher were absent, every earlier check would
      // pass, this one would break, and the message would name this id.
      id = AppResources.id.tv_total_evoucher;
      TextView tvTotalEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEvoucher == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter. Since it is the same object as
      // scrollView2, getRoot and scrollView2 always agree.
      return new FragmentAccountMyc2cBinding((ScrollView) rootView, backgroundProgressbar1Min,
          backgroundProgressbar5Min, btnOrderSmartcardLoyaltyPoints, btnRegisterSmartcard,
          constraintLayout19, constraintLayout22, constraintLayout23, constraintLayout25,
          constraintLayout27, constraintLayout30, constraintLayout31, constraintLayout32,
          constraintLayout33, constraintLayout34, containerNoSmartcard, containerParentEvoucher,
          containerParentLoyalty, divider, dividerContainer, dividerLoyaltyPoint,
          dividerMyEvoucher, fiveMinutesMessage, labelDescriptionNoSmartcard, linearLayout6,
          myPerformanceInfoTime, myPerformanceText1, myPerformanceTextView1, oneMinutesMessage,
          percentage1Min, percentage5Min, scrollView2, statsProgressbar1Min, statsProgressbar5Min,
          textView37, tvAvailableEvouchersTitle, tvEvoucherBreakdown, tvLoyaltyPointBreakdown,
          tvLoyaltyPrice, tvStatus, tvTitleMyLoyaltyPoint, tvTitleMyPerformance, tvTitleStatus,
          tvTotalEvoucher);
    }
    // This is reached only after a break, with id set to the failing lookup. getResourceName turns
    // the integer into its package:type/entry form, so the message shows the id's name rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails immediately, at bind time, instead of appearing later as a null field.
    // The exception type is NullPointerException even though no dereference failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
