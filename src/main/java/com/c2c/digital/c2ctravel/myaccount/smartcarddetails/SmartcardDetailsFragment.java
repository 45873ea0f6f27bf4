/*
 * Shows the contents of one smartcard: its nickname, its serial number and its products, sorted
 * into daily, season, flexi, PlusBus and travelcard sections, plus a banner or alert for the
 * outcome of the last card update. onCreateView reads the host activity's intent and binds the
 * views. onResume then wires the clicks and observes the product list from the activity-scoped
 * ManageViewModelSmartcard. It fetches the products by serial number, or converts the raw card
 * entries the intent carried. Each delivered list is re-sorted into the five bucket lists, and
 * those buckets feed both the section counts and the detail screens that the section clicks open.
 */
package com.c2c.digital.c2ctravel.myaccount.smartcarddetails;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.SmartcardProductM;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.myaccount.smartcarddetails.productdetails.SmartcardProductDetailsActivity;
import com.c2c.digital.c2ctravel.myaccount.smartcardoption.ManageViewModelSmartcard;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.Utils;
import com.ecebs.rtd.enabler.types.RTDEResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import apdu.CardInformation;

import app.card.ef.Entry;

import app.card.ipe.BaseIpe;

public class SmartcardDetailsFragment extends Fragment {
    /**
     * Compared against a product's ticket type in setTraveller; a match marks the traveller as "C"
     * instead of "A".
     */
    public static final String TICKET_YTPE_CHILD = "14";
    private View mRootView;
    private ManageViewModelSmartcard mManageViewModelSmartcard;
    private AppCompatImageView mImgvSmartcardUpdateMessage;
    /**
     * Set only when the intent carries "smartcardInfo"; its shell header supplies the serial
     * number.
     */
    private CardInformation mCardInfo;
    private String mSerialNumber;
    /**
     * Starts as "-" so the nickname view and the detail screen still get text when the intent
     * carries no "scNickname".
     */
    private String mNickname = "-";
    private String mTraveller;
    /**
     * Raw card entries from the intent. When this is null, onResume fetches the products by serial
     * number instead of converting these entries.
     */
    private List<Entry> mProducts;
    /**
     * The five bucket lists below are filled by filterProductsByTicketType and emptied at the
     * start of each showProducts call. The click listeners read them when clicked, so they always
     * pass the latest sorting.
     */
    private List<SmartcardProductM> mSeasonTickets = new ArrayList<>();
    private List<SmartcardProductM> mFlexiTickets = new ArrayList<>();
    private List<SmartcardProductM> mDailyTickets = new ArrayList<>();
    private List<SmartcardProductM> mBlusBusTickets = new ArrayList<>();
    private List<SmartcardProductM> mTravelcards = new ArrayList<>();
    private TextView mTvNickname;
    private TextView mTvSerialNummber;
    private TextView mTvNumberDailyTickets;
    private TextView mTvNumberSeasonTickets;
    private TextView mTvNumberPlusBusTickets;
    private TextView mTvNumberTravelcards;
    private TextView mTvSmartcardUpdateMessage;
    private RecyclerView mRecyclerFlexiTickets;
    private ConstraintLayout mConstraintDailyTicket;
    private ConstraintLayout mConstraintSeasonTicket;
    private ConstraintLayout mConstraintFlexiTicket;
    private ConstraintLayout mConstraintPlusBusTicket;
    private ConstraintLayout mConstraintTravelcard;
    private ConstraintLayout mConstraintSmartcardUpdateMessage;
    private ButtonCompound mButtonPlanNewJourney;
    private ButtonCompound mButtonTapRemaining;
    private SmartcardDetailsFlexiAdapter smartcardDetailsFlexiAdapter;
    /**
     * Result of the previous card update, taken from the intent's "outcome" extra. When it or its
     * result code is null, no update message is shown.
     */
    private RTDEResult prevOutcome;

