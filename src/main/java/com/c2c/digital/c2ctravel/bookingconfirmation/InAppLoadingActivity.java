/*
 * Drives loading tickets onto a smartcard. On resume it reads the launch intent to decide between
 * a confirmation load, which may name a booking position, and showing a card that was already
 * read. The first card detection checks the card's serial number against the expected smartcard id
 * and then runs the pending requests. The outcome handler marks booking infos as loaded, logs an
 * analytics purchase event once, and reconnects to the card; the second detection reads the card's
 * records. The records are filtered and passed, with the card information and the last outcome, to
 * the smartcard details activity, and whether cardInfo is set marks which of the two phases is
 * running.
 */
package com.c2c.digital.c2ctravel.bookingconfirmation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.analytics.AppsFlyerAnalytics;
import com.c2c.digital.c2ctravel.common.Exceptions.FirebaseGenericException;
import com.c2c.digital.c2ctravel.common.Exceptions.SmartcardErrorException;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.myaccount.smartcarddetails.SmartcardDetailsActivity;
import com.c2c.digital.c2ctravel.myaccount.smartcardoption.ManageViewModelSmartcard;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.ecebs.rtd.enabler.types.RTDEResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.rtd.transport.CardReaderBase;
import app.rtd.transport.PendingRequestHandler;
import app.rtd.transport.RequestProcessor;
import app.rtd.transport.RequestSender;

import timber.log.Timber;

import apdu.CardInformation;

import app.card.ef.Entry;
import app.card.ef.IpeRecords;
import app.card.ef.DirectoryEntry;

import app.card.ipe.BaseIpe;
import app.card.ipe.CorruptIpe;
import app.card.ipe.UnsupportedRecord;

public class InAppLoadingActivity extends BaseToolbarActivity {

    /**
     * Set only in onResume. When true, success outcomes count a loaded ticket and back navigation
     * returns RESULT_OK.
     */
    private boolean isConfirmation = false;
    /**
     * -1 means no booking was chosen, so onComplete marks the first unloaded SMART_CARD booking
     * instead of one at a fixed index.
     */
    private int position = -1;
    /**
     * The launch intent, captured from onCreate. onResume and onCardDetected read it without null
     * checks, so it must be set before either runs.
     */
    private Intent prevIntent;
    private ManageViewModelSmartcard mManageViewModelSmartcard;
    /**
     * Holds the last outcome received by onComplete; onReadComplete forwards it to the details
     * activity.
     */
    private RTDEResult mOutcome;

    /**
     * Builds the analytics parameters from the first solution only: origin and destination names,
     * payment labels, total price, order id, passenger count and offer names. Expects a non-empty
     * solution list and a non-null offers list.
     */
    private HashMap<String, Object> buildAppsFlyerParameters(Travel travel, List<Offer> offers) {

            List<Solution> solutions = travel.getSolutions();
            Solution solution = solutions.get(0);
            HashMap<String, Object> params = new HashMap<>();
            params.put("af_destination_a", solution.getOrigin().getName());
            params.put("af_destination_b", solution.getDestination().getName());


            String paymentMethod = "";
            String purchaseMethods = "";

            // Each payment record's mode becomes a localized label, and labels are joined with ";
            // " except after the last. For example, NETS_ONLINE then GOOGLE_PAY give the credit
            // card label, "; ", then the Google Pay label. An unmapped mode adds an empty label
            // but still adds its separator.
            for (int i = 0; i < travel.getOrder().getPaymentRecords().size(); i++) {
                paymentMethod = travel.getOrder().getPaymentRecords().get(i).getId().getPaymentMode();
                switch (paymentMethod) {
                    case "NETS_ONLINE":
                    case "NETS_ONE_CLICK":
                        {
                        paymentMethod = getResources().getString(AppResources.string.credit_card);
                        break;
                    }
                    case "APPLE_PAY":
                        {
                        paymentMethod = getResources().getString(AppResources.string.apple_pay);
                        break;
                    }
                    case "LOYALTY_POINTS":
                        {
                        paymentMethod = getResources().getString(AppResources.string.loyalty_point);
                        break;
                    }
                    case "GOOGLE_PAY": {
                        paymentMethod = getString(AppResources.string.google_pay);
                        break;
                    }
                    case "ELECTRONIC_VALUE": {
                        paymentMethod = getString(AppResources.string.evoucher);
                        break;
                    }
                    default:
                        {
                        paymentMethod = "";
                        break;
                    }
                }
                if (i != travel.getOrder().getPaymentRecords().size() - 1)
                    purchaseMethods = purchaseMethods.concat(paymentMethod.concat("; "));
                else
                    purchaseMethods = purchaseMethods.concat(paymentMethod);
            }

            params.put("af_purchase_method", purchaseMethods);

            // Revenue is the first solution's total plus the return total when a return solution
            // exists; 12.50 and 10.00 give 22.50. inwardSolution holds the first solution's own
            // price.
            BigDecimal totalCost = new BigDecimal(0);
            BigDecimal inwardSolution = solution.getTotalPrice();
            if (solution.getReturnSolution() != null) {
                totalCost = inwardSolution.add(solution.getReturnSolution().getTotalPrice());
            } else {
                totalCost = inwardSolution;
            }
            params.put("af_revenue", totalCost);


            params.put("af_receipt_id", travel.getOrder().getOrderId());
            // Currency is fixed to GBP whatever payment modes were used.
            params.put("af_currency", "GBP");
            // Quantity is the first solution's adults plus children, e.g. 2 adults and 1 child
            // give 3.
            params.put("af_quantity",
                    travel.getSolutions().get(0).getAdults() +
                            travel.getSolutions().get(0).getChildren());

            String ticketTypes="";
            // Offer names are joined with "; " in the same way as payment labels, and an empty
            // list gives an empty string.
            for (int i = 0; i < offers.size(); i++) {
                if (i != offers.size() - 1)
                    ticketTypes = ticketTypes.concat(offers.get(i).getName().concat("; "));
                else
                    ticketTypes = ticketTypes.concat(offers.get(i).getName());
            }

            params.put("af_ticket_type", ticketTypes);
            return params;
        }

