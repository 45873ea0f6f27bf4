/*
 * Lets a customer view and change which push-notification alerts they consent to, in a dialog with
 * one switch per alert type and a custom-journey panel of days, origin, destination and time
 * slots. onCreateView builds the view, then initViewModel loads the stored consents from the view
 * model and sets switches, days, stations and times from them. initView wires the listeners and
 * fills in default times. Edits to stations and times go into a PushNotificationPref that is
 * pushed to the view model and redrawn through prefUiLiveData. On Done, validateData checks the
 * selection and populateCustomerActionConsents builds and sends the consent list, dismissing the
 * dialog on success.
 */
package com.c2c.digital.c2ctravel.myaccount.pushnotification;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.fragment.TimePickerFragment;
import com.c2c.digital.c2ctravel.data.ActionConsent;
import com.c2c.digital.c2ctravel.data.ActionConsentType;
import com.c2c.digital.c2ctravel.data.ActionTransport;
import com.c2c.digital.c2ctravel.data.ActionTransportType;
import com.c2c.digital.c2ctravel.data.CustomerActionConsents;
import com.c2c.digital.c2ctravel.data.DayOfWeek;
import com.c2c.digital.c2ctravel.data.DetailActionConsent;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.LocationId;
import com.c2c.digital.c2ctravel.data.PushNotificationPref;
import com.c2c.digital.c2ctravel.data.TimeSelectorPref;
import com.c2c.digital.c2ctravel.data.TimeSlot;
import com.c2c.digital.c2ctravel.databinding.FragmentManagePushNotificationBinding;
import com.c2c.digital.c2ctravel.myaccount.MyAccountViewModel;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Holds the view binding and both view-model references for the whole view lifetime, so any helper
 * that touches binding may run only after onCreateView has inflated it.
 */
public class PreferencesPushNotificationDialogFragment extends DialogFragment {

    /**
     * Target request codes handed to TimePickerFragment. onActivityResult switches on them, so
     * they must stay distinct from each other and from ORIGIN_CONTACT_REQUEST (20) and
     * DESTINATION_CONTACT_REQUEST (30).
     */
    public static final int HOUR_RETURN_REQUEST_AM = 13;
    public static final int HOUR_OUTWARD_REQUEST_AM = 14;
    public static final int HOUR_RETURN_REQUEST_PM = 15;
    public static final int HOUR_OUTWARD_REQUEST_PM = 16;

    private View mRootView;
    private FragmentManagePushNotificationBinding binding;
    /**
     * Loader overlay. It is shown from onCreateView until the stored consents arrive, then toggled
     * by C2CTravel.mIsLoading and hidden again when the save request answers.
     */
    private FrameLayout mProgressBar;
    private DetailActionConsent detailActionConsent;
    private MyAccountViewModel myAccountViewModel;

    /**
     * Request codes for the station search activity; onActivityResult uses them to decide whether
     * the returned station id becomes the origin or the destination.
     */
    private static final int ORIGIN_CONTACT_REQUEST = 20;
    private static final int DESTINATION_CONTACT_REQUEST = 30;
    /**
     * Obtained from the host activity's ViewModelProvider, so its preference state lives as long
     * as that activity rather than this dialog.
     */
    PreferencesPushNotificationsViewModel mViewModel;

    private boolean isFirstRun = false;

    /**
     * Single working copy of the four slot times. initTimeSelector, the stored-consent loader and
     * onActivityResult all write into it, then put it back into pushNotificationPref before
     * updating the view model.
     */
    private TimeSelectorPref timeSelectorPref = new TimeSelectorPref();
    private boolean isErrorShowed = true;
    /**
     * Passed as the keyCode extra to the station search for both origin and destination; the
     * request code, not this value, decides which field the result fills.
     */
    private int originFromToCode = 1;

    /**
     * Local mirror of the view model's preference. Each value emitted on prefUiLiveData replaces
     * it, so code that reads it sees the last emitted object.
     */
    private PushNotificationPref pushNotificationPref = new PushNotificationPref();

