/*
 * Gives typed access to the dialog_enternewemail layout: a ConstraintLayout root holding a title
 * ConstraintLayout, a TextInputLayout and an AppCompatEditText for the email. Both inflate
 * overloads end in bind, which is also the entry point for a view inflated elsewhere. bind checks
 * each required child in field order and throws a NullPointerException naming the first missing
 * one. Fields are final and set once in the private constructor, so a returned binding holds a
 * full set of non-null views.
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

public final class DialogEnternewemailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintFiltersTitle;

  @NonNull
  public final AppCompatEditText dialogEnteremailEt;

  @NonNull
  public final TextInputLayout dialogEnteremailTil;

  /**
   * Alias of rootView, obtained in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout dialogMyTicketsFilter;

  @NonNull
  public static DialogEnternewemailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnternewemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind looks up children on the layout root itself;
    // the parent only supplies layout params.
    View root = inflater.inflate(AppResources.layout.dialog_enternewemail, parent, false);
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

  private DialogEnternewemailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintFiltersTitle,
      @NonNull AppCompatEditText dialogEnteremailEt, @NonNull TextInputLayout dialogEnteremailTil,
      @NonNull ConstraintLayout dialogMyTicketsFilter) {
    this.rootView = rootView;
    this.constraintFiltersTitle = constraintFiltersTitle;
    this.dialogEnteremailEt = dialogEnteremailEt;
    this.dialogEnteremailTil = dialogEnteremailTil;
    this.dialogMyTicketsFilter = dialogMyTicketsFilter;
  }

  @NonNull
  public static DialogEnternewemailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = AppResources.id.constraint_filters_title;
      ConstraintLayout constraintFiltersTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintFiltersTitle == null) {
        break missingId;
      }

      id = AppResources.id.dialog_enteremail_et;
      AppCompatEditText dialogEnteremailEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnteremailEt == null) {
        break missingId;
      }

      id = AppResources.id.dialog_enteremail_til;
      TextInputLayout dialogEnteremailTil = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnteremailTil == null) {
        break missingId;
      }

      // Taken from the root by a cast, so this step needs no null check and leaves id at
      // dialog_enteremail_til.
      ConstraintLayout dialogMyTicketsFilter = (ConstraintLayout) rootView;

      return new DialogEnternewemailBinding((ConstraintLayout) rootView, constraintFiltersTitle,
          dialogEnteremailEt, dialogEnteremailTil, dialogMyTicketsFilter);
    }
    // For example, if dialog_enteremail_et is absent, id still holds that value here and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