    /**
     * Groups by delivery method and adds one entry for each booking info that names a method. It
     * scans the outward offer, the return offer, and every add-on offer with status "1". Each
     * entry added is the first solution's outward offer, not the offer that holds the booking
     * info. So two outward SMART_CARD bookings plus one return SMART_CARD booking map SMART_CARD
     * to that outward offer three times.
     */
    private HashMap<String, List<Offer>> createMapDeliveryMethods(Travel travel) {
            HashMap<String, List<Offer>> deliveryMethodMap = new HashMap<>();
            if (travel.getSolutions().get(0).getOffer() != null
                    && travel.getSolutions().get(0).getOffer().getBookingInfo() != null) {
                for (BookingInfo bookingInfo : travel.getSolutions().get(0).getOffer().getBookingInfo()) {
                    if (bookingInfo.getDeliveryMethod() != null) {
                        String deliverMethod = bookingInfo.getDeliveryMethod();
                        if(travel.getSolutions().get(0).getOffer()!=null) {
                            Offer offer = travel.getSolutions().get(0).getOffer();

                            // setting each offer to delivery method
                            if (deliveryMethodMap.containsKey(deliverMethod)){
                                List<Offer> simplifiedOffers = deliveryMethodMap.get(deliverMethod);
                                simplifiedOffers.add(offer);
                                deliveryMethodMap.put(deliverMethod, simplifiedOffers);

                            }
                            else{
                                List<Offer> simplifiedOffers = new ArrayList<>();
                                simplifiedOffers.add(offer);
                                deliveryMethodMap.put(deliverMethod, simplifiedOffers);
                            }
                        }

                    }
                }
            }

            // The return block is skipped when there is no return solution or its offer has no
            // booking infos.
            if (travel.getSolutions().get(0).getReturnSolution()!=null &&
                    travel.getSolutions().get(0).getReturnSolution().getOffer().getBookingInfo()!=null) {
                for (BookingInfo bookingInfo : travel.getSolutions().get(0).getReturnSolution().getOffer().getBookingInfo()) {
                    if (bookingInfo.getDeliveryMethod() != null) {
                        String deliverMethod = bookingInfo.getDeliveryMethod();
                        if(travel.getSolutions().get(0).getOffer()!=null) {
                            Offer offer = travel.getSolutions().get(0).getOffer();

                            // setting each offer to delivery method
                            if (deliveryMethodMap.containsKey(deliverMethod)){
                                List<Offer> simplifiedOffers = deliveryMethodMap.get(deliverMethod);
                                simplifiedOffers.add(offer);
                                deliveryMethodMap.put(deliverMethod, simplifiedOffers);

                            }
                            else{
                                List<Offer> simplifiedOffers = new ArrayList<>();
                                simplifiedOffers.add(offer);
                                deliveryMethodMap.put(deliverMethod, simplifiedOffers);
                            }
                        }

                    }

                }

            }

            // Add-ons from the outward and return solutions are gathered into one list so that a
            // single loop scans them.
            List<SolutionService> solutionsServices = new ArrayList<>();
            if(travel.getSolutions().get(0).getAddons()!=null){
                for (SolutionService solutionService : travel.getSolutions().get(0).getAddons()) {
                    solutionsServices.add(solutionService);
                }
            }

            if(travel.getSolutions().get(0).getReturnSolution()!=null
                    &&travel.getSolutions().get(0).getReturnSolution().getAddons()!=null){
                for (SolutionService solutionService : travel.getSolutions().get(0).getReturnSolution().getAddons()) {
                    solutionsServices.add(solutionService);
                }
            }

            for (SolutionService solutionService : solutionsServices) {
                for (Offer offer : solutionService.getOffers()) {
                    // Only add-on offers with status "1" count. equals is called on the status, so
                    // it must be non-null.
                    if (offer.getStatus().equals("1")) {
                        for (BookingInfo bookingInfo : offer.getBookingInfo()) {
                            if (bookingInfo.getDeliveryMethod() != null) {
                                String deliverMethod = bookingInfo.getDeliveryMethod();
                                if(travel.getSolutions().get(0).getOffer()!=null) {
                                    Offer lstOffer = travel.getSolutions().get(0).getOffer();

                                    // setting each offer to delivery method
                                    if (deliveryMethodMap.containsKey(deliverMethod)){
                                        List<Offer> simplifiedOffers = deliveryMethodMap.get(deliverMethod);
                                        simplifiedOffers.add(lstOffer);
                                        deliveryMethodMap.put(deliverMethod, simplifiedOffers);

                                    }
                                    else{
                                        List<Offer> simplifiedOffers = new ArrayList<>();
                                        simplifiedOffers.add(lstOffer);
                                        deliveryMethodMap.put(deliverMethod, simplifiedOffers);
                                    }
                                }

                            }

                        }
                    }
                }

            }


            return deliveryMethodMap;

        }

