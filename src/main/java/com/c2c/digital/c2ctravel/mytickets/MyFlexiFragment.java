/*
 * Shows the customer's Flexi tickets in a RecyclerView with an All / Current / Past filter, or,
 * when there are none, a panel with buy and order-smartcard buttons. onCreateView binds the views,
 * and onViewCreated then subscribes to the Flexi ticket LiveData of the fragment-scoped
 * MyTicketsViewModel. Each response is merged into mTravelList and split by status text into
 * current and past lists. The adapter is then rebuilt for whichever filter mCurrentlySelected
 * names. The filter buttons, onResume and each response all build a new MyFlexiAdapter from these
 * shared lists and pass it the paging flag read back from the view model.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.BaseFragment;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.FlexiInformation;
import com.c2c.digital.c2ctravel.data.FlexiTravel;
import com.c2c.digital.c2ctravel.myaccount.OrderSmartcardActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;

import java.util.ArrayList;

public class MyFlexiFragment extends BaseFragment {

    private RecyclerView mRecyclerView;

    /**
     * Values of mCurrentlySelected. onResume switches on them and renderData compares them with
     * equals, so any other string would make renderData set no adapter and onResume show an empty
     * list.
     */
    public static final String STATE_ALL = "ALL";
    public static final String STATE_CURRENT = "CURRENT";
    public static final String STATE_PAST = "PAST";

    /**
     * Starts at ALL, so the first response fills the adapter with the whole list before any filter
     * button is pressed. It outlives responses, so a new page or reload keeps the user's filter.
     */
    private String mCurrentlySelected = STATE_ALL;

    private Button mFlexiAll;
    private Button mFlexiCurrent;
    private Button mFlexiPast;

    private MyTicketsViewModel mMyTicketsViewModel;
    private MyFlexiAdapter myFlexiAdapter;

    /**
     * mTravelList accumulates tickets across responses. The current and past lists are rebuilt
     * from it on each non-empty response, and all three stay null until the first one arrives.
     */
    private ArrayList<FlexiTravel> mTravelList;
    private ArrayList<FlexiTravel> mTravelListCurrent;
    private ArrayList<FlexiTravel> mTravelListPast;

    private int mCountPage;

    private View mRootView;
    private TextView mNoFlexiText;

    private CardView mFlexiFilter;
    private View.OnClickListener mFlexiFilterClickListener;

    private ButtonCompound mBuyFlexiBtn;
    private ButtonCompound mOrderSmartcardBtn;
    private ConstraintLayout mNotFlexiCL;

    private LinearLayout mEarlierTickets;
    private ImageButtonCompound mEarlierTicketsBtn;

    /**
     * Alle Sichten der Ansicht werden hier verknüpft
     */
    private void initViewComponents() {
        mRecyclerView = mRootView.findViewById(AppResources.id.recyclerFlexiTickets);
        mNotFlexiCL = mRootView.findViewById(AppResources.id.my_flexi_no_flexy);
        mOrderSmartcardBtn = mRootView.findViewById(AppResources.id.my_flexi_order_smartcard);
        mBuyFlexiBtn = mRootView.findViewById(AppResources.id.my_flexi_buy_flexi_season);
        mFlexiFilter = mRootView.findViewById(AppResources.id.myflexi_filter_card);
        mFlexiAll = mRootView.findViewById(AppResources.id.myflexi_filter_all);
        mFlexiCurrent = mRootView.findViewById(AppResources.id.myflexi_filter_current);
        mFlexiPast = mRootView.findViewById(AppResources.id.myflexi_filter_past);
        mNoFlexiText = mRootView.findViewById(AppResources.id.my_flexi_no_flexy_text);
        mEarlierTickets = mRootView.findViewById(AppResources.id.myflexi_earlier_bookings_container);
        mEarlierTicketsBtn = mRootView.findViewById(AppResources.id.myflexi_earlier_bookings_button);

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that changes in adapter content don't alter the RecyclerView's own
        // size, so it can skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        getArguments();
        mCountPage = 0;

        initClickListener();
        // Scoped to the activity, so the page set below is shared with anything that requests
        // NavigationViewModel from the same activity.
        NavigationViewModel navigationViewModel = ViewModelProviders.of(getActivity()).get(NavigationViewModel.class);

        mBuyFlexiBtn.setOnClickListener(view -> navigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.HOME_PAGE_TICKETS_FLEXI));

        // One method reference serves all three filter buttons, and setFlexiFilter tells them
        // apart by view id.
        mFlexiFilterClickListener = this::setFlexiFilter;

        mFlexiAll.setOnClickListener(mFlexiFilterClickListener);
        mFlexiCurrent.setOnClickListener(mFlexiFilterClickListener);
        mFlexiPast.setOnClickListener(mFlexiFilterClickListener);

        // Shown until a response decides. renderData hides it once tickets exist and shows it
        // again when a response holds none.
        mBuyFlexiBtn.setVisibility(View.VISIBLE);
    }

    public static MyFlexiFragment newInstance() {
        return new MyFlexiFragment();
    }

    /**
     * Je nachdem welcher Button ausgewählt wird, wird der Hintergrund geändert und die Liste der {@link MyFlexiAdapter Adapter} wird neu gesetzt
     *
     * @param view ausgewählter Button
     */
    private void setFlexiFilter(View view) {

        // The selected button gets white text on this rounded drawable, and the other two get grey
        // text on a plain white background.
        Drawable backgroundDrawable = ContextCompat.getDrawable(getContext(), AppResources.drawable.rounded_shape_soft_blue);

        if (view.getId() == AppResources.id.myflexi_filter_all) {
            mCurrentlySelected = STATE_ALL;
            mFlexiAll.setTextColor(getResources().getColor(AppResources.color.colorWhite));
            mFlexiAll.setBackground(backgroundDrawable);

            mFlexiCurrent.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mFlexiCurrent.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));

            mFlexiPast.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mFlexiPast.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));


            // A fresh adapter is created over the chosen list on every tap. Here the paging flag
            // is set after setAdapter, while renderData and onResume set it before.
            myFlexiAdapter = new MyFlexiAdapter(getActivity(), mTravelList, mMyTicketsViewModel);
            mRecyclerView.setAdapter(myFlexiAdapter);
            myFlexiAdapter.setNeedsNextPage(getNeedsNextPage());

        } else if (view.getId() == AppResources.id.myflexi_filter_current) {
            mCurrentlySelected = STATE_CURRENT;
            mFlexiCurrent.setTextColor(getResources().getColor(AppResources.color.colorWhite));
            mFlexiCurrent.setBackground(backgroundDrawable);

            mFlexiAll.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mFlexiAll.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));

            mFlexiPast.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mFlexiPast.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));


            myFlexiAdapter = new MyFlexiAdapter(getActivity(), mTravelListCurrent, mMyTicketsViewModel);
            mRecyclerView.setAdapter(myFlexiAdapter);
            myFlexiAdapter.setNeedsNextPage(getNeedsNextPage());

        } else if (view.getId() == AppResources.id.myflexi_filter_past) {
            mCurrentlySelected = STATE_PAST;
            mFlexiPast.setTextColor(getResources().getColor(AppResources.color.colorWhite));
            mFlexiPast.setBackground(backgroundDrawable);

            mFlexiCurrent.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mFlexiCurrent.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));

            mFlexiAll.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mFlexiAll.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));


            myFlexiAdapter = new MyFlexiAdapter(getActivity(), mTravelListPast, mMyTicketsViewModel);
            mRecyclerView.setAdapter(myFlexiAdapter);
            myFlexiAdapter.setNeedsNextPage(getNeedsNextPage());

        }
    }

    private boolean getNeedsNextPage() {
        // Walks the LiveData, its current value and that value's result, and returns false if any
        // of them is null. So while no value has been posted, the flag is false.
        if (mMyTicketsViewModel.returnmFlexiTickets() != null && mMyTicketsViewModel.returnmFlexiTickets().getValue() != null && mMyTicketsViewModel.returnmFlexiTickets().getValue().getResult() != null) {
            return mMyTicketsViewModel.returnmFlexiTickets().getValue().getResult().isNeedNextPage();
        }
        return false;
    }

    /**
     * Holt alle Flexi Tickets des Kunden
     */
    public void getCurrentTickets() {
        // Fragment-scoped, so this returns the same instance initViewModel obtained for this
        // fragment rather than a new one.
        mMyTicketsViewModel = ViewModelProviders.of(this).get(MyTicketsViewModel.class);
        // Observing with the view lifecycle owner ties the subscription to the current view, so it
        // stops delivering once that view is destroyed and a recreated view subscribes again
        // through onViewCreated.
        mMyTicketsViewModel.getFlexiTickets().observe(getViewLifecycleOwner(), new UiCallback<FlexiInformation>(getActivity()) {
            @Override
            public void renderData(FlexiInformation flexiTicketResponse) {

                // Both panels are hidden first. The earlier-bookings container is not made visible
                // anywhere in this method.
                mNotFlexiCL.setVisibility(View.GONE);
                mEarlierTickets.setVisibility(View.GONE);

                if (!flexiTicketResponse.getFlexiTravels().isEmpty()) {

                    mNotFlexiCL.setVisibility(View.GONE);
                    mNoFlexiText.setVisibility(View.GONE);
                    mOrderSmartcardBtn.setVisibility(View.GONE);
                    mBuyFlexiBtn.setVisibility(View.GONE);

                    mRecyclerView.setVisibility(View.VISIBLE);
                    mFlexiFilter.setVisibility(View.VISIBLE);


                    if (mTravelList == null) {
                        mTravelList = new ArrayList<FlexiTravel>();
                    }

                    // When the view model's mPage is 0, the accumulated tickets are dropped. For
                    // any other page, new ones are appended to those already held.
                    if (mMyTicketsViewModel.mPage == 0) {
                        mTravelList.clear();
                    }

                    for (FlexiTravel item : flexiTicketResponse.getFlexiTravels()) {
                        // contains relies on FlexiTravel.equals, so an item that equals one
                        // already held is not added a second time.
                        if (!mTravelList.contains(item)) {
                            mTravelList.add(item);
                        }
                    }


                    ArrayList<FlexiTravel> travelList = new ArrayList<>();


                    for (FlexiTravel item : mTravelList) {
                        // An item counts as current only if its status is one of these three exact
                        // strings. Matching is case-sensitive, and a status outside both this set
                        // and the past set appears only under ALL.
                        if (item.getStatus().equals("Passes loaded and active") || item.getStatus().equals("10 Tickets ready to load") || item.getStatus().equals("8 Passes ready to load")) {

                            travelList.add(item);
                        }
                    }

                    mTravelListCurrent = travelList;


                    ArrayList<FlexiTravel> travelListPast = new ArrayList<>();


                    for (FlexiTravel item : mTravelList) {
                        if (item.getStatus().equals("Unavailable") || item.getStatus().equals("Cancelled") || item.getStatus().equals("Expired") || item.getStatus().equals("Tickets expired")
                                || item.getStatus().equals("Archived") || item.getStatus().equals("Flexi Passes Expired") || item.getStatus().equals("Flexi Season expired") || item.getStatus().equals("Flexi expired")) {

                            travelListPast.add(item);
                        }
                    }

                    mTravelListPast = travelListPast;

                    // When no ticket is past, one FlexiTravel made with the no-argument
                    // constructor is added, so the past list is never empty. For example, three
                    // active tickets give a past list of size 1.
                    if (mTravelListPast.size() == 0) {
                        FlexiTravel past = new FlexiTravel();
                        mTravelListPast.add(past);
                    }


                    // Rebuilds the adapter for the filter the user last chose, so the visible list
                    // follows the newly merged data.
                    if (mCurrentlySelected.equals(STATE_ALL)) {
                        myFlexiAdapter = new MyFlexiAdapter(getActivity(), mTravelList, mMyTicketsViewModel);
                        myFlexiAdapter.setNeedsNextPage(getNeedsNextPage());
                        mRecyclerView.setAdapter(myFlexiAdapter);
                    } else if (mCurrentlySelected.equals(STATE_CURRENT)) {
                        myFlexiAdapter = new MyFlexiAdapter(getActivity(), mTravelListCurrent, mMyTicketsViewModel);
                        myFlexiAdapter.setNeedsNextPage(getNeedsNextPage());
                        mRecyclerView.setAdapter(myFlexiAdapter);
                    } else if (mCurrentlySelected.equals(STATE_PAST)) {
                        myFlexiAdapter = new MyFlexiAdapter(getActivity(), mTravelListPast, mMyTicketsViewModel);
                        myFlexiAdapter.setNeedsNextPage(getNeedsNextPage());
                        mRecyclerView.setAdapter(myFlexiAdapter);
                    }

                } else {

                    // Reached only when the response holds no travels. The three lists are not
                    // cleared here and keep whatever they held before.
                    mNotFlexiCL.setVisibility(View.VISIBLE);
                    mNoFlexiText.setVisibility(View.VISIBLE);
                    mOrderSmartcardBtn.setVisibility(View.VISIBLE);
                    mBuyFlexiBtn.setVisibility(View.VISIBLE);

                    mRecyclerView.setVisibility(View.GONE);
                    mFlexiFilter.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initClickListener() {
        mOrderSmartcardBtn.setOnClickListener(view -> {
            // Opens OrderSmartcardActivity on top of the hosting activity.
            Intent Activityintent = new Intent(getActivity(), OrderSmartcardActivity.class);
            startActivity(Activityintent);

        });
    }

    public void initViewModel() {
        try {
            // Runs from onCreateView before any view is bound. An IllegalStateException is caught
            // here and leaves mMyTicketsViewModel as it was.
            mMyTicketsViewModel = ViewModelProviders.of(this).get(MyTicketsViewModel.class);
        } catch (IllegalStateException e) {
            // catch un-expected error / exception
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(AppResources.layout.fragment_my_flexi, container, false);

        initViewModel();
        // Needs mRootView to be inflated first, because every view lookup goes through it.
        initViewComponents();

        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returns the same fragment-scoped instance that renderData and getNeedsNextPage use.
        mMyTicketsViewModel = ViewModelProviders.of(this).get(MyTicketsViewModel.class);

        ArrayList<FlexiTravel> list;

        // Before the first response, every list is still null, and the null check below hands the
        // adapter an empty list instead. As in setFlexiFilter, the paging flag is set here.
        switch (mCurrentlySelected) {
            case STATE_ALL:
                list = mTravelList;
                break;
            case STATE_CURRENT:
                list = mTravelListCurrent;
                break;
            case STATE_PAST:
                list = mTravelListPast;
                break;
            default:
                list = null;
                break;

        }

        if (list == null) {
            list = new ArrayList<>();
        }

        // Any adapter set earlier is replaced by a new one over the cached list for the current
        // filter.
        myFlexiAdapter = new MyFlexiAdapter(getActivity(), list, mMyTicketsViewModel);
        myFlexiAdapter.setNeedsNextPage(getNeedsNextPage());
        mRecyclerView.setAdapter(myFlexiAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // load flexi tickets
        getCurrentTickets();
    }

    public void resetList() {
        // Only mTravelList is replaced. mTravelListCurrent and mTravelListPast keep their items
        // until the next non-empty response splits the list again, and a response whose page is
        // not 0 then starts accumulating from this empty list.
        mTravelList = new ArrayList<>();
    }
}
