/*
 * Binds each journey Solution from a train search to a card in a RecyclerView, for either the
 * outward or the inbound leg and for single or return tickets. onBindViewHolder runs a fixed chain
 * of steps: click listeners first, then times, price and offer, changes, the cheapest badge,
 * earlier and later paging buttons, overtaken and smartcard flags, the disruption icon and finally
 * saleability, whose disabling overrides what the earlier steps showed. Tapping a row either
 * stores the chosen solution and offer in SolutionListViewModel and creates the travel, or, for an
 * outward return search, stores the outward choice and opens a second SolutionListActivity for the
 * inbound leg. Inbound binding reads the outward solution and offer already held by the view
 * model, and paging reads page counters from the search results held by C2CTravel.
 */
package com.c2c.digital.c2ctravel.solutionslist.tickets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.Exceptions.AppGenericException;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.DeliveryType;
import com.c2c.digital.c2ctravel.data.DetailService;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Segment;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.darwin3.TrainDelayM;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.journeydetails.JourneyDetailActivity;
import com.c2c.digital.c2ctravel.ui.BusReplacementSolutionListCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.ui.SolutionTimeInformationCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.viewfares.TflRoundelInfoActivity;
import com.c2c.digital.c2ctravel.viewfares.TflRoundelInfoOldActivity;
import com.c2c.digital.c2ctravel.viewfares.ViewAllFaresActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Adapter implementation used to feed data to Recycler view in {@link SolutionListActivity}
 */

public class SolutionListRVAdapter extends RecyclerView.Adapter<SolutionListRVAdapter.TrainListViewHolder> {

    /**
     * Chooses how setPrice draws the price area: OUTBOUND shows price and ticket name, INBOUND
     * hides the price block, and DISABLED greys the row as not saleable.
     */
    public enum RenderingState {
        INBOUND,
        OUTBOUND,
        DISABLED

    }

    private static final String LOG_TAG = SolutionListRVAdapter.class.getSimpleName();
    /**
     * Activity used for strings, colours, starting activities and showing dialogs through its
     * support fragment manager.
     */
    private FragmentActivity mContext;
    /**
     * True for single tickets, which selects getBestOffer and getCheapest; false selects the
     * return variants getBestOfferReturn and getCheapestReturn.
     */
    private boolean mIsSingle;
    /**
     * True when this list shows the inbound leg; it routes selection to the return setters of the
     * view model and turns on the arrival and offer compatibility checks during binding.
     */
    private boolean mIsInbound;

    /**
     * Rows to show; the constructor stores the caller's list reference, or an empty list for null,
     * so it is never null inside the adapter.
     */
    private List<Solution> mSolution;
    /**
     * Value of Solution.getSaleability that marks a row as saleable; any other non-null value
     * disables the row in getSaleability.
     */
    private static final String SALEABLE_TICKET = "1";
    /**
     * Journey type code passed on to the fares screen; on an outward list, values 0 and 2 send a
     * row tap straight to booking instead of to the inbound list.
     */
    private int mJourneyType;
    /**
     * Holds the selected outward and return solutions and offers, creates the travel and loads
     * earlier or later pages.
     */
    private SolutionListViewModel mSolutionListViewModel;

