/*
 * Binds the five children with IDs in the child_expandable_item_list layout (two LinearLayouts and
 * three TextViews) to final fields under a ConstraintLayout root. inflate builds the tree and
 * calls bind. bind finds the children in order and throws an exception naming the first one that
 * is absent.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class ChildExpandableItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout lyTxtReadMore;

  @NonNull
  public final TextView tvListItemExpandable;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTxtReadMore;

  /**
   * Private, so only bind creates instances, and only after all five lookups succeed; the
   * constructor just stores the references.
   */
  private ChildExpandableItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout lyTxtReadMore,
      @NonNull TextView tvListItemExpandable, @NonNull TextView tvReadMore,
      @NonNull TextView tvTxtReadMore) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.lyTxtReadMore = lyTxtReadMore;
    this.tvListItemExpandable = tvListItemExpandable;
    this.tvReadMore = tvReadMore;
    this.tvTxtReadMore = tvTxtReadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildExpandableItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildExpandableItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below does it instead, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.child_expandable_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the views inside rootView, stopping at the first lookup that returns null; a
   * root that is not a ViewGroup fails the first lookup.
   */
  @NonNull
  public static ChildExpandableItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // For example, if tv_read_more is absent, three lookups succeed, the fourth breaks out, and id
    // names tv_read_more in the message.
    missingId: {
      id = AppResources.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = AppResources.id.ly_txt_read_more;
      LinearLayout lyTxtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (lyTxtReadMore == null) {
        break missingId;
      }

      id = AppResources.id.tv_list_item_expandable;
      TextView tvListItemExpandable = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemExpandable == null) {
        break missingId;
      }

      id = AppResources.id.tv_read_more;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = AppResources.id.tv_txt_read_more;
      TextView tvTxtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtReadMore == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a non-ConstraintLayout root
      // throws ClassCastException at this step.
      return new ChildExpandableItemListBinding((ConstraintLayout) rootView, linearLayout2,
          lyTxtReadMore, tvListItemExpandable, tvReadMore, tvTxtReadMore);
    }
    // Turns the ID from the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
