/*
 * Binds the delivery-method address search layout, a ConstraintLayout root containing one
 * RecyclerView, along the same path as other bindings: inflate builds the view tree, and bind
 * resolves the list by id and throws if it is absent.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentDeliverymethodSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSearchAddress;

  private FragmentDeliverymethodSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewSearchAddress) {
    this.rootView = rootView;
    this.recyclerViewSearchAddress = recyclerViewSearchAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverymethodSearchAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverymethodSearchAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_deliverymethod_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverymethodSearchAddressBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit to the error path, taken when
    // recyclerView_search_address is not found beneath rootView.
    missingId: {
      id = AppResources.id.recyclerView_search_address;
      RecyclerView recyclerViewSearchAddress = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new FragmentDeliverymethodSearchAddressBinding((ConstraintLayout) rootView, recyclerViewSearchAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
