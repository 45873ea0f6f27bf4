/*
 * Shows one station's details screen. It reads the station name and CRS code from the host
 * activity's intent, binds the layout's views, then observes the activity-scoped
 * LiveTravelViewModel for the station record and passes that record to helpers that fill the
 * address, opening hours, ticket office hours and notes, up to five departures, facilities,
 * accessibility, ticketing, car park occupancy, to/from services and useful links. Views must be
 * bound before the first station result arrives, because every helper writes into fields set by
 * initializeViewComponents. Car park occupancy is a two-step chain: a bearer token is observed
 * first, and each token starts an occupancy query whose rows are matched to the station through a
 * fixed name table. The lost-property row's click handler is set more than once, and the one
 * installed after the operator lookup delivers its data is the one that stays.
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.AppResources.color;
import com.c2c.digital.c2ctravel.AppResources.drawable;
import com.c2c.digital.c2ctravel.AppResources.id;
import com.c2c.digital.c2ctravel.AppResources.layout;
import com.c2c.digital.c2ctravel.AppResources.mipmap;
import com.c2c.digital.c2ctravel.AppResources.string;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.ExternalLink;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.carpark.PowerBiResponse;
import com.c2c.digital.c2ctravel.data.carpark.PowerBiStationsFactory;
import com.c2c.digital.c2ctravel.data.carpark.Result;
import com.c2c.digital.c2ctravel.data.carpark.Row;
import com.c2c.digital.c2ctravel.data.carpark.Table;
import com.c2c.digital.c2ctravel.data.carpark.TokenBearer;
import com.c2c.digital.c2ctravel.data.darwin3.LiveTravelM;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.Accessibility;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.Address;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.Contact;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.DayAndTimeAvailability;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.Facilities;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.OpeningAndClosingHours;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.OpeningStationTicketing;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.StationInformations;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.TicketingInfo;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.ToFromNotes;
import com.c2c.digital.c2ctravel.livetravel.journeytracker.JourneyTrackerActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.DropdownCompound;
import com.c2c.digital.c2ctravel.ui.StationOpeningCompound;
import com.c2c.digital.c2ctravel.ui.adapters.SimpleThreeElement;
import com.c2c.digital.c2ctravel.ui.adapters.SimpleTwoElement;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.HttpException;

import timber.log.Timber;

public class StationDetailsFragment extends Fragment {

    /**
     * Holds the spaces-left text; showCarParkOccupancy makes it visible once at least one
     * occupancy row matches the station.
     */
    private TextView mCarParkValueOccupancy;

    /**
     * CRS code of the station whose details are loaded. onCreateView replaces a missing intent
     * extra with the empty string, so it is never null when the view model is queried, when
     * setCrsCode runs or when the observer is removed.
     */
    private String mSelectedStationCrsCode = "";
    /**
     * Read from the intent, with -1 when the extra is absent.
     */
    private int mSelectedStationId;
    private String mSelectedStationName;
    /**
     * Optional CRS code passed in under crsJourneyTracker; when present, setCrsCode prefers it
     * over the selected station's code.
     */
    private String mCrsCodeJourneyTracker;
    /**
     * Reassigned before each opening-hours entry is handled and shown as the info text of any day
     * row flagged as open 24 hours.
     */
    private String mTwentyFour = "";
    private String mClosed = "";
    private String mCrsCode;

    private TextView mStationNameTextView;
    private TextView mStationAddressTextView;
    private ConstraintLayout mDoorToDoorLayout;
    private ConstraintLayout mLostPropertyLayout;
    private ConstraintLayout mAssistedTravelLayout;
    private ConstraintLayout mLeftLuggageLayout;
    private ConstraintLayout mLostPropertyUrlLayout;
    private DropdownCompound ticketingDropdown;
    private ConstraintLayout mTravelCardAreaZoneLayout;
    private TextView mTravelCardAreaZoneType;

    /**
     * Upper-cases the first character of post and keeps the rest as given. The split limit of 1
     * returns the whole string as its single token, so only the very first character changes:
     * "closed on sundays" becomes "Closed on sundays". The loop appends a trailing space, and trim
     * removes it along with any other outer whitespace. With a leading space, that space is the
     * character "capitalised", so the letter after it stays unchanged. post needs at least one
     * character, because substring(0, 1) requires one.
     */
    private String capitalizeAnnotation(String post) {
        String[] tokens = post.split("\\ ", 1);

        StringBuilder capitalizeWord = new StringBuilder();

        for (String token : tokens) {
            String lowercase = token.substring(0, 1);
            String uppercase = token.substring(1);

            capitalizeWord.append(lowercase.toUpperCase());
            capitalizeWord.append(uppercase);
            capitalizeWord.append(" ");
        }
        return capitalizeWord.toString().trim();
    }

    private View mRootView;
    /**
     * Set to true by getFacilities when the station lists left luggage. checkStationOperator's
     * callback reads it to choose the left-luggage row's text and click handler.
     */
    private Boolean isLeftLuggageAvailable = false;
    private ButtonCompound mToFromStationButton;
    /**
     * Host activity captured in onCreateView; openExternalLink hands it to ExternalLink.open.
     */
    private FragmentActivity mContext;

    private TextView mCarParkTariffTitle, mCarParkTitle;
    private ConstraintLayout mFacilitiesBikeStorageSpacesLayout;
    private ConstraintLayout mBusyTrainsLayout;

    /**
     * Looks up the station's Location by name to choose two things. The first is which
     * lost-property page the lost-property row opens. The second is whether the left-luggage row
     * gets a link or a "not available" text with its arrow hidden.
     */
    private void checkStationOperator(String stationName) {

        UiLiveData locationUiLiveData = mLiveTravelViewModel.getLocationFromName(stationName);
        // The observer is tied to the fragment's lifecycle and removes itself after its first data
        // or error delivery, so later emissions of this LiveData do not rerun the handlers below.
        locationUiLiveData.observe(this, new UiCallback<Location>(getActivity()) {

            @Override
            public void renderData(Location location) {
                // A null location is handled the same way as one that is not isC2c: both fall back
                // to the alternative lost-property page.
                if (location != null) {
                    if (location.isC2c()) {
                        openLostPropertyC2C();
                    } else {
                        openLostPropertyNotC2C();
                    }
                } else {
                    openLostPropertyNotC2C();
                }

                // Left luggage is marked unavailable only when the location is known and the flag
                // is still false. A null location makes the row clickable regardless of the flag.
                // The flag is read when this result is delivered, so it reflects getFacilities
                // only if that has already run for the current station record.
                if (location != null && !isLeftLuggageAvailable) {
                    mLeftLuggageAvailabilityTextView.setText(string.left_luggage_not_available);
                    mLeftLuggageArrow.setVisibility(View.GONE);
                } else {
                    openLeftLuggage();
                }
                locationUiLiveData.removeObservers(StationDetailsFragment.this);
            }

            @Override
            public void renderError(Throwable error) {
                // Errors still go through the base callback's default handling before the observer
                // is dropped, and the default lost-property handler stays in place.
                super.renderError(error);
                locationUiLiveData.removeObservers(StationDetailsFragment.this);
            }
        });
    }

    /**
     * Holds the departure rows; getLiveDeparturesNew clears and refills it.
     */
    private LinearLayout mDeparturesCompoundView;
    private DropdownCompound facilitesDropdown;
    private TextView mFacilitiesBikeStorageSpaces;
    private DropdownCompound accesibilityDropdown;

    /**
     * Builds the accessibility dropdown's rows from the station's Accessibility block and fills
     * its three optional descriptions from the notes object. Each row carries a string resource id
     * and an available flag. Most features always add one row, marked available or not. The
     * helpline, national key toilets and ticket gates add a row only when true. The notes object
     * must be non-null whenever an Accessibility block exists, because it is read without a null
     * check.
     */
    private void getAccessibility(StationInformations stationCrsCode) {
        Accessibility accessibilityModel = stationCrsCode.getAccessibility();
        List<SimpleTwoElement> accessibilityModelArrayList = new ArrayList<>();

        //station help line
        if (accessibilityModel != null) {
            // A false helpline flag adds no row at all. The null-model branch below is different:
            // it adds an unavailable helpline row.
            if (accessibilityModel.getStationHelpline()) {
                SimpleTwoElement accessibilityElement = new SimpleTwoElement();
                accessibilityElement.setAvailable(true);
                accessibilityElement.setInfoId(string.helpline);
                accessibilityModelArrayList.add(accessibilityElement);

                // Only the first helpline note is shown, parsed as HTML so markup in it is
                // rendered. An empty note list leaves the number layout's visibility unchanged.
                if (accessibilityModel.getNotesObject().getStationHelpline().size() > 0) {

                    String helpLineNumber = accessibilityModel.getNotesObject().getStationHelpline().get(0);

                    if (helpLineNumber != null) {
                        mStationHelpLineNumberLayout.setVisibility(View.VISIBLE);
                        mStationHelpLinePhoneNumber.setText(Html.fromHtml(helpLineNumber));
                    } else {
                        mStationHelpLineNumberLayout.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // With no Accessibility block, the dropdown gets a single unavailable helpline row and
            // the method returns early, so none of the later rows or notes are set.
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(false);
            accessibilityElement.setInfoId(string.helpline);
            accessibilityModelArrayList.add(accessibilityElement);
            mStationHelpLineNumberLayout.setVisibility(View.GONE);
            accesibilityDropdown.setData(accessibilityModelArrayList, true);
            return;
        }

        // customer help points
        if (accessibilityModel.getCustomerHelpPoints()) {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(true);
            accessibilityElement.setInfoId(string.customer_help_points);
            accessibilityModelArrayList.add(accessibilityElement);
        } else {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(false);
            accessibilityElement.setInfoId(string.customer_help_points);
            accessibilityModelArrayList.add(accessibilityElement);
        }

        // staff help
        if (accessibilityModel.getStaffHelp()) {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(true);
            accessibilityElement.setInfoId(string.staff_help);
            accessibilityModelArrayList.add(accessibilityElement);
        } else {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(false);
            accessibilityElement.setInfoId(string.staff_help);
            accessibilityModelArrayList.add(accessibilityElement);
        }

        // accessible ticket machines
        if (accessibilityModel.getAccessibleTicketMachines()) {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(true);
            accessibilityElement.setInfoId(string.accessible_ticket_machines);
            accessibilityModelArrayList.add(accessibilityElement);
        } else {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(false);
            accessibilityElement.setInfoId(string.accessible_ticket_machines);
            accessibilityModelArrayList.add(accessibilityElement);
        }

        // accessible_booking_office
        if (accessibilityModel.getAccessibleBookingOffice()) {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(true);
            accessibilityElement.setInfoId(string.accessible_booking_office_counter);
            accessibilityModelArrayList.add(accessibilityElement);
        } else {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(false);
            accessibilityElement.setInfoId(string.accessible_booking_office_counter);
            accessibilityModelArrayList.add(accessibilityElement);
        }

        // induction loop
        boolean accessibilityInductionLoopModel = accessibilityModel.getInductionLoop();
        // Built straight from the flag rather than through an if/else, with the same effect: a row
        // is always added, marked available or not.
        SimpleTwoElement accessibilityInductionLoop = new SimpleTwoElement();
        accessibilityInductionLoop.setAvailable(accessibilityInductionLoopModel);
        accessibilityInductionLoop.setInfoId(string.facilities_induction_loop);
        accessibilityModelArrayList.add(accessibilityInductionLoop);

        // ramp_for_train
        if (accessibilityModel.getRampForTrain()) {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(true);
            accessibilityElement.setInfoId(string.accessibility_ramp_for_train_access);
            accessibilityModelArrayList.add(accessibilityElement);
        } else {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(false);
            accessibilityElement.setInfoId(string.accessibility_ramp_for_train_access);
            accessibilityModelArrayList.add(accessibilityElement);
        }

        // national toilet
        if (accessibilityModel.getNationalKeyToilets()) {
            // Only added when true, so a station without national key toilets shows no row for
            // them rather than an unavailable one.
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(true);
            accessibilityElement.setInfoId(string.accessibility_national_key_toilets);
            accessibilityModelArrayList.add(accessibilityElement);
        }

        // tickets gate
        if (accessibilityModel.isTicketGates()) {
            // Like the toilets row, it appears only when the station has ticket gates.
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(true);
            accessibilityElement.setInfoId(string.ticket_gates);
            accessibilityModelArrayList.add(accessibilityElement);
        }

        // height adjusted ticket counter
        if (accessibilityModel.isHeightAdjustedTicketCounter()) {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(true);
            accessibilityElement.setInfoId(string.height_adjusted_ticket_counter);
            accessibilityModelArrayList.add(accessibilityElement);
        } else {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(false);
            accessibilityElement.setInfoId(string.height_adjusted_ticket_counter);
            accessibilityModelArrayList.add(accessibilityElement);
        }

        // step_free_access
        if (accessibilityModel.getNotesObject().getStepFreeAccess() != null) {
            // Only the first step-free note is used, and only when it is non-empty. It is prefixed
            // with the step-free label and a space, then written as HTML into the dropdown's first
            // optional description. A null or empty list leaves that description untouched.
            if (accessibilityModel.getNotesObject().getStepFreeAccess().size() > 0) {
                List<String> stepFreeAccessList = accessibilityModel.getNotesObject().getStepFreeAccess();
                if (!stepFreeAccessList.isEmpty()) {
                    String stepFreeAccess = stepFreeAccessList.get(0);
                    if (!stepFreeAccess.isEmpty()) {
                        String stepFree = getString(string.step_free_access);
                        Utils.setTextViewHTML(requireActivity(), accesibilityDropdown.getOptionalDescription(), stepFree + " " + stepFreeAccess);
                    }
                }
            }
        }

        // Coverage follows the same first-entry rule and goes into the second optional
        // description.
        if (accessibilityModel.getNotesObject().getStepFreeAccessCoverage() != null) {

            if (accessibilityModel.getNotesObject().getStepFreeAccessCoverage().size() > 0) {
                List<String> stepFreeAccessCoverageList = accessibilityModel.getNotesObject().getStepFreeAccessCoverage();
                if (!stepFreeAccessCoverageList.isEmpty()) {
                    String stepFreeAccessCoverage = stepFreeAccessCoverageList.get(0);
                    if (!stepFreeAccessCoverage.isEmpty()) {
                        String stepFreeCoverage = getString(string.step_free_access_coverage_dropdown);
                        Utils.setTextViewHTML(requireActivity(), accesibilityDropdown.getOptionalDescription2(), stepFreeCoverage + " " + stepFreeAccessCoverage);
                    }
                }
            }
        }

        // accessible_taxis
        if (accessibilityModel.getNotesObject().getAccessibleTaxis() != null) {
            // The first taxis note goes into the third optional description. Its label and text
            // are joined directly, with no space inserted between them here.
            if (accessibilityModel.getNotesObject().getAccessibleTaxis().size() > 0) {
                List<String> accessibleTaxisObjects = accessibilityModel.getNotesObject().getAccessibleTaxis();
                if (!accessibleTaxisObjects.isEmpty()) {
                    String accessibleTaxis = accessibleTaxisObjects.get(0);
                    if (!accessibleTaxis.isEmpty()) {
                        String accesibleTaxisStr = getString(string.accessible_taxis);
                        Utils.setTextViewHTML( getActivity(), accesibilityDropdown.getOptionalDescription3(),  accesibleTaxisStr + accessibleTaxis);
                    }
                }
            }
        }

        // impaired_mobility
        if (accessibilityModel.getImpairedMobility()) {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(true);
            accessibilityElement.setInfoId(string.accessibility_impaired_mobility_set_down);
            accessibilityModelArrayList.add(accessibilityElement);
        } else {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(false);
            accessibilityElement.setInfoId(string.accessibility_impaired_mobility_set_down);
            accessibilityModelArrayList.add(accessibilityElement);
        }

        // taxis
        if (accessibilityModel.getAccessibleTaxis()) {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(true);
            accessibilityElement.setInfoId(string.accessibility_taxis);
            accessibilityModelArrayList.add(accessibilityElement);
        } else {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(false);
            accessibilityElement.setInfoId(string.accessibility_taxis);
            accessibilityModelArrayList.add(accessibilityElement);
        }

        // wheelChair
        if (accessibilityModel.getWheelChairs()) {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(true);
            accessibilityElement.setInfoId(string.accessibility_wheelchairs_available);
            accessibilityModelArrayList.add(accessibilityElement);
        } else {
            SimpleTwoElement accessibilityElement = new SimpleTwoElement();
            accessibilityElement.setAvailable(false);
            accessibilityElement.setInfoId(string.accessibility_wheelchairs_available);
            accessibilityModelArrayList.add(accessibilityElement);
        }

        // Boolean.compareTo orders false before true, so unavailable rows come first.
        // Collections.sort is stable, so rows keep their insertion order within each group. For
        // example, helpline (true), help points (false), staff (true) sorts to help points,
        // helpline, staff.
        Collections.sort(accessibilityModelArrayList, (b1, b2) -> b1.isAvailable().compareTo(b2.isAvailable()));
        accesibilityDropdown.setData(accessibilityModelArrayList, true);

    }

    private ButtonCompound mBookParking;

    /**
     * Starts the token-then-occupancy chain for the station's name and resets the car park
     * section. It hides the tariff container, the tariff title and the car park container, and
     * relabels the booking button. The occupancy text is written later, only if a matching
     * occupancy row arrives.
     */
    private void getCarParkInfo(StationInformations crsCode) {

        String stationName = crsCode.getStationCard().getName();
        getTokenCarPark(stationName);

        mCarParkTariffCompoundView.setVisibility(View.GONE);
        mCarParkTariffTitle.setVisibility(View.GONE);

        mCarParkCompoundView.setVisibility(View.GONE);

        mBookParking.setText("Get parking information");
    }

    /**
     * Observes the occupancy query for the given bearer token. It sums the used value and the
     * capacity of every row whose location name exactly equals one of the car park names mapped
     * from stationName. Rows from every result and table are scanned. A null response or null
     * result is ignored.
     */
    private void getCarParkOccupancy(String token, String stationName) {

        mLiveTravelViewModel.getCarPark(token).observe(this, new Observer<UiResponse<PowerBiResponse>>() {
            @Override
            public void onChanged(UiResponse<PowerBiResponse> powerBiRows) {
                if (powerBiRows != null && powerBiRows.getResult() != null) {

                    PowerBiResponse powerBiStations = powerBiRows.getResult();
                    List<String> stationCode = getStationCode(stationName);

                    // value accumulates used spaces and result accumulates capacity across all
                    // matching rows, so a station with two mapped car parks shows combined
                    // figures.
                    double value = 0.0;
                    double result = 0.0;

                    for (Result result1 : powerBiStations.getResults()) {
                        for (Table table : result1.getTables()) {
                            for (Row row : table.getRows()) {
                                for (String s : stationCode) {
                                    if (row.getLocationName().equals(s)) {
                                        value += row.getValue();
                                        result += row.getCapacity();
                                        // The text is redrawn after each matching row with the
                                        // running totals, so the final text covers all matches.
                                        // For example, rows of 30 used of 100 and then 20 used of
                                        // 50 show "Spaces left: 70 out of 100" and then "Spaces
                                        // left: 100 out of 150". With no matching row, nothing is
                                        // shown.
                                        showCarParkOccupancy(value, result);
                                    }
                                }
                            }
                        }
                    }

                }
            }
        });
    }


    private TextView mLostProperty;
    /**
     * Assigned in initViewModelObserver. The car park and location helpers call it, so they rely
     * on that having run first.
     */
    private LiveTravelViewModel mLiveTravelViewModel;

    /**
     * Builds the facilities dropdown from the station's Facilities block. Each facility adds a row
     * with a label, an icon and an available flag only when its flag is true, so absent facilities
     * do not appear at all. Bike storage is the one row that can be added as unavailable. A null
     * Facilities block leaves the dropdown unset and leaves the left-luggage flag false.
     */
    private void getFacilities(StationInformations stationCrsCode) {
        Facilities stationInfo = stationCrsCode.getStationFacilities();
        List<SimpleTwoElement> stationFacilitiesModelArrayList = new ArrayList<>();

        if (stationInfo != null) {

            // wifi
            if (stationInfo.getWifi()) {
                boolean busyTrain = stationInfo.getWifi();
                SimpleTwoElement stationFacilityModel = new SimpleTwoElement();
                stationFacilityModel.setInfoId(string.wifi);
                stationFacilityModel.setImageId(mipmap.c2c_wifi);
                stationFacilityModel.setAvailable(busyTrain);
                stationFacilitiesModelArrayList.add(stationFacilityModel);
            }
            // atm
            if (stationInfo.getAtmMachine()) {
                boolean busyTrain = stationInfo.getAtmMachine();
                SimpleTwoElement stationFacilityModel = new SimpleTwoElement();
                stationFacilityModel.setInfoId(string.facilities_atm_machine);
                stationFacilityModel.setImageId(mipmap.c2c_atm);
                stationFacilityModel.setAvailable(busyTrain);
                stationFacilitiesModelArrayList.add(stationFacilityModel);
            }
            // shops
            if (stationInfo.getShops()) {
                boolean busyTrain = stationInfo.getShops();
                SimpleTwoElement stationFacilityModel = new SimpleTwoElement();
                stationFacilityModel.setInfoId(string.shops);
                stationFacilityModel.setImageId(mipmap.c2c_shops);
                stationFacilityModel.setAvailable(busyTrain);
                stationFacilitiesModelArrayList.add(stationFacilityModel);
            }
            //toilets
            if (stationInfo.getToilets()) {
                boolean toilets = stationInfo.getToilets();
                SimpleTwoElement toiletsElement = new SimpleTwoElement();
                toiletsElement.setInfoId(string.toilets);
                toiletsElement.setImageId(mipmap.c2c_toilets);
                toiletsElement.setAvailable(toilets);
                stationFacilitiesModelArrayList.add(toiletsElement);
            }
            // baby change
            if (stationInfo.getBabyChange()) {
                boolean routeDisruption = stationInfo.getBabyChange();
                SimpleTwoElement disruptions = new SimpleTwoElement();
                disruptions.setInfoId(string.baby_change);
                disruptions.setImageId(mipmap.c2c_baby_change);
                disruptions.setAvailable(routeDisruption);
                stationFacilitiesModelArrayList.add(disruptions);
            }
            // seated area
            if (stationInfo.getSeatedArea()) {
                boolean stationSeatedArea = stationInfo.getSeatedArea();
                SimpleTwoElement disruptions = new SimpleTwoElement();
                disruptions.setInfoId(string.seated_area);
                disruptions.setImageId(mipmap.c2c_seated_area);
                disruptions.setAvailable(stationSeatedArea);
                stationFacilitiesModelArrayList.add(disruptions);
            }
            // bikes
            if (stationInfo.getBikes()) {
                boolean bikes = stationInfo.getBikes();
                SimpleTwoElement bikesElement = new SimpleTwoElement();
                bikesElement.setInfoId(string.bikes);
                bikesElement.setImageId(mipmap.c2c_bikes);
                bikesElement.setAvailable(bikes);
                stationFacilitiesModelArrayList.add(bikesElement);
            }
            // postBox
            if (stationInfo.getPostBox()) {
                boolean postboxElement = stationInfo.getPostBox();
                SimpleTwoElement postbox = new SimpleTwoElement();
                postbox.setAvailable(postboxElement);
                postbox.setInfoId(string.postbox);
                postbox.setImageId(mipmap.c2c_postbox);
                stationFacilitiesModelArrayList.add(postbox);
            }
            // bureau de change
            if (stationInfo.getBureauDeChange()) {
                boolean bureauDeChangeElement = stationInfo.getBureauDeChange();
                SimpleTwoElement bureauDeChange = new SimpleTwoElement();
                bureauDeChange.setInfoId(string.bureau_de_change);
                bureauDeChange.setImageId(mipmap.c2c_change);
                bureauDeChange.setAvailable(bureauDeChangeElement);
                stationFacilitiesModelArrayList.add(bureauDeChange);
            }
            // trolleys
            if (stationInfo.getTrolleys()) {
                boolean trolleyElement = stationInfo.getTrolleys();
                SimpleTwoElement trolleys = new SimpleTwoElement();
                trolleys.setInfoId(string.trolleys);
                trolleys.setImageId(mipmap.c2c_bag_cart);
                trolleys.setAvailable(trolleyElement);
                stationFacilitiesModelArrayList.add(trolleys);
            }
            // cctv
            if (stationInfo.getCctv()) {
                boolean cctvElement = stationInfo.getCctv();
                SimpleTwoElement cctv = new SimpleTwoElement();
                cctv.setInfoId(string.cctv);
                cctv.setImageId(mipmap.c2c_cctv);
                cctv.setAvailable(cctvElement);
                stationFacilitiesModelArrayList.add(cctv);
            }
            // left luggage
            if (stationInfo.getLuggage()) {
                boolean luggageElement = stationInfo.getLuggage();
                // Recorded for checkStationOperator, which uses it to pick the left-luggage text
                // and link.
                isLeftLuggageAvailable = luggageElement;
                SimpleTwoElement leftLuggage = new SimpleTwoElement();
                leftLuggage.setInfoId(string.left_luggage_availability);
                leftLuggage.setImageId(mipmap.c2c_left_luggage);
                leftLuggage.setAvailable(luggageElement);
                stationFacilitiesModelArrayList.add(leftLuggage);
            }
            // lost property
            if (stationInfo.getLostProperty()) {
                boolean lostPropertyElement = stationInfo.getLostProperty();
                SimpleTwoElement lostProperty = new SimpleTwoElement();
                lostProperty.setInfoId(string.lost_property_availability);
                lostProperty.setImageId(mipmap.c2c_lost_property);
                lostProperty.setAvailable(lostPropertyElement);
                stationFacilitiesModelArrayList.add(lostProperty);
            }
            // first class lounge
            if (stationInfo.isFirstClassLounge()) {
                boolean firstClassLoungeElement = stationInfo.isFirstClassLounge();
                SimpleTwoElement firstClassLounge = new SimpleTwoElement();
                firstClassLounge.setInfoId(string.first_class_lounge);
                firstClassLounge.setImageId(drawable.ic_firstclass);
                firstClassLounge.setAvailable(firstClassLoungeElement);
                stationFacilitiesModelArrayList.add(firstClassLounge);
            }
            // waiting room
            if (stationInfo.isWaitingRoom()) {
                boolean waitingRoomElement = stationInfo.isWaitingRoom();
                SimpleTwoElement waitingRoom = new SimpleTwoElement();
                waitingRoom.setInfoId(string.waiting_room);
                waitingRoom.setImageId(drawable.ic_waitingroom);
                waitingRoom.setAvailable(waitingRoomElement);
                stationFacilitiesModelArrayList.add(waitingRoom);
            }
            // stationBuffet
            if (stationInfo.isStationBuffet()) {
                boolean stationBuffetElement = stationInfo.isStationBuffet();
                SimpleTwoElement stationBuffet = new SimpleTwoElement();
                stationBuffet.setInfoId(string.station_buffet);
                stationBuffet.setImageId(drawable.ic_refreshementfacilities);
                stationBuffet.setAvailable(stationBuffetElement);
                stationFacilitiesModelArrayList.add(stationBuffet);
            }
            // showers
            if (stationInfo.isShowers()) {
                boolean showerElement = stationInfo.isShowers();
                SimpleTwoElement showers = new SimpleTwoElement();
                showers.setInfoId(string.showers);
                showers.setImageId(drawable.ic_showers);
                showers.setAvailable(showerElement);
                stationFacilitiesModelArrayList.add(showers);
            }
            // touristInformation

            if (stationInfo.isTouristInformation()) {
                boolean touristElement = stationInfo.isTouristInformation();
                SimpleTwoElement touristInformation = new SimpleTwoElement();
                touristInformation.setInfoId(string.tourist_informations);
                touristInformation.setImageId(drawable.ic_touristinformation);
                touristInformation.setAvailable(touristElement);
                stationFacilitiesModelArrayList.add(touristInformation);
            }
            // telephones_facilities
            if (stationInfo.isTelephones()) {
                boolean telephonesElement = stationInfo.isTelephones();
                SimpleTwoElement telephonesFacilities = new SimpleTwoElement();
                telephonesFacilities.setInfoId(string.telephones_facilities);
                telephonesFacilities.setImageId(drawable.ic_payphones);
                telephonesFacilities.setAvailable(telephonesElement);
                stationFacilitiesModelArrayList.add(telephonesFacilities);
            }
            // webkiosk
            if (stationInfo.isWebKiosk()) {
                boolean webkioskElement = stationInfo.isWebKiosk();
                SimpleTwoElement webKiosk = new SimpleTwoElement();
                webKiosk.setInfoId(string.web_kiosk);
                webKiosk.setImageId(drawable.ic_webkiosk);
                webKiosk.setAvailable(webkioskElement);
                stationFacilitiesModelArrayList.add(webKiosk);
            }
            //bikestorage space
            if (stationInfo.getBikeStorage()) {
                boolean bikeStorageElement = stationInfo.getBikeStorage();
                SimpleTwoElement bikeStorage = new SimpleTwoElement();
                bikeStorage.setInfoId(string.bike_storage);
                bikeStorage.setImageId(mipmap.c2c_bike_storage);
                bikeStorage.setAvailable(true);

                // When the facility flag is set, the station's services block must carry bike
                // data. A non-zero space count is shown beside the dropdown. Zero hides that count
                // and marks the row unavailable. For example, 12 spaces shows "12" with an
                // available row; 0 shows no count and an unavailable row.
                int spaces = stationCrsCode.getStationServices().getBike().getStorageSpaces();

                if (spaces != 0) {
                    mFacilitiesBikeStorageSpaces.setText(String.valueOf(spaces));
                    mFacilitiesBikeStorageSpacesLayout.setVisibility(View.VISIBLE);
                } else {
                    mFacilitiesBikeStorageSpacesLayout.setVisibility(View.GONE);
                    bikeStorage.setAvailable(false);
                }
                stationFacilitiesModelArrayList.add(bikeStorage);
            }

            // car parking
            if (stationInfo.getCarParking()) {
                // The local names match the bike storage block, but this row is built from the car
                // parking flag, with the car parking label and icon.
                boolean bikeStorageElement = stationInfo.getCarParking();
                SimpleTwoElement bikeStorage = new SimpleTwoElement();
                bikeStorage.setInfoId(string.facilities_car_parking_icon_tv);
                bikeStorage.setImageId(mipmap.c2c_parking);
                bikeStorage.setAvailable(bikeStorageElement);
                stationFacilitiesModelArrayList.add(bikeStorage);
            }


            // Sorting puts unavailable rows first, and the reverse then moves available rows to
            // the top. The reverse also flips insertion order inside each group. With wifi, ATM
            // and shops all available, the dropdown lists shops, ATM, wifi, and an unavailable
            // bike storage row ends up last.
            Collections.sort(stationFacilitiesModelArrayList, (b1, b2) -> b1.isAvailable().compareTo(b2.isAvailable()));
            Collections.reverse(stationFacilitiesModelArrayList);
            facilitesDropdown.setData(stationFacilitiesModelArrayList, false);
        }
    }

    /**
     * Replaces the departures list with one TrainShortView per departure, up to five. A null or
     * empty list shows an alert dialog instead.
     */
    private void getLiveDeparturesNew(List<LiveTravelM> liveTravelList) {

        if (liveTravelList != null && liveTravelList.size() != 0) {
            // Cleared first, so a repeated delivery of station data does not stack new rows under
            // the previous ones.
            mDeparturesCompoundView.removeAllViews();

            // taking just first five departures
            for (int i = 0; i < 5; i++) {
                // A row is added only while i is below both 5 and size. With 10 departures
                // indices 0 to 4 are shown. With 3 departures indices 0 to 2 are shown, and
                // a single departure adds one row.
                if (i < liveTravelList.size()) {
                    setTrainShortView(liveTravelList.get(i));
                }
            }
        } else {
            // The dialog uses fixed title and message text and a fixed fragment tag, and the
            // departures list is left as it was.
            AlertDialogFragment mDialogFragment = new AlertDialogFragment();
            mDialogFragment.setTitle("Arrivals");
            mDialogFragment.setMessage("Not valid.");
            mDialogFragment.show(getActivity().getSupportFragmentManager(), "duplicate smartcards");
        }

    }

    /**
     * Formats each opening interval as "start - end" with Utils.getTimeAsStringFromDateTime and
     * joins intervals with newlines. Two intervals A–B and C–D give "A - B" on one line and "C -
     * D" on the next. A null or empty list gives the empty string.
     */
    private String getOpenAndCloseTime(List<OpeningAndClosingHours> unionSchedule) {
        // union schedule is array of open end close time
        String closing = "";

        if (unionSchedule != null) {
            for (int i = 0; i < unionSchedule.size(); i++) {
                DateTime startTime = unionSchedule.get(i).getStartTime();
                DateTime endTime = unionSchedule.get(i).getEndTime();
                String newFormatedStartTime = Utils.getTimeAsStringFromDateTime(startTime);
                String newFormatedEndTime = Utils.getTimeAsStringFromDateTime(endTime);

                // The newline goes before every interval except the first, so the result has no
                // leading or trailing line break.
                if (i > 0) {
                    closing += "\n";
                }
                closing = closing.concat(newFormatedStartTime).concat(" - " + newFormatedEndTime);
            }
        }
        return closing;
    }

    private StationOpeningCompound stationOpeningCompound;

    /**
     * Fills the station opening-hours compound with one row per recognised day type, then sets its
     * notes from the station card's annotations. Each row's title is the day type text itself.
     * Entries whose day type matches none of the listed values are skipped. Every entry's day type
     * must be non-null, because equals is called on it.
     */
    private void getOpeningStation(List<DayAndTimeAvailability> openingAndClosingTimeList, ArrayList<Object> annotaton) {

        if (openingAndClosingTimeList != null && openingAndClosingTimeList.size() != 0) {
            List<SimpleThreeElement> simpleThreeElementList = new ArrayList<>();

            for (DayAndTimeAvailability openingHours : openingAndClosingTimeList) {
                SimpleThreeElement simpleThreeElement = new SimpleThreeElement();

                String dayTypes = openingHours.getDayTypes();

                List<OpeningAndClosingHours> openingAndClosingTimes = openingHours.getOpeningHours();
                boolean is24Hours = openingHours.is24hours();
                boolean isClosed = openingHours.isClosed();

                // Reassigned on every entry before use; it is the text shown for entries flagged
                // as open 24 hours.
                mTwentyFour = "24 Hours";

                // In every branch the info text is set up to three times, in priority order: the
                // formatted intervals, then "24 Hours" if the entry is flagged 24 hours, then
                // "Closed" if it is flagged closed. An entry flagged both shows "Closed". An entry
                // flagged neither and with no intervals shows an empty string.
                if (dayTypes.equals("Mon to Fri")) {
                    simpleThreeElement.setTitle("Mon to Fri");
                    simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimes));
                    if (is24Hours) {
                        simpleThreeElement.setInfoString(mTwentyFour);
                    }
                    if (isClosed) {
                        simpleThreeElement.setInfoString("Closed");
                    }
                    simpleThreeElementList.add(simpleThreeElement);


                } else if (dayTypes.equals("Mon to Sat")) {
                    simpleThreeElement.setTitle("Mon to Sat");
                    simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimes));
                    if (is24Hours) {
                        simpleThreeElement.setInfoString(mTwentyFour);
                    }
                    if (isClosed) {
                        simpleThreeElement.setInfoString("Closed");
                    }
                    simpleThreeElementList.add(simpleThreeElement);


                } else if (dayTypes.equals("Mon to Sun")) {
                    simpleThreeElement.setTitle("Mon to Sun");
                    simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimes));
                    if (is24Hours) {
                        simpleThreeElement.setInfoString(mTwentyFour);
                    }
                    if (isClosed) {
                        simpleThreeElement.setInfoString("Closed");
                    }
                    simpleThreeElementList.add(simpleThreeElement);


                } else if (dayTypes.equals("Monday")) {
                    simpleThreeElement.setTitle("Monday");
                    simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimes));
                    if (is24Hours) {
                        simpleThreeElement.setInfoString(mTwentyFour);
                    }
                    if (isClosed) {
                        simpleThreeElement.setInfoString("Closed");
                    }
                    simpleThreeElementList.add(simpleThreeElement);


                } else if (dayTypes.equals("Tuesday")) {
                    simpleThreeElement.setTitle("Tuesday");
                    simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimes));
                    if (is24Hours) {
                        simpleThreeElement.setInfoString(mTwentyFour);
                    }
                    if (isClosed) {
                        simpleThreeElement.setInfoString("Closed");
                    }
                    simpleThreeElementList.add(simpleThreeElement);


                } else if (dayTypes.equals("Wednesday")) {
                    simpleThreeElement.setTitle("Wednesday");
                    simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimes));
                    if (is24Hours) {
                        simpleThreeElement.setInfoString(mTwentyFour);
                    }
                    if (isClosed) {
                        simpleThreeElement.setInfoString("Closed");
                    }
                    simpleThreeElementList.add(simpleThreeElement);


                } else if (dayTypes.equals("Thursday")) {
                    simpleThreeElement.setTitle("Thursday");
                    simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimes));
                    if (is24Hours) {
                        simpleThreeElement.setInfoString(mTwentyFour);
                    }
                    if (isClosed) {
                        simpleThreeElement.setInfoString("Closed");
                    }
                    simpleThreeElementList.add(simpleThreeElement);


                } else if (dayTypes.equals("Friday")) {
                    simpleThreeElement.setTitle("Friday");
                    simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimes));
                    if (is24Hours) {
                        simpleThreeElement.setInfoString(mTwentyFour);
                    }
                    if (isClosed) {
                        simpleThreeElement.setInfoString("Closed");
                    }
                    simpleThreeElementList.add(simpleThreeElement);


                } else if (dayTypes.equals("Saturday")) {
                    simpleThreeElement.setTitle("Saturday");
                    simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimes));
                    if (is24Hours) {
                        simpleThreeElement.setInfoString(mTwentyFour);
                    }
                    if (isClosed) {
                        simpleThreeElement.setInfoString("Closed");
                    }
                    simpleThreeElementList.add(simpleThreeElement);


                } else if (dayTypes.equals("Sunday")) {
                    simpleThreeElement.setTitle("Sunday");
                    simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimes));
                    if (is24Hours) {
                        simpleThreeElement.setInfoString(mTwentyFour);
                    }
                    if (isClosed) {
                        simpleThreeElement.setInfoString("Closed");
                    }
                    simpleThreeElementList.add(simpleThreeElement);


                } else if (dayTypes.equals("Weekend")) {
                    simpleThreeElement.setTitle("Weekend");
                    simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimes));
                    if (is24Hours) {
                        simpleThreeElement.setInfoString(mTwentyFour);
                    }
                    if (isClosed) {
                        simpleThreeElement.setInfoString("Closed");
                    }
                    simpleThreeElementList.add(simpleThreeElement);


                } else if (dayTypes.equals("All Bank Holiday")) {
                    simpleThreeElement.setTitle("All Bank Holiday");
                    simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimes));
                    if (is24Hours) {
                        simpleThreeElement.setInfoString(mTwentyFour);
                    }
                    if (isClosed) {
                        simpleThreeElement.setInfoString("Closed");
                    }
                    simpleThreeElementList.add(simpleThreeElement);


                }
            }

            // Only reached when the list is non-null and non-empty. A non-null empty list leaves
            // the compound's rows as they were.
            stationOpeningCompound.setData(simpleThreeElementList);
        }


        // Each String annotation is converted from HTML to plain text, trimmed and passed to
        // setNotesDescription, in list order. Entries of any other type are ignored.
        if (annotaton != null && !annotaton.isEmpty()) {
            for (Object s : annotaton) {
                if (s instanceof String) {

                    String value = (String) s;

                    stationOpeningCompound.setNotesDescription(String.valueOf(Html.fromHtml(value)).trim());
                }
            }
        }
        // The not-available note is set only when the opening list is null and the annotation list
        // exists but is empty. A null annotation list, or a non-null opening list, skips it.
        if (openingAndClosingTimeList == null && annotaton != null) {
            if (annotaton.isEmpty()) {
                stationOpeningCompound.setNotesDescription(getString(string.notes_not_available_station_information));
            }
        }
    }

    /**
     * Fills the ticket office compound from the ticket office opening data. It recognises fewer
     * day types than getOpeningStation (no Mon to Sat, Mon to Sun or bank holiday rows). It always
     * shows the formatted intervals and does not consult the 24-hour or closed flags. Null ticket
     * office data changes nothing. Data without an availability list hides the whole ticket office
     * hours layout.
     */
    private void getOpeningTicketOffice(OpeningStationTicketing openingTicketing) {

        if (openingTicketing != null) {

            List<SimpleThreeElement> simpleThreeElementList = new ArrayList<>();

            if (openingTicketing.getDayAndTimeAvailability() != null) {

                for (DayAndTimeAvailability openingHours : openingTicketing.getDayAndTimeAvailability()) {
                    String dayTypes = openingHours.getDayTypes();
                    List<OpeningAndClosingHours> openingAndClosingTimeList = openingHours.getOpeningHours();

                    mTwentyFour = "24 Hours";
                    mClosed = "CLOSED";

                    SimpleThreeElement simpleThreeElement = new SimpleThreeElement();
                    if (dayTypes.equals("Mon to Fri")) {
                        simpleThreeElement.setTitle("Mon to Fri");
                        simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimeList));
                        simpleThreeElementList.add(simpleThreeElement);

                    } else if (dayTypes.equals("Saturday")) {
                        simpleThreeElement.setTitle("Saturday");
                        simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimeList));
                        simpleThreeElementList.add(simpleThreeElement);

                    } else if (dayTypes.equals("Sunday")) {
                        simpleThreeElement.setTitle("Sunday");
                        simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimeList));
                        simpleThreeElementList.add(simpleThreeElement);

                    } else if (dayTypes.equals("Monday")) {
                        simpleThreeElement.setTitle("Monday");
                        simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimeList));
                        simpleThreeElementList.add(simpleThreeElement);

                    } else if (dayTypes.equals("Tuesday")) {
                        simpleThreeElement.setTitle("Tuesday");
                        simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimeList));
                        simpleThreeElementList.add(simpleThreeElement);

                    } else if (dayTypes.equals("Wednesday")) {
                        simpleThreeElement.setTitle("Wednesday");
                        simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimeList));
                        simpleThreeElementList.add(simpleThreeElement);

                    } else if (dayTypes.equals("Thursday")) {
                        simpleThreeElement.setTitle("Thursday");
                        simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimeList));
                        simpleThreeElementList.add(simpleThreeElement);

                    } else if (dayTypes.equals("Friday")) {
                        simpleThreeElement.setTitle("Friday");
                        simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimeList));
                        simpleThreeElementList.add(simpleThreeElement);

                    } else if (dayTypes.equals("Weekend")) {
                        simpleThreeElement.setTitle("Weekend");
                        simpleThreeElement.setInfoString(getOpenAndCloseTime(openingAndClosingTimeList));
                        simpleThreeElementList.add(simpleThreeElement);

                    }
                }
                // Set even when no entry matched, in which case the compound receives an empty
                // list.
                ticketOfficeOpeningCompound.setData(simpleThreeElementList);

            } else {
                mTicketOfficeOpeningTimesLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the origin platform, or "-" when the train information, its origin or the platform
     * is missing, so a departure row never gets a null platform.
     */
    private String getPlatform(LiveTravelM journeyTrackerInformation) {
        return journeyTrackerInformation.getTrainInformations() != null &&
                journeyTrackerInformation.getTrainInformations().getOrigin() != null
                && journeyTrackerInformation.getTrainInformations().getOrigin().getPlatform() != null
                ? journeyTrackerInformation.getTrainInformations().getOrigin().getPlatform() : "-";

    }

    /**
     * Builds the address text from the second line onward; the first address line is not read. Any
     * part that is null or the literal text "null" is dropped, and every kept part except the
     * postcode gets a trailing ", ". For example, second line "Station Road", third line null,
     * city "Town", county "null" and postcode "AB1 2CD" give "Station Road, Town, AB1 2CD".
     * Without a postcode, the text ends in ", ".
     */
    private void getStationAddress(StationInformations stationCrsCode) {
        Address stationAddress = stationCrsCode.getStationCard().getAddress();

        String secondLine = (stationAddress.getSecondLine() != null) ? stationAddress.getSecondLine().equals("null") ? "" : stationAddress.getSecondLine().concat(", ") : "";
        String thirdLine = (stationAddress.getThirdLine() != null) ? stationAddress.getThirdLine().equals("null") ? "" : stationAddress.getThirdLine().concat(", ") : "";
        String cityName = (stationAddress.getCity() != null) ? stationAddress.getCity().equals("null") ? "" : stationAddress.getCity().concat(", ") : "";
        String county = (stationAddress.getCounty() != null) ? stationAddress.getCounty().equals("null") ? "" : stationAddress.getCounty().concat(", ") : "";
        String postCode = (stationAddress.getPostCode() != null) ? stationAddress.getPostCode().equals("null") ? "" : stationAddress.getPostCode() : "";

        String cityAddress = secondLine.concat(thirdLine).concat(cityName).concat(county).concat(postCode);

        mStationAddressTextView.setText(cityAddress);
    }

    /**
     * Maps a station name to the car park names used in occupancy rows. The test is a
     * case-insensitive check of whether each key contains the station name. A name can therefore
     * pick up several car parks, and a name found in no key returns an empty list.
     */
    private List<String> getStationCode(String station) {

        PowerBiStationsFactory powerBiStationsFactory = new PowerBiStationsFactory();

        // a key ending in "-" marks a station's second car park
        Map<String, String> stations = new HashMap<>();
        stations.put("Benfleet", "Benfleet Station");
        stations.put("Chafford Hundred Lakeside", "Chafford Hundred Station");
        stations.put("Dagenham Dock", "Dagenham Dock Station");
        stations.put("Grays", "Grays Station Car Park");
        stations.put("Laindon", "Laindon Station Car Park");
        stations.put("Leigh-on-Sea", "Leigh-on-Sea Station");
        stations.put("Ockendon", "Ockendon Station Car Park");
        stations.put("Pitsea", "Pitsea Station Car Park");
        stations.put("Purfleet", "Purfleet Station Car Park");
        stations.put("Rainham (Essex)", "Rainham Station Main Car Park");
        stations.put("Shoeburyness", "Shoeburyness Station Car Park");
        stations.put("Stanford-Le-Hope", "Stanford-le-Hope Station Car Park");
        stations.put("Thorpe Bay", "Thorpe Bay Station (Front Car Park)");
        stations.put("Thorpe Bay-", "Thorpe Bay Station (Rear Car Park)");
        stations.put("Upminster", "Upminster Station Car Park");
        stations.put("West Horndon", "West Horndon Station Car Park");
        stations.put("Westcliff", "Westcliff Station (Back Car Park)");
        stations.put("Westcliff-", "Westcliff Station (Front Car Park)");

        powerBiStationsFactory.addHashMap(stations);

        List<String> stringList = new ArrayList<>();

        // HashMap iteration order is unspecified, so the order of the returned names may vary.
        // getCarParkOccupancy only sums the matches, so order does not change the result.
        // "Westcliff" matches both "Westcliff" and "Westcliff-", returning the back and front car
        // parks.
        for (Map.Entry<String, String> entry : stations.entrySet()) {
            if (entry.getKey().toLowerCase().contains(station.toLowerCase())) {
                stringList.add(entry.getValue());
            }
        }

        return stringList;
    }

    private StationOpeningCompound ticketOfficeOpeningCompound;

    private void getTicketOfficeNotes(OpeningStationTicketing ticket) {

        List<String> mAnnotations = ticket != null ? ticket.getAnnotations() : null;
        if (mAnnotations != null && !mAnnotations.isEmpty()) {

            // Only the first annotation is used. It is lower-cased before the HTML is parsed and
            // then has its first letter capitalised. For example, "<b>CLOSED ON SUNDAYS</b>" ends
            // up as "Closed on sundays". Null ticket office data sets no note.
            String annotations = mAnnotations.get(0).toLowerCase();
            // The HTML is parsed before capitalizeAnnotation runs, so the character capitalised is
            // the first visible one rather than a tag's angle bracket.
            ticketOfficeOpeningCompound.setOptionalDescription(capitalizeAnnotation(Html.fromHtml(annotations).toString()));
        }
    }

    /**
     * Builds the ticketing dropdown's rows and its two optional descriptions from the station's
     * TicketingInfo, which must be non-null. The travelcard zone row is always added and is
     * available only when a zone string is present. Every other flag adds one row, marked
     * available or not.
     */
    private void getTicketing(StationInformations stationInformations) {
        TicketingInfo ticketingModelClass = stationInformations.getTicketingInfo();
        List<SimpleTwoElement> ticketingModelClassArrayList = new ArrayList<>();


        // TRAVELCARD AREA ZONE
        String trvAreaZone = ticketingModelClass.getTrvAreaZone();

        SimpleTwoElement ticketingElementTravelCardAreaZone = new SimpleTwoElement();
        ticketingElementTravelCardAreaZone.setAvailable(true);
        ticketingElementTravelCardAreaZone.setInfoId(string.ticketing_travelcard_area_zone);

        // A non-empty zone also becomes the first optional description: label, a space, then the
        // zone text. A null or empty zone marks the row unavailable and leaves that description
        // unchanged.
        if (trvAreaZone != null && !trvAreaZone.isEmpty()) {
            String travelCardAreaZone = getString(string.travelcard_area_zone);
            ticketingDropdown.setOptionalDescription(travelCardAreaZone + " " + trvAreaZone);

        } else {
            ticketingElementTravelCardAreaZone.setAvailable(false);
        }
        ticketingModelClassArrayList.add(ticketingElementTravelCardAreaZone);

        // penalty fares

        if (ticketingModelClass.getPenaltyFares() != null) {
            // The penalty fares text is parsed as HTML and shown as the second optional
            // description only when the plain result is non-empty.
            String travelCardAreaZone = ticketingModelClass.getPenaltyFares();
            String str = String.valueOf(Html.fromHtml(ticketingModelClass.getPenaltyFares()));
            if (!str.isEmpty()) {
                ticketingDropdown.setOptionalDescription2(str);
            }
        }


        if (ticketingModelClass.getTicketOffice()) {
            SimpleTwoElement ticketingElement = new SimpleTwoElement();
            ticketingElement.setAvailable(true);
            ticketingElement.setInfoId(string.ticket_office);
            ticketingModelClassArrayList.add(ticketingElement);
        } else {
            SimpleTwoElement ticketingElement = new SimpleTwoElement();
            ticketingElement.setAvailable(false);
            ticketingElement.setInfoId(string.ticket_office);
            ticketingModelClassArrayList.add(ticketingElement);
        }

        if (ticketingModelClass.getTicketMachine()) {
            SimpleTwoElement ticketingElement = new SimpleTwoElement();
            ticketingElement.setAvailable(true);
            ticketingElement.setInfoId(string.ticket_machine_icon_tv);
            ticketingModelClassArrayList.add(ticketingElement);
        } else {
            SimpleTwoElement ticketingElement = new SimpleTwoElement();
            ticketingElement.setAvailable(false);
            ticketingElement.setInfoId(string.ticket_machine_icon_tv);
            ticketingModelClassArrayList.add(ticketingElement);
        }

        if (ticketingModelClass.getPrepurchase()) {
            SimpleTwoElement ticketingElement = new SimpleTwoElement();
            ticketingElement.setAvailable(true);
            ticketingElement.setInfoId(string.ticketing_pre_purchase_collection);
            ticketingModelClassArrayList.add(ticketingElement);
        } else {
            SimpleTwoElement ticketingElement = new SimpleTwoElement();
            ticketingElement.setAvailable(false);
            ticketingElement.setInfoId(string.ticketing_pre_purchase_collection);
            ticketingModelClassArrayList.add(ticketingElement);
        }

        if (ticketingModelClass.getTopUpPayAsYouGo()) {
            SimpleTwoElement ticketingElement = new SimpleTwoElement();
            ticketingElement.setAvailable(true);
            ticketingElement.setInfoId(string.oyster_pay_topup);
            ticketingModelClassArrayList.add(ticketingElement);
        } else {
            SimpleTwoElement ticketingElement = new SimpleTwoElement();
            ticketingElement.setAvailable(false);
            ticketingElement.setInfoId(string.oyster_pay_topup);
            ticketingModelClassArrayList.add(ticketingElement);
        }

        //get oyster cards
        if (ticketingModelClass.getGetOyster()) {
            SimpleTwoElement ticketingElement = new SimpleTwoElement();
            ticketingElement.setAvailable(true);
            ticketingElement.setInfoId(string.get_oyster_cards);
            ticketingModelClassArrayList.add(ticketingElement);
        } else {
            SimpleTwoElement ticketingElement = new SimpleTwoElement();
            ticketingElement.setAvailable(false);
            ticketingElement.setInfoId(string.get_oyster_cards);
            ticketingModelClassArrayList.add(ticketingElement);
        }

        // use pay as you go
        boolean usePayAsYouGo = ticketingModelClass.getUsePayAsYouGo();
        // Pay-as-you-go use is added straight from its flag; the smartcard validator row below
        // follows the same pattern.
        SimpleTwoElement ticketingElement = new SimpleTwoElement();
        ticketingElement.setAvailable(usePayAsYouGo);
        ticketingElement.setInfoId(string.oyster_pay);
        ticketingModelClassArrayList.add(ticketingElement);


        if (ticketingModelClass.getSmartcardIssued()) {
            SimpleTwoElement ticketingElement1 = new SimpleTwoElement();
            ticketingElement1.setAvailable(true);
            ticketingElement1.setInfoId(string.smartcard_issued);
            ticketingModelClassArrayList.add(ticketingElement1);
        } else {
            SimpleTwoElement ticketingElement1 = new SimpleTwoElement();
            ticketingElement1.setAvailable(false);
            ticketingElement1.setInfoId(string.smartcard_issued);
            ticketingModelClassArrayList.add(ticketingElement1);
        }

        boolean smartcardValidator = ticketingModelClass.getSmartcardValidator();
        SimpleTwoElement ticketingElement2 = new SimpleTwoElement();
        ticketingElement2.setAvailable(smartcardValidator);
        ticketingElement2.setInfoId(string.smartcard_validator);
        ticketingModelClassArrayList.add(ticketingElement2);

        // There is no reverse here, unlike facilities, so unavailable rows come first and
        // available ones follow, each group in insertion order.
        Collections.sort(ticketingModelClassArrayList, (b1, b2) -> b1.isAvailable().compareTo(b2.isAvailable()));

        ticketingDropdown.setData(ticketingModelClassArrayList, false);
    }

    /**
     * Attaches a click handler that opens ToFromActivity with the to/from notes serialised to JSON
     * under the toFromNotes extra. The notes are serialised when the button is tapped, not when
     * the handler is set, so the JSON reflects the object at tap time.
     */
    private void getToFromServices(ToFromNotes toFromServices) {

        mToFromStationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent options = new Intent(getActivity(), ToFromActivity.class);
                options.putExtra("toFromNotes", GsonConverter.getGsonBuilder().toJson(toFromServices));
                startActivity(options);
            }
        });
    }

    /**
     * Observes the token request on the fragment's lifecycle. Each non-null token delivered starts
     * a new occupancy observation for the same station name. A null response or null token result
     * is ignored, and no occupancy is shown then.
     */
    private void getTokenCarPark(String stationName) {

        mLiveTravelViewModel.getTokenCarPark().observe(this, new Observer<UiResponse<TokenBearer>>() {
            @Override
            public void onChanged(UiResponse<TokenBearer> tokenBearerUiResponse) {

                if (tokenBearerUiResponse != null && tokenBearerUiResponse.getResult() != null) {
                    TokenBearer tokenBearer = tokenBearerUiResponse.getResult();
                    getCarParkOccupancy(tokenBearer.getAccess_token(), stationName);
                }
            }
        });
    }

    /**
     * Hidden by getOpeningTicketOffice when the ticket office data has no availability list.
     */
    private ConstraintLayout mTicketOfficeOpeningTimesLayout;

    /**
     * The handler keeps the list and reads it only when tapped; the chosen link then goes through
     * the confirmation dialog.
     */
    private void getUsefulLinks(List<Contact> usefulLink) {
        mLostPropertyUrlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first contact's description is used as the lost-property URL. An empty
                // list makes the tap do nothing.
                if (usefulLink.isEmpty()) {
                    return;
                }
                String cb = usefulLink.get(0).getDescription();
                showExternalLinkAlert(cb);
            }
        });

    }

    /**
     * Gets the view model scoped to the host activity, so it is shared with anything else in that
     * activity, and observes the station record for the current CRS code. Each delivered record is
     * passed to the helpers in a fixed order, and every helper expects the views to be bound
     * already. Failures finish the host activity once the error dialog is dismissed.
     */
    private void initViewModelObserver() {
        mLiveTravelViewModel = new ViewModelProvider(requireActivity()).get(LiveTravelViewModel.class);
        mLiveTravelViewModel.getStationInformationNew(mSelectedStationCrsCode).observe(this, new UiCallback<StationInformations>(getActivity()) {
            @Override
            public void renderData(StationInformations stationCrsCode) {

                Timber.d("STOP HERE");
                // A null record is ignored and leaves the screen as it was bound. A non-null
                // record must carry a station card and a to/from services block, because both are
                // dereferenced directly.
                if (stationCrsCode != null) {

                    OpeningStationTicketing openingHoursTicketOffice = stationCrsCode.getOpeningHoursTicketOffice();
                    // Starts the operator lookup before getFacilities runs; the left-luggage
                    // decision in checkStationOperator depends on which of the two finishes first.
                    checkStationOperator(stationCrsCode.getStationCard().getName());

                    List<DayAndTimeAvailability> openingAndClosingTimeList = stationCrsCode.getStationCard().getOpeningHoursInfo();
                    ArrayList<Object> annotaton = stationCrsCode.getStationCard().getNotes();
                    getStationAddress(stationCrsCode);
                    getOpeningStation(openingAndClosingTimeList, annotaton);

                    getOpeningTicketOffice(openingHoursTicketOffice);
                    getLiveDeparturesNew(stationCrsCode.getBoardDetails());

                    getFacilities(stationCrsCode);
                    getAccessibility(stationCrsCode);
                    getTicketing(stationCrsCode);
                    getTicketOfficeNotes(openingHoursTicketOffice);
                    getCarParkInfo(stationCrsCode);
                    getToFromServices(stationCrsCode.getToFromServices().getNotes());
                    getUsefulLinks(stationCrsCode.getUsefulLinks());
                }
            }

            @Override
            public void renderError(Throwable error) {
                // A 404 means no station matches the code and gets a dedicated message. Any other
                // error uses the base callback's rendering. Both paths finish the activity when
                // the dialog is dismissed.
                if (error instanceof HttpException && ((HttpException) error).code() == 404) {
                    ErrorManager
                            .getErrorManager(getActivity())
                            .showError(
                                    string.departures_arrivals_ohdear,
                                    string.station_information_no_matching_station,
                                    (di) -> getActivity().finish());
                } else {
                    super.renderError(error, (di) -> getActivity().finish());
                }
            }
        });
    }

    /**
     * Binds every view field from the inflated root, then installs the text and click handlers
     * that do not depend on station data. It must run before initViewModelObserver, because the
     * station helpers write into these fields.
     */
    private void initializeViewComponents() {
        mCarParkValueOccupancy = mRootView.findViewById(id.car_park_value_occupancy);
        mStationNameTextView = mRootView.findViewById(id.station_name_tv);
        mStationAddressTextView = mRootView.findViewById(id.station_address_tv);
        stationOpeningCompound = mRootView.findViewById(id.opening_station_compound);
        mDoorToDoorLayout = mRootView.findViewById(id.door_to_door);
        mLostPropertyLayout = mRootView.findViewById(id.lost_property_phone_layout);
        mAssistedTravelLayout = mRootView.findViewById(id.assisted_travel);
        mDeparturesCompoundView = mRootView.findViewById(id.departures_compound_view);
        mBusyTrainsLayout = mRootView.findViewById(id.busy_trains);
        mLeftLuggageLayout = mRootView.findViewById(id.left_luggage_layout);
        mLeftLuggageAvailabilityTextView = mRootView.findViewById(id.left_luggage_url_tv);
        mLeftLuggageArrow = mRootView.findViewById(id.left_luggage_btn);
        mLostPropertyUrlLayout = mRootView.findViewById(id.lost_property_url_layout);
        mBookParking = mRootView.findViewById(id.book_parking_btn);
        facilitesDropdown = mRootView.findViewById(id.facilities_dropdown);
        mFacilitiesBikeStorageSpacesLayout = mRootView.findViewById(id.bike_storage_space_layout);

        mFacilitiesBikeStorageSpaces = mRootView.findViewById(id.bike_storage_space);

        accesibilityDropdown = mRootView.findViewById(id.accessibility_dropdown);

        mStationHelpLineNumberLayout = mRootView.findViewById(id.station_help_line_number_layout);
        mStationHelpLineNumberTv = mRootView.findViewById(id.station_help_line_number_tv);
        mStationHelpLinePhoneNumber = mRootView.findViewById(id.station_help_line_phone_number);

        ticketingDropdown = mRootView.findViewById(id.ticketing_dropdown);
        mTravelCardAreaZoneLayout = mRootView.findViewById(id.travel_card_area_zone_layout);
        mTravelCardAreaZoneType = mRootView.findViewById(id.travel_card_area_zone_type);
        mTicketOfficeOpeningTimesLayout = mRootView.findViewById(id.ticket_office_opening_hours_layout);
        ticketOfficeOpeningCompound = mRootView.findViewById(id.ticket_office_opening_compound);
        mCarParkCompoundView = mRootView.findViewById(id.car_park_container);
        mCarParkTitle = mRootView.findViewById(id.car_park_title);
        mCarParkTariffCompoundView = mRootView.findViewById(id.car_park_tariff_container);
        mCarParkTariffTitle = mRootView.findViewById(id.car_park_tariff_title);
        mToFromStationButton = mRootView.findViewById(id.from_to_btn);

        // The name comes from the intent, so it is shown before any network data arrives.
        showSelectedStationDetails(mSelectedStationName);
        setCrsCode();
        startGoogleMaps();
        openTravelAssistance();
        openHowBusyAreOurTrains();
        openBookParking();
        // Installs the default lost-property handler, which opens the page without the
        // confirmation dialog. checkStationOperator replaces it once the operator lookup delivers
        // data.
        setLostPropertyLink();
        // Records an engagement event with the feedback SDK under the fixed name liveTravelSearch.
        Apptentive.engage("liveTravelSearch");
    }

    /**
     * The booking button opens the same fixed parking page for every station, after confirmation.
     */
    private void openBookParking() {
        mBookParking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExternalLinkAlert("https://parking.example/");
            }
        });
    }

    /**
     * Opens the URL through ExternalLink with the host activity, without showing the confirmation
     * dialog.
     */
    private void openExternalLink(String url) {
        ExternalLink.open(mContext, url);
    }

    /**
     * The busy-trains row opens a fixed page, the same for every station, after confirmation.
     */
    private void openHowBusyAreOurTrains() {
        mBusyTrainsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExternalLinkAlert("https://www.train-operator.example/our-network/finding-quieter-trains/");
            }
        });
    }

    /**
     * Only called from checkStationOperator when left luggage is not ruled out; until then this
     * method sets no handler on the row.
     */
    private void openLeftLuggage() {
        mLeftLuggageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExternalLinkAlert("https://www.left-baggage.co.uk/en/locations");
            }
        });
    }

    /**
     * Replaces any earlier lost-property handler; chosen when the located station reports isC2c.
     */
    private void openLostPropertyC2C() {
        mLostPropertyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExternalLinkAlert("https://www.train-operator.example/help-feedback/lost-property/");
            }
        });
    }

    private LinearLayout mCarParkCompoundView;
    private LinearLayout mCarParkTariffCompoundView;

    /**
     * Chosen when the location is null or not isC2c; it also replaces any earlier lost-property
     * handler.
     */
    private void openLostPropertyNotC2C() {
        mLostPropertyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExternalLinkAlert("https://www.met.police.uk/ro/report/lp/lost-or-found-property/");
            }
        });
    }

    private void openTravelAssistance() {
        mAssistedTravelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExternalLinkAlert("https://www.train-operator.example/travelling-with-us/assistance/assisted-travel/");
            }
        });
    }

    /**
     * Picks the journey-tracker CRS code when the intent supplied one, and otherwise the selected
     * station's code. mSelectedStationCrsCode is normalised before this runs, so mCrsCode is never
     * null.
     */
    private void setCrsCode() {
        if (mCrsCodeJourneyTracker == null) {
            mCrsCode = mSelectedStationCrsCode;
        } else {
            mCrsCode = mCrsCodeJourneyTracker;
        }
    }

    private void setLostPropertyLink() {
        mLostPropertyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openExternalLink("https://www.train-operator.example/help-feedback/lost-property/");
            }
        });
    }

    /**
     * Builds one departure row and appends it to the departures list. The row starts as on time,
     * with the delay area hidden and a tap that opens the journey tracker. The train information
     * then decides whether the row turns delayed or cancelled.
     */
    private void setTrainShortView(LiveTravelM journeyTrackerInformation) {

        // The outcome is only logged and does not affect the row.
        if (journeyTrackerInformation.getTrainInformations() != null && journeyTrackerInformation.getTrainInformations().getOutcome() != null) {
            Timber.i(journeyTrackerInformation.getTrainInformations().getOutcome().toString());
        }

        TrainShortView mTrainShortView = new TrainShortView(getActivity());
        mTrainShortView.setPlatform(getPlatform(journeyTrackerInformation));
        mTrainShortView.setText1(journeyTrackerInformation.getStationName());
        mTrainShortView.setViaAvoid(journeyTrackerInformation.getVia());
        // The scheduled departure is wrapped in a DateTime and formatted as the due time.
        String expectedDepartureTime = Utils.getTimeAsStringFromDateTime(new DateTime(journeyTrackerInformation.getDepartureTime()));
        mTrainShortView.setDueTime(expectedDepartureTime);


        mTrainShortView.setStatus(getString(string.ontime));
        mTrainShortView.mDelayLayout.setVisibility(View.GONE);
        // Default tap handler. It passes the departure's OTM denomination as rid, this station as
        // crsFrom and the destination as crsTo. The departure must have OTM data by the time the
        // row is tapped. A cancelled train replaces this handler below.
        mTrainShortView.mLiveTravelCardView.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), JourneyTrackerActivity.class);
            intent.putExtra("rid", journeyTrackerInformation.getDepartureOTM().getDenomination());
            intent.putExtra("crsFrom", mSelectedStationCrsCode);
            intent.putExtra("crsTo", journeyTrackerInformation.getStationCrs());
            startActivity(intent);
        });


        // A non-cancelled train with a positive delay shows its expected time, the departure plus
        // the delay in whole minutes. For example, 10:15 with a delay of 7.0 gives 10:22, and a
        // delay of 7.9 is cut to 7 by the int cast. A delay of zero or less keeps the on-time
        // defaults.
        if (journeyTrackerInformation.getTrainInformations() != null && !journeyTrackerInformation.getTrainInformations().isCancelled()) {
            if (journeyTrackerInformation.getTrainInformations().getDelay() > 0) {

                DateTime originRealTimeDt = new DateTime(journeyTrackerInformation.getDepartureTime()).plusMinutes((int) journeyTrackerInformation.getTrainInformations().getDelay());
                String originRealTime = Utils.getTimeAsStringFromDateTime(originRealTimeDt);

                mTrainShortView.setDelay(originRealTime);
                mTrainShortView.setStatus(getString(string.delayed));
                mTrainShortView.mDelayLayout.setVisibility(View.VISIBLE); //set visible since not a cancelled train
            }
        } else if (journeyTrackerInformation.getTrainInformations() != null && journeyTrackerInformation.getTrainInformations().isCancelled()) {
            // A cancelled train clears the due time and swaps the tap to a warning dialog instead
            // of the journey tracker.
            mTrainShortView.setDueTime("");
            mTrainShortView.setStatus(getString(string.cancelled));
            mTrainShortView.mLiveTravelCardView.setOnClickListener(v -> showAlertTrainCancelledDepartures());
        } else {
            // Reached only when there is no train information. It sets the same on-time status and
            // journey tracker handler that were already applied above.
            mTrainShortView.setStatus(getString(string.ontime));
            mTrainShortView.mLiveTravelCardView.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), JourneyTrackerActivity.class);
                intent.putExtra("rid", journeyTrackerInformation.getDepartureOTM().getDenomination());
                intent.putExtra("crsFrom", mSelectedStationCrsCode);
                intent.putExtra("crsTo", journeyTrackerInformation.getStationCrs());
                startActivity(intent);
            });
        }

        mDeparturesCompoundView.addView(mTrainShortView);
    }


    /**
     * Warning dialog whose positive button only dismisses it; it is shown with an empty fragment
     * tag.
     */
    private void showAlertTrainCancelledDepartures() {
        AlertDialogFragment mDialogFragment = new AlertDialogFragment();
        mDialogFragment.setTitle(getString(string.warning_caps));
        mDialogFragment.setMessage(getString(string.alert_message_train_cancelled));
        mDialogFragment.setPositiveButtonCallback((dialog, which) -> dialog.dismiss());
        mDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }


    /**
     * Shows "Spaces left: a out of b", where a is capacity minus used and b is capacity, both
     * truncated to int, with a in green.
     */
    private void showCarParkOccupancy(double value, double result) {

        int a = (int) (result - value);
        int b = (int) result;

        String fullString = "Spaces left: " + a + " out of " + b;

        SpannableString spannableString = new SpannableString(fullString);
        // indexOf finds the first occurrence of a's digits. The prefix "Spaces left: " holds no
        // digits, so that occurrence is a itself. With value 30 and result 100 the text is "Spaces
        // left: 70 out of 100", start is 13 and end is 15.
        int start = fullString.indexOf(String.valueOf(a));
        int end = start + String.valueOf(a).length();

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from extending to text later inserted at
        // either end of the number.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(color.colorSecondaryGreen)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCarParkValueOccupancy.setText(spannableString);

        mCarParkValueOccupancy.setVisibility(View.VISIBLE);
    }

    private TextView mLeftLuggageAvailabilityTextView;
    private ConstraintLayout mLeftLuggageAvailabilityLayout;
    private ImageButton mLeftLuggageArrow;

    /**
     * Asks for confirmation before leaving the app. The negative button only dismisses the dialog.
     * The positive button starts an ACTION_VIEW intent for the URL, which the system resolves to
     * whichever app handles it. Nothing opens if the dialog is dismissed.
     */
    private void showExternalLinkAlert(String url) {
        AlertDialogFragment mDialogFragment = new AlertDialogFragment();
        mDialogFragment.setTitle(getString(string.heads_up));
        mDialogFragment.setMessage(getString(string.externalLinkMessage));
        mDialogFragment.setIcon(drawable.ic_external);
        mDialogFragment.setNegativeButtonCallback(string.button_i_want_to_stay, (dialog, which) -> dialog.dismiss());
        mDialogFragment.setPositiveButtonCallback(string.yes, (dialog, which) -> {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        });
        mDialogFragment.show(getActivity().getSupportFragmentManager(), "permission external link");
    }

    /**
     * Shown or hidden by getAccessibility, depending on the first helpline note.
     */
    private ConstraintLayout mStationHelpLineNumberLayout;
    private TextView mStationHelpLineNumberTv;
    private TextView mStationHelpLinePhoneNumber;

    private void showSelectedStationDetails(String selectedStationName) {
        mStationNameTextView.setText(selectedStationName);
    }

    /**
     * The door-to-door row shows the same confirmation dialog as showExternalLinkAlert. Its
     * positive button starts a geo query for the station name, limited to the Google Maps package.
     * The name is URI-encoded, so spaces and brackets are escaped in the query, and the 0,0
     * coordinates leave the place to the q text.
     */
    private void startGoogleMaps() {

        mDoorToDoorLayout.setOnClickListener(v -> {
            AlertDialogFragment mDialogFragment = new AlertDialogFragment();
            mDialogFragment.setTitle(getString(string.heads_up));
            mDialogFragment.setMessage(getString(string.externalLinkMessage));
            mDialogFragment.setIcon(drawable.ic_external);

            mDialogFragment.setNegativeButtonCallback(string.button_i_want_to_stay, (dialog, which) -> dialog.dismiss());

            mDialogFragment.setPositiveButtonCallback(string.yes, (dialog, which) -> {

                // Handler() binds to the calling thread's Looper, which is the main thread here
                // because dialog callbacks run on it. The map intent therefore starts on the UI
                // thread after 1000 ms, and the station name is read when the delayed runnable
                // runs.
                new Handler().postDelayed(() -> {

                    Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(mSelectedStationName));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }, 1000);
            });
            mDialogFragment.show(getActivity().getSupportFragmentManager(), "permission external link");
        });
    }

    private void startLostPropertyURL() {
        mLostPropertyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExternalLinkAlert("https://www.train-operator.example/help-feedback/lost-property/");
            }
        });
    }

    /**
     * Inflates the layout, reads the station extras from the host activity's intent, and then
     * binds views before registering the station observer, so the first delivered result finds its
     * views ready.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(layout.fragment_station_details, container, false);

        // The extras come from the activity's intent, not from fragment arguments, so this
        // fragment's data depends on how its host activity was started.
        mSelectedStationId = getActivity().getIntent().getIntExtra("selectedStationId", -1);
        mSelectedStationName = getActivity().getIntent().getStringExtra("selectedStationName");
        mSelectedStationCrsCode = getActivity().getIntent().getStringExtra("selectedStationCrsCode");
        mCrsCodeJourneyTracker = getActivity().getIntent().getStringExtra("crsJourneyTracker");
        mContext = getActivity();

        // A missing CRS extra becomes the empty string, which is then used as the station lookup
        // key.
        if (mSelectedStationCrsCode == null) {
            mSelectedStationCrsCode = "";
        }

        initializeViewComponents();
        initViewModelObserver();

        return mRootView;
    }

    /**
     * Removes this fragment's observers from the station LiveData returned for the same CRS code.
     * Those observers were registered with the fragment itself as lifecycle owner, and the
     * fragment can outlive its view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLiveTravelViewModel.getStationInformationNew(mSelectedStationCrsCode).removeObservers(this);
    }
}
