/*
 * Collects the twenty-three required child views of the local bus travel layout into public final
 * fields, and keeps the ConstraintLayout root privately, exposed through getRoot. inflate builds
 * the view tree, optionally adds it to a parent, and delegates to bind; bind may also be called on
 * a root inflated elsewhere. bind looks up each child by id in a fixed order and constructs the
 * binding only once all of them are found, so a returned instance never holds a null field. When a
 * child is missing, it throws a NullPointerException carrying the resource name of the first id
 * that failed.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public final class FragmentLocalBusTravelBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields, it is not looked up by id but is the view passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's descendants, so it is a separate view from the root
   * even though both have this type.
   */
  @NonNull
  public final ConstraintLayout TotalBusLB;

  @NonNull
  public final ButtonCompound btnDoneLB;

  @NonNull
  public final CardView cardPostage1LB;

  @NonNull
  public final CardView cardPostage2LB;

  @NonNull
  public final ImageView ivDotted1;

  @NonNull
  public final ImageView ivDotted2;

  @NonNull
  public final LinearLayout lyOutwardLB;

  @NonNull
  public final LinearLayout lyReturnLB;

  /**
   * Declared as CheckBox, so the view behind this id must be a CheckBox or a subclass; a different
   * widget type under the id makes bind fail with a ClassCastException rather than a
   * NullPointerException.
   */
  @NonNull
  public final CheckBox rbtnOutwardRadiobtn;

  @NonNull
  public final CheckBox rbtnOutwardRadiobtn1;

  @NonNull
  public final CheckBox rbtnReturnRadiobtn;

  @NonNull
  public final CheckBox rbtnReturnRadiobtn1;

  @NonNull
  public final TextView returnJourneyDetailLocalBus;

  @NonNull
  public final TextView textViewFindTC;

  @NonNull
  public final TextView tvLocalBus1LB;

  @NonNull
  public final TextView tvLocalBus2LB;

  @NonNull
  public final TextView tvOutwardTitleLB;

  @NonNull
  public final TextView tvPostage1LB;

  @NonNull
  public final TextView tvPostage3LB;

  @NonNull
  public final TextView tvPostage4LB;

  @NonNull
  public final TextView tvPostage6LB;

  @NonNull
  public final TextView tvPostageLB;

  @NonNull
  public final TextView tvPriceLB;

  /**
   * Private; bind is the only caller, and it has already checked every argument against null.
   */
  private FragmentLocalBusTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TotalBusLB, @NonNull ButtonCompound btnDoneLB,
      @NonNull CardView cardPostage1LB, @NonNull CardView cardPostage2LB,
      @NonNull ImageView ivDotted1, @NonNull ImageView ivDotted2, @NonNull LinearLayout lyOutwardLB,
      @NonNull LinearLayout lyReturnLB, @NonNull CheckBox rbtnOutwardRadiobtn,
      @NonNull CheckBox rbtnOutwardRadiobtn1, @NonNull CheckBox rbtnReturnRadiobtn,
      @NonNull CheckBox rbtnReturnRadiobtn1, @NonNull TextView returnJourneyDetailLocalBus,
      @NonNull TextView textViewFindTC, @NonNull TextView tvLocalBus1LB,
      @NonNull TextView tvLocalBus2LB, @NonNull TextView tvOutwardTitleLB,
      @NonNull TextView tvPostage1LB, @NonNull TextView tvPostage3LB,
      @NonNull TextView tvPostage4LB, @NonNull TextView tvPostage6LB,
      @NonNull TextView tvPostageLB, @NonNull TextView tvPriceLB) {
    this.rootView = rootView;
    this.TotalBusLB = TotalBusLB;
    this.btnDoneLB = btnDoneLB;
    this.cardPostage1LB = cardPostage1LB;
    this.cardPostage2LB = cardPostage2LB;
    this.ivDotted1 = ivDotted1;
    this.ivDotted2 = ivDotted2;
    this.lyOutwardLB = lyOutwardLB;
    this.lyReturnLB = lyReturnLB;
    this.rbtnOutwardRadiobtn = rbtnOutwardRadiobtn;
    this.rbtnOutwardRadiobtn1 = rbtnOutwardRadiobtn1;
    this.rbtnReturnRadiobtn = rbtnReturnRadiobtn;
    this.rbtnReturnRadiobtn1 = rbtnReturnRadiobtn1;
    this.returnJourneyDetailLocalBus = returnJourneyDetailLocalBus;
    this.textViewFindTC = textViewFindTC;
    this.tvLocalBus1LB = tvLocalBus1LB;
    this.tvLocalBus2LB = tvLocalBus2LB;
    this.tvOutwardTitleLB = tvOutwardTitleLB;
    this.tvPostage1LB = tvPostage1LB;
    this.tvPostage3LB = tvPostage3LB;
    this.tvPostage4LB = tvPostage4LB;
    this.tvPostage6LB = tvPostage6LB;
    this.tvPostageLB = tvPostageLB;
    this.tvPriceLB = tvPriceLB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalBusTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, no layout params are derived
    // for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalBusTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching is
    // done separately so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(AppResources.layout.fragment_local_bus_travel, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere, as long as its view tree holds every id below with the
   * declared types.
   */
  @NonNull
  public static FragmentLocalBusTravelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // With twenty-three lookups, a layout lacking several of these views reports only the first in
    // this order; for example, if both the tvPostage3LB and tvPriceLB views are absent, the
    // message names the tvPostage3LB id and tvPriceLB is never searched.
    missingId: {
      // id is assigned before each search so that the value left after a break is the one that
      // failed.
      id = AppResources.id.TotalBusLB;
      // The search covers the root's descendants and not the root itself.
      ConstraintLayout TotalBusLB = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (TotalBusLB == null) {
        break missingId;
      }

      id = AppResources.id.btnDoneLB;
      ButtonCompound btnDoneLB = (ButtonCompound) ViewBindings.findChildViewById(rootView, id);
      if (btnDoneLB == null) {
        break missingId;
      }

      id = AppResources.id.cardPostage1LB;
      CardView cardPostage1LB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPostage1LB == null) {
        break missingId;
      }

      id = AppResources.id.cardPostage2LB;
      CardView cardPostage2LB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPostage2LB == null) {
        break missingId;
      }

      id = AppResources.id.ivDotted1;
      ImageView ivDotted1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDotted1 == null) {
        break missingId;
      }

      id = AppResources.id.ivDotted2;
      ImageView ivDotted2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDotted2 == null) {
        break missingId;
      }

      id = AppResources.id.ly_outward_LB;
      LinearLayout lyOutwardLB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyOutwardLB == null) {
        break missingId;
      }

      id = AppResources.id.ly_return_LB;
      LinearLayout lyReturnLB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyReturnLB == null) {
        break missingId;
      }

      id = AppResources.id.rbtn_outward_radiobtn;
      CheckBox rbtnOutwardRadiobtn = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rbtnOutwardRadiobtn == null) {
        break missingId;
      }

      id = AppResources.id.rbtn_outward_radiobtn1;
      CheckBox rbtnOutwardRadiobtn1 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rbtnOutwardRadiobtn1 == null) {
        break missingId;
      }

      id = AppResources.id.rbtn_return_radiobtn;
      CheckBox rbtnReturnRadiobtn = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rbtnReturnRadiobtn == null) {
        break missingId;
      }

      id = AppResources.id.rbtn_return_radiobtn1;
      CheckBox rbtnReturnRadiobtn1 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rbtnReturnRadiobtn1 == null) {
        break missingId;
      }

      id = AppResources.id.return_journey_detail_local_bus;
      TextView returnJourneyDetailLocalBus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnJourneyDetailLocalBus == null) {
        break missingId;
      }

      id = AppResources.id.textViewFindTC;
      TextView textViewFindTC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFindTC == null) {
        break missingId;
      }

      id = AppResources.id.tvLocalBus1LB;
      TextView tvLocalBus1LB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocalBus1LB == null) {
        break missingId;
      }

      id = AppResources.id.tvLocalBus2LB;
      TextView tvLocalBus2LB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocalBus2LB == null) {
        break missingId;
      }

      id = AppResources.id.tv_outward_titleLB;
      TextView tvOutwardTitleLB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutwardTitleLB == null) {
        break missingId;
      }

      id = AppResources.id.tvPostage1LB;
      TextView tvPostage1LB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostage1LB == null) {
        break missingId;
      }

      id = AppResources.id.tvPostage3LB;
      TextView tvPostage3LB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostage3LB == null) {
        break missingId;
      }

      id = AppResources.id.tvPostage4LB;
      TextView tvPostage4LB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostage4LB == null) {
        break missingId;
      }

      id = AppResources.id.tvPostage6LB;
      TextView tvPostage6LB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostage6LB == null) {
        break missingId;
      }

      id = AppResources.id.tvPostageLB;
      TextView tvPostageLB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostageLB == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-three children exist, so construction can no
      // longer fail on a missing view.
      id = AppResources.id.tvPriceLB;
      TextView tvPriceLB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLB == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a ConstraintLayout
      // surfaces as a ClassCastException only when every child was found.
      return new FragmentLocalBusTravelBinding((ConstraintLayout) rootView, TotalBusLB, btnDoneLB,
          cardPostage1LB, cardPostage2LB, ivDotted1, ivDotted2, lyOutwardLB, lyReturnLB,
          rbtnOutwardRadiobtn, rbtnOutwardRadiobtn1, rbtnReturnRadiobtn, rbtnReturnRadiobtn1,
          returnJourneyDetailLocalBus, textViewFindTC, tvLocalBus1LB, tvLocalBus2LB,
          tvOutwardTitleLB, tvPostage1LB, tvPostage3LB, tvPostage4LB, tvPostage6LB, tvPostageLB,
          tvPriceLB);
    }
    // getResourceName turns the failed integer id into its full resource name, of the form
    // package:type/entry, so the message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind or inflate; no binding object exists at this point, so there is
    // nothing partly built to clean up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
