/*
 * Binds the fragment_coming_soon layout, whose root is a ConstraintLayout, to an object holding
 * that root and one text view. With only one required view, bind checks it directly instead of
 * using a labeled block. If it is absent, bind throws a NullPointerException naming
 * tv_coming_soon.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

@SuppressWarnings("ALL")
public final class FragmentComingSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llComingSoon;

  @NonNull
  public final TextView tvComingSoon;

  private FragmentComingSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llComingSoon, @NonNull TextView tvComingSoon) {
    this.rootView = rootView;
    this.llComingSoon = llComingSoon;
    this.tvComingSoon = tvComingSoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComingSoonBinding bind(@NonNull View rootView) {
    // The root also serves as llComingSoon, so that field and getRoot return the same object.
    // Casting first means a root of another type fails before the text view is checked.
    ConstraintLayout llComingSoon = (ConstraintLayout) rootView;

    // Only views below the root are searched, which is why the root field above is taken by
    // casting and not by lookup.
    int id = AppResources.id.tv_coming_soon;
    TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
    if (tvComingSoon == null) {
      // Resolves the id to its resource name so the message identifies the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast again for the root field, so the first two arguments are the same
    // reference.
    return new FragmentComingSoonBinding((ConstraintLayout) rootView, llComingSoon, tvComingSoon);
  }
}
