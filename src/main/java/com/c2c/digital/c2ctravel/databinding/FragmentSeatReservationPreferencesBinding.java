/*
 * Gives typed, non-null references to every view in the seat reservation preferences layout, so
 * callers reach each widget without looking it up again. Either inflate overload inflates the
 * layout resource and hands its root to bind, or bind can be called directly on a view inflated
 * elsewhere. bind resolves each child ID in a fixed order and either builds one immutable binding
 * holding all the references or throws at the first lookup that fails. Each call creates a new
 * binding object, and the class keeps no static state between calls.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

/**
 * Holder of the views found under one inflated root; every public field is final and set once by
 * the private constructor, so a binding never changes after bind returns it.
 */
public final class FragmentSeatReservationPreferencesBinding implements ViewBinding {
  /**
   * The layout's own top-level view, kept private and exposed through getRoot; bind casts the view
   * it receives to ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCompound btndoneSRP;

  /**
   * Containers are typed as ConstraintLayout or LinearLayout to match the layout; if the view
   * under this ID has a different class, the assignment in bind fails with a ClassCastException
   * instead of yielding null.
   */
  @NonNull
  public final ConstraintLayout llAirlineStyle;

  @NonNull
  public final LinearLayout llCoatchTypeSRP;

  @NonNull
  public final LinearLayout llDirectionSRP;

  @NonNull
  public final ConstraintLayout llNearLuggageRackSRP;

  @NonNull
  public final ConstraintLayout llNearToiletSRP;

  @NonNull
  public final LinearLayout llPositionSRP;

  @NonNull
  public final ConstraintLayout llPowerSocketSRP;

  @NonNull
  public final LinearLayout llSeatReservationSRP;

  @NonNull
  public final ConstraintLayout llSpinner;

  @NonNull
  public final LinearLayout llSpinner1;

  @NonNull
  public final LinearLayout llSpinner2;

  @NonNull
  public final ConstraintLayout llTableSeatSRP;

  @NonNull
  public final LinearLayout llTapToChangeSRP;

  @NonNull
  public final TextView nearLuggageRackSRP;

  @NonNull
  public final TextView nearToiletSRP;

  @NonNull
  public final TextView powerSocketSRP;

  /**
   * The three Spinner fields are separate views under distinct IDs; nothing in this class sets
   * adapters or selections, so the caller configures them after binding.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  /**
   * The Switch fields give direct access to checked state and listeners; the binding reads nothing
   * from them when it is built.
   */
  @NonNull
  public final Switch switchAirlineStyle;

  @NonNull
  public final Switch switchNearLuggageBack;

  @NonNull
  public final Switch switchNearToilet;

  @NonNull
  public final Switch switchPowerSocket;

  @NonNull
  public final Switch switchTableSeat;

  @NonNull
  public final TextView tableSeatSRP;

  @NonNull
  public final TextView tvAirlineStyle;

  @NonNull
  public final TextView tvCoatchTypeSRP;

  @NonNull
  public final TextView tvDirectionSRP;

  @NonNull
  public final TextView tvPositionSRP;

  @NonNull
  public final TextView tvPostageSRP;

  @NonNull
  public final TextView tvSeatReservationSRP;