    /**
     * Reopens the card connection and passes the result to onCardDetected. Because cardInfo is
     * assigned first, that call takes the record-reading branch unless openConnection returned
     * null. Any exception is logged and the smartcard library error dialog is shown.
     */
    private void detectCard() {
            try
            {
                RequestSender reader = CardReaderBase.getInstance();
                cardInfo = reader.openConnection(false);

                onCardDetected(cardInfo);
            }
            catch(Exception ex)
            {
                Timber.d(new FirebaseGenericException(ex.getMessage()));

                AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                alertDialogFragment.setMessage(getString(AppResources.string.error_with_smartcard_library));
                alertDialogFragment.setTitle(getString(AppResources.string.error_title_oops));
                alertDialogFragment.show(getSupportFragmentManager(), "smartcard library error");
            }
        }

    private void initializeViewModel() {
            mManageViewModelSmartcard = new ViewModelProvider(this).get(ManageViewModelSmartcard.class);
            prevIntent = getIntent();
        }

    /**
     * Runs the card's pending requests with this activity passed as the handler. If that call
     * throws, loading stops and the generic error alert appears.
     */
    private void performPendingRequest() {
            try
            {
                PendingRequestHandler requestProcessor = RequestProcessor.getInstance();
                requestProcessor.performPendingRequests(this);
            }
            catch(Exception ex)
            {
                Timber.d(ex);
                C2CTravel.stopLoading();
                showAlertError();
            }
        }

    /**
     * The negative button closes the activity.
     */
    private void showAlertError() {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            alertDialogFragment.setTitle(getString(AppResources.string.error_title_oops))
                           .setMessage(getString(AppResources.string.smartcard_update_alert_generic_error))
                            .setIcon(AppResources.drawable.ic_warning)
                            .setPositiveButtonCallback(AppResources.string.smartcard_update_alert_retry, (dialog, which) -> {

                            })
                            .setNegativeButtonCallback((dialog, which) -> {
                                finish();
                            })
                            .show(getSupportFragmentManager(),"smartcardAlert");
        }

    @Override
    protected int getToolbarTitleResourceId() {
            return AppResources.string.title_activity_in_app_loading;
        }

