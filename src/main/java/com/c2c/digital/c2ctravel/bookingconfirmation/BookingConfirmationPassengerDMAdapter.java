/*
 * Shows one row per passenger booking of an offer, numbered from 1, with the passenger type and
 * the details of that passenger's delivery method. onCreateViewHolder inflates a row binding, and
 * the view holder caches its views and the smartcard label's inflated text. onBindViewHolder first
 * hides the parts that only some methods use, then branches on the delivery method code: station
 * pick-up, Royal Mail, smartcard or e-ticket. Each branch wires the row's info button and fills
 * its own views. The Royal Mail, smartcard and e-ticket branches then call handleAnnualGoldCard,
 * which shows or hides an annual gold card section for the whole offer.
 */
package com.c2c.digital.c2ctravel.bookingconfirmation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.databinding.BasketDeliveryListItemBinding;
import com.c2c.digital.c2ctravel.deliverymethods.royalmail.DeliveryMethodRoyalMailMoreDetailsActivity;
import com.c2c.digital.c2ctravel.deliverymethods.smartcard.SmartcardInfoActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

import java.util.List;

public class BookingConfirmationPassengerDMAdapter extends RecyclerView.Adapter<BookingConfirmationPassengerDMAdapter.ConfirmationPassDMViewHolder>{
    /**
     * Delivery method codes, compared by exact, case-sensitive equals against
     * BookingInfo.getDeliveryMethod(); the smartcard code is SMARTCARD, declared further down.
     */
    public static final String PICK_UP_STATION = "TOD";
    public static final String ROYAL_MAIL = "CCST";
    public static final String ETICKET = "ETICKET";
    /**
     * Taken from the offer in the constructor; its size is the row count and each position indexes
     * it directly.
     */
    private List<BookingInfo> mListBookingInfo;
    /**
     * Used for string lookups, the NFC check and the Royal Mail details screen, while
     * mActivityContext is the one cast to Activity to start screens.
     */
    private Context mContext;
    private Offer mSelectedOffer;
    private FragmentManager mFragmentManager;
    /**
     * When true, smartcard rows with a card id may offer the load-on-smartcard button; otherwise
     * that button stays hidden.
     */
    private boolean mIsConfirmation;
    private Context mActivityContext;

    public class ConfirmationPassDMViewHolder extends RecyclerView.ViewHolder {
        private BasketDeliveryListItemBinding binding;
        private TextView mPassengerCount;
        private TextView mPassengerType;
        private TextView mDeliveryStation;
        private TextView mDeliveryType;
        private ImageButton mInfo;
        private TextView mTvSmartcad;
        private LinearLayout mLlLoadOnSmartcard;
        private ButtonCompound mBtnLoadOnSmartcard;
        private LinearLayout mLlLoadOnSmartcardSuccess;
        private TextView mTvFNameLName;
        private TextView mTvPostalAddres;
        private TextView mTvCity;
        private LinearLayout mLlRoyalMail;
        private View mViewSeparator;
        /**
         * Label text as inflated, captured once so that each bind can rebuild "label + id" from
         * it; the same TextView is otherwise overwritten with new-card text or has an id appended,
         * and holders are reused across rows.
         */
        private CharSequence mSmartcardLabel;


