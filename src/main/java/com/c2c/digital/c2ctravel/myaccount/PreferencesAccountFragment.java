/*
 * Account preferences screen with switches for location, analytics cookies, marketing data,
 * biometric login and communications consent, plus an entry for push notification settings and
 * account deletion. onCreateView inflates the layout, connects the activity-scoped
 * PreferencesAccountViewModel LiveData to the switches, installs click listeners and sets up the
 * biometric switch. onResume asks the view model to reload each preference, and the values come
 * back through those observers into the switches. Most switch clicks write the new value through
 * the view model; the communications switch instead sends an updated user to the server and keeps
 * the returned user in the user field.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.BiometricManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.BiometricHelper;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.UserFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.myaccount.pushnotification.PreferencesPushNotificationDialogFragment;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;

public class PreferencesAccountFragment extends Fragment {
    protected static final Integer RESULT = 1;
    private static final String TAG = "PrefAccountFragment";
    private static String NEW_FEATURE_ALREADY_SHOWED = "";
    private TextView errorBiometricSupport;
    private SwitchCompat mSwitchCommunications;

    public static PreferencesAccountFragment newInstance() {
        return new PreferencesAccountFragment();
    }

    private PreferencesAccountViewModel mPreferencesAccountViewModel;
    private NavigationViewModel mNavigationViewModel;
    /**
     * Request code for the location permission, matched again in onRequestPermissionsResult.
     */
    private int REQUEST_LOCATION = 1;
    private View mRootView;
    private Switch mSwitchMarketingData;
    private Switch mSwitchOtherCookies;
    private Switch mSwitchUseLocation;
    private ConstraintLayout mAllowNotificationLayout;
    private RowButtonCompound mRowButtonManagePush;
    private ButtonCompound mDeleteAccountButton;
    private TextView tvAllowNotificationClickable;
    /**
     * Local copy of the user. It is filled by getUser or by the global user, and replaced by the
     * server response after each consent update.
     */
    private User user;
    private Switch switchBiometricAuth;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_account_preferences, container, false);
        initViewModel();
        intialViewComponents();
        initListeners();
        checkBiometricAuth();
        return mRootView;
    }

    /*
     * Based on information provided by the Android Manager, this will check if the phone supports biometric authentication
     * */
    private void checkBiometricAuth() {
        // When biometrics are not supported, the switch is disabled, the error label is shown, and
        // no click listener is attached.
        if (!BiometricHelper.hasBiometricSupport(getActivity())) {
            switchBiometricAuth.setEnabled(false);
            errorBiometricSupport.setVisibility(View.VISIBLE);
        } else {
            switchBiometricAuth.setOnClickListener(v -> {
                // Only BIOMETRIC_ERROR_NONE_ENROLLED gets special handling; any other result code
                // goes straight to saving the switch state.
                int resultCode = BiometricHelper.hasBiometricAuthenticator(getActivity());

                if (resultCode == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {

                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                    alertDialogFragment
                            .setTitle(getString(R.string.alert_title_somethings_wrong))
                            .setMessage(getString(R.string.label_biometric_not_enabled))
                            .setPositiveButtonCallback(R.string.button_ok, (dialog, which) -> {
                                // Pressing OK unchecks the switch and saves false. Because the
                                // dialog cannot be cancelled, OK is its only way out.
                                switchBiometricAuth.setChecked(false);
                                mPreferencesAccountViewModel.setBiometricAuth(false);

                            });

                    alertDialogFragment.setCancelable(false);
                    alertDialogFragment.show(getActivity().getSupportFragmentManager(), "");

                }
                // This runs straight after show() and does not wait for the dialog, so the checked
                // state is saved first and OK later overwrites it with false.
                mPreferencesAccountViewModel.setBiometricAuth(switchBiometricAuth.isChecked());

            });
        }
    }

    /**
     * Deletes the account. On success it logs out, registers an activity-owned observer on the
     * same UiLiveData that goes to the home page on its next result, and drops the observers tied
     * to the view.
     */
    private void deleteUser() {
        UiLiveData<Void> deleteUserUiLiveData = mPreferencesAccountViewModel.deleteUser();
        deleteUserUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<Void>(getActivity()) {
            @Override
            public void renderData(Void response) {
                mPreferencesAccountViewModel.logout();
                // The second observer is owned by the activity, not the view, so it removes
                // itself once it has handled a result.
                deleteUserUiLiveData.observe(getActivity(), new UiCallback<Void>(getActivity()) {
                    @Override
                    public void renderData(Void response) {
                        NavigationViewModel navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
                        // The navigation view model is looked up in the activity scope, so the
                        // page change reaches the activity's shared instance.
                        navigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.HOME_PAGE);
                        // Removing itself means later values on this UiLiveData do not send the
                        // user home again.
                        deleteUserUiLiveData.removeObserver(this);
                    }

                    @Override
                    public void renderError(Throwable throwable) {
                        super.renderError(throwable);
                        deleteUserUiLiveData.removeObserver(this);
                    }
                });
                // Only observers owned by the view lifecycle are removed here; the activity-owned
                // observer added above stays until it handles a result.
                deleteUserUiLiveData.removeObservers(getViewLifecycleOwner());
            }

            @Override
            public void renderError(Throwable throwable) {
                super.renderError(throwable);
                // On failure the view observer is detached too, so it cannot react to a later
                // value.
                deleteUserUiLiveData.removeObservers(getViewLifecycleOwner());
            }
        });

    }

    private void initListeners() {
        mSwitchUseLocation.setOnClickListener(view -> {
            // The preference is saved before the permission check. If the permission is then
            // refused, onRequestPermissionsResult resets it to false.
            mPreferencesAccountViewModel.setUseLocation(mSwitchUseLocation.isChecked());
            if (mSwitchUseLocation.isChecked()) {
                // The toast appears only when the permission is missing and Android asks for a
                // rationale. The request below is made every time the switch is turned on, even if
                // the permission is already granted.
                if ((getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                        && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Toast.makeText(getActivity(), "Location Permission is needed to show the Location Preview", Toast.LENGTH_LONG).show();
                }
                // The result is delivered to onRequestPermissionsResult with REQUEST_LOCATION.
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        REQUEST_LOCATION);
            }
        });

        mSwitchOtherCookies.setOnClickListener(view -> mPreferencesAccountViewModel
                .setAnalyticsData(mSwitchOtherCookies.isChecked()));
        mSwitchMarketingData.setOnClickListener(view -> mPreferencesAccountViewModel
                .setMarketingData(mSwitchMarketingData.isChecked()));
        mDeleteAccountButton.setOnClickListener(view -> {
            AlertDialogFragment deleteDialog = new AlertDialogFragment();
            deleteDialog.setTitle(getString(R.string.delete_account_alert_title));
            deleteDialog.setMessage(getString(R.string.delete_account_alert_text));
            // The negative button takes no action, so cancelling leaves the account as it is.
            deleteDialog.setNegativeButtonCallback(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {


                }
            });
            deleteDialog.setPositiveButtonCallback(R.string.delete_account_alert_button, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Deletion starts only from the positive button of this dialog.
                    deleteUser();
                }
            });

            deleteDialog.show(getActivity().getSupportFragmentManager(), "");
        });
    }

    private void initViewModel() {

        // The communications switch is looked up here because this method runs before
        // intialViewComponents and its listener uses the field.
        mSwitchCommunications = mRootView.findViewById(R.id.switch2);
        // Scoping to the activity gives this fragment the same view model instance as others in
        // that activity, and it outlives this fragment's view.
        mPreferencesAccountViewModel = new ViewModelProvider(requireActivity()).get(PreferencesAccountViewModel.class);
        mNavigationViewModel = ViewModelProviders.of(getActivity()).get(NavigationViewModel.class);
        // These observers use switch fields that intialViewComponents assigns later. LiveData only
        // calls them once the view lifecycle reaches STARTED, so by then the fields are set. A
        // null value is shown as unchecked.
        mPreferencesAccountViewModel
                .getmMarketingDataLiveData()
                .observe(getViewLifecycleOwner(), aBoolean -> mSwitchMarketingData.setChecked(aBoolean != null ? aBoolean : false));
        mPreferencesAccountViewModel
                .getmAnalyticsDataLiveData()
                .observe(getViewLifecycleOwner(), aBoolean -> mSwitchOtherCookies.setChecked(aBoolean != null ? aBoolean : false));
        mPreferencesAccountViewModel
                .getmUseLocationLiveData()
                .observe(getViewLifecycleOwner(), aBoolean -> mSwitchUseLocation.setChecked(aBoolean != null ? aBoolean : false));
        mPreferencesAccountViewModel
                .getBiometricLiveData()
                .observe(getViewLifecycleOwner(), aBoolean -> {
                    switchBiometricAuth.setChecked(aBoolean != null ? aBoolean : false);
                });

        // Sets the communications switch from the first consent entry. When the user has no
        // individual, the switch is left as it is.
        mPreferencesAccountViewModel.getUser().observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
            @Override
            public void renderData(User user) {

                PreferencesAccountFragment.this.user = user;
                if (PreferencesAccountFragment.this.user.getIndividual() != null) {
                    // Needs a non-null global consensus and a non-empty consensus list whenever an
                    // individual is present.
                    if (PreferencesAccountFragment.this.user.getIndividual().getGlobalConsensus().getConsensusList().get(0).getConsensusValue()) {
                        mSwitchCommunications.setChecked(true);
                    } else {
                        mSwitchCommunications.setChecked(false);
                    }
                }
            }
        });
    }
    private void intialViewComponents() {
        mSwitchUseLocation = mRootView.findViewById(R.id.sw_preferences_use_location);
        mSwitchMarketingData = mRootView.findViewById(R.id.sw_preferences_marketing_data);
        mSwitchOtherCookies = mRootView.findViewById(R.id.sw_preferences_other_cookies);
        mDeleteAccountButton = mRootView.findViewById(R.id.btn_delete_account);
        errorBiometricSupport = mRootView.findViewById(R.id.label_error_biometric);
        switchBiometricAuth = mRootView.findViewById(R.id.sw_preferences_biometric);
        mRowButtonManagePush =  mRootView.findViewById(R.id.row_button_manage_push);
        // The label is set in code as a fixed English string, not from resources.
        mRowButtonManagePush.setText("Manage push notifications");

        mRowButtonManagePush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferencesPushNotificationDialogFragment preferencesPushNotificationDialogFragment =  new PreferencesPushNotificationDialogFragment();
                // Shown through the parent fragment manager with an empty tag.
                preferencesPushNotificationDialogFragment.show(getParentFragmentManager(), "");

            }
        });

        // Sends the updated consent to the server and keeps the returned User as the local copy.
        // When this.user has not been delivered by getUser, the global user is used as a fallback.
        mSwitchCommunications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches do the same work and differ only in the consent value written:
                // true when checked, false when unchecked.
                if(mSwitchCommunications.isChecked()){
                    if(PreferencesAccountFragment.this.user != null && PreferencesAccountFragment.this.user.getIndividual() != null){
                        // The cached user is changed in place before it is turned into a POJO, so
                        // the local copy already holds the new value before the server answers.
                        PreferencesAccountFragment.this.user.getIndividual().getGlobalConsensus().getConsensusList().get(0).setConsensusValue(true);
                        UserPOJO userPOJO = UserFactory.createUserPojoFromUser(PreferencesAccountFragment.this.user);
                        // Each click creates a new UiLiveData and a new observer tied to the view
                        // lifecycle.
                        UiLiveData<User> userUiLiveData = mPreferencesAccountViewModel.updateUser(userPOJO);
                        userUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
                            @Override
                            public void renderData(User response) {
                                PreferencesAccountFragment.this.user = response;
                            }
                        });
                    }else if(C2CTravel.getUserLiveData().getValue() != null){
                        // Fallback path: the global user object itself becomes the local copy, so
                        // the consent change below is written into that shared object.
                        PreferencesAccountFragment.this.user = C2CTravel.getUserLiveData().getValue();
                        if(PreferencesAccountFragment.this.user.getIndividual() !=null){
                            // Unlike the first path, this one checks the global consensus for null
                            // first. If it is null, the user is still sent with its consent
                            // unchanged.
                            if(PreferencesAccountFragment.this.user.getIndividual().getGlobalConsensus()!=null)
                                PreferencesAccountFragment.this.user.getIndividual().getGlobalConsensus().getConsensusList().get(0).setConsensusValue(true);
                        }
                        UserPOJO userPOJO = UserFactory.createUserPojoFromUser(PreferencesAccountFragment.this.user);
                        UiLiveData<User> userUiLiveData = mPreferencesAccountViewModel.updateUser(userPOJO);
                        userUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
                            @Override
                            public void renderData(User response) {
                                // The server's answer replaces the local copy, so the next click
                                // builds on the saved state.
                                PreferencesAccountFragment.this.user = response;
                            }
                        });
                    }

                }
                else{
                    // If neither the local nor the global user is available, no request is sent,
                    // and the switch keeps its new position on screen.
                    if(PreferencesAccountFragment.this.user != null && PreferencesAccountFragment.this.user.getIndividual() != null) {
                        PreferencesAccountFragment.this.user.getIndividual().getGlobalConsensus().getConsensusList().get(0).setConsensusValue(false);
                        UserPOJO userPOJO = UserFactory.createUserPojoFromUser(PreferencesAccountFragment.this.user);
                        UiLiveData<User> userUiLiveData = mPreferencesAccountViewModel.updateUser(userPOJO);
                        userUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
                            @Override
                            public void renderData(User response) {
                                PreferencesAccountFragment.this.user = response;
                            }
                        });
                    }else if(C2CTravel.getUserLiveData().getValue() != null){
                        PreferencesAccountFragment.this.user = C2CTravel.getUserLiveData().getValue();
                        if(PreferencesAccountFragment.this.user.getIndividual() !=null){
                            if(PreferencesAccountFragment.this.user.getIndividual().getGlobalConsensus()!=null)
                                PreferencesAccountFragment.this.user.getIndividual().getGlobalConsensus().getConsensusList().get(0).setConsensusValue(false);
                        }
                        UserPOJO userPOJO = UserFactory.createUserPojoFromUser(PreferencesAccountFragment.this.user);
                        UiLiveData<User> userUiLiveData = mPreferencesAccountViewModel.updateUser(userPOJO);
                        userUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
                            @Override
                            public void renderData(User response) {
                                PreferencesAccountFragment.this.user = response;
                            }
                        });
                    }
                }

            }
        });

        // Apptentive interaction for the preferences screen
        Apptentive.engage("myAccountPreference");
    }

    /**
     * Each call asks the view model to reload one preference. The values reach the switches
     * through the observers registered in initViewModel.
     */
    private void setValueViewComponents() {
        mPreferencesAccountViewModel.getMarketingData();
        mPreferencesAccountViewModel.getAnalyticsData();
        mPreferencesAccountViewModel.getUseLocation();
        mPreferencesAccountViewModel.getAllowNotification();
        mPreferencesAccountViewModel.getBiometricAuth();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These five observers are removed explicitly. The getUser observer is not listed, so it
        // relies on LiveData dropping observers when their owner is destroyed.
        mPreferencesAccountViewModel.getmMarketingDataLiveData().removeObservers(getViewLifecycleOwner());
        mPreferencesAccountViewModel.getmAnalyticsDataLiveData().removeObservers(getViewLifecycleOwner());
        mPreferencesAccountViewModel.getmUseLocationLiveData().removeObservers(getViewLifecycleOwner());
        mPreferencesAccountViewModel.getmAllowNotificationLiveData().removeObservers(getViewLifecycleOwner());
        mPreferencesAccountViewModel.getBiometricLiveData().removeObservers(getViewLifecycleOwner());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the location request is handled here; other request codes go to the default
        // handling.
        if (requestCode == REQUEST_LOCATION) {
            // An empty result means the request was interrupted
            if (grantResults.length == 0 || !(grantResults[0] == PackageManager.PERMISSION_GRANTED && mSwitchUseLocation.isChecked())) {
                mPreferencesAccountViewModel.setUseLocation(false);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preferences are reloaded every time the fragment resumes, so the switches show the view
        // model's current values and not only those from the first load.
        setValueViewComponents();

    }
}
