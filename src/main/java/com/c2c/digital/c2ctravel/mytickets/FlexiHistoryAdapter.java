/*
 * Turns a list of flexi payment records into history rows in a RecyclerView, one row per record.
 * Each bound row shows the finalization date formatted by getStringDate, the cost in pounds with
 * two decimals, one line per payment mode amount with a label chosen by payment mode id, and the
 * record's status. The constructor stores the caller's list by reference, and getItemCount,
 * getItemAt and binding all read that list as it currently stands.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.FlexiPaymentM;
import com.c2c.digital.c2ctravel.data.PaymentModeAmountM;
import com.c2c.digital.c2ctravel.data.PaymentModeId;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class FlexiHistoryAdapter extends RecyclerView.Adapter<FlexiHistoryAdapter.FlexiHistoryViewHolder> {

    /**
     * Caches the four text views of one history row so that binding does not look them up again
     * for each position.
     */
    class FlexiHistoryViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        TextView txtDate;
        TextView txtCost;
        TextView txtPayment;
        TextView txtStatus;

        FlexiHistoryViewHolder(View v) {
            super(v);
            mView = v;
            txtDate = v.findViewById(AppResources.id.flexihistory_value_date);
            txtCost = v.findViewById(AppResources.id.flexihistory_value_cost);
            txtPayment = v.findViewById(AppResources.id.flexihistory_value_payment);
            txtStatus = v.findViewById(AppResources.id.flexihistory_value_status);
        }
    }

    private List<FlexiPaymentM> dataList = new ArrayList<>();
    /**
     * The pattern gives at least one integer digit, exactly two decimals and no grouping, e.g. 7.5
     * becomes "7.50" and 1234.5 becomes "1234.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private Context mContext;

    public FlexiHistoryAdapter(Context context, List<FlexiPaymentM> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    /**
     * Formats an epoch-millisecond string for display; null or empty input gives "-", and a
     * non-numeric string makes Long.parseLong throw NumberFormatException.
     */
    private String getStringDate(String date_millis){

        if(date_millis == null || date_millis.isEmpty()) {
            return "-";
        }

        String pattern = "dd MMM yyyy HH:mm";

        long date_millis_long = Long.parseLong(date_millis);
        // withMillis keeps the default time zone from DateTime.now(), so the instant is shown in
        // device-local time, and "0" reads "01 Jan 1970 00:00" only where that zone is UTC.
        DateTime date = DateTime.now().withMillis(date_millis_long);
        return date.toString(pattern);
    }

    @NonNull
    @Override
    public FlexiHistoryAdapter.FlexiHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                AppResources.layout.flexihistory_customrow, parent, false);
        return new FlexiHistoryAdapter.FlexiHistoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FlexiHistoryAdapter.FlexiHistoryViewHolder holder, int position) {

        holder.txtDate.setText(getStringDate(dataList.get(position).getFinalizationDate()));
        // DecimalFormat uses the default locale's decimal separator, so any comma is swapped for a
        // dot; in such a locale 12.5 formats as "12,50" and is shown as "£12.50".
        holder.txtCost.setText("£" + df.format(dataList.get(position).getCost()).replace(",","."));
        // Holders are reused for other positions, so the payment text is cleared first; the loop
        // below appends to it and relies on it starting empty.
        holder.txtPayment.setText("");

        for (PaymentModeAmountM paymentModeAmount : dataList.get(position).getPaymentModeAmountM()) {
            // A newline goes before every payment but the first, e.g. two payments give "£10.00
            // Card ending in 1234" and "£5.00 Loyalty Points " on separate lines.
            if (!"".equals(holder.txtPayment.getText().toString())) {
                holder.txtPayment.append("\n");
            }
            // setScale(2) fixes the amount to two decimal places, so an amount of 5 prints as
            // "£5.00".
            holder.txtPayment.append("£" + paymentModeAmount.getAmount().setScale(2).toString());
            if (PaymentModeId.NETS_ONE_CLICK.equals(paymentModeAmount.getPaymentModeid())
                    || PaymentModeId.NETS_ONLINE.equals(paymentModeAmount.getPaymentModeid())) {
                holder.txtPayment.append(" Card ending in ");
                // Card payments add the last card digits, or " - " when that field is null.
                holder.txtPayment.append((paymentModeAmount.getLastCardDigits() != null) ? paymentModeAmount.getLastCardDigits() : " - ");
            } else if (PaymentModeId.NETS_ONE_CLICK.equals(paymentModeAmount.getPaymentModeid())
                    || PaymentModeId.NETS_ONLINE.equals(paymentModeAmount.getPaymentModeid())) {
                holder.txtPayment.append(" Card ");
            }

            if (PaymentModeId.PAYPAL.equals(paymentModeAmount.getPaymentModeid())) {
                holder.txtPayment.append(" Paypal ");
                // PayPal payments reuse the last-digits field and add nothing when it is null.
                holder.txtPayment.append((paymentModeAmount.getLastCardDigits() != null) ? paymentModeAmount.getLastCardDigits() : "");
            }
            if (PaymentModeId.LOYALTY_POINTS.equals(paymentModeAmount.getPaymentModeid())) {
                holder.txtPayment.append(" Loyalty Points ");
            }
            if (PaymentModeId.ELECTRONIC_VALUE.equals(paymentModeAmount.getPaymentModeid())) {
                holder.txtPayment.append(" eVoucher ");
            }
        }
        // The status text comes straight from the record, with no fallback for a missing value.
        holder.txtStatus.setText(dataList.get(position).getStatus());
    }

    public FlexiPaymentM getItemAt(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
