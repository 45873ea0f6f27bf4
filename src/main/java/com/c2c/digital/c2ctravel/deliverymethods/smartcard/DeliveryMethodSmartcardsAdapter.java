/*
 * Lists smartcards in a RecyclerView, and each row shows a nickname and a serial number. The
 * constructor snapshots the given list into dataListCopy. filter then rebuilds the displayed list
 * from that snapshot by ticket type, drops cards whose serial number appears in the shared
 * C2CTravel.mCurrentlyActiveSmartcards list, and redraws. getItemAt reads from the filtered list,
 * so positions refer to the rows currently shown.
 */
package com.c2c.digital.c2ctravel.deliverymethods.smartcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.data.Smartcard;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Years;

import timber.log.Timber;

public class DeliveryMethodSmartcardsAdapter extends RecyclerView.Adapter<DeliveryMethodSmartcardsAdapter.SmartcardsViewHolder>{
    /**
     * This is the caller's own list object, not a copy, so when filter clears and refills it the
     * caller sees the filtered contents too.
     */
    private List<Smartcard> dataList;
    /**
     * Unfiltered snapshot taken at construction; every filter pass starts from it, so earlier
     * filtering never loses cards.
     */
    private List<Smartcard> dataListCopy;

    class SmartcardsViewHolder extends RecyclerView.ViewHolder {
        TextView txtNickname, txtSerialNumber;
        LinearLayout cvSmartcardsCustomRow;
        private final View mView;

        SmartcardsViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            txtNickname = itemView.findViewById(AppResources.id.remotesmartcard_text1);
            txtSerialNumber = itemView.findViewById(AppResources.id.remotesmartcard_text2);
            cvSmartcardsCustomRow = itemView.findViewById(AppResources.id.remotesmartcard_customrow);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SmartcardsViewHolder holder, int position) {
        holder.txtNickname.setText(dataList.get(position).getNickname());
        holder.txtSerialNumber.setText(dataList.get(position).getSerialNumber());
    }

    @NonNull
    @Override
    public SmartcardsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.remotesmartcard_customrow, parent, false);
        return new SmartcardsViewHolder(view);
    }

    public DeliveryMethodSmartcardsAdapter(Context context, List<Smartcard> dataList){
        this.dataList = dataList;
        this.dataListCopy = new ArrayList<>();
        this.dataListCopy.addAll(dataList);
    }

    /**
     * True when any card in the global active-card list has this serial number; a null global list
     * counts as no card used.
     */
    private boolean hasBeenUsed(String serialNumber){
        boolean hasBeenUsed = false;
        if(C2CTravel.mCurrentlyActiveSmartcards != null){
            for (Smartcard s : C2CTravel.mCurrentlyActiveSmartcards){
                if (s.getSerialNumber().equals(serialNumber)){
                    hasBeenUsed = true;
                }
            }
        }
        return hasBeenUsed;
    }

    /**
     * Accepts exactly "adult" (cards where getIsType14 is false) or "child" (where it is true);
     * any other string leaves the list empty, and null throws from equals. Example: a snapshot of
     * two adult cards, one of them already active, gives one row for filter("adult").
     */
    public void filter (String typeOfTicket){
        dataList.clear();
        if (typeOfTicket.equals("adult")){
            for (Smartcard s : dataListCopy){
                if (!s.getIsType14()){
                    Timber.d("HasBeenUsed -- " + String.valueOf(hasBeenUsed(s.getSerialNumber())));
                    if(!hasBeenUsed(s.getSerialNumber())){
                        dataList.add(s);

                    }
                }
            }
        } else if (typeOfTicket.equals("child")){
            for (Smartcard s : dataListCopy){
                if (s.getIsType14()){
                    Timber.d("HasBeenUsed -- " + String.valueOf(hasBeenUsed(s.getSerialNumber())));
                    if(!hasBeenUsed(s.getSerialNumber())){
                        dataList.add(s);
                    }

                }
            }
        }

        notifyDataSetChanged();
    }

    public Smartcard getItemAt(int pos){
        return dataList.get(pos);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Counts whole years between the birth date and now, so a card one day short of its 18th
     * birthday gives 17 and fails an ageLimit of 18.
     */
    public boolean isAdult(DateTime smardcardDoB, int ageLimit){
        DateTime now = DateTime.now();
        Years age = Years.yearsBetween(smardcardDoB, now);
        return age.getYears() >= ageLimit;
    }
}
