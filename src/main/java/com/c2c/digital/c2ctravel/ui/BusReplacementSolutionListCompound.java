/*
 * A compound row view that binds a container, a label and an icon from its own layout and can
 * switch them to a dimmed, disabled look. The layout id and the view lookups come from the two
 * overridden hooks of the base compound view, and setDisable works on the fields those lookups
 * fill.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

public class BusReplacementSolutionListCompound extends AppCompoundView {
    public ConstraintLayout container;
    public ImageView icon;
    public TextView label;

    public BusReplacementSolutionListCompound(Context context) {
        super(context);
    }

    public BusReplacementSolutionListCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BusReplacementSolutionListCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_bus_replacement;
    }

    @Override
    protected void initializeBinding() {
        container = findViewById(AppResources.id.container);
        label = findViewById(AppResources.id.label);
        icon = findViewById(AppResources.id.imageView);
    }

    /**
     * Each view is null-checked because the fields stay null until initializeBinding has run. The
     * label and icon drop to 40% opacity while the container gets the disabled yellow background.
     */
    public void setDisable() {
        if (this.container != null) {
            this.container.setBackgroundColor(getResources().getColor(AppResources.color.yellow_disabled));
        }

        if (this.label != null) {
            this.label.setAlpha(0.4f);
        }

        if (this.icon != null) {
            this.icon.setAlpha(0.4f);
        }
    }
}
