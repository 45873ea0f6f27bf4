/*
 * Shows the details of one past journey: tap-in and tap-out stations and times, scheduled and
 * actual times, minutes delayed, the automatic delay repay credit, and a list of alternative
 * trains. On view creation it reads a journey id and a JSON journey from the activity's intent,
 * binds the views, registers observers on an activity-scoped view model, then asks that view model
 * for alternative proposals by id. When the proposal arrives, its fields are rendered, falling
 * back to the intent journey for missing times. If alternatives exist, the adapter is attached.
 * Choosing an alternative in the adapter calls changeTrain; the result arrives on a second
 * observer, which confirms with a dialog, overwrites the displayed values and hides the
 * alternatives.
 */
package com.c2c.digital.c2ctravel.myaccount.journeyhistory;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.ChallengeTrain;
import com.c2c.digital.c2ctravel.data.Journey;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class JourneyHistoryDetailsFragment extends Fragment {

    private TextView mTvTapInStation,mTvTapInTime, mTvTapOutStation, mTvTapOutTime,mTvFromSation, mTvToStation, mTvScheduledATime, mTvScheduledDTime,mTvActualATime, mTvActualDTime,mTvMinutesDelayed,mTvAutomaticDelayRepayCredit, mTvBelowAlternativeTrains,mTvStartDateJourney;
    private ButtonCompound mBtnBackJourneHistory;
    private ConstraintLayout mClTextAlternativeTrain;
    /**
     * Journey parsed from the intent; it supplies fallback times and the credit amount when the
     * loaded journey lacks them.
     */
    private Journey mJourney;
    /**
     * -1 when the intent carries no "JourneyId" extra.
     */
    private int mJourneyId;
    private RecyclerView mRVAlternatiteTrain;
    private JourneyHistoryDetailsAdapter mJourneyHistoryDetailsAdapter;
    private JourneyHistoryViewModel journeyHistoryVM;
    private View mRootView;
    public JourneyHistoryDetailsFragment(){

    }

    public static JourneyHistoryDetailsFragment newInstance(){
        return new JourneyHistoryDetailsFragment();
    }

    /**
     * Builds a Joda pattern with an English ordinal suffix quoted as literal text. Example: day 22
     * gives d'nd' MMMM yyyy, printed as 22nd followed by the full month name and year. Days 11, 12
     * and 13 fall to the default and get 'th'.
     */
    private static String getPattern(int dayOfMonth){
        String pattern = "d";
        switch(dayOfMonth){
            case 1:
            case 21:
            case 31:
                pattern+= "'st'";
                break;
            case 2:
            case 22:
                pattern += "'nd'";
                break;
            case 3:
            case 23:
                pattern += "'rd'";
                break;
            default:
                pattern += "'th'";
                break;
        }
        pattern += " MMMM yyyy";
        return pattern;
    }
    /**
     * The anonymous TypeToken supplies the Journey type to the app's configured Gson instance.
     */
    public  Journey fromJson(String json) {
        return GsonConverter.getGsonBuilder().fromJson(json, new TypeToken<Journey>() {}.getType());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_journey_details_delayed,container,false);
        // The activity's intent must carry both extras; the next line reads the "journey" string
        // from the extras bundle.
        mJourneyId = getActivity().getIntent().getIntExtra("JourneyId", -1);
        mJourney = fromJson(getActivity().getIntent().getExtras().getString("journey"));
        // Views must be found before initViewModel, because its observers write straight into
        // them.
        initViewComponents();
        initViewModel();
        // The request is sent only after initViewModel has assigned the view model and registered
        // the observers that display its result.
        journeyHistoryVM.getAlternativePropose(mJourneyId);
        return mRootView;
    }

    /**
     * A null time leaves the view's current text unchanged rather than clearing it.
     */
    private void getTimeAsStringFromDateTime(TextView tv, DateTime time){
        if(time != null){
            tv.setText(Utils.getTimeAsStringFromDateTime(time));
            return;
        }
    }

    private void initViewComponents(){
        mTvTapInStation = mRootView.findViewById(R.id.tv_tap_in_station);
        mTvTapInTime = mRootView.findViewById(R.id.tv_tap_in_time);
        mTvTapOutStation = mRootView.findViewById(R.id.tv_tap_out_station);
        mTvTapOutTime = mRootView.findViewById(R.id.tv_tap_out_time);
        mClTextAlternativeTrain = mRootView.findViewById(R.id.cl_text_alttrain);
        mTvFromSation = mRootView.findViewById(R.id.tv_from_station);
        mTvToStation = mRootView.findViewById(R.id.tv_to_station);
        mTvScheduledDTime = mRootView.findViewById(R.id.tv_scheduled_d_time);
        mTvScheduledATime = mRootView.findViewById(R.id.tv_scheduled_a_time);
        mTvActualDTime = mRootView.findViewById(R.id.tv_actual_d_time);
        mTvActualATime = mRootView.findViewById(R.id.tv_actual_a_time_rv_j);
        mTvMinutesDelayed = mRootView.findViewById(R.id.tv_minutes_delayed);
        mTvAutomaticDelayRepayCredit = mRootView.findViewById(R.id.tv_automatic_delay_repay_credit);
        mTvStartDateJourney = mRootView.findViewById(R.id.tv_start_date_journey);

        // Kept hidden until the loaded journey turns out to have alternative trains.
        mTvBelowAlternativeTrains = mRootView.findViewById(R.id.cl_text_below_alt_trains);
        mTvBelowAlternativeTrains.setVisibility(View.GONE);


        mRVAlternatiteTrain = mRootView.findViewById(R.id.rv_alternative_train);

        mBtnBackJourneHistory = mRootView.findViewById(R.id.btn_back_journey_hstory);
        mBtnBackJourneHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back closes the whole hosting activity rather than popping this fragment.
                getActivity().finish();
            }
        });
    }

    private void initViewModel() {
        // Scoped to the activity, so the adapter and this fragment act on the same view model
        // instance.
        journeyHistoryVM = new ViewModelProvider(requireActivity()).get(JourneyHistoryViewModel.class);
        // renderData receives the journey loaded by getAlternativePropose.
        journeyHistoryVM.getmGetAlternativeProposeUiLiveData().observe(getViewLifecycleOwner(), new UiCallback<Journey>(getActivity()) {
            @Override
            public void renderData(Journey journey) {
                // Names are lower-cased and then capitalised per word; a missing name falls back
                // to a fixed default station.
                if(journey.getTapInStationDesc() != null)
                mTvTapInStation.setText(capitalizeAnnotation(journey.getTapInStationDesc().toLowerCase()));
                else mTvTapInStation.setText("LONDON FENCHURCH STREET");


                if(journey.getTapOutStationDesc() != null)
                mTvTapOutStation.setText(capitalizeAnnotation(journey.getTapOutStationDesc().toLowerCase()));
                else mTvTapOutStation.setText("LONDON FENCHURCH STREET");

                if(journey.getTapInStationDesc() != null)
                mTvFromSation.setText(capitalizeAnnotation(journey.getTapInStationDesc().toLowerCase()));
                else mTvFromSation.setText("LONDON FENCHURCH STREET");

                if(journey.getTapOutStationDesc() != null)
                mTvToStation.setText(capitalizeAnnotation(journey.getTapOutStationDesc().toLowerCase()));
                else mTvToStation.setText("LONDON FENCHURCH STREET");


                // If the journey does not have scheduled departure time, default to journey from list

                if(journey.getStartDate() != null){
                    // The start date is converted to London time before its day is taken, so the
                    // ordinal suffix matches the day that is displayed.
                    DateTime dateTime = journey.getStartDate().toDateTime(DateTimeZone.forID("Europe/London"));
                    String pattern = getPattern(dateTime.getDayOfMonth());
                    String date = DateTimeFormat.forPattern(pattern).print(dateTime);
                    mTvStartDateJourney.setText(date);
                }else{
                    mTvStartDateJourney.setText("-");
                }

                // A missing tap-in or tap-out time keeps whatever text the layout already holds.
                getTimeAsStringFromDateTime(mTvTapInTime ,journey.getTapInTime());
                getTimeAsStringFromDateTime(mTvTapOutTime, journey.getTapOutTime());

                // For each of the four times, the loaded journey wins, then the intent journey,
                // and if both are null the view is left as it was.
                if(journey.getScheduleDepTime() != null){
                    getTimeAsStringFromDateTime(mTvScheduledDTime, journey.getScheduleDepTime());
                }else{
                    if(mJourney.getScheduleDepTime() != null)
                        getTimeAsStringFromDateTime(mTvScheduledDTime, mJourney.getScheduleDepTime());
                }

                if(journey.getScheduleArrTime() != null){
                    getTimeAsStringFromDateTime(mTvScheduledATime, journey.getScheduleArrTime());
                }else{
                    if(mJourney.getScheduleArrTime() != null)
                    getTimeAsStringFromDateTime(mTvScheduledATime, mJourney.getScheduleArrTime());
                }

                if(journey.getActualArrTime() != null){
                    getTimeAsStringFromDateTime(mTvActualATime, journey.getActualArrTime());
                }else{
                    if(mJourney.getActualArrTime() != null)
                    getTimeAsStringFromDateTime(mTvActualATime, mJourney.getActualArrTime());
                }
                if(journey.getActualDepTime() != null){
                    getTimeAsStringFromDateTime(mTvActualDTime, journey.getActualDepTime());
                }else{
                    if(mJourney.getActualDepTime() != null)
                    getTimeAsStringFromDateTime(mTvActualDTime, mJourney.getActualDepTime());
                }
                // Delay comes from the journey's candidate trains, or "0" when absent, with "mins"
                // appended and no space.
                mTvMinutesDelayed.setText(getMinutesDelay(journey)+"mins");
                // A null amount becomes zero at scale 2, "0.00"; the text gets a pound sign and a
                // space in front.
                String adrAmt = (mJourney.getAdrAmount()!= null) ? mJourney.getAdrAmount().toString(): BigDecimal.ZERO.setScale(2).toString();
                mTvAutomaticDelayRepayCredit.setText("\u00A3 " + String.valueOf(adrAmt));
                // The adapter and layout manager are created only when alternatives exist;
                // otherwise the list stays without an adapter and the heading stays hidden.
                if(journey.getAltCandidateTrains()!= null && journey.getAltCandidateTrains().size() > 0){
                    mTvBelowAlternativeTrains.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(JourneyHistoryDetailsFragment.this.getContext());
                    mRVAlternatiteTrain.setLayoutManager(layoutManager);
                    mJourneyHistoryDetailsAdapter = new JourneyHistoryDetailsAdapter(JourneyHistoryDetailsFragment.this.getContext(),
                            journey.getAltCandidateTrains(), journey, journeyHistoryVM);
                    mRVAlternatiteTrain.setAdapter(mJourneyHistoryDetailsAdapter);
                }
            }

        });
        // Receives the result of a changeTrain call made from an adapter row; a null value is
        // ignored.
        journeyHistoryVM.getChangeTrain().observe(getViewLifecycleOwner(), new Observer<ChallengeTrain>() {
            @Override
            public void onChanged(final ChallengeTrain challengeTrain) {
                if(challengeTrain != null){
                    Log.d("ObserverFragment", "SUCCESS-HistoryDetailsChangeTrain");
                    AlertDialogFragment dialog = new AlertDialogFragment();
                    // The dialog's only button just dismisses it; the view updates below run at
                    // once, without waiting for confirmation.
                    dialog.setTitle(JourneyHistoryDetailsFragment.this.getString(R.string.warning)).
                            setMessage(JourneyHistoryDetailsFragment.this.getContext().getString(R.string.change_train_confirm)).setPositiveButtonCallback(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialog.show(JourneyHistoryDetailsFragment.this.requireActivity().getSupportFragmentManager(), ErrorManager.WARNING);
                    // Both station descriptions must be non-null here, since they are lower-cased
                    // without a check.
                    String tapInStation = challengeTrain.getTapInStationDesc().toLowerCase();
                    String tapOutStation = challengeTrain.getTapOutStationDesc().toLowerCase();


                    mTvTapInStation.setText(capitalizeAnnotation(tapInStation));
                    mTvTapOutStation.setText(capitalizeAnnotation(tapOutStation));
                    mTvTapOutTime.setText(challengeTrain.getTapOutTime());
                    mTvTapInTime.setText(challengeTrain.getTapInTime());
                    mTvScheduledDTime.setText(challengeTrain.getAllocScheduleDepTime());
                    mTvScheduledATime.setText(challengeTrain.getAllocScheduleArrTime());
                    mTvActualATime.setText(challengeTrain.getAllocActualArrTime());
                    mTvActualDTime.setText(challengeTrain.getAllocActualDepTime());
                    // The delay and credit are shown as bare values, without the "mins" suffix or
                    // pound sign used in renderData.
                    mTvMinutesDelayed.setText(String.valueOf(challengeTrain.getDelayMinutes()));
                    mTvAutomaticDelayRepayCredit.setText(String.valueOf(challengeTrain.getAdrAmount()));

                    // After a change the alternatives list and its heading are hidden, so no
                    // second change can be started from this view.
                    mRVAlternatiteTrain.setVisibility(View.GONE);
                    mClTextAlternativeTrain.setVisibility(View.GONE);
                }
            }
        });
    }



    /**
     * Reads the delay from the journey's candidate trains; "0" when there are none or they carry
     * no delay.
     */
    private String getMinutesDelay(Journey journey){
        String mins = "0";
        if(journey.getCandidateTrains() != null && journey.getCandidateTrains().getDelayMinutes() != null)
            mins = String.valueOf(journey.getCandidateTrains().getDelayMinutes());
        return mins;
    }

    /**
     * Upper-cases the first letter of each piece and rejoins the pieces with single spaces.
     * Example: "southend central" gives "Southend Central". Each piece must be non-empty, or
     * substring(0,1) throws; this happens with an empty input or two spaces in a row.
     */
    private String capitalizeAnnotation(String annotation){
        // With a limit of 3, anything after the second space stays in the third piece, so "a b c
        // d" becomes "A B C d".
        String[] words = annotation.split("\\ ", 3);
        StringBuilder ret = new StringBuilder();
        for (String word : words)
        {
            String first = word.substring(0,1);
            String afterFirst = word.substring(1);
            ret.append(first.toUpperCase()).append(afterFirst).append(" ");
        }
        return ret.toString().trim();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes only the proposal observers; the change-train observer is tied to the view
        // lifecycle owner and is removed with it.
        journeyHistoryVM.getmGetAlternativeProposeUiLiveData().removeObservers(getViewLifecycleOwner());
    }
}
