/*
 * Shows the products held on one smartcard and lets the user start planning a journey with that
 * card. Card details and a JSON product list arrive as string extras on the host activity's
 * intent. onCreateView reads them, fills the header text views, then asks the activity-scoped view
 * model to look up a reference for each product. When a non-empty reference list comes back, the
 * references are attached to the matching products, and only then is the RecyclerView adapter
 * built, so the list stays empty until that response arrives. Observers on the shared reference
 * LiveData are tied to the view lifecycle and are removed again in onDestroyView.
 */
package com.c2c.digital.c2ctravel.myaccount.smartcarddetails.productdetails;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.SmartcardProductM;
import com.c2c.digital.c2ctravel.data.SmartcardProductReferenceM;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class SmartcardProductDetailsFragment extends Fragment {

    /**
     * Products decoded from the "list product" extra. It stays null when that extra is missing,
     * and its order is what the response matching in initViewModel indexes into.
     */
    private List<SmartcardProductM> mListSmartcardProductMS;

    private View mRootView;

    private SmartcardProductDetailsViewModel mSmartcardProductDetailsViewModel;
    /**
     * One request entry per product, in the same order as mListSmartcardProductMS. It is null when
     * no product list was passed, and then no lookup is made.
     */
    private List<SmartcardProductReferenceM> mTempListSmartcardProductReferenceMs;
    private RecyclerView mRVSmartacrdProducts;
    private TextView mTvTicketType, mTvSmartcardNumber, mTvSmartcardNickname;

    private String mTicketType, mSerialNumber, mNickname;
    private String mTraveller;
    private ButtonCompound mBtnPlanNewJourney;
    private SmartcardProductDetailsAdapter smartcardProductsAdapter;

    /**
     * Builds request entries only for products that have both an IPE ISAM id and a sequence
     * number, and skips the rest; initIntent builds its own list with every product instead.
     */
    private List<SmartcardProductReferenceM> getSmartcardProductReferences() {
        List<SmartcardProductReferenceM> list = new ArrayList<>();
        for (int i = 0; i < mListSmartcardProductMS.size(); i++) {
            SmartcardProductM item = mListSmartcardProductMS.get(i);

            if (item.getProduct().getIpeIsamId() != null && item.getProduct().getIpeIsamSeqNum() != null) {
                SmartcardProductReferenceM smartcardProductReferenceM = new SmartcardProductReferenceM(item.getProduct().getIpeIsamId(), item.getProduct().getIpeIsamSeqNum(), item.getProduct().getFulfilmentRequestReference());
                list.add(smartcardProductReferenceM);
            }

        }
        return list;
    }

    /**
     * Copies each intent extra into its field only when the extra is present, so an absent extra
     * leaves its field null and the matching text view shows no text.
     */
    private void initIntent() {
        Intent intent = getActivity().getIntent();

        if (intent.getStringExtra("serialNumber") != null) {
            mSerialNumber = intent.getStringExtra("serialNumber");
        }
        if (intent.getStringExtra("scNickname") != null) {
            mNickname = intent.getStringExtra("scNickname");
        }

        if (intent.getStringExtra("traveller") != null) {
            mTraveller = intent.getStringExtra("traveller");
        }

        if (intent.getStringExtra("ticket type") != null) {
            mTicketType = intent.getStringExtra("ticket type");
        }
        if (intent.getStringExtra("list product") != null) {

            Gson gson = GsonConverter.getGsonBuilder();
            String data = intent.getStringExtra("list product");
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SmartcardProductM objects rather than untyped maps.
            Type listType = new TypeToken<ArrayList<SmartcardProductM>>() {
            }.getType();
            mListSmartcardProductMS = gson.fromJson(data, listType);


            // Every product yields exactly one entry, which keeps index i of this list aligned
            // with index i of the product list.
            List<SmartcardProductReferenceM> list = new ArrayList<>();
            for (int i = 0; i < mListSmartcardProductMS.size(); i++) {
                SmartcardProductM item = mListSmartcardProductMS.get(i);
                SmartcardProductReferenceM smartcardProductReferenceM = new SmartcardProductReferenceM(item.getProduct().getIpeIsamId(), item.getProduct().getIpeIsamSeqNum(), item.getProduct().getFulfilmentRequestReference());
                list.add(smartcardProductReferenceM);
            }
            mTempListSmartcardProductReferenceMs = list;
        }
    }

    private void initViewComponents() {
        mTvTicketType = mRootView.findViewById(R.id.tv_smartcard_product_details_ticket_type);
        mTvSmartcardNumber = mRootView.findViewById(R.id.product_details_serial_number);
        mTvSmartcardNickname = mRootView.findViewById(R.id.smartcard_productdetails_nickname);
        mRVSmartacrdProducts = mRootView.findViewById(R.id.rv_smartcard_product_details);
        mBtnPlanNewJourney = mRootView.findViewById(R.id.plan_new_journey_btn);
        mTvTicketType.setText(mTicketType);
        mTvSmartcardNumber.setText(mSerialNumber);


        mTvSmartcardNickname.setText(mNickname);


        // The view model is read when the button is clicked, not here, because it is assigned by
        // initViewModel, which onCreateView calls after this method.
        mBtnPlanNewJourney.setOnClickListener(v -> {
            // With more than one smartcard in use, the user must confirm first: Continue clears
            // the previous search flow before planning, and Stay just dismisses the dialog. With
            // one card or none, planning starts straight away and nothing is cleared.
            if (mSmartcardProductDetailsViewModel.getUsedSmartcards() > 1) {
                final AlertDialogFragment fragment = new AlertDialogFragment();
                fragment.setTitle(getString(R.string.alert_title_warning_no_caps));
                fragment.setMessage(getString(R.string.alert_smartcard_in_app_loading));
                fragment.setPositiveButtonCallback(R.string.alert_button_continue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        C2CTravel.clearOldSearchFlow();
                        Utils.planANewJourney(mSerialNumber, mTraveller, getActivity());
                    }
                });

                fragment.setNegativeButtonCallback(R.string.alert_button_stay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                fragment.show(getActivity().getSupportFragmentManager(), "smartcardAlert");
            } else {
                Utils.planANewJourney(mSerialNumber, mTraveller, getActivity());
            }
        });
    }

    private void initViewModel() {

        mSmartcardProductDetailsViewModel = new ViewModelProvider(requireActivity()).get(SmartcardProductDetailsViewModel.class);
        if (mTempListSmartcardProductReferenceMs != null && !mTempListSmartcardProductReferenceMs.isEmpty()) {
            // The observer is bound to the view lifecycle owner, so it receives updates only while
            // this fragment's view exists.
            mSmartcardProductDetailsViewModel.getProductsReference(mTempListSmartcardProductReferenceMs).observe(getViewLifecycleOwner(), new UiCallback<List<SmartcardProductReferenceM>>(getActivity()) {
                @Override
                public void renderData(List<SmartcardProductReferenceM> responseData) {
                    if (responseData != null && !responseData.isEmpty()) {
                        for (int i = 0; i < responseData.size(); i++) {
                            SmartcardProductReferenceM smartcardProductReferenceM = responseData.get(i);
                            // Response entries are paired by position with products, and the
                            // modulo wraps the index: with three products, response index 4 is
                            // compared with product 1.
                            SmartcardProductM item = mListSmartcardProductMS.get(i % mListSmartcardProductMS.size());
                            // A reference is attached when its IPE id equals the product's ISAM id
                            // ignoring case and its sequence number, as text, equals the
                            // product's. Failing that, any reference with a non-null, non-zero
                            // entitlement is attached anyway. A reference with a null or zero
                            // entitlement and differing ids leaves the product unchanged.
                            if (smartcardProductReferenceM.getIpeId() != null && smartcardProductReferenceM.getIpeId().equalsIgnoreCase(item.getProduct().getIpeIsamId()) && String.valueOf(smartcardProductReferenceM.getIpeIsamSeqNum()).equalsIgnoreCase(item.getProduct().getIpeIsamSeqNum())) {
                                item.setReferenceM(smartcardProductReferenceM);
                            } else if (smartcardProductReferenceM.getEntitlement() != null && smartcardProductReferenceM.getEntitlement().compareTo(BigInteger.ZERO) != 0) {
                                item.setReferenceM(smartcardProductReferenceM);
                            }
                        }

                        // The adapter is built only after the references are attached, so the rows
                        // are drawn with them.
                        initRecycleViewProducts();
                    }

                }
            });
        }
    }

    public SmartcardProductDetailsFragment() {
        // Required empty public constructor
    }

    public static SmartcardProductDetailsFragment newInstance() {
        return new SmartcardProductDetailsFragment();
    }

    /**
     * Shows the products in a vertical list. If there are none, it shows a dialog instead, and
     * that dialog's Close button finishes the host activity.
     */
    public void initRecycleViewProducts() {
        if (!mListSmartcardProductMS.isEmpty()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mRVSmartacrdProducts.setLayoutManager(layoutManager);
            // The host activity is cast to BaseActivity, so this fragment must be hosted by a
            // BaseActivity subclass.
            smartcardProductsAdapter = new SmartcardProductDetailsAdapter((BaseActivity) getActivity(), mSerialNumber, mListSmartcardProductMS);
            mRVSmartacrdProducts.setAdapter(smartcardProductsAdapter);
        } else {
            final AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setTitle(getActivity().getString(R.string.smartcard_products_title_no_products));
            fragment.setMessage(getActivity().getString(R.string.smartcard_products_no_products));
            fragment.setPositiveButtonCallback(R.string.alert_button_close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    getActivity().finish();
                }
            });
            fragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_smartcard_product_details, container, false);

        // The order matters: the intent fields must be filled before the views display them and
        // before initViewModel checks the request list.
        initIntent();
        initViewComponents();
        initViewModel();
        List<SmartcardProductReferenceM> list = new ArrayList<>();

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model is scoped to the activity and outlives this view, so observers registered
        // on its shared reference LiveData for this view's lifecycle are removed here.
        mSmartcardProductDetailsViewModel.getListUiLiveData().removeObservers(getViewLifecycleOwner());
    }

}
