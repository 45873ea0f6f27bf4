/*
 * A collapsible warning view with a chevron, title, description and container, all looked up by id
 * in initializeBinding. openDescription puts a toggle listener on the container that shows or
 * hides the description on each tap, and it keeps the state in isOpen. setOnClickListener is
 * overridden to target that same container, so whichever of the two runs last decides what a tap
 * does. setStationsNameForReplacement joins nested station names into the description text.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

import java.util.List;

public class WarningReplacementCompound extends AppCompoundView {

    public ImageView chevron;
    public TextView description;
    public ConstraintLayout container;
    public TextView title;

    private OnClickListener listener;

    /**
     * Starts closed, so the first tap after openDescription shows the description.
     */
    private boolean isOpen = false;

    public WarningReplacementCompound(Context context) {
        super(context);
    }

    public WarningReplacementCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WarningReplacementCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_warning_replacement;
    }

    @Override
    protected void initializeBinding() {
        chevron = findViewById(AppResources.id.chevron);
        description = findViewById(AppResources.id.description);
        container = findViewById(AppResources.id.container);
        title = findViewById(AppResources.id.title);
    }

    public void openDescription() {
        // If the container id was not found, no toggle is attached and taps do nothing.
        if (container != null) {
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isOpen) {
                        if (chevron != null) {
                            // Rotation 360 marks the expanded state and 180 the collapsed state.
                            // The starting rotation is not set here, so before the first tap it
                            // comes from the layout.
                            chevron.setRotation(360);
                        }

                        if (description != null) {
                            description.setVisibility(View.VISIBLE);
                        }

                        isOpen = true;
                    } else {
                        if (chevron != null) {
                            chevron.setRotation(180);

                        }
                        if (description != null) {
                            description.setVisibility(View.GONE);
                        }

                        isOpen = false;
                    }
                }
            });
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Sends the listener to the inner container rather than to this view itself, which
        // replaces any toggle set by openDescription.
        if (container != null) {
            container.setOnClickListener(l);
        }
    }

    /**
     * counter counts names across all the inner lists and resets after every second one, so " and
     * " and ", " alternate. For A, B, C, D the text is "A and B" after B, then "A and B, C", then
     * "A and B, C and D".
     */
    public void setStationsNameForReplacement(List<List<String>> stationNames) {
        String names = "";
        int counter = 0;

        for (List<String> lines : stationNames) {
            for (String line : lines) {
                ++counter;

                if (names.isEmpty()) {
                    names = line;
                } else {
                    if (counter == 2) {
                        names = names + " and " + line;
                        counter = 0;
                    } else {
                        names = names + ", " + line;
                    }
                }

                // The text is rewritten once per name, so only the last write, holding every name,
                // remains. With no names at all, neither the title nor the description is touched.
                if (description != null) {
                    title.setTextColor(getResources().getColor(AppResources.color.colorPrimary));
                    description.setText(getResources().getString(AppResources.string.label_warning_bus_replacement, names));
                }
            }
        }
    }
}