    /**
     * Each product's bucket comes from one key string. A product with a null ticket type, or whose
     * key matches no case, is left out of every bucket.
     */
    private void filterProductsByTicketType(List<SmartcardProductM> mProducts) {
        for (SmartcardProductM mProduct : mProducts) {
            if (mProduct.getProduct().getTicketType() != null) {
                // ticket type followed by the product type code
                String ticket = mProduct.getProduct().getTicketType().concat(mProduct.getpTyp());
                // The key joins the two codes without a separator, so different splits can give
                // the same key. For example "2" + "31" and "23" + "1" both give "231" and both go
                // to the daily list.
                switch (ticket) {
                    case "22":
                    case "221":
                        mSeasonTickets.add(mProduct);
                        break;
                    case "2219":
                        mTravelcards.add(mProduct);
                        break;
                    case "2229":
                        mBlusBusTickets.add(mProduct);
                        break;
                    case "231":
                    case "232":
                    case "233":
                    case "234":
                        mDailyTickets.add(mProduct);
                        break;
                    case "225":
                        mFlexiTickets.add(mProduct);
                        break;
                }
            }
        }
    }

    private String getJsonFromListProduct(List<SmartcardProductM> products) {
        Gson gson = GsonConverter.getGsonBuilder();
        return gson.toJson(products);
    }

