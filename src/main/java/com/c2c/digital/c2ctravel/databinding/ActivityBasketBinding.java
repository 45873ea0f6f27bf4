/*
 * Binds the basket screen's layout to typed view references. Either inflate overload builds the
 * tree from the activity_basket layout and hands its root to bind, which looks up twenty-five
 * children by ID: four dividers, the continue button, the scroll view and nineteen text views.
 * Only when every lookup succeeds does bind call the private constructor, so a binding never holds
 * a null view. A root that is not a ConstraintLayout fails the final cast, and the first absent
 * child ends bind with a NullPointerException naming that child's resource.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * Instances come only from bind because the constructor is private; every field is final and fixed
 * for the life of the binding.
 */
public final class ActivityBasketBinding implements ViewBinding {
  /**
   * The same view passed to bind, stored as a ConstraintLayout so getRoot can return it without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get no subclass methods without casting; bind fails if this
   * divider or any of the other three is absent.
   */
  @NonNull
  public final View basketDivider1;

  @NonNull
  public final View basketDivider2;

  @NonNull
  public final View basketDivider3;

  @NonNull
  public final View basketDivider4;

  @NonNull
  public final Button btnBasketContinue;

  @NonNull
  public final ScrollView svBasket;

  /**
   * The tvBasket fields all share the TextView type and are told apart only by position, so the
   * constructor parameters and the arguments in bind must stay in the same order; swapping either
   * list alone would silently wire the wrong views.
   */
  @NonNull
  public final TextView tvBasket13;

  @NonNull
  public final TextView tvBasket14;

  @NonNull
  public final TextView tvBasket15;

  @NonNull
  public final TextView tvBasket16;

  @NonNull
  public final TextView tvBasket17;

  @NonNull
  public final TextView tvBasket18;

  @NonNull
  public final TextView tvBasket2;

  @NonNull
  public final TextView tvBasket21;

  @NonNull
  public final TextView tvBasket22;

  @NonNull
  public final TextView tvBasket23;

  @NonNull
  public final TextView tvBasket24;

  @NonNull
  public final TextView tvBasket3;

  @NonNull
  public final TextView tvBasket4;

  @NonNull
  public final TextView tvBasket5;

  @NonNull
  public final TextView tvBasket6;

  @NonNull
  public final TextView tvBasket7;

  @NonNull
  public final TextView tvBasket8;

  @NonNull
  public final TextView tvBasket9;

  /**
   * Checked last in bind, so a layout that lacks only this title is reported under
   * tv_basket_outward_title.
   */
  @NonNull
  public final TextView tvBasketOutwardTitle;

