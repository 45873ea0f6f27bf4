/*
 * Shows the fare breakdown for the travel held in the activity-scoped BasketViewModel.
 * onCreateView inflates the layout, gets the shared view model, binds the views and registers an
 * observer. Each travel the observer receives picks one solution and fills in the passenger
 * counts, ticket label, dates, one FareBreakdownView row per booking, and a total. Ticket and shop
 * solutions are laid out as single, return or open return, chosen by direction and return
 * solution. Season solutions list their booking rows and, for a custom period, an end date; the
 * terms links ask for confirmation before opening a browser.
 */
package com.c2c.digital.c2ctravel.journeyoptions.fareBreakdown;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.basket.BasketViewModel;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.joda.time.DateTime;

public class FareBreakDownFragment extends Fragment {

    /**
     * Inflated layout root; every view lookup in initViewComponents goes through it, so it must be
     * set first.
     */
    private View mRootView;

    private LinearLayout mLContainerReturnView;

    private TextView mRetunDateTv;

    /**
     * Container that receives the return rows, and is shown only in the return layout.
     */
    private LinearLayout clReturnViewJourney;

    private TextView tvStartDate;

    private ConstraintLayout mClTileReturnView;

    private ConstraintLayout clReturnDate;

    /**
     * Container that receives outward, open return and season rows.
     */
    private LinearLayout fareBreakdownView;

    private TextView mTvSingleSolution,mTvReturnSolution,mTvAdultsPassengers,mTvChildPassenger,mTvTicketSearchSolution,mTvTotalPrice,mTvTermsRailcard,mTvTermsGroupSave;

    /**
     * Sum of outward row prices for single and return ticket layouts, kept apart from totalPrice
     * so the return layout can add the two together.
     */
    private BigDecimal totalPriceOutward = new BigDecimal(0);

    private BasketViewModel mBasketVM;

    private Solution mSolution;

    /**
     * Scratch value for the row being built; after a loop it holds only the last row's price.
     */
    private BigDecimal price = new BigDecimal(0);

    /**
     * Running total for open returns, return rows and season rows.
     */
    private BigDecimal totalPrice = new BigDecimal(0);

    /**
     * Base price of the latest return row whose base differs from its price; it is displayed
     * unscaled.
     */
    private BigDecimal offerPrice = new BigDecimal(0);
    /**
     * Base price of the latest discounted season row, shown rounded down to two places.
     */
    private BigDecimal seasonOfferPrice = new BigDecimal(0);


    /**
     * Returns the row price less the booking's delivery amount, which is parsed as a decimal
     * string. A null or empty amount, or one BigDecimal cannot parse, leaves the price as given.
     * Example: price 25.00 with delivery amount "1.50" gives 23.50. The position must be a valid
     * index into the offer's booking list, and mSolution must already be set.
     */
    private BigDecimal getPrice(int position,BigDecimal price){
        if(mSolution.getOffer().getBookingInfo().get(position).getDeliveryAmount() == null || "".equals(mSolution.getOffer().getBookingInfo().get(position).getDeliveryAmount())){
            return price;
        }else {
            try {
                // Any exception thrown while parsing or subtracting is caught below, so a bad
                // amount falls back to the full price instead of stopping the breakdown.
                BigDecimal smartcardDeposit = new BigDecimal(mSolution.getOffer().getBookingInfo().get(position).getDeliveryAmount());
                return price.subtract(smartcardDeposit);
            }catch (Exception e){
                return price;
            }
        }
    }

    /**
     * Used for outward, return, start and end dates, so all of them share one Utils format.
     */
    private void dateSubscriptionFormatter(TextView mTextView, DateTime dateTime){
        mTextView.setText(Utils.getDateTimeAsEEEEEddMMMyy(dateTime));
    }

    /**
     * Maps a card code to its display name and is called only when the booking has no card
     * description. Any code not listed gives "No Railcard". Callers pass only non-null codes,
     * because a switch on a null String throws NullPointerException.
     */
    private String getRailcard(String type) {
        switch (type){
            case "DCT":
                return "c2c Online Discount";
            case "DIC":
                return "Disabled Child Railcard";
            case "DIS":
                return "Disabled Persons Railcard";
            case "2TR":
                return "Two Together Railcard";
            case "TST":
                return "26-30 Railcard";
            case "NGC":
                return "Annual Gold Railcard";
            case "NEW":
                return "Network Railcard";
            case "FAM":
                return "Family & Friends Railcard";
            case "HMF":
                return "HM Forces Railcard";
            case "JCP":
                return "Jobcentre Plus Travel Discount Card";
            case "K4Q":
                return "Kid 4 a Quid";
            case "SRN":
                return "Senior Railcard";
            case "YNG":
                return "16-25 Railcard";
            case "SRY":
                return "Young Scot National Entitlement Card";
            case "GS3":
                return "GroupSave";
            default:
                return "No Railcard";
        }
    }

