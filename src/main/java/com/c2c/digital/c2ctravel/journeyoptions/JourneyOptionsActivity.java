/*
 * Decides what happens after journey options are confirmed and before the delivery method screen
 * opens. onCreate registers an observer on the view model's updated travel. Each Solution it
 * receives is checked for a selected addon found by getPlusBusAddon. For monthly or annual season
 * tickets, handleMonthlySeasonPlusBus then picks an alert from the start date, the route and the
 * available delivery types. Accepting a removal alert calls handlePlusBusRemoval, which sets
 * isProcessingPlusBusRemoval and sends the changed options back through updateTravel, so the
 * observer runs again on the new result. The other paths reach continueNavigation, which shows any
 * service warning or failure. Then goToDelivery asks for a login when no user is logged in.
 */
package com.c2c.digital.c2ctravel.journeyoptions;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.DeliveryType;
import com.c2c.digital.c2ctravel.data.JourneyOptions;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodsActivity;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.base.AbstractInstant;

public class JourneyOptionsActivity extends BaseToolbarActivity implements LoginDialogFragment.LoginDialogListener {
    /**
     * The options object edited by handlePlusBusRemoval; it is read again from the view model
     * before each edit.
     */
    private JourneyOptions mTravelOptionsPOJOFinal;
    private JourneyOptionViewModel mJourneyOptionViewModel;
    /**
     * Start date of the season ticket last checked in handleMonthlySeasonPlusBus, kept for the
     * business-day comparison.
     */
    private DateTime mSCOrder_departureDateTime;
    /**
     * Set just before a removal update is sent. It is cleared when the observer next sees a
     * selected addon, so that result is handled as the answer to the removal rather than as a new
     * check.
     */
    private boolean isProcessingPlusBusRemoval = false;


    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.journey_options_title;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. The options are then replaced in the repository
        // with an empty JourneyOptions, so a later visit does not reuse this selection.
        super.onBackPressed();
        // Reset when going back
        mJourneyOptionViewModel.setOptionsPOJOLiveData(new JourneyOptions());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_journey_option);
        // The view model and the observer must exist before any updated travel arrives, because
        // the checks and the navigation that follow the options all start in the observer.
        initViewModelObserver();

    }

    @Override
    public void onLoginSuccess(NavigationViewModel.NavigationPage navigationPage) {
        // Called by the login dialog on success. The navigationPage argument is ignored and the
        // delivery method screen opens directly.
        startDeliveryMethod();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow acts like back, so it also resets the options. Returning
                // false for any other item leaves it to the default handling.
                onBackPressed();
                return true;
            default:
                return false;
        }

    }

    private void continueNavigation() {
        var travelApplication = C2CTravel.getTravel();
        // Outcome of the last service call, held on the application object. When it is null no
        // dialog appears and navigation goes on.
        ServiceOutcome serviceOutcome = travelApplication.getServiceOutcome();

        if(serviceOutcome != null &&  serviceOutcome.getStatus() != ServiceOutcomeStatus.SUCCESS) {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            // The message may hold HTML markup; turning it into plain text keeps the tags out of
            // the dialog.
            String message = Html.fromHtml(serviceOutcome.getMessage()).toString();
            alertDialogFragment.setMessage(message);

            if(serviceOutcome.getStatus().equals(ServiceOutcomeStatus.FAIL)){
                // On FAIL the close button only dismisses the dialog, so the user stays on this
                // screen.
                alertDialogFragment
                        .setTitle(getString(AppResources.string.alert_title_somethings_wrong))
                        .setPositiveButtonCallback(AppResources.string.alert_button_close,(dialog, which) -> {
                            dialog.dismiss();
                        });
            }
            else if(serviceOutcome.getStatus().equals(ServiceOutcomeStatus.WARN)){
                // On WARN, closing the dialog is the way forward: the callback calls goToDelivery.
                alertDialogFragment
                        .setTitle(getString(AppResources.string.important_to_know))
                        .setPositiveButtonCallback(AppResources.string.alert_button_close,(dialog, which) -> {
                            goToDelivery();
                        });
            }
            alertDialogFragment.show(getSupportFragmentManager(), ErrorManager.WARNING);

        }
        else {
            // A null outcome or SUCCESS skips the dialog.
            goToDelivery();
        }
    }

    /**
     * Returns the type of the first addon, in list order, that has an offer with status "1". It
     * falls back to "PlusBus" when the solution or its addon list is null, when no offer matches,
     * or when the matching addon's type is null. The result fills the alert message text.
     */
    private String getAddonTypeWithActiveOffer(Solution solution) {
        String defaultType = "PlusBus";
        if (solution == null || solution.getAddons() == null) return defaultType;
        for (SolutionService addon : solution.getAddons()) {
            if (addon.getOffers() == null) continue;
            for (Offer offer : addon.getOffers()) {
                if ("1".equals(offer.getStatus())) {
                    // Return the type of this active addon
                    return addon.getType() != null ? addon.getType() : defaultType;
                }
            }
        }
        return defaultType;
    }

    /**
     * The type is matched without regard to case, so "plusbus" also matches. Returns the first
     * match, or null when the list is null or nothing matches.
     */
    private SolutionService getPlusBusAddon(List<SolutionService> addons) {
        if(addons == null)
            return null;

        for(SolutionService addon : addons){
            if("PlusBus".equalsIgnoreCase(addon.getType()))
                return addon;
        }

        return null;
    }

    private void goToDelivery() {

        // Both values are read directly from LiveData and may be null if nothing has been posted
        // yet. A null user counts as not logged in.
        User user = mJourneyOptionViewModel.getActiveUser().getValue();
        Solution selectedTravelSolution = mJourneyOptionViewModel.getActiveTravelSolution().getValue();

        if (user != null && user.isUserLogged()) {
            startDeliveryMethod();
        }else{
            LoginDialogFragment dialog = new LoginDialogFragment();

            // Ticket and shop purchases get the guest layout and season tickets the mid-purchase
            // layout. A null solution or any other type shows the dialog with its default layout.
            if(selectedTravelSolution != null && (selectedTravelSolution.getType().equals(TicketType.TICKET) || selectedTravelSolution.getType().equals(TicketType.SHOP))){
                dialog.setGuestLayout();
            }
            else if(selectedTravelSolution != null && selectedTravelSolution.getType().equals(TicketType.SEASON)){
                dialog.setNotGuestButMidPurchase();
            }

            dialog.show(getSupportFragmentManager(), LoginDialogFragment.TAG);
        }
    }

    private void goToDeliveryOptions() {
        startActivity(new Intent(this, DeliveryMethodsActivity.class));
    }

    /**
     * Only season tickets that are monthly or annual get these checks; any other solution goes
     * straight to continueNavigation. Every branch ends either in an alert or in
     * continueNavigation.
     */
    private void handleMonthlySeasonPlusBus(Solution selectedTravelSolution) {
        // This logic is specifically for both MONTHLY and ANNUAL Season Tickets
        if ((selectedTravelSolution.getType().equals(TicketType.SEASON) && isMonthlyTicket(selectedTravelSolution)) || isAnnualSeasonTicket(selectedTravelSolution)) {

            // Counts whole days from today to the start date. A start tomorrow gives 1, today
            // gives 0 and a past start gives a negative number, so only exactly 0 counts as a
            // same-day purchase.
            Days daysBetween = Days.daysBetween(LocalDate.now(), selectedTravelSolution.getStartDate().toLocalDate());
            int iDaysBetween = daysBetween.getDays();

            boolean isSameDayPurchase = iDaysBetween == 0;
            boolean isWithinFiveBusinessDaysOfPurchase = false;

            DateTime currentDate = DateTime.now();


            // Both limits count business days from now through Utils.addBusinessDays. The flag
            // below is set only when the ticket's start is before both of them.
            AbstractInstant lastDateforSameDayHandling = Utils.addBusinessDays(currentDate, 5);
            AbstractInstant newDateToAllowSameDay = Utils.addBusinessDays(currentDate, 1);

            mSCOrder_departureDateTime = selectedTravelSolution.getStartDate();

            if(lastDateforSameDayHandling.isAfter(mSCOrder_departureDateTime) && newDateToAllowSameDay.isAfter(mSCOrder_departureDateTime))
                isWithinFiveBusinessDaysOfPurchase = true;

            // The alerts apply only when the solution has an addon found by getPlusBusAddon that
            // has an offer with status "1"; otherwise navigation goes on.
            List<SolutionService> addons = selectedTravelSolution.getAddons();
            if (addons != null && !addons.isEmpty()) {
                SolutionService plusBusAddon = getPlusBusAddon(addons);
                if (plusBusAddon != null && isAddonSelected(plusBusAddon)) {
                    String addonTypeWithActiveOffer = getAddonTypeWithActiveOffer(selectedTravelSolution);
                    boolean hasSmartcard = isSmartcardAvailable(plusBusAddon);
                    isStationAvailable(plusBusAddon);
                    boolean hasEticket = isEticketAvailable(plusBusAddon);
                    boolean hasMailAddon = isMailAvailable(plusBusAddon);
                    // The addon's delivery types come from the lists on its offers. Mail for the
                    // ticket itself comes from the solution's own offer.
                    boolean hasMailTicket = isMailAvailableForTicket(selectedTravelSolution);

                    // Annual season ticket on a C2C route, starting today, PlusBus without smartcard delivery
                    if (isAnnualSeasonTicket(selectedTravelSolution) && isSameDayPurchase && isC2CRoute(selectedTravelSolution) && !hasSmartcard) {
                        // The branches are tried in order and the first match wins. An annual
                        // ticket that passes this test therefore gets the case 3 text, even though
                        // the next test would also hold for it.
                        String message = String.format(getString(AppResources.string.alert_message_case_3), Utils.reformatName(addonTypeWithActiveOffer));
                        showPlusBusAlert(
                                getString(AppResources.string.alert_title_please_note),
                                message,
                                () -> handlePlusBusRemoval(selectedTravelSolution, plusBusAddon));
                    }
                    // C2C route, starting today, PlusBus without smartcard delivery
                    else if (isSameDayPurchase && isC2CRoute(selectedTravelSolution) && !hasSmartcard) {
                        String message = String.format(getString(AppResources.string.alert_message_case_2), Utils.reformatName(addonTypeWithActiveOffer));
                        showPlusBusAlert(
                                getString(AppResources.string.alert_title_please_note),
                                message,
                                () -> handlePlusBusRemoval(selectedTravelSolution, plusBusAddon));
                    }
                    // Non-C2C route, starting today without e-ticket, or soon with no usable delivery method for PlusBus
                    else if ((isSameDayPurchase && !isC2CRoute(selectedTravelSolution) && !hasEticket) || (isWithinFiveBusinessDaysOfPurchase && !isC2CRoute(selectedTravelSolution) && !hasEticket && !hasSmartcard && !hasMailAddon)) {
                        // Here the route is not flagged isC2c at both ends. A start today only
                        // needs e-ticket delivery to be missing. A start inside the window needs
                        // e-ticket, smartcard and mail all to be missing.
                        String message = String.format(getString(AppResources.string.alert_message_case_3), Utils.reformatName(addonTypeWithActiveOffer));
                        showPlusBusAlert(
                                getString(AppResources.string.alert_title_please_note),
                                message,
                                () -> handlePlusBusRemoval(selectedTravelSolution, plusBusAddon));
                    }
                    // Ticket starts within the next business day
                    else if (isWithinFiveBusinessDaysOfPurchase) {
                        // A route flagged isC2c at both ends without smartcard delivery reaches
                        // this test only with a start after today, because a same-day start was
                        // caught by the second branch.
                        if (isC2CRoute(selectedTravelSolution) && !hasSmartcard) {
                            String message = String.format(getString(AppResources.string.alert_message_case_2), Utils.reformatName(addonTypeWithActiveOffer));
                            showPlusBusAlert(
                                    getString(AppResources.string.alert_title_please_note),
                                    message,
                                    () -> handlePlusBusRemoval(selectedTravelSolution, plusBusAddon));
                        } else if (hasMailAddon && hasMailTicket) {
                            // Mail delivery available for both PlusBus and ticket
                            String message = String.format(getString(AppResources.string.alert_message_case_4_scenario_2), addonTypeWithActiveOffer, DeliveryType.MAIL.toString());
                            showPlusBusAlert(
                                    getString(AppResources.string.alert_title_please_note),
                                    message,
                                    this::continueNavigation);
                        } else if (hasMailAddon && !hasMailTicket) {
                            // Mail not available for the ticket: remove PlusBus, the observer handles navigation
                            String message = String.format(getString(AppResources.string.alert_message_case_4_scenario_2b), addonTypeWithActiveOffer, DeliveryType.MAIL.toString());
                            showPlusBusAlert(
                                    getString(AppResources.string.alert_title_please_note),
                                    message,
                                    () -> handlePlusBusRemoval(selectedTravelSolution, plusBusAddon));
                        } else {
                            // Inside the window, when none of the smartcard or mail cases applies,
                            // no alert is shown.
                            continueNavigation();
                        }
                    } else {
                        continueNavigation();
                    }
                } else {
                    continueNavigation();
                }
            } else {
                continueNavigation();
            }
        }
        else{
            continueNavigation();
        }
    }

    /**
     * The flag must be set before updateTravel so the result is recognised as a removal. The addon
     * is taken out of the solution's own addon list and the outbound and return local bus lists on
     * the options are cleared. The options are then stored in the repository before being sent.
     */
    private void handlePlusBusRemoval(Solution selectedTravelSolution, SolutionService solutionService) {
        isProcessingPlusBusRemoval = true;
        removeAddon(selectedTravelSolution, solutionService);
        mTravelOptionsPOJOFinal = mJourneyOptionViewModel.getOptionsPOJOLiveData();
        mTravelOptionsPOJOFinal.setmListXmlIdOutLocalBus(null);
        mTravelOptionsPOJOFinal.setmListXmlIdRetLocalBus(null);

        mJourneyOptionViewModel.setOptionsPOJOLiveData(mTravelOptionsPOJOFinal);
        mJourneyOptionViewModel.updateTravel(mTravelOptionsPOJOFinal);
    }

    /**
     * True if any offer of the addon lists at least one of the four delivery types. It is used
     * after a removal for annual tickets that start today.
     */
    private boolean hasAnyDeliveryMethodForPlusBus(SolutionService solutionService) {
        return isSmartcardAvailable(solutionService)
                || isStationAvailable(solutionService)
                || isEticketAvailable(solutionService)
                || isMailAvailable(solutionService);
    }

    private void initViewModelObserver() {
        // ViewModelProviders ties the view model to this activity, so the same instance survives
        // configuration changes.
        mJourneyOptionViewModel = ViewModelProviders.of(this).get(JourneyOptionViewModel.class);
        mTravelOptionsPOJOFinal = mJourneyOptionViewModel.getOptionsPOJOLiveData();
        mJourneyOptionViewModel.getUpdatedTravel().observe(this, new UiCallback<Solution>(this) {

            @Override
            public void renderData(Solution selectedTravelSolution) {
                // There are three outcomes. No solution, or no selected addon, continues
                // navigation. A selected addon while a removal is pending is the result of that
                // removal. Anything else runs the season ticket checks.
                if(selectedTravelSolution != null)
                {
                    SolutionService plusBusAddon = getPlusBusAddon(selectedTravelSolution.getAddons());

                    if(plusBusAddon != null && isAddonSelected(plusBusAddon))
                    {
                        if(isProcessingPlusBusRemoval) {
                            // Cleared first, so a later result is not mistaken for the answer to
                            // another removal.
                            isProcessingPlusBusRemoval = false;
                            goToDeliveryOptions();
                            if(isAnnualSeasonTicket(selectedTravelSolution) && isSameDayPurchase(selectedTravelSolution)) {
                                // When no delivery type is left in the addon's offers, OK starts
                                // another removal; otherwise navigation goes on.
                                if(!hasAnyDeliveryMethodForPlusBus(plusBusAddon)) {
                                    showPlusBusAlert(
                                            JourneyOptionsActivity.this.getString(AppResources.string.alert_title_please_note),
                                            JourneyOptionsActivity.this.getString(AppResources.string.alert_message_case_6),
                                            () -> handlePlusBusRemoval(selectedTravelSolution, plusBusAddon));
                                } else {
                                    JourneyOptionsActivity.this.continueNavigation();
                                }
                            }
                        } else {
                            handleMonthlySeasonPlusBus(selectedTravelSolution);
                        }
                    }

                    else
                        JourneyOptionsActivity.this.continueNavigation();
                }
                else
                    JourneyOptionsActivity.this.continueNavigation();
            }
        });
    }

    /**
     * True if any offer has status "1"; a null offer list means not selected. The addon itself
     * must not be null, and the callers check that first.
     */
    private boolean isAddonSelected(SolutionService addon) {

        List<Offer> listOffers = addon.getOffers();

        if(listOffers != null)
        {
            for(Offer offer : listOffers)
            {
                if("1".equals(offer.getStatus()))
                    return true;
            }

        }

        return false;
    }

    /**
     * The same test as isAddonSelected, but over every addon of the solution; it returns true at
     * the first offer with status "1". A null solution or a null addon list gives false.
     */
    private boolean isAddonSelectedWithStatus(Solution selectedTravelSolution) {

        if(selectedTravelSolution == null || selectedTravelSolution.getAddons() == null)
            return false;
        List<SolutionService> addons = selectedTravelSolution.getAddons();
        for(SolutionService addon : addons)
        {
            List<Offer> listOffers = addon.getOffers();

            if(listOffers != null)
            {
                for(Offer offer : listOffers)
                {
                    if("1".equals(offer.getStatus()))
                        return true;
                }

            }
        }

        return false;
    }

    private boolean isAnnualSeasonTicket(Solution selectedTravelSolution) {
        // Needs getType() and getOffer() to be non-null. Periodicity is matched without regard to
        // case, so "annual" also counts.
        return selectedTravelSolution.getType().equals(TicketType.SEASON) && "ANNUAL".equalsIgnoreCase(selectedTravelSolution.getOffer().getPeriodicity());
    }

    private boolean isC2CRoute(Solution selectedTravelSolution) {
        Location origin = selectedTravelSolution.getOrigin();
        Location destination = selectedTravelSolution.getDestination();
        // Both ends must be present and flagged isC2c; a missing origin or destination makes this
        // false.
        return origin != null && destination != null && origin.isC2c() && destination.isC2c();
    }

    /**
     * Scans each offer's delivery list and returns at the first entry equal to type. A null
     * service, null or empty offers, and null lists all give false. Enum values are compared by
     * identity.
     */
    private boolean isDeliveryMethodAvailable(SolutionService solutionService, DeliveryType type) {
        if (solutionService != null && solutionService.getOffers() != null && !solutionService.getOffers().isEmpty()) {
            for (Offer offer : solutionService.getOffers()) {
                List<DeliveryType> deliveryList = offer.getDeliveryAvailable();
                if (deliveryList != null && !deliveryList.isEmpty()) {
                    for (DeliveryType dt : deliveryList) {
                        if (dt == type) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private boolean isSmartcardAvailable(SolutionService solutionService) {
        return isDeliveryMethodAvailable(solutionService, DeliveryType.SMARTCARD);
    }

    private boolean isStationAvailable(SolutionService solutionService) {
        return isDeliveryMethodAvailable(solutionService, DeliveryType.STATION);
    }

    private boolean isEticketAvailable(SolutionService solutionService) {
        return isDeliveryMethodAvailable(solutionService, DeliveryType.ETICKET);
    }

    private boolean isMailAvailable(SolutionService solutionService) {
        return isDeliveryMethodAvailable(solutionService, DeliveryType.MAIL);
    }
    /**
     * Reads the solution's main offer, not the addon's, so it tells whether the ticket itself can
     * be sent by mail.
     */
    private boolean isMailAvailableForTicket(Solution selectedTravelSolution) {
        if (selectedTravelSolution != null && selectedTravelSolution.getOffer() != null && selectedTravelSolution.getOffer().getDeliveryAvailable() != null) {
            for (DeliveryType type : selectedTravelSolution.getOffer().getDeliveryAvailable()) {
                if (type == DeliveryType.MAIL) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isMonthlyTicket(Solution selectedTravelSolution) {
        // Unlike isAnnualSeasonTicket, this does not check the ticket type;
        // handleMonthlySeasonPlusBus checks SEASON alongside it.
        return "MONTHLY".equalsIgnoreCase(selectedTravelSolution.getOffer().getPeriodicity());
    }

    private boolean isSameDayPurchase(Solution selectedTravelSolution) {
        // The same day count as in handleMonthlySeasonPlusBus: it is 0 only when the start date
        // falls on today's date.
        Days days = Days.daysBetween(LocalDate.now(), selectedTravelSolution.getStartDate().toLocalDate());
        return days.getDays() == 0;
    }

    private void removeAddon(Solution selectedTravelSolution, SolutionService solutionService) {
        List<SolutionService> addons = selectedTravelSolution.getAddons();
        // Removes the addon by equals from the solution's list in place; a null list is left
        // alone.
        if (addons != null) addons.remove(solutionService);
    }

    private void showPlusBusAlert(String title, String message, Runnable onPositive) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.setTitle(title);
        alertDialogFragment.setMessage(message);
        // Not cancelable, so the dialog closes only through OK, which runs the action.
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.setPositiveButtonCallback(AppResources.string.alert_button_ok, (dialog, which) -> {
            // The action runs before the dialog is dismissed; a null action just closes the
            // dialog.
            if (onPositive != null) onPositive.run();
            alertDialogFragment.dismiss();
        });
        alertDialogFragment.show(getSupportFragmentManager(), ErrorManager.WARNING);
    }

    private void startDeliveryMethod() {
        startActivity(new Intent(this, DeliveryMethodsActivity.class));
    }
}
