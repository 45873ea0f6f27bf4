/*
 * Wraps the custum_expandable_listview_c2c_status layout, a LinearLayout root holding two
 * TextViews, in a typed holder. Callers either inflate the layout, which builds the view tree and
 * passes its root to bind, or give an already inflated root to bind directly. bind looks up both
 * text views by id and throws a NullPointerException naming the first one that is absent.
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

public final class CustumExpandableListviewC2cStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListExpandable;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public static CustumExpandableListviewC2cStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumExpandableListviewC2cStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can apply the parent's layout params while
    // attaching stays below, and only happens when asked; attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.custum_expandable_listview_c2c_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CustumExpandableListviewC2cStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListExpandable, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvListExpandable = tvListExpandable;
    this.tvNum = tvNum;
  }

  @NonNull
  public static CustumExpandableListviewC2cStatusBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = AppResources.id.tv_list_expandable;
      TextView tvListExpandable = ViewBindings.findChildViewById(rootView, id);
      if (tvListExpandable == null) {
        break missingId;
      }

      id = AppResources.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CustumExpandableListviewC2cStatusBinding((LinearLayout) rootView, tvListExpandable,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
