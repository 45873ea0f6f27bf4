/*
 * Shows one list row per reservation entry whose availability flag is set, filling each row with
 * the treat, the duration, an optional bike count and an optional nested list of coach and seat
 * rows. The constructor filters the supplied entries once into its own list, so entries added to
 * or removed from the supplied list later don't reach the adapter. While a row is bound, numBike
 * counts the booked bike units against the entry's reservation unit. Seat bookings with the same
 * transport denomination are gathered into CoachSeatInfo objects and given to a new SeatRVAdapter
 * for the inner RecyclerView.
 */
package com.c2c.digital.c2ctravel.reservation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.ReservationInfo;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.CoachSeatInfo;
import com.c2c.digital.c2ctravel.data.NrsReservationUnit;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.SolutionService;

import java.util.ArrayList;
import java.util.List;

public class ReservationInfoRVAdapter extends RecyclerView.Adapter<ReservationInfoRVAdapter.ReservationInfoViewHolder> {

    private Context mContext;
    /**
     * Holds only the available entries; the positions used by getItemCount and onBindViewHolder
     * index this list, not the supplied one.
     */
    private List<ReservationInfo> mListReservationInfo = new ArrayList<>();
    /**
     * The full supplied list, kept as given; only the constructor reads it.
     */
    private List<ReservationInfo> mSupListReservationInfo = null;

    public ReservationInfoRVAdapter (Context context, List<ReservationInfo> reservationInfos) {
        mContext = context;
        mSupListReservationInfo = reservationInfos;
        // Example: of three supplied entries where only the second is available, the adapter shows
        // a single row.
        for (ReservationInfo reservationInfo : mSupListReservationInfo) {
            if (reservationInfo.ismReservationInfoIsAvailable()) {
                mListReservationInfo.add(reservationInfo);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListReservationInfo.size();
    }

    @NonNull
    @Override
    public ReservationInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View reservationInfo =inflater.inflate(R.layout.item_reservation_info, parent,false);
        return new ReservationInfoViewHolder(reservationInfo);
    }

    @Override
    public void onBindViewHolder(@NonNull final ReservationInfoViewHolder holder, int position) {
        final ReservationInfo reservationInfo = mListReservationInfo.get(position);
        if (reservationInfo.ismReservationInfoIsAvailable()) {
            // Each bound row comes from the filtered list of available entries, so the
            // not-available label is hidden.
            holder.mNotAvilable.setVisibility(View.GONE);
            holder.mTreat.setText(reservationInfo.getmTreat() );

            holder.mDuration.setText(reservationInfo.getmDuration());

            // Bike rows are hidden unless a non-empty bike list and a reservation unit are present.
            if (reservationInfo.getmNumOfBike() != null
                    && !reservationInfo.getmNumOfBike().isEmpty()
                    && reservationInfo.getNrsReservationUnit() != null) {
                holder.mBikeInfo.setVisibility(View.VISIBLE);
                holder.mBikeInfoValue.setVisibility(View.VISIBLE);
                holder.mBikeInfo.setText("Bike Reservation: ");
                // The count arrives as a string, e.g. "2" when two booked units share the entry's
                // transport denomination.
                holder.mBikeInfoValue.setText(numBike(reservationInfo.getmNumOfBike(),
                        reservationInfo.getNrsReservationUnit()));
            } else {
                holder.mBikeInfo.setVisibility(View.GONE);
                holder.mBikeInfoValue.setVisibility(View.GONE);
            }
            // Seat rows are built only when seat bookings exist; otherwise the inner list is
            // hidden and its adapter is removed, so a recycled holder shows no seats from an
            // earlier entry.
            if (reservationInfo.getBookingInfosSeat() != null && !reservationInfo.getBookingInfosSeat().isEmpty()) {
                List<CoachSeatInfo> listCoachSeat = new ArrayList<>();
                for (BookingInfo bookingInfo : reservationInfo.getBookingInfosSeat()) {
                    for (NrsReservationUnit nrsReservationUnit : bookingInfo.getReservation().getNrsReservationUnits()) {
                        // A booked unit becomes a seat row only when it belongs to the same
                        // transport as the entry's own unit; with no entry unit, no rows are made
                        // and the inner list is shown empty.
                        if (reservationInfo.getNrsReservationUnit() != null && nrsReservationUnit.getTransportDenomination().equals(reservationInfo.getNrsReservationUnit().getTransportDenomination())) {
                            CoachSeatInfo coach = new CoachSeatInfo();
                            coach.setCoach(nrsReservationUnit.getWagon());
                            coach.setSeat1(nrsReservationUnit.getSeat());
                            coach.setSeatInf(nrsReservationUnit.getNrsAccomodations());
                            listCoachSeat.add(coach);
                        }
                    }
                }
                holder.mRvSeatCoach.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are made on every bind, so the inner list
                // always reflects the entry now bound to this holder.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                holder.mRvSeatCoach.setLayoutManager(layoutManager);
                SeatRVAdapter seatRVAdapter = new SeatRVAdapter(listCoachSeat, mContext ,reservationInfo.isRet());
                holder.mRvSeatCoach.setAdapter(seatRVAdapter);
            } else {
                holder.mRvSeatCoach.setVisibility(View.GONE);
                holder.mRvSeatCoach.setAdapter(null);
            }
        }
    }
    /**
     * Counts the booked reservation units whose transport denomination equals that of the given
     * unit, looking only at the booking info of the first offer of the first solution service. The
     * caller passes a non-empty list, so get(0) has an element. Bookings without a reservation are
     * skipped. Example: units with denominations A, B and A, compared with a given unit A, give
     * "2".
     */
    private String  numBike (List<SolutionService> solutionServices, NrsReservationUnit nrsReservationUnit) {
        int count = 0;
        List<BookingInfo> bookingInfoList = ((Offer) solutionServices.get(0).getOffers().get(0)).getBookingInfo();
        for (BookingInfo bookingInfo : bookingInfoList) {
            if (bookingInfo.getReservation() != null ) {
                for (NrsReservationUnit mNrsReservationUnit : bookingInfo.getReservation().getNrsReservationUnits()) {
                    if (mNrsReservationUnit.getTransportDenomination().equals(nrsReservationUnit.getTransportDenomination())) {
                        count ++;
                    }
                }
            }
        }
        return count + "";
    }

    /**
     * Looks up the row's views once, when the row is inflated, so that binding doesn't search the
     * layout again.
     */
    public class ReservationInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView mTreat;
        private TextView mDuration;
        private TextView mBikeInfo;
        private TextView mBikeInfoValue;
        private TextView mNotAvilable;
        private RecyclerView mRvSeatCoach;
        public ReservationInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            mNotAvilable = itemView.findViewById(R.id.tv_not_reservation);
            mDuration = itemView.findViewById(R.id.tv_reservation_info_duration);
            mTreat = itemView.findViewById(R.id.tv_reservation_info_treat);
            mBikeInfo = itemView.findViewById(R.id.bike_reservation_info);
            mBikeInfoValue = itemView.findViewById(R.id.bike_reservation_info_value);
            mRvSeatCoach = itemView.findViewById(R.id.rv_seat_coach);
        }
    }
}
