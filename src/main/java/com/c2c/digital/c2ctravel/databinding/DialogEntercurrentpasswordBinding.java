/*
 * Binds the dialog_entercurrentpassword layout, a ConstraintLayout holding a title
 * ConstraintLayout, a TextInputLayout and an AppCompatEditText, to typed fields. inflate builds
 * the tree and forwards the root to bind. bind resolves the three children in a fixed order, and
 * at the first one that is absent it stops and throws a NullPointerException with that view's
 * resource name. The root itself is exposed twice, through getRoot() and through
 * dialogMyTicketsFilter.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogEntercurrentpasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintFiltersTitle;

  @NonNull
  public final AppCompatEditText dialogEnterpasswordEt;

  @NonNull
  public final TextInputLayout dialogEnterpasswordTil;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout dialogMyTicketsFilter;

  @NonNull
  public static DialogEntercurrentpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntercurrentpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the single attach point
    // and bind always receives the layout's own root rather than the parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_entercurrentpassword, parent, false);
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

  private DialogEntercurrentpasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintFiltersTitle,
      @NonNull AppCompatEditText dialogEnterpasswordEt,
      @NonNull TextInputLayout dialogEnterpasswordTil,
      @NonNull ConstraintLayout dialogMyTicketsFilter) {
    this.rootView = rootView;
    this.constraintFiltersTitle = constraintFiltersTitle;
    this.dialogEnterpasswordEt = dialogEnterpasswordEt;
    this.dialogEnterpasswordTil = dialogEnterpasswordTil;
    this.dialogMyTicketsFilter = dialogMyTicketsFilter;
  }

  @NonNull
  public static DialogEntercurrentpasswordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = AppResources.id.constraint_filters_title;
      ConstraintLayout constraintFiltersTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintFiltersTitle == null) {
        break missingId;
      }

      id = AppResources.id.dialog_enterpassword_et;
      AppCompatEditText dialogEnterpasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnterpasswordEt == null) {
        break missingId;
      }

      id = AppResources.id.dialog_enterpassword_til;
      TextInputLayout dialogEnterpasswordTil = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnterpasswordTil == null) {
        break missingId;
      }

      // The root is used directly, with no lookup and no change to id, so this step cannot break
      // out and the error message only ever names looked-up views.
      ConstraintLayout dialogMyTicketsFilter = (ConstraintLayout) rootView;

      return new DialogEntercurrentpasswordBinding((ConstraintLayout) rootView,
          constraintFiltersTitle, dialogEnterpasswordEt, dialogEnterpasswordTil,
          dialogMyTicketsFilter);
    }
    // Reached only through a break, with id holding the last id tried; for example, if the first
    // two lookups succeed and dialog_enterpassword_til returns null, that id is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
