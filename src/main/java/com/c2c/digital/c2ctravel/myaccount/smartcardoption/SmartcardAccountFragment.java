/*
 * Shows the logged-in user's smartcards in a RecyclerView, grouped by card status. Once the view
 * exists, a user LiveData is observed. When it reports a logged-in user, the smartcard list
 * LiveData is observed too, and each delivery is sorted by sortSmartcards, copied into mSmartcards
 * behind a leading null entry and handed to a fresh ManageSmartcardAdapter. onResume repeats the
 * smartcard observation when mUser is already known. The view models must be fetched in
 * onCreateView before onViewCreated and onResume read them, and onDestroyView drops the observers
 * tied to the view lifecycle.
 */
package com.c2c.digital.c2ctravel.myaccount.smartcardoption;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.SmartcardPhotoStatus;
import com.c2c.digital.c2ctravel.data.SmartcardStatusPico;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.myaccount.MyAccountViewModel;
import com.c2c.digital.c2ctravel.planjourney.PlanJourneyViewModel;

import java.util.ArrayList;
import java.util.List;

public class SmartcardAccountFragment extends Fragment {

    /**
     * Last user seen from either user LiveData; it gates loading smartcards and stays null until
     * one of them delivers.
     */
    private User mUser;
    private PlanJourneyViewModel mPlanJourneyViewModel;
    private MyAccountViewModel mMyAccountViewModelViewModel;
    private View mRootView;
    private RecyclerView mRVManageSmartCard;
    private ManageSmartcardAdapter manageSmartcardAdapter;
    private ManageViewModelSmartcard mSmartcardViewModel;
    /**
     * List the RecyclerView shows: after a render it holds a null at index 0 followed by the
     * sorted cards, and it is cleared each time the view is created.
     */
    private List<Smartcard> mSmartcards = new ArrayList<>();

    /**
     * Value of getStatusSeft that moves a REPLACING card into the active group in sortSmartcards.
     */
    public static final String STATUS_SEFT_ACTIVE = "Active";


    public SmartcardAccountFragment() {
        // Required empty public constructor
    }

    private void initViewComponents() {
        // Needs mRootView to be inflated already, so it is called only after the layout is
        // inflated in onCreateView.
        mRVManageSmartCard = mRootView.findViewById(AppResources.id.rv_manage_smartcard);
    }

