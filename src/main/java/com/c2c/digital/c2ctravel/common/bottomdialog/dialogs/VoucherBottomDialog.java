/*
 * Lets the user choose eVouchers toward the amount left to pay, which is mRPay minus
 * mLoyaltyPoint. It keeps a running voucher total in priceVoucher and shows it in a label. Three
 * LiveData values of the activity-scoped CreditPaymentViewModel drive that total and its warnings.
 * A change in the selected vouchers recomputes the total, an isSurplused flag raises a one-off
 * warning, and a positive minus-pay caps the total. Apply writes priceVoucher back with
 * setTotalVoucher, and dismiss removes all three observers.
 */
package com.c2c.digital.c2ctravel.common.bottomdialog.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.basket.creditpayment.CreditPaymentViewModel;
import com.c2c.digital.c2ctravel.basket.creditpayment.VoucherItemAdapter;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.ElectronicValue;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.text.DecimalFormat;
import java.util.List;

public class VoucherBottomDialog extends BottomDialog {


    private TextView mTvApply;
    private TextView mTvCancel;
    /**
     * Posts a refresh of the voucher adapter onto the main looper; it stays null when there are no
     * vouchers.
     */
    private Handler mIsBlock;
    private TextView mTvVoucherSelected;
    private RecyclerView mRVVouchers;
    private Context mContext;
    private CreditPaymentViewModel mCreditPaymentViewModel;
    private BaseActivity mActivityContext;
    private VoucherItemAdapter voucherAdapter;
    private List<ElectronicValue> electronicValueList;
    private Observer<List<ElectronicValue>> mSelectedVoucherObserver;
    private Observer<Boolean> mIsSurplusedObserver;
    private Observer<Float> mMinusPayObserver;
    private float amount = 0;
    /**
     * Last computed voucher total, written by the observers and read by the apply button.
     */
    private float priceVoucher = 0;
    private float mRPay;
    private float mLoyaltyPoint;
    /**
     * Formats with two decimals and at least one integer digit, so 5 becomes "5.00" and 0.5
     * becomes "0.50".
     */
    private DecimalFormat f = new DecimalFormat("#0.00");


