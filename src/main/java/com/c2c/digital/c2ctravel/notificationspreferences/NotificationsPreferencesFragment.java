/*
 * Shows the notification preference switches and saves them. In onCreateView, initViewModel must
 * run before initComponents because initComponents calls the view model's get* methods. Each get*
 * call starts filling one LiveData, and the observers copy those values into the switches.
 * Pressing Done writes every switch back through the view model, then closes the activity.
 */
package com.c2c.digital.c2ctravel.notificationspreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public class NotificationsPreferencesFragment extends Fragment {

    /**
     * The view model is scoped to the activity, so other fragments of the same activity share the
     * same instance.
     */
    private NotificationsPreferencesViewModel mNotificationsPreferencesViewModel;

    private View mRootView;

    /**
     * This container holds the seven detail switches. It is shown only while the allow switch is
     * checked.
     */
    private LinearLayout llNotification;

    private Switch mSwitchAllowNotification;
    private Switch mSwitchPlanned;
    private Switch mSwitchUnplanned;
    private Switch mSwitchSpecificRoute;
    private Switch mSwitchTripReminders;
    private Switch mSwitchSeasonTicketExpiry;
    private Switch mSwitchTripUpdates;
    private Switch mSwitchJourneyUpdates;

    private ButtonCompound btnDone;

    /**
     * The observers refer to switches that are assigned later, in initComponents. This works
     * because LiveData delivers values only once the view lifecycle is started, which happens
     * after onCreateView returns.
     */
    private void initViewModel() {
        mNotificationsPreferencesViewModel = new ViewModelProvider(requireActivity()).get(NotificationsPreferencesViewModel.class);
        mNotificationsPreferencesViewModel.getmAllowNotificationLiveData().observe(getViewLifecycleOwner(), response -> {
            // A null value becomes unchecked. The same rule applies to all eight switches.
            mSwitchAllowNotification.setChecked(response != null ? response : false);
        });
        mNotificationsPreferencesViewModel.getmPlannedLiveData().observe(getViewLifecycleOwner(), response -> {
            mSwitchPlanned.setChecked(response != null ? response : false);
        });
        mNotificationsPreferencesViewModel.getmUnplannedLiveData().observe(getViewLifecycleOwner(), response -> {
            mSwitchUnplanned.setChecked(response != null ? response : false);
        });
        mNotificationsPreferencesViewModel.getmSpecificRouteLiveData().observe(getViewLifecycleOwner(), response -> {
            mSwitchSpecificRoute.setChecked(response != null ? response : false);
        });
        mNotificationsPreferencesViewModel.getmTripRemindersLiveData().observe(getViewLifecycleOwner(), response -> {
            mSwitchTripReminders.setChecked(response != null ? response : false);
        });
        mNotificationsPreferencesViewModel.getmSeasonTicketExpiryLiveData().observe(getViewLifecycleOwner(), response -> {
            mSwitchSeasonTicketExpiry.setChecked(response != null ? response : false);
        });
        mNotificationsPreferencesViewModel.getmTripUpdatesLiveData().observe(getViewLifecycleOwner(), response -> {
            mSwitchTripUpdates.setChecked(response != null ? response : false);
        });
        mNotificationsPreferencesViewModel.getmJourneyUpdatesLiveData().observe(getViewLifecycleOwner(), response -> {
            mSwitchJourneyUpdates.setChecked(response != null ? response : false);
        });
    }

    /**
     * The visibility listener is set after the switches are wired up. It fires whenever the allow
     * switch actually changes, including when the observer changes it. If the stored value matches
     * the layout's initial state, visibility stays as the layout sets it.
     */
    private void setOnCheckedButtonListener() {
        mSwitchAllowNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llNotification.setVisibility(View.VISIBLE);
                } else {
                    llNotification.setVisibility(View.GONE);
                }
            }
        });
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The allow flag is saved first. Its state then decides what the seven detail
                // flags get.
                mNotificationsPreferencesViewModel.setAllowNotification(mSwitchAllowNotification.isChecked());
                if(mSwitchAllowNotification.isChecked()) {
                    mNotificationsPreferencesViewModel.setPlanned(mSwitchPlanned.isChecked());
                    mNotificationsPreferencesViewModel.setUnplanned(mSwitchUnplanned.isChecked());
                    mNotificationsPreferencesViewModel.setSpecificRoute(mSwitchSpecificRoute.isChecked());
                    mNotificationsPreferencesViewModel.setTripReminders(mSwitchTripReminders.isChecked());
                    mNotificationsPreferencesViewModel.setSeasonTicketExpiry(mSwitchSeasonTicketExpiry.isChecked());
                    mNotificationsPreferencesViewModel.setTripUpdates(mSwitchTripUpdates.isChecked());
                    mNotificationsPreferencesViewModel.setJourneyUpdates(mSwitchJourneyUpdates.isChecked());
                }else{
                    mNotificationsPreferencesViewModel.setPlanned(false);
                    mNotificationsPreferencesViewModel.setUnplanned(false);
                    mNotificationsPreferencesViewModel.setSpecificRoute(false);
                    mNotificationsPreferencesViewModel.setTripReminders(false);
                    mNotificationsPreferencesViewModel.setSeasonTicketExpiry(false);
                    mNotificationsPreferencesViewModel.setTripUpdates(false);
                    mNotificationsPreferencesViewModel.setJourneyUpdates(false);
                }
                // Closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * Looks up each view and asks the view model to start loading that preference. Values arrive
     * later through the observers set in initViewModel, not as return values.
     */
    public void initComponents() {
        llNotification = mRootView.findViewById(AppResources.id.ll_notification_preferences_notification);

        mSwitchAllowNotification = mRootView.findViewById(AppResources.id.swc_allow_notification);
        mNotificationsPreferencesViewModel.getAllowNotification();

        mSwitchPlanned = mRootView.findViewById(AppResources.id.swc_planned);
        mNotificationsPreferencesViewModel.getPlanned();

        mSwitchUnplanned = mRootView.findViewById(AppResources.id.swc_unplanned);
        mNotificationsPreferencesViewModel.getUnplanned();

        mSwitchSpecificRoute = mRootView.findViewById(AppResources.id.swc_specific_route);
        mNotificationsPreferencesViewModel.getSpecificRoute();

        mSwitchTripReminders = mRootView.findViewById(AppResources.id.swc_trip_reminders);
        mNotificationsPreferencesViewModel.getTripReminders();

        mSwitchSeasonTicketExpiry = mRootView.findViewById(AppResources.id.swc_season_ticket_expiry);
        mNotificationsPreferencesViewModel.getSeasonTicketExpiry();

        mSwitchTripUpdates = mRootView.findViewById(AppResources.id.swc_trip_updates);
        mNotificationsPreferencesViewModel.getTripUpdates();

        mSwitchJourneyUpdates = mRootView.findViewById(AppResources.id.swc_journey_updates);
        mNotificationsPreferencesViewModel.getJourneyUpdates();

        btnDone = mRootView.findViewById(AppResources.id.btn_notification_preferences_done);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: inflate first so lookups find views, then the view model, then the views,
        // then the listeners.
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(AppResources.layout.fragment_notification_preferences, container, false);
        initViewModel();
        initComponents();
        setOnCheckedButtonListener();
        return mRootView;
    }

    /**
     * Detaches the eight observers added in initViewModel, one per preference LiveData.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mNotificationsPreferencesViewModel.getmAllowNotificationLiveData().removeObservers(getViewLifecycleOwner());
        mNotificationsPreferencesViewModel.getmPlannedLiveData().removeObservers(getViewLifecycleOwner());
        mNotificationsPreferencesViewModel.getmUnplannedLiveData().removeObservers(getViewLifecycleOwner());
        mNotificationsPreferencesViewModel.getmSpecificRouteLiveData().removeObservers(getViewLifecycleOwner());
        mNotificationsPreferencesViewModel.getmTripRemindersLiveData().removeObservers(getViewLifecycleOwner());
        mNotificationsPreferencesViewModel.getmSeasonTicketExpiryLiveData().removeObservers(getViewLifecycleOwner());
        mNotificationsPreferencesViewModel.getmTripUpdatesLiveData().removeObservers(getViewLifecycleOwner());
        mNotificationsPreferencesViewModel.getmJourneyUpdatesLiveData().removeObservers(getViewLifecycleOwner());
    }

}
