/*
 * Wraps one inflated custom_adapter_download_pdf_eticket layout, holding its ConstraintLayout
 * root, the downloadButton image and the passenger text. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up both children by id and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class CustomAdapterDownloadPdfEticketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final TextView passenger;

  private CustomAdapterDownloadPdfEticketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadButton, @NonNull TextView passenger) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.passenger = passenger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAdapterDownloadPdfEticketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, a given parent still supplies layout params to the root.
   */
  @NonNull
  public static CustomAdapterDownloadPdfEticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than parent, which bind needs.
    View root = inflater.inflate(AppResources.layout.custom_adapter_download_pdf_eticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdapterDownloadPdfEticketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so the message names the view that was not found. If
    // download_button is missing, passenger is never looked up and the message names
    // download_button.
    missingId: {
      id = AppResources.id.download_button;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = AppResources.id.passenger;
      TextView passenger = ViewBindings.findChildViewById(rootView, id);
      if (passenger == null) {
        break missingId;
      }

      // Reached only when both views are found; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new CustomAdapterDownloadPdfEticketBinding((ConstraintLayout) rootView, downloadButton,
          passenger);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
