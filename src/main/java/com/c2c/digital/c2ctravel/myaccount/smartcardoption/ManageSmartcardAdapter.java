/*
 * Binds a list of smartcards into RecyclerView rows. Each row shows the serial number, holder
 * name, nickname, start and expiry dates, and a status label worked out from the card's statusPico
 * and related fields, and that same status decides which action rows are visible. Click handlers
 * read the card at the bound position from the shared list and either open another screen with
 * extras and a request code, or, for the damaged-card and change-of-details actions, ask the
 * activity-scoped view model to check the card's products. The check's outcome then picks a
 * confirm dialog, a refusal dialog, or going straight to the order screen. The last row also
 * carries a footer for ordering or registering a card.
 */
package com.c2c.digital.c2ctravel.myaccount.smartcardoption;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.SmartcardPhotoStatus;
import com.c2c.digital.c2ctravel.data.SmartcardStatusPico;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.myaccount.ConfirmReceiptSmartcardActivity;
import com.c2c.digital.c2ctravel.myaccount.OrderSmartcardActivity;
import com.c2c.digital.c2ctravel.myaccount.RegisterLCISmartcardActivity;
import com.c2c.digital.c2ctravel.myaccount.journeyhistory.JourneyHistoryActivity;
import com.c2c.digital.c2ctravel.myaccount.smartcarddetails.SmartcardDetailsActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;

