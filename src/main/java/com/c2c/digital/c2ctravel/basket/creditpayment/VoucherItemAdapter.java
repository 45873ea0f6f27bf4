/*
 * Shows the user's vouchers as checkable rows with their code, value in pounds and expiry date. It
 * keeps the selection in line with the amount still to pay, which is the total price minus the
 * value of the loyalty points used. Each click sets the voucher's own selected flag and adds it
 * to, or removes it from, CreditPaymentViewModel's selection. It then publishes the selected
 * total, capped at that amount. Each bind recomputes the row from the flags: once the selected
 * vouchers cover the amount, unselected rows are disabled and dimmed. A selected voucher worth
 * more than the amount shows the leftover, with its value struck through.
 */
package com.c2c.digital.c2ctravel.basket.creditpayment;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.ElectronicValue;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Adapter with all the vouchers information
 */
public class VoucherItemAdapter extends RecyclerView.Adapter<VoucherItemAdapter.VoucherViewHolder> {

    private Context mAdapterContext;
    private List<ElectronicValue> electronicValueList;
    private CreditPaymentViewModel mCreditPaymentViewModel;
    private float mTotalPrice;
    private float mLoyaltyPointsUsedValue;
    /**
     * Always prints two decimals and at least one integer digit: 3.5 prints as 3.50 and 0.5 as
     * 0.50.
     */
    private DecimalFormat priceFormat = new DecimalFormat("#0.00");

    public VoucherItemAdapter(Context context, List<ElectronicValue> movieList,
                                CreditPaymentViewModel viewModel, float totalPrice, float loyaltyPointsUsedValue) {

        electronicValueList = movieList;
        // A null list is replaced with an empty one, so getItemCount and calculateTotalSelected
        // need no null checks.
        if(electronicValueList == null){
            electronicValueList = new ArrayList<>();
        }
        mAdapterContext = context;
        mCreditPaymentViewModel = viewModel;
        mTotalPrice = totalPrice;
        mLoyaltyPointsUsedValue = loyaltyPointsUsedValue;
    }