    public VoucherBottomDialog(@NonNull Context context, List<ElectronicValue> electronicValueList, BaseActivity activityContext, float RPay, float loyaltyPoint) {
        super(context);
        mContext = context;
        this.electronicValueList = electronicValueList;
        mActivityContext = activityContext;
        mRPay = RPay;
        mLoyaltyPoint = loyaltyPoint;
        show();
        // initView must run before the observers are registered, because it assigns the view model
        // and the label they use.
        initView();
        // The amount left after loyalty points is pushed to the view model before any observer can
        // fire.
        mCreditPaymentViewModel.setRPayVoucher(mRPay - mLoyaltyPoint);
        // Observers are tied to the activity's lifecycle, not the dialog's, so dismiss() removes
        // them explicitly.
        mCreditPaymentViewModel.getSelectedVoucher().observe(mActivityContext, mSelectedVoucherObserver = new Observer<List<ElectronicValue>>() {
            @Override
            public void onChanged(List<ElectronicValue> electronicValueList) {
                // The total caps at the amount left to pay. For example, with mRPay 20 and loyalty
                // 5 (cap 15), vouchers [10, 8] sum to 18. The last voucher, 8, is not above 15,
                // but the sum is, so the check after the loop sets the total to 15.
                float mAmount = new Float(0.00);
                int index = 0;
                float mPrice = mRPay - mLoyaltyPoint;
                float mAmountAll = 0f;
                Message msg = new Message();

                // The message only queues a refresh, so the adapter redraws its rows after this
                // callback returns.
                if (mIsBlock != null) {
                    mIsBlock.sendMessage(msg);
                }

                // An empty selection resets the total to zero.
                if (electronicValueList.size() == 0) {
                    mTvVoucherSelected.setText("£ 0.00\neVoucher");
                    priceVoucher = 0f;
                } else {
                    for (int i = 0; i < electronicValueList.size(); i++) {

                        mAmountAll += electronicValueList.get(i).getAmount().getAmount().floatValue();

                        // A single voucher above mRPay sets the total to the capped amount instead
                        // of adding to the running sum.
                        if (electronicValueList.get(i).getAmount().getAmount().floatValue() > mRPay) {
                            mTvVoucherSelected.setText("£ " + f.format(mRPay - mLoyaltyPoint) + "\neVoucher");
                            priceVoucher = mRPay - mLoyaltyPoint;
                        } else {
                            mAmount += electronicValueList.get(i).getAmount().getAmount().floatValue();
                            priceVoucher = mAmount;
                            mTvVoucherSelected.setText("£ " + f.format(mAmount) + "\neVoucher");
                        }
                        index = i;
                    }
                    // The check after the loop looks at the last voucher and the full sum; if
                    // either exceeds the cap, the cap is used.
                    if(electronicValueList.get(index).getAmount().getAmount().floatValue()>mPrice || mAmountAll > mPrice){
                        mTvVoucherSelected.setText("£ " + f.format(mPrice) + "\neVoucher");
                        priceVoucher = mRPay - mLoyaltyPoint;
                    }
                }
            }
        });

        mCreditPaymentViewModel.getIsSurplused().observe(mActivityContext, mIsSurplusedObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSurplused) {
                if (isSurplused) {
                    AlertDialogFragment alertDialog = new AlertDialogFragment();
                    alertDialog.setTitle("Warning")
                            .setMessage(getContext().getString(AppResources.string.evoucher_value_remaning_pay))
                            .setPositiveButtonCallback(AppResources.string.confirm_read_messagge, (dialog, which) -> {
                            });
                    alertDialog.show(mActivityContext.getSupportFragmentManager(), ErrorManager.WARNING);

                    // Resetting to false makes the warning show once per true value; the resulting
                    // false callback does nothing.
                    mCreditPaymentViewModel.getIsSurplused().setValue(false);
                }
            }
        });

        mCreditPaymentViewModel.getMinusPay().observe(mActivityContext, mMinusPayObserver = new Observer<Float>() {
            @Override
            public void onChanged(Float pay) {
                // A positive value caps the total at the amount left to pay. For example, with a
                // cap of 15, a pay of 20 gives 15 and a pay of 7 gives 7.
                if (pay > 0) {
                    float snapShopValue = mRPay - mLoyaltyPoint;
                    if (pay > snapShopValue) {
                        priceVoucher = snapShopValue;
                        showAlertToManyVouchers();
                    } else {
                        priceVoucher = pay;
                        showAlertToManyVouchers();
                    }
                }
            }
        });
    }

    private void initView() {
        mRVVouchers = findViewById(AppResources.id.recyclerView_vouchers);
        mTvVoucherSelected = findViewById(AppResources.id.voucher_bottom_dialog_total_voucher);
        mTvVoucherSelected.setText("£0.00\neVoucher");
        mCreditPaymentViewModel = ViewModelProviders.of(mActivityContext).get(CreditPaymentViewModel.class);
        mTvApply = findViewById(AppResources.id.voucher_bottom_dialog_button_continue);
        mTvCancel = findViewById(AppResources.id.voucher_bottom_dialog_button_cancel);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRVVouchers.setLayoutManager(manager);
        // The adapter and refresh handler exist only when there are vouchers; otherwise a warning
        // is shown and mIsBlock stays null, which the selection observer checks.
        if (electronicValueList.size() > 0) {

            voucherAdapter = new VoucherItemAdapter(getContext(), electronicValueList, mCreditPaymentViewModel, mRPay, mLoyaltyPoint);
            // A cache as large as the list keeps every row's view alive while scrolling.
            mRVVouchers.setItemViewCacheSize(electronicValueList.size());
            mRVVouchers.setAdapter(voucherAdapter);

            mIsBlock = new Handler(getContext().getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    voucherAdapter.notifyDataSetChanged();
                }
            };
        } else {

            AlertDialogFragment alertDialog = new AlertDialogFragment();
            alertDialog.setTitle("Warning")
                    .setMessage(getContext().getString(AppResources.string.no_voucher_alert))
                    .setPositiveButtonCallback(AppResources.string.confirm_read_messagge, (dialog, which) -> {
                    });
            alertDialog.show(mActivityContext.getSupportFragmentManager(), ErrorManager.WARNING);
        }

        mTvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apply commits whatever total the observers last computed, which is zero if
                // nothing was selected.
                mCreditPaymentViewModel.setTotalVoucher(priceVoucher);
                dismiss();
            }
        });


        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes without writing a total, so the view model keeps its previous
                // total.
                dismiss();
            }
        });
    }

    /**
     * Updates the label to the capped total before warning the user.
     */
    private void showAlertToManyVouchers() {
        mTvVoucherSelected.setText("£ " + f.format(priceVoucher) + "\neVoucher");

        AlertDialogFragment alertDialog = new AlertDialogFragment();
        alertDialog.setTitle("Warning")
                .setMessage(getContext().getString(AppResources.string.error_loyalty_points_remaning_to_pay))
                .setPositiveButtonCallback(AppResources.string.confirm_read_messagge, (dialog, which) -> {
                });
        alertDialog.show(mActivityContext.getSupportFragmentManager(), ErrorManager.WARNING);
    }

    @Override
    public void dismiss() {
        // Each removal is guarded, so dismiss works even if the view model or an observer was
        // never assigned.
        if (mCreditPaymentViewModel != null) {
            if (mSelectedVoucherObserver != null) {
                mCreditPaymentViewModel.getSelectedVoucher().removeObserver(mSelectedVoucherObserver);
            }
            if (mIsSurplusedObserver != null) {
                mCreditPaymentViewModel.getIsSurplused().removeObserver(mIsSurplusedObserver);
            }
            if (mMinusPayObserver != null) {
                mCreditPaymentViewModel.getMinusPay().removeObserver(mMinusPayObserver);
            }
        }
        // The observers are removed before the dialog closes so no callback touches the dismissed
        // views.
        super.dismiss();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.layout_voucher_bottom_dialog;
    }
}
