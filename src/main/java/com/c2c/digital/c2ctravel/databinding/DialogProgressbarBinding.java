/*
 * Binds the dialog_progressbar layout, a RelativeLayout containing one ProgressBar. With only one
 * required child, bind checks it directly instead of using a labeled block. A missing
 * progressCircle throws a NullPointerException carrying its resource name; otherwise the root and
 * the bar go into a new binding.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class DialogProgressbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(AppResources.layout.dialog_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogProgressbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressCircle) {
    this.rootView = rootView;
    this.progressCircle = progressCircle;
  }

  @NonNull
  public static DialogProgressbarBinding bind(@NonNull View rootView) {
    int id = AppResources.id.progressCircle;
    ProgressBar progressCircle = ViewBindings.findChildViewById(rootView, id);
    if (progressCircle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Needs the layout root to be a RelativeLayout; any other root type throws ClassCastException.
    return new DialogProgressbarBinding((RelativeLayout) rootView, progressCircle);
  }
}
