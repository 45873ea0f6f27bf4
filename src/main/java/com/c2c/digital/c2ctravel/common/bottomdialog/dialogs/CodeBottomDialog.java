/*
 * Shows the given discount codes in a list and lets the user pick one or cancel. The constructor
 * stores the list and the activity, shows the dialog, then binds the views. It hands the codes and
 * the activity's BasketViewModel to DiscountCodeAdapter, so a pick made in a row reaches the same
 * view model the activity reads. Cancel clears the selected code and closes the sheet.
 */
package com.c2c.digital.c2ctravel.common.bottomdialog.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.basket.BasketViewModel;
import com.c2c.digital.c2ctravel.basket.DiscountCodeAdapter;
import com.c2c.digital.c2ctravel.data.DiscountCode;

import java.util.List;

public class CodeBottomDialog extends BottomDialog {


    private Context mContext;
    private TextView mTvCancel;
    private RecyclerView mRVDiscount;
    private BasketViewModel mBasketViewModel;
    private BaseActivity mActivityContext;
    private List<DiscountCode> mDiscountCodeList;
    private DiscountCodeAdapter discountCodeAdapter;


    public CodeBottomDialog(@NonNull Context context, List<DiscountCode> discountCodeList, BaseActivity activityContext) {
        super(context);
        mDiscountCodeList = discountCodeList;
        mActivityContext = activityContext;
        // The content was already set by the base constructor, so the views are found here even
        // though the dialog is shown before initView binds them.
        show();
        initView();
    }

    private void initView() {
        mRVDiscount = findViewById(AppResources.id.rv_discount_code);
        // Scoping the view model to the activity lets the adapter, this dialog and the activity
        // share one BasketViewModel instance.
        mBasketViewModel = ViewModelProviders.of(mActivityContext).get(BasketViewModel.class);
        mTvCancel = findViewById(AppResources.id.code_bottom_dialog_button_cancel);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing null discards any code chosen while the sheet was open, so cancelling
                // leaves no discount selected.
                mBasketViewModel.setmSelectedDiscountCode(null);
                dismiss();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        discountCodeAdapter = new DiscountCodeAdapter(getContext(), mDiscountCodeList, mBasketViewModel);
        mRVDiscount.setAdapter(discountCodeAdapter);
        mRVDiscount.setLayoutManager(manager);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.layout_discount_code_bottom_dialog;
    }
}
