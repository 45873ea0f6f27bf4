/*
 * A header view that shows an origin and a destination as a horizontal row: origin text, arrow,
 * destination text. initializeBinding finds the views by id and packs them into one chain centred
 * in the container. The setters change text, arrow image, tint, visibility, width and alignment,
 * and each is guarded so it does nothing if a view was not found. setSingleStationMode turns the
 * row into a single centred origin label.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

public class OriginDestinationCompound extends AppCompoundView {

    public OriginDestinationCompound(Context context) {
        super(context);
    }

    public OriginDestinationCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OriginDestinationCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These are public and filled in by initializeBinding; they are null if the layout lacks an
     * id.
     */
    public ConstraintLayout container;
    public TextView mOrigin;
    public TextView mDestination;
    public ImageView mArrow;

    /**
     * Returns an empty string instead of throwing when the destination view is missing.
     */
    public String getDestination() { return this.mDestination != null ? this.mDestination.getText().toString() : ""; }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_origin_destination;
    }

    public String getOrigin() {
        return this.mOrigin != null ? this.mOrigin.getText().toString() : "";
    }

    @Override
    protected void initializeBinding() {
        container = findViewById(AppResources.id.compound_origin_destination_layout);
        mOrigin = findViewById(AppResources.id.compound_origin_tv);
        mDestination = findViewById(AppResources.id.compound_destination_tv);
        mArrow = findViewById(AppResources.id.arrow);

        // A packed chain keeps origin, arrow and destination side by side as one group, centred
        // between the parent's left and right edges. This call dereferences all three views, so
        // unlike the setters it throws if any id is missing.
        ConstraintSet set = new ConstraintSet();
        set.clone(container);
        set.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, new int[]{mOrigin.getId(), mArrow.getId(), mDestination.getId()}, null, ConstraintSet.CHAIN_PACKED);
        set.applyTo(container);
    }

    /**
     * Only a true argument has an effect; false does not undo an earlier call. The width is
     * changed in place on the existing layout params.
     */
    public void setAlignmentLeft(boolean isLeft) {
        if (isLeft && mOrigin != null) {
            mOrigin.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mOrigin.setGravity(ConstraintSet.START);
        }
    }

    /**
     * Same as the left case: a true argument makes the destination wrap its content with end
     * gravity, and false is ignored.
     */
    public void setAlignmentRight(boolean isRight) {
        if (isRight && mDestination != null) {
            mDestination.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mDestination.setGravity(Gravity.END);
        }
    }

    public void setBackground(int resId) {
        if (container != null)
            container.setBackgroundResource(resId);
    }

    /**
     * Tints the arrow with a colour int through ImageView.setColorFilter, which uses SRC_ATOP
     * mode.
     */
    public void setColorArrow(int color) {
        if (mArrow != null) {
            mArrow.setColorFilter(color);
        }
    }

    public void setDestination(String destination) {
        if (mDestination != null)
            mDestination.setText(destination);
    }

    /**
     * Swaps the arrow between the double-arrow image and the single header arrow.
     */
    public void setDoubleArrow(boolean isDouble) {
        if (mArrow != null) {
            if (isDouble) {
                mArrow.setImageResource(AppResources.drawable.ic_c2c_doublearrow);
            } else {
                mArrow.setImageResource(AppResources.drawable.ic_c2c_arrow_header);
            }
        }
    }

    public void setHiddenArrow(boolean isHidden) {
        if (mArrow != null)
            mArrow.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    public void setOrigin(String origin) {
        if (mOrigin != null)
            mOrigin.setText(origin);
    }

    /**
     * Needs all four views. The arrow and destination become GONE, and the origin is constrained
     * to both parent edges with centred text, so it fills the row on its own. The method never
     * makes the arrow or destination visible again.
     */
    public void setSingleStationMode() {
        if (mArrow != null && mDestination != null && mOrigin != null && container != null) {

            mArrow.setVisibility(GONE);
            mDestination.setVisibility(GONE);

            ConstraintSet set = new ConstraintSet();
            set.clone(this.container
            );
            // The origin's existing start and end links from the chain are cleared before they are
            // pointed at the parent.
            set.clear(mOrigin.getId(), ConstraintSet.END);
            set.clear(mOrigin.getId(), ConstraintSet.START);
            set.connect(mOrigin.getId(), ConstraintSet.START, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.START);
            set.connect(mOrigin.getId(), ConstraintSet.END, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.END);
            mOrigin.setGravity(Gravity.CENTER);
            set.applyTo(this.container);
        }
    }

    /**
     * Both texts get the same appearance, and only when both views exist.
     */
    public void setTextStyle(int textStyle) {
        if (mDestination != null && mOrigin != null) {
            mDestination.setTextAppearance(textStyle);
            mOrigin.setTextAppearance(textStyle);
        }
    }
}