        public ConfirmationPassDMViewHolder(@NonNull BasketDeliveryListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            mPassengerCount = binding.tvNumPassenger;
            mPassengerType = binding.tvPassengerType;
            mDeliveryStation = binding.tvDeliveryMethodStation;
            mDeliveryType = binding.tvDeliveryMethodType;
            mInfo = binding.ivDeliveryMethodInformative;
            mTvSmartcad = binding.tvDeliveryMethodSmartCard;
            mLlLoadOnSmartcard = binding.layoutLoadOnSmartcard;
            mBtnLoadOnSmartcard = binding.btnLoadOnSmartcard;
            mLlLoadOnSmartcardSuccess = binding.layoutLoadOnSmartcardSuccess;
            mTvFNameLName = binding.tvDeliveryItemRoyalFirstNameLastName;
            mTvPostalAddres = binding.tvDeliveryItemRoyalPostalCodeAddress;
            mTvCity = binding.tvDeliveryItemRoyalCity;
            mLlRoyalMail = binding.llItemDeliveryRoyal;
            mViewSeparator = binding.separator;
            mSmartcardLabel = mTvSmartcad.getText();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ConfirmationPassDMViewHolder holder, int position) {
        BookingInfo bookingInfo = mListBookingInfo.get(position);

        // Rows are numbered from 1, so position 0 shows "1".
        holder.mPassengerCount.setText(Integer.toString(position + 1));
        // Holders are recycled, so views used by only some methods are hidden first and each
        // branch shows again what it needs.
        holder.mLlRoyalMail.setVisibility(View.GONE);
        holder.mTvSmartcad.setVisibility(View.GONE);
        holder.mBtnLoadOnSmartcard.setVisibility(View.GONE);


        // The null check comes before equals. When the method is null or matches none of the four
        // codes, only the row number and the three hidden views are set for this row.
        if (bookingInfo.getDeliveryMethod() !=null && bookingInfo.getDeliveryMethod().equals(PICK_UP_STATION)) {
            holder.mInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialogFragment alertDialog = new AlertDialogFragment();
                    alertDialog.setTitle(mContext.getString(R.string.title_info_delivery_method_pick_up_station))
                            .setMessage(mContext.getString(R.string.label_info_pick_up_station))
                            .setPositiveButtonCallback(R.string.alert_button_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialog.show(mFragmentManager, "delivery method info");
                }
            });