    @Override
    public int getItemCount() {
        return electronicValueList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final VoucherItemAdapter.VoucherViewHolder holder, int position) {
        final ElectronicValue currentVoucher = electronicValueList.get(position);
        // The displayed code is the id followed directly by the fraud code, with no separator.
        holder.mVoucherCode.setText(currentVoucher.getId().getId() + currentVoucher.getId().getFraudCode());
        holder.mValueVoucher.setText("\u00a3 " + priceFormat.format(currentVoucher.getAmount().getAmount()));
        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd MMMM YYYY");
        // The expiry text is cleared when there is no date, because a recycled holder would
        // otherwise keep an earlier row's date.
        if(currentVoucher.getExpirationDate() != null)
            holder.mExpiryDate.setText(fmt.print(currentVoucher.getExpirationDate()));
        else
            holder.mExpiryDate.setText("");
        // Resetting the checkbox listener before setting the status, to avoid loops
        holder.mCBEVoucherNumber.setOnCheckedChangeListener(null);
        // The box shows the voucher's own selected flag, which is also what calculateTotalSelected
        // and the click handler read.
        holder.mCBEVoucherNumber.setChecked(currentVoucher.isSelectedVoucher());

        // Example: a price of 20 and loyalty points worth 5 leave 15 to pay, so a selected voucher
        // of 18 shows a leftover of £3.00.
        float remainingVoucherAmountToPay = mTotalPrice-mLoyaltyPointsUsedValue;
        float voucherTot = currentVoucher.getAmount().getAmount().floatValue();

        // Showing the remaining voucher value when it exceeds the amount left to pay
        if(currentVoucher.isSelectedVoucher() && voucherTot > remainingVoucherAmountToPay){
            holder.mRemainingValue.setVisibility(View.VISIBLE);
            holder.mRemainingValue.setText("\u00A3" + priceFormat.format((voucherTot - remainingVoucherAmountToPay)));
        }

        else{
            holder.mRemainingValue.setVisibility(View.GONE);
        }

          // If the selected vouchers cover the remaining amount to pay, the other vouchers are not selectable
        if(calculateTotalSelected() >= (remainingVoucherAmountToPay) && !(currentVoucher.isSelectedVoucher())){
            holder.mCBEVoucherNumber.setEnabled(false);
            holder.itemView.setAlpha(0.5f);
        } else {
            holder.mCBEVoucherNumber.setEnabled(true);
            holder.itemView.setAlpha(1f);
        }

        // Repeats the test above and also strikes through the original value. The else branch
        // clears the strike-through flag explicitly because holders are recycled between rows.
        if(currentVoucher.isSelectedVoucher() && voucherTot > remainingVoucherAmountToPay){
            holder.mRemainingValue.setVisibility(View.VISIBLE);
            holder.mRemainingValue.setText("\u00A3" + priceFormat.format((voucherTot - remainingVoucherAmountToPay)));
            holder.mValueVoucher.setPaintFlags(holder.mValueVoucher.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else{
            holder.mRemainingValue.setVisibility(View.GONE);
            holder.mValueVoucher.setPaintFlags(holder.mValueVoucher.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }


        // Setting the new listener for the checkbox, as the CreditPaymentViewModel should be notified if a voucher has been selected/deselect
        holder.mCBEVoucherNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the click listener runs, isChecked already holds the new, toggled state.
                boolean selectedVoucher = ((CheckBox) v).isChecked();
                currentVoucher.setSelectedVoucher(selectedVoucher);

                if (selectedVoucher) {
                    mCreditPaymentViewModel.addVoucher(currentVoucher);
                } else {
                    mCreditPaymentViewModel.removeVoucher(currentVoucher);
                }

                // The published total is capped at the amount still to pay and floored at 0.
                // Example: vouchers totalling 18 with 15 left publish 15. If the loyalty points
                // exceed the price, the difference is negative and 0 is published.
                float totalSelectedVouchers = calculateTotalSelected();
                float voucherAmount = Math.min(totalSelectedVouchers, (mTotalPrice-mLoyaltyPointsUsedValue));
                if (voucherAmount < 0) {
                    voucherAmount = 0;
                }
                mCreditPaymentViewModel.setTotalVoucher(voucherAmount);

                // The adapter table needs to be update to display properly the check boxes availability
                holder.mCBEVoucherNumber.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @NonNull
    @Override
    public VoucherItemAdapter.VoucherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating the voucher item layout
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.voucher_bottom_dialog_item, parent, false);
        return new VoucherViewHolder(view);
    }

    /**
     * Sums the amounts of the vouchers flagged as selected in this adapter's list, not in the view
     * model's selection. An empty list gives 0.
     */
    private float calculateTotalSelected() {
        float totalSelected = 0;
        for(ElectronicValue ev : electronicValueList){
            if(ev.isSelectedVoucher())
                totalSelected += ev.getAmount().getAmount().floatValue();
        }

        return totalSelected;
    }


    class VoucherViewHolder extends RecyclerView.ViewHolder {

        private CheckBox mCBEVoucherNumber;
        private TextView mVoucherCode, mValueVoucher, mRemainingValue, mExpiryDate;


        public VoucherViewHolder(@NonNull View voucherItem) {
            super(voucherItem);
            // Instantiate all widgets
            mCBEVoucherNumber = voucherItem.findViewById(AppResources.id.voucher_bottom_dialog_checkbox);
            mVoucherCode = voucherItem.findViewById(AppResources.id.voucher_code);
            mValueVoucher = voucherItem.findViewById(AppResources.id.voucher_bottom_dialog_value);
            mRemainingValue = voucherItem.findViewById(AppResources.id.voucher_remaining_value);
            mExpiryDate = voucherItem.findViewById(AppResources.id.voucher_bottom_dialog_date);
        }
    }

}
