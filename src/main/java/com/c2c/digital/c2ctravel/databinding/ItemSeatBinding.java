/*
 * Binds the root and three TextViews of the AppResources.layout.item_seat layout to typed fields.
 * inflate creates the view tree and calls bind. bind looks up the coach, seat and seat-option
 * views in that order and stops at the first one that is missing, reporting it in a
 * NullPointerException. Otherwise it returns a holder whose getRoot is the LinearLayout it was
 * given.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class ItemSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInformationCoach;

  @NonNull
  public final TextView tvInformationSeat;

  @NonNull
  public final TextView tvInformationSeatOptions;

  private ItemSeatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInformationCoach,
      @NonNull TextView tvInformationSeat, @NonNull TextView tvInformationSeatOptions) {
    this.rootView = rootView;
    this.tvInformationCoach = tvInformationCoach;
    this.tvInformationSeat = tvInformationSeat;
    this.tvInformationSeatOptions = tvInformationSeatOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached, so the layout root is returned;
    // attaching, when asked, happens by hand and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Each break leaves id equal to the lookup that just failed. If tv_information_seat is
    // missing, for example, the third lookup is never made and that id is reported.
    missingId: {
      id = AppResources.id.tv_information_coach;
      TextView tvInformationCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationCoach == null) {
        break missingId;
      }

      id = AppResources.id.tv_information_seat;
      TextView tvInformationSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationSeat == null) {
        break missingId;
      }

      id = AppResources.id.tv_information_seat_options;
      TextView tvInformationSeatOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationSeatOptions == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind receives a root of another
      // type.
      return new ItemSeatBinding((LinearLayout) rootView, tvInformationCoach, tvInformationSeat,
          tvInformationSeatOptions);
    }
    // getResourceName resolves the failing id to its readable name, and throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
