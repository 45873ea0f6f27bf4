/*
 * Lists the address strings returned by a postcode search, one row each, and shows each address as
 * selected comma-separated fields joined back together. getItemAt returns the raw string for a
 * position, so a click handler can split it again.
 */
package com.c2c.digital.c2ctravel.searchaddress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.FindAddress;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.SearchAdapterViewHolder>{

    /**
     * Stays null when no search result was given; getItemCount then reports zero rows, so binding
     * is never reached.
     */
    private List<String> listResultAddress;
    private String itemListAddress;

    public SearchAddressAdapter(Context context, FindAddress findAddress) {

        if (findAddress != null){
            listResultAddress = findAddress.getListAddress();
        }
    }

    @NonNull
    @Override
    public SearchAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_address_customrow,parent,false);
        SearchAdapterViewHolder searchAdapterViewHolder = new SearchAdapterViewHolder(view);

        return searchAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAdapterViewHolder viewHolder, int i) {
        // Each string must split into at least seven parts; only parts 0, 1, 2, 5 and 6 are shown,
        // and parts 3 and 4 are not read.
        String [] addressData = listResultAddress.get(i).split(",");
        String dataCompany = addressData[0];
        String dataAdd1 = addressData[1];
        String dataStreet = addressData [2];
        String dataCity = addressData[5];
        String dataPostcode = addressData[6];


        // The last non-empty field in this order decides the text, which joins every field up to
        // it with nothing added between them. For example, company "Acme", line "", street " High
        // St", city " Town" and postcode " AB1" give "Acme High St Town AB1", because the leading
        // spaces in the fields act as separators.
        if (!dataCompany.isEmpty())
            itemListAddress = dataCompany ;
        if (!dataAdd1.isEmpty())
            itemListAddress = dataCompany + dataAdd1;
        if (!dataStreet.isEmpty())
            itemListAddress = dataCompany + dataAdd1 + dataStreet;
        if (!dataCity.isEmpty())
            itemListAddress = dataCompany + dataAdd1 + dataStreet + dataCity ;
        if (!dataPostcode.isEmpty())
            itemListAddress = dataCompany + dataAdd1 + dataStreet + dataCity + dataPostcode;
        viewHolder.txtTitle.setText(itemListAddress); // setting the results

    }

    /**
     * Returns the unsplit string, which the fragment splits itself to fill the result fields.
     */
    public String getItemAt(int position) {
        return  listResultAddress.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list, as when the search gave no result, counts as zero rows.
        if (listResultAddress == null)
            return new ArrayList<>().size();
        else
            return listResultAddress.size();
    }

    class SearchAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        CardView cardView;

        SearchAdapterViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.searchCustomRowTXT);
            cardView = itemView.findViewById(R.id.searchAddressCustomRow);
        }

    }
}
