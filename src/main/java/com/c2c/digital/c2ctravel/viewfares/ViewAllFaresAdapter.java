/*
 * Binds the fare offers of one journey solution into RecyclerView rows and turns a tap on a row
 * into a booking step. Each row shows its offer's own name, price, group badge, service text and
 * fare icon. The change count and delay state come from the single Solution given at construction,
 * so they are the same on every row. A row tap stores the offer and solution as the outward or
 * return choice in the shared SolutionListViewModel, then either opens SolutionListActivity for
 * the return leg or asks the view model to create the travel.
 */
package com.c2c.digital.c2ctravel.viewfares;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.darwin3.TrainDelayM;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.journeydetails.JourneyDetailActivity;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListActivity;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListViewModel;

import java.util.List;

public class ViewAllFaresAdapter extends RecyclerView.Adapter<ViewAllFaresAdapter.ViewAllFaresViewHolder> {
    private Context mContext;
    private List<Offer> mAllFares;
    /**
     * The one solution that all offers belong to. Every bound row reads its changes, delay data
     * and xml id from it, so it must not be null while the list has items.
     */
    private Solution mCurrentSolution;
    /**
     * Chooses the tap behaviour in initOnClickListener: types 0 and 2 book straight away, type 1
     * depends on mIsInbound, and any other value makes a row tap do nothing.
     */
    private int mJourneyType;
    private boolean mIsInbound;
    private boolean mIsRoundtrip;
    private TextView mChangesTv;
    private ImageButton mDangerIcon;
    private ConstraintLayout mClChanges;
    /**
     * Shared view model that receives the chosen outward or return solution and offer, and runs
     * createTravel.
     */
    private SolutionListViewModel mViewAllFaresViewModel;

    public ViewAllFaresAdapter(
            Context context,
            List<Offer> allfaresList,
            int journeyType,
            boolean isInbound,
            boolean isRoundtrip,
            SolutionListViewModel viewAllFaresViewModel,
            Solution currentSolution) {
        this.mContext = context;
        this.mAllFares = allfaresList;
        this.mJourneyType = journeyType;
        this.mIsInbound = isInbound;
        this.mIsRoundtrip = isRoundtrip;
        this.mViewAllFaresViewModel = viewAllFaresViewModel;
        this.mCurrentSolution = currentSolution;
    }

