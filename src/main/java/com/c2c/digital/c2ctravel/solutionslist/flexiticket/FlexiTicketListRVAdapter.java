/*
 * Binds flexi ticket rows in a RecyclerView, one row per SolutionService supplied by the fragment.
 * For each row, the service's first flexi offer supplies the expiry date, ticket count, price,
 * route text and TfL fare icon, and only the first row also shows the info banner. A tap stores
 * that offer and the first solution of the list as the selected outward choice in the shared
 * ViewModel, then calls createTravel on it. The fare icon opens an info screen, choosing it by the
 * offer's fare icon code or its cross-London flag.
 */
package com.c2c.digital.c2ctravel.solutionslist.flexiticket;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.viewfares.TflRoundelInfoActivity;
import com.c2c.digital.c2ctravel.viewfares.TflRoundelInfoOldActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class FlexiTicketListRVAdapter extends RecyclerView.Adapter<FlexiTicketListRVAdapter.FlexiTicketListViewHolder> {

	private static final String LOG_TAG = "FlexiTicketListRVAdapter";
	private List<SolutionService> mFlexiSolutionService;
	private List<Solution> mFlexiSolution;
	private FragmentActivity mContext;
	private FlexiTicketListViewModel mFlexiTicketListViewModel;
	private CardView mFlexiInfoCard;
	private TextView mFlexiTopInfo;

	/**
	 * Caches the row's views once per holder so binding does not search the view tree each time.
	 */
	class FlexiTicketListViewHolder extends RecyclerView.ViewHolder {
		ConstraintLayout flexiTicketListItemLayout;
		TextView seasonTicketOfferName;
		TextView flexiTicketPriceTv;
		TextView flexiRouteTv;
		TextView tvNumberOfTicket;
		TextView tvExpiryDate;
		ImageView ivTflRoundelIcon;

		FlexiTicketListViewHolder(@NonNull View itemView) {
			super(itemView);
			flexiTicketListItemLayout = itemView.findViewById(R.id.flexi_item);
			flexiTicketPriceTv = itemView.findViewById(R.id.flexi_offer_price_tv);
			flexiRouteTv = itemView.findViewById(R.id.route_tv);
			seasonTicketOfferName = itemView.findViewById(R.id.season_ticket_type);
			tvNumberOfTicket = itemView.findViewById(R.id.tv_number_of_tickets);
			tvExpiryDate = itemView.findViewById(R.id.tv_expiry_date_flexi);
			ivTflRoundelIcon = itemView.findViewById(R.id.tfl_roundel_img);
			mFlexiTopInfo = itemView.findViewById(R.id.flexi_topinformation);
			mFlexiInfoCard = itemView.findViewById(R.id.flexi_info_card);
		}
	}


	@Override
	public void onBindViewHolder(@NonNull FlexiTicketListViewHolder holder, int position) {

		// Non-flexi offers hide the row until the first flexi offer shows it again; break then
		// stops the loop. For example, offers [standard, flexi] go GONE then VISIBLE, while a
		// service with no flexi offer stays hidden.
		for (Offer offer : mFlexiSolutionService.get(position).getOffers()) {
			if (offer.isFlexi()) {
				holder.flexiTicketListItemLayout.setVisibility(View.VISIBLE);
				dateSubscriptionFormatter(holder.tvExpiryDate, offer.getEndDate());
				holder.tvNumberOfTicket.setText(String.valueOf(offer.getTotalTickets()));
				// The price comes from the first BookingInfo, so a flexi offer needs at least one
				// booking entry to bind.
				holder.flexiTicketPriceTv.setText("£" + offer.getBookingInfo().get(0).getPrice().toString());
				holder.flexiRouteTv.setText("Route: " + mFlexiSolutionService.get(position).getDescription());
				initOnClickListeners(holder, offer);
				setTflRoundel(holder, offer);
				// The banner is set explicitly both ways because holders are recycled: a holder
				// first bound at position 0 may later show another row and must hide the banner
				// again.
				if (position == 0) {
					holder.itemView.findViewById(R.id.flexi_topinformation).setVisibility(View.VISIBLE);
					holder.itemView.findViewById(R.id.flexi_info_card).setVisibility(View.VISIBLE);
				} else {
					holder.itemView.findViewById(R.id.flexi_topinformation).setVisibility(View.GONE);
					holder.itemView.findViewById(R.id.flexi_info_card).setVisibility(View.GONE);
				}
				break;
			} else {
				holder.flexiTicketListItemLayout.setVisibility(View.GONE);
			}
		}
	}

	@NonNull
	@Override
	public FlexiTicketListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View v =
				LayoutInflater.from(parent.getContext())
						.inflate(R.layout.flexi_ticket_list_item, parent, false);

		return new FlexiTicketListViewHolder(v);
	}

	public FlexiTicketListRVAdapter(
			FragmentActivity context,
			FlexiTicketListViewModel flexiTicketListViewModel,
			List<SolutionService> flexiTicketsSolution,
			List<Solution> flexiSolution) {
		mContext = context;
		// A null list becomes an empty one, so getItemCount returns 0 instead of failing.
		if (flexiTicketsSolution != null) {
			mFlexiSolutionService = flexiTicketsSolution;
		} else {
			mFlexiSolutionService = new ArrayList<>();
		}
		mFlexiTicketListViewModel = flexiTicketListViewModel;
		mFlexiSolution = flexiSolution;
	}

	private void continueBookingProcess(Offer offer) {
		setSelectedSolution(offer);
		mFlexiTicketListViewModel.createTravel();
	}

	/**
	 * Prints the full weekday name, a two-digit day, the short month name and a two-digit year.
	 * The English locale keeps the names the same whatever the device language is.
	 */
	private void dateSubscriptionFormatter(TextView textView, DateTime date) {
		textView.setText(
				DateTimeFormat.forPattern("EEEE dd MMM yy").withLocale(Locale.ENGLISH).print(date));
	}

	private void setSelectedSolution(Offer offer) {
		// The solution is always the first one in the list given to the constructor, whatever row
		// was tapped, so that list must not be empty when a row is tapped.
		Solution solution = mFlexiSolution.get(0);
		mFlexiTicketListViewModel.setSelectedOutwardSolution(solution);
		mFlexiTicketListViewModel.setSelectedOutwardOffer(offer);
	}

	private void setTflRoundel(@NonNull FlexiTicketListViewHolder holder, Offer offer) {
		// A non-empty fare icon code takes precedence over the cross-London flag. TTI, TC and TTNI
		// each pick an image; any other non-empty code shows the view with whatever image it
		// already had.
		if (offer.getFareIcon() != null && !offer.getFareIcon().isEmpty()) {
			holder.ivTflRoundelIcon.setVisibility(View.VISIBLE);

			if (offer.getFareIcon().equals("TTI")) {
				holder.ivTflRoundelIcon.setImageResource(R.mipmap.app_roundel);
			}

			if (offer.getFareIcon().equals("TC")) {
				holder.ivTflRoundelIcon.setImageResource(R.mipmap.app_travelcard);
			}

			if (offer.getFareIcon().equals("TTNI")) {
				holder.ivTflRoundelIcon.setImageResource(R.mipmap.app_no_roundel);
			}

			holder.ivTflRoundelIcon.setOnClickListener(v -> {
				Intent intent = new Intent(mContext, TflRoundelInfoActivity.class);
				// The code is passed on as the "fareIcon" extra for the info screen to read.
				intent.putExtra("fareIcon", offer.getFareIcon());
				mContext.startActivity(intent);
			});
		}
		else if (offer.isCrossLondon()) {
			holder.ivTflRoundelIcon.setVisibility(View.VISIBLE);
			holder.ivTflRoundelIcon.setImageResource(R.drawable.ic_icon_tfl);
			holder.ivTflRoundelIcon.setBackground(mContext.getDrawable(R.drawable.white_background));
			holder.ivTflRoundelIcon.setOnClickListener(v -> {
				Intent intent = new Intent(mContext, TflRoundelInfoOldActivity.class);
				mContext.startActivity(intent);
			});
		}
		else {
			// The icon is hidden explicitly so that a recycled holder does not keep an icon from
			// an earlier row.
			holder.ivTflRoundelIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		// The count includes rows that binding may hide because their service has no flexi offer.
		return mFlexiSolutionService.size();
	}

	public void initOnClickListeners(@NonNull FlexiTicketListViewHolder holder, Offer flexiOffer) {
		// The listener is replaced on every bind, so the captured offer always matches the row's
		// current binding.
		holder.flexiTicketListItemLayout.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						continueBookingProcess(flexiOffer);
					}
				});
	}

	@Override
	public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
	}
}