    /**
     * Method inflate the xml for the recycling layout item used by recycler view
     *
     * @param parent List view parent container
     * @param i      View type
     * @return View holder
     */
    @Override
    @NonNull
    public TrainListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        int listItem = R.layout.solution_list_item;

        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the layout params of the item root are resolved against it.
        final View view = inflater.inflate(listItem, parent, false);
        return new TrainListViewHolder(view);
    }

    /**
     * Method populates the rendering items in the View Holder object
     *
     * @param holder  View Holder
     * @param listPos Integer used to identify the position of the item in the list
     */
    @Override
    public void onBindViewHolder(@NonNull TrainListViewHolder holder, int listPos) {
        // Listeners are set before the rendering steps because setting a click listener makes a
        // view clickable again; setSolutionUnclickable, reached later from getSaleability or
        // setPrice, then turns clickability off for disabled rows.
        initOnClickListeners(holder, listPos);

        // The compound needs its solution before drawGenericSolution draws the times.
        holder.solutionTimeInformationCompound.setSolution(mSolution.get(listPos));
        holder.solutionTimeInformationCompound.drawGenericSolution();
        initBestOffer(holder, listPos);
        changesNumber(holder, listPos);
        initCheapest(holder, listPos);
        initPaginationControls(holder, listPos);
        getOvertakenAndSmartcard(holder, listPos);
        checkForDelaysDisruptions(holder, listPos);
        // Saleability runs last so its disabled messages and greying override the price, roundel,
        // changes and detail views shown by the earlier steps, including the disruption icon tint.
        getSaleability(holder, listPos);
    }

    /**
     * Class which defines the View holder used by the Recycler view
     */
    public static class TrainListViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout solutionListItemLayout;
        ConstraintLayout journeyDetailLayout;
        ImageButton journeyDetailDangerIcon;
        TextView cheapestText;
        TextView smartCardTxt;
        ImageView smartCardImg;
        ImageButtonCompound laterTrains;
        ConstraintLayout laterTraisLayout;
        ConstraintLayout earlierTrainsLayout;
        ImageButtonCompound earlierTrains;
        TextView trainChangesTxt;
        TextView offerPrice;
        TextView offerName;
        ImageButton offerNameChevron;
        ConstraintLayout busContainer;
        ConstraintLayout overtakenLayout;
        TextView overtakenTxt;
        ImageView overtakenImg;
        ImageButtonCompound faresCompound;
        ConstraintLayout faresLayout;
        BusReplacementSolutionListCompound busReplacementSolutionListCompound;
        TextView selectJourneyType;
        TextView saleability;
        ImageView tflRoundelImageView;
        ConstraintLayout priceContainer;
        CardView cardViewContainer;
        SolutionTimeInformationCompound solutionTimeInformationCompound;

        /**
         * Looks up each child view once per inflated item so every bind reuses the references; the
         * fares label style is set here because it is the same for every row.
         */
        TrainListViewHolder(View itemView) {
            super(itemView);
            solutionListItemLayout = itemView.findViewById(R.id.solution_list_layout);
            journeyDetailLayout = itemView.findViewById(R.id.journey_detail_layout);
            journeyDetailDangerIcon = itemView.findViewById(R.id.disruption_details_img);
            cheapestText = itemView.findViewById(R.id.cheapest2);
            smartCardTxt = itemView.findViewById(R.id.smartcard_text);
            smartCardImg = itemView.findViewById(R.id.smartcard_img);
            laterTrains = itemView.findViewById(R.id.later_trains);
            laterTraisLayout = itemView.findViewById(R.id.later_trains_layout);
            earlierTrainsLayout = itemView.findViewById(R.id.earlier_trains_layout);
            earlierTrains = itemView.findViewById(R.id.earlier_trains);
            trainChangesTxt = itemView.findViewById(R.id.changes);
            offerPrice = itemView.findViewById(R.id.price);
            offerName = itemView.findViewById(R.id.offer_name);
            offerNameChevron = itemView.findViewById(R.id.chevron);
            busReplacementSolutionListCompound = itemView.findViewById(R.id.bus_replacement_compound);
            overtakenLayout = itemView.findViewById(R.id.overtaken_and_smartcard);
            overtakenTxt = itemView.findViewById(R.id.overtaken_text);
            overtakenImg = itemView.findViewById(R.id.overtaken_train);
            faresCompound = itemView.findViewById(R.id.fares_compound);
            faresCompound.setTextStyle(R.style.FaresLabel);
            faresCompound.setBold(false);
            faresLayout = itemView.findViewById(R.id.view_all_fares_container);
            selectJourneyType = itemView.findViewById(R.id.select_journey_type);
            saleability = itemView.findViewById(R.id.saleability);
            priceContainer = itemView.findViewById(R.id.price_container);
            cardViewContainer = itemView.findViewById(R.id.cardview_container);
            solutionTimeInformationCompound = itemView.findViewById(R.id.time_and_offer_layout);
            tflRoundelImageView = itemView.findViewById(R.id.tfl_roundel_img);
            busContainer = itemView.findViewById(R.id.container_bus_replacement);

        }
    }

    /**
     * Adapter class used by the Solutions list View
     *
     * @param context               Activity context
     * @param solutionListViewModel View Model
     * @param solution              Solution list to be rendered
     * @param isSingle              Boolean which specify trip mode
     * @param jType                 Journey type
     * @param isInbound             Whether the list shows inbound solutions
     */
    public SolutionListRVAdapter(FragmentActivity context, SolutionListViewModel solutionListViewModel,
                                 List<Solution> solution, boolean isSingle, int jType, boolean isInbound) {
        this.mContext = context;

        // A null list becomes an empty list, so getItemCount returns 0 and the other methods can
        // index the list without a null check.
        if (solution != null) {
            this.mSolution = solution;
        } else {
            this.mSolution = new ArrayList<>();
        }
        this.mSolutionListViewModel = solutionListViewModel;
        this.mJourneyType = jType;

        this.mIsSingle = isSingle;
        this.mIsInbound = isInbound;
    }

    /**
     * Method called when a positional element of the list is clicked
     *
     * @param position Integer
     */
    public void continueBookingProcess(int position) {
        // Stores the row's solution and offer in the view model before asking it to create the
        // travel; the row's single or return best offer must be non-null because
        // setSelectedSolution logs its xml id.
        setSelectedSolution(position);
        mSolutionListViewModel.createTravel();
    }

    /**
     * Method returns a specific solution item from the retrieved response
     *
     * @param position Passed element position inside the list
     * @return Solution list item
     */
    public Solution getItemAtPosition(int position) {
        // A position outside 0 to getItemCount() - 1 throws IndexOutOfBoundsException, as List.get
        // does.
        return mSolution.get(position);
    }

    /**
     * Method returns solutions count
     *
     * @return Integer representing solution items size
     */
    @Override
    public int getItemCount() {
        return mSolution.size();
    }

    /**
     * Method used to initialize the controls used in a specific position in the real time list
     *
     * @param holder  Holder entity
     * @param listPos List position per Layout item
     */
    public void initOnClickListeners(@NonNull TrainListViewHolder holder, int listPos) {
        // Listeners capture the bound index, not the holder, so they act on the position from the
        // last bind; the list must be rebound after mSolution changes for taps to reach the right
        // solution.
        final int position = listPos;

        // The bus replacement banner opens the same journey detail screen as the detail link.
        holder.busContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startJourneyDetailActivityWithXmlId(position);
            }
        });

        holder.solutionListItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an outward list with a journey type other than 0 and 2 moves on to the
                // inbound list; the row needs a best return offer for return tickets or a best
                // offer for single tickets, otherwise a not-saleable warning is shown. Example:
                // mJourneyType 1, outward, return ticket with getBestOfferReturn set opens the
                // inbound list.
                if (mJourneyType != 0 && mJourneyType != 2 && !mIsInbound) {
                    if ((!mIsSingle && mSolution.get(position).getBestOfferReturn() != null)
                    ) {
                        startInboundSolutionListActivity(position);
                    } else if ((mIsSingle && mSolution.get(position).getBestOffer() != null)) {
                        startInboundSolutionListActivity(position);
                    } else {
                        // The warning only offers a close button that dismisses it; nothing is
                        // selected in the view model.
                        new AlertDialogFragment().setTitle(mContext.getString(R.string.alert_title_warning))
                                .setMessage(mContext.getString(R.string.not_saleable_alert))
                                .setIcon(R.drawable.ic_passenger_warning)
                                .setPositiveButtonCallback(R.string.alert_button_close, (dialog, which) -> dialog.dismiss())
                                .show(mContext.getSupportFragmentManager(), ErrorManager.WARNING);
                    }
                } else {
                    // Every other case books directly: a best offer is enough, and for journey
                    // type 2 or an inbound list a best return offer also qualifies. Example: an
                    // inbound return row with only getBestOfferReturn set fails the first test,
                    // passes the second and calls continueBookingProcess.
                    if ((mSolution.get(position).getBestOffer() != null)) {
                        continueBookingProcess(position);
                    } else if ((mJourneyType == 2 || mIsInbound) && mSolution.get(position).getBestOfferReturn() != null){
                        continueBookingProcess(position);
                    } else {
                        new AlertDialogFragment().setTitle(mContext.getString(R.string.alert_title_warning))
                                .setMessage(mContext.getString(R.string.not_saleable_alert))
                                .setIcon(R.drawable.ic_passenger_warning)
                                .setPositiveButtonCallback(R.string.alert_button_close, (dialog, which) -> dialog.dismiss())
                                .show(mContext.getSupportFragmentManager(), ErrorManager.WARNING);
                    }
                }
            }
        });

        // Tapping the journey detail area opens the detail screen for this row's solution.
        holder.journeyDetailLayout.setOnClickListener(v -> startJourneyDetailActivityWithXmlId(position));

        // The inbound leg of a return trip opens no fares screen, so a listener left on the
        // recycled fares view by an earlier bind is removed.
        if (mIsInbound && !mIsSingle ) {
            holder.faresLayout.setOnClickListener(null);
        } else {
            holder.faresLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The fares screen gets the row's xml id and the current trip flags;
                    // singleORreturn carries true for return tickets.
                    String codeXmlId = mSolution.get(position).getXmlId();
                    Intent detailIntent = new Intent(mContext, ViewAllFaresActivity.class);
                    detailIntent.putExtra("codeXmlId", codeXmlId);
                    detailIntent.putExtra("singleORreturn", !mIsSingle);
                    detailIntent.putExtra("isInbound", mIsInbound);
                    detailIntent.putExtra("journeyType", mJourneyType);
                    mContext.startActivity(detailIntent);
                }
            });
        }

        // These controls only do anything visible once initPaginationControls has shown them on
        // the first or last row; the earlier listener sits on its layout while the later one sits
        // on the button itself.
        holder.earlierTrainsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadEarlier();
            }
        });
        holder.laterTrains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadLater();
            }
        });
    }

    /**
     * Only delegates to the superclass; no per-RecyclerView setup is done.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Method which sets the associated solution into the view model depending whether it is Outbound
     *
     * @param position Solution position
     */
    public void setSelectedSolution(int position) {
        Solution solution = mSolution.get(position);

        // Single tickets take the best single offer and return tickets the best return offer; the
        // offer must be non-null because its xml id is read for the log line.
        Offer offer;
        if (mIsSingle) {
            offer = mSolution.get(position).getBestOffer();
            Timber.d("Selected Single Offer " + offer.getXmlId() + " at position:" + position);
        } else {
            offer = mSolution.get(position).getBestOfferReturn();
            Timber.d("Selected Return Offer " + offer.getXmlId() + " at position:" + position);

        }

        if (mIsInbound) {
            Timber.d("Selected Return Solution %s", solution);
            Timber.d("Selected Return Offer %s", offer);
            mSolutionListViewModel.setSelectedReturnSolution(solution);
            // For inbound rows, an offer stored on the solution by
            // checkReturnOfferAvailableFromSelected during binding takes precedence over the best
            // offer.
            if(mSolution.get(position).getOffer() != null){
                mSolutionListViewModel.setSelectedReturnOffer(mSolution.get(position).getOffer());
            } else {
                mSolutionListViewModel.setSelectedReturnOffer(offer);
            }
        } else {
            Timber.d("Selected Solution %s", solution);
            Timber.d("Selected Offer %s", offer);
            // The outward solution and offer stored here are what inbound binding later reads
            // through getSelectedOutwardSolution and getSelectedOutwardOffer.
            mSolutionListViewModel.setSelectedOutwardSolution(solution);
            mSolutionListViewModel.setSelectedOutwardOfferAndPage(offer);

        }
    }

    /**
     * Launch activity method responsible to render the inbound solution list item for trips containing two journeys
     *
     * @param position Selected solution position
     */
    public void startInboundSolutionListActivity(int position) {
        // The outward choice is saved first so the view model holds the solution and offer that
        // inbound binding compares against.
        setSelectedSolution(position);
        //Create Intent
        Intent intent = new Intent(mContext, SolutionListActivity.class);
        // The extras carry the inbound flag and the unchanged ticket mode to the new list.
        intent.putExtra("inbound", true);
        intent.putExtra("isSingle", mIsSingle);
        mContext.startActivity(intent);
    }

    /**
     * Opens the journey detail screen for one row by its xml id; inbound rows also pass the whole
     * solution serialised to JSON with the app's Gson setup, and outwardInbound names the leg.
     */
    public void startJourneyDetailActivityWithXmlId(int position) {
        Solution solution = mSolution.get(position);
        String xmlId = solution.getXmlId();

        Intent journeyDetailIntent = new Intent(mContext, JourneyDetailActivity.class);
        journeyDetailIntent.putExtra("journeyXmlId", xmlId);

        if (mIsInbound) {
            journeyDetailIntent.putExtra("outwardInbound", "inbound");
            journeyDetailIntent.putExtra("mSolution", GsonConverter.getGsonBuilder().toJson(solution));
        } else {
            journeyDetailIntent.putExtra("outwardInbound", "outward");
        }
        journeyDetailIntent.putExtra("isSingle", mIsSingle);

        mContext.startActivity(journeyDetailIntent);
    }

    @SuppressLint("SetTextI18n")
    private void changesNumber(@NonNull TrainListViewHolder holder, int position) {
        // Zero shows the direct label, one the single change label, and more prefixes the count,
        // e.g. 3 gives "3 " followed by the more_changes text; a negative count leaves the text
        // from the previous bind.
        int changeNo = mSolution.get(position).getChanges();

        if (changeNo == 0) {
            holder.trainChangesTxt.setText(R.string.direct);
        }
        if (changeNo == 1) {
            holder.trainChangesTxt.setText(R.string.one_change);
        }
        if (changeNo > 1) {
            holder.trainChangesTxt.setText(changeNo + " " + mContext.getString(R.string.more_changes));
        }
    }

    /**
     * Earlier trains exist when the selected page of the current leg is after its first page, e.g.
     * selected outward page 2 with first page 1 gives true; the outward branch gives false when no
     * search results are held.
     */
    private boolean checkEarlierTrains() {
        if (mIsInbound) {
            if (C2CTravel.getSearchResults().getSelectedReturnPage() > C2CTravel.getSearchResults().getFirstReturnPage()) {
                return true;
            }
        } else if ((C2CTravel.getSearchResults() != null) && (C2CTravel.getSearchResults().getSelectedOutwardPage() > C2CTravel.getSearchResults().getFirstPage())) {

            return true;
        }

        return false;
    }

    private void checkForBusReplacement(Solution solution, TrainListViewHolder holder) {
        // Scans the details of every sub-segment that has a transport mean for a service
        // description containing "bus replacement", ignoring case.
        for (Segment segment : solution.getSegments()) {

            for (Segment travel : segment.getSubSegments()) {
                if (travel.getTransportMean() != null) {
                    List<DetailService> detailServices = travel.getDetailServicelist();

                    for (DetailService detailService : detailServices) {
                        String st = detailService.getServicedesc().toLowerCase();
                        if (st.contains("bus replacement")) {
                            setBusReplacement(holder);
                            // break ends only the service loop; later sub-segments are still
                            // scanned and may call setBusReplacement again with the same settings.
                            break;
                        }
                    }
                }
            }
        }
    }

    private void checkForDelaysDisruptions(TrainListViewHolder holder, int position) {

        TrainDelayM trainDelayM = mSolution.get(position).getTrainDelay();

        if (trainDelayM != null) {
            // In this case the icon keeps its earlier state, so a recycled holder shows its
            // previous visibility and tint.
            if (((trainDelayM.getDisruptions() == null || trainDelayM.getDisruptions().isEmpty())
                    && trainDelayM.getDelay() > 60)) {
                // Delay without disruptions: the icon is left as it is
            } else if (trainDelayM.getDisruptions() == null || trainDelayM.getDisruptions().isEmpty()) {
                // No disruptions and a delay of at most 60 hide the icon.
                holder.journeyDetailDangerIcon.setVisibility(View.GONE);
            } else {
                // At least one disruption shows the red filled warning icon, whatever the delay.
                holder.journeyDetailDangerIcon.setVisibility(View.VISIBLE);
                holder.journeyDetailDangerIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.cherry_red));
                holder.journeyDetailDangerIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_warning_filled_24dp));
            }
        } else {
            // A row without delay data hides the icon.
            holder.journeyDetailDangerIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Later trains exist when the selected page is before the last page of the current leg, e.g.
     * selected return page 3 with last return page 3 gives false.
     */
    private boolean checkLaterTrains() {
        if (mIsInbound) {
            if (C2CTravel.getSearchResults().getSelectedReturnPage() < C2CTravel.getSearchResults().getLastReturnPage()) {
                return true;
            }
        } else {
            if (C2CTravel.getSearchResults().getSelectedOutwardPage() < C2CTravel.getSearchResults().getLastPage()) {
                return true;
            }
        }
        return false;
    }

    private void checkReturnOfferAvailableFromSelected(@NonNull TrainListViewHolder holder, Offer selectedOutwardOffer, Solution solution) {
        // Looks through every offer of every service of the inbound solution for one with the same
        // code and route as the selected outward offer; the last match wins. Example: two offers
        // matching on code and route keep the second.
        Offer compatibleReturnOffer = null;

        for (SolutionService service : solution.getServices()) {
            for (Offer o : service.getOffers()) {
                if (selectedOutwardOffer.getCode().equals(o.getCode()) && selectedOutwardOffer.getRoute().equals(o.getRoute())) {
                    compatibleReturnOffer = o;

                }
            }
        }
        // Without a match the message goes straight into the saleability view and
        // setSolutionUnclickable makes it visible; with a match the offer is stored on the
        // solution for setSelectedSolution to use when this row is chosen.
        if (compatibleReturnOffer == null) {
            holder.saleability.setText(mContext.getString(R.string.journey_not_available_basedon_offer));
            setSolutionUnclickable(holder);
        } else {
            solution.setOffer(compatibleReturnOffer);
        }
    }


    private void getOvertakenAndSmartcard(@NonNull TrainListViewHolder holder, int position) {

        boolean overtaken = mSolution.get(position).getOvertaken();

        List<DeliveryType> deliveryAvailable = null;
        // Delivery options come from the best single offer when present, otherwise from the best
        // return offer, because the second assignment overwrites the first.
        if ((mSolution.get(position).getBestOfferReturn() != null) && (!mSolution.isEmpty())) {
            deliveryAvailable = mSolution.get(position).getBestOfferReturn().getDeliveryAvailable();
        }
        if ((mSolution.get(position).getBestOffer() != null) && (!mSolution.isEmpty())) {
            deliveryAvailable = mSolution.get(position).getBestOffer().getDeliveryAvailable();
        }

        //Hide everything
        holder.overtakenLayout.setVisibility(View.GONE);
        holder.overtakenTxt.setVisibility(View.GONE);
        holder.overtakenImg.setVisibility(View.GONE);
        holder.smartCardImg.setVisibility(View.GONE);
        holder.smartCardTxt.setVisibility(View.GONE);

        // Enabled things available
        if ((overtaken) || ((deliveryAvailable != null) && (!deliveryAvailable.isEmpty()))) {
            // The shared container appears if either flag applies; only the overtaken text is
            // shown, as this method never makes the overtaken image visible.
            holder.overtakenLayout.setVisibility(View.VISIBLE);
            if ((overtaken)) {
                holder.overtakenTxt.setVisibility(View.VISIBLE);

            }
            if ((deliveryAvailable != null) && (!deliveryAvailable.isEmpty())) {
                holder.smartCardImg.setVisibility(View.VISIBLE);
                holder.smartCardTxt.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getSaleability(@NonNull TrainListViewHolder holder, int position) {

        // Builds the disabled state in stages; each setDisabledMessage replaces the earlier text,
        // so the last applicable message is the one shown.
        List<String> message = mSolution.get(position).getMessages();
        String saleability = mSolution.get(position).getSaleability();
        // A row with no offers in any service is marked not saleable first; the checks below can
        // still replace the message.
        if (!isSalableAfterFilter(position)) {
            setDisabledMessage(holder, mContext.getString(R.string.not_saleable_alert));
            setSolutionUnclickable(holder);
        }
        // For a saleability other than "1", messages are joined with no separator and the text is
        // rewritten on each pass, e.g. ["A", "B"] ends as "AB"; a cancelled train replaces it with
        // a fixed text on each pass.
        if (saleability != null && !saleability.equals(SALEABLE_TICKET)) {
            StringBuilder messages = new StringBuilder();
            for (String mess : message) {
                messages.append(mess);
                setDisabledMessage(holder, messages.toString());
                if (mSolution.get(position).getTrainDelay() != null && mSolution.get(position).getTrainDelay().isCancelled()) {
                    setDisabledMessage(holder, "Train cancelled");
                }
            }

            holder.trainChangesTxt.setVisibility(View.GONE);
            holder.journeyDetailLayout.setVisibility(View.GONE);
            setSolutionUnclickable(holder);
        }

        // Bus replacement styling applies whether or not the row was disabled above.
        checkForBusReplacement(mSolution.get(position), holder);

        if (mIsInbound) {
            // an inbound journey departing before the selected outward arrival is not available
            if (isDepartureBeforeSelectedArrival(mSolution.get(position))) {
                setDisabledMessage(holder, mContext.getString(R.string.journey_not_available_basedon_arrival));
                setSolutionUnclickable(holder);
                // Returning here skips the return offer check and the cancellation check, so the
                // arrival message is the one shown.
                return;
            }

            // For return tickets the inbound row must offer the same fare, by code and route, as
            // the chosen outward offer; the selected outward offer must be non-null.
            if (!mIsSingle) {
                Offer selectedOutwardOffer = mSolutionListViewModel.getSelectedOutwardOffer();
                checkReturnOfferAvailableFromSelected(holder,
                        selectedOutwardOffer,
                        mSolution.get(position));
            }

        }
        // Cancellation is checked last so its message and the cancelled time styling override all
        // earlier states.
        if (mSolution.get(position).getTrainDelay() != null && mSolution.get(position).getTrainDelay().isCancelled()) {
            setDisabledMessage(holder, mContext.getString(R.string.train_cancelled));
            setSolutionUnclickable(holder);
            holder.solutionTimeInformationCompound.setDisabledForCancelled();
        }

    }

    /**
     * Picks the best single or return offer by ticket mode and hands its price and name to
     * setPrice; a missing offer renders the row as disabled with a zero price and an empty name.
     */
    private void initBestOffer(@NonNull TrainListViewHolder holder, int position) {

        Offer bestOffer = mSolution.get(position).getBestOffer();
        Offer bestOfferReturn = mSolution.get(position).getBestOfferReturn();
        BigDecimal price = BigDecimal.ZERO;
        String ticketName = "";

        if (mIsSingle) {
            if (bestOffer != null) {
                price = bestOffer.getPrice();
                ticketName = bestOffer.getName();
                setTflRoundel(holder, bestOffer);
                setPrice(RenderingState.OUTBOUND, holder, price, ticketName);
            } else {
                setPrice(RenderingState.DISABLED, holder, price, ticketName);
            }
        } else {
            if (bestOfferReturn != null) {
                price = bestOfferReturn.getPrice();
                ticketName = bestOfferReturn.getName();
                // Inbound rows of a return hide the price through renderInbound but still show the
                // fare icon of the return offer.
                if (mIsInbound) {
                    setPrice(RenderingState.INBOUND, holder, price, ticketName);
                    setTflRoundel(holder, bestOfferReturn);
                } else {
                    setTflRoundel(holder, bestOfferReturn);
                    setPrice(RenderingState.OUTBOUND, holder, price, ticketName);
                }
            } else {
                // A missing return offer also hides the fares compound, which a single ticket
                // without an offer keeps.
                setPrice(RenderingState.DISABLED, holder, price, ticketName);
                holder.faresCompound.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Cheapest rows show the badge and raise the card to elevation 24; others hide it and use 8,
     * so a recycled holder never keeps a badge from its previous row.
     */
    private void initCheapest(@NonNull TrainListViewHolder holder, int position) {
        if (mIsSingle) {
            if (mSolution.get(position).getCheapest()) {
                holder.cheapestText.setText(R.string.cheapest);
                holder.cheapestText.setVisibility(View.VISIBLE);
                holder.cardViewContainer.setCardElevation(24.0f);
            } else {
                holder.cheapestText.setVisibility(View.GONE);
                holder.cardViewContainer.setCardElevation(8.0f);
            }
        } else {
            if (mSolution.get(position).getCheapestReturn()) {
                holder.cheapestText.setText(R.string.cheapest);
                holder.cheapestText.setVisibility(View.VISIBLE);
                holder.cardViewContainer.setCardElevation(24.0f);
            } else {
                holder.cheapestText.setVisibility(View.GONE);
                holder.cardViewContainer.setCardElevation(8.0f);
            }
        }
    }

    /**
     * The earlier button can only show on row 0 and the later button only on the last row; a
     * one-row list can show both.
     */
    private void initPaginationControls(@NonNull TrainListViewHolder holder, int position) {

        // initialize earlierTains button and shows it if required
        if (position == 0 && checkEarlierTrains()) {
            holder.earlierTrainsLayout.setVisibility(View.VISIBLE);
            holder.earlierTrains.setVisibility(View.VISIBLE);
            holder.earlierTrains.setBold(false);
        } else {
            holder.earlierTrainsLayout.setVisibility(View.GONE);
            holder.earlierTrains.setVisibility(View.GONE);
        }

        // initialize laterTrains button and shows it if required
        if (position == getItemCount() - 1 && checkLaterTrains()) {
            holder.laterTrains.setVisibility(View.VISIBLE);
            holder.laterTrains.setBold(false);
            holder.laterTraisLayout.setVisibility(View.VISIBLE);
        } else {
            holder.laterTrains.setVisibility(View.GONE);
            holder.laterTraisLayout.setVisibility(View.GONE);
        }
    }


    private boolean isDepartureBeforeSelectedArrival(Solution solution) {
        // Needs a selected outward solution in the view model; a departure equal to the outward
        // arrival counts as available because isBefore is strict. Example: arrival 10:30 and
        // departure 10:15 give true and disable the row.
        Solution outwardSolution = mSolutionListViewModel.getSelectedOutwardSolution();
        DateTime arrival = outwardSolution.getArrivalTime();
        if (solution.getDepartureTime().isBefore(arrival)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True as soon as any service has a non-empty offer list; null services, or only null or empty
     * offer lists, give false.
     */
    private boolean isSalableAfterFilter(int position) {
        if (mSolution.get(position).getServices() != null) {
            for (SolutionService service : mSolution.get(position).getServices()) {
                if (service.getOffers() != null && !service.getOffers().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A failed paging request surfaces as a warning dialog with the exception message instead of
     * propagating out of the click.
     */
    private void loadEarlier() {
        try {
            mSolutionListViewModel.loadEarlierTrains(mIsInbound);
        } catch (AppGenericException e) {
            ErrorManager.getErrorManager(mContext)
                    .showError(R.string.alert_title_warning, e.getMessage());
        }
    }


    private void loadLater() {
        try {
            mSolutionListViewModel.loadLaterTrains(mIsInbound);
        } catch (AppGenericException e) {
            ErrorManager.getErrorManager(mContext)
                    .showError(R.string.alert_title_warning, e.getMessage());
        }
    }

    /**
     * Multiplies by the system display density and rounds up, e.g. 32 at density 2.75 gives 88.
     */
    private int pxToDp(int px) {
        return (int) Math.ceil(px * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Used when no best offer exists: greys the row, shows the not-saleable text, keeps the offer
     * name visible and hides the cheapest badge.
     */
    private void renderDisabled(TrainListViewHolder holder) {
        setSolutionUnclickable(holder);
        setDisabledMessage(holder, mContext.getString(R.string.not_saleable_alert));
        holder.offerName.setVisibility(View.VISIBLE);

        holder.cheapestText.setVisibility(View.GONE);
    }

    /**
     * Hides the price, chevron, name, price container and fares link; setBusReplacement and
     * setSolutionUnclickable can show the price container again later in the same bind.
     */
    private void renderInbound(TrainListViewHolder holder) {
        holder.offerPrice.setVisibility(View.INVISIBLE);
        holder.offerNameChevron.setVisibility(View.INVISIBLE);
        holder.offerName.setVisibility(View.GONE);
        holder.priceContainer.setVisibility(View.GONE);
        holder.faresLayout.setVisibility(View.GONE);
    }

    /**
     * Prefixes a pound sign to the plain BigDecimal text, so a price of 12.50 shows as £12.50 with
     * the scale the offer carries.
     */
    private void renderOutbound(TrainListViewHolder holder, String price, String name) {
        price = "£" + price;
        holder.offerPrice.setText(price);
        holder.offerName.setText(name);
        holder.offerName.setVisibility(View.VISIBLE);
    }

    private void setBusReplacement(TrainListViewHolder holder) {
        // No bind undoes the bus styling, so the holder is kept from being reused for another row.
        holder.setIsRecyclable(false);

        // Margins are in pixels: sides and bottom use 24 directly, while the top values go through
        // pxToDp, so only they scale with density.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.offerName.getLayoutParams();
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) holder.offerPrice.getLayoutParams();

        params.setMargins(24, pxToDp(32), 24, 24);
        params2.setMargins(24, pxToDp(8), 24, 24);

        holder.offerName.setLayoutParams(params);
        holder.offerPrice.setLayoutParams(params2);

        holder.busContainer.setVisibility(View.VISIBLE);

        // Inbound rows have their price container hidden by renderInbound; the bus styling shows
        // it again on its yellow background.
        if (mIsInbound) {
            holder.priceContainer.setVisibility(View.VISIBLE);
        }
        holder.priceContainer.setBackgroundColor(ContextCompat.getColor(holder.priceContainer.getContext(),
                R.color.colorBackgroundYellowVariation));
    }

    /**
     * Shows a message in the saleability view and hides the roundel, changes, detail link and
     * fares link; it does not stop clicks, so callers pair it with setSolutionUnclickable where
     * the row must be inert.
     */
    private void setDisabledMessage(@NonNull TrainListViewHolder holder, String message) {
        holder.saleability.setText(message);
        holder.saleability.setVisibility(View.VISIBLE);
        holder.tflRoundelImageView.setVisibility(View.GONE);
        holder.trainChangesTxt.setVisibility(View.GONE);
        holder.journeyDetailLayout.setVisibility(View.GONE);
        holder.faresLayout.setVisibility(View.GONE);
    }

    /**
     * Dispatches on the rendering state; price and name are only used for OUTBOUND.
     */
    private void setPrice(RenderingState s, TrainListViewHolder holder, BigDecimal price, String name) {
        switch (s) {
            case OUTBOUND:
                renderOutbound(holder, price.toString(), name);
                break;
            case INBOUND:
                renderInbound(holder);
                break;
            case DISABLED:
                renderDisabled(holder);
                break;
        }
    }

    /**
     * Greys out the row and stops clicks on every interactive part. For views that get a listener
     * in initOnClickListeners, clickability stays off until the next bind sets that listener
     * again. No bind undoes the greying, so the holder is kept from being reused for another row.
     */
    private void setSolutionUnclickable(@NonNull TrainListViewHolder holder) {
        holder.setIsRecyclable(false);

        holder.solutionListItemLayout.setClickable(false);
        holder.journeyDetailLayout.setClickable(false);
        holder.journeyDetailLayout.setVisibility(View.INVISIBLE);
        holder.faresLayout.setClickable(false);
        holder.faresLayout.setBackgroundColor(Color.LTGRAY);
        holder.faresLayout.setVisibility(View.GONE);
        holder.saleability.setVisibility(View.VISIBLE);
        holder.tflRoundelImageView.setVisibility(View.GONE);
        holder.busContainer.setClickable(false);
        holder.busReplacementSolutionListCompound.setDisable();

        //Set the text to be disabled
        holder.trainChangesTxt.setTextColor(Color.LTGRAY);

        holder.trainChangesTxt.setVisibility(View.INVISIBLE);
        holder.smartCardTxt.setTextColor(Color.LTGRAY);
        holder.smartCardImg.setColorFilter(ContextCompat.getColor(mContext, R.color.falsenabled));
        holder.offerNameChevron.setColorFilter(ContextCompat.getColor(mContext, R.color.falsenabled));
        holder.overtakenTxt.setTextColor(Color.LTGRAY);
        holder.overtakenImg.setColorFilter(ContextCompat.getColor(mContext, R.color.falsenabled));
        holder.journeyDetailDangerIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.falsenabled));
        holder.offerNameChevron.setVisibility(View.INVISIBLE);
        holder.solutionTimeInformationCompound.setDisabled();

        // The price, name and price container are shown again in grey, overriding renderInbound,
        // which hid them for inbound return rows.
        holder.offerPrice.setVisibility(View.VISIBLE);
        holder.offerPrice.setTextColor(Color.LTGRAY);
        holder.offerName.setVisibility(View.VISIBLE);
        holder.offerName.setTextColor(Color.LTGRAY);
        holder.priceContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Three fare icon codes pick a mipmap image; any other non-empty code still shows the view
     * with whatever image it had, and a tap opens TflRoundelInfoActivity with the code.
     */
    private void setTflRoundel(@NonNull TrainListViewHolder holder, Offer offer) {

        if (offer.getFareIcon() != null && !offer.getFareIcon().isEmpty()) {
            holder.tflRoundelImageView.setVisibility(View.VISIBLE);

            if (offer.getFareIcon().equals("TTI")) {
                holder.tflRoundelImageView.setImageResource(R.mipmap.app_roundel);
            }

            if (offer.getFareIcon().equals("TC")) {
                holder.tflRoundelImageView.setImageResource(R.mipmap.app_travelcard);
            }

            if (offer.getFareIcon().equals("TTNI")) {
                holder.tflRoundelImageView.setImageResource(R.mipmap.app_no_roundel);
            }

            holder.tflRoundelImageView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TflRoundelInfoActivity.class);
                intent.putExtra("fareIcon", offer.getFareIcon());
                mContext.startActivity(intent);
            });

        } else if (offer.isCrossLondon()) {

            // Without a fare icon, a cross-London offer gets the TfL icon on a white background,
            // and a tap opens TflRoundelInfoOldActivity with no extras.
            holder.tflRoundelImageView.setBackground(mContext.getDrawable(R.drawable.white_background));
            holder.tflRoundelImageView.setVisibility(View.VISIBLE);
            holder.tflRoundelImageView.setImageResource(R.drawable.ic_icon_tfl);
            holder.tflRoundelImageView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TflRoundelInfoOldActivity.class);
                mContext.startActivity(intent);
            });
        } else {
            // No fare icon and no cross-London flag hide the view; a listener from a previous bind
            // stays attached to it.
            holder.tflRoundelImageView.setVisibility(View.GONE);
        }
    }
}
