/*
 * Wraps the fragment_account_favstationsedit layout, giving typed, non-null access to its save
 * button and four text views. The inflate overloads create the layout and pass its root to bind.
 * bind looks up each child by id in a fixed order and builds the object only once all five are
 * found; otherwise it throws, naming the first missing id. References are final and set once in
 * the private constructor.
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
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public final class FragmentAccountFavstationseditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonCompound favstationsStationSavebtn;

  @NonNull
  public final TextView favstationseditStationNicknameError;

  @NonNull
  public final TextView favstationseditStationStation;

  @NonNull
  public final TextView favstationseditStationStationError;

  @NonNull
  public final TextView favstationseditStationlabel;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so no field is
   * ever null.
   */
  private FragmentAccountFavstationseditBinding(@NonNull ScrollView rootView,
      @NonNull ButtonCompound favstationsStationSavebtn,
      @NonNull TextView favstationseditStationNicknameError,
      @NonNull TextView favstationseditStationStation,
      @NonNull TextView favstationseditStationStationError,
      @NonNull TextView favstationseditStationlabel) {
    this.rootView = rootView;
    this.favstationsStationSavebtn = favstationsStationSavebtn;
    this.favstationseditStationNicknameError = favstationseditStationNicknameError;
    this.favstationseditStationStation = favstationseditStationStation;
    this.favstationseditStationStationError = favstationseditStationStationError;
    this.favstationseditStationlabel = favstationseditStationlabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountFavstationseditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountFavstationseditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here; when asked for, addView below does it, and that call then
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_account_favstationsedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountFavstationseditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the error path, with id still set to the view
    // that was not found. The block ends in a return, so the lines after it run only after a
    // break.
    missingId: {
      id = AppResources.id.favstations_station_savebtn;
      ButtonCompound favstationsStationSavebtn = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStationSavebtn == null) {
        break missingId;
      }

      id = AppResources.id.favstationsedit_station_nickname_error;
      TextView favstationseditStationNicknameError = ViewBindings.findChildViewById(rootView, id);
      if (favstationseditStationNicknameError == null) {
        break missingId;
      }

      id = AppResources.id.favstationsedit_station_station;
      TextView favstationseditStationStation = ViewBindings.findChildViewById(rootView, id);
      if (favstationseditStationStation == null) {
        break missingId;
      }

      id = AppResources.id.favstationsedit_station_station_error;
      TextView favstationseditStationStationError = ViewBindings.findChildViewById(rootView, id);
      if (favstationseditStationStationError == null) {
        break missingId;
      }

      id = AppResources.id.favstationsedit_stationlabel;
      TextView favstationseditStationlabel = ViewBindings.findChildViewById(rootView, id);
      if (favstationseditStationlabel == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentAccountFavstationseditBinding((ScrollView) rootView, favstationsStationSavebtn,
          favstationseditStationNicknameError, favstationseditStationStation,
          favstationseditStationStationError, favstationseditStationlabel);
    }
    // Resolves the leftover id to its full resource name, so the exception text says which of the
    // five views is absent. For example, it names favstationsedit_stationlabel if only the label
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
