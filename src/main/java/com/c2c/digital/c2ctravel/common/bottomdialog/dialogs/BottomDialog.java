/*
 * Base class for bottom sheet dialogs. The constructor inflates a shared frame layout as the
 * dialog content and makes the sheet's parent background transparent. It then inflates the
 * subclass's layout into that frame's container. Subclasses only supply getLayoutResId, and their
 * views can be found once super(context) returns.
 */
package com.c2c.digital.c2ctravel.common.bottomdialog.dialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.c2c.digital.c2ctravel.AppResources;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BottomDialog extends BottomSheetDialog {


    public BottomDialog(@NonNull Context context) {
        super(context);
        // This runs inside the base constructor, so getLayoutResId is called before any subclass
        // field is assigned and must return a constant.
        initView(context);
    }

    private void initView(Context context) {

        View rootView = View.inflate(context, AppResources.layout.layout_bottom_dialog, null);
        setContentView(rootView);

        FrameLayout container = findViewById(AppResources.id.layout_bottom_dialog_container);

        ((ViewGroup)rootView.getParent()).setBackgroundColor(context.getResources().getColor(AppResources.color.transparent));

        // A zero or negative id is rejected, so a subclass cannot leave the container empty.
        if (getLayoutResId() > 0) {
            View.inflate(context, getLayoutResId(), container);
        } else {
            throw new IllegalArgumentException("getLayoutResId() must return a valid layout.");
        }
    }

    public abstract int getLayoutResId();
}