    @Override
    public void onBackPressed() {
            // After a confirmation the caller gets RESULT_OK before the default back handling
            // runs; otherwise MainActivity opens without being kept in history.
            if(isConfirmation){
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                super.onBackPressed();
                finish();
            }
            else{
                super.onBackPressed();
                Intent intent = new Intent(InAppLoadingActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                finish();
            }
        }

    @Override
    public void onCardDetected(CardInformation  cardInfo) {
            // A null cardInfo means this is the first detection: the card is stored and pending
            // requests are run, but only after its serial number matches any smartcardId extra. A
            // later detection, once cardInfo is set, reads the card's records instead.
            if(this.cardInfo == null)
            {
                this.cardInfo = cardInfo;

                // perform pending requests
                Timber.i("onCardDetected: Card detected");
                C2CTravel.startLoading();
                if(prevIntent.getStringExtra("smartcardId") != null){
                    // A mismatch stops loading and shows a warning whose button sets
                    // RESULT_CANCELED and closes the activity, so no requests are sent to the
                    // wrong card.
                    if(prevIntent.getStringExtra("smartcardId").equals(this.cardInfo.getShellHeader().getSerialNumber())){
                        performPendingRequest();
                    }
                    else{
                        C2CTravel.stopLoading();
                        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                        alertDialogFragment.setMessage(getString(AppResources.string.alert_message_wrong_card))
                                .setTitle(getString(AppResources.string.alert_title_warning_no_caps));
                        alertDialogFragment.setPositiveButtonCallback((dialog, which) -> {
                            Intent replyIntent = new Intent();
                            setResult(RESULT_CANCELED, replyIntent);
                            finish();
                        });
                        alertDialogFragment.show(getSupportFragmentManager(), "");
                    }
                }
                else{
                    // Without a smartcardId extra there is no id to compare against, so pending
                    // requests run directly.
                    performPendingRequest();
                }

            }
            else
            {
                // The stored card's IPE headers are copied into a DirectoryEntry array sized to
                // their count and passed to the reader to execute.
                int recordCount = this.cardInfo.getIpeHeaderList().size();
                try
                {
                    RequestSender reader = CardReaderBase.getInstance();
                    reader.execute(this, (DirectoryEntry[]) this.cardInfo.getIpeHeaderList().toArray(new DirectoryEntry[recordCount]));
                }
                catch(Exception ex)
                {
                    Timber.d(new FirebaseGenericException(ex.getMessage()));

                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                    alertDialogFragment.setMessage(getString(AppResources.string.error_with_smartcard_library));
                    alertDialogFragment.setTitle(getString(AppResources.string.error_title_oops));
                    alertDialogFragment.show(getSupportFragmentManager(), "smartcard library error");
                }
            }
        }

    @Override
    public void onComplete(RTDEResult outcome) {

            // The log line includes the card's ISRN only when the card, its shell header and the
            // ISRN are all present; otherwise that part is empty.
            String logMessage = "smartcard "+ ((this.cardInfo != null && this.cardInfo.getShellHeader() !=null && this.cardInfo.getShellHeader().getIsrn() !=null) ? this.cardInfo.getShellHeader().getIsrn() : "") +" performPendingRequest response: " + outcome;
            mManageViewModelSmartcard.log("ANDROIDInfo", logMessage);

            String firebaseLogMessage = outcome.getResultCode().name();

            // Result codes whose enum name starts with ERROR are also reported as smartcard
            // exceptions.
            if (firebaseLogMessage.startsWith("ERROR")) {
                Timber.d(new SmartcardErrorException(logMessage, firebaseLogMessage));
            }
            // Without a detected card there is nothing to continue, so loading stops and nothing
            // is marked or logged to analytics.
            if(this.cardInfo == null)
            {
                C2CTravel.stopLoading();
                return;
            }
            Timber.d(outcome.toString());
            mOutcome = outcome;

            if(isConfirmation){
                // SUCCESS_WITHOUT_CONFIRMATION is matched by enum name. In the confirmation flow
                // it counts as one more loaded ticket, as SUCCESS does.
                if( (outcome.getResultCode().equals(RTDEResult.ResultCode.SUCCESS)) ||
                        (outcome.getResultCode().name().equals("SUCCESS_WITHOUT_CONFIRMATION"))){
                    mManageViewModelSmartcard.setLoadedTickets( mManageViewModelSmartcard.getLoadedTickets()+1);
                    // With no position, the first SMART_CARD booking not yet loaded is marked. For
                    // example, with three SMART_CARD bookings where only the first is loaded, the
                    // second becomes loaded. Otherwise the booking at position is marked directly.
                    if(this.position < 0){
                        for(BookingInfo bookingInfo : C2CTravel.getTravel().getSolutions().get(0).getOffer().getBookingInfo()) {
                            if("SMART_CARD".equals(bookingInfo.getDeliveryMethod())){
                                if(!bookingInfo.isLoadedSmartcard()){
                                    bookingInfo.setLoadedSmartcard(true);
                                    break;
                                }

                            }
                        }
                    }
                    else{
                        C2CTravel.getTravel().getSolutions().get(0).getOffer().getBookingInfo().
                                get(this.position).setLoadedSmartcard(true);
                    }
                }
            }

            // These five codes, including two ERROR codes, all continue to card reading. Any other
            // code stops loading and shows the retry alert.
            if (outcome.getResultCode().equals(RTDEResult.ResultCode.SUCCESS) ||
                        outcome.getResultCode().name().equals("SUCCESS_WITHOUT_CONFIRMATION") ||
                        outcome.getResultCode().equals(RTDEResult.ResultCode.SUCCESS_REQUESTS_PENDING) ||
                        outcome.getResultCode().equals(RTDEResult.ResultCode.ERROR_RTD_NOT_PERFORMED) ||
                        outcome.getResultCode().equals(RTDEResult.ResultCode.ERROR_RTD_NO_TXN)) {

                if(C2CTravel.getInAppLoadingTravelAppFlyer()!=null) {
                    // Only the SMART_CARD list from the delivery-method map is used as the offers
                    // for the event.
                    HashMap<String, List<Offer>> mapDeliveryMethods = createMapDeliveryMethods(C2CTravel.getInAppLoadingTravelAppFlyer());
                    HashMap<String, Object> af_purchase_inapp_loading = buildAppsFlyerParameters(C2CTravel.getInAppLoadingTravelAppFlyer(), mapDeliveryMethods.get("SMART_CARD"));
                    // The stored travel is cleared before logging, so later outcomes in the same
                    // run do not log the purchase event again.
                    C2CTravel.setInAppLoadingTravelAppFlyer(null);
                    AppsFlyerAnalytics appsFlyerAnalytics = new AppsFlyerAnalytics();
                    appsFlyerAnalytics.logEvent(this, "af_purchase_inapp_loading", af_purchase_inapp_loading);
                }
                detectCard();
            }
            else{
                C2CTravel.stopLoading();
                showAlertError();
            }

        }

    @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(AppResources.layout.fragment_in_app_loading);
            initializeViewModel();
        }

