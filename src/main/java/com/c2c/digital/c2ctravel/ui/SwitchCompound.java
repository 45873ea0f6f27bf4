/*
 * Inflates a fixed layout with a title, a description and a switch into this LinearLayout and
 * keeps references to the three views. Each constructor stores the context and then runs init, so
 * the views can be reached as soon as the object exists. The setters skip a view that was not
 * found in the layout.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.R;

public class SwitchCompound extends LinearLayout {

    public TextView mTitle;
    public TextView mDescription;
    public Switch mSwitch;

    private View mRootView;
    private Context mContext;

    public SwitchCompound(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SwitchCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public SwitchCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as the parent attaches the inflated children here, which lets the
        // findViewById calls below search them.
        mRootView = View.inflate( mContext,
                R.layout.switch_compound, this );
        mTitle = findViewById(R.id.title);
        mDescription = findViewById(R.id.description);
        mSwitch = findViewById(R.id.switch_push);
    }

    /**
     * Returns the same object as the public field, or null if the layout has no matching id.
     */
    public Switch getSwitch() {
        return mSwitch;
    }

    public void setDescription(String description) {
        if(mDescription != null)
            mDescription.setText(description);
    }

    /**
     * setChecked also fires any checked-change listener on the switch when the state actually
     * changes.
     */
    public void setSwitchStatus(boolean status) {
        if (mSwitch != null)
            mSwitch.setChecked(status);
    }

    public void setTitle(String title) {
        if(mTitle != null)
            mTitle.setText(title);
    }
}
