/*
 * Binds a list of purchased travel solutions to ticket cards in a RecyclerView, showing at most
 * RVPAGESIZE rows for the current page. onBindViewHolder fills each card in a fixed order: page
 * buttons, click handlers, origin and destination, type label and dates, then the details button.
 * The page index lives in the shared view model's mPage field. The earlier and later bookings
 * buttons change mPage and report the direction to the OnTicketAction listener, and the next list
 * and total count arrive through updateSolutionsList. Tapping a card opens TicketDetailsActivity
 * with the whole current list serialized to JSON and the tapped index.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.TravelSolutionInformations;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Adapter for one page of ticket cards; each row is a MyTicketsListViewHolder inflated from
 * booking_info_item_nuovo.
 */
public class MyTicketsListRVAdapter extends RecyclerView.Adapter<MyTicketsListRVAdapter.MyTicketsListViewHolder> {

    /**
     * Ticket family keys, compared against the first entry of getOfferFamilies() to choose how a
     * card is labelled and dated.
     */
    public static final String RETURN = "RETURN";
    public static final String SEASONS = "SEASONS";
    public static final String ROVERS = "ROVERS";
    public static final String SINGLE = "SINGLE";
    public static final String FLEXI = "FLEXI";
    public static final String SHOP = "SHOP";
    /**
     * Page size, used both to cap getItemCount and to turn a row index into an overall position
     * (mPage * RVPAGESIZE + row).
     */
    static final Integer RVPAGESIZE = 10;
    private String ticketType;
    private List<TravelSolutionInformations> mTravelList;
    /**
     * Snapshot copy of the list given to the constructor; later calls to updateSolutionsList do
     * not refresh it.
     */
    private List<TravelSolutionInformations> mFetchReturnDatas;
    private MyTicketsViewModel mModel;
    private Context mContext;
    /**
     * Total number of tickets across all pages, set by updateSolutionsList; it stays 0 until then,
     * which hides the earlier button on the first rows of page 0.
     */
    private int mTotalCount = 0;
    private OnTicketAction actionListener;

    /**
     * Keeps the context for string lookups and for starting activities, and keeps the view model
     * whose mPage drives paging.
     */
    public MyTicketsListRVAdapter(Context ctx, MyTicketsViewModel model, List<TravelSolutionInformations> travelList,
                                  String ticketType, OnTicketAction onMyTicketClick) {
        mContext = ctx;
        mModel = model;
        mTravelList = travelList;
        createFetchList();
        this.ticketType = ticketType;
        this.actionListener = onMyTicketClick;
    }

    /**
     * Upper-cases only the first character of each whitespace-separated word and leaves the rest
     * unchanged, so "london bridge" becomes "London Bridge" and "LONDON" stays "LONDON". Words are
     * re-joined with single spaces and the trailing space is trimmed.
     */
    private static String capitalizeWord(String str) {
        String words[] = str.split("\\s");
        String capitalizeWord = "";
        for (String w : words) {
            String first = w.substring(0, 1);
            String afterfirst = w.substring(1);
            capitalizeWord += first.toUpperCase() + afterfirst + " ";
        }
        return capitalizeWord.trim();
    }

    /**
     * Copies the elements into a new list, so later removals from mTravelList do not change this
     * copy.
     */
    private void createFetchList() {

        mFetchReturnDatas = new ArrayList<>();
        mFetchReturnDatas.addAll(mTravelList);
    }

    private void deleteItem() {

        for (int i = 0; i < mTravelList.size(); i++) {

            if (mTravelList.get(i).getReturnTravelSolutionId() != null &&
                    (mTravelList.get(i).getOfferFamilies().get(0).equals(SINGLE)
                            || mTravelList.get(i).getOfferFamilies().get(0).equals(RETURN))) {

                if (i < RVPAGESIZE - 1 && i < mTravelList.size() - 1) {
                    mTravelList.remove(mTravelList.get(i + 1));
                    notifyItemRemoved(i + 1);
                }
            }

        }
    }