  /**
   * Private so that only bind can create instances, and bind calls it only after checking each
   * view for null; each argument is stored in the field of the same name.
   */
  private FragmentSeatReservationPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btndoneSRP, @NonNull ConstraintLayout llAirlineStyle,
      @NonNull LinearLayout llCoatchTypeSRP, @NonNull LinearLayout llDirectionSRP,
      @NonNull ConstraintLayout llNearLuggageRackSRP, @NonNull ConstraintLayout llNearToiletSRP,
      @NonNull LinearLayout llPositionSRP, @NonNull ConstraintLayout llPowerSocketSRP,
      @NonNull LinearLayout llSeatReservationSRP, @NonNull ConstraintLayout llSpinner,
      @NonNull LinearLayout llSpinner1, @NonNull LinearLayout llSpinner2,
      @NonNull ConstraintLayout llTableSeatSRP, @NonNull LinearLayout llTapToChangeSRP,
      @NonNull TextView nearLuggageRackSRP, @NonNull TextView nearToiletSRP,
      @NonNull TextView powerSocketSRP, @NonNull Spinner spinner, @NonNull Spinner spinner1,
      @NonNull Spinner spinner2, @NonNull Switch switchAirlineStyle,
      @NonNull Switch switchNearLuggageBack, @NonNull Switch switchNearToilet,
      @NonNull Switch switchPowerSocket, @NonNull Switch switchTableSeat,
      @NonNull TextView tableSeatSRP, @NonNull TextView tvAirlineStyle,
      @NonNull TextView tvCoatchTypeSRP, @NonNull TextView tvDirectionSRP,
      @NonNull TextView tvPositionSRP, @NonNull TextView tvPostageSRP,
      @NonNull TextView tvSeatReservationSRP) {
    this.rootView = rootView;
    this.btndoneSRP = btndoneSRP;
    this.llAirlineStyle = llAirlineStyle;
    this.llCoatchTypeSRP = llCoatchTypeSRP;
    this.llDirectionSRP = llDirectionSRP;
    this.llNearLuggageRackSRP = llNearLuggageRackSRP;
    this.llNearToiletSRP = llNearToiletSRP;
    this.llPositionSRP = llPositionSRP;
    this.llPowerSocketSRP = llPowerSocketSRP;
    this.llSeatReservationSRP = llSeatReservationSRP;
    this.llSpinner = llSpinner;
    this.llSpinner1 = llSpinner1;
    this.llSpinner2 = llSpinner2;
    this.llTableSeatSRP = llTableSeatSRP;
    this.llTapToChangeSRP = llTapToChangeSRP;
    this.nearLuggageRackSRP = nearLuggageRackSRP;
    this.nearToiletSRP = nearToiletSRP;
    this.powerSocketSRP = powerSocketSRP;
    this.spinner = spinner;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.switchAirlineStyle = switchAirlineStyle;
    this.switchNearLuggageBack = switchNearLuggageBack;
    this.switchNearToilet = switchNearToilet;
    this.switchPowerSocket = switchPowerSocket;
    this.switchTableSeat = switchTableSeat;
    this.tableSeatSRP = tableSeatSRP;
    this.tvAirlineStyle = tvAirlineStyle;
    this.tvCoatchTypeSRP = tvCoatchTypeSRP;
    this.tvDirectionSRP = tvDirectionSRP;
    this.tvPositionSRP = tvPositionSRP;
    this.tvPostageSRP = tvPostageSRP;
    this.tvSeatReservationSRP = tvSeatReservationSRP;
  }

  /**
   * Returns the same view that inflate produced or that was passed to bind, already narrowed to
   * ConstraintLayout by the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that attach the root themselves: a null parent and false mean no view is added
   * anywhere, and without a parent the inflater generates no layout parameters for the root.
   */
  @NonNull
  public static FragmentSeatReservationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced to add the
   * root; when false, a non-null parent only supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentSeatReservationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is the view bind needs; attaching, when asked for, happens separately
    // below.
    View root = inflater.inflate(AppResources.layout.fragment_seat_reservation_preferences, parent, false);
    if (attachToParent) {
      // Added before binding, so the root is already inside the parent even if bind then throws on
      // a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID in a fixed order and returns a binding only
   * when all lookups succeed; the first null ends the search and becomes an exception naming that
   * ID.
   */
  @NonNull
  public static FragmentSeatReservationPreferencesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies the
    // lookup that failed.
    int id;
    // Every failed check uses break missingId to leave this block, skipping the return and falling
    // through to the exception below; the only normal exit is the return at the end.
    missingId: {
      id = AppResources.id.btndoneSRP;
      // findChildViewById searches the views under rootView and casts the match to the declared
      // type; a null result means no view with this ID exists beneath the root.
      ButtonCompound btndoneSRP = ViewBindings.findChildViewById(rootView, id);
      if (btndoneSRP == null) {
        // Checks run in the order written, so if both btndoneSRP and spinner were absent, only
        // btndoneSRP would be reported because the search stops at the first gap.
        break missingId;
      }

      id = AppResources.id.ll_airline_style;
      ConstraintLayout llAirlineStyle = ViewBindings.findChildViewById(rootView, id);
      if (llAirlineStyle == null) {
        break missingId;
      }

      id = AppResources.id.ll_coatch_typeSRP;
      LinearLayout llCoatchTypeSRP = ViewBindings.findChildViewById(rootView, id);
      if (llCoatchTypeSRP == null) {
        break missingId;
      }

      id = AppResources.id.ll_directionSRP;
      LinearLayout llDirectionSRP = ViewBindings.findChildViewById(rootView, id);
      if (llDirectionSRP == null) {
        break missingId;
      }

      id = AppResources.id.ll_near_luggage_RackSRP;
      ConstraintLayout llNearLuggageRackSRP = ViewBindings.findChildViewById(rootView, id);
      if (llNearLuggageRackSRP == null) {
        break missingId;
      }

      id = AppResources.id.ll_near_toiletSRP;
      ConstraintLayout llNearToiletSRP = ViewBindings.findChildViewById(rootView, id);
      if (llNearToiletSRP == null) {
        break missingId;
      }

      id = AppResources.id.ll_positionSRP;
      LinearLayout llPositionSRP = ViewBindings.findChildViewById(rootView, id);
      if (llPositionSRP == null) {
        break missingId;
      }

      id = AppResources.id.ll_power_socketSRP;
      ConstraintLayout llPowerSocketSRP = ViewBindings.findChildViewById(rootView, id);
      if (llPowerSocketSRP == null) {
        break missingId;
      }

      id = AppResources.id.ll_seat_reservationSRP;
      LinearLayout llSeatReservationSRP = ViewBindings.findChildViewById(rootView, id);
      if (llSeatReservationSRP == null) {
        break missingId;
      }

      id = AppResources.id.ll_spinner;
      ConstraintLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = AppResources.id.ll_spinner1;
      LinearLayout llSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner1 == null) {
        break missingId;
      }

      id = AppResources.id.ll_spinner2;
      LinearLayout llSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner2 == null) {
        break missingId;
      }

      id = AppResources.id.ll_table_seatSRP;
      ConstraintLayout llTableSeatSRP = ViewBindings.findChildViewById(rootView, id);
      if (llTableSeatSRP == null) {
        break missingId;
      }

      id = AppResources.id.ll_tap_to_changeSRP;
      LinearLayout llTapToChangeSRP = ViewBindings.findChildViewById(rootView, id);
      if (llTapToChangeSRP == null) {
        break missingId;
      }

      id = AppResources.id.near_luggage_RackSRP;
      TextView nearLuggageRackSRP = ViewBindings.findChildViewById(rootView, id);
      if (nearLuggageRackSRP == null) {
        break missingId;
      }

      id = AppResources.id.near_toiletSRP;
      TextView nearToiletSRP = ViewBindings.findChildViewById(rootView, id);
      if (nearToiletSRP == null) {
        break missingId;
      }

      id = AppResources.id.power_socketSRP;
      TextView powerSocketSRP = ViewBindings.findChildViewById(rootView, id);
      if (powerSocketSRP == null) {
        break missingId;
      }

      // Reordering these lookup blocks changes only which ID is reported when several views are
      // missing, never the binding built when all of them exist.
      id = AppResources.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = AppResources.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = AppResources.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = AppResources.id.switch_airline_style;
      Switch switchAirlineStyle = ViewBindings.findChildViewById(rootView, id);
      if (switchAirlineStyle == null) {
        break missingId;
      }

      id = AppResources.id.switch_near_luggage_back;
      Switch switchNearLuggageBack = ViewBindings.findChildViewById(rootView, id);
      if (switchNearLuggageBack == null) {
        break missingId;
      }

      id = AppResources.id.switch_near_toilet;
      Switch switchNearToilet = ViewBindings.findChildViewById(rootView, id);
      if (switchNearToilet == null) {
        break missingId;
      }

      id = AppResources.id.switch_power_socket;
      Switch switchPowerSocket = ViewBindings.findChildViewById(rootView, id);
      if (switchPowerSocket == null) {
        break missingId;
      }

      id = AppResources.id.switch_table_seat;
      Switch switchTableSeat = ViewBindings.findChildViewById(rootView, id);
      if (switchTableSeat == null) {
        break missingId;
      }

      id = AppResources.id.table_seatSRP;
      TextView tableSeatSRP = ViewBindings.findChildViewById(rootView, id);
      if (tableSeatSRP == null) {
        break missingId;
      }

      id = AppResources.id.tv_airline_style;
      TextView tvAirlineStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvAirlineStyle == null) {
        break missingId;
      }

      id = AppResources.id.tv_coatch_typeSRP;
      TextView tvCoatchTypeSRP = ViewBindings.findChildViewById(rootView, id);
      if (tvCoatchTypeSRP == null) {
        break missingId;
      }

      id = AppResources.id.tv_directionSRP;
      TextView tvDirectionSRP = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionSRP == null) {
        break missingId;
      }

      id = AppResources.id.tv_positionSRP;
      TextView tvPositionSRP = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionSRP == null) {
        break missingId;
      }

      id = AppResources.id.tvPostageSRP;
      TextView tvPostageSRP = ViewBindings.findChildViewById(rootView, id);
      if (tvPostageSRP == null) {
        break missingId;
      }

      id = AppResources.id.tv_seat_reservationSRP;
      TextView tvSeatReservationSRP = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatReservationSRP == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast requires the bound root itself
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentSeatReservationPreferencesBinding((ConstraintLayout) rootView, btndoneSRP,
          llAirlineStyle, llCoatchTypeSRP, llDirectionSRP, llNearLuggageRackSRP, llNearToiletSRP,
          llPositionSRP, llPowerSocketSRP, llSeatReservationSRP, llSpinner, llSpinner1, llSpinner2,
          llTableSeatSRP, llTapToChangeSRP, nearLuggageRackSRP, nearToiletSRP, powerSocketSRP,
          spinner, spinner1, spinner2, switchAirlineStyle, switchNearLuggageBack, switchNearToilet,
          switchPowerSocket, switchTableSeat, tableSeatSRP, tvAirlineStyle, tvCoatchTypeSRP,
          tvDirectionSRP, tvPositionSRP, tvPostageSRP, tvSeatReservationSRP);
    }
    // id still holds the ID of the first view not found, and the resource name turns that integer
    // into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends with the resource name,
    // so if ll_spinner1 were the first absent view, its full name would follow the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
