/*
 * Lists the products held on one smartcard. The serial number and nickname come from the hosting
 * activity's intent. The nickname fills a header, and the serial number is used to ask the
 * activity-scoped ManageViewModelSmartcard for products. A non-empty reply fills a RecyclerView
 * through SmartcardProductsAdapter. An empty reply shows a dialog whose close button finishes the
 * activity. onCreateView runs these steps in a fixed order because each step needs fields set by
 * the one before.
 */
package com.c2c.digital.c2ctravel.myaccount.smartcardproducts;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.SmartcardProductM;
import com.c2c.digital.c2ctravel.myaccount.smartcardoption.ManageViewModelSmartcard;

import java.util.ArrayList;
import java.util.List;

public class SmartcardProductsFragment extends Fragment {

    /**
     * Backing list for the products. The adapter is given this same reference, and each reply's
     * products are appended to it.
     */
    private List<SmartcardProductM> mProducts = new ArrayList<>();

    private TextView mTvNickname;
    private RecyclerView mRVSmartacrdProducts;
    private SmartcardProductsAdapter smartcardProductsAdapter;

    private ManageViewModelSmartcard mManageViewModelSmartcard;

    private View mRootView;
    private String mNickname;
    private String mSerialNumber;

    /**
     * Builds a display label by joining the product's ticket type and its pTyp as strings and
     * matching the result. For example, ticket type "2" and pTyp "29" join to "2229", which gives
     * "Smart Plus Bus Day Pass". Any code not listed gives an empty string. Different pairs can
     * join to the same code: "2"+"21" and "22"+"1" both give "221".
     */
    private String getTicketType(SmartcardProductM smartcardProductM) {
        String code = smartcardProductM.getProduct().getTicketType().concat(smartcardProductM.getpTyp());

        switch (code) {
            case "22":
                return "Season ticket";
            case "2219":
                return "Season ticket";
            case "221":
                return "Season ticket";
            case "2229":
                return "Smart Plus Bus Day Pass";
            case "231":
                return "Daily ticket";
            case "232":
                return "Daily ticket";
            case "233":
                return "Return ticket";
            case "234":
                return "Return ticket";
            case "225":
                return "Flexi ticket";
            default:
                return "";
        }
    }

    /**
     * Reads both extras from the hosting activity's intent. getStringExtra gives null for a
     * missing key, which leaves the header blank and passes null on as the serial number.
     */
    private void initIntent() {
        Intent intent = getActivity().getIntent();

        mSerialNumber = intent.getStringExtra("serialNumber");
        mNickname = intent.getStringExtra("nickname");
    }

    private void initViewComponents() {
        mTvNickname = mRootView.findViewById(AppResources.id.tv_smartcard_products_nickname);
        mRVSmartacrdProducts = mRootView.findViewById(AppResources.id.rv_smartcard_products);
        mTvNickname.setText(mNickname);

        // Reports this event name to Apptentive each time the view is built.
        Apptentive.engage("smartcardTicketLoading");

    }

    private void initViewModel() {
        // Taking the view model from the activity, not the fragment, shares one instance with
        // other fragments of the same activity.
        mManageViewModelSmartcard= ViewModelProviders.of(getActivity()).get(ManageViewModelSmartcard.class);

        // The observer is bound to this fragment's lifecycle, so updates stop once the fragment is
        // destroyed.
        mManageViewModelSmartcard.getProducts(mSerialNumber).observe(this, new UiCallback<List<SmartcardProductM>>(getActivity()) {
            @Override
            public void renderData(List<SmartcardProductM> response) {

                if (!response.isEmpty()) {
                    for (SmartcardProductM r : response) {
                        mProducts.add(r);
                    }
                    // The layout manager and adapter are attached only when products exist, so an
                    // empty reply leaves the RecyclerView with no adapter.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    mRVSmartacrdProducts.setLayoutManager(layoutManager);

                    smartcardProductsAdapter = new SmartcardProductsAdapter(getContext(), mProducts);
                    mRVSmartacrdProducts.setAdapter(smartcardProductsAdapter);
                    smartcardProductsAdapter.notifyDataSetChanged();
                } else {
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                    alertDialogFragment.setTitle(getActivity().getString(AppResources.string.smartcard_products_title_no_products));
                    alertDialogFragment.setMessage(getActivity().getString(AppResources.string.smartcard_products_no_products));
                    alertDialogFragment.setPositiveButtonCallback(AppResources.string.alert_button_close, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closing the dialog ends the hosting activity, not just this
                            // fragment.
                            getActivity().finish();
                        }
                    });
                    alertDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                }
            }
        });
    }

    public static SmartcardProductsFragment newInstance() {
        return new SmartcardProductsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(AppResources.layout.fragment_smartcard_products, container, false);

        // initIntent must run first because initViewComponents shows the nickname and
        // initViewModel sends the serial number and fills the RecyclerView found just before.
        initIntent();

        initViewComponents();

        initViewModel();

        return mRootView;
    }
}
