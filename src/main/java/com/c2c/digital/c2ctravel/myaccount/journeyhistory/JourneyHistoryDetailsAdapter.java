/*
 * Renders one row per alternative candidate train for a journey and lets the user request a switch
 * to that train. Each row takes its station names from the shared journey and its four times and
 * delay from that row's train. Tapping a row's button builds a request holding the row's train id
 * and the journey id and hands it to the view model's changeTrain. The hosting screen observes the
 * view model for the result. The row count is the size of the list passed to the constructor.
 */
package com.c2c.digital.c2ctravel.myaccount.journeyhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.AltCandidateTrain;
import com.c2c.digital.c2ctravel.data.Journey;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.CandidatePOJO;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class JourneyHistoryDetailsAdapter extends RecyclerView.Adapter<JourneyHistoryDetailsAdapter.JourneyHistoryViewHolder>{

    private Context mContext;
    /**
     * Replaced by the constructor argument, so the list handed in must be non-null for
     * getItemCount and binding to work.
     */
    private List<AltCandidateTrain> mAlternativeTrain = new ArrayList<>();
    /**
     * The journey every row shares; only its station descriptions and journey id are read.
     */
    private Journey mJourney;
    private JourneyHistoryViewModel mJourneyHistoryVM;
    /**
     * The hosting fragment builds this adapter only when the alternatives list is non-empty.
     */
    public JourneyHistoryDetailsAdapter(Context context, List<AltCandidateTrain> altTrain, Journey pJourney, JourneyHistoryViewModel journeyHistoryVM) {
        this.mContext = context;
        this.mAlternativeTrain = altTrain;
        this.mJourney = pJourney;
        this.mJourneyHistoryVM = journeyHistoryVM;
    }



    @NonNull
    @Override
    public JourneyHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches and recycles the row view
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.journey_history_details_item, parent, false);
        return new JourneyHistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull JourneyHistoryViewHolder holder, int position)    {

        // Station names are shown exactly as received, without the lower-casing and capitalising
        // the fragment applies; a missing name falls back to a fixed default station.
        if(mJourney.getTapInStationDesc() != null)
            holder.mTvFromStation.setText(mJourney.getTapInStationDesc());
        else
            holder.mTvFromStation.setText("LONDON FENCHURCH STREET");


        if(mJourney.getTapOutStationDesc() != null)
            holder.mTvToStation.setText(mJourney.getTapOutStationDesc());
        else
            holder.mTvToStation.setText("LONDON FENCHURCH STREET");

        // A null time clears that view's text.
        if(mAlternativeTrain.get(position).getAltScheduleDepTime()!= null)
            getTimeAsStringFromDateTime(holder.mTvScheduledDTime, mAlternativeTrain.get(position).getAltScheduleDepTime());
        else
            holder.mTvScheduledDTime.setText("");
        if(mAlternativeTrain.get(position).getAltScheduleArrTime()!= null)
        getTimeAsStringFromDateTime(holder.mTvScheduledATime, mAlternativeTrain.get(position).getAltScheduleArrTime());
        else
            holder.mTvScheduledATime.setText("");
        if(mAlternativeTrain.get(position).getAltActualArrTime()!= null)
            getTimeAsStringFromDateTime(holder.mTvActualATime,mAlternativeTrain.get(position).getAltActualArrTime());
        else
            holder.mTvActualATime.setText("");
        if(mAlternativeTrain.get(position).getAltActualDepTime()!= null)
            getTimeAsStringFromDateTime(holder.mTvActualDTime,mAlternativeTrain.get(position).getAltActualDepTime());
        else
            holder.mTvActualDTime.setText("");
        // The text has no space before the unit, giving for example "2mins", or "-mins" when
        // either arrival time is missing.
        holder.mTvMinutesDelayed.setText(getMinutesDelayed(mAlternativeTrain.get(position))+"mins");


        // A fresh listener is set on every bind, so a recycled row never keeps the previous row's
        // train.
        holder.mBtnStartRepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CandidatePOJO candidateRequest = new CandidatePOJO();
                // Reads the train at the position captured when the row was bound.
                candidateRequest.setTrainId(mAlternativeTrain.get(position).getAltTrainId());
                candidateRequest.setJourneyId(mJourney.getJourneyId());
                mJourneyHistoryVM.changeTrain(candidateRequest);
            }
        });

    }

    /**
     * Minutes between actual and scheduled arrival as text, or "-" unless both are present.
     * Example: actual 150000 ms after scheduled gives 150000 / 60000 = 2 after integer division;
     * an early arrival gives a negative number, and 90 seconds late truncates to 1.
     */
    private String getMinutesDelayed(AltCandidateTrain altTrain){
        String mins = "-";
        if(altTrain.getAltActualArrTime() != null && altTrain.getAltScheduleArrTime() != null){
            Long diff = (altTrain.getAltActualArrTime().getMillis() - altTrain.getAltScheduleArrTime().getMillis());
            diff = diff/(60*1000); //60 seconds * 1000 ms
            mins = String.valueOf(diff);
        }
        return mins;
    }

    /**
     * Unlike the fragment's helper, no null check here; callers check first and clear the view
     * themselves.
     */
    private void getTimeAsStringFromDateTime(TextView tv, DateTime time){
        tv.setText(Utils.getTimeAsStringFromDateTime(time));
    }

    @Override
    public int getItemCount() {
        // One row per alternative train.
        return mAlternativeTrain.size();
    }


    /**
     * Looks up every view once at creation so binding does no further searches.
     */
    class JourneyHistoryViewHolder extends RecyclerView.ViewHolder{
        private TextView mTvFromStation, mTvToStation, mTvScheduledATime, mTvScheduledDTime,mTvActualATime, mTvActualDTime,mTvMinutesDelayed ;
        private ButtonCompound mBtnStartRepay;
        public JourneyHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvFromStation = itemView.findViewById(R.id.tv_from_station_rv_j);
            mTvToStation = itemView.findViewById(R.id.tv_to_station_rv_j);
            mTvScheduledDTime = itemView.findViewById(R.id.tv_scheduled_d_time_rv_j);
            mTvScheduledATime = itemView.findViewById(R.id.tv_scheduled_a_time_rv_j);
            mTvActualATime = itemView.findViewById(R.id.tv_actual_a_time_rv_j);
            mTvActualDTime = itemView.findViewById(R.id.tv_actual_d_time_rv_j);
            mTvMinutesDelayed = itemView.findViewById(R.id.tv_minutes_delayed_rv_j);
            mBtnStartRepay = itemView.findViewById(R.id.btn_start_repay);
        }
    }
}
