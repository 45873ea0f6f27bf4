/*
 * Binds a list of electronic vouchers into collapsible rows that show amount, id, type, issue and
 * expiry dates, smartcard number and travel date. getItemCount caps the visible rows at the static
 * RVPAGESIZE, and the footer on the last visible row grows that cap by six and redraws. Each bind
 * resets the row to collapsed and stores a per-position helper that the header click toggles. It
 * then fills the fields through the handle methods, and handleVoucherType reports a filter label
 * to the view model that feeds the filter dialog's type list.
 */
package com.c2c.digital.c2ctravel.myaccount.myevouchers;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.ElectronicValue;
import com.c2c.digital.c2ctravel.data.ElectronicValueType;
import com.c2c.digital.c2ctravel.data.NameValuePair;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MyEvouchersAdapter extends RecyclerView.Adapter<MyEvouchersAdapter.MyEvouchersViewHolder> {

    /**
     * Attribute name whose value handleAttributes shows as the smartcard number.
     */
    public static final String SMARTCARD_ID = "SMARTCARD_ID";
    /**
     * Being static, the grown value is shared by every instance of this adapter and carries over
     * to later ones.
     */
    static Integer RVPAGESIZE = 6;// items shown, grows by 6 on "view more"

    private Context mContext;
    private BaseActivity mActivityContext;

    private List<ElectronicValue> mElectronicValueList = new ArrayList<>();
    private MyEvouchersViewModel mMyEvoucherVM;
    /**
     * Issue date of the last bound row that displayed its date. handleDates compares against it,
     * so the grouping follows bind order rather than list order.
     */
    private DateTime prevDateTime;
    private String mSCNickName;
    /**
     * Overwritten with the smartcard attribute of whichever row was bound last.
     */
    private String mScserialNumber = "";
    private List<Smartcard> mSmartcardList = new ArrayList<>();
    /**
     * Always two decimals: 12.5 formats as "12.50" and 3 as "3.00".
     */
    private DecimalFormat f = new DecimalFormat("0.00");
    private String mTravelDate;

    private boolean isOpen;
    /**
     * Indexed by adapter position and padded with nulls in onBindViewHolder, so a bind at any
     * position can store its entry.
     */
    private List<MyEVoucherHelper> myEVoucherHelpers = new ArrayList<>();
    /**
     * Rebuilt from the first RVPAGESIZE non-null vouchers by getItemCount and by the view-more
     * click.
     */
    private List<ElectronicValue> mListTransactionFilter = new ArrayList<>();

    public MyEvouchersAdapter(
            Context context,
            @Nullable List<ElectronicValue> electronicValues,
            BaseActivity activityContext,
            MyEvouchersViewModel myEvoucherVM,
            @Nullable List<Smartcard> smartcardList
    ){
        mContext = context;
        // Null lists become empty ones, so getItemCount and binds never dereference null.
        mElectronicValueList = (electronicValues != null) ? electronicValues : new ArrayList<>() ;
        mActivityContext = activityContext;
        mMyEvoucherVM = myEvoucherVM;
        mSmartcardList = (smartcardList != null) ? smartcardList : new ArrayList<>();
    }

    class MyEvouchersViewHolder extends RecyclerView.ViewHolder {

        private TextView
                mTvEvouchersValue,
                mTvDateIssue,
                mTvSmartcardNumber,
                mTvExpireDate,
                mTvDateTravel,
                mTvIdVoucher,
                mTvEvoucherType;
        private ImageView mImg;
        private ConstraintLayout mContainerInfoEVoucher;
        private LinearLayout
                mContainer,
                mContainerViewMore;
        private View mDivider;

        public MyEvouchersViewHolder(@NonNull View itemView) {
            super(itemView);

            mTvEvouchersValue = itemView.findViewById(AppResources.id.tv_evouchers_value);
            mTvDateIssue = itemView.findViewById(AppResources.id.tv_date_issue);
            mTvDateTravel = itemView.findViewById(AppResources.id.tv_date_of_travel);
            mTvSmartcardNumber = itemView.findViewById(AppResources.id.tv_smartcard_number);
            mTvExpireDate = itemView.findViewById(AppResources.id.tv_expiry_date_voucher);
            mTvIdVoucher = itemView.findViewById(AppResources.id.tv_number_evoucher);
            mTvEvoucherType = itemView.findViewById(AppResources.id.label_evoucher_type_value);
            mImg = itemView.findViewById(AppResources.id.img);
            mDivider = itemView.findViewById(AppResources.id.divider);
            mContainerInfoEVoucher = itemView.findViewById(AppResources.id.container_info_evoucher);
            mContainer = itemView.findViewById(AppResources.id.container_head_evoucher);
            mContainerViewMore = itemView.findViewById(AppResources.id.container_view_more_evoucher);
        }
    }

    @NonNull
    @Override
    public MyEvouchersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View parentView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.my_evouchers_item, parent, false);
        return new MyEvouchersViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyEvouchersViewHolder holder, int position) {
        // Positions past the list and null entries are left unbound, keeping whatever the recycled
        // view last showed.
        if (position >= mElectronicValueList.size())
            return;

        ElectronicValue item = mElectronicValueList.get(position);
        if (item == null)
            return;

        // Helpers are stored at the row's adapter position and replaced on every bind; the expand
        // listener looks them up by adapter position.
        MyEVoucherHelper helper = new MyEVoucherHelper();
        if( item.getId() != null && item.getId().getId() != null){
            helper.setCodeInt(item.getId().getId());
            // The displayed id is the voucher id followed directly by its fraud code, or the id
            // alone when there is no fraud code.
            String codeFraudCheck = (item.getId().getFraudCode() == null) ? "" : item.getId().getFraudCode();
            codeFraudCheck = item.getId().getId() + codeFraudCheck;
            holder.mTvIdVoucher.setText(codeFraudCheck);
        }else{
            helper.setCodeInt("UNKNOWN");
            holder.mTvIdVoucher.setText("ID non disponibile");
        }
        // Holders are recycled, so each bind forces the collapsed look (arrow at 360 degrees,
        // divider and detail panel hidden) to match the helper's expanded=false.
        helper.setExpanded(false);
        holder.mImg.setRotation(360);
        holder.mDivider.setVisibility(View.GONE);
        holder.mContainerInfoEVoucher.setVisibility(View.GONE);
        // Example: a first bind at position 3 with an empty list adds four nulls, then position 3
        // receives the helper.
        while (myEVoucherHelpers.size() <= position)
            myEVoucherHelpers.add(null);
        myEVoucherHelpers.set(position, helper);

        initPaginationControl(holder, position);
        handleVoucherType(item, holder); // handle type (flexi season...)
        setupExpandClickListener(holder, position); // control on head item panel
        setupViewMoreClickListener(holder, position); // control on footer panel (view more)
        handleVoucherValue(item, holder); // get amount information
        handleDates(item, holder, position); // handle issue and expire date
        handleAttributes(item, holder); // handle other information (smartcard number, travel date)
    }

    @Override
    public int getItemCount() {

        // Example: 10 vouchers with a page size of 6 give 6 rows, and after one view-more click a
        // page size of 12 gives all 10. When the list is no longer than the page, the count is
        // just the list size and the filter buffer is left unchanged.
        if( mElectronicValueList.size() > RVPAGESIZE){

            // buid filter items list
            mListTransactionFilter.clear();

            for (int k = 0; k < RVPAGESIZE && k < mElectronicValueList.size(); k++) {
                ElectronicValue tmpItem = mElectronicValueList.get(k);

                if( tmpItem != null)
                    mListTransactionFilter.add(tmpItem); // buffer filtered
            }
            return RVPAGESIZE;

        }else
            return mElectronicValueList.size();
    }

    private void dateSubscriptionFormatter(TextView tvDestArr, DateTime item, String stringFormat){
        // A null view is skipped silently, and a null date writes the not-available text.
        if (tvDestArr == null || item == null){
            if (tvDestArr != null)
                tvDestArr.setText("Data non disponibile");
            return;

        }
        try {
            String destDate = null;

            // Only the exact "dd MMMM yyyy" pattern chooses the long month-name form. Any other
            // string, "dd/MM/yyyy" included, uses the numeric form.
            if("dd MMMM yyyy".equals(stringFormat)){
                destDate = Utils.getDateTimeAsDDMMMMYYYY(item);
            }
            else{
                destDate = Utils.getDateTimeAsDDMMYYYY(item);
            }
            // A null from the formatter, or any exception, shows the invalid-date text instead of
            // leaving stale text.
            destDate = (destDate == null) ? "Data non valida" : destDate;

            tvDestArr.setText(destDate);
        }
        catch (Exception e) {
            tvDestArr.setText("Data non valida");
            return;
        }

    }

    private void handleAttributes(ElectronicValue elemItem,
                                       MyEvouchersViewHolder holder) {

        if (elemItem.getAttributes() != null) {

            for (NameValuePair keyValue : elemItem.getAttributes()) {

                // Pairs missing a name or value are skipped, and names other than the two handled
                // here are ignored.
                if (keyValue == null || keyValue.getName() == null || keyValue.getValue() == null)
                    continue;

                if(keyValue.getName().equals(SMARTCARD_ID)){
                    holder.mTvSmartcardNumber.setText(keyValue.getValue());
                    mScserialNumber = keyValue.getValue();

                }if(keyValue.getName().equals("TRAVEL_DATE")){

                    try{
                        String stringDate = keyValue.getValue();

                        // The value is read as year-month-day with a four-digit year (Joda's Y is
                        // year of era) and written as day/month/year. An unparseable value lands
                        // in the catch and shows the invalid-date text.
                        DateTimeFormatter formatterSourceDate = DateTimeFormat.forPattern("YYYY-MM-dd");
                        DateTimeFormatter formatterDestDate = DateTimeFormat.forPattern("dd/MM/yyyy");

                        String fmtDate =
                                LocalDateTime.parse(stringDate, formatterSourceDate)
                                        .toString(formatterDestDate);

                        holder.mTvDateTravel.setText(fmtDate);
                    }
                    catch(Exception e){
                        holder.mTvDateTravel.setText("Data non valida");
                    }
                }
            }
        }
    }

    private void handleDates(ElectronicValue item, MyEvouchersViewHolder holder, int position) {

        if (item.getIssueDate() != null) {

            DateTime mCurrDateTime = item.getIssueDate();

            // Position 0 always shows its date and resets the comparison base. Example: issue
            // dates A, A, B bound in order show A, hide the second row's date, then show B.
            // isEqual compares exact instants, so two issues on the same day at different times
            // both show.
            if (position == 0) { // put invariantly first item date
                dateSubscriptionFormatter(holder.mTvDateIssue, mCurrDateTime, "dd MMMM yyyy");
                prevDateTime = mCurrDateTime;
                holder.mTvDateIssue.setVisibility(View.VISIBLE);
            } else if (prevDateTime != null && prevDateTime.isEqual(mCurrDateTime)) {
                holder.mTvDateIssue.setVisibility(View.GONE);
            } else {
                dateSubscriptionFormatter(holder.mTvDateIssue, mCurrDateTime, "dd MMMM yyyy");
                prevDateTime = mCurrDateTime;
                holder.mTvDateIssue.setVisibility(View.VISIBLE);
            }
        }else{

            holder.mTvDateIssue.setText("Data non disponibile");
        }

        // Expiry is shown on every row in numeric form, with no grouping.
        if (item.getExpirationDate() != null) {
            DateTime mCurrDateTime = item.getExpirationDate();
            dateSubscriptionFormatter(holder.mTvExpireDate, mCurrDateTime, "dd/MM/yyyy");

        }
        else{
            holder.mTvExpireDate.setText("Data non disponibile");
        }
    }

    private void handleVoucherType(ElectronicValue item, MyEvouchersViewHolder holder) {

        ElectronicValueType type = item.getType();

        // Each of the three known codes sets a display label and reports a separate filter label
        // to the view model, once per bind. Scrolling therefore repeats labels, which the filter
        // dialog removes. Unknown or missing types set fallback text and report nothing.
        if (type != null && type.codeInt() != null) {

            if (type.codeInt().equals(ElectronicValueType.ELECTRONIC_VOUCHER_FLEXY.codeInt())) {

                holder.mTvEvoucherType.setText("Flexi Season rebate");
                if(mMyEvoucherVM != null)
                    mMyEvoucherVM.addEVouchersTypeNew("Flexi Rebate");

            }
            else if ( type.codeInt().equals(ElectronicValueType.ELECTRONIC_VOUCHER_AD_HOC.codeInt())){

                holder.mTvEvoucherType.setText("Railco refund");
                if(mMyEvoucherVM != null)
                    mMyEvoucherVM.addEVouchersTypeNew("Customer Services");
            }
            else if( type.codeInt().equals(ElectronicValueType.ELECTRONIC_VOUCHER_ADR.codeInt())){

                holder.mTvEvoucherType.setText("Automatic Delay Repay");
                if(mMyEvoucherVM != null)
                    mMyEvoucherVM.addEVouchersTypeNew("ADR");
            }
            else {
                holder.mTvEvoucherType.setText("Tipo sconosciuto");
            }

        }
        else {
            holder.mTvEvoucherType.setText("Tipo non disponibile");
        }
    }

    private void handleVoucherValue(ElectronicValue item, MyEvouchersViewHolder holder) {

        if(item.getAmount() != null && item.getAmount().getAmount() != null){

            try{

                // A value DecimalFormat cannot format throws and falls back to zero, the same as a
                // missing amount.
                holder.mTvEvouchersValue.setText("£" + f.format( item.getAmount().getAmount()));
            }
            catch(Exception e){
                holder.mTvEvouchersValue.setText("£0.00");
            }
        }
        else {
            holder.mTvEvouchersValue.setText("£0.00");
        }
    }

    private void initPaginationControl(MyEvouchersViewHolder holder, int position) {

        // The footer shows only on the last displayed row, and only while more vouchers remain.
        // Example: with 10 vouchers and a page of 6, row 5 is the last of 6 displayed but not the
        // list's last, so the footer shows. Once the page grows to 12, row 9 is the list's last
        // and the footer stays hidden.
        if(position == (mElectronicValueList.size() - 1)){

            holder.mContainerViewMore.setVisibility(View.GONE);
        }
        else {
            if(position == getItemCount() - 1){
                holder.mContainerViewMore.setVisibility(View.VISIBLE);
            }else{
                holder.mContainerViewMore.setVisibility(View.GONE);
            }
        }
    }

    private void setupExpandClickListener(
            MyEvouchersViewHolder holder,
            int position
    ){
        // position is captured at bind time. Every bind reattaches this listener, so it reads the
        // helper stored by the latest bind at that position and toggles between expanded (arrow at
        // 180, details visible) and collapsed.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if( position < myEVoucherHelpers.size() && myEVoucherHelpers.get(position) != null){

                    if( ! myEVoucherHelpers.get(position).isExpanded() ) {

                        holder.mImg.setRotation(180);
                        holder.mDivider.setVisibility(View.VISIBLE);
                        holder.mContainerInfoEVoucher.setVisibility(View.VISIBLE);

                        myEVoucherHelpers.get(position).setExpanded(true);

                    }else {

                        holder.mImg.setRotation(360);
                        holder.mDivider.setVisibility(View.GONE);
                        holder.mContainerInfoEVoucher.setVisibility(View.GONE);

                        myEVoucherHelpers.get(position).setExpanded(false);
                    }
                }
            }
        });
    }

    private void setupViewMoreClickListener(
            MyEvouchersViewHolder holder,
            int position
    ){
        holder.mContainerViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page grows by 6 before the check, and the list is refreshed only when the
                // previous page was smaller than the list.
                RVPAGESIZE += 6;
                if(RVPAGESIZE - 6 < mElectronicValueList.size()) {

                    // buid filter items list
                    mListTransactionFilter = new ArrayList<>();
                    for (int k = 0; k < RVPAGESIZE && k < mElectronicValueList.size(); k++) {

                        ElectronicValue tmpItem = mElectronicValueList.get(k);
                        if (tmpItem != null && !mListTransactionFilter.contains(tmpItem))
                            mListTransactionFilter.add(tmpItem); // buffer filtered
                    }
                    // Rebinds every visible row, recomputing footers through getItemCount with the
                    // new page size.
                    notifyDataSetChanged();
                    // Updates the clicked row's footer at once. With 10 vouchers and a page of 12,
                    // row 5 is no longer the last displayed row, so its footer hides.
                    initPaginationControl(holder, position);
                }
            }
        });
    }

    private void showAdHocVoucherAlert(String message) {

        // Needs the activity for its fragment manager and the context for the title string;
        // without either, no dialog is shown.
        if( mActivityContext == null || mContext == null)
            return;

        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setTitle(mContext.getString( AppResources.string.details_voucher_title))
                .setMessage(message)
                .setPositiveButtonCallback(
                        AppResources.string.confirm,
                        new DialogInterface.OnClickListener() { // positive button click listener
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                // The confirm button only closes the dialog.
                                dialog.dismiss();
                            }
                        });
        dialog.show(mActivityContext.getSupportFragmentManager(), ErrorManager.WARNING);
    }

    /**
     * Per-row state for the expand toggle. codeInt holds the voucher id, or the placeholder set
     * when the id is missing.
     */
    public class MyEVoucherHelper{

        String codeInt;
        boolean isExpanded;

        public String getCodeInt() {
            return codeInt;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setCodeInt(String codeInt) {
            this.codeInt = codeInt;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }
    }
}
