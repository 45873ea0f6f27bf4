/*
 * Wraps one inflated list-item layout and gives callers typed references to its icon and three
 * text views. Callers either inflate the layout through an inflate method or pass an existing view
 * to bind; both paths end in bind, which looks up each required child by id and builds the object
 * through the private constructor. The references are fixed once built, and a layout lacking any
 * child makes bind throw instead of returning a partial object.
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

public final class EticketDisplayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertTicketType;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView utcCode;

  @NonNull
  public static EticketDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EticketDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so bind can check it before any addView; passing
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.eticket_display_item, parent, false);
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

  private EticketDisplayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIcon, @NonNull TextView alertTicketType,
      @NonNull TextView alertTitle, @NonNull TextView utcCode) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertTicketType = alertTicketType;
    this.alertTitle = alertTitle;
    this.utcCode = utcCode;
  }

  @NonNull
  public static EticketDisplayItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the view that was not found; reaching the return means all four were found.
    missingId: {
      id = AppResources.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = AppResources.id.alert_ticket_type;
      TextView alertTicketType = ViewBindings.findChildViewById(rootView, id);
      if (alertTicketType == null) {
        break missingId;
      }

      id = AppResources.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = AppResources.id.utc_code;
      TextView utcCode = ViewBindings.findChildViewById(rootView, id);
      if (utcCode == null) {
        break missingId;
      }

      return new EticketDisplayItemBinding((ConstraintLayout) rootView, alertIcon, alertTicketType,
          alertTitle, utcCode);
    }
    // The id is turned into its resource name so the message names the missing view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
