/*
 * Shows one row per coach-and-seat entry built by ReservationInfoRVAdapter, with the coach, the
 * seat and a comma-joined list of seat options. Each option code is turned into display text by
 * Utils.getSeats before the codes are joined.
 */
package com.c2c.digital.c2ctravel.reservation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.CoachSeatInfo;
import com.c2c.digital.c2ctravel.util.Utils;

import java.util.List;

public class SeatRVAdapter extends RecyclerView.Adapter<SeatRVAdapter.SeatViewHolder> {


    private Context mContext;
    /**
     * The list is held as given, so the caller must not change it while it is shown.
     */
    private List<CoachSeatInfo> mListCoachSeat;
    private boolean isRet = true;

    public SeatRVAdapter (List<CoachSeatInfo> coachSeatInfos, Context mContext, boolean isRet) {
        mListCoachSeat = coachSeatInfos;
        this.mContext = mContext;
        this.isRet = isRet;
    }

    @NonNull
    @Override
    public SeatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View seatRow =inflater.inflate(R.layout.item_seat, parent,false);
        return new SeatViewHolder(seatRow);
    }

    @Override
    public void onBindViewHolder(@NonNull SeatViewHolder holder, int position) {

        holder.mSeat.setText(mListCoachSeat.get(position).getSeat1());
        holder.mCoach.setText(mListCoachSeat.get(position).getCoach());
        // Starts empty, so a row without options sets empty text and clears options left behind by
        // a recycled row.
        String seatInfo = "";
        if (mListCoachSeat.get(position).getSeatInf() != null && !mListCoachSeat.get(position).getSeatInf().isEmpty()) {
            holder.mSeatOptions.setVisibility(View.VISIBLE);
            for (int i = 0; i < mListCoachSeat.get(position).getSeatInf().size(); i++) {
                String seatOp = mListCoachSeat.get(position).getSeatInf().get(i);
                // A comma follows every option except the last, with no spaces; e.g. three option
                // codes give "a,b,c", where each part is the Utils.getSeats text for one code.
                if (i != mListCoachSeat.get(position).getSeatInf().size() - 1)  {
                    seatInfo += Utils.getSeats(seatOp) + ",";
                } else  {
                    seatInfo += Utils.getSeats(seatOp);
                }
            }
        }

        holder.mSeatOptions.setText(seatInfo);
    }

    @Override
    public int getItemCount() {
        return mListCoachSeat.size();
    }

    public class SeatViewHolder extends RecyclerView.ViewHolder {

        private TextView mSeat;
        private TextView mCoach;
        private TextView mSeatOptions;
        public SeatViewHolder(@NonNull View itemView) {
            super(itemView);
            mCoach= itemView.findViewById(R.id.tv_information_coach );
            mSeat = itemView.findViewById(R.id.tv_information_seat);
            mSeatOptions = itemView.findViewById(R.id.tv_information_seat_options);
        }
    }
}