  /**
   * Passes a null parent with attachToParent false, so the root comes back detached for the caller
   * to place.
   */
  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is then added through
   * parent.addView.
   */
  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with its flag true it would return the parent rather
    // than the inflated root, and bind needs the root; the parent is passed only so the root can
    // get layout params from it.
    View root = inflater.inflate(AppResources.layout.activity_basket, parent, false);
    // Adding happens before bind, so if a child is missing the root stays attached to parent when
    // the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityBasketBinding(@NonNull ConstraintLayout rootView, @NonNull View basketDivider1,
      @NonNull View basketDivider2, @NonNull View basketDivider3, @NonNull View basketDivider4,
      @NonNull Button btnBasketContinue, @NonNull ScrollView svBasket,
      @NonNull TextView tvBasket13, @NonNull TextView tvBasket14, @NonNull TextView tvBasket15,
      @NonNull TextView tvBasket16, @NonNull TextView tvBasket17, @NonNull TextView tvBasket18,
      @NonNull TextView tvBasket2, @NonNull TextView tvBasket21, @NonNull TextView tvBasket22,
      @NonNull TextView tvBasket23, @NonNull TextView tvBasket24, @NonNull TextView tvBasket3,
      @NonNull TextView tvBasket4, @NonNull TextView tvBasket5, @NonNull TextView tvBasket6,
      @NonNull TextView tvBasket7, @NonNull TextView tvBasket8, @NonNull TextView tvBasket9,
      @NonNull TextView tvBasketOutwardTitle) {
    this.rootView = rootView;
    this.basketDivider1 = basketDivider1;
    this.basketDivider2 = basketDivider2;
    this.basketDivider3 = basketDivider3;
    this.basketDivider4 = basketDivider4;
    this.btnBasketContinue = btnBasketContinue;
    this.svBasket = svBasket;
    this.tvBasket13 = tvBasket13;
    this.tvBasket14 = tvBasket14;
    this.tvBasket15 = tvBasket15;
    this.tvBasket16 = tvBasket16;
    this.tvBasket17 = tvBasket17;
    this.tvBasket18 = tvBasket18;
    this.tvBasket2 = tvBasket2;
    this.tvBasket21 = tvBasket21;
    this.tvBasket22 = tvBasket22;
    this.tvBasket23 = tvBasket23;
    this.tvBasket24 = tvBasket24;
    this.tvBasket3 = tvBasket3;
    this.tvBasket4 = tvBasket4;
    this.tvBasket5 = tvBasket5;
    this.tvBasket6 = tvBasket6;
    this.tvBasket7 = tvBasket7;
    this.tvBasket8 = tvBasket8;
    this.tvBasket9 = tvBasket9;
    this.tvBasketOutwardTitle = tvBasketOutwardTitle;
  }

  @NonNull
  public static ActivityBasketBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block replaces a chain of early returns: each failed lookup breaks out with id
    // still holding the resource that was missing, and only falling through every check reaches
    // the return inside the block.
    missingId: {
      id = AppResources.id.basketDivider1;
      View basketDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (basketDivider1 == null) {
        break missingId;
      }

      id = AppResources.id.basketDivider2;
      View basketDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (basketDivider2 == null) {
        break missingId;
      }

      id = AppResources.id.basketDivider3;
      View basketDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (basketDivider3 == null) {
        break missingId;
      }

      id = AppResources.id.basketDivider4;
      View basketDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (basketDivider4 == null) {
        break missingId;
      }

      // Example: if all four dividers are found but this button is not, the break leaves id equal
      // to btn_basket_continue, and that is the name in the exception message.
      id = AppResources.id.btn_basket_continue;
      // findChildViewById is generic, so its result is cast by this assignment; a view with this
      // ID but of another class fails here with ClassCastException rather than the missing-view
      // message.
      Button btnBasketContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnBasketContinue == null) {
        break missingId;
      }

      id = AppResources.id.svBasket;
      ScrollView svBasket = ViewBindings.findChildViewById(rootView, id);
      if (svBasket == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket13;
      TextView tvBasket13 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket13 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket14;
      TextView tvBasket14 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket14 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket15;
      TextView tvBasket15 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket15 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket16;
      TextView tvBasket16 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket16 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket17;
      TextView tvBasket17 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket17 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket18;
      TextView tvBasket18 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket18 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket2;
      TextView tvBasket2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket2 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket21;
      TextView tvBasket21 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket21 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket22;
      TextView tvBasket22 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket22 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket23;
      TextView tvBasket23 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket23 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket24;
      TextView tvBasket24 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket24 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket3;
      TextView tvBasket3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket3 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket4;
      TextView tvBasket4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket4 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket5;
      TextView tvBasket5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket5 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket6;
      TextView tvBasket6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket6 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket7;
      TextView tvBasket7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket7 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket8;
      TextView tvBasket8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket8 == null) {
        break missingId;
      }

      id = AppResources.id.tvBasket9;
      TextView tvBasket9 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket9 == null) {
        break missingId;
      }

      id = AppResources.id.tv_basket_outward_title;
      TextView tvBasketOutwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketOutwardTitle == null) {
        break missingId;
      }

      // The root cast is unchecked; a layout whose root is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new ActivityBasketBinding((ConstraintLayout) rootView, basketDivider1, basketDivider2,
          basketDivider3, basketDivider4, btnBasketContinue, svBasket, tvBasket13, tvBasket14,
          tvBasket15, tvBasket16, tvBasket17, tvBasket18, tvBasket2, tvBasket21, tvBasket22,
          tvBasket23, tvBasket24, tvBasket3, tvBasket4, tvBasket5, tvBasket6, tvBasket7, tvBasket8,
          tvBasket9, tvBasketOutwardTitle);
    }
    // Reached only through a break, so id is the first missing view in lookup order;
    // getResourceName turns the number into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
