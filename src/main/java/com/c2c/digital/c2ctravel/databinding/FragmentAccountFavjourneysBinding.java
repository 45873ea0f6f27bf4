/*
 * Holds typed references to the views of the fragment_account_favjourneys layout so callers avoid
 * repeated id lookups. The references are a ScrollView root, seven journey rows that each consist
 * of a LinearLayout container, a ButtonCompound edit button and two TextViews, plus one more
 * TextView and an add ButtonCompound. Either inflate overload inflates the layout and passes its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind looks up every id
 * in a fixed order and builds the object only when all are found; otherwise it throws, naming the
 * first id that was absent. All references are final and set once by the private constructor.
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

/**
 * Instances are created only through bind because the constructor is private, so every reference
 * held here has passed the null checks in bind.
 */
public final class FragmentAccountFavjourneysBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * receives to ScrollView, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Journey rows 1 to 7 repeat the same four fields: the container LinearLayout, its edit
   * ButtonCompound, and the from and to TextViews. The row number in each field name matches the
   * number in its layout id; for example, favjourneysJourney3To is bound from
   * favjourneys_journey3_to.
   */
  @NonNull
  public final LinearLayout favjourneysJourney1Container;

  @NonNull
  public final ButtonCompound favjourneysJourney1Editbtn;

  @NonNull
  public final TextView favjourneysJourney1From;

  @NonNull
  public final TextView favjourneysJourney1To;

  @NonNull
  public final LinearLayout favjourneysJourney2Container;

  @NonNull
  public final ButtonCompound favjourneysJourney2Editbtn;

  @NonNull
  public final TextView favjourneysJourney2From;

  @NonNull
  public final TextView favjourneysJourney2To;

  @NonNull
  public final LinearLayout favjourneysJourney3Container;

  @NonNull
  public final ButtonCompound favjourneysJourney3Editbtn;

  @NonNull
  public final TextView favjourneysJourney3From;

  @NonNull
  public final TextView favjourneysJourney3To;

  @NonNull
  public final LinearLayout favjourneysJourney4Container;

  @NonNull
  public final ButtonCompound favjourneysJourney4Editbtn;

  @NonNull
  public final TextView favjourneysJourney4From;

  @NonNull
  public final TextView favjourneysJourney4To;

  @NonNull
  public final LinearLayout favjourneysJourney5Container;

  @NonNull
  public final ButtonCompound favjourneysJourney5Editbtn;

  @NonNull
  public final TextView favjourneysJourney5From;

  @NonNull
  public final TextView favjourneysJourney5To;

  @NonNull
  public final LinearLayout favjourneysJourney6Container;

  @NonNull
  public final ButtonCompound favjourneysJourney6Editbtn;

  @NonNull
  public final TextView favjourneysJourney6From;

  @NonNull
  public final TextView favjourneysJourney6To;

  @NonNull
  public final LinearLayout favjourneysJourney7Container;

  @NonNull
  public final ButtonCompound favjourneysJourney7Editbtn;

  @NonNull
  public final TextView favjourneysJourney7From;

  @NonNull
  public final TextView favjourneysJourney7To;

  /**
   * Sits outside the numbered rows and is bound from favjourneys_text1.
   */
  @NonNull
  public final TextView favjourneysText1;

  /**
   * Bound from favstations_add_button, the only id in this binding without the favjourneys prefix.
   */
  @NonNull
  public final ButtonCompound favstationsAddButton;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the NonNull annotations
   * hold for every instance. Arguments arrive in the same order as the fields are declared.
   */
  private FragmentAccountFavjourneysBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout favjourneysJourney1Container,
      @NonNull ButtonCompound favjourneysJourney1Editbtn, @NonNull TextView favjourneysJourney1From,
      @NonNull TextView favjourneysJourney1To,
      @NonNull LinearLayout favjourneysJourney2Container,
      @NonNull ButtonCompound favjourneysJourney2Editbtn, @NonNull TextView favjourneysJourney2From,
      @NonNull TextView favjourneysJourney2To,
      @NonNull LinearLayout favjourneysJourney3Container,
      @NonNull ButtonCompound favjourneysJourney3Editbtn, @NonNull TextView favjourneysJourney3From,
      @NonNull TextView favjourneysJourney3To,
      @NonNull LinearLayout favjourneysJourney4Container,
      @NonNull ButtonCompound favjourneysJourney4Editbtn, @NonNull TextView favjourneysJourney4From,
      @NonNull TextView favjourneysJourney4To,
      @NonNull LinearLayout favjourneysJourney5Container,
      @NonNull ButtonCompound favjourneysJourney5Editbtn, @NonNull TextView favjourneysJourney5From,
      @NonNull TextView favjourneysJourney5To,
      @NonNull LinearLayout favjourneysJourney6Container,
      @NonNull ButtonCompound favjourneysJourney6Editbtn, @NonNull TextView favjourneysJourney6From,
      @NonNull TextView favjourneysJourney6To,
      @NonNull LinearLayout favjourneysJourney7Container,
      @NonNull ButtonCompound favjourneysJourney7Editbtn, @NonNull TextView favjourneysJourney7From,
      @NonNull TextView favjourneysJourney7To, @NonNull TextView favjourneysText1,
      @NonNull ButtonCompound favstationsAddButton) {
    this.rootView = rootView;
    this.favjourneysJourney1Container = favjourneysJourney1Container;
    this.favjourneysJourney1Editbtn = favjourneysJourney1Editbtn;
    this.favjourneysJourney1From = favjourneysJourney1From;
    this.favjourneysJourney1To = favjourneysJourney1To;
    this.favjourneysJourney2Container = favjourneysJourney2Container;
    this.favjourneysJourney2Editbtn = favjourneysJourney2Editbtn;
    this.favjourneysJourney2From = favjourneysJourney2From;
    this.favjourneysJourney2To = favjourneysJourney2To;
    this.favjourneysJourney3Container = favjourneysJourney3Container;
    this.favjourneysJourney3Editbtn = favjourneysJourney3Editbtn;
    this.favjourneysJourney3From = favjourneysJourney3From;
    this.favjourneysJourney3To = favjourneysJourney3To;
    this.favjourneysJourney4Container = favjourneysJourney4Container;
    this.favjourneysJourney4Editbtn = favjourneysJourney4Editbtn;
    this.favjourneysJourney4From = favjourneysJourney4From;
    this.favjourneysJourney4To = favjourneysJourney4To;
    this.favjourneysJourney5Container = favjourneysJourney5Container;
    this.favjourneysJourney5Editbtn = favjourneysJourney5Editbtn;
    this.favjourneysJourney5From = favjourneysJourney5From;
    this.favjourneysJourney5To = favjourneysJourney5To;
    this.favjourneysJourney6Container = favjourneysJourney6Container;
    this.favjourneysJourney6Editbtn = favjourneysJourney6Editbtn;
    this.favjourneysJourney6From = favjourneysJourney6From;
    this.favjourneysJourney6To = favjourneysJourney6To;
    this.favjourneysJourney7Container = favjourneysJourney7Container;
    this.favjourneysJourney7Editbtn = favjourneysJourney7Editbtn;
    this.favjourneysJourney7From = favjourneysJourney7From;
    this.favjourneysJourney7To = favjourneysJourney7To;
    this.favjourneysText1 = favjourneysText1;
    this.favstationsAddButton = favstationsAddButton;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers can use ScrollView methods
   * without a cast. It returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root's layout_ attributes are then not resolved against any
   * parent, and the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentAccountFavjourneysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentAccountFavjourneysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root instead of parent,
    // which is what bind needs. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(AppResources.layout.fragment_account_favjourneys, parent, false);
    // Attaching after inflation gives the same view tree as attaching during inflate, but root
    // keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one created by inflate. Each lookup
   * searches the descendants of rootView by id.
   */
  @NonNull
  public static FragmentAccountFavjourneysBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message below.
    int id;
    // Each failed lookup breaks out of this block instead of returning. The block's last statement
    // returns, so the code after the block runs only after such a break.
    missingId: {
      id = AppResources.id.favjourneys_journey1_container;
      LinearLayout favjourneysJourney1Container = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney1Container == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey1_editbtn;
      ButtonCompound favjourneysJourney1Editbtn = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney1Editbtn == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey1_from;
      TextView favjourneysJourney1From = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney1From == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey1_to;
      TextView favjourneysJourney1To = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney1To == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey2_container;
      LinearLayout favjourneysJourney2Container = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney2Container == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey2_editbtn;
      ButtonCompound favjourneysJourney2Editbtn = ViewBindings.findChildViewById(rootView, id);
      // Example: if all four row-1 views and the row-2 container are present but this button is
      // absent, the break leaves id set to favjourneys_journey2_editbtn and no later lookups run.
      if (favjourneysJourney2Editbtn == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey2_from;
      TextView favjourneysJourney2From = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney2From == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey2_to;
      TextView favjourneysJourney2To = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney2To == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey3_container;
      LinearLayout favjourneysJourney3Container = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney3Container == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey3_editbtn;
      ButtonCompound favjourneysJourney3Editbtn = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney3Editbtn == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey3_from;
      TextView favjourneysJourney3From = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney3From == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey3_to;
      TextView favjourneysJourney3To = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney3To == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey4_container;
      LinearLayout favjourneysJourney4Container = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney4Container == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey4_editbtn;
      ButtonCompound favjourneysJourney4Editbtn = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney4Editbtn == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey4_from;
      TextView favjourneysJourney4From = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney4From == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey4_to;
      TextView favjourneysJourney4To = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney4To == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey5_container;
      LinearLayout favjourneysJourney5Container = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney5Container == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey5_editbtn;
      ButtonCompound favjourneysJourney5Editbtn = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney5Editbtn == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey5_from;
      TextView favjourneysJourney5From = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney5From == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey5_to;
      TextView favjourneysJourney5To = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney5To == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey6_container;
      LinearLayout favjourneysJourney6Container = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney6Container == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey6_editbtn;
      ButtonCompound favjourneysJourney6Editbtn = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney6Editbtn == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey6_from;
      TextView favjourneysJourney6From = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney6From == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey6_to;
      TextView favjourneysJourney6To = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney6To == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey7_container;
      LinearLayout favjourneysJourney7Container = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney7Container == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey7_editbtn;
      ButtonCompound favjourneysJourney7Editbtn = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney7Editbtn == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_journey7_from;
      TextView favjourneysJourney7From = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney7From == null) {
        break missingId;
      }

      // Row 7 is the last fixed row. The binding has no variable number of rows, so a layout with
      // fewer than seven complete rows fails bind.
      id = AppResources.id.favjourneys_journey7_to;
      TextView favjourneysJourney7To = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysJourney7To == null) {
        break missingId;
      }

      // text1 and the add button are checked after all seven rows, so a missing row view is
      // reported before either of these.
      id = AppResources.id.favjourneys_text1;
      TextView favjourneysText1 = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysText1 == null) {
        break missingId;
      }

      id = AppResources.id.favstations_add_button;
      ButtonCompound favstationsAddButton = ViewBindings.findChildViewById(rootView, id);
      if (favstationsAddButton == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded. The cast requires the layout root itself to be
      // a ScrollView.
      return new FragmentAccountFavjourneysBinding((ScrollView) rootView,
          favjourneysJourney1Container, favjourneysJourney1Editbtn, favjourneysJourney1From,
          favjourneysJourney1To, favjourneysJourney2Container, favjourneysJourney2Editbtn,
          favjourneysJourney2From, favjourneysJourney2To, favjourneysJourney3Container,
          favjourneysJourney3Editbtn, favjourneysJourney3From, favjourneysJourney3To,
          favjourneysJourney4Container, favjourneysJourney4Editbtn, favjourneysJourney4From,
          favjourneysJourney4To, favjourneysJourney5Container, favjourneysJourney5Editbtn,
          favjourneysJourney5From, favjourneysJourney5To, favjourneysJourney6Container,
          favjourneysJourney6Editbtn, favjourneysJourney6From, favjourneysJourney6To,
          favjourneysJourney7Container, favjourneysJourney7Editbtn, favjourneysJourney7From,
          favjourneysJourney7To, favjourneysText1, favstationsAddButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view. It can itself throw Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partially built binding. A layout lacking any required view ends
    // here with a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
