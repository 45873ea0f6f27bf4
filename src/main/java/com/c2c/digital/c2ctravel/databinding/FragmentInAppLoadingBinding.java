/*
 * Binds the fragment_in_app_loading layout, whose root is a ConstraintLayout, to a binding with
 * one required TextView. inflate inflates the layout and hands its root to bind, which looks up
 * smartcard_message and either builds the binding or throws a NullPointerException naming that id.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentInAppLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView smartcardMessage;

  @NonNull
  public static FragmentInAppLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned, then adds it to parent
    // only when asked; that path needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_in_app_loading, parent, false);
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

  private FragmentInAppLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView smartcardMessage) {
    this.rootView = rootView;
    this.smartcardMessage = smartcardMessage;
  }

  @NonNull
  public static FragmentInAppLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If smartcard_message is absent, the break skips the return and the throw below reports that
    // id; the ConstraintLayout cast runs only after the lookup succeeds.
    missingId: {
      id = AppResources.id.smartcard_message;
      TextView smartcardMessage = ViewBindings.findChildViewById(rootView, id);
      if (smartcardMessage == null) {
        break missingId;
      }

      return new FragmentInAppLoadingBinding((ConstraintLayout) rootView, smartcardMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