    // First season, ticket or shop solution, otherwise the first solution
    private Solution getSolution(Travel travel){
        for (Solution solution : travel.getSolutions()) {
            if (solution.getType().equals(TicketType.SEASON) || solution.getType().equals(TicketType.TICKET) || solution.getType().equals(TicketType.SHOP)) {
                return solution;
            }
        }
        // If no solution matches, the first one is used; an empty solution list makes get(0) throw
        // IndexOutOfBoundsException.
        return travel.getSolutions().get(0);
    }

    /**
     * Observes the basket's travel LiveData through the view lifecycle, so updates stop when the
     * view is destroyed. Each non-null travel resets both totals, then runs the ticket/shop
     * layouts or the season layout, chosen by the solution type; any other type leaves the views
     * untouched. mBasketVM and the views must already be set, which onCreateView ensures.
     */
    private void initObserver(){

        mBasketVM.getTravel().observe(getViewLifecycleOwner(), travel -> {
            if(travel != null){

                mSolution = getSolution(travel);

                // Both totals are reset on each emission, so a repeated travel does not add onto
                // the previous sum.
                totalPriceOutward = new BigDecimal(0);
                totalPrice = new BigDecimal(0);

                // Each count is prefixed with the point string resource; the singular or plural
                // word is appended in each layout below.
                String adultsPassenger = getString(AppResources.string.point)+mSolution.getAdults();

                String childPassenger = getString(AppResources.string.point)+mSolution.getChildren();

                if(mSolution.getType().equals(TicketType.TICKET) || mSolution.getType().equals(TicketType.SHOP)) {

                    // The two clauses together hold whenever direction is not 'O', whatever the
                    // return solution. So single and return journeys both draw their outward rows
                    // here, and open returns are left to the direction 'O' block further down.
                    if ((mSolution.getReturnSolution() == null && mSolution.getDirection() != 'O') || (mSolution.getReturnSolution() != null && mSolution.getDirection() != 'O')) {

                        // Return date and return title are hidden here; the return block below
                        // turns them back on when a return solution exists.
                        clReturnDate.setVisibility(View.GONE);

                        mClTileReturnView.setVisibility(View.GONE);

                        // Exactly one passenger gives the singular word; any other count gives the
                        // plural, e.g. 3 adults read as the count followed by " Adults".
                        if (mSolution.getAdults() == 1) {
                            mTvAdultsPassengers.setText(adultsPassenger + " Adult");
                        } else {
                            mTvAdultsPassengers.setText(adultsPassenger + " Adults");
                        }

                        if (mSolution.getChildren() == 1) {
                            mTvChildPassenger.setText(childPassenger + " Child");
                        } else {
                            mTvChildPassenger.setText(childPassenger + " Children");
                        }


                        // A zero count hides the line, and nothing in this fragment makes it
                        // visible again, so it stays hidden for later emissions on the same view.
                        if (mSolution.getAdults() == 0) {
                            mTvAdultsPassengers.setVisibility(View.GONE);
                        }

                        if (mSolution.getChildren() == 0) {
                            mTvChildPassenger.setVisibility(View.GONE);
                        }

                        // Shop solutions are labelled "Senior Rover" and ticket solutions
                        // "Single"; the return block overwrites this label with "Return".
                        mTvTicketSearchSolution.setText(mSolution.getType() == TicketType.SHOP ? "Senior Rover" : "Single");

                        clReturnViewJourney.setVisibility(View.GONE);

                        dateSubscriptionFormatter(mTvSingleSolution,mSolution.getStartDate());


                        // Builds one row per booking info entry, appends it to the outward
                        // container and adds its deducted price to totalPriceOutward.
                        for (int i = 0; i < mSolution.getOffer().getBookingInfo().size(); i++) {
                            FareBreakdownView fareBreakdownV = new FareBreakdownView(getActivity());

                            BigDecimal getPrice = getPrice(i, mSolution.getOffer().getBookingInfo().get(i).getPrice());

                            // BigDecimal.equals compares scale as well as value, so both sides are
                            // set to two places first: base 12.5 and price 12.50 both become
                            // 12.50, and the separate base-price text is hidden. setScale(2)
                            // without a rounding mode throws ArithmeticException for a value with
                            // more than two decimal places.
                            if(mSolution.getOffer().getBookingInfo().get(i).getBasePrice().setScale(2).equals(getPrice.setScale(2))){
                                fareBreakdownV.mPriceOffer.setVisibility(View.GONE);
                                fareBreakdownV.mPriceNoOffer.setText("£ "+getPrice.setScale(2).toString());
                            }else {
                                fareBreakdownV.mPriceOffer.setVisibility(View.VISIBLE);
                                fareBreakdownV.mPriceOffer.setText("£ "+mSolution.getOffer().getBookingInfo().get(i).getBasePrice().setScale(2).toString());
                                fareBreakdownV.mPriceNoOffer.setText("£ "+getPrice.setScale(2).toString());
                            }


                            // Traveller code "A" gives the adult label; any other code gives the
                            // child label.
                            if(mSolution.getOffer().getBookingInfo().get(i).getTraveller().equals("A")){
                                fareBreakdownV.mPassengerType.setText(getString(AppResources.string.smartcard_adult));
                            }else {
                                fareBreakdownV.mPassengerType.setText(getString(AppResources.string.smartcard_child));
                            }

                            // Card description takes precedence over card code; with neither, the
                            // railcard text keeps the row's default.
                            if(mSolution.getOffer().getBookingInfo().get(i).getCardDescription() != null){
                                fareBreakdownV.mRailcardType.setText(mSolution.getOffer().getBookingInfo().get(i).getCardDescription());
                            }else if(mSolution.getOffer().getBookingInfo().get(i).getCardCode() != null){
                                fareBreakdownV.mRailcardType.setText(getRailcard(mSolution.getOffer().getBookingInfo().get(i).getCardCode()));
                            }

                            price = getPrice;

                            totalPriceOutward = totalPriceOutward.add(price);

                            fareBreakdownView.addView(fareBreakdownV);
                        }

                        // The total is printed at whatever scale the sum ends up with, not forced
                        // to two places.
                        mTvTotalPrice.setText("£ "+ String.valueOf(totalPriceOutward));
                    }

                    // Runs after the outward block for the same solution, so a return journey
                    // shows outward rows in the main container and return rows in
                    // clReturnViewJourney.
                    if ((mSolution.getReturnSolution() != null && mSolution.getDirection() != 'O')) {
                        clReturnDate.setVisibility(View.VISIBLE);

                        if (mSolution.getAdults() == 1) {
                            mTvAdultsPassengers.setText(adultsPassenger + " Adult");
                        } else {
                            mTvAdultsPassengers.setText(adultsPassenger + " Adults");
                        }

                        if (mSolution.getChildren() == 1) {
                            mTvChildPassenger.setText(childPassenger + " Child");
                        } else {
                            mTvChildPassenger.setText(childPassenger + " Children");
                        }

                        if (mSolution.getAdults() == 0) {
                            mTvAdultsPassengers.setVisibility(View.GONE);
                        }

                        if (mSolution.getChildren() == 0) {
                            mTvChildPassenger.setVisibility(View.GONE);
                        }

                        mTvTicketSearchSolution.setText("Return");

                        clReturnViewJourney.setVisibility(View.VISIBLE);

                        mClTileReturnView.setVisibility(View.VISIBLE);

                        // The return layout shows departure times, whereas the single and open
                        // return layouts use the start date.
                        dateSubscriptionFormatter(mTvSingleSolution,mSolution.getDepartureTime());

                        dateSubscriptionFormatter(mTvReturnSolution,mSolution.getReturnSolution().getDepartureTime());


                        for (int i = 0; i < mSolution.getReturnSolution().getOffer().getBookingInfo().size(); i++) {
                            FareBreakdownView fareBreakdownV = new FareBreakdownView(getActivity());

                            // Return rows use the raw booking price; no delivery amount is taken
                            // off.
                            if(mSolution.getReturnSolution().getOffer().getBookingInfo().get(i).getBasePrice().setScale(2).equals(mSolution.getReturnSolution().getOffer().getBookingInfo().get(i).getPrice().setScale(2))){
                                fareBreakdownV.mPriceOffer.setVisibility(View.GONE);
                                fareBreakdownV.mPriceNoOffer.setText("£ "+mSolution.getReturnSolution().getOffer().getBookingInfo().get(i).getPrice().setScale(2).toString());
                            }else {
                                offerPrice = mSolution.getReturnSolution().getOffer().getBookingInfo().get(i).getBasePrice();
                                fareBreakdownV.mPriceOffer.setVisibility(View.VISIBLE);
                                // The base price is shown at its stored scale here, unlike in the
                                // outward rows.
                                fareBreakdownV.mPriceOffer.setText(String.format("£ %s", offerPrice));
                                fareBreakdownV.mPriceNoOffer.setText("£ "+mSolution.getReturnSolution().getOffer().getBookingInfo().get(i).getPrice().setScale(2).toString());
                            }


                            price = mSolution.getReturnSolution().getOffer().getBookingInfo().get(i).getPrice();

                            // Return prices accumulate in totalPrice, separately from the outward
                            // sum.
                            totalPrice =  totalPrice.add(price);

                            // compareTo ignores scale, so 0.00 counts as zero. A free return row
                            // is hidden, and so is the return title, which no later row shows
                            // again.
                            if(price.compareTo(BigDecimal.ZERO) == 0){
                                fareBreakdownV.setVisibility(View.GONE);
                                mClTileReturnView.setVisibility(View.GONE);
                            }

                            if(mSolution.getReturnSolution().getOffer().getBookingInfo().get(i).getTraveller().equals("A")){
                                fareBreakdownV.mPassengerType.setText(getString(AppResources.string.smartcard_adult));
                            }else {
                                fareBreakdownV.mPassengerType.setText(getString(AppResources.string.smartcard_child));
                            }


                            if(mSolution.getReturnSolution().getOffer().getBookingInfo().get(i).getCardDescription() != null){
                                fareBreakdownV.mRailcardType.setText(mSolution.getReturnSolution().getOffer().getBookingInfo().get(i).getCardDescription());
                            }else if(mSolution.getReturnSolution().getOffer().getBookingInfo().get(i).getCardCode() != null){
                                fareBreakdownV.mRailcardType.setText(getRailcard(mSolution.getReturnSolution().getOffer().getBookingInfo().get(i).getCardCode()));
                            }



                            clReturnViewJourney.addView(fareBreakdownV);
                        }

                        // Grand total is return rows plus outward rows, e.g. outward 12.40 plus
                        // return 12.40 gives £24.80; this text has no space after the pound sign.
                        mTvTotalPrice.setText("£"+ totalPrice.add(totalPriceOutward));
                    }

                    // Direction 'O' is excluded by both blocks above, so for an open return only
                    // this block runs.
                    if ((mSolution.getDirection() == 'O')) {

                        clReturnDate.setVisibility(View.GONE);

                        mClTileReturnView.setVisibility(View.GONE);

                        if (mSolution.getAdults() == 1) {
                            mTvAdultsPassengers.setText(adultsPassenger + " Adult");
                        } else {
                            mTvAdultsPassengers.setText(adultsPassenger + " Adults");
                        }

                        if (mSolution.getChildren() == 1) {
                            mTvChildPassenger.setText(childPassenger + " Child");
                        } else {
                            mTvChildPassenger.setText(childPassenger + " Children");
                        }

                        if (mSolution.getAdults() == 0) {
                            mTvAdultsPassengers.setVisibility(View.GONE);
                        }

                        if (mSolution.getChildren() == 0) {
                            mTvChildPassenger.setVisibility(View.GONE);
                        }

                        mTvTicketSearchSolution.setText("Open Return");

                        clReturnViewJourney.setVisibility(View.GONE);

                        dateSubscriptionFormatter(mTvSingleSolution,mSolution.getStartDate());


                        // Row building is the same as in the single layout, but the prices are
                        // summed into totalPrice, which the outward sum never sees here.
                        for (int i = 0; i < mSolution.getOffer().getBookingInfo().size(); i++) {
                            FareBreakdownView fareBreakdownV = new FareBreakdownView(getActivity());

                            BigDecimal getPrice = getPrice(i, mSolution.getOffer().getBookingInfo().get(i).getPrice());

                            // compareTo ignores scale, so the match needs no setScale, and the
                            // prices are printed as stored.
                            if(mSolution.getOffer().getBookingInfo().get(i).getBasePrice().compareTo(getPrice) == 0){
                                fareBreakdownV.mPriceOffer.setVisibility(View.GONE);
                                fareBreakdownV.mPriceNoOffer.setText("£ "+getPrice.toString());
                            }else {
                                fareBreakdownV.mPriceOffer.setVisibility(View.VISIBLE);
                                fareBreakdownV.mPriceOffer.setText(String.format("£ %s",mSolution.getOffer().getBookingInfo().get(i).getBasePrice().toString()));
                                fareBreakdownV.mPriceNoOffer.setText(String.format("£ %s",getPrice.toString()));
                            }

                            if(mSolution.getOffer().getBookingInfo().get(i).getTraveller().equals("A")){
                                fareBreakdownV.mPassengerType.setText(getString(AppResources.string.smartcard_adult));
                            }else {
                                fareBreakdownV.mPassengerType.setText(getString(AppResources.string.smartcard_child));
                            }

                            if(mSolution.getOffer().getBookingInfo().get(i).getCardDescription() != null){
                                fareBreakdownV.mRailcardType.setText(mSolution.getOffer().getBookingInfo().get(i).getCardDescription());
                            }else if(mSolution.getOffer().getBookingInfo().get(i).getCardCode() != null){
                                fareBreakdownV.mRailcardType.setText(getRailcard(mSolution.getOffer().getBookingInfo().get(i).getCardCode()));
                            }


                            price = getPrice;

                            totalPrice = totalPrice.add(price);



                            fareBreakdownView.addView(fareBreakdownV);

                        }

                        mTvTotalPrice.setText("£ "+ String.valueOf(totalPrice));
                    }
                }

                // Season solutions never enter the ticket blocks above; a solution type matching
                // none of the three leaves the breakdown unfilled.
                if(mSolution.getType().equals(TicketType.SEASON)){

                    // setText with a resource id loads that string resource.
                    tvStartDate.setText(AppResources.string.start_date_fare_breakdown_season);

                    clReturnDate.setVisibility(View.GONE);

                    mClTileReturnView.setVisibility(View.GONE);

                    if(mSolution.getAdults() == 1){
                        mTvAdultsPassengers.setText(adultsPassenger+" Adult") ;
                    }else {
                        mTvAdultsPassengers.setText(adultsPassenger+" Adults") ;
                    }

                    if(mSolution.getChildren() == 1){
                        mTvChildPassenger.setText(childPassenger+" Child") ;
                    }else {
                        mTvChildPassenger.setText(childPassenger+" Children") ;
                    }

                    if(mSolution.getAdults() == 0){
                        mTvAdultsPassengers.setVisibility(View.GONE);
                    }

                    if(mSolution.getChildren() == 0){
                        mTvChildPassenger.setVisibility(View.GONE);
                    }

                    clReturnViewJourney.setVisibility(View.GONE);

                    for (int i = 0; i < mSolution.getOffer().getBookingInfo().size(); i++){
                        FareBreakdownView fareBreakdownV = new FareBreakdownView(getActivity());

                        // Label and start date are rewritten on each pass with the same values, so
                        // they are set only when at least one booking exists.
                        mTvTicketSearchSolution.setText(mSolution.getOffer().getPeriodicity());
                        dateSubscriptionFormatter(mTvSingleSolution,mSolution.getStartDate());


                        // Season rows use the literal words Adult and Child instead of the
                        // smartcard strings.
                        if(mSolution.getOffer().getBookingInfo().get(i).getTraveller().equals("A")){
                            fareBreakdownV.mPassengerType.setText("Adult");
                        }else {
                            fareBreakdownV.mPassengerType.setText("Child");
                        }

                        BigDecimal getPrice = getPrice(i, mSolution.getOffer().getBookingInfo().get(i).getPrice());

                        // Matching prices hide the base price; otherwise the base price is shown
                        // cut to two places with RoundingMode.DOWN, and the deducted price as
                        // stored.
                        if(mSolution.getOffer().getBookingInfo().get(i).getBasePrice().setScale(2).equals(getPrice.setScale(2))){
                            fareBreakdownV.mPriceOffer.setVisibility(View.GONE);
                            fareBreakdownV.mPriceNoOffer.setText("£ " + getPrice.toString());
                        }else {
                            seasonOfferPrice = mSolution.getOffer().getBookingInfo().get(i).getBasePrice();
                            fareBreakdownV.mPriceOffer.setVisibility(View.VISIBLE);
                            fareBreakdownV.mPriceOffer.setText(String.format("£ %s", seasonOfferPrice.setScale(2, RoundingMode.DOWN)));
                            fareBreakdownV.mPriceNoOffer.setText(String.format("£ %s", getPrice.toString()));
                        }

                        if(mSolution.getOffer().getBookingInfo().get(i).getCardDescription() != null){
                            fareBreakdownV.mRailcardType.setText(mSolution.getOffer().getBookingInfo().get(i).getCardDescription());
                        }else if(mSolution.getOffer().getBookingInfo().get(i).getCardCode() != null){
                            fareBreakdownV.mRailcardType.setText(getRailcard(mSolution.getOffer().getBookingInfo().get(i).getCardCode()));
                        }

                        fareBreakdownView.addView(fareBreakdownV);

                        // After this loop the season total holds the sum of the booking rows'
                        // deducted prices.
                        totalPrice = totalPrice.add(getPrice);
                    }
                    mTvTotalPrice.setText("£ "+ String.valueOf(totalPrice));

                    // Only a "CUSTOM" periodicity shows an end date, reusing the return date row
                    // and title with the season end-date label; a null periodicity would make
                    // equals throw NullPointerException.
                    if(mSolution.getOffer().getPeriodicity().equals("CUSTOM")){
                        dateSubscriptionFormatter(mTvReturnSolution,mSolution.getEndDate());
                        mRetunDateTv.setText(AppResources.string.end_date_fare_breakdown_season);
                        clReturnDate.setVisibility(View.VISIBLE);
                        mClTileReturnView.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    /**
     * Looks up every view in mRootView, so it must run after inflation; each terms link opens the
     * confirmation dialog with its own URL string resource.
     */
    private void initViewComponents() {

        mTvReturnSolution = mRootView.findViewById(AppResources.id.tv_return_date);

        mTvSingleSolution = mRootView.findViewById(AppResources.id.tv_outward_date);

        mTvAdultsPassengers = mRootView.findViewById(AppResources.id.tv_adults_passenger);

        mTvChildPassenger = mRootView.findViewById(AppResources.id.tv_child_passenger);

        mTvTicketSearchSolution = mRootView.findViewById(AppResources.id.tv_ticket_search);

        clReturnDate = mRootView.findViewById(AppResources.id.cl_return_date);

        clReturnViewJourney = mRootView.findViewById(AppResources.id.cl_return_view);

        mTvTermsGroupSave = mRootView.findViewById(AppResources.id.tv_groupsave_terms);

        mTvTermsRailcard = mRootView.findViewById(AppResources.id.tv_railcard_terms);

        fareBreakdownView = mRootView.findViewById(AppResources.id.ll_container_view_breakdown);

        mTvTotalPrice = mRootView.findViewById(AppResources.id.tv_total_price);

        mClTileReturnView = mRootView.findViewById(AppResources.id.cl_return_view_title);

        tvStartDate = mRootView.findViewById(AppResources.id.tv_season_tile_start_date);

        mRetunDateTv = mRootView.findViewById(AppResources.id.return_date_fare_breakdown_tv);

        mTvTermsRailcard.setOnClickListener(v -> showExternalLinkAlert(AppResources.string.railcardTermsURL));
        mTvTermsGroupSave.setOnClickListener(v -> showExternalLinkAlert(AppResources.string.groupSaveURL));

    }

    /**
     * The view model is scoped to the activity, so this fragment shares basket state with other
     * fragments of that activity.
     */
    private void initViewModel() {
        mBasketVM = new ViewModelProvider(requireActivity()).get(BasketViewModel.class);
    }

    /**
     * url is a string resource id that getString resolves only when the user accepts. The negative
     * button just dismisses the dialog; the positive button opens the address with ACTION_VIEW.
     */
    private void showExternalLinkAlert(int url) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setTitle(getString(AppResources.string.heads_up))
                .setMessage(getString(AppResources.string.externalLinkMessage))
                .setIcon(AppResources.drawable.ic_external)
                .setNegativeButtonCallback(AppResources.string.button_i_want_to_stay, (dialog12, which) -> dialog12.dismiss())
                .setPositiveButtonCallback(AppResources.string.yes, (dialog1, which) -> {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(url)));
                    startActivity(browserIntent);
                })
                .show(getActivity().getSupportFragmentManager(), "permission external link");
    }

    /**
     * Order matters: the view model and the views must exist before initObserver, because the
     * observer reads mBasketVM and writes to the views.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mRootView = inflater.inflate(AppResources.layout.fragment_fare_breakdown, container, false);

        initViewModel();

        initViewComponents();

        initObserver();


        return mRootView;
    }
}