import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ManageSmartcardAdapter extends RecyclerView.Adapter<ManageSmartcardAdapter.ManageSmartcardAdapterViewHolder> {

    /**
     * The caller's list is stored by reference, so getItemCount and every click handler see
     * whatever it holds at that moment; entries may be null.
     */
    private List<Smartcard> mListSmartcard;
    /**
     * Hosting activity, used to start other screens, as the lifecycle owner for observing product
     * checks, and for its fragment manager when showing dialogs.
     */
    private BaseActivity mAdapterContext;
    /**
     * Obtained through ViewModelProvider with the activity as owner, so it is scoped to that
     * activity rather than to this adapter.
     */
    private ManageViewModelSmartcard mSmartcardViewModel;

    /**
     * Both dialog fragments are created once per adapter and reused on every click; each show call
     * sets their title, message and callbacks again first.
     */
    private AlertDialogFragment alertDialogReplace = new AlertDialogFragment();
    private AlertDialogFragment alertDialogNotReplace = new AlertDialogFragment();

    @Override
    public void onBindViewHolder(@NonNull final ManageSmartcardAdapterViewHolder holder, final int position) {

        // A null entry skips all card binding and listener setup; only the footer and body
        // visibility logic below runs for it.
        if (mListSmartcard.get(position) != null) {
            // A null or empty serial number shows a dash instead of blank text.
            if (mListSmartcard.get(position).getSerialNumber() != null && !mListSmartcard.get(position).getSerialNumber().isEmpty() && !mListSmartcard.get(position).getSerialNumber().equals("")) {
                holder.mTvSerialNumber.setText(mListSmartcard.get(position).getSerialNumber());
            } else {
                holder.mTvSerialNumber.setText("-");
            }
            holder.tvNickname.setText(mListSmartcard.get(position).getNickname());

            // Title and name on card are joined with a single space, so a title and a name give
            // "title name".
            holder.mTvNameCard.setText(mListSmartcard.get(position).getTitle() + " " + mListSmartcard.get(position).getNameOncard());

            // Start and expiry dates both go through dateSubscriptionFormatter, so they share one
            // display pattern.
            dateSubscriptionFormatter(holder.mTvOrderedDate, mListSmartcard.get(position).getStartDate());

            dateSubscriptionFormatter(holder.mTvExpiryDate, mListSmartcard.get(position).getExpirationDate());

            // The status checks below compare statusPico against separate constants, so at most
            // one of them sets the label. PENDING is split further by photo status: a REJECTED
            // photo gives the photo-rejected text, and any other photo status, null included,
            // gives awaiting-approval.
            if (mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.PENDING)) {
                if (SmartcardPhotoStatus.REJECTED.equals(mListSmartcard.get(position).getStatusPhoto())) {
                    holder.mTvStatusSmartcard.setText(AppResources.string.status_smartcard_photo_rejected);
                } else {
                    holder.mTvStatusSmartcard.setText(AppResources.string.status_smartcard_awating_photo_approval);
                }
            }
            if (mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.SENT)) {
                holder.mTvStatusSmartcard.setText(AppResources.string.status_smartcard_on_its_way);
            }
            // CANCELLED and REPLACED share the cancelled label.
            if (mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.CANCELLED) || mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.REPLACED)) {
                holder.mTvStatusSmartcard.setText(AppResources.string.status_smartcard_cancelled);
            }
            if (mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.ISSUED)) {
                holder.mTvStatusSmartcard.setText(AppResources.string.status_smartcard_active);
            }
            if (mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.RECEIVED)) {
                holder.mTvStatusSmartcard.setText(AppResources.string.status_smartcard_received);
            }
            if (mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.REJECTED)) {
                holder.mTvStatusSmartcard.setText(AppResources.string.status_smartcard_rejected);
            }
            if (mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.REPLACING)) {
                // Putting the literal first keeps a null statusSeft from throwing. A REPLACING
                // card whose statusSeft is "Active" is shown as active, and any other value shows
                // replacing.
                if ("Active".equals(mListSmartcard.get(position).getStatusSeft())) {
                    holder.mTvStatusSmartcard.setText(AppResources.string.status_smartcard_active);
                } else {
                    holder.mTvStatusSmartcard.setText(AppResources.string.status_smartcard_replacing);
                }
            }
            if (mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.photoREJECTED)) {
                holder.mTvStatusSmartcard.setText(AppResources.string.status_smartcard_photo_rejected);
            }


            //ViewButton
            if (mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.ISSUED)) {
                // The damaged-card row and its divider are toggled together, so no divider is left
                // showing without its row. Only ISSUED cards get this action.
                holder.mTVDamagedSmartcard.setVisibility(View.VISIBLE);
                holder.mTVDamagedSmartcard_Divider.setVisibility(View.VISIBLE);
            } else {
                holder.mTVDamagedSmartcard.setVisibility(View.GONE);
                holder.mTVDamagedSmartcard_Divider.setVisibility(View.GONE);
            }
            // Change of details needs an ISSUED card that is not promotional; a promotional ISSUED
            // card still gets the damaged row but not this one.
            if (mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.ISSUED) && !mListSmartcard.get(position).getIsPromotional()) {
                holder.mTVChangeDetailsSmartcard.setVisibility(View.VISIBLE);
                holder.mTVChangeDetailsSmartcard_Divider.setVisibility(View.VISIBLE);
            } else {
                holder.mTVChangeDetailsSmartcard.setVisibility(View.GONE);
                holder.mTVChangeDetailsSmartcard_Divider.setVisibility(View.GONE);
            }
            // Products are hidden for PENDING or SENT cards, or when the serial is null or exactly
            // empty, because the products screen is keyed by serial number.
            if (mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.PENDING) || mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.SENT) || (mListSmartcard.get(position).getSerialNumber() == null || "".equals(mListSmartcard.get(position).getSerialNumber()))) {
                holder.mBtnViewProducts.setVisibility(View.GONE);
                holder.mBtnViewProducts_Divider.setVisibility(View.GONE);

            } else {
                holder.mBtnViewProducts.setVisibility(View.VISIBLE);
                holder.mBtnViewProducts_Divider.setVisibility(View.VISIBLE);
            }
            // The replacement-ordered label appears for CANCELLED and REPLACING cards, the two
            // states getDuplication also recognises.
            if (mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.CANCELLED) || mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.REPLACING)) {
                holder.mTVReplacementOrdered.setVisibility(View.VISIBLE);
            } else {
                holder.mTVReplacementOrdered.setVisibility(View.GONE);
            }
            if (mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.ISSUED) || mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.CANCELLED)) {
                // Journey history is offered for ISSUED and CANCELLED cards only. Its listener is
                // attached only in this branch, so hidden rows keep whatever listener they had,
                // but it cannot be clicked while gone.
                holder.mBtnViewJorneyHistory.setVisibility(View.VISIBLE);
                holder.mBtnViewJorneyHistory_Divider.setVisibility(View.VISIBLE);
                holder.mBtnViewJorneyHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mAdapterContext, JourneyHistoryActivity.class);
                        // Serial, nickname and consensus-activate value go as extras, and the
                        // result comes back to the hosting activity under request code 101.
                        intent.putExtra("scSerialnumber", mListSmartcard.get(position).getSerialNumber());
                        intent.putExtra("scNickname", mListSmartcard.get(position).getNickname());
                        intent.putExtra("scAdr", mListSmartcard.get(position).getConsensusActivate());

                        ((Activity) v.getContext()).startActivityForResult(intent, 101);
                    }
                });
            } else {
                holder.mBtnViewJorneyHistory.setVisibility(View.GONE);
                holder.mBtnViewJorneyHistory_Divider.setVisibility(View.GONE);
            }

            // Confirm receipt needs a SENT card whose statusSeft is non-null and exactly "Active";
            // a SENT card with any other statusSeft has no way to confirm receipt.
            if (mListSmartcard.get(position).getStatusPico().equals(SmartcardStatusPico.SENT) && (mListSmartcard.get(position).getStatusSeft() != null && mListSmartcard.get(position).getStatusSeft().equals("Active"))) {
                holder.mBtnConfirmReceipt.setVisibility(View.VISIBLE);
                holder.mBtnConfirmReceipt_Divider.setVisibility(View.VISIBLE);
            } else {
                holder.mBtnConfirmReceipt.setVisibility(View.GONE);
                holder.mBtnConfirmReceipt_Divider.setVisibility(View.GONE);
            }

            //on View Button Clicked
            holder.mBtnViewProducts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener passes the bound position, and the handler reads the list at
                    // that index when the click happens.
                    viewSmartcardProducts(position);
                }
            });
            holder.mTVDamagedSmartcard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "replace" selects the damaged-card dialog texts and becomes the operation
                    // extra. The tag names the dialog fragment when it is shown.
                    checkProductsReplaceSmartcard(position, "replace", "Damage smartcard");
                }
            });
            holder.mTVChangeDetailsSmartcard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "change" selects the change-of-details dialog texts and operation.
                    checkProductsReplaceSmartcard(position, "change", "Change smartcard");
                }
            });
            holder.mBtnConfirmReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mAdapterContext, ConfirmReceiptSmartcardActivity.class);
                    // reIssuedDuplicatedOf holds the serial of the card this one re-issues. It is
                    // looked up in the list to decide whether this receipt completes a
                    // damaged-card or a change-of-details replacement.
                    String srN = mListSmartcard.get(position).getReIssuedDuplicatedOf();
                    intent.putExtras(setBundleConfirmReceiptSmartcard(srN, position));
                    // Request code 1 is also used by the register-card footer button, so the
                    // activity cannot tell these two results apart by code alone.
                    mAdapterContext.startActivityForResult(intent, 1);
                }
            });
        }

        // The footer is shown only on the row at the last index, so it trails the list. It is
        // hidden on every other row because rows are recycled and may have shown it before.
        if (position == mListSmartcard.size() - 1 || mListSmartcard.size() == 0) {
            holder.mCLOrderSmartcardCompound.setVisibility(View.VISIBLE);

            holder.mBtnOrderSmartCardFragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ordering a new card uses startActivity, so no result comes back to the
                    // activity.
                    Intent intent = new Intent(view.getContext(), OrderSmartcardActivity.class);
                    ((Activity) view.getContext()).startActivity(intent);
                }
            });

            holder.mBtnRegisterSmartCardFragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Registering an existing card expects a result under request code 1.
                    Intent intent = new Intent(view.getContext(), RegisterLCISmartcardActivity.class);
                    ((Activity) view.getContext()).startActivityForResult(intent, 1);
                }
            });

        } else {
            holder.mCLOrderSmartcardCompound.setVisibility(View.GONE);

        }

        // A null entry keeps only the footer logic above and hides the card body; a card shows it
        // again in a row that showed the null entry before.
        if (mListSmartcard.get(position) == null) {
            holder.mCVSmartcardInfos.setVisibility(View.GONE);

        } else {
            holder.mCVSmartcardInfos.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ManageSmartcardAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the layout params come from the
        // RecyclerView, while the RecyclerView itself attaches the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.manage_smartcard_card_item, parent, false);
        return new ManageSmartcardAdapterViewHolder(view);
    }


    public ManageSmartcardAdapter(BaseActivity baseActivity, List<Smartcard> listSmartcard) {
        mListSmartcard = listSmartcard;
        mAdapterContext = baseActivity;
        // Any other ViewModelProvider built on the same activity returns this same view model
        // instance, so product checks share state with the activity's own use of it.
        mSmartcardViewModel = new ViewModelProvider(baseActivity).get(ManageViewModelSmartcard.class);
    }

    /**
     * For checking smartcard products for replacing smartcard Damage and Change of detail
     */
    private void checkProductsReplaceSmartcard(final int position, final String strTypeReplace, final String tag) {
        // The products check is keyed by the card's serial number and observed with the activity
        // as lifecycle owner, so its callbacks arrive only while the activity is active.
        UiLiveData<ServiceOutcome> uiLiveData = mSmartcardViewModel.checkProducts(mListSmartcard.get(position).getSerialNumber());
        uiLiveData.observe(mAdapterContext, new UiCallback<ServiceOutcome>(mAdapterContext) {
            @Override
            public void renderData(ServiceOutcome data) {
                // SUCCESS asks the user to confirm with a dialog. WARN skips the dialog and opens
                // the order screen with replace set to false. FAIL shows the refusal dialog. Any
                // other status does nothing beyond removing observers.
                if (data.getStatus().equals(ServiceOutcomeStatus.SUCCESS)) {
                    showDialogReplaceSmartcard(position, strTypeReplace, tag);
                } else if (data.getStatus().equals(ServiceOutcomeStatus.WARN)) {
                    startReplaceSmartcard(position, strTypeReplace, false);
                } else if (data.getStatus().equals(ServiceOutcomeStatus.FAIL)) {
                    showDialogNotReplaceSmartcard();
                }
                // Observers are removed after the first outcome so a single click leads to a
                // single action, even if the data emits again later.
                uiLiveData.removeObservers(mAdapterContext);
            }

            @Override
            public void renderError(Throwable error) {
                super.renderError(error);
                // An error is handed to the base callback and then stops observation the same way
                // a result does.
                uiLiveData.removeObservers(mAdapterContext);
            }
        });
    }

    /**
     * Holds a row's views, looked up once in the constructor so that binding a recycled row does
     * no view searches. Each action row is paired with a divider view that is shown and hidden
     * alongside it.
     */
    class ManageSmartcardAdapterViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvExpiryDate;
        private TextView mTvNameCard;
        private TextView mTvNickName;
        private TextView mTvOrderedDate;
        private TextView mTvSerialNumber;
        private TextView mTvStatusSmartcard;
        private TextView mTVReplacementOrdered;
        private TextView tvNickname;

        private RowButtonCompound mTVDamagedSmartcard;
        private View mTVDamagedSmartcard_Divider;

        private RowButtonCompound mTVChangeDetailsSmartcard;
        private View mTVChangeDetailsSmartcard_Divider;

        private RowButtonCompound mBtnConfirmReceipt;
        private View mBtnConfirmReceipt_Divider;

        private RowButtonCompound mBtnViewJorneyHistory;
        private View mBtnViewJorneyHistory_Divider;

        private ButtonCompound mBtnReadSmartCard;

        private RowButtonCompound mBtnViewProducts;
        private View mBtnViewProducts_Divider;

        private ConstraintLayout mCLOrderSmartcardCompound;
        private RowButtonCompound mBtnRegisterSmartCardFragment;
        private RowButtonCompound mBtnOrderSmartCardFragment;

        private LinearLayout mCVSmartcardInfos;


        public ManageSmartcardAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            mTvExpiryDate = itemView.findViewById(AppResources.id.tv_date_expiry);
            mTvNameCard = itemView.findViewById(AppResources.id.tv_holder_name);
            mTvNickName = itemView.findViewById(AppResources.id.tv_nickname);
            mTvOrderedDate = itemView.findViewById(AppResources.id.tv_date_order);
            mTvSerialNumber = itemView.findViewById(AppResources.id.tv_serial_number_manage_smartcard);
            mTvStatusSmartcard = itemView.findViewById(AppResources.id.tv_status_smartcard);
            mTVReplacementOrdered = itemView.findViewById(AppResources.id.tv_replacement_ordered);
            tvNickname = itemView.findViewById(AppResources.id.tv_holder_nickname);
            mTVDamagedSmartcard = itemView.findViewById(AppResources.id.tv_damaged_manage_smart);
            mTVDamagedSmartcard_Divider = itemView.findViewById(AppResources.id.tv_damaged_manage_smart_divider);

            mTVChangeDetailsSmartcard = itemView.findViewById(AppResources.id.tv_change_smartcard);
            mTVChangeDetailsSmartcard_Divider = itemView.findViewById(AppResources.id.tv_change_smartcard_divider);

            mBtnConfirmReceipt = itemView.findViewById(AppResources.id.button_confirm_receipt);
            mBtnConfirmReceipt_Divider = itemView.findViewById(AppResources.id.button_confirm_receipt_divider);

            mBtnViewJorneyHistory = itemView.findViewById(AppResources.id.button_view_journey_history);
            mBtnViewJorneyHistory_Divider = itemView.findViewById(AppResources.id.button_view_journey_history_divider);

            mBtnViewProducts = itemView.findViewById(AppResources.id.button_view_products);
            mBtnViewProducts_Divider = itemView.findViewById(AppResources.id.button_view_products_divider);

            mCLOrderSmartcardCompound = itemView.findViewById(AppResources.id.register_smartcard_constraint_container);
            mBtnRegisterSmartCardFragment = itemView.findViewById(AppResources.id.btn_register_smartcard_fragment);
            mBtnOrderSmartCardFragment = itemView.findViewById(AppResources.id.btn_order_smartcard_fragment);

            mCVSmartcardInfos = itemView.findViewById(AppResources.id.smartcard_infos_card);
        }
    }

    /**
     * A new Joda formatter is built on each call with a two-digit day, the full month name and the
     * year.
     */
    private void dateSubscriptionFormatter(TextView tv, DateTime dateTime) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("dd MMMM YYYY");
        tv.setText(dateTimeFormatter.print(dateTime));
    }

    @Override
    public int getItemCount() {
        // Counts every list entry, null ones included, so a null entry still occupies a row that
        // shows at most the footer.
        return mListSmartcard.size();
    }

    /**
     * Method to pass param from this adapter to OrderSmartcardActivity for smartcard replacement
     */
    private void startReplaceSmartcard(int position, String duplicate, boolean replace) {
        Intent intent = new Intent(mAdapterContext, OrderSmartcardActivity.class);
        intent.putExtras(setBundleReplaceSmartcard(mListSmartcard.get(position), duplicate, replace));
        mAdapterContext.startActivity(intent);
    }

    /**
     * Builds the bundle passed to OrderSmartcardActivity to activate smartcard replacement
     */
    private Bundle setBundleReplaceSmartcard(Smartcard smartcard, String duplicate, boolean replace) {
        // A null card yields an empty bundle, with no operation or replace flag at all.
        Bundle args = new Bundle();
        if (smartcard != null) {
            args.putString("serialNumber", smartcard.getSerialNumber());
            args.putString("title", smartcard.getTitle());
            args.putString("firstName", smartcard.getForename());
            args.putString("lastName", smartcard.getSurname());
            args.putString("nickname", smartcard.getNickname());
            // Date of birth and photo are added only when present. The photo is unboxed into an
            // int by putInt, so the null check keeps it from throwing.
            if (smartcard.getDateOfBirth() != null)
                args.putString("dateBirth", smartcard.getDateOfBirth().toString());
            if (smartcard.getPhoto() != null)
                args.putInt("photo", smartcard.getPhoto());

            args.putString("operation", duplicate);
            args.putBoolean("replace", replace);
        }

        return args;
    }

    private void viewSmartcardProducts(int position) {
        Intent intent = new Intent(mAdapterContext, SmartcardDetailsActivity.class);
        intent.putExtra("scNickname", mListSmartcard.get(position).getNickname());
        intent.putExtra("serialNumber", mListSmartcard.get(position).getSerialNumber());
        // Type-14 cards are sent as traveller "C" and all others as "A". The result returns under
        // request code 2.
        intent.putExtra("traveller", mListSmartcard.get(position).getIsType14() ? "C" : "A");
        mAdapterContext.startActivityForResult(intent, 2);
    }

    /**
     * Finds the card whose serial matches srNum, where two nulls also count as a match. A matching
     * card in REPLACING gives "change" and one in CANCELLED gives "replace". A matching card in
     * any other state lets the scan continue, and no decisive match falls back to "replace". For
     * example, if the old serial belongs to a REPLACING card, the receipt is treated as a change
     * of details.
     */
    private String getDuplication(String srNum) {
        for (Smartcard card : mListSmartcard) {
            if (card != null && Objects.equals(card.getSerialNumber(), srNum)) {
                if (card.getStatusPico().equals(SmartcardStatusPico.REPLACING)) {
                    return "change";
                }
                if (card.getStatusPico().equals(SmartcardStatusPico.CANCELLED)) {
                    return "replace";
                }
            }
        }
        return "replace";
    }

    private Bundle setBundleConfirmReceiptSmartcard(String srn, int position) {
        Bundle args = new Bundle();
        // The duplicate value comes from the old card's status, not from which button began the
        // replacement.
        String duplicate = getDuplication(srn);
        args.putString("duplicate", duplicate);
        // The old card's serial is sent as well as the current card's serial under smartcardNum,
        // so the receiving screen gets both sides of the replacement.
        args.putString("reIssuedDuplicatedOf", mListSmartcard.get(position).getReIssuedDuplicatedOf());
        args.putString("smartcardNickName", mListSmartcard.get(position).getNickname());
        args.putString("title", mListSmartcard.get(position).getTitle());
        args.putString("consensusActivate", mListSmartcard.get(position).getConsensusActivate());
        args.putString("consensusJoin", mListSmartcard.get(position).getConsensusJoin());
        args.putString("smartcardNum", mListSmartcard.get(position).getSerialNumber());

        return args;
    }

    /**
     * Shown when the products check fails. Its positive callback does nothing itself, so the
     * dialog leads to no further action.
     */
    private void showDialogNotReplaceSmartcard() {
        alertDialogNotReplace.setTitle(mAdapterContext.getString(AppResources.string.dialog_title_not_replace_smartcard));
        alertDialogNotReplace.setMessage(mAdapterContext.getString(AppResources.string.dialog_message_not_replace_smartcard));

        alertDialogNotReplace.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The fixed tag identifies this dialog fragment in the activity's fragment manager.
        alertDialogNotReplace.show(mAdapterContext.getSupportFragmentManager(), "Not replace smartcard");
    }

    private void showDialogReplaceSmartcard(final int position, final String duplicate, String tag) {

        // Only "replace" and "change" set texts. Any other value would leave the fragment with the
        // title and message from its previous use.
        if (duplicate.equals("replace")) {
            alertDialogReplace.setTitle(mAdapterContext.getString(AppResources.string.dialog_title_damaged_smartcard));
            alertDialogReplace.setMessage(mAdapterContext.getString(AppResources.string.dialog_message_damaged_smartcard));
        } else if (duplicate.equals("change")) {
            alertDialogReplace.setTitle(mAdapterContext.getString(AppResources.string.dialog_title_change_smartcard));
            alertDialogReplace.setMessage(mAdapterContext.getString(AppResources.string.dialog_message_change_smartcard));
        }

        // The negative callback is empty, so cancelling starts nothing.
        alertDialogReplace.setNegativeButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        alertDialogReplace.setPositiveButtonCallback(AppResources.string.button_continue, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only this path calls startReplaceSmartcard with replace set to true, marking
                // that the user confirmed after a successful products check.
                startReplaceSmartcard(position, duplicate, true);
            }
        });

        // The tag passed from the click handler, "Damage smartcard" or "Change smartcard", names
        // the fragment in the activity's fragment manager.
        alertDialogReplace.show(mAdapterContext.getSupportFragmentManager(), tag);
    }
}
