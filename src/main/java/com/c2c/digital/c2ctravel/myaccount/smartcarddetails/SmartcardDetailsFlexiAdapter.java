/*
 * RecyclerView adapter that shows one row per smartcard product. Each row has an
 * origin-to-destination label and the remaining pass count. Every row's container gets the same
 * click listener, the one set through setClickListener.
 */
package com.c2c.digital.c2ctravel.myaccount.smartcarddetails;

import com.c2c.digital.c2ctravel.util.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.SmartcardProductM;

import java.util.List;

public class SmartcardDetailsFlexiAdapter extends RecyclerView.Adapter<SmartcardDetailsFlexiAdapter.SmartcardDetailsFlexiViewHolder> {

    /**
     * Held by reference, not copied. getItemCount reads its size each time, and a null list makes
     * that throw.
     */
    private List<SmartcardProductM> mListProduct;
    private Context mContext;
    /**
     * Null until setClickListener is called. Rows bound before then get a null listener.
     */
    private View.OnClickListener mClickListener;

    public SmartcardDetailsFlexiAdapter(Context context, List<SmartcardProductM> list) {
        this.mContext = context;
        this.mListProduct = list;
    }

    @NonNull
    @Override
    public SmartcardDetailsFlexiViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so layout parameters resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(AppResources.layout.smartcard_details_flexi_item, viewGroup, false);
        return new SmartcardDetailsFlexiAdapter.SmartcardDetailsFlexiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartcardDetailsFlexiViewHolder smartcardDetailsFlexiViewHolder, int position) {

        // Origin and destination names must be non-null. They are lowercased with the default
        // locale before Utils.capitalizeFirstLetter runs, so "LONDON" becomes "london" first.
        smartcardDetailsFlexiViewHolder.mTvStationsFromTo.setText(
                mContext.getString(AppResources.string.origin_to_destination,
                        Utils.capitalizeFirstLetter(mListProduct.get(position).getProduct().getOriginName().toLowerCase()),
                        Utils.capitalizeFirstLetter(mListProduct.get(position).getProduct().getDestinationName().toLowerCase())));
        smartcardDetailsFlexiViewHolder.mTvNumberPassesRemaining.setText(mListProduct.get(position).getProduct().getNumberRemainingPasses());
        // The listener is read at bind time, so a listener set later reaches only rows bound after
        // that.
        smartcardDetailsFlexiViewHolder.mContainerFlexi.setOnClickListener(getClickListener());
    }

    @Override
    public int getItemCount() {
        return mListProduct.size();
    }

    /**
     * Inner, not static, class. It looks up the row's views once when the holder is created, so
     * binding does no findViewById calls.
     */
    class SmartcardDetailsFlexiViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvStationsFromTo;
        private TextView mTvNumberPassesRemaining;
        private ConstraintLayout mContainerFlexi;


        public SmartcardDetailsFlexiViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvStationsFromTo = itemView.findViewById(AppResources.id.tv_smartcard_details_from_to);
            mTvNumberPassesRemaining = itemView.findViewById(AppResources.id.tv_smartcard_details_number_passes);
            mContainerFlexi = itemView.findViewById(AppResources.id.smartcard_details_flexi_item);
        }
    }

    /**
     * Call before the list is shown, or notify the adapter afterwards, so that already bound rows
     * pick up the new listener.
     */
    public void setClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
    }

    private View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
