/*
 * Binds the views of a delivery-method find-address layout to typed fields, so a fragment can
 * reach every address input, label, error text and button without repeated lookups. A caller
 * either uses one of the two inflate methods, both of which end in bind, or passes an already
 * inflated root straight to bind. bind looks up 26 descendants by resource ID in a fixed order. It
 * either hands all of them to the private constructor or throws, naming the first one absent, so
 * an instance never exists with a null field. The root ScrollView is held privately, returned by
 * getRoot and also published as findAddressForm.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public final class FragmentDeliverymethodsRoyalmailFindaddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also stored in findAddressForm, so both
   * references always point at one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressLine2;

  @NonNull
  public final TextView addressLine3;

  @NonNull
  public final ButtonCompound btnSearchAddress;

  @NonNull
  public final ConstraintLayout constraintAddressLine1;

  @NonNull
  public final ConstraintLayout constraintAddressLine2;

  @NonNull
  public final ConstraintLayout constraintAddressLine3;

  @NonNull
  public final ConstraintLayout constraintAddressPostcode;

  @NonNull
  public final ConstraintLayout constraintCountry;

  @NonNull
  public final ConstraintLayout constraintTownCity;

  @NonNull
  public final Switch defaultAddressFindAddress;

  @NonNull
  public final ButtonCompound doneFindAddress;

  @NonNull
  public final EditText etAddressLine1;

  @NonNull
  public final EditText etAddressLine2;

  @NonNull
  public final EditText etAddressLine3;

  @NonNull
  public final EditText etInputCountry;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final EditText etTownCity;

  @NonNull
  public final ScrollView findAddressForm;

  @NonNull
  public final ButtonCompound removeaddressFindAddress;

  @NonNull
  public final TextView townCity;

  @NonNull
  public final TextView tvAddressLine1;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvErrorAddressLine1;

  @NonNull
  public final TextView tvErrorCountry;

  @NonNull
  public final TextView tvErrorPostcode;

  @NonNull
  public final TextView tvErrorTownCity;

  @NonNull
  public final TextView tvPostcode;

  /**
   * Overload with no parent: the root is inflated without layout params from any container and is
   * not attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentDeliverymethodsRoyalmailFindaddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root rather than the
   * parent; parent is still passed so the root gets layout params from it. With attachToParent
   * true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentDeliverymethodsRoyalmailFindaddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_deliverymethods_royalmail_findaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a required view is missing, the root is
    // already inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ScrollView; a root of another type fails
   * the cast with ClassCastException. A missing child raises NullPointerException carrying that
   * child's resource name.
   */
  @NonNull
  public static FragmentDeliverymethodsRoyalmailFindaddressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried after a break; that
    // value is what the error message names.
    int id;
    // Each step sets id, searches rootView's descendants and leaves this block on null. Example:
    // if et_postcode is absent, the search stops there with id equal to
    // AppResources.id.et_postcode, later views such as town_city are never looked up, and the
    // message names et_postcode.
    missingId: {
      id = AppResources.id.address_line2;
      TextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = AppResources.id.address_line3;
      TextView addressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine3 == null) {
        break missingId;
      }

      id = AppResources.id.btn_search_address;
      ButtonCompound btnSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchAddress == null) {
        break missingId;
      }

      id = AppResources.id.constraint_address_line1;
      ConstraintLayout constraintAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddressLine1 == null) {
        break missingId;
      }

      id = AppResources.id.constraint_address_line2;
      ConstraintLayout constraintAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddressLine2 == null) {
        break missingId;
      }

      id = AppResources.id.constraint_address_line3;
      ConstraintLayout constraintAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddressLine3 == null) {
        break missingId;
      }

      id = AppResources.id.constraint_address_postcode;
      ConstraintLayout constraintAddressPostcode = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddressPostcode == null) {
        break missingId;
      }

      id = AppResources.id.constraint_country;
      ConstraintLayout constraintCountry = ViewBindings.findChildViewById(rootView, id);
      if (constraintCountry == null) {
        break missingId;
      }

      id = AppResources.id.constraint_townCity;
      ConstraintLayout constraintTownCity = ViewBindings.findChildViewById(rootView, id);
      if (constraintTownCity == null) {
        break missingId;
      }

      id = AppResources.id.default_address_find_address;
      Switch defaultAddressFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddressFindAddress == null) {
        break missingId;
      }

      id = AppResources.id.done_find_address;
      ButtonCompound doneFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (doneFindAddress == null) {
        break missingId;
      }

      id = AppResources.id.et_address_line1;
      EditText etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1 == null) {
        break missingId;
      }

      id = AppResources.id.et_address_line2;
      EditText etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      id = AppResources.id.et_address_line3;
      EditText etAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine3 == null) {
        break missingId;
      }

      id = AppResources.id.et_input_country;
      EditText etInputCountry = ViewBindings.findChildViewById(rootView, id);
      if (etInputCountry == null) {
        break missingId;
      }

      id = AppResources.id.et_postcode;
      EditText etPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etPostcode == null) {
        break missingId;
      }

      id = AppResources.id.et_town_city;
      EditText etTownCity = ViewBindings.findChildViewById(rootView, id);
      if (etTownCity == null) {
        break missingId;
      }

      // The form is the root itself, so it is cast rather than searched and needs no null check;
      // because the cast runs here, a wrongly typed root fails before the remaining lookups.
      ScrollView findAddressForm = (ScrollView) rootView;

      id = AppResources.id.removeaddress_find_address;
      ButtonCompound removeaddressFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (removeaddressFindAddress == null) {
        break missingId;
      }

      id = AppResources.id.town_city;
      TextView townCity = ViewBindings.findChildViewById(rootView, id);
      if (townCity == null) {
        break missingId;
      }

      id = AppResources.id.tv_address_line1;
      TextView tvAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine1 == null) {
        break missingId;
      }

      id = AppResources.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = AppResources.id.tv_error_address_line_1;
      TextView tvErrorAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAddressLine1 == null) {
        break missingId;
      }

      id = AppResources.id.tv_error_country;
      TextView tvErrorCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCountry == null) {
        break missingId;
      }

      id = AppResources.id.tv_error_postcode;
      TextView tvErrorPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPostcode == null) {
        break missingId;
      }

      id = AppResources.id.tv_error_town_city;
      TextView tvErrorTownCity = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTownCity == null) {
        break missingId;
      }

      id = AppResources.id.tv_postcode;
      TextView tvPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostcode == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. Argument order must match the constructor
      // exactly: many neighbouring parameters share a type, so a swap would compile but bind the
      // wrong view.
      return new FragmentDeliverymethodsRoyalmailFindaddressBinding((ScrollView) rootView,
          addressLine2, addressLine3, btnSearchAddress, constraintAddressLine1,
          constraintAddressLine2, constraintAddressLine3, constraintAddressPostcode,
          constraintCountry, constraintTownCity, defaultAddressFindAddress, doneFindAddress,
          etAddressLine1, etAddressLine2, etAddressLine3, etInputCountry, etPostcode, etTownCity,
          findAddressForm, removeaddressFindAddress, townCity, tvAddressLine1, tvCountry,
          tvErrorAddressLine1, tvErrorCountry, tvErrorPostcode, tvErrorTownCity, tvPostcode);
    }
    // Reached only through a break, since the block otherwise returns; converts the numeric ID
    // into its package:type/name string for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field
   * assigned here was checked non-null first.
   */
  private FragmentDeliverymethodsRoyalmailFindaddressBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressLine2, @NonNull TextView addressLine3,
      @NonNull ButtonCompound btnSearchAddress, @NonNull ConstraintLayout constraintAddressLine1,
      @NonNull ConstraintLayout constraintAddressLine2,
      @NonNull ConstraintLayout constraintAddressLine3,
      @NonNull ConstraintLayout constraintAddressPostcode,
      @NonNull ConstraintLayout constraintCountry, @NonNull ConstraintLayout constraintTownCity,
      @NonNull Switch defaultAddressFindAddress, @NonNull ButtonCompound doneFindAddress,
      @NonNull EditText etAddressLine1, @NonNull EditText etAddressLine2,
      @NonNull EditText etAddressLine3, @NonNull EditText etInputCountry,
      @NonNull EditText etPostcode, @NonNull EditText etTownCity,
      @NonNull ScrollView findAddressForm, @NonNull ButtonCompound removeaddressFindAddress,
      @NonNull TextView townCity, @NonNull TextView tvAddressLine1, @NonNull TextView tvCountry,
      @NonNull TextView tvErrorAddressLine1, @NonNull TextView tvErrorCountry,
      @NonNull TextView tvErrorPostcode, @NonNull TextView tvErrorTownCity,
      @NonNull TextView tvPostcode) {
    this.rootView = rootView;
    this.addressLine2 = addressLine2;
    this.addressLine3 = addressLine3;
    this.btnSearchAddress = btnSearchAddress;
    this.constraintAddressLine1 = constraintAddressLine1;
    this.constraintAddressLine2 = constraintAddressLine2;
    this.constraintAddressLine3 = constraintAddressLine3;
    this.constraintAddressPostcode = constraintAddressPostcode;
    this.constraintCountry = constraintCountry;
    this.constraintTownCity = constraintTownCity;
    this.defaultAddressFindAddress = defaultAddressFindAddress;
    this.doneFindAddress = doneFindAddress;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etAddressLine3 = etAddressLine3;
    this.etInputCountry = etInputCountry;
    this.etPostcode = etPostcode;
    this.etTownCity = etTownCity;
    this.findAddressForm = findAddressForm;
    this.removeaddressFindAddress = removeaddressFindAddress;
    this.townCity = townCity;
    this.tvAddressLine1 = tvAddressLine1;
    this.tvCountry = tvCountry;
    this.tvErrorAddressLine1 = tvErrorAddressLine1;
    this.tvErrorCountry = tvErrorCountry;
    this.tvErrorPostcode = tvErrorPostcode;
    this.tvErrorTownCity = tvErrorTownCity;
    this.tvPostcode = tvPostcode;
  }

  /**
   * Narrows the return type to ScrollView so callers can use scrolling methods without a cast; the
   * result is the same object as findAddressForm.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
