/*
 * Binds a StationOpeningCompound to the list view and two text views found under its root, and
 * releases them on unbind. Construction must come first, and unbind throws if it is called a
 * second time.
 */
package com.c2c.digital.c2ctravel.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;

import butterknife.internal.Utils;

public class StationOpeningCompound_ViewBinding implements Unbinder {
  private StationOpeningCompound target;

  @UiThread
  public StationOpeningCompound_ViewBinding(StationOpeningCompound target, View source) {
    this.target = target;

    // If any of the three ids is missing under source, or the view found is of another type, an
    // IllegalStateException is thrown naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.compound_dropdown_grid, "field 'recyclerView'", RecyclerView.class);
    target.optionalDescription = Utils.findRequiredViewAsType(source, R.id.compound_dropdown_optional_description, "field 'optionalDescription'", TextView.class);
    target.noDataDescription = Utils.findRequiredViewAsType(source, R.id.compound_dropdown_no_data, "field 'noDataDescription'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is read into a local and then cleared, so a repeated call is rejected.
    StationOpeningCompound target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.optionalDescription = null;
    target.noDataDescription = null;
  }
}