    /**
     * Listeners capture the fields, not their values, so serial number, traveller and bucket
     * contents are read when the user taps. Flexi clicks are set up separately in initFlexiTicket.
     */
    private void initClickListener() {
        mButtonPlanNewJourney.setOnClickListener(v -> {
            // With more than one card in use, the user is warned before leaving. Only Continue
            // clears the old search flow and plans the journey; Stay does nothing. With one card,
            // planning starts at once without the clear call.
            if (mManageViewModelSmartcard.getUsedSmartcards() > 1) {
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                alertDialogFragment.setTitle(getString(R.string.alert_title_warning_no_caps));
                alertDialogFragment.setMessage(getString(R.string.alert_smartcard_in_app_loading));
                alertDialogFragment.setPositiveButtonCallback(R.string.alert_button_continue,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                C2CTravel.clearOldSearchFlow();
                                Utils.planANewJourney(mSerialNumber, mTraveller, getActivity());
                            }
                        });
                alertDialogFragment.setNegativeButtonCallback(R.string.alert_button_stay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialogFragment.show(getActivity().getSupportFragmentManager(), "smartcardAlert");
            } else {
                Utils.planANewJourney(mSerialNumber, mTraveller, getActivity());
            }
        });
        // Closing the host activity returns to the caller, which is where the remaining cards can
        // be tapped.
        mButtonTapRemaining.setOnClickListener(v -> getActivity().finish());
        mConstraintDailyTicket.setOnClickListener(v -> startSmartcardProductDetailsActivity(getString(R.string.daily_tickets_label), mDailyTickets));
        mConstraintSeasonTicket.setOnClickListener(v -> startSmartcardProductDetailsActivity(getString(R.string.season_tickets_label), mSeasonTickets));
        mConstraintPlusBusTicket.setOnClickListener(v -> startSmartcardProductDetailsActivity(getString(R.string.PlusBus), mBlusBusTickets));
        mConstraintTravelcard.setOnClickListener(v -> startSmartcardProductDetailsActivity(getString(R.string.Travelcards), mTravelcards));
    }

    /**
     * Called only when prevOutcome and its result code are non-null. Plain success shows the
     * banner with its image and its existing text. The two partial results and the no-transaction
     * result show the banner with replaced text and no image. Any other code shows an error dialog
     * instead.
     */
    private void initErrorOrSuccessMessages()
    {
        // The second success case is matched by the enum constant's name string rather than by the
        // constant itself.
        if (prevOutcome.getResultCode().equals(RTDEResult.ResultCode.SUCCESS) || prevOutcome.getResultCode().name().equals("SUCCESS_WITHOUT_CONFIRMATION"))
        {
            mConstraintSmartcardUpdateMessage.setVisibility(View.VISIBLE);
            mTvSmartcardUpdateMessage.setVisibility(View.VISIBLE);
            mImgvSmartcardUpdateMessage.setVisibility(View.VISIBLE);
        }
        else if (prevOutcome.getResultCode().equals(RTDEResult.ResultCode.SUCCESS_REQUESTS_PENDING) || prevOutcome.getResultCode().equals(RTDEResult.ResultCode.ERROR_RTD_NOT_PERFORMED))
        {
            mConstraintSmartcardUpdateMessage.setVisibility(View.VISIBLE);
            mTvSmartcardUpdateMessage.setVisibility(View.VISIBLE);
            mTvSmartcardUpdateMessage.setText(getString(R.string.smartcard_update_message_card_full));
        }
        else if (prevOutcome.getResultCode().equals(RTDEResult.ResultCode.ERROR_RTD_NO_TXN))
        {
            mConstraintSmartcardUpdateMessage.setVisibility(View.VISIBLE);
            mTvSmartcardUpdateMessage.setVisibility(View.VISIBLE);
            mTvSmartcardUpdateMessage.setText(getString(R.string.smartcard_update_message_no_txc));
        }
        else
        {
            new AlertDialogFragment()
                    .setTitle(getString(R.string.error_title_oops))
                    .setMessage(getString(R.string.smartcard_update_alert_generic_error))
                    .setIcon(R.drawable.ic_warning)
                    .setPositiveButtonCallback(R.string.smartcard_update_alert_retry,
                            (d, w) -> { })
                    .setNegativeButtonCallback((d, w) -> getActivity().finish())
                    .show(getActivity().getSupportFragmentManager(), "smartcardAlert");
        }
    }

    /**
     * Unlike the other sections, flexi tickets are listed one per row rather than as a count. A
     * new adapter is built on each call, and tapping any row opens the details screen with the
     * whole flexi list.
     */
    private void initFlexiTicket() {
        if (mFlexiTickets.size() > 0) {
            mConstraintFlexiTicket.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mRecyclerFlexiTickets.setLayoutManager(layoutManager);
            smartcardDetailsFlexiAdapter = new SmartcardDetailsFlexiAdapter(getContext(), mFlexiTickets);
            mRecyclerFlexiTickets.setAdapter(smartcardDetailsFlexiAdapter);
            smartcardDetailsFlexiAdapter.notifyDataSetChanged();
            smartcardDetailsFlexiAdapter.setClickListener(view -> startSmartcardProductDetailsActivity(getString(R.string.flexi_tickets_label), mFlexiTickets));
        } else {
            mConstraintFlexiTicket.setVisibility(View.GONE);
        }
    }

    /**
     * All of these views are looked up once in onCreateView; onResume and the click listeners rely
     * on them being non-null.
     */
    private void initViewComponents() {
        mTvNickname = mRootView.findViewById(R.id.smartcard_details_nickname);
        mTvSerialNummber = mRootView.findViewById(R.id.smartcard_details_serialnumber);
        mTvNumberDailyTickets = mRootView.findViewById(R.id.smartcard_details_daily_tickets_number);
        mTvNumberSeasonTickets = mRootView.findViewById(R.id.smartcard_details_season_tickets_number);
        mRecyclerFlexiTickets = mRootView.findViewById(R.id.recycler_smartcard_details_flexi_tickets);
        mTvNumberPlusBusTickets = mRootView.findViewById(R.id.smartcard_details_plusbus_tickets_number);
        mTvNumberTravelcards = mRootView.findViewById(R.id.smartcard_details_travelcards_number);
        mConstraintDailyTicket = mRootView.findViewById(R.id.constraint_smartcard_details_daily_tickets);
        mConstraintSeasonTicket = mRootView.findViewById(R.id.constraint_smartcard_details_season_tickets);
        mConstraintFlexiTicket = mRootView.findViewById(R.id.constraint_smartcard_details_flexi_tickets);
        mConstraintPlusBusTicket = mRootView.findViewById(R.id.constraint_smartcard_details_plusbus_tickets);
        mConstraintTravelcard = mRootView.findViewById(R.id.constraint_smartcard_details_travelcards);
        mButtonPlanNewJourney = mRootView.findViewById(R.id.pla_new_journey_btn);
        mButtonTapRemaining = mRootView.findViewById(R.id.tap_remaining_smartcards_btn);
        mConstraintSmartcardUpdateMessage = mRootView.findViewById(R.id.constraintLayout_smartcard_update_message);
        mTvSmartcardUpdateMessage = mRootView.findViewById(R.id.tv_smartcard_update_message);
        mImgvSmartcardUpdateMessage = mRootView.findViewById(R.id.image_smartcard_update_message);
    }

    private void initViewModel() {
        // Scoped to the activity, not to the fragment, so the view model instance and its
        // used-card count are shared with whatever else the activity hosts.
        mManageViewModelSmartcard = new ViewModelProvider(requireActivity()).get(ManageViewModelSmartcard.class);
    }

    public static SmartcardDetailsFragment newInstance() {
        return new SmartcardDetailsFragment();
    }

    /**
     * Overwrites any traveller value read from the intent. It starts at "A" and switches to "C" on
     * the first product whose ticket type equals the child constant; the loop stops there.
     */
    private void setTraveller(List<SmartcardProductM> smartcardProductList) {
        mTraveller = "A";
        for (SmartcardProductM mProduct : smartcardProductList) {
            if (TICKET_YTPE_CHILD.equals(mProduct.getProduct().getTicketType())) {
                mTraveller = "C";
                break;
            }
        }
    }

    /**
     * The four count sections below follow the same rule: a non-empty bucket shows its section
     * with the size as text, and an empty one hides the section with GONE so it takes no space.
     */
    private void setVisibilityAndNumberDailyTickets() {
        if (mDailyTickets.size() > 0) {
            mConstraintDailyTicket.setVisibility(View.VISIBLE);
            mTvNumberDailyTickets.setText(String.valueOf(mDailyTickets.size()));
        } else {
            mConstraintDailyTicket.setVisibility(View.GONE);
        }
    }

    private void setVisibilityAndNumberPlusBusickets() {
        if (mBlusBusTickets.size() > 0) {
            mConstraintPlusBusTicket.setVisibility(View.VISIBLE);
            mTvNumberPlusBusTickets.setText(String.valueOf(mBlusBusTickets.size()));
        } else {
            mConstraintPlusBusTicket.setVisibility(View.GONE);
        }
    }

    private void setVisibilityAndNumberSeasonTickets() {
        if (mSeasonTickets.size() > 0) {
            mConstraintSeasonTicket.setVisibility(View.VISIBLE);
            mTvNumberSeasonTickets.setText(String.valueOf(mSeasonTickets.size()));
        } else {
            mConstraintSeasonTicket.setVisibility(View.GONE);
        }
    }

    private void setVisibilityAndNumberTravelcards() {
        if (mTravelcards.size() > 0) {
            mConstraintTravelcard.setVisibility(View.VISIBLE);
            mTvNumberTravelcards.setText(String.valueOf(mTravelcards.size()));
        } else {
            mConstraintTravelcard.setVisibility(View.GONE);
        }
    }

    /**
     * The alert's only button finishes the host activity, so the user cannot stay on an empty
     * details screen.
     */
    private void showAlertNoProducts() {
        AlertDialogFragment dialogFragment = new AlertDialogFragment();
        dialogFragment.setTitle(getActivity().getString(R.string.smartcard_products_title_no_products));
        dialogFragment.setMessage(getActivity().getString(R.string.smartcard_products_no_products));
        dialogFragment.setPositiveButtonCallback(R.string.alert_button_close, (d, w) -> getActivity().finish());
        dialogFragment.show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * Clearing first matters because this runs on every delivery from the observers set up in each
     * onResume. Without it, counts would build up across repeated deliveries.
     */
    private void showProducts(List<SmartcardProductM> products) {
        mDailyTickets.clear();
        mSeasonTickets.clear();
        mFlexiTickets.clear();
        mBlusBusTickets.clear();
        mTravelcards.clear();

        // Becomes true once any product has a non-null ticket type. A list where every ticket type
        // is null is treated like an empty one and gets the no-products alert.
        boolean productValido = false;
        for (SmartcardProductM product: products) {
            if (product.getProduct().getTicketType() != null ) {
                productValido = true;
            }
        }
        if (products.isEmpty() || !productValido) {
            showAlertNoProducts();
        } else {
            filterProductsByTicketType(products);
            setVisibilityAndNumberDailyTickets();
            setVisibilityAndNumberSeasonTickets();
            initFlexiTicket();
            setVisibilityAndNumberPlusBusickets();
            setVisibilityAndNumberTravelcards();
        }
    }

    /**
     * The detail screen gets the same "serialNumber", "scNickname" and "traveller" keys that
     * initIntent reads. The chosen bucket goes as a JSON string built by the shared Gson from
     * GsonConverter.
     */
    private void startSmartcardProductDetailsActivity(String ticketTitle, List<SmartcardProductM> mProducts) {
        Intent intent = new Intent(getActivity(), SmartcardProductDetailsActivity.class);
        intent.putExtra("serialNumber", mSerialNumber);
        intent.putExtra("scNickname", mNickname);
        intent.putExtra("traveller", mTraveller);
        intent.putExtra("ticket type", ticketTitle);
        intent.putExtra("list product", getJsonFromListProduct(mProducts));
        startActivity(intent);
    }

    /**
     * Each extra is applied only when present, so missing extras keep the field defaults. Order
     * matters: a "smartcardInfo" extra overrides the serial number taken from "serialNumber".
     */
    public void initIntent(Intent intent) {
        if (intent.getSerializableExtra("outcome") != null) {
            prevOutcome = (RTDEResult) intent.getSerializableExtra("outcome");
        }
        if (intent.getStringExtra("scNickname") != null) {
            mNickname = intent.getStringExtra("scNickname");
        }
        if (intent.getStringExtra("serialNumber") != null) {
            mSerialNumber = intent.getStringExtra("serialNumber");
        }
        if (intent.getStringExtra("traveller") != null) {
            mTraveller = intent.getStringExtra("traveller");
        }
        if (intent.getSerializableExtra("smartcardInfo") != null) {
            mCardInfo = (CardInformation) intent.getSerializableExtra("smartcardInfo");
            mSerialNumber = mCardInfo.getShellHeader().getSerialNumber();
        }
        if (intent.getSerializableExtra("smartcardContent") != null) {
            // Unchecked cast: the list's element types are not verified here, only when the
            // elements are later used.
            mProducts = (List<Entry>) intent.getSerializableExtra("smartcardContent");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_smartcard_details, container, false);

        // The intent is read before the views are bound. Both finish before onResume, which uses
        // the fields and views these calls set.
        initIntent(getActivity().getIntent());

        initViewComponents();

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers were attached with the view lifecycle owner in onResume. Removing them here
        // stops renderData from running against a destroyed view.
        if (null!=mManageViewModelSmartcard && null!=mManageViewModelSmartcard.getmGetProductsResult()) {
            mManageViewModelSmartcard.getmGetProductsResult().removeObservers(getViewLifecycleOwner());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model and listeners are set up again on every resume, not only the first time.
        initViewModel();
        initClickListener();

        // With more than one card in use, the tap-remaining button appears and the plan button
        // switches to style 4. Otherwise the plan button uses style 3.
        if (mManageViewModelSmartcard.getUsedSmartcards() > 1) {
            mButtonTapRemaining.setVisibility(View.VISIBLE);
            mButtonPlanNewJourney.setStyle(4);
        } else {
            mButtonTapRemaining.setVisibility(View.GONE);
            mButtonPlanNewJourney.setStyle(3);
        }

        mTvNickname.setText(mNickname);
        mTvSerialNummber.setText(mSerialNumber);
        if (mProducts == null) {
            mManageViewModelSmartcard.getProducts(mSerialNumber).observe(getViewLifecycleOwner(), new UiCallback<List<SmartcardProductM>>(getActivity()) {
                @Override
                public void renderData(List<SmartcardProductM> data) {
                    if (data != null) {
                        showProducts(data);
                        setTraveller(data);
                    }
                }
            });
        } else {
            mManageViewModelSmartcard
                    .setInfoProduct((List<BaseIpe>) (Object) mProducts)
                    .observe(getViewLifecycleOwner(), new UiCallback<List<SmartcardProductM>>(getActivity()) {
                        @Override
                        public void renderData(List<SmartcardProductM> data) {
                            if (data != null) {
                                // The products are sorted before the traveller is set. Both use
                                // the same delivered list, and a null delivery changes nothing on
                                // screen.
                                showProducts(data);
                                setTraveller(data);
                            }
                        }
                    });
        }
        // This runs after the observers are attached, so the update message or error alert may
        // appear before the product sections are filled.
        if (prevOutcome != null && prevOutcome.getResultCode() != null) {
            initErrorOrSuccessMessages();
        }
    }
}
