/*
 * Binds the smartcard management layout, whose root is a LinearLayout, to its single RecyclerView.
 * inflate builds the tree and passes the root to bind, which looks up rv_manage_smartcard and
 * either wraps both in a new binding or throws a NullPointerException naming the missing id.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentAccountSmartcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvManageSmartcard;

  private FragmentAccountSmartcardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvManageSmartcard) {
    this.rootView = rootView;
    this.rvManageSmartcard = rvManageSmartcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSmartcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSmartcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root here. Attaching happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_account_smartcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSmartcardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error after the block can name it; with a single lookup,
    // it is rv_manage_smartcard whenever that path runs.
    int id;
    missingId: {
      id = AppResources.id.rv_manage_smartcard;
      RecyclerView rvManageSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (rvManageSmartcard == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentAccountSmartcardBinding((LinearLayout) rootView, rvManageSmartcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