    private void initializeViewModel() {

        // PlanJourneyViewModel is scoped to this fragment, while the smartcard and account view
        // models are scoped to the host activity, so those two are shared with the activity's
        // other fragments and outlive this fragment's view.
        mPlanJourneyViewModel = new ViewModelProvider(this).get(PlanJourneyViewModel.class);
        mSmartcardViewModel = new ViewModelProvider(requireActivity()).get(ManageViewModelSmartcard.class);
        mMyAccountViewModelViewModel = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);
    }

    public static SmartcardAccountFragment newInstance() {
        return new SmartcardAccountFragment();
    }

    /**
     * Reorders the given list in place into the groups active, sent, cancelled, rejected,
     * replacing, pending, received, photo rejected and other, keeping each group's relative order
     * and dropping null entries. For example, [PENDING with photo REJECTED, ISSUED, REPLACING with
     * seft status Active] becomes [ISSUED, REPLACING, PENDING]. The caller's list is cleared and
     * refilled, so it must be mutable.
     */
    private void sortSmartcards(List<Smartcard> smartcards) {
        List<Smartcard> active = new ArrayList<>();
        List<Smartcard> sent = new ArrayList<>();
        List<Smartcard> cancelled = new ArrayList<>();
        List<Smartcard> rejected = new ArrayList<>();
        List<Smartcard> replacing = new ArrayList<>();
        List<Smartcard> pending = new ArrayList<>();
        List<Smartcard> received = new ArrayList<>();
        List<Smartcard> photoRejected = new ArrayList<>();
        List<Smartcard> other = new ArrayList<>();

        for (Smartcard card : smartcards) {
            if (card != null) {

                // A pending card whose photo was rejected goes with the photo-rejected cards
                // instead of the pending ones.
                if (card.getStatusPico().equals(SmartcardStatusPico.PENDING)) {
                    if (SmartcardPhotoStatus.REJECTED.equals(card.getStatusPhoto())) {
                        photoRejected.add(card);
                    } else {
                        pending.add(card);
                    }
                } else if (card.getStatusPico().equals(SmartcardStatusPico.SENT)) {
                    sent.add(card);
                } else if (card.getStatusPico().equals(SmartcardStatusPico.CANCELLED) || card.getStatusPico().equals(SmartcardStatusPico.REPLACED)) {
                    cancelled.add(card);
                } else if (card.getStatusPico().equals(SmartcardStatusPico.ISSUED)) {
                    active.add(card);
                } else if (card.getStatusPico().equals(SmartcardStatusPico.RECEIVED)) {
                    received.add(card);
                } else if (card.getStatusPico().equals(SmartcardStatusPico.REJECTED)) {
                    rejected.add(card);
                } else if (card.getStatusPico().equals(SmartcardStatusPico.REPLACING)) {

                    if (STATUS_SEFT_ACTIVE.equals(card.getStatusSeft())) {
                        active.add(card);
                    } else {
                        replacing.add(card);
                    }
                } else if (card.getStatusPico().equals(SmartcardStatusPico.photoREJECTED)) {
                    photoRejected.add(card);
                } else {
                    // Any status not matched above ends up last.
                    other.add(card);
                }
            }
        }

        // Cleared only after every card has been put in a group, because the loop reads this same
        // list.
        smartcards.clear();
        smartcards.addAll(active);
        smartcards.addAll(sent);
        smartcards.addAll(cancelled);
        smartcards.addAll(rejected);
        smartcards.addAll(replacing);
        smartcards.addAll(pending);
        smartcards.addAll(received);
        smartcards.addAll(photoRejected);
        smartcards.addAll(other);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(AppResources.layout.fragment_account_smartcard, container, false);
        // View models are set up here, before onViewCreated and onResume, which both dereference
        // them.
        initializeViewModel();
        initViewComponents();

        // Emptied so that a recreated view starts from an empty list rather than from the last
        // render's entries.
        mSmartcards.clear();

        return mRootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers registered against the view lifecycle owner are removed here, because the
        // activity-scoped view models outlive this view.
        mMyAccountViewModelViewModel.getmGetUser().removeObservers(getViewLifecycleOwner());
        mSmartcardViewModel.getmListSmartcard().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onResume() {
        super.onResume();
        // mUser is filled only when this observer delivers; the check below goes on only if mUser
        // was already set, for example by an earlier onViewCreated delivery.
        if (mUser == null) {
            mMyAccountViewModelViewModel.getUser().observe(getViewLifecycleOwner(), response -> {
                mUser = response.getResult();
            });
        }
        if (mUser != null && mUser.isUserLogged()) {
            mSmartcardViewModel.getSmartCard().observe(getViewLifecycleOwner(), new UiCallback<List<Smartcard>>(getActivity()) {
                @Override
                public void renderData(List<Smartcard> result) {
                    // Sorting changes the delivered list itself before it is compared and copied.
                    sortSmartcards(result);

                    // After a render mSmartcards starts with null, while a sorted result holds no
                    // nulls. The two are equal only when both are empty, as right after
                    // onCreateView, and then the else branch leaves mSmartcards as [null].
                    if (!mSmartcards.equals(result)) {
                        mSmartcards.clear();
                        mSmartcards.addAll(result);
                        // The adapter gets a null as its first entry, ahead of the cards.
                        mSmartcards.add(0, null);
                        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
                        mRVManageSmartCard.setLayoutManager(mLinearLayoutManager);
                        // A new layout manager and adapter are built on every delivery, and the
                        // adapter is given mSmartcards itself.
                        manageSmartcardAdapter = new ManageSmartcardAdapter((BaseActivity) getActivity(), mSmartcards);
                        mRVManageSmartCard.setAdapter(manageSmartcardAdapter);
                    } else {
                        mSmartcards.add(0, null);
                        mSmartcards.addAll(result);
                        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
                        mRVManageSmartCard.setLayoutManager(mLinearLayoutManager);
                        manageSmartcardAdapter = new ManageSmartcardAdapter((BaseActivity) getActivity(), mSmartcards);
                        mRVManageSmartCard.setAdapter(manageSmartcardAdapter);
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Each change of the fragment-scoped user starts observing the smartcard list, but only
        // for a logged-in user; a null or logged-out user leaves the list as it is.
        mPlanJourneyViewModel.getUser().observe(getViewLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(User user) {
                mUser = user;
                if (mUser != null && mUser.isUserLogged()) {
                    mSmartcardViewModel.getSmartCard().observe(getViewLifecycleOwner(), new UiCallback<List<Smartcard>>(getActivity()) {
                        @Override
                        public void renderData(List<Smartcard> result) {
                            // Same render steps as in onResume: sort in place, copy behind a
                            // leading null and rebuild the adapter.
                            sortSmartcards(result);
                            if (!mSmartcards.equals(result)) {
                                mSmartcards.clear();
                                mSmartcards.addAll(result);
                                mSmartcards.add(0, null);
                                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
                                mRVManageSmartCard.setLayoutManager(mLinearLayoutManager);
                                manageSmartcardAdapter = new ManageSmartcardAdapter((BaseActivity) getActivity(), mSmartcards);
                                mRVManageSmartCard.setAdapter(manageSmartcardAdapter);
                            } else {
                                mSmartcards.add(0, null);
                                mSmartcards.addAll(result);
                                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
                                mRVManageSmartCard.setLayoutManager(mLinearLayoutManager);
                                manageSmartcardAdapter = new ManageSmartcardAdapter((BaseActivity) getActivity(), mSmartcards);
                                mRVManageSmartCard.setAdapter(manageSmartcardAdapter);
                            }
                        }
                    });
                }
            }
        });
    }
}
