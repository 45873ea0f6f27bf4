/*
 * Inflates the smartcard products layout, whose root is a NestedScrollView, and binds its
 * container, list and nickname text to final fields. Both inflate overloads delegate to bind,
 * which finds the three views by id in order and throws a NullPointerException naming the first
 * one absent. A returned binding therefore always holds all three views.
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

public final class FragmentSmartcardProductsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutProductsSmartcard;

  @NonNull
  public final RecyclerView rvSmartcardProducts;

  @NonNull
  public final TextView tvSmartcardProductsNickname;

  /**
   * Private: only bind calls it, after every view has been found.
   */
  private FragmentSmartcardProductsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayoutProductsSmartcard,
      @NonNull RecyclerView rvSmartcardProducts, @NonNull TextView tvSmartcardProductsNickname) {
    this.rootView = rootView;
    this.constraintLayoutProductsSmartcard = constraintLayoutProductsSmartcard;
    this.rvSmartcardProducts = rvSmartcardProducts;
    this.tvSmartcardProductsNickname = tvSmartcardProductsNickname;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartcardProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartcardProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which is what bind
    // expects; attaching, if asked for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_smartcard_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartcardProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left at the missing view, skipping the
    // return.
    missingId: {
      id = AppResources.id.constraintLayout_products_smartcard;
      ConstraintLayout constraintLayoutProductsSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProductsSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.rv_smartcard_products;
      RecyclerView rvSmartcardProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvSmartcardProducts == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_nickname;
      TextView tvSmartcardProductsNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsNickname == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a NestedScrollView.
      return new FragmentSmartcardProductsBinding((NestedScrollView) rootView,
          constraintLayoutProductsSmartcard, rvSmartcardProducts, tvSmartcardProductsNickname);
    }
    // For example, if rv_smartcard_products is absent, the first lookup succeeds, the second
    // breaks, and the message ends with package:id/rv_smartcard_products.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
