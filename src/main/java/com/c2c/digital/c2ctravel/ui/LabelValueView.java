/*
 * A compound view that shows a label and a value in two text views taken from its layout. The
 * getters return an empty string and the setters do nothing until initializeBinding has found
 * those views, or if the layout lacks their ids.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

public class LabelValueView extends AppCompoundView {

    public LabelValueView(Context context) {
        super(context);
    }

    public LabelValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These are public and may be null, since findViewById returns null when an id is absent from
     * the layout.
     */
    public TextView labelTextView;
    public TextView valueTextView;

    public String getLabel() {
        return labelTextView != null ? labelTextView.getText().toString() : "";
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.view_label_value;
    }

    public String getValue() {
        return valueTextView != null ? valueTextView.getText().toString() : "";
    }

    @Override
    protected void initializeBinding() {
        // Both views are looked up by id, not through a generated binding, so this is where the
        // null guards below get their values.
        labelTextView = findViewById(AppResources.id.labelTextView);
        valueTextView = findViewById(AppResources.id.valueTextView);
    }

    public void setLabel(String value) {
        if (labelTextView != null) {
            labelTextView.setText(value);
        }
    }

    public void setValue(String value) {
        if (valueTextView != null) {
            valueTextView.setText(value);
        }
    }
}
