/*
 * Shows the user's loyalty balance and a list of earned or redeemed transactions, plus an opt-out
 * link. onCreateView finds the views, attaches observers to an activity-scoped view model, then
 * asks it for the user and the statement. When the statement arrives it is stored and passed to
 * showLoyalty, which filters it by the isEarned flag and installs a new MyLoyaltyPointsAdapter.
 * The two tab buttons flip that flag and refilter the stored statement without reloading.
 * Confirming the opt-out dialog sends OUT through updateLoyaltyScheme and finishes the activity on
 * success.
 */
package com.c2c.digital.c2ctravel.myaccount.myloyaltypoints;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.LoyaltyStatement;
import com.c2c.digital.c2ctravel.data.LoyaltyTransaction;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class MyLoyaltyPointsFragment extends Fragment {

    private TextView mTvTotalPoints;
    private TextView mTvTotalValue;
    private Button mBtnRedeemed;
    private Button mBtnEarned;

    private TextView mBtnOutLoyalty;
    /**
     * typePoint values that showLoyalty matches with equals; OUT is the value sent when the user
     * opts out.
     */
    public static final String EARNED = "EARNED";
    public static final String REDEEM = "REDEEM";
    public static final String OUT = "OUT";
    private Boolean isRedeemed = false;
    /**
     * Only isEarned is read when filtering. It starts true, so the earned list shows first.
     */
    private Boolean isEarned = true;
    private RecyclerView mRVLoyaltyTransaction;
    /**
     * Last statement delivered by the view model, kept so tab taps can refilter it. It is null
     * until the first delivery, and showLoyalty then treats it as an empty list.
     */
    private LoyaltyStatement mLoyaltyStatements;
    private View mRootView;
    private MyLoyaltyPointsViewModel mMyLoyaltyPointsVM;
    private MyLoyaltyPointsAdapter myLoyaltyPointsAdapter;
    private int positionSpinner = 0;

    /**
     * Replaced only by a user that has a loyalty balance.
     */
    private User mUser = new User();

    /**
     * Example: 12.5 formats as "12.50".
     */
    private DecimalFormat dF = new DecimalFormat("#0.00");
    /**
     * Rounds to a whole number with the default HALF_EVEN mode: 120.6 becomes "121".
     */
    private DecimalFormat lf = new DecimalFormat("#0");




    private List<LoyaltyTransaction> mLoyaltyTransaction = new ArrayList<>();



    public MyLoyaltyPointsFragment() {
    }

    public static MyLoyaltyPointsFragment newInstance() {
        return new MyLoyaltyPointsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(AppResources.layout.fragment_my_loyalty_points, container, false);
        // Views are found before the view model is set up because its observers write into them.
        // Requests come after the observers are attached so their results have somewhere to go.
        initViewComponents();
        initViewModel();
        mMyLoyaltyPointsVM.getUser();
        getListLoyalty12();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model is scoped to the activity and outlives this view, so the observers are
        // removed here.
        mMyLoyaltyPointsVM.getUserUiLiveData().removeObservers(getViewLifecycleOwner());
        mMyLoyaltyPointsVM.getmLoyaltyStatementUiLiveData().removeObservers(getViewLifecycleOwner());
    }
    private void getListLoyalty12(){
        mMyLoyaltyPointsVM.getListLoyalty12();
    }

    private void dateloyaltySchemeFormatter(TextView textView, DateTime dateTime) {
        // Prefixes the day-month-year date with the "member since" label.
        String formattedDate = Utils.getDateTimeAsDDMMYYYY(dateTime);
        textView.setText(getString(AppResources.string.loyalty_scheme_member_since) + " " + formattedDate);
    }

    // Makes the "Opt out" part (characters 46-53) a bold, clickable link.
    private void addClickablePart(String str) {
        // Fixed offsets 46 to 53 fit only the 53-character text built in initViewComponents.
        // Changing that text means moving these offsets.
        SpannableString ss = new SpannableString(str);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Negative button just dismisses. Positive starts the opt-out request.
                AlertDialogFragment alertDialog = new AlertDialogFragment();
                alertDialog.setTitle(getString(AppResources.string.title_out_loyalty))
                        .setMessage(getContext().getString(AppResources.string.out_loyalty))
                        .setNegativeButtonCallback(AppResources.string.not_confirm_out, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButtonCallback(AppResources.string.confirm_out, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                observerUpdateLoyalty();
                            }
                        });


                alertDialog.show(requireActivity().getSupportFragmentManager(), ErrorManager.WARNING);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ss.setSpan(clickableSpan, 46, 53, 0);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(AppResources.color.colorPrimary));
        ss.setSpan(colorSpan, 46, 53, 0);

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ss.setSpan(boldSpan, 46, 53, 0);
        ss.setSpan(new UnderlineSpan(), 0, 0, 0);

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mBtnOutLoyalty.setMovementMethod(LinkMovementMethod.getInstance());
        mBtnOutLoyalty.setText(ss, TextView.BufferType.SPANNABLE);
        mBtnOutLoyalty.setSelected(true);
    }


    private void initViewComponents(){
        mTvTotalPoints = mRootView.findViewById(AppResources.id.tv_total_points);
        mTvTotalValue = mRootView.findViewById(AppResources.id.tv_total_value);
        mRVLoyaltyTransaction = mRootView.findViewById(AppResources.id.rv_transaction_loyalty);
        mBtnRedeemed = mRootView.findViewById(AppResources.id.button_redeemed);
        mBtnEarned = mRootView.findViewById(AppResources.id.button_earned);
        mBtnOutLoyalty = mRootView.findViewById(AppResources.id.btn_out_loyalty);

        // Initial styling marks the earned tab as selected, matching isEarned's starting value.
        mBtnEarned.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));
        mBtnRedeemed.setTextColor(getResources().getColor(AppResources.color.colorPrimary));

        String mText = "No longer want to be in the loyalty \n scheme? Opt out";
        addClickablePart(mText) ;
        mBtnEarned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refilters the stored statement, then swaps the two buttons' colours so earned
                // looks selected.
                isEarned = true;
                isRedeemed = false;

                showLoyalty(mLoyaltyStatements);
                mBtnEarned.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));
                mBtnEarned.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
                mBtnRedeemed.setTextColor(getResources().getColor(AppResources.color.colorPrimary));
                mBtnRedeemed.setBackgroundColor(getResources().getColor(AppResources.color.light_grey_one_cards));

            }
        });

        mBtnRedeemed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Mirror of the earned tab: shows REDEEM transactions and styles this button as
                // selected.
                isEarned = false;
                isRedeemed = true;
                showLoyalty(mLoyaltyStatements);
                mBtnRedeemed.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));
                mBtnRedeemed.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
                mBtnEarned.setTextColor(getResources().getColor(AppResources.color.colorPrimary));
                mBtnEarned.setBackgroundColor(getResources().getColor(AppResources.color.light_grey_one_cards));

            }
        });
    }

    private void initViewModel() {
        // Scoped to the activity, so the same view model instance and its data survive this
        // fragment's view being recreated.
        mMyLoyaltyPointsVM = new ViewModelProvider(requireActivity()).get(MyLoyaltyPointsViewModel.class);
        mMyLoyaltyPointsVM.getUserUiLiveData().observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
            @Override
            public void renderData(User user) {
                // Users without a loyalty balance leave the totals and mUser unchanged.
                if(user != null) {
                    if (user.getLoyaltyBalance() != null) {
                        mUser = user;
                        mTvTotalPoints.setText(getResources().getString(AppResources.string.label_based_on_a_current_total_of, String.valueOf(lf.format(user.getLoyaltyBalance().getAvailablePoints()))));
                        // The formatter uses the locale's decimal separator, so "12,50" is
                        // normalised to "12.50" before "£" is prepended.
                        mTvTotalValue.setText("£" + String.valueOf(dF.format(user.getLoyaltyBalance().getAvailablePrice())).replace(",", "."));
                    }
                }
            }
        });
        mMyLoyaltyPointsVM.getmLoyaltyStatementUiLiveData().observe(getViewLifecycleOwner(), new UiCallback<LoyaltyStatement>(getActivity()) {
            @Override
            public void renderData(LoyaltyStatement loyaltyStatement) {
                mLoyaltyStatements  = loyaltyStatement;
                showLoyalty(loyaltyStatement);
            }
        });

    }
    private void observerUpdateLoyalty(){
        // Each call makes a new request and observes it with the fragment's own lifecycle. Both
        // success and error remove the observer, so each request is handled once.
        final UiLiveData updateLoyaltyUiLiveData = mMyLoyaltyPointsVM.updateLoyaltyScheme(OUT);
        updateLoyaltyUiLiveData.observe(this, new UiCallback<User>(getActivity()) {
            @Override
            public void renderData(User user) {
                // A successful opt-out closes the whole activity.
                getActivity().finish();
                updateLoyaltyUiLiveData.removeObservers(MyLoyaltyPointsFragment.this);
            }

            @Override
            public void renderError(Throwable e) {
                super.renderError(e);
                updateLoyaltyUiLiveData.removeObservers(MyLoyaltyPointsFragment.this);
            }
        });

    }

    private void showDialogNoTransaction(){
        // Warns that the chosen tab has no transactions; the only button dismisses it.
        AlertDialogFragment alertDialog = new AlertDialogFragment();
        alertDialog.setTitle(getString(AppResources.string.warning))
                .setMessage(getContext().getString(AppResources.string.error_no_transaction))
                .setPositiveButtonCallback(AppResources.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show(requireActivity().getSupportFragmentManager(), ErrorManager.WARNING);

    }


    private void showLoyalty(LoyaltyStatement loyaltyStatement) {
        // Replaced on every call rather than cleared, so the adapter built from the previous call
        // keeps its own list.
        mLoyaltyTransaction = new ArrayList<>();
        List<LoyaltyTransaction> loyaltyTransactions = loyaltyStatement != null ? loyaltyStatement.getLoyaltyTransactions() : new ArrayList<>();
        // Transactions whose typePoint is neither EARNED nor REDEEM appear on neither tab.
        for(LoyaltyTransaction loyaltyTT: loyaltyTransactions){
            if(isEarned){
                if(loyaltyTT.getTypePoint().equals(EARNED)){
                    mLoyaltyTransaction.add(loyaltyTT);
                }
            }else{
                if(loyaltyTT.getTypePoint().equals(REDEEM)){
                        mLoyaltyTransaction.add(loyaltyTT);
                }
            }

        }
        // The dialog is shown, but the empty adapter is still installed, so the previous tab's
        // rows are cleared.
        if(mLoyaltyTransaction.size()==0){
            showDialogNoTransaction();
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRVLoyaltyTransaction.setLayoutManager(mLayoutManager);
        // A new adapter is built on each call, so the rows' expansion state resets. The static
        // page size in the adapter carries over.
        myLoyaltyPointsAdapter = new MyLoyaltyPointsAdapter(getContext(), mLoyaltyTransaction);
        mRVLoyaltyTransaction.setAdapter(myLoyaltyPointsAdapter);
        myLoyaltyPointsAdapter.notifyDataSetChanged();

    }

}