    @NonNull
    @Override
    public ViewAllFaresViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fares_list_item_rw, parent, false);
        return new ViewAllFaresViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewAllFaresViewHolder holder, final int position) {
        final Offer currentOffer = mAllFares.get(position);
        holder.mOfferName.setText(currentOffer.getName());
        setGroupType(holder, currentOffer);
        // getPrice must not be null. The text is the currency string followed by the price's
        // toString, so a price printing as 12.50 is shown as that prefix plus "12.50".
        String convertOfferPrice = currentOffer.getPrice().toString();
        holder.mOfferPrice.setText(mContext.getString(R.string.currency).concat(convertOfferPrice));
        // Either service text is shown only when both are present; otherwise both are cleared, so
        // a recycled row does not keep the text of an earlier offer.
        if (currentOffer.getNameService() != null && currentOffer.getDescriptionService() != null) {
            holder.mOfferTitleDescription.setText(currentOffer.getNameService());
            holder.mOfferDescription.setText(currentOffer.getDescriptionService());
        } else {
            holder.mOfferTitleDescription.setText("");
            holder.mOfferDescription.setText("");
        }

        setTflRoundel(holder, currentOffer);
        // Changes and delay state are taken from mCurrentSolution, not from the offer.
        changesNumber(holder, mCurrentSolution);
        initOnClickListener(holder, position);
        checkForDelaysDisruptions(holder, mCurrentSolution);
    }

    /**
     * Picks the change label. A count of 0 gives the direct string and 1 the single-change string.
     * Above 1 it gives the count followed by the more_changes string, so 3 becomes "3 " plus that
     * string. A negative count matches no branch and leaves the earlier text in place.
     */
    @SuppressLint("SetTextI18n")
    private void changesNumber(@NonNull ViewAllFaresViewHolder holder, Solution mCurrentSolution) {
        int changesNumber = mCurrentSolution.getChanges();
        if (changesNumber == 0) {
            holder.mChangesTv.setText(R.string.direct);
        }

        if (changesNumber == 1) {
            holder.mChangesTv.setText(R.string.one_change);
        }

        if (changesNumber > 1) {
            holder.mChangesTv.setText(changesNumber + " " + mContext.getString(R.string.more_changes));
        }
    }

    /**
     * Sets the disruption icon from the solution's delay data, where a delay above 60 takes
     * precedence over disruptions. With a delay of 90 the icon gets the yellow tint and the filled
     * warning drawable. With a delay of 30 and a non-empty disruption list, it is made visible and
     * tinted cherry red. With neither it is hidden. When the solution has no delay data, the icon
     * is not touched.
     */
    private void checkForDelaysDisruptions(@NonNull ViewAllFaresViewHolder holder, Solution currentSolution) {
        TrainDelayM trainDelayM = currentSolution.getTrainDelay();
        if (trainDelayM != null) {
            if ((trainDelayM.getDisruptions() != null && !trainDelayM.getDisruptions().isEmpty())
                    || trainDelayM.getDelay() > 60) {

                if (trainDelayM.getDelay() > 60) {
                    holder.mDangerIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.colorYellowAlert));
                } else {
                    holder.mDangerIcon.setVisibility(View.VISIBLE);
                    holder.mDangerIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.cherry_red));
                }

                if (trainDelayM.getDelay() > 60) {
                    holder.mDangerIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_warning_filled_24dp));
                }
            } else {
                holder.mDangerIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the tapped offer and solution as the return-leg choice.
     */
    private void selectInbound(Offer currentOffer, Solution currentSolution) {
        mViewAllFaresViewModel.setSelectedReturnSolution(currentSolution);
        mViewAllFaresViewModel.setSelectedReturnOffer(currentOffer);
    }

    /**
     * Stores them as the outward choice, with the offer going through
     * setSelectedOutwardOfferAndPage.
     */
    private void selectOutward(Offer currentOffer, Solution currentSolution) {
        mViewAllFaresViewModel.setSelectedOutwardSolution(currentSolution);
        mViewAllFaresViewModel.setSelectedOutwardOfferAndPage(currentOffer);
    }

    /**
     * The badge is only shown when the group equals the name_first string. Otherwise the badge
     * is hidden.
     */
    private void setGroupType(ViewAllFaresViewHolder holder, Offer currentOffer) {
        String extraOfferName = mContext.getString(R.string.name_first);
        String groupType = currentOffer.getGroup();
        // getGroup must not return null here, since equals is called on its result.
        if (groupType.equals(extraOfferName)) {
            holder.mOfferType.setText(groupType);
            holder.mOfferType.setVisibility(View.VISIBLE);
        } else {
            holder.mOfferType.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the fare icon area. A non-empty fare icon code shows the image and links it to
     * TflRoundelInfoActivity, passing the code as the fareIcon extra. The codes TTI, TC and TTNI
     * also set a matching image and label; any other code keeps the image and label the view
     * already had. Without a code, a cross-London offer gets the TfL icon on a white background
     * and links to TflRoundelInfoOldActivity; otherwise the image is hidden.
     */
    private void setTflRoundel(@NonNull ViewAllFaresViewHolder holder, Offer currentOffer) {

        if (currentOffer.getFareIcon() != null && !currentOffer.getFareIcon().isEmpty()) {
            holder.mTflRoundelImage.setVisibility(View.VISIBLE);
            if (currentOffer.getFareIcon().equals("TTI")) {
                holder.mTflRoundelImage.setImageResource(R.mipmap.app_roundel);
                holder.mTflRoundelText.setVisibility(View.VISIBLE);
                holder.mTflRoundelText.setText(R.string.tube_travel_included);
            }
            if (currentOffer.getFareIcon().equals("TC")) {
                holder.mTflRoundelImage.setImageResource(R.mipmap.app_travelcard);
                holder.mTflRoundelText.setVisibility(View.VISIBLE);
                holder.mTflRoundelText.setText(R.string.travelcard_included);
            }
            if (currentOffer.getFareIcon().equals("TTNI")) {
                holder.mTflRoundelImage.setImageResource(R.mipmap.app_no_roundel);
                holder.mTflRoundelText.setVisibility(View.VISIBLE);
                holder.mTflRoundelText.setText(R.string.tube_travel_not_included);
            }
            holder.mTflRoundelImage.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TflRoundelInfoActivity.class);
                intent.putExtra("fareIcon", currentOffer.getFareIcon());
                mContext.startActivity(intent);
            });
        } else if (currentOffer.isCrossLondon()) {
            holder.mTflRoundelImage.setVisibility(View.VISIBLE);
            holder.mTflRoundelImage.setImageResource(R.drawable.ic_icon_tfl);
            holder.mTflRoundelImage.setBackground(mContext.getDrawable(R.drawable.white_background));
            holder.mTflRoundelText.setVisibility(View.VISIBLE);
            holder.mTflRoundelText.setText(R.string.transport_london);
            holder.mTflRoundelImage.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TflRoundelInfoOldActivity.class);
                mContext.startActivity(intent);
            });
        } else {
            holder.mTflRoundelImage.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the solution list for the inbound leg. isSingle is the inverse of mIsRoundtrip, and
     * journeyType is passed through unchanged.
     */
    private void startSolutionListActivity() {
        Intent intent = new Intent(mContext, SolutionListActivity.class);
        intent.putExtra("inbound", true);
        intent.putExtra("isSingle", !mIsRoundtrip);
        intent.putExtra("journeyType", mJourneyType);
        mContext.startActivity(intent);
    }

    /**
     * Final step after a selection: hands over to the view model's createTravel.
     */
    public void continueBookingProcess() {
        mViewAllFaresViewModel.createTravel();
    }

    @Override
    public int getItemCount() {
        return mAllFares.size();
    }

    public void initOnClickListener(ViewAllFaresViewHolder holder, final int position) {
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The offer is read again from mAllFares at tap time, using the position captured
                // when the row was bound.
                Offer currentOffer = mAllFares.get(position);
                if (mJourneyType == 0) {
                    selectOutward(currentOffer, mCurrentSolution);
                    continueBookingProcess();
                }

                if (mJourneyType == 1) {
                    // For journey type 1, the outward leg always stores the outward choice and
                    // opens the inbound solution list. The inbound leg always stores the return
                    // choice and books. The paired branches do the same thing, so the offer's
                    // round-trip flag does not change the outcome.
                    boolean isRoundTrip = mAllFares.get(position).isRoundTrip();
                    if (!mIsInbound && !isRoundTrip) {
                        selectOutward(currentOffer, mCurrentSolution);
                        startSolutionListActivity();
                    }

                    if (!mIsInbound && isRoundTrip) {
                        selectOutward(currentOffer, mCurrentSolution);
                        startSolutionListActivity();
                    }

                    if (mIsInbound && isRoundTrip) {
                        selectInbound(currentOffer, mCurrentSolution);
                        continueBookingProcess();
                    }

                    if (mIsInbound && !isRoundTrip) {
                        selectInbound(currentOffer, mCurrentSolution);
                        continueBookingProcess();
                    }
                }

                if (mJourneyType == 2) {
                    selectOutward(currentOffer, mCurrentSolution);
                    continueBookingProcess();
                }
            }
        });

        // The journey-details area opens JourneyDetailActivity with the solution's xml id. Only
        // the inbound leg also passes the whole solution, serialised as Gson JSON under mSolution.
        holder.mClChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String solutionId = mCurrentSolution.getXmlId();
                Intent intent = new Intent(mContext, JourneyDetailActivity.class);
                intent.putExtra("journeyXmlId", solutionId);
                if (mIsInbound) {
                    intent.putExtra("outwardInbound", "inbound");
                    intent.putExtra("mSolution", GsonConverter.getGsonBuilder().toJson(mCurrentSolution));
                } else {
                    intent.putExtra("outwardInbound", "outward");
                }
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Holds the views of one fares_list_item_rw row, looked up once when the holder is created.
     */
    public static class ViewAllFaresViewHolder extends RecyclerView.ViewHolder {

        private View mView;
        private TextView mOfferName;
        private TextView mOfferDescription;
        private TextView mOfferPrice;
        private TextView mOfferType;
        private TextView mOfferTitleDescription;
        private TextView mOfferArriveDeparture;
        public LinearLayout mTflRoundelLinearLayout;
        private ImageView mTflRoundelImage;
        private TextView mTflRoundelText;
        private TextView mChangesTv;
        private ImageButton mDangerIcon;
        private ConstraintLayout mClChanges;


        public ViewAllFaresViewHolder(@NonNull View itemView) {
            super(itemView);
            mView = itemView;
            mView.findViewById(R.id.fares_item);
            mOfferName = mView.findViewById(R.id.tv_offer_name);
            mOfferDescription = mView.findViewById(R.id.tv_offer_description);
            mOfferTitleDescription = mView.findViewById(R.id.tv_offer_description_title);
            mOfferPrice = mView.findViewById(R.id.tv_offer_price);
            mOfferType = mView.findViewById(R.id.tv_offer_type);
            mTflRoundelLinearLayout = mView.findViewById(R.id.tfl_roundel_linear_layout);
            mTflRoundelImage = mView.findViewById(R.id.tfl_roundel_img);
            mTflRoundelText = mView.findViewById(R.id.tfl_roundel_text);
            mClChanges = mView.findViewById(R.id.journey_detail_layout);
            mDangerIcon = mView.findViewById(R.id.disruption_details_img);
            mChangesTv = mView.findViewById(R.id.changes);
        }
    }
}