    /**
     * Inizializza paginazione, click listener, destinazioni, tipi e pulsanti dell'elemento
     * <p>
     *
     * @param holder  , MyTicketsListViewHolder
     * @param counter , posizione
     */
    @Override
    public void onBindViewHolder(@NonNull MyTicketsListViewHolder holder, int counter) {

        // Order matters: initButtons runs after initOnClickListener, so the details-button
        // listener set in initButtons is the one that remains on that button.
        initPaginationControls(holder, counter);
        initOnClickListener(holder, counter);
        initDestinations(holder, counter);
        initTypes(holder, counter);
        initButtons(holder, counter);

    }

    @NonNull
    @Override
    public MyTicketsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false so the RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.booking_info_item_nuovo, parent, false);
        return new MyTicketsListViewHolder(view);
    }

    /**
     * Formattazione data con ora
     * <p>
     *
     * @param date
     * @param textView
     */

    private void formatDate(DateTime date, TextView textView) {

        // A null date clears the text but leaves the view's current visibility as it is.
        if (date != null) {
            // Prints two-digit day, English short month, four-digit year, a dash, then 24-hour
            // time, whatever the device locale.
            DateTimeFormatter dtf = DateTimeFormat.forPattern("dd MMM yyyy - HH:mm")
                    .withLocale(Locale.ENGLISH);

            textView.setText(dtf.print(date));

            // Forces the date view visible, because a recycled row may have hidden it while
            // showing another ticket type.
            if (textView.getVisibility() != View.VISIBLE) {
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setText("");
        }

    }

    /**
     * Formattazione data senza ora
     * <p>
     *
     * @param date
     * @param textView
     */
    private void formatDateDay(DateTime date, TextView textView) {

        // Same English pattern without the time part; the date is printed without a null check, so
        // callers pass a non-null value.
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd MMM yyyy")
                .withLocale(Locale.ENGLISH);


        textView.setText(dtf.print(date));

        if (textView.getVisibility() != View.VISIBLE) {
            textView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns the departure of the linked return journey, or null when there is none, which
     * formatDate then shows as empty text.
     */
    private DateTime getReturnDate(TravelSolutionInformations travelSolutionInformations) {
        DateTime returnDate = null;
        if (travelSolutionInformations.getReturnTravelSolution() != null) {
            returnDate = travelSolutionInformations.getReturnTravelSolution().getDepartureTimestamp();
        }
        return returnDate;
    }

    private void initButtons(MyTicketsListViewHolder holder, int position) {
        TravelSolutionInformations tsi = mTravelList.get(position);
        // This listener opens the details screen for the row and replaces the refund listener that
        // initOnClickListener set on the same button.
        holder.mBtnTicketDetails.setOnClickListener(view -> startTicketDetailActivity(position));
    }

    private void initDestinations(MyTicketsListViewHolder holder, int position) {
        String origin;
        String destination;
        // Rover tickets have no route, so the origin slot shows a rover-type string, the
        // destination is blank and the arrow is hidden.
        if (mTravelList.get(position).getOfferFamilies().get(0).equals(ROVERS)) {
            // The RNL tag selects the non-London rover text; any other tag set gets the all-line
            // text.
            if (mTravelList.get(position).getTagValues().contains("RNL")) {
                origin = mContext.getString(R.string.rover_type_non_london);
            } else {
                origin = mContext.getString(R.string.rover_type_all_line);
            }

            destination = "";
            holder.mOriginDestinationComp.setOrigin(origin);
            holder.mOriginDestinationComp.setDestination(destination);
            holder.mOriginDestinationComp.setHiddenArrow(true);
        } else {
            // Other tickets show their station names through capitalizeWord with a visible black
            // arrow; getOrigin and getDestination must be non-null here.
            holder.mOriginDestinationComp.setOrigin(capitalizeWord(mTravelList.get(position).getOrigin()));
            holder.mOriginDestinationComp.setDestination(capitalizeWord(mTravelList.get(position).getDestination()));
            holder.mOriginDestinationComp.setHiddenArrow(false);
            holder.mOriginDestinationComp.setColorArrow(R.color.black);
        }

        holder.mOriginDestinationComp.setBackground(R.color.colorWhite);
        holder.mOriginDestinationComp.setTextStyle(R.style.MyTicketsOrgDestinComp);
        holder.mOriginDestinationComp.setAlignmentLeft(true);
    }

    private void initPaginationControls(@NonNull MyTicketsListViewHolder holder, int counter) {
        // Row 0 of any page after the first shows only the later bookings button. This branch
        // comes first, so a page holding a single row never shows the earlier button on it.
        if (counter == 0 && mModel.mPage > 0) {
            holder.latestBookings.setVisibility(View.VISIBLE);
            holder.latestBookings.setBold(false);
            holder.earliestBookings.setVisibility(View.GONE);
        } else if (counter == getItemCount() - 1) {
            holder.earliestBookings.setVisibility(View.VISIBLE);
            holder.earliestBookings.setBold(false);
            holder.latestBookings.setVisibility(View.GONE);
        } else {
            holder.earliestBookings.setVisibility(View.GONE);
            holder.latestBookings.setVisibility(View.GONE);
        }
        // Converts the row to an overall position; on page 2 (mPage = 2) row 9 gives 2 * 10 + 9 =
        // 29.
        int newPosition=mModel.mPage * RVPAGESIZE + counter;
        // Hides the earlier button when the row is the last overall ticket, or one past it: with
        // mTotalCount 30, overall position 29 matches mTotalCount - 1, so no further page is
        // offered.
        if (newPosition == mTotalCount||newPosition ==mTotalCount-1) {
            holder.earliestBookings.setVisibility(View.GONE);
        }
    }

    private void initTypes(MyTicketsListViewHolder holder, int counter) {
        // The first offer family decides the layout; families other than the four switch cases
        // leave the row's labels as the recycled view had them.
        String type = mTravelList.get(counter).getOfferFamilies().get(0);

        // Labels are picked from the ticket_types array by index. A single ticket with a return
        // leg and a non-flexi RETURN ticket both use index 2.
        List<String> ticketTypes = new ArrayList(Arrays.asList(mContext.getResources().getStringArray(R.array.ticket_types)));

        DateTime purchased = mTravelList.get(counter).getPurchaseDate();
        DateTime entitleTo = mTravelList.get(counter).getDepartureTimestamp();
        DateTime expiry = mTravelList.get(counter).getExpiryDate();

        switch (type) {
            case SINGLE:
                holder.departureBookingInfo.setVisibility(View.VISIBLE);

                holder.creationBookingInfo.setText(R.string.purchased);
                holder.departureBookingInfo.setText(R.string.outward_date);
                formatDate(entitleTo, holder.departureDate);
                formatDate(purchased, holder.creationDate);
                holder.mOriginDestinationComp.setDoubleArrow(false);

                // A SINGLE ticket linked to a return leg is shown like a return ticket, with a
                // double arrow and the return date when the return solution is loaded.
                if (mTravelList.get(counter).getReturnTravelSolutionId() != null) {
                    holder.ticketType.setText(ticketTypes.get(2));
                    holder.mOriginDestinationComp.setDoubleArrow(true);
                    holder.returnBookingInfo.setText(R.string.return_date);

                    if (mTravelList.get(counter).getReturnTravelSolutionId() != null) {
                        if (mTravelList.get(counter).getReturnTravelSolution() != null) {
                            holder.returnBookingInfo.setVisibility(View.VISIBLE);
                            formatDate(getReturnDate(mTravelList.get(counter)), holder.returnDate);
                        }
                    }
                } else {
                    holder.ticketType.setText(ticketTypes.get(1));
                    holder.returnBookingInfo.setVisibility(View.GONE);
                    holder.returnDate.setVisibility(View.GONE);
                }

                break;
            case RETURN:
                holder.departureBookingInfo.setVisibility(View.VISIBLE);

                // Only the first tag is checked; a first tag of "flexi" shows purchase and expiry
                // dates instead of outward and return dates. getTagValues() must have at least one
                // entry for RETURN tickets.
                if (mTravelList.get(counter).getTagValues().get(0).equals("flexi")) {
                    holder.ticketType.setText(ticketTypes.get(4));
                    holder.creationBookingInfo.setText(R.string.purchased);
                    holder.departureBookingInfo.setText(R.string.expiry);
                    formatDate(purchased, holder.creationDate);

                    holder.returnBookingInfo.setVisibility(View.GONE);
                    holder.returnDate.setVisibility(View.GONE);

                    // The expiry goes into the second date slot, without a time.
                    formatDateDay(expiry, holder.departureDate);
                } else {
                    holder.ticketType.setText(ticketTypes.get(2));
                    holder.creationBookingInfo.setText(R.string.purchased);
                    formatDate(purchased, holder.creationDate);
                    holder.departureBookingInfo.setText(R.string.outward_date);
                    formatDate(entitleTo, holder.departureDate);
                    holder.mOriginDestinationComp.setDoubleArrow(true);
                    // The return date row is shown only when both the return id and the loaded
                    // return solution exist; otherwise the return row is hidden.
                    if (mTravelList.get(counter).getReturnTravelSolutionId() != null
                            && mTravelList.get(counter).getReturnTravelSolution() != null) {
                        holder.returnBookingInfo.setText(R.string.return_date);
                        holder.returnBookingInfo.setVisibility(View.VISIBLE);
                        formatDate(getReturnDate(mTravelList.get(counter)), holder.returnDate);
                    } else {
                        holder.returnBookingInfo.setVisibility(View.GONE);
                        holder.returnDate.setVisibility(View.GONE);
                    }
                }

                break;
            case SEASONS:

                // Season cards show only the purchase date. The expiry is written into the second
                // slot, and that slot and its label are then hidden.
                holder.ticketType.setText(ticketTypes.get(3));
                holder.creationBookingInfo.setText(R.string.purchased);
                holder.departureBookingInfo.setText(R.string.expiry);
                formatDate(purchased, holder.creationDate);
                holder.returnBookingInfo.setVisibility(View.GONE);
                holder.returnDate.setVisibility(View.GONE);
                formatDateDay(expiry, holder.departureDate);
                holder.mOriginDestinationComp.setDoubleArrow(true);
                holder.departureBookingInfo.setVisibility(View.GONE);
                holder.departureDate.setVisibility(View.GONE);

                break;
            case ROVERS:
                holder.ticketType.setText(ticketTypes.get(5));
                holder.departureBookingInfo.setVisibility(View.VISIBLE);
                holder.departureBookingInfo.setText("Journey date:");
                // One hour is added to the expiry before only the day is printed, so an expiry at
                // 23:30 shows as the following day.
                formatDateDay(expiry.plusHours(1), holder.departureDate);
                holder.creationBookingInfo.setText(R.string.purchased);
                formatDate(purchased, holder.creationDate);
                holder.returnBookingInfo.setVisibility(View.GONE);
                holder.returnDate.setVisibility(View.GONE);

                break;
        }


    }

    @Override
    public int getItemCount() {

        // Caps the row count at one page: 23 tickets give 10 rows, 4 tickets give 4.
        return mTravelList.size() > RVPAGESIZE ? RVPAGESIZE : mTravelList.size();

    }

    public void initOnClickListener(@NonNull MyTicketsListViewHolder holder, final int position) {

        TravelSolutionInformations info = mTravelList.get(position);

        // Tapping anywhere on the card opens the details screen for this row.
        holder.ticketListItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startTicketDetailActivity(position);
            }
        });
        // Pulsante "earliest bookings"
        holder.earliestBookings.setOnClickListener(view -> {
            // Moves to the next page of older bookings. The increment is rolled back only when
            // there is no current list, and the listener is told either way.
            int page = mModel.mPage;
            mModel.mPage = page + 1;
            // mPage is at least 1 after the increment, so the rollback depends only on mTravelList
            // being null.
            if (mModel.mPage > 0 && mTravelList == null) {
                mModel.mPage = page;
            }
            if (actionListener != null)
                actionListener.onPagination(true);

        });
        // Pulsante "latest bookings"
        holder.latestBookings.setOnClickListener(view -> {
            int page = mModel.mPage;
            // Never goes below page 0, and on page 0 the listener is not called at all.
            if (page > 0) {
                mModel.mPage = --page;
                if (actionListener != null)
                    actionListener.onPagination(false);
            }
        });

        // Reports this row's ticket to onRefundClick; initButtons later replaces this listener
        // when onBindViewHolder runs.
        holder.mBtnTicketDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null)
                    actionListener.onRefundClick(info);
            }
        });

    }

    /**
     * position is the row index within the current page's list, not the overall position, and it
     * matches the index of the ticket inside the serialized list.
     */
    public void startTicketDetailActivity(int position) {
        Intent intent = new Intent(mContext, TicketDetailsActivity.class);
        intent.putExtra("position", position);
        // Sends the whole current list as JSON using the app's Gson setup, so the details screen
        // can decode it and select the ticket by position.
        intent.putExtra("gsonUserTickets", GsonConverter.getGsonBuilder().toJson(mTravelList));
        mContext.startActivity(intent);
    }

    /**
     * Replaces the list reference and total count without notifying the RecyclerView, so the
     * caller must trigger a rebind for the change to show.
     */
    public void updateSolutionsList(List<TravelSolutionInformations> solutionsList, int count) {
        mTravelList = solutionsList;
        mTotalCount = count;
    }

    /**
     * Callback to the hosting screen for paging and per-ticket actions.
     */
    public interface OnTicketAction {
        /**
         * isNext is true for the earlier bookings button (mPage increased) and false for the later
         * bookings button (mPage decreased).
         */
        void onPagination(boolean isNext);

        void onRefundClick(TravelSolutionInformations tsi);

        void onRebookClick(TravelSolutionInformations tsi);
    }

    /**
     * Holds the views of one ticket card, each looked up once when the row is inflated so binding
     * does not search the layout again.
     */
    public static class MyTicketsListViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout ticketListItemLayout;
        ConstraintLayout ticketInfoLayout;
        TextView ticketType;
        ConstraintLayout originDestinationLayout;
        View divider;
        OriginDestinationCompound mOriginDestinationComp;
        ConstraintLayout purchasedExpiryLayout;
        TextView creationBookingInfo;
        TextView departureBookingInfo;
        TextView returnBookingInfo;
        TextView creationDate;
        TextView departureDate;
        TextView returnDate;
        ImageButtonCompound latestBookings;
        ImageButtonCompound earliestBookings;
        ButtonCompound mBtnTicketDetails;

        /**
         * Every field below must exist in booking_info_item_nuovo; an id missing from the layout
         * leaves its field null and the first bind that touches it fails.
         */
        public MyTicketsListViewHolder(@NonNull View views) {
            super(views);

            ticketListItemLayout = views.findViewById(R.id.ticket_list_item);
            ticketInfoLayout = views.findViewById(R.id.ticket_info_layout);
            ticketType = views.findViewById(R.id.tv_my_ticket);
            originDestinationLayout = views.findViewById(R.id.origin_destination_layout);
            divider = views.findViewById(R.id.ticket_item_divider1);
            mOriginDestinationComp = views.findViewById(R.id.origin_destination_compound);
            purchasedExpiryLayout = views.findViewById(R.id.purchased_expiry_layout);
            creationBookingInfo = views.findViewById(R.id.tv_first_booking_info);
            creationDate = views.findViewById(R.id.tv_first_date_info);
            departureBookingInfo = views.findViewById(R.id.tv_second_booking_info);
            departureDate = views.findViewById(R.id.tv_second_date);
            returnBookingInfo = views.findViewById(R.id.tv_third_booking_info);
            returnDate = views.findViewById(R.id.tv_third_date);
            latestBookings = views.findViewById(R.id.later_bookings_button);
            earliestBookings = views.findViewById(R.id.earlier_bookings_button);
            mBtnTicketDetails = views.findViewById(R.id.btn_ticket_details);
        }
    }

}
