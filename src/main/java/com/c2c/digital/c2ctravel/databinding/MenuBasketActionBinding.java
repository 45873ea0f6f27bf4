/*
 * Binds the menu_basket_action layout, whose FrameLayout root holds one ImageView, ivBasket.
 * inflate creates the layout and passes its root to bind. bind looks up ivBasket by id and either
 * wraps both views or throws a NullPointerException that carries the missing id's resource name.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class MenuBasketActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBasket;

  private MenuBasketActionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBasket) {
    this.rootView = rootView;
    this.ivBasket = ivBasket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBasketActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBasketActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand, so the view handed to bind is the layout root and
    // not the parent; bind then casts that root to FrameLayout.
    View root = inflater.inflate(AppResources.layout.menu_basket_action, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBasketActionBinding bind(@NonNull View rootView) {
    int id = AppResources.id.ivBasket;
    ImageView ivBasket = ViewBindings.findChildViewById(rootView, id);
    if (ivBasket == null) {
      // Fails at once rather than returning a binding whose ivBasket is null.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new MenuBasketActionBinding((FrameLayout) rootView, ivBasket);
  }
}
