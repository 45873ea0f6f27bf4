/*
 * Binds each SmartcardProductM to one row showing ticket type, purchase time, capitalized station
 * names, passenger type, a status label and a price. The ticket-type text already set on a row
 * decides which date rows become visible. The private helpers turn raw product strings into
 * display text and give an empty string for missing or unparsable dates and for unmatched
 * statuses. The list is held by reference, so getItemCount and binding read whatever it holds at
 * that moment.
 */
package com.c2c.digital.c2ctravel.myaccount.smartcardproducts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.ProductLong;
import com.c2c.digital.c2ctravel.data.SmartcardProductM;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class SmartcardProductsAdapter extends RecyclerView.Adapter<SmartcardProductsAdapter.SmartcardProductsViewHolder> {

    private List<SmartcardProductM> mListProduct;
    private Context mContext;
    /**
     * Has no grouping and always shows two decimals, so 12.5 becomes 12.50; the decimal mark
     * follows the default locale.
     */
    private DecimalFormat priceFormat = new DecimalFormat("#0.00");
    /**
     * Parses the compact validity and expiry dates, which are then printed with displayDateFormat
     * using month names of the default locale.
     */
    private SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd");
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy");
    /**
     * Parses the purchase timestamp string, which getDatePurchse then prints with
     * purchaseDisplayFormat.
     */
    private SimpleDateFormat purchaseParseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.s");
    private SimpleDateFormat purchaseDisplayFormat = new SimpleDateFormat("dd MMM yyyy HH:mm");

    /**
     * The context is used only to look up the status strings in getTicketStatus.
     */
    public SmartcardProductsAdapter(Context context, List<SmartcardProductM> listProduct) {
        this.mContext = context;
        this.mListProduct = listProduct;
    }

    class SmartcardProductsViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvTicketType;
        private TextView mTvDatePurchase;
        private TextView mTvFromStation;
        private TextView mTvToStation;
        private TextView mTvPassengerType;
        private TextView mTvTicketStatus;
        private TextView mTvPrice;
        private TextView mTvDateJourneyLabel;
        private TextView mTvDateJourney;
        private TextView mTvStartDateLabel;
        private TextView mTvStartDate;
        private TextView mTvEndDateLabel;
        private TextView mTvEndDate;
        private TextView mTvTicketExpireDateLabel;
        private TextView mTvTicketExpireDate;
        private TextView mTvNumberPassesLabel;
        private TextView mTvNumberPasses;

        public SmartcardProductsViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTicketType = itemView.findViewById(AppResources.id.tv_smartcard_products_ticket_type);
            mTvDatePurchase = itemView.findViewById(AppResources.id.tv_smartcard_products_time_purchase);
            mTvFromStation = itemView.findViewById(AppResources.id.tv_smartcard_products_from_station);
            mTvToStation = itemView.findViewById(AppResources.id.tv_smartcard_products_to_station);
            mTvPassengerType = itemView.findViewById(AppResources.id.tv_smartcard_products_passenger_type);
            mTvTicketStatus = itemView.findViewById(AppResources.id.tv_smartcard_products_ticket_status);
            mTvPrice = itemView.findViewById(AppResources.id.tv_smartcard_products_price);
            mTvDateJourneyLabel = itemView.findViewById(AppResources.id.tv_smartcard_products_date_journey_label);
            mTvDateJourney = itemView.findViewById(AppResources.id.tv_smartcard_products_date_journey);
            mTvStartDateLabel = itemView.findViewById(AppResources.id.tv_smartcard_products_start_date_label);
            mTvStartDate = itemView.findViewById(AppResources.id.tv_smartcard_products_start_date);
            mTvEndDateLabel = itemView.findViewById(AppResources.id.tv_smartcard_products_end_date_label);
            mTvEndDate = itemView.findViewById(AppResources.id.tv_smartcard_products_end_date);
            mTvTicketExpireDateLabel = itemView.findViewById(AppResources.id.tv_smartcard_products_ticket_expired_label);
            mTvTicketExpireDate = itemView.findViewById(AppResources.id.tv_smartcard_products_ticket_expired);
            mTvNumberPassesLabel = itemView.findViewById(AppResources.id.tv_smartcard_products_number_passes_label);
            mTvNumberPasses = itemView.findViewById(AppResources.id.tv_smartcard_products_number_passes);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SmartcardProductsViewHolder holder, int position) {
        // Ticket type is set first because the branches below read it back from this TextView.
        holder.mTvTicketType.setText(mListProduct.get(position).getTicketType());
        holder.mTvDatePurchase.setText(getDatePurchse(mListProduct.get(position).getProduct().getSalesTransactionDateTimeStamp()));
        holder.mTvFromStation.setText(capitalizeWord(mListProduct.get(position).getProduct().getOriginName()));
        holder.mTvToStation.setText(capitalizeWord(mListProduct.get(position).getProduct().getDestinationName()));
        holder.mTvPassengerType.setText(getPassengerType(mListProduct.get(position).getProduct().getPassengerType()));
        holder.mTvTicketStatus.setText(getTicketStatus(mListProduct.get(position).getProduct()));
        holder.mTvPrice.setText(getPrice(mListProduct.get(position).getProduct()));

        // Only these exact type strings reveal extra rows. Daily and return show a journey date,
        // season and bus day pass show start and end dates, and flexi shows expiry and remaining
        // passes; any other type makes no visibility change here.
        if ("Daily ticket".equals(holder.mTvTicketType.getText()) || "Return ticket".equals(holder.mTvTicketType.getText())) {
            holder.mTvDateJourneyLabel.setVisibility(View.VISIBLE);
            holder.mTvDateJourney.setVisibility(View.VISIBLE);
            holder.mTvDateJourney.setText(getDate(mListProduct.get(position).getProduct().getValidityStartDate()));
        } else if ("Season ticket".equals(holder.mTvTicketType.getText()) || "Smart Plus Bus Day Pass".equals(holder.mTvTicketType.getText())) {
            holder.mTvStartDateLabel.setVisibility(View.VISIBLE);
            holder.mTvStartDate.setVisibility(View.VISIBLE);
            holder.mTvStartDate.setText(getDate(mListProduct.get(position).getProduct().getValidityStartDate()));
            holder.mTvEndDateLabel.setVisibility(View.VISIBLE);
            holder.mTvEndDate.setVisibility(View.VISIBLE);

            // The end date comes from getIpeExpiryDate and goes through the same compact-date
            // conversion as the start date.
            String value = mListProduct.get(position).getProduct().getIpeExpiryDate();
            holder.mTvEndDate.setText(getDate(value));
        } else if ("Flexi ticket".equals(holder.mTvTicketType.getText())) {
            holder.mTvTicketExpireDateLabel.setVisibility(View.VISIBLE);
            holder.mTvTicketExpireDate.setVisibility(View.VISIBLE);
            // Flexi expiry reads getExpiryDateSP rather than getIpeExpiryDate.
            holder.mTvTicketExpireDate.setText(getDate(mListProduct.get(position).getProduct().getExpiryDateSP()));
            holder.mTvNumberPassesLabel.setVisibility(View.VISIBLE);
            holder.mTvNumberPasses.setVisibility(View.VISIBLE);
            holder.mTvNumberPasses.setText(mListProduct.get(position).getProduct().getNumberRemainingPasses());
        }
    }

    @Override
    public int getItemCount() {
        return mListProduct.size();
    }

    @NonNull
    @Override
    public SmartcardProductsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.smartcard_product_item, parent, false);
        return new SmartcardProductsViewHolder(view);
    }

    /**
     * Splits on single whitespace characters and rewrites each word as an upper-case first letter
     * plus a lower-case rest, adding a space after each. For example, "LONDON  road" becomes
     * "London  Road", since the empty word between the two spaces adds only a space. A null name
     * throws NullPointerException.
     */
    private static String capitalizeWord(String str) {
        str.trim();
        String[] words = str.split("\\s");
        String capitalizeWord = "";
        for (String w : words) {
            String first = "";
            String rest = "";
            // Empty words, from leading or repeated whitespace, keep first and rest empty, so
            // substring is never called on them.
            if (w.length() > 0) {
                first = w.substring(0, 1);
                rest = w.substring(1);
            }
            capitalizeWord += first.toUpperCase() + rest.toLowerCase() + " ";
        }
        return capitalizeWord.trim();
    }

    /**
     * Converts a compact year-month-day digit string to day, short month name and year. Null or
     * empty input gives an empty string, and a parse failure prints the stack trace and also
     * returns an empty string.
     */
    private String getDate(String dateString) {
        if (dateString == null || dateString.isEmpty()) {
            return "";
        }
        String date = "";
        try {
            date = displayDateFormat.format(compactDateFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same handling as getDate, but for the purchase timestamp: null or empty input or a parse
     * failure gives an empty string.
     */
    private String getDatePurchse(String dateString) {
        if (dateString == null || dateString.isEmpty()) {
            return "";
        }
        String date = "";
        try {
            date = purchaseDisplayFormat.format(purchaseParseFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    private String getPassengerType(String passengerType) {
        // "1" = child, anything else = adult
        if ("1".equals(passengerType)) {
            return "Child";
        } else {
            return "Adult";
        }
    }


    /**
     * The fare is in minor units. movePointLeft(2) turns 1250 into 12.50, shown as £12.50, and 5
     * into 0.05, shown as £0.05. A null fare shows £0.00.
     */
    private String getPrice(ProductLong product) {
        if (product.getFare() != null) {
            BigDecimal fare = new BigDecimal(product.getFare()).movePointLeft(2);

            String displayPrice = "£" + priceFormat.format(fare);
            // Always use a dot as decimal separator
            displayPrice = displayPrice.replace(",", ".");
            return displayPrice;
        } else {
            return "£0.00";
        }
    }

    /**
     * Maps lifecycle and status pairs to one of three labels: cancelled, loaded or waiting to be
     * loaded. A pair not listed, such as lifecycle Requested with status Used, yields an empty
     * string, and a null lifecycle throws NullPointerException from the string switch.
     */
    private String getTicketStatus(ProductLong product) {
        String result = "";
        switch (product.getLifecycle()) {
            case "Inactive":
                // Inactive splits two ways: hotlist-matched, cancelled or deleted products read as
                // cancelled, while archived or used ones read as loaded.
                if ("HotlistMatched".equals(product.getStatus()) ||
                        "Cancelled".equals(product.getStatus()) ||
                        "Deleted".equals(product.getStatus())) {
                    result = mContext.getString(AppResources.string.smartcard_products_status_cancelled);
                } else if ("Archived".equals(product.getStatus()) || "Used".equals(product.getStatus())) {
                    result = mContext.getString(AppResources.string.smartcard_products_status_loaded);
                }
                break;
            case "Requested":
                if ("Stored".equals(product.getStatus()) || "ReadyToBeActioned".equals(product.getStatus())) {
                    result = mContext.getString(AppResources.string.smartcard_products_status_waiting_loaded);
                }
                break;
            case "Fulfilling":
                if ("CancelError".equals(product.getStatus()) || "Actionlisted".equals(product.getStatus())) {
                    result = mContext.getString(AppResources.string.smartcard_products_status_waiting_loaded);
                }
                break;
            case "Active":
                if ("Actioned".equals(product.getStatus()) || "HotlistError".equals(product.getStatus()) || "AmendRequested".equals(product.getStatus())) {
                    result = mContext.getString(AppResources.string.smartcard_products_status_loaded);
                }
                break;
            // A rejected product counts as cancelled only with status ActionError.
            case "Rejected":
                if ("ActionError".equals(product.getStatus())) {
                    result = mContext.getString(AppResources.string.smartcard_products_status_cancelled);
                }
                break;
            case "Cancelling":
                // Every listed cancelling status, whether already hotlisted or only requested,
                // shows as cancelled.
                if ("HotlistRequested".equals(product.getStatus()) || "CancelRequested".equals(product.getStatus()) ||
                        "Hotlisted".equals(product.getStatus()) || "HotlistAccepted".equals(product.getStatus())) {
                    result = mContext.getString(AppResources.string.smartcard_products_status_cancelled);
                }
                break;
            default:
                // No status
        }

        return result;
    }
}
