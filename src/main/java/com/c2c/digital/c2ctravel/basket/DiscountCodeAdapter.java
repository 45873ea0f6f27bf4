/*
 * Lists personal discount codes as radio buttons and keeps a single one selected. A click stores
 * the row's adapter position in lastSelectedPosition and rebinds every row. Each bind checks only
 * the row at that position, and a row that becomes checked passes its DiscountCode to
 * BasketViewModel as the selected code.
 */
package com.c2c.digital.c2ctravel.basket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.DiscountCode;

import java.util.List;

public class DiscountCodeAdapter extends RecyclerView.Adapter<DiscountCodeAdapter.DiscountCodeViewHolder> {

    private Context mContext;
    private List<DiscountCode> mDiscountCodes;

    private BasketViewModel mBasketViewModel;

    /**
     * -1 means no selection, so no row is checked until the user clicks one.
     */
    private Integer lastSelectedPosition = -1;

    class DiscountCodeViewHolder extends RecyclerView.ViewHolder{

        private RadioButton mRbtnDiscountCode;

        public DiscountCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            mRbtnDiscountCode = itemView.findViewById(R.id.radio_pirates);

            mRbtnDiscountCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The buttons sit in separate rows rather than a shared RadioGroup, so
                    // rebinding all rows is what unchecks the previous choice.
                    lastSelectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }

    public DiscountCodeAdapter(Context mContext, List<DiscountCode> mDiscountCodes, BasketViewModel mBasketViewModel) {
        this.mDiscountCodes = mDiscountCodes;
        this.mContext = mContext;
        this.mBasketViewModel = mBasketViewModel;
    }

    @Override
    public int getItemCount() {
        return mDiscountCodes.size();
    }

    @NonNull
    @Override
    public DiscountCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.custom_adapter_personal_discount_codes, parent, false);

        return new DiscountCodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountCodeViewHolder holder, final int position) {

        // The label is the localized prefix, a space, then the formatted id followed directly by
        // the fraud code; for example prefix "Code", id "A1" and fraud code "X" give "Code A1X".
        holder.mRbtnDiscountCode.setText(mContext.getString(R.string.discount_code_basket).concat(" ")
                .concat(mDiscountCodes.get(position).getFormattedId()).concat(mDiscountCodes.get(position).getFraudCode()));

        // The listener is set before setChecked below, so checking the selected row during bind
        // also reports its code to the ViewModel. A recycled holder gets a fresh listener tied to
        // its new position.
        holder.mRbtnDiscountCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only a newly checked code becomes the selection
                if (isChecked) {
                    mBasketViewModel.setmSelectedDiscountCode(mDiscountCodes.get(position));
                }
            }
        });

        holder.mRbtnDiscountCode.setChecked(lastSelectedPosition == position);

    }


}
