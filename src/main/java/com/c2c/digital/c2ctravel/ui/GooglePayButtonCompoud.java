/*
 * A compound view wrapping the payment button layout. Its only behavior is routing click listeners
 * to the inner container.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.databinding.CompoundGooglePayButtonBinding;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

public class GooglePayButtonCompoud extends AppCompoundView {


    private CompoundGooglePayButtonBinding binding;
    public GooglePayButtonCompoud(Context context) {
        super(context);
    }

    public GooglePayButtonCompoud(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GooglePayButtonCompoud(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_google_pay_button;
    }

    @Override
    protected void initializeBinding() {
        binding = CompoundGooglePayButtonBinding.bind(this);
    }

    /**
     * Registers the listener on the inner container instead of on this view, so taps on the
     * container fire it. binding must already be set, so this cannot be called before
     * initializeBinding.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        binding.compoundGooglePayContainer.setOnClickListener(l);
    }
}