    /**
     * Last hour and minute read from a time picker result. The outward pair is written by both
     * outward cases of onActivityResult, and the return pair by both return cases.
     */
    int passedHourOutwardAM;
    int passedMinuteOutwardAM;
    int passedHourReturnPM;
    int passedMinuteReturnPM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why the theme is applied in
        // onCreate rather than in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme);
    }

    private void closeDetailContainer() {
        binding.container.setVisibility(View.GONE);
    }

    /**
     * Builds the custom-journey detail from the current screen: the active days, one or two time
     * slots, and the origin and destination ids. Times are read from the view model's preference,
     * not from the local field. getOrigin and getDestination must be non-null here; validateData
     * checks the selected origin and destination before the save path reaches this method.
     */
    private DetailActionConsent createDetailActionConsent() {
        DetailActionConsent detailActionConsent = new DetailActionConsent();

        List<DayOfWeek> listDayOfWeek = new ArrayList<>();
        List<TimeSlot> listTimeSlotTimeOfDay = new ArrayList<>();

        TimeSlot timeSlotAM = new TimeSlot();
        TimeSlot timeSlotPM = new TimeSlot();

        LocationId originLocation = new LocationId();
        LocationId destinationLocation = new LocationId();

        // Days are appended in the order of these checks, Thursday first and Monday last, so the
        // list is not in weekday order. If no day is active, the list is empty.
        if (binding.dayTableCompound.statusThursday.isActive())
            listDayOfWeek.add(DayOfWeek.THURSDAY);

        if (binding.dayTableCompound.statusTuesday.isActive())
            listDayOfWeek.add(DayOfWeek.TUESDAY);

        if (binding.dayTableCompound.statusWednesday.isActive())
            listDayOfWeek.add(DayOfWeek.WEDNESDAY);

        if (binding.dayTableCompound.statusFriday.isActive())
            listDayOfWeek.add(DayOfWeek.FRIDAY);

        if (binding.dayTableCompound.statusSunday.isActive())
            listDayOfWeek.add(DayOfWeek.SUNDAY);

        if (binding.dayTableCompound.statusSaturday.isActive())
            listDayOfWeek.add(DayOfWeek.SATURDAY);

        if (binding.dayTableCompound.statusMonday.isActive())
            listDayOfWeek.add(DayOfWeek.MONDAY);

        // Each time is moved onto 1970-01-01 so that its epoch millis hold only the time of day.
        // Example in a UTC zone: 08:00 becomes 28,800,000 ms, which fits an int because a whole
        // day is 86,400,000 ms. The loader in initViewModel rebuilds the times from these millis
        // with withMillis.
        DateTime dateTimeOutwardAM = mViewModel.getPushNotificationPref().getTimeSelectorPref().getOutwardDateAM().withDate(1970, 1, 1);
        timeSlotAM.setStartTime((int) dateTimeOutwardAM.toCalendar(Locale.UK).getTimeInMillis());

        DateTime dateTimeReturnAM = mViewModel.getPushNotificationPref().getTimeSelectorPref().getReturnDateAM().withDate(1970, 1, 1);
        timeSlotAM.setEndTime((int) dateTimeReturnAM.toCalendar(Locale.UK).getTimeInMillis());

        // The AM slot is always included. This matches manageInitTimeSelector, which locks
        // checkBoxAm on.
        listTimeSlotTimeOfDay.add(timeSlotAM);

        // The PM slot is sent as a second entry only when checkBoxPm is ticked; the loader reads a
        // two-entry list back as AM first, then PM.
        if (binding.timeSelectorCompound.checkBoxPm.isChecked()) {
            DateTime dateTimeOutwardPM = mViewModel.getPushNotificationPref().getTimeSelectorPref().getOutwardDatePM().withDate(1970, 1, 1);
            timeSlotPM.setStartTime((int) dateTimeOutwardPM.toCalendar(Locale.UK).getTimeInMillis());

            DateTime dateTimeReturnPM = mViewModel.getPushNotificationPref().getTimeSelectorPref().getReturnDatePM().withDate(1970, 1, 1);
            timeSlotPM.setEndTime((int) dateTimeReturnPM.toCalendar(Locale.UK).getTimeInMillis());

            listTimeSlotTimeOfDay.add(timeSlotPM);
        }

        detailActionConsent.setDayOfWeek(listDayOfWeek);
        detailActionConsent.setTimeOfDay(listTimeSlotTimeOfDay);

        // Location ids are sent as the string form of each Location's id; the loader turns them
        // back into numbers with Integer.parseInt.
        originLocation.setId(String.valueOf(mViewModel.getPushNotificationPref().getOrigin().getId()));
        destinationLocation.setId(String.valueOf(mViewModel.getPushNotificationPref().getDestination().getId()));

        detailActionConsent.setOriginLocationId(originLocation);
        detailActionConsent.setDestinationLocationId(destinationLocation);

        return detailActionConsent;
    }

    /**
     * Closes the dialog without saving; the Ignore button of showAlert calls it.
     */
    private void goBack() {
        dismiss();
    }

    /**
     * Makes each day cell, when tapped, name its status view and hand both to controlItem.
     * validateDayTable and createDetailActionConsent later read the status views' isActive flags.
     */
    private void initDateTable() {
        binding.dayTableCompound.monday.setOnClickListener(v -> {
            binding.dayTableCompound.statusMonday.setName("Monday");
            binding.dayTableCompound.controlItem(binding.dayTableCompound.statusMonday, binding.dayTableCompound.monday);
        });

        binding.dayTableCompound.thursday.setOnClickListener(v -> {
            binding.dayTableCompound.statusThursday.setName("Thursday");
            binding.dayTableCompound.controlItem(binding.dayTableCompound.statusThursday, binding.dayTableCompound.thursday);
        });

        binding.dayTableCompound.tuesday.setOnClickListener(v -> {
            binding.dayTableCompound.statusTuesday.setName("Tuesday");
            binding.dayTableCompound.controlItem(binding.dayTableCompound.statusTuesday, binding.dayTableCompound.tuesday);
        });

        binding.dayTableCompound.wednesday.setOnClickListener(v -> {
            binding.dayTableCompound.statusWednesday.setName("Wednesday");
            binding.dayTableCompound.controlItem(binding.dayTableCompound.statusWednesday, binding.dayTableCompound.wednesday);
        });

        binding.dayTableCompound.friday.setOnClickListener(v -> {
            binding.dayTableCompound.statusFriday.setName("Friday");
            binding.dayTableCompound.controlItem(binding.dayTableCompound.statusFriday, binding.dayTableCompound.friday);
        });

        binding.dayTableCompound.sunday.setOnClickListener(v -> {
            binding.dayTableCompound.statusSunday.setName("Sunday");
            binding.dayTableCompound.controlItem(binding.dayTableCompound.statusSunday, binding.dayTableCompound.sunday);
        });

        binding.dayTableCompound.saturday.setOnClickListener(v -> {
            binding.dayTableCompound.statusSaturday.setName("Saturday");
            binding.dayTableCompound.controlItem(binding.dayTableCompound.statusSaturday, binding.dayTableCompound.saturday);
        });
    }

    /**
     * Opens SearchLocationsActivity for the tapped field and expects the chosen station id back in
     * onActivityResult. The swap button calls invertOriginDestination.
     */
    private void initOriginAndDestination() {
        binding.originDestCompound.setInvertOriginDestinationClickListener(v -> invertOriginDestination());
        binding.originDestCompound.setToHint();
        binding.originDestCompound.setFromHint();
        binding.originDestCompound.setOriginDestinationClickListener(v -> {
            Intent intent = new Intent(getActivity(), SearchLocationsActivity.class);

            if (v.getId() == R.id.tvFrom) {
                // Origin contact
                binding.originDestCompound.setFromValidBackground();
                intent.putExtra("keyCode", originFromToCode);
                // Calling startActivityForResult on the fragment routes the result back to this
                // fragment's onActivityResult, where this request code stores it as the origin.
                startActivityForResult(intent, ORIGIN_CONTACT_REQUEST);
            }

            if (v.getId() == R.id.tvTo) {
                // Destination contact
                binding.originDestCompound.setToValidBackground();
                intent.putExtra("keyCode", originFromToCode);
                // Same route as the origin, but this request code stores the result as the
                // destination.
                startActivityForResult(intent, DESTINATION_CONTACT_REQUEST);
            }
        });
    }

    /**
     * Locks the AM slot on, fills each missing slot time with a default of today at 08:00 and
     * 10:00 (AM) or 16:00 and 18:00 (PM), then wires the PM checkbox and the four time pickers.
     * Only null slots get a default, so times already in pushNotificationPref stay as they are.
     */
    private void initTimeSelector() {
        manageInitTimeSelector();

        if (pushNotificationPref.getTimeSelectorPref().getOutwardDateAM() == null) {
            // Each default is written to timeSelectorPref, shown on its label and pushed to the
            // view model at once, so the pickers below have a time to preselect.
            timeSelectorPref.setOutwardDateAM(new DateTime().withTime(8, 0, 0, 0));
            setTime(timeSelectorPref.getOutwardDateAM(), binding.timeSelectorCompound.labelTimeOutAM);
            pushNotificationPref.setTimeSelectorPref(timeSelectorPref);
            updateViewModel(pushNotificationPref);
        }
        if (pushNotificationPref.getTimeSelectorPref().getReturnDateAM() == null) {
            timeSelectorPref.setReturnDateAM(new DateTime().withTime(10, 0, 0, 0));
            setTime(timeSelectorPref.getReturnDateAM(), binding.timeSelectorCompound.labelTimeRetAM);
            pushNotificationPref.setTimeSelectorPref(timeSelectorPref);
            updateViewModel(pushNotificationPref);
        }

        if (pushNotificationPref.getTimeSelectorPref().getOutwardDatePM() == null) {
            timeSelectorPref.setOutwardDatePM(new DateTime().withTime(16, 0, 0, 0));
            setTime(timeSelectorPref.getOutwardDatePM(), binding.timeSelectorCompound.labelTimeOutPM);
            pushNotificationPref.setTimeSelectorPref(timeSelectorPref);
            updateViewModel(pushNotificationPref);
        }
        if (pushNotificationPref.getTimeSelectorPref().getReturnDatePM() == null) {
            timeSelectorPref.setReturnDatePM(new DateTime().withTime(18, 0, 0, 0));
            setTime(timeSelectorPref.getReturnDatePM(), binding.timeSelectorCompound.labelTimeRetPM);
            pushNotificationPref.setTimeSelectorPref(timeSelectorPref);
            updateViewModel(pushNotificationPref);
        }


        // The PM return label follows this checkbox. In createDetailActionConsent, the same
        // checkbox state decides whether the PM slot is saved.
        binding.timeSelectorCompound.checkBoxPm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(final CompoundButton compoundButton,
                                                   final boolean checked) {
                if (checked) {
                    binding.timeSelectorCompound.enableRetLabel();
                } else {
                    binding.timeSelectorCompound.disableRetLabel();
                }
            }
        });

        // Opens a picker preset to the current outward AM time; if that time is null, the tap does
        // nothing. The target fragment and request code route the picked time back to
        // onActivityResult.
        binding.timeSelectorCompound.containerOutAM.setOnClickListener(v -> {
            AbstractDateTime abstractTime = null;
            if (pushNotificationPref.getTimeSelectorPref() != null) {
                if(pushNotificationPref.getTimeSelectorPref().getOutwardDateAM() != null) {
                    abstractTime = pushNotificationPref.getTimeSelectorPref().getOutwardDateAM();
                    TimePickerFragment time = new TimePickerFragment();
                    Bundle args = new Bundle();
                    args.putInt("Hour", abstractTime.getHourOfDay());
                    args.putInt("Minute", abstractTime.getMinuteOfHour());
                    time.setArguments(args);
                    time.setTargetFragment(PreferencesPushNotificationDialogFragment.this,HOUR_OUTWARD_REQUEST_AM);
                    // All four pickers share the tag HourOutward; only their request codes tell
                    // their results apart.
                    time.show(getParentFragmentManager().beginTransaction(), "HourOutward");
                }

            }
        });
        // Same pattern for the AM return time, answering with HOUR_RETURN_REQUEST_AM.
        binding.timeSelectorCompound.containerRetAM.setOnClickListener(v -> {
            AbstractDateTime abstractTime = null;
            if (pushNotificationPref.getTimeSelectorPref() != null) {
                if(pushNotificationPref.getTimeSelectorPref().getReturnDateAM() != null) {
                    abstractTime = pushNotificationPref.getTimeSelectorPref().getReturnDateAM();
                    TimePickerFragment time = new TimePickerFragment();
                    Bundle args = new Bundle();
                    args.putInt("Hour", abstractTime.getHourOfDay());
                    args.putInt("Minute", abstractTime.getMinuteOfHour());
                    time.setArguments(args);
                    time.setTargetFragment(PreferencesPushNotificationDialogFragment.this,HOUR_RETURN_REQUEST_AM);
                    time.show(getParentFragmentManager().beginTransaction(), "HourOutward");
                }
            }
        });

        // Same pattern for the PM outward time, answering with HOUR_OUTWARD_REQUEST_PM.
        binding.timeSelectorCompound.containerOutPM.setOnClickListener(v -> {
            AbstractDateTime abstractTime = null;
            if (pushNotificationPref.getTimeSelectorPref() != null) {
                if(pushNotificationPref.getTimeSelectorPref().getOutwardDatePM() != null) {
                    abstractTime = pushNotificationPref.getTimeSelectorPref().getOutwardDatePM();
                    TimePickerFragment time = new TimePickerFragment();
                    Bundle args = new Bundle();
                    args.putInt("Hour", abstractTime.getHourOfDay());
                    args.putInt("Minute", abstractTime.getMinuteOfHour());
                    time.setArguments(args);
                    time.setTargetFragment(PreferencesPushNotificationDialogFragment.this,HOUR_OUTWARD_REQUEST_PM);
                    time.show(getParentFragmentManager().beginTransaction(), "HourOutward");
                }
            }
        });
        // Same pattern for the PM return time, answering with HOUR_RETURN_REQUEST_PM.
        binding.timeSelectorCompound.containerRetPM.setOnClickListener(v -> {
            AbstractDateTime abstractTime = null;
            if (pushNotificationPref.getTimeSelectorPref() != null) {
                if(pushNotificationPref.getTimeSelectorPref().getReturnDatePM() != null) {
                    abstractTime = pushNotificationPref.getTimeSelectorPref().getReturnDatePM();
                    TimePickerFragment time = new TimePickerFragment();
                    Bundle args = new Bundle();
                    args.putInt("Hour", abstractTime.getHourOfDay());
                    args.putInt("Minute", abstractTime.getMinuteOfHour());
                    time.setArguments(args);
                    time.setTargetFragment(PreferencesPushNotificationDialogFragment.this,HOUR_RETURN_REQUEST_PM);
                    time.show(getParentFragmentManager().beginTransaction(), "HourOutward");
                }
            }
        });
    }

    /**
     * Sets up each switch's text and initial off state, the master switch's show-and-hide
     * behaviour and the custom-journey panel toggle, then runs the station, day and time setup. It
     * runs after initViewModel has registered its observers, but LiveData delivers values only
     * once the view lifecycle is started, so these defaults are in place before the stored
     * consents are applied.
     */
    private void initView() {

        // The master switch is turned on before its listener is attached, so this first setChecked
        // does not trigger the hide branch.
        binding.switchSendPush.mSwitch.setChecked(true);

        binding.switchSendPush.mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the master switch off hides every sub-switch, the heading and the
                // custom-journey panel. Turning it on shows them again and reopens the panel only
                // if the custom-journey switch is on.
                if (!isChecked) {
                    binding.switchImportantPush.setVisibility(View.GONE);
                    binding.switchDailyPush.setVisibility(View.GONE);
                    binding.switchCostumJourneyPush.setVisibility(View.GONE);
                    binding.switchDisruptionPush.setVisibility(View.GONE);
                    binding.switchStationInfoPush.setVisibility(View.GONE);
                    binding.switchTicketReminderPush.setVisibility(View.GONE);
                    binding.switchTicketExpiryPush.setVisibility(View.GONE);
                    binding.labelSendUpdates.setVisibility(View.GONE);
                    binding.container.setVisibility(View.GONE);
                } else {
                    binding.switchImportantPush.setVisibility(View.VISIBLE);
                    binding.switchDailyPush.setVisibility(View.VISIBLE);
                    binding.switchCostumJourneyPush.setVisibility(View.VISIBLE);
                    if (binding.switchCostumJourneyPush.mSwitch.isChecked()) {
                        openDetailContainer();
                    }
                    binding.switchDisruptionPush.setVisibility(View.VISIBLE);
                    binding.switchStationInfoPush.setVisibility(View.VISIBLE);
                    binding.switchTicketReminderPush.setVisibility(View.VISIBLE);
                    binding.switchTicketExpiryPush.setVisibility(View.VISIBLE);
                    binding.labelSendUpdates.setVisibility(View.VISIBLE);
                }
            }
        });

        // Applies the hidden state at once if the master switch is off at this point, because the
        // listener reacts only to later changes.
        if (!binding.switchSendPush.mSwitch.isChecked()) {
            binding.switchImportantPush.setVisibility(View.GONE);
            binding.switchDailyPush.setVisibility(View.GONE);
            binding.switchCostumJourneyPush.setVisibility(View.GONE);
            binding.switchDisruptionPush.setVisibility(View.GONE);
            binding.switchStationInfoPush.setVisibility(View.GONE);
            binding.switchTicketReminderPush.setVisibility(View.GONE);
            binding.switchTicketExpiryPush.setVisibility(View.GONE);
            binding.labelSendUpdates.setVisibility(View.GONE);
            binding.container.setVisibility(View.GONE);
        }

        binding.switchSendPush.setTitle(getString(R.string.label_title_push_send_notifications));
        binding.switchSendPush.setDescription(getString(R.string.label_description_push_send_notifications));
        // Each switch starts off; the consent observer in initViewModel turns on the ones found in
        // the stored consents.
        binding.switchSendPush.setSwitchStatus(false);

        binding.switchImportantPush.setTitle(getString(R.string.label_title_push_important_c2c_news));
        binding.switchImportantPush.setDescription(getString(R.string.label_description_push_c2c_news));
        binding.switchImportantPush.setSwitchStatus(false);

        binding.switchDailyPush.setTitle(getString(R.string.label_title_push_daily_ticket));
        binding.switchDailyPush.setDescription(getString(R.string.label_description_push_daily_ticket));
        binding.switchDailyPush.setSwitchStatus(false);

        binding.switchCostumJourneyPush.setTitle(getString(R.string.label_title_push_custom_journey));
        binding.switchCostumJourneyPush.setDescription(getString(R.string.label_description_push_custom_journey));
        binding.switchCostumJourneyPush.setSwitchStatus(false);

        // The custom-journey switch alone opens and closes the detail panel with days, stations
        // and times.
        binding.switchCostumJourneyPush.mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    openDetailContainer();
                }else {
                    closeDetailContainer();
                }
            }
        });

        binding.switchDisruptionPush.setTitle(getString(R.string.label_title_push_disruption));
        binding.switchDisruptionPush.setDescription(getString(R.string.label_description_push_disruption));
        binding.switchDisruptionPush.setSwitchStatus(false);

        binding.switchStationInfoPush.setTitle(getString(R.string.label_title_push_station_information));
        binding.switchStationInfoPush.setDescription(getString(R.string.label_description_push_station_information));
        binding.switchStationInfoPush.setSwitchStatus(false);

        binding.switchTicketReminderPush.setTitle(getString(R.string.label_title_push_ticket_reminder));
        binding.switchTicketReminderPush.setDescription(getString(R.string.label_description_push_ticket_reminder));
        binding.switchTicketReminderPush.setSwitchStatus(false);

        binding.switchTicketExpiryPush.setTitle(getString(R.string.label_title_push_ticket_expiry));
        binding.switchTicketExpiryPush.setDescription(getString(R.string.label_description_push_ticket_expiry));
        binding.switchTicketExpiryPush.setSwitchStatus(false);

        // Setup order is stations, then days, then times; initTimeSelector also pushes the default
        // times to the view model.
        initOriginAndDestination();

        initDateTable();

        initTimeSelector();
    }

    /**
     * Gets both view models from the activity scope and registers two observers on the view
     * lifecycle: one applies the stored consents to the screen, the other redraws stations and
     * times whenever the preference changes.
     */
    private void initViewModel() {
        //Init the mViewModel
        mViewModel = new ViewModelProvider(requireActivity()).get(PreferencesPushNotificationsViewModel.class);
        myAccountViewModel = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);

        //Observe the customer's stored consents
        mViewModel.getConsensus()
                  .observe(getViewLifecycleOwner(), new UiCallback<CustomerActionConsents>(getActivity()) {
                      @Override
                      public void renderData(CustomerActionConsents customerActionConsents) {
                          // Only a non-empty consent list is applied. For a null or empty result
                          // the loader is just hidden, and the screen keeps the defaults from
                          // initView.
                          if (customerActionConsents != null && customerActionConsents.getActionConsent() != null && customerActionConsents.getActionConsent().size() > 0) {
                              hideLoading();
                              // Any stored consent turns the master switch on before the
                              // individual types are set.
                              binding.switchSendPush.mSwitch.setChecked(true);

                              for (ActionConsent actionConsent : customerActionConsents.getActionConsent()) {
                                  // Maps each stored consent type onto its switch; a type with no
                                  // case here leaves the screen unchanged.
                                  switch (actionConsent.getType()) {
                                      case DISRUPTION:
                                          binding.switchDisruptionPush.mSwitch.setChecked(true);
                                          break;
                                      case IMPORTANT_NEWS:
                                          binding.switchImportantPush.setSwitchStatus(true);
                                          break;
                                      case STATION_INFORMATION:
                                          binding.switchStationInfoPush.setSwitchStatus(true);
                                          break;
                                      case SEND_PUSH_NOTIFICATIONS:
                                          binding.switchSendPush.setSwitchStatus(true);
                                          // The stored master consent also reveals the
                                          // sub-switches, which are hidden if the master switch
                                          // was off.
                                          openOtherSwitchPref();
                                          break;
                                      case DAILY_TICKET_PURCHASE:
                                          binding.switchDailyPush.setSwitchStatus(true);
                                          break;
                                      case CUSTOM_JOURNEY_UPDATES:
                                          binding.switchCostumJourneyPush.setSwitchStatus(true);
                                          break;
                                      case TICKET_EXPIRY_REMINDERS:
                                          binding.switchTicketExpiryPush.setSwitchStatus(true);
                                          break;
                                      case TICKET_REMINDER_INFORMATION:
                                          binding.switchTicketReminderPush.setSwitchStatus(true);
                                          break;
                                  }

                                  // A custom-journey consent also restores its detail: the panel,
                                  // the active days, both stations and the time slots. Its detail
                                  // must be present, and its location ids must be numeric for
                                  // Integer.parseInt.
                                  if (actionConsent.getType().equals(ActionConsentType.CUSTOM_JOURNEY_UPDATES)) {
                                      binding.switchCostumJourneyPush.mSwitch.setChecked(true);
                                      openDetailContainer();
                                      for (DayOfWeek item :actionConsent.getDetailActionConsent().getDayOfWeek()) {
                                          switch (item) {
                                              case MONDAY:
                                                  // selectItem updates the day cell, while setActive
                                                  // sets the flag that validateDayTable and
                                                  // createDetailActionConsent read.
                                                  binding.dayTableCompound.selectItem(binding.dayTableCompound.monday);
                                                  binding.dayTableCompound.statusMonday.setActive(true);
                                                  break;
                                              case TUESDAY:
                                                  binding.dayTableCompound.selectItem(binding.dayTableCompound.tuesday);
                                                  binding.dayTableCompound.statusTuesday.setActive(true);
                                                  break;
                                              case WEDNESDAY:
                                                  binding.dayTableCompound.selectItem(binding.dayTableCompound.wednesday);
                                                  binding.dayTableCompound.statusWednesday.setActive(true);
                                                  break;
                                              case THURSDAY:
                                                  binding.dayTableCompound.selectItem(binding.dayTableCompound.thursday);
                                                  binding.dayTableCompound.statusThursday.setActive(true);
                                                  break;
                                              case FRIDAY:
                                                  binding.dayTableCompound.selectItem(binding.dayTableCompound.friday);
                                                  binding.dayTableCompound.statusFriday.setActive(true);
                                                  break;
                                              case SATURDAY:
                                                  binding.dayTableCompound.selectItem(binding.dayTableCompound.saturday);
                                                  binding.dayTableCompound.statusSaturday.setActive(true);
                                                  break;
                                              case SUNDAY:
                                                  binding.dayTableCompound.selectItem(binding.dayTableCompound.sunday);
                                                  binding.dayTableCompound.statusSunday.setActive(true);
                                                  break;
                                          }
                                      }

                                      // Station names are looked up from their ids. Each answer is
                                      // stored in pushNotificationPref and passed to
                                      // updateViewModel.
                                      mViewModel.getLocationFromId(Integer.parseInt(actionConsent.getDetailActionConsent().getOriginLocationId().getId()))
                                                .observe(getViewLifecycleOwner(), new UiCallback<Location>(PreferencesPushNotificationDialogFragment.this.getActivity()) {
                                                    @Override
                                                    public void renderData(Location response) {
                                                        if (response != null && pushNotificationPref != null) {
                                                            pushNotificationPref.setOrigin(response);
                                                            updateViewModel(pushNotificationPref);
                                                        }
                                                    }
                                                });

                                      mViewModel.getLocationFromId(Integer.parseInt(actionConsent.getDetailActionConsent().getDestinationLocationId().getId()))
                                                .observe(getViewLifecycleOwner(), new UiCallback<Location>(PreferencesPushNotificationDialogFragment.this.getActivity()) {
                                                    @Override
                                                    public void renderData(Location response) {
                                                        if (response != null && pushNotificationPref != null) {
                                                            pushNotificationPref.setDestination(response);
                                                            updateViewModel(pushNotificationPref);
                                                        }
                                                    }
                                                });

                                      // A single stored slot means only the AM pair was saved. Its
                                      // times are rebuilt from millis and shown, and the PM return
                                      // label stays disabled. Example in a UTC zone: a start of
                                      // 28,800,000 ms shows as 08:00.
                                      if (actionConsent.getDetailActionConsent().getTimeOfDay().size() == 1) {
                                          timeSelectorPref.setOutwardDateAM(new DateTime().withMillis(actionConsent.getDetailActionConsent().getTimeOfDay().get(0).getStartTime()));
                                          timeSelectorPref.setReturnDateAM(new DateTime().withMillis(actionConsent.getDetailActionConsent().getTimeOfDay().get(0).getEndTime()));

                                          setTime(timeSelectorPref.getOutwardDateAM(), binding.timeSelectorCompound.labelTimeOutAM);
                                          setTime(timeSelectorPref.getReturnDateAM(), binding.timeSelectorCompound.labelTimeRetAM);
                                          binding.timeSelectorCompound.disableRetLabel();
                                      }

                                      // Two slots are read as AM first and PM second, the order
                                      // createDetailActionConsent writes them, and the PM checkbox
                                      // is ticked. Any other count leaves the slot times as they
                                      // were.
                                      if (actionConsent.getDetailActionConsent().getTimeOfDay().size() == 2) {
                                          timeSelectorPref.setOutwardDateAM(new DateTime().withMillis(actionConsent.getDetailActionConsent().getTimeOfDay().get(0).getStartTime()));
                                          timeSelectorPref.setReturnDateAM(new DateTime().withMillis(actionConsent.getDetailActionConsent().getTimeOfDay().get(0).getEndTime()));

                                          setTime(timeSelectorPref.getOutwardDateAM(), binding.timeSelectorCompound.labelTimeOutAM);
                                          setTime(timeSelectorPref.getReturnDateAM(), binding.timeSelectorCompound.labelTimeRetAM);

                                          timeSelectorPref.setOutwardDatePM(new DateTime().withMillis(actionConsent.getDetailActionConsent().getTimeOfDay().get(1).getStartTime()));
                                          timeSelectorPref.setReturnDatePM(new DateTime().withMillis(actionConsent.getDetailActionConsent().getTimeOfDay().get(1).getEndTime()));

                                          setTime(timeSelectorPref.getOutwardDatePM(), binding.timeSelectorCompound.labelTimeOutPM);
                                          setTime(timeSelectorPref.getReturnDatePM(), binding.timeSelectorCompound.labelTimeRetPM);

                                          binding.timeSelectorCompound.enableRetLabel();
                                          binding.timeSelectorCompound.checkBoxPm.setChecked(true);
                                      }
                                      // The restored times go back into the preference and to the
                                      // view model, so the shared state matches what the screen
                                      // shows.
                                      pushNotificationPref.setTimeSelectorPref(timeSelectorPref);
                                      updateViewModel(pushNotificationPref);
                                  }
                              }
                          }else {
                              hideLoading();
                          }
                      }
                  });

        // Each emitted preference replaces the local field, so later picker results and station
        // lookups work on the latest object; updateView then redraws stations and times.
        mViewModel.prefUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<PushNotificationPref>(getActivity()) {
            @Override
            public void renderData(PushNotificationPref value) {
                pushNotificationPref = value;
                updateView(value);
            }
        });
    }

    /**
     * True when any of the disruption, station information, ticket reminder or ticket expiry
     * switches is on; important news and daily ticket do not count.
     */
    private Boolean isOtherSwitchSelected() {
        Boolean isChecked = false;
        if (binding.switchDisruptionPush.mSwitch.isChecked() ||
                binding.switchStationInfoPush.mSwitch.isChecked() ||
                binding.switchTicketReminderPush.mSwitch.isChecked() ||
                binding.switchTicketExpiryPush.mSwitch.isChecked()) {
            isChecked = true;
        }

        return isChecked;
    }

    /**
     * Forces the AM checkbox on and makes it unclickable, matching createDetailActionConsent,
     * which always sends an AM slot. The PM return label starts disabled until checkBoxPm is
     * ticked.
     */
    private void manageInitTimeSelector() {
        binding.timeSelectorCompound.checkBoxAm.setChecked(true);
        binding.timeSelectorCompound.checkBoxAm.setClickable(false);
        binding.timeSelectorCompound.disableRetLabel();
    }

    private void openDetailContainer() {
        binding.container.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the sub-switches and the heading. Unlike the master-switch listener, it leaves the
     * custom-journey panel as it is.
     */
    private void openOtherSwitchPref() {
        binding.switchImportantPush.setVisibility(View.VISIBLE);
        binding.switchDailyPush.setVisibility(View.VISIBLE);
        binding.switchCostumJourneyPush.setVisibility(View.VISIBLE);
        binding.switchDisruptionPush.setVisibility(View.VISIBLE);
        binding.switchStationInfoPush.setVisibility(View.VISIBLE);
        binding.switchTicketReminderPush.setVisibility(View.VISIBLE);
        binding.switchTicketExpiryPush.setVisibility(View.VISIBLE);
        binding.labelSendUpdates.setVisibility(View.VISIBLE);
    }
    /**
     * Builds the full consent list from the switches and sends it through the view model; with the
     * master switch off, an empty list is sent. Each enabled type gets its own ActionConsent. All
     * of them share one push-transport list, and only the custom-journey consent gets a detail
     * built from the screen.
     */
    private void populateCustomerActionConsents() {
        CustomerActionConsents customerActionConsents = new CustomerActionConsents();
        List<ActionConsent> listActionConsent = new ArrayList<>();

        ActionTransport actionTransport = new ActionTransport();
        actionTransport.setType(ActionTransportType.PUSH_NOTIFICATION);
        actionTransport.setRecipient("");

        List<ActionTransport> listActionTransport = new ArrayList<>();
        listActionTransport.add(actionTransport);

        ActionConsent actionConsentImportantPush = new ActionConsent();
        ActionConsent actionConsentDailyPush = new ActionConsent();
        ActionConsent actionConsentCostumJourneyPush = new ActionConsent();
        ActionConsent actionConsentDisruptionPush = new ActionConsent();
        ActionConsent actionConsentStationInfoPush = new ActionConsent();
        ActionConsent actionConsentTicketReminderPush = new ActionConsent();
        ActionConsent actionConsentTicketExpiryPush = new ActionConsent();
        ActionConsent actionConsentSendPush = new ActionConsent();

        // The master consent is added first, then each enabled type in a fixed order. A sub-switch
        // counts only while the master switch is on.
        if (binding.switchSendPush.mSwitch.isChecked()) {
            actionConsentSendPush.setTransports(listActionTransport);
            actionConsentSendPush.setDetailActionConsent(detailActionConsent);
            actionConsentSendPush.setType(ActionConsentType.SEND_PUSH_NOTIFICATIONS);

            listActionConsent.add(actionConsentSendPush);

            if (binding.switchDailyPush.mSwitch.isChecked()) {
                actionConsentDailyPush.setTransports(listActionTransport);
                actionConsentDailyPush.setDetailActionConsent(detailActionConsent);
                actionConsentDailyPush.setType(ActionConsentType.DAILY_TICKET_PURCHASE);

                listActionConsent.add(actionConsentDailyPush);
            }

            if (binding.switchImportantPush.mSwitch.isChecked()) {
                actionConsentImportantPush.setTransports(listActionTransport);
                actionConsentImportantPush.setDetailActionConsent(detailActionConsent);
                actionConsentImportantPush.setType(ActionConsentType.IMPORTANT_NEWS);

                listActionConsent.add(actionConsentImportantPush);
            }

            if (binding.switchCostumJourneyPush.mSwitch.isChecked()) {
                // The custom-journey detail is built only here, so days, slots and stations are
                // read at save time.
                actionConsentCostumJourneyPush.setDetailActionConsent(createDetailActionConsent());
                actionConsentCostumJourneyPush.setTransports(listActionTransport);
                actionConsentCostumJourneyPush.setType(ActionConsentType.CUSTOM_JOURNEY_UPDATES);

                listActionConsent.add(actionConsentCostumJourneyPush);
            }

            if (binding.switchDisruptionPush.mSwitch.isChecked()) {
                actionConsentDisruptionPush.setTransports(listActionTransport);
                actionConsentDisruptionPush.setDetailActionConsent(detailActionConsent);
                actionConsentDisruptionPush.setType(ActionConsentType.DISRUPTION);

                listActionConsent.add(actionConsentDisruptionPush);
            }

            if (binding.switchStationInfoPush.mSwitch.isChecked()) {
                actionConsentStationInfoPush.setTransports(listActionTransport);
                actionConsentStationInfoPush.setDetailActionConsent(detailActionConsent);
                actionConsentStationInfoPush.setType(ActionConsentType.STATION_INFORMATION);

                listActionConsent.add(actionConsentStationInfoPush);
            }

            if (binding.switchTicketReminderPush.mSwitch.isChecked()) {
                actionConsentTicketReminderPush.setTransports(listActionTransport);
                actionConsentTicketReminderPush.setDetailActionConsent(detailActionConsent);
                actionConsentTicketReminderPush.setType(ActionConsentType.TICKET_REMINDER_INFORMATION);

                listActionConsent.add(actionConsentTicketReminderPush);
            }

            if (binding.switchTicketExpiryPush.mSwitch.isChecked()) {
                actionConsentTicketExpiryPush.setTransports(listActionTransport);
                actionConsentTicketExpiryPush.setDetailActionConsent(detailActionConsent);
                actionConsentTicketExpiryPush.setType(ActionConsentType.TICKET_EXPIRY_REMINDERS);

                listActionConsent.add(actionConsentTicketExpiryPush);
            }
        }

        customerActionConsents.setActionConsent(listActionConsent);
        // On success the loader is hidden, the consents held by C2CTravel are set to null and the
        // dialog closes. On failure they are set to null as well and the error is shown, but the
        // dialog stays open so Done can be pressed again.
        mViewModel.updateCustomerActionConsents(customerActionConsents).observe(getViewLifecycleOwner(), new UiCallback<CustomerActionConsents>(getActivity()) {
            @Override
            public void renderData(CustomerActionConsents response) {
                hideLoading();
                C2CTravel.setCustomerActionConsents(null);
                dismiss();
            }

            @Override
            public void renderError(Throwable t) {
                hideLoading();
                C2CTravel.setCustomerActionConsents(null);
                ErrorManager.getErrorManager(PreferencesPushNotificationDialogFragment.this.getActivity()).showError((Exception) t);
            }
        });
    }

    /**
     * Formats the time as 24-hour HH:mm in the DateTime's own zone; 4:05 in the afternoon shows as
     * 16:05, and eight in the morning as 08:00.
     */
    private void setTime(DateTime dateTime, TextView target) {
        target.setText(DateTimeFormat.forPattern("HH:mm").print(dateTime));
    }
    /**
     * Warns that no alert type is enabled. The select-alerts button only closes the warning so the
     * user can keep editing, while Ignore closes this dialog through goBack without saving.
     */
    private void showAlert() {
        new AlertDialogFragment().setTitle("No alerts selected")
                .invertButtons(true)
                .setMessage("Please enable the alerts you would like to receive " +
                        "for you selected custom journey or purchased daily ticket")
                .setNegativeButtonCallback(R.string.label_button_select_alerts, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                dialog.dismiss();
                            }
                        }
                ).setPositiveButtonCallback(R.string.label_ignore, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        goBack();
                    }
                })
                .show(getParentFragmentManager(), ErrorManager.WARNING);
    }

    /**
     * Redraws station names and the four slot labels from the given preference; a null station or
     * time leaves its label unchanged. getTimeSelectorPref must not return null here.
     */
    private void updateView(PushNotificationPref pushNotificationPref) {
        if (pushNotificationPref.getOrigin() != null) {
            binding.originDestCompound.setFromText(pushNotificationPref.getOrigin().getName());
        }

        if (pushNotificationPref.getDestination() != null) {
            binding.originDestCompound.setToText(pushNotificationPref.getDestination().getName());
        }

        if (pushNotificationPref.getTimeSelectorPref().getReturnDateAM() != null) {
            setTime(pushNotificationPref.getTimeSelectorPref().getReturnDateAM(), binding.timeSelectorCompound.labelTimeRetAM);
        }

        if (pushNotificationPref.getTimeSelectorPref().getOutwardDateAM() != null) {
            setTime(pushNotificationPref.getTimeSelectorPref().getOutwardDateAM(), binding.timeSelectorCompound.labelTimeOutAM);
        }

        if (pushNotificationPref.getTimeSelectorPref().getReturnDatePM() != null) {
            setTime(pushNotificationPref.getTimeSelectorPref().getReturnDatePM(), binding.timeSelectorCompound.labelTimeRetPM);
        }

        if (pushNotificationPref.getTimeSelectorPref().getOutwardDatePM() != null) {
            setTime(pushNotificationPref.getTimeSelectorPref().getOutwardDatePM(), binding.timeSelectorCompound.labelTimeOutPM);
        }
    }

    /**
     * Single path by which the preference is pushed into the view model.
     */
    private void updateViewModel(PushNotificationPref pushNotificationPref) {
        mViewModel.update(pushNotificationPref);
    }

    /**
     * True when at least one day's status is active; the order of the checks has no effect on the
     * result.
     */
    private Boolean validateDayTable() {
        Boolean isOneDayChecked = false;

        if (binding.dayTableCompound.statusSaturday.isActive() ||
            binding.dayTableCompound.statusMonday.isActive() ||
            binding.dayTableCompound.statusSunday.isActive() ||
            binding.dayTableCompound.statusFriday.isActive() ||
            binding.dayTableCompound.statusWednesday.isActive() ||
            binding.dayTableCompound.statusTuesday.isActive() ||
            binding.dayTableCompound.statusThursday.isActive()) {
            isOneDayChecked = true;
        }

        return isOneDayChecked;
    }

    /**
     * Checks the view model's selected origin and destination, not the local preference. If either
     * is null the check fails, and validateData then marks both fields with the error background.
     */
    private Boolean validateOriginAndDestination(){
        if (mViewModel.getOriginSelected() == null) {
            return false;
        }

        if (mViewModel.getDestinationSelected() == null) {
            return false;
        }

        return true;
    }

    /**
     * hide loader
     */
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * This method swaps the values of the Origin and Destination names and saves those values to the model
     */
    public void invertOriginDestination() {

        // Works on the view model's own preference object and pushes it back; nothing happens
        // while the view model holds no preference. If only an origin is set, the destination
        // takes it and the origin becomes null.
        PushNotificationPref pushNotificationPref = mViewModel.getPushNotificationPref();

        if (pushNotificationPref != null) {
            Location origionalOrgin = pushNotificationPref.getOrigin();
            pushNotificationPref.setOrigin(pushNotificationPref.getDestination());
            pushNotificationPref.setDestination(origionalOrgin);
            updateViewModel(pushNotificationPref);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Captures the current preference object, so the station lookups below write into this
        // object even if prefUiLiveData replaces the field before they answer.
        PushNotificationPref pushNotificationPref = this.pushNotificationPref;

        if (data != null) {
            Bundle extras;
            int locationId;
            final int oldId;
            // The station id is read for every request but used only by the two station cases; a
            // missing extra gives 0.
            locationId = data.getIntExtra("keySearchStation", 0);
            oldId = locationId;

            switch (requestCode) {
                // Applies the picked hour and minute to the existing outward AM time and keeps its
                // date. Example: picking 07:30 over 08:00 gives 07:30 on the same day. The extras
                // must contain selectedHour and selectedMinutes, because Joda's withHourOfDay
                // rejects the -1 default.
                case HOUR_OUTWARD_REQUEST_AM:
                    extras = data.getExtras();
                    passedHourOutwardAM = extras.getInt("selectedHour", -1);
                    passedMinuteOutwardAM = extras.getInt("selectedMinutes", -1);
                    DateTime time = pushNotificationPref.getTimeSelectorPref().getOutwardDateAM().withHourOfDay(passedHourOutwardAM).withMinuteOfHour(passedMinuteOutwardAM);
                    timeSelectorPref.setOutwardDateAM(time);
                    pushNotificationPref.setTimeSelectorPref(timeSelectorPref);
                    updateViewModel(pushNotificationPref);
                    break;
                // Stores the picked values in passedHourReturnPM and passedMinuteReturnPM, which
                // the PM return case also writes.
                case HOUR_RETURN_REQUEST_AM:
                    extras = data.getExtras();
                    passedHourReturnPM = extras.getInt("selectedHour", -1);
                    passedMinuteReturnPM = extras.getInt("selectedMinutes", -1);
                    DateTime timeReturnAM = pushNotificationPref.getTimeSelectorPref().getReturnDateAM().withHourOfDay(passedHourReturnPM).withMinuteOfHour(passedMinuteReturnPM);
                    timeSelectorPref.setReturnDateAM(timeReturnAM);
                    pushNotificationPref.setTimeSelectorPref(timeSelectorPref);
                    updateViewModel(pushNotificationPref);
                    break;
                // Stores the picked values in passedHourOutwardAM and passedMinuteOutwardAM, which
                // the AM outward case also writes.
                case HOUR_OUTWARD_REQUEST_PM:
                    extras = data.getExtras();
                    passedHourOutwardAM = extras.getInt("selectedHour", -1);
                    passedMinuteOutwardAM = extras.getInt("selectedMinutes", -1);
                    DateTime timePM = pushNotificationPref.getTimeSelectorPref().getOutwardDatePM().withHourOfDay(passedHourOutwardAM).withMinuteOfHour(passedMinuteOutwardAM);
                    timeSelectorPref.setOutwardDatePM(timePM);
                    pushNotificationPref.setTimeSelectorPref(timeSelectorPref);
                    updateViewModel(pushNotificationPref);
                    break;
                case HOUR_RETURN_REQUEST_PM:
                    extras = data.getExtras();
                    passedHourReturnPM = extras.getInt("selectedHour", -1);
                    passedMinuteReturnPM = extras.getInt("selectedMinutes", -1);
                    DateTime timePMReturn = pushNotificationPref.getTimeSelectorPref().getReturnDatePM().withHourOfDay(passedHourReturnPM).withMinuteOfHour(passedMinuteReturnPM);
                    timeSelectorPref.setReturnDatePM(timePMReturn);
                    pushNotificationPref.setTimeSelectorPref(timeSelectorPref);
                    updateViewModel(pushNotificationPref);
                    break;

                // Looks up the returned station id and stores it as the origin. After the first
                // answer, it removes the observers from the LiveData that getLocationFromId
                // returns for that id.
                case ORIGIN_CONTACT_REQUEST:
                    mViewModel.getLocationFromId(oldId).observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                        @Override
                        public void renderData(Location response) {
                            if (response != null && pushNotificationPref != null) {
                                pushNotificationPref.setOrigin(response);
                                updateViewModel(pushNotificationPref);
                            }
                            mViewModel.getLocationFromId(oldId).removeObservers(getViewLifecycleOwner());
                        }
                    });
                    break;

                // Same lookup and observer removal, storing the station as the destination.
                case DESTINATION_CONTACT_REQUEST:
                    mViewModel.getLocationFromId(oldId).observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                        @Override
                        public void renderData(Location response) {
                            if (response != null && pushNotificationPref != null) {
                                pushNotificationPref.setDestination(response);
                                updateViewModel(pushNotificationPref);
                            }
                            mViewModel.getLocationFromId(oldId).removeObservers(getViewLifecycleOwner());
                        }
                    });
                    break;


            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //Create the view
        binding = FragmentManagePushNotificationBinding.inflate(inflater, container, false);
        mRootView = binding.getRoot();

        mProgressBar = binding.fragmentLoaderProgressbarContainer;
        // The loader stays visible until the stored consents arrive; the consent observer in
        // initViewModel hides it.
        mProgressBar.setVisibility(View.VISIBLE);

        // Init toolbar
        final Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // Back navigation sets the consents held by C2CTravel to null and closes the dialog
        // without saving.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                C2CTravel.setCustomerActionConsents(null);
                dismiss();
            }
        });
        toolbar.setTitle(R.string.label_toolbar_push_notification_preferences);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));

        boolean notificationMsg = false;
        // When the host activity was started with NotificationMessage set to true, the toolbar and
        // its back button are hidden. getActivity() must be non-null here, which holds while the
        // fragment is attached.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            notificationMsg = bundle.getBoolean("NotificationMessage");
        }
        if(notificationMsg) {
            toolbar.setVisibility(View.GONE);
        }
        else {
            toolbar.setVisibility(View.VISIBLE);
        }

        initViewModel();

        initView();

        // Done runs validateData, which saves only when every check passes.
        binding.btnDone.setOnClickListener( v -> {
            validateData();
        });

        // Mirrors C2CTravel.mIsLoading onto the loader for as long as the view lives.
        C2CTravel.mIsLoading.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean)
                showLoading();
            else
                hideLoading();
        });
        return mRootView;
    }

    /**
     * show loader
     */
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Checks run only while the master switch is on. A custom journey needs at least one day, an
     * origin and a destination, and at least one of the four alert types; the daily ticket needs
     * one of the same four alert types. Every failing check marks its field or shows the alert, so
     * all problems appear in one pass.
     */
    public void validateData() {
        Boolean hasError = false;

        if (binding.switchSendPush.mSwitch.isChecked()) {
            if (binding.switchCostumJourneyPush.mSwitch.isChecked()) {

                if (!validateDayTable()) {
                    binding.dayTableCompound.showError(true);
                    hasError = true;
                }
                if (!validateOriginAndDestination()) {
                    binding.originDestCompound.setFromErrorBackground();
                    binding.originDestCompound.setToErrorBackground();
                    hasError = true;
                }
                if (!isOtherSwitchSelected()) {
                    showAlert();
                    hasError = true;
                }
            }

            if (binding.switchDailyPush.mSwitch.isChecked()) {
                // Written-out form of the same condition as isOtherSwitchSelected.
                if (!binding.switchDisruptionPush.mSwitch.isChecked() &&
                        !binding.switchStationInfoPush.mSwitch.isChecked() &&
                        !binding.switchTicketReminderPush.mSwitch.isChecked() &&
                        !binding.switchTicketExpiryPush.mSwitch.isChecked()) {
                    showAlert();
                    hasError = true;
                }
            }

        }
        // With the master switch off no check can fail, so an empty consent list is saved.
        if (hasError == false) {
            populateCustomerActionConsents();
        }
    }
}
