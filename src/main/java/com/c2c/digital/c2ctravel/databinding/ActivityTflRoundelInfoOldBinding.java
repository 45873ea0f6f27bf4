/*
 * Binds the older roundel info layout: a ScrollView root and two required TextViews, a message and
 * a title. Inflation and direct binding both go through bind, which looks up the message first,
 * then the title, and throws naming the first ID it cannot find.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class ActivityTflRoundelInfoOldBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tflRoundelInfoMessage;

  @NonNull
  public final TextView tflRoundelInfoTitle;

  @NonNull
  public static ActivityTflRoundelInfoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTflRoundelInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done separately below, so
    // it happens once and only when asked.
    View root = inflater.inflate(AppResources.layout.activity_tfl_roundel_info_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private ActivityTflRoundelInfoOldBinding(@NonNull ScrollView rootView,
      @NonNull TextView tflRoundelInfoMessage, @NonNull TextView tflRoundelInfoTitle) {
    this.rootView = rootView;
    this.tflRoundelInfoMessage = tflRoundelInfoMessage;
    this.tflRoundelInfoTitle = tflRoundelInfoTitle;
  }

  @NonNull
  public static ActivityTflRoundelInfoOldBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failing lookup. If both TextViews are absent, only
    // tfl_roundel_info_message appears in the error, because it is checked first.
    missingId: {
      id = AppResources.id.tfl_roundel_info_message;
      TextView tflRoundelInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tflRoundelInfoMessage == null) {
        break missingId;
      }

      id = AppResources.id.tfl_roundel_info_title;
      TextView tflRoundelInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tflRoundelInfoTitle == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if bind is given a root of another type.
      return new ActivityTflRoundelInfoOldBinding((ScrollView) rootView, tflRoundelInfoMessage,
          tflRoundelInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