    /**
     * The toolbar home button takes the same path as system back, including returning RESULT_OK
     * after a confirmation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        }

    @Override
    public void onReadComplete(List<Entry> products) {
            Timber.d(products.toString());
            Timber.d("products size "+products.size());
            C2CTravel.stopLoading();
            ArrayList<BaseIpe> smartCardList = new ArrayList<>();
        // Keeps only entries that have a directory entry and are not CorruptIpe, UnsupportedRecord
        // or IpeRecords, and casts those to BaseIpe.
        for(Entry entry : products)
        {
          DirectoryEntry dirEntry = entry.asDirEntry();
          boolean isCorrupt = entry instanceof CorruptIpe;
          boolean isUnsupported = entry instanceof UnsupportedRecord;
          boolean isIndex = entry instanceof IpeRecords;
          if ((dirEntry != null) && !isUnsupported && !isCorrupt && !isIndex) {
              smartCardList.add((BaseIpe) entry);
          }
            Timber.i("Products: "+smartCardList);
        }

        String smartCardId = prevIntent.getStringExtra("smartcardId");
        Intent intent = new Intent(getApplicationContext(), SmartcardDetailsActivity.class);
        // The details activity receives the card information, the outcome stored by onComplete,
        // and the filtered records.
        intent.putExtra("smartcardInfo", this.cardInfo);
        intent.putExtra("outcome", mOutcome);
        intent.putExtra("smartcardContent", smartCardList);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);


    }

    @Override
        public void onResume(){
            super.onResume();
            isConfirmation = false;
            position = -1;
            if(prevIntent.getSerializableExtra("smartcardInfo")!=null){
                CardInformation cardInformation = (CardInformation)prevIntent.getSerializableExtra("smartcardInfo");
                if(this.cardInfo == null) {
                    // With cardInfo still null this takes onCardDetected's first branch, so any
                    // smartcardId extra is still checked against the card's serial number, while
                    // isConfirmation stays false.
                    onCardDetected(cardInformation);
                }
            }
            else if(prevIntent.getStringExtra("smartcardId") != null) {
                isConfirmation = true;
                 position = prevIntent.getIntExtra("position", -1);

            }
            else if (prevIntent.getBooleanExtra("isConfirmation", false)) {
                isConfirmation = true;
            }

        }
}
