/*
 * Wraps the fragment_account_favstations layout so callers get typed, non-null references to its
 * views instead of repeated lookups. Either inflate overload builds the layout from its resource
 * and hands the new root to bind, or bind can be called directly on a root view that already
 * exists. bind looks up every required child by resource id in a fixed order and only calls the
 * private constructor when all of them are present. Otherwise it throws, naming the first id it
 * could not find. The layout holds an add button, a text view and five station slots built from
 * the same four views. Every reference is final, so a binding never changes after bind returns it.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public final class FragmentAccountFavstationsBinding implements ViewBinding {
  /**
   * The exact view object bind received, kept so getRoot can hand it back.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under favstations_add_button; it is the first view bind checks, so a layout lacking it
   * is reported before any other gap.
   */
  @NonNull
  public final ButtonCompound favstationsAddButton;

  /**
   * Slots 1 to 5 each repeat the same four views: a LinearLayout container, a ButtonCompound edit
   * button and two TextViews. The digit in each field name matches the digit in its resource id.
   */
  @NonNull
  public final LinearLayout favstationsStation1Container;

  @NonNull
  public final ButtonCompound favstationsStation1Editbtn;

  @NonNull
  public final TextView favstationsStation1Nickname;

  @NonNull
  public final TextView favstationsStation1Station;

  @NonNull
  public final LinearLayout favstationsStation2Container;

  @NonNull
  public final ButtonCompound favstationsStation2Editbtn;

  @NonNull
  public final TextView favstationsStation2Nickname;

  @NonNull
  public final TextView favstationsStation2Station;

  @NonNull
  public final LinearLayout favstationsStation3Container;

  @NonNull
  public final ButtonCompound favstationsStation3Editbtn;

  @NonNull
  public final TextView favstationsStation3Nickname;

  @NonNull
  public final TextView favstationsStation3Station;

  @NonNull
  public final LinearLayout favstationsStation4Container;

  @NonNull
  public final ButtonCompound favstationsStation4Editbtn;

  @NonNull
  public final TextView favstationsStation4Nickname;

  @NonNull
  public final TextView favstationsStation4Station;

  @NonNull
  public final LinearLayout favstationsStation5Container;

  @NonNull
  public final ButtonCompound favstationsStation5Editbtn;

  @NonNull
  public final TextView favstationsStation5Nickname;

  @NonNull
  public final TextView favstationsStation5Station;

  /**
   * Found under favstations_text1, the last view bind checks before building the object.
   */
  @NonNull
  public final TextView favstationsText1;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup returned a
   * view; each field is therefore non-null for the object's whole life.
   */
  private FragmentAccountFavstationsBinding(@NonNull ScrollView rootView,
      @NonNull ButtonCompound favstationsAddButton,
      @NonNull LinearLayout favstationsStation1Container,
      @NonNull ButtonCompound favstationsStation1Editbtn,
      @NonNull TextView favstationsStation1Nickname, @NonNull TextView favstationsStation1Station,
      @NonNull LinearLayout favstationsStation2Container,
      @NonNull ButtonCompound favstationsStation2Editbtn,
      @NonNull TextView favstationsStation2Nickname, @NonNull TextView favstationsStation2Station,
      @NonNull LinearLayout favstationsStation3Container,
      @NonNull ButtonCompound favstationsStation3Editbtn,
      @NonNull TextView favstationsStation3Nickname, @NonNull TextView favstationsStation3Station,
      @NonNull LinearLayout favstationsStation4Container,
      @NonNull ButtonCompound favstationsStation4Editbtn,
      @NonNull TextView favstationsStation4Nickname, @NonNull TextView favstationsStation4Station,
      @NonNull LinearLayout favstationsStation5Container,
      @NonNull ButtonCompound favstationsStation5Editbtn,
      @NonNull TextView favstationsStation5Nickname, @NonNull TextView favstationsStation5Station,
      @NonNull TextView favstationsText1) {
    this.rootView = rootView;
    this.favstationsAddButton = favstationsAddButton;
    this.favstationsStation1Container = favstationsStation1Container;
    this.favstationsStation1Editbtn = favstationsStation1Editbtn;
    this.favstationsStation1Nickname = favstationsStation1Nickname;
    this.favstationsStation1Station = favstationsStation1Station;
    this.favstationsStation2Container = favstationsStation2Container;
    this.favstationsStation2Editbtn = favstationsStation2Editbtn;
    this.favstationsStation2Nickname = favstationsStation2Nickname;
    this.favstationsStation2Station = favstationsStation2Station;
    this.favstationsStation3Container = favstationsStation3Container;
    this.favstationsStation3Editbtn = favstationsStation3Editbtn;
    this.favstationsStation3Nickname = favstationsStation3Nickname;
    this.favstationsStation3Station = favstationsStation3Station;
    this.favstationsStation4Container = favstationsStation4Container;
    this.favstationsStation4Editbtn = favstationsStation4Editbtn;
    this.favstationsStation4Nickname = favstationsStation4Nickname;
    this.favstationsStation4Station = favstationsStation4Station;
    this.favstationsStation5Container = favstationsStation5Container;
    this.favstationsStation5Editbtn = favstationsStation5Editbtn;
    this.favstationsStation5Nickname = favstationsStation5Nickname;
    this.favstationsStation5Station = favstationsStation5Station;
    this.favstationsText1 = favstationsText1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object passed to bind, already typed as ScrollView, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentAccountFavstationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountFavstationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can create layout params that suit it. Attaching is
    // forced off here and done by hand below, so both branches reach bind with the same root view.
    View root = inflater.inflate(AppResources.layout.fragment_account_favstations, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountFavstationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path after it. The block ends in a return, so control only reaches the lines below
    // through a break.
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the id of the missing
      // view. Lookups run in field order and stop at the first gap, so later views are never
      // checked.
      id = AppResources.id.favstations_add_button;
      ButtonCompound favstationsAddButton = ViewBindings.findChildViewById(rootView, id);
      if (favstationsAddButton == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station1_container;
      LinearLayout favstationsStation1Container = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation1Container == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station1_editbtn;
      // Example: if only favstations_station1_editbtn is absent, the add button and slot 1
      // container are found and this lookup returns null. The break leaves id set to that edit
      // button's id, and the exception message names it.
      ButtonCompound favstationsStation1Editbtn = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation1Editbtn == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station1_nickname;
      TextView favstationsStation1Nickname = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation1Nickname == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station1_station;
      TextView favstationsStation1Station = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation1Station == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station2_container;
      LinearLayout favstationsStation2Container = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation2Container == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station2_editbtn;
      ButtonCompound favstationsStation2Editbtn = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation2Editbtn == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station2_nickname;
      TextView favstationsStation2Nickname = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation2Nickname == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station2_station;
      TextView favstationsStation2Station = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation2Station == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station3_container;
      LinearLayout favstationsStation3Container = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation3Container == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station3_editbtn;
      ButtonCompound favstationsStation3Editbtn = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation3Editbtn == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station3_nickname;
      TextView favstationsStation3Nickname = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation3Nickname == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station3_station;
      TextView favstationsStation3Station = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation3Station == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station4_container;
      LinearLayout favstationsStation4Container = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation4Container == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station4_editbtn;
      ButtonCompound favstationsStation4Editbtn = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation4Editbtn == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station4_nickname;
      TextView favstationsStation4Nickname = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation4Nickname == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station4_station;
      TextView favstationsStation4Station = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation4Station == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station5_container;
      LinearLayout favstationsStation5Container = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation5Container == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station5_editbtn;
      ButtonCompound favstationsStation5Editbtn = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation5Editbtn == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station5_nickname;
      TextView favstationsStation5Nickname = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation5Nickname == null) {
        break missingId;
      }

      id = AppResources.id.favstations_station5_station;
      TextView favstationsStation5Station = ViewBindings.findChildViewById(rootView, id);
      if (favstationsStation5Station == null) {
        break missingId;
      }

      // Reaching this step means all 22 earlier views were found; only this one can still send
      // control to the error path.
      id = AppResources.id.favstations_text1;
      TextView favstationsText1 = ViewBindings.findChildViewById(rootView, id);
      if (favstationsText1 == null) {
        break missingId;
      }

      // rootView itself is the layout root, so it is cast rather than looked up; a root of any
      // other type throws ClassCastException here instead of the missing-view error.
      return new FragmentAccountFavstationsBinding((ScrollView) rootView, favstationsAddButton,
          favstationsStation1Container, favstationsStation1Editbtn, favstationsStation1Nickname,
          favstationsStation1Station, favstationsStation2Container, favstationsStation2Editbtn,
          favstationsStation2Nickname, favstationsStation2Station, favstationsStation3Container,
          favstationsStation3Editbtn, favstationsStation3Nickname, favstationsStation3Station,
          favstationsStation4Container, favstationsStation4Editbtn, favstationsStation4Nickname,
          favstationsStation4Station, favstationsStation5Container, favstationsStation5Editbtn,
          favstationsStation5Nickname, favstationsStation5Station, favstationsText1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message says
    // which view is absent. This call can itself throw Resources.NotFoundException if the id is
    // unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, consistent with the non-null promise
    // every field makes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