            // getTraveller() must be non-null. "A" shows adult, and any other value shows child.
            if (bookingInfo.getTraveller().equals("A")) {
                holder.mPassengerType.setText(R.string.adult);
            } else {
                holder.mPassengerType.setText(R.string.child);
            }
            holder.mDeliveryType.setText(R.string.pick_up_from_station);
            holder.mDeliveryStation.setText(bookingInfo.getDeliveryLocation());
        } else if (bookingInfo.getDeliveryMethod() !=null && bookingInfo.getDeliveryMethod().equals(ROYAL_MAIL)) {
            holder.mInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialogFragment alertDialog = new AlertDialogFragment();
                    alertDialog.setTitle(mContext.getString(R.string.title_info_delivery_method_royal_mail))
                            .setMessage(mContext.getString(R.string.text_info_royal_mail))
                            .setPositiveButtonCallback(R.string.alert_button_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialog.show(mFragmentManager, "delivery method info");
                }
            });

            if (bookingInfo.getTraveller().equals("A")) {
                holder.mPassengerType.setText(R.string.adult);
            } else {
                holder.mPassengerType.setText(R.string.child);
            }
            holder.mDeliveryType.setText(R.string.text_delivery_list_item_royal);

            holder.mLlRoyalMail.setVisibility(View.VISIBLE);

            // city may hold "city|area"
            if (bookingInfo.getDeliveryCity().contains("|")) {
                // split takes a regex, so the pipe is escaped. "Town|County" with postcode "ab1
                // 2cd" gives "Town, County, AB1 2CD". "Town|" splits to one element because
                // trailing empty strings are dropped, so the area stays null and the text is
                // "Town, AB1 2CD".
                String[] deliveryCityArea = bookingInfo.getDeliveryCity().split("\\|");
                String city = deliveryCityArea[0];
                String area = null;

                if (deliveryCityArea.length > 1)
                    area = deliveryCityArea[1];

                // A missing, empty or literal "null" area is left out of the text.
                if (area == null || area.isEmpty() || area.equals("null"))
                    holder.mTvCity.setText(city.concat(", " + bookingInfo.getDeliveryPostCode().toUpperCase()));
                else
                    holder.mTvCity.setText(city.concat(", ").concat(area).concat(", " + bookingInfo.getDeliveryPostCode().toUpperCase()));

            }else {
                // Without a pipe, getDeliveryArea() must be non-null. A blank area is skipped, but
                // a non-blank area is printed untrimmed.
                String trimmedDeliveryArea = bookingInfo.getDeliveryArea().trim();
                if (trimmedDeliveryArea.isEmpty()){
                    holder.mTvCity.setText(bookingInfo.getDeliveryCity() + ", " + bookingInfo.getDeliveryPostCode().toUpperCase());
                }else {
                    holder.mTvCity.setText(bookingInfo.getDeliveryCity() + ", " + bookingInfo.getDeliveryArea() + ", " + bookingInfo.getDeliveryPostCode().toUpperCase());
                }
            }




            //first name last name
            holder.mTvFNameLName.setText(bookingInfo.getDeliveryTitle() + " " + bookingInfo.getDeliveryName() + " " + bookingInfo.getDeliverySurname());


            if (bookingInfo.getDeliveryAddress()!=null) {
                // Splits on a pipe followed by whitespace, so "1 High St| Flat 2" becomes "1 High
                // St, Flat 2". Two or three parts are joined with commas. With one part, or four
                // or more, only the first part is shown, and a pipe not followed by whitespace
                // stays in the text.
                String[] deliveryAddress = bookingInfo.getDeliveryAddress().split("\\|\\s");
                if (deliveryAddress.length == 2) {
                    holder.mTvPostalAddres.setText(deliveryAddress[0] + ", " + deliveryAddress[1]);
                } else if (deliveryAddress.length == 3) {
                    holder.mTvPostalAddres.setText(deliveryAddress[0] + ", " + deliveryAddress[1] + ", " + deliveryAddress[2]);
                } else {
                    holder.mTvPostalAddres.setText(deliveryAddress[0]);
                }
            }

            handleAnnualGoldCard(holder, bookingInfo);


        } else if (bookingInfo.getDeliveryMethod() !=null && bookingInfo.getDeliveryMethod().equals(SMARTCARD)) {
            // Casts mActivityContext to Activity, so the context passed in (or the fallback
            // context) must be an Activity for this tap to work.
            holder.mInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivityContext, SmartcardInfoActivity.class);
                    ((Activity)mActivityContext).startActivity(intent);
                }
            });
            // The smartcard text ends up as either the label followed by the card id or, with no
            // id, the new-card message built below.
            holder.mTvSmartcad.setVisibility(View.VISIBLE);
            if (bookingInfo.getTraveller().equals("A")) {
                holder.mPassengerType.setText(R.string.adult);
            } else {
                holder.mPassengerType.setText(R.string.child);
            }
            holder.mDeliveryType.setText(R.string.text_delivery_method_location);
            holder.mDeliveryStation.setText(" " + bookingInfo.getDeliveryLocation());


            //handle load on smartcard
            holder.mLlLoadOnSmartcard.setVisibility(View.GONE);

            // existing smartcard: show its id
            if (bookingInfo.getSmartcardId() !=null && !bookingInfo.getSmartcardId().isEmpty()) {
                // The id is appended after the view's original label text.
                holder.mTvSmartcad.setText(holder.mSmartcardLabel);
                holder.mTvSmartcad.append(bookingInfo.getSmartcardId());
                // Outside the confirmation screen, the load layout stays gone and the button stays
                // hidden from the reset at the start of binding.
                if (mIsConfirmation) {
                    holder.mLlLoadOnSmartcard.setVisibility(View.GONE);
                    // A card already loaded shows neither the button nor the success layout.
                    if (bookingInfo.isLoadedSmartcard()) {
                        holder.mLlLoadOnSmartcardSuccess.setVisibility(View.GONE);
                        holder.mBtnLoadOnSmartcard.setVisibility(View.GONE);

                    } else {
                        /*
                        in the confirmation screen the load button is not shown
                        in the mid-purchase flow
                         */
                        if (!C2CTravel.isMidPurchase()) {

                            holder.mLlLoadOnSmartcardSuccess.setVisibility(View.GONE);
                            holder.mBtnLoadOnSmartcard.setVisibility(View.VISIBLE);
                            holder.mBtnLoadOnSmartcard.setOnClickListener(v -> {
                                // On a device with no NFC adapter the tap does nothing.
                                if (NfcAdapter.getDefaultAdapter(mContext) != null) {
                                    // confirm the action
                                    AlertDialogFragment alertDialog = new AlertDialogFragment();
                                    // The user must confirm first. OK starts the loading screen,
                                    // and cancel only closes the dialog.
                                    alertDialog
                                            .setTitle(mActivityContext.getString(R.string.alert_title_warning_no_caps))
                                            .setMessage(mActivityContext.getString(R.string.message_alert_smartcard_few_minutes_load_smartcard))
                                            .setPositiveButtonCallback(R.string.button_ok, (dialog, which) -> {
                                                // load ticket on to smartcard
                                                Intent intent = new Intent(mContext.getApplicationContext(), InAppLoadingActivity.class);
                                                // The smartcard id and the row position are passed
                                                // as the extras "smartcardId" and "position".
                                                // position is the value captured when this row was
                                                // bound.
                                                intent.putExtra("smartcardId", bookingInfo.getSmartcardId());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                //pass current position to the next screen
                                                intent.putExtra("position", position);
                                                ((Activity) mActivityContext).startActivity(intent);
                                            })
                                            .setNegativeButtonCallback(R.string.button_cancel, (dialog, which) -> {
                                                // do nothing
                                            });
                                    alertDialog.invertButtons(true);
                                    alertDialog.show(mFragmentManager, "in app loading - load on to smartcard");
                                }
                            });
                        }
                    }
                }
            } else {
                // With no card id, a new card is to be sent, so the address is shown instead. A
                // missing or empty address becomes " (not available). ".
                String deliveryAddress = (bookingInfo.getDeliveryAddress() !=null && !bookingInfo.getDeliveryAddress().isEmpty()) ? bookingInfo.getDeliveryAddress() : " (not available). ";
                // The postcode goes on its own line, uppercased. Every pipe is replaced by a space
                // afterwards, so "1 High St| Flat 2" with "ab1 2cd" becomes "1 High St  Flat
                // 2\nAB1 2CD", with two spaces.
                deliveryAddress = (bookingInfo.getDeliveryPostCode()!=null && !bookingInfo.getDeliveryPostCode().isEmpty()) ? deliveryAddress + "\n" + bookingInfo.getDeliveryPostCode().toUpperCase() : deliveryAddress;
                deliveryAddress = deliveryAddress.replace("|"," ");
                // The address sits between three string resources: the first two on one line, then
                // the address, then the last.
                String addAddressInfo = mContext.getString(R.string.ticket_on_new_smartcard) + " " + mContext.getString(R.string.smartcard_onceapproved) + "\n" + deliveryAddress + "\n" + mContext.getString(R.string.smartcard_onceapproved_2);
                holder.mTvSmartcad.setText(addAddressInfo);
            }

            handleAnnualGoldCard(holder, bookingInfo);

        } else if (bookingInfo.getDeliveryMethod() !=null && bookingInfo.getDeliveryMethod().equals(ETICKET)) {
            holder.mInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialogFragment alertDialog = new AlertDialogFragment();
                    alertDialog.setTitle(mContext.getString(R.string.title_info_delivery_method_eticket))
                            .setMessage(mContext.getString(R.string.text_info_eticket) + mContext.getString(R.string.eticket_info_how_to))
                            .setPositiveButtonCallback(R.string.alert_button_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialog.show(mFragmentManager, "delivery method info");
                }
            });

            // The smartcard text is hidden again here, as at the start of binding.
            holder.mTvSmartcad.setVisibility(View.GONE);

            if (bookingInfo.getTraveller().equals("A")) {
                holder.mPassengerType.setText(R.string.adult);
            } else {
                holder.mPassengerType.setText(R.string.child);
            }
            holder.mDeliveryType.setText(R.string.fulfillment_method_eticket);

            handleAnnualGoldCard(holder, bookingInfo);
        }

    }

    @NonNull
    @Override
    public ConfirmationPassDMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        BasketDeliveryListItemBinding binding = BasketDeliveryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConfirmationPassDMViewHolder(binding);
    }

    public static final int READ_SMARTCARD = 1;
    public static final String SMARTCARD = "SMART_CARD";


    /**
     * offer must be non-null; its booking list and gold card flag drive every row. A null
     * activityContext falls back to context.
     */
    public BookingConfirmationPassengerDMAdapter(Offer offer, Context context, FragmentManager fragmentManager, Context activityContext, boolean isConfirmation) {
        mListBookingInfo = offer.getBookingInfo();
        mSelectedOffer = offer;
        mContext = context;
        // The basket's view never sets an activity context; its own context is the activity there.
        mActivityContext = activityContext != null ? activityContext : context;
        mFragmentManager = fragmentManager;
        mIsConfirmation = isConfirmation;
    }

    /**
     * Fills the gold card section with the same name, address and city format as the Royal Mail
     * branch, with two differences. A literal "null" area is printed here, and without a pipe the
     * area is always included, even when blank.
     */
    private void bindAnnualGoldCardRoyal(BookingInfo bookingInfo, ConfirmationPassDMViewHolder holder) {
        if (bookingInfo.getDeliveryCity().contains("|")) {
            String[] deliveryCityArea = bookingInfo.getDeliveryCity().split("\\|");
            String city = deliveryCityArea[0];
            String area = "";
            // Area defaults to an empty string, so "Town|" splits to one element and gives "Town,
            // AB1 2CD".
            if (deliveryCityArea.length > 1)
                area = deliveryCityArea[1];
            if (area == null || area.isEmpty())
                holder.binding.tvAnnualGoldRoyalCity.setText(city.concat(", " + bookingInfo.getDeliveryPostCode().toUpperCase()));
            else
                holder.binding.tvAnnualGoldRoyalCity.setText(city.concat(", ").concat(area).concat(", " + bookingInfo.getDeliveryPostCode().toUpperCase()));
        } else
            holder.binding.tvAnnualGoldRoyalCity.setText(bookingInfo.getDeliveryCity() + ", " + bookingInfo.getDeliveryArea() + ", " + bookingInfo.getDeliveryPostCode().toUpperCase());
        // The gold card info button opens the Royal Mail details screen through mContext, not the
        // activity context.
        holder.binding.ivDeliveryMethodInformativeGoldCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DeliveryMethodRoyalMailMoreDetailsActivity.class);
                mContext.startActivity(intent);

            }
        });

        holder.binding.tvAnnualGoldRoyalFirstNameLastName.setText(bookingInfo.getDeliveryTitle() + " " + bookingInfo.getDeliveryName() + " " + bookingInfo.getDeliverySurname());
        if (bookingInfo.getDeliveryAddress()!=null) {
            // Uses the same "pipe plus whitespace" split and 2- or 3-part join as the main
            // address.
            String[] deliveryAddress = bookingInfo.getDeliveryAddress().split("\\|\\s");
            if (deliveryAddress.length == 2) {
                holder.binding.tvAnnualGoldRoyalPostalCodeAddress.setText(deliveryAddress[0] + ", " + deliveryAddress[1]);
            } else if (deliveryAddress.length == 3) {
                holder.binding.tvAnnualGoldRoyalPostalCodeAddress.setText(deliveryAddress[0] + ", " + deliveryAddress[1] + ", " + deliveryAddress[2]);
            } else {
                holder.binding.tvAnnualGoldRoyalPostalCodeAddress.setText(deliveryAddress[0]);
            }
        }
    }

    /**
     * isAgc() is read from the offer, so every row that calls this gets the same result. When
     * false, the section and its info icon are hidden.
     */
    private void handleAnnualGoldCard(@NonNull ConfirmationPassDMViewHolder holder, BookingInfo bookingInfo) {
        if (mSelectedOffer.isAgc()) {
            bindAnnualGoldCardRoyal(bookingInfo, holder);
            //handle annual gold card
            holder.binding.annualGoldListLayout.setVisibility(View.VISIBLE);
            holder.binding.llAnnualGoldRoyal.setVisibility(View.VISIBLE);
        } else {
            holder.binding.annualGoldListLayout.setVisibility(View.GONE);
            holder.binding.llAnnualGoldRoyal.setVisibility(View.GONE);
            holder.binding.ivDeliveryMethodInformativeGoldCard.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // One row per booking info; the list must be non-null.
        return mListBookingInfo.size();
    }
}
