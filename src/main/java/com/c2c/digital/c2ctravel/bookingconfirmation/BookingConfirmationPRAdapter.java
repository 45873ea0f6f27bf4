package com.c2c.digital.c2ctravel.bookingconfirmation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.BookingInfo;

import java.util.List;

public class BookingConfirmationPRAdapter extends RecyclerView.Adapter<BookingConfirmationPRAdapter.PassengerRailcardViewHolder> {
    private List<BookingInfo> mBookingInfos;
    private Context mContext;

    public BookingConfirmationPRAdapter(final List<BookingInfo> mBookingInfos, Context context) {
        this.mBookingInfos = mBookingInfos;
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final PassengerRailcardViewHolder holder, final int position) {
        final String RailcardName = mBookingInfos.get(position).getCardDescription();
        String Traveller;
        if (mBookingInfos.get(position).getTraveller().equals("A")) {
            Traveller = "Adult";
        } else {
            Traveller = "Child";
        }

        if (RailcardName != null) {
            holder.mTvPassRailc.setText(Traveller);
            holder.mTvRailcardType.setText(RailcardName);
        } else {
            holder.mTvPassRailc.setText(Traveller);
            holder.mTvRailcardType.setText("");
        }
    }

    @NonNull
    @Override
    public PassengerRailcardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View mView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.booking_confirmation_pass_rail_item, parent, false);
        return new PassengerRailcardViewHolder(mView);
    }

    @Override
    public int getItemCount() {
        return mBookingInfos.size();
    }


    public class PassengerRailcardViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvPassRailc, mTvRailcardType;


        public PassengerRailcardViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvPassRailc = itemView.findViewById(AppResources.id.tv_pass_rail_item);
            mTvRailcardType = itemView.findViewById(AppResources.id.tv_railcard_rail_item);
        }

    }


}
