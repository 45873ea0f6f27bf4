/*
 * Shows the signed-in user's e-vouchers in a list with their total value, and narrows that list by
 * travel month, issue month and voucher type. Creating the view inflates the layout, binds two
 * activity-scoped ViewModels and asks for the user. A logged-in user then triggers loading of
 * vouchers and smartcards. The loaded vouchers stay whole in mListVoucher, while
 * electronicValueList holds the filtered copy handed to the adapter. Filter observers edit that
 * shared list in place: the travel filter rebuilds it from the full list, the issue and type
 * filters only remove from it, and the type filter then redraws.
 */
package com.c2c.digital.c2ctravel.myaccount.myevouchers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.ElectronicValue;
import com.c2c.digital.c2ctravel.data.ElectronicValueType;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.myaccount.MyAccountViewModel;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MyEvouchersFragment extends Fragment {
    private View mRootView;
    private RecyclerView mRVEvouchers;
    private MyEvouchersAdapter mEvoucherAdapter;
    private MyAccountViewModel mMyAccountVM;
    private MyEvouchersViewModel mMyVoucherVM;
    private TextView mTvEvoucherValue;
    /**
     * Always two decimals, so 15 becomes 15.00 and 3.456 becomes 3.46 under DecimalFormat's
     * default half-even rounding. The separator follows the default locale, which is why the total
     * below replaces commas.
     */
    private DecimalFormat amountFormat = new DecimalFormat("0.00");
    /**
     * Full voucher list from the last non-empty load; every filter starts from it or checks
     * against it.
     */
    private List<ElectronicValue> mListVoucher = new ArrayList<>();
    /**
     * Filled in place so the adapter, which holds this same list object, sees later smartcard
     * loads.
     */
    private List<Smartcard> mSmartcardList = new ArrayList<>();
    /**
     * Filtered list shown on screen; each new adapter gets this same object, so filter removals
     * change what is displayed.
     */
    private List<ElectronicValue> electronicValueList = new ArrayList<>();
    /**
     * Attribute name whose value carries a voucher's travel date in year-month-day form.
     */
    public static final String TRAVEL_DATE = "TRAVEL_DATE";
    /**
     * Filter labels compared with values from the ViewModel's filter LiveData; All or an empty
     * string turns a filter off.
     */
    public  static final String EVOUCHER_FILTER_TYPE_CUSTOMER_SERVICES = "Customer Services";
    public  static final String EVOUCHER_FILTER_TYPE_FLEXI_REBATE = "Flexi Rebate";
    public  static final String EVOUCHER_FILTER_TYPE_ADR = "ADR";
    public  static final String EVOUCHER_FILTER_ALL = "All";



    public static MyEvouchersFragment newInstance() {
        return new MyEvouchersFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view must exist before initViewComponents looks up the list and the total field.
        mRootView = inflater.inflate(R.layout.fragment_my_evoucher, container, false);
        initViewComponents();
        initViewModel();
        // Observers are registered first, so the user result reaches the observer that starts the
        // voucher and smartcard loads.
        mMyAccountVM.getUser();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ViewModels belong to the activity and outlive this view, so each observer added in
        // initViewModel is removed here.
        mMyAccountVM.getmGetUser().removeObservers(getViewLifecycleOwner());
        mMyVoucherVM.getmVoucherList().removeObservers(getViewLifecycleOwner());
        mMyVoucherVM.getmGetSmartcardsUiLiveData().removeObservers(getViewLifecycleOwner());
        mMyVoucherVM.getDateTravel().removeObservers(getViewLifecycleOwner());
        mMyVoucherVM.getDateIssue().removeObservers(getViewLifecycleOwner());
        mMyVoucherVM.getEVoucherTypeFilter().removeObservers(getViewLifecycleOwner());
    }

    private void initViewComponents() {
        mRVEvouchers = mRootView.findViewById(R.id.rv_list_vouchers);
        mTvEvoucherValue = mRootView.findViewById(R.id.tv_total_evoucher_value);
    }

    private void initViewModel() {
        // Both ViewModels come from the activity's provider, so filter values set elsewhere in the
        // same activity reach these observers.
        mMyVoucherVM = new ViewModelProvider(requireActivity()).get(MyEvouchersViewModel.class);
        mMyAccountVM = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);
        mMyAccountVM.getmGetUser().observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
            @Override
            public void renderData(User user) {
                // Only a logged-in user starts the loads; a null or logged-out user leaves the
                // list untouched.
                if (user != null && user.isUserLogged()) {
                    loadUserData();
                }
            }
        });

        mMyVoucherVM.getmVoucherList().observe(getViewLifecycleOwner(), new UiCallback<List<ElectronicValue>>(getActivity()) {
            @Override
            public void renderData(List<ElectronicValue> electronicValues) {

                // An empty result leaves the total, both lists and the adapter as they were.
                if (electronicValues.size() > 0) {
                    BigDecimal totalValue = BigDecimal.ZERO;
                    for ( ElectronicValue item: electronicValues){
                         // Sums each voucher's amount: 5.50 and 10 give 15.50, shown as £ 15.50.
                         totalValue = totalValue.add(item.getAmount().getAmount());
                    }
                    // The 0.00 pattern has no grouping, so the only comma possible is a locale
                    // decimal separator, and 15,50 becomes 15.50.
                    mTvEvoucherValue.setText("£ " + amountFormat.format(totalValue).replace(",", "."));
                    mListVoucher = electronicValues;
                    // The master list is kept by reference, and the shown list is reset to a full
                    // copy, clearing any earlier filtering.
                    electronicValueList.clear();
                    electronicValueList.addAll(electronicValues);
                    setAdapter();
                }

            }
        });

        mMyVoucherVM.getmGetSmartcardsUiLiveData().observe(getViewLifecycleOwner(), new UiCallback<List<Smartcard>>(getActivity()) {
            @Override
            public void renderData(List<Smartcard> smartcard) {
                // Empty smartcard results are ignored, so the previous cards stay.
                if (smartcard.size() > 0) {
                    mSmartcardList.clear();
                    mSmartcardList.addAll(smartcard);
                }
            }
        });

        mMyVoucherVM.getDateTravel().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s){
                // Each travel-date change starts again from the full list, which also undoes
                // earlier issue and type removals.
                electronicValueList.clear();
                electronicValueList.addAll(mListVoucher);
                    // Empty or All keeps the full list. Any other value must parse as a month name
                    // and year, so March 2024 gives month 3 and year 2024.
                    if (!s.isEmpty() && !s.equals(EVOUCHER_FILTER_ALL)) {
                        System.out.println(s);
                        DateTime now = new DateTime();

                        DateTimeFormatter dtf = DateTimeFormat.forPattern("MMMM yyyy");
                        DateTime userSelectedDate = dtf.parseDateTime(s);
                        int userSelectMonth = userSelectedDate.getMonthOfYear();
                        int userSelectedYear = userSelectedDate.getYearOfEra();
                        // Keep only vouchers whose TRAVEL_DATE attribute falls in the selected month
                        for (int i = 0; i < mListVoucher.size(); i++) {
                            // Vouchers without attributes cannot match and are removed.
                            if (mListVoucher.get(i).getAttributes() != null) {
                                for (int j = 0; j < mListVoucher.get(i).getAttributes().size(); j++) {
                                    // Only the first TRAVEL_DATE attribute is checked; the break
                                    // stops the scan after it.
                                    if (mListVoucher.get(i).getAttributes().get(j).getName().equals(TRAVEL_DATE)) {
                                        String travelDate = mListVoucher.get(i).getAttributes().get(j).getValue();
                                        DateTimeFormatter dtff = DateTimeFormat.forPattern("YYYY-MM-dd");
                                        DateTimeFormatter dtfOut = DateTimeFormat.forPattern("dd MMM yyyy");
                                        // A value such as 2024-03-15 gives month 3 and year 2024,
                                        // which keeps the voucher when March 2024 is selected.
                                        LocalDateTime localDateTimeTravelDate = LocalDateTime.parse(travelDate, dtff);
                                        DateTime travelDateTime = localDateTimeTravelDate.toDateTime();
                                        int voucherTravelMonth = travelDateTime.getMonthOfYear();
                                        int voucherTravelYear = travelDateTime.getYearOfEra();
                                        if (userSelectMonth != voucherTravelMonth || userSelectedYear != voucherTravelYear) {
                                            electronicValueList.remove(mListVoucher.get(i));
                                        }
                                        break;
                                    } else if (j == mListVoucher.get(i).getAttributes().size() - 1) {
                                        electronicValueList.remove(mListVoucher.get(i));
                                    }
                                }
                            } else {
                                electronicValueList.remove(mListVoucher.get(i));
                            }
                        }
                    }
            }
        });

        mMyVoucherVM.getDateIssue().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // Uses the same month and year comparison as the travel filter, but on each
                // voucher's issue date.
                if (!s.isEmpty() && !s.equals(EVOUCHER_FILTER_ALL)) {
                    System.out.println(s);

                    DateTime now = new DateTime();


                    DateTimeFormatter dtf = DateTimeFormat.forPattern("MMMM yyyy");
                    DateTime userSelectedDate = dtf.parseDateTime(s);




                    int userSelectMonth = userSelectedDate.getMonthOfYear();
                    int userSelectedYear = userSelectedDate.getYearOfEra();

                    for (int i = 0; i<mListVoucher.size(); i++) {
                        // Only vouchers still shown are checked, so this narrows whatever the
                        // travel filter left and never restores anything.
                        if(electronicValueList.contains((mListVoucher.get(i)))){
                            DateTime voucherIssueDate = mListVoucher.get(i).getIssueDate();
                            int voucherIssueMonth = voucherIssueDate.getMonthOfYear();
                            int voucherIssueYear = voucherIssueDate.getYearOfEra();
                            if(userSelectMonth != voucherIssueMonth || userSelectedYear != voucherIssueYear){
                                electronicValueList.remove((mListVoucher.get(i)));
                            }
                        }
                    }

                }
            }
        });
        mMyVoucherVM.getEVoucherTypeFilter().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!s.isEmpty() && !s.equals(EVOUCHER_FILTER_ALL)) {
                    System.out.println(s);
                    // Customer Services, ADR and Flexi Rebate map to their ElectronicValueType
                    // codes. Any other label keeps 0, so only vouchers whose code is 0 remain.
                    int voucherType = 0;
                    if(s.equals(EVOUCHER_FILTER_TYPE_CUSTOMER_SERVICES)){
                        voucherType = ElectronicValueType.ELECTRONIC_VOUCHER_AD_HOC.codeInt();
                    }
                    else if(s.equals(EVOUCHER_FILTER_TYPE_ADR)){
                        voucherType = ElectronicValueType.ELECTRONIC_VOUCHER_ADR.codeInt();
                    }
                    else if(s.equals(EVOUCHER_FILTER_TYPE_FLEXI_REBATE)){
                        voucherType = ElectronicValueType.ELECTRONIC_VOUCHER_FLEXY.codeInt();
                    }

                    // Removes shown vouchers whose type code differs from the chosen one; remove
                    // drops the first element equal to the voucher.
                    for (int i = 0; i<mListVoucher.size(); i++) {
                        if (electronicValueList.contains((mListVoucher.get(i)))) {
                            if (mListVoucher.get(i).getType().codeInt() != voucherType) {
                                electronicValueList.remove((mListVoucher.get(i)));
                            }
                        }
                    }

                }
                // Runs for every value, including All. The travel and issue observers do not
                // redraw, so their changes appear on screen when this one fires.
                setAdapter();
            }
        });
    }

    /**
     * Both requests start together; their results arrive through the voucher and smartcard
     * observers registered in initViewModel.
     */
    private void loadUserData() {
        mMyVoucherVM.getListVoucherUser();
        mMyVoucherVM.getSmartcards();
    }

    private void setAdapter() {
        // An empty list shows the warning dialog and still installs an adapter, so the old rows
        // disappear.
        if (electronicValueList.size() == 0 ) {
            showNoVoucherAlert();
            mEvoucherAdapter = new MyEvouchersAdapter(getContext(), electronicValueList,
                    (BaseActivity) getActivity(), mMyVoucherVM, mSmartcardList);
            mRVEvouchers.setAdapter(mEvoucherAdapter);
            mEvoucherAdapter.notifyDataSetChanged();
        }
        else{
            // Each call builds a new adapter over the same shared lists instead of updating the
            // old one.
            LinearLayoutManager lyLlayoutManager = new LinearLayoutManager(getContext());
        mRVEvouchers.setLayoutManager(lyLlayoutManager);
        mEvoucherAdapter = new MyEvouchersAdapter(getContext(), electronicValueList,
                (BaseActivity) getActivity(), mMyVoucherVM, mSmartcardList);
        mRVEvouchers.setAdapter(mEvoucherAdapter);
        mEvoucherAdapter.notifyDataSetChanged();
        }

    }

    private void showNoVoucherAlert() {
        // The dialog goes to the activity's fragment manager under the ErrorManager.WARNING tag;
        // confirming only dismisses it.
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.setTitle(getString(R.string.warning))
                .setMessage(getContext().getString(R.string.not_voucher))
                .setPositiveButtonCallback(R.string.confirm, (dialog, which) -> {
                    dialog.dismiss();
                });
        alertDialogFragment.show(requireActivity().getSupportFragmentManager(), ErrorManager.WARNING);
    }
}
