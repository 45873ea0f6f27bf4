package com.c2c.digital.c2ctravel.bookingconfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.nfc.tech.IsoDep;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.basket.PurchaseFlow;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.myaccount.smartcarddetails.SmartcardDetailsActivity;
import com.c2c.digital.c2ctravel.myaccount.smartcarddetails.productdetails.SmartcardProductDetailsActivity;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;
import com.ecebs.rtd.enabler.types.RTDEResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import java.util.stream.Collectors;


import apdu.CardInformation;
import app.card.ipe.BaseIpe;
import app.card.ipe.PurseRecord;
import app.transit.Vrtype2Record;
import cardstub.ItsoCardImage;
import cardstub.ItsoCardTag;

/**
 * A card tapped on the in-app loading screen gets the tickets waiting for it, is
 * read, and its products are shown. The two empty shadows put Robolectric's canned IsoDep aside,
 * so the tag's own link (the stand-in card) answers the reader.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = {InAppLoadingActivityTest.RealIsoDep.class, InAppLoadingActivityTest.RealTagTechnology.class})
public class InAppLoadingActivityTest {

    /** IsoDep as the platform has it. */
    @Implements(IsoDep.class)
    public static class RealIsoDep {
    }

    /** The platform's tag technology base, whose connect and transceive go to the tag's link. */
    @Implements(className = "android.nfc.tech.BasicTagTechnology")
    public static class RealTagTechnology {
    }

    @Before
    public void setUp() {
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
    }

    /** Opens the loading screen and taps the card on the phone's reader. */
    private static InAppLoadingActivity tap(ItsoCardTag card) {
        return tap(null, card);
    }

    /** Opens the loading screen with the given Intent (null: none) and taps the card. */
    private static InAppLoadingActivity tap(Intent start, ItsoCardTag card) {
        InAppLoadingActivity loading = Robolectric.buildActivity(InAppLoadingActivity.class, start).setup().get();
        ShadowNfcAdapter nfc = shadowOf(NfcAdapter.getDefaultAdapter(loading));
        assertTrue(nfc.isInReaderMode());
        nfc.dispatchTagDiscovered(card.toTag());
        return loading;
    }

    /** The station list the app keeps on the device (loaded at start), for the products' station names. */
    private static void loadStations() {
        List<Location> stations = new ArrayList<>();
        LocationRepository.getInstance(ApplicationProvider.getApplicationContext()).getLocations()
                .observeForever(r -> stations.addAll(r.getResponse() != null ? r.getResponse() : new ArrayList<>()));
        assertTrue(AppTestSupport.idleUntil(() -> !stations.isEmpty()));
    }

    /** The details screen the loading screen opened after the read. */
    private static SmartcardDetailsActivity details(Intent next) {
        return shown(next).get();
    }

    /** The details screen the loading screen opened, resumed, with its controller. */
    private static ActivityController<SmartcardDetailsActivity> shown(Intent next) {
        assertEquals(SmartcardDetailsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SmartcardDetailsActivity.class, next).setup();
    }

    private static Intent next(Activity loading) {
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(loading) != null));
        return shadowOf(loading).getNextStartedActivity();
    }

    /**
     * Nothing waits for the card: its season and flexi are shown; its purse is read (no screen
     * shows it); an IPE of a type the parser does not know is left out. The details screen, like
     * every resumed screen, is in reader mode, and leaves it when paused.
     */
    @Test
    public void cardWithTwoTicketsAndAPurseIsRead() {
        ItsoCardImage card = new ItsoCardImage("633597012345670004");
        Calendar from = Calendar.getInstance();
        card.addProduct(1, "7401", "7414", 48000, from, 365, false, -1);
        card.addProduct(5, "7401", "7414", 9000, from, 28, false, 7);
        card.addRecord(20, from, 365);
        card.addPurse(1234, from, 365);
        loadStations();
        Intent next = next(tap(new ItsoCardTag(card)));
        assertEquals(List.of(22, 22, 2), ((List<?>) next.getSerializableExtra("smartcardContent")).stream()
                .map(e -> (int) ((BaseIpe) e).getDirEntry().getType()).collect(Collectors.toList()));

        PurseRecord purse = (PurseRecord) ((List<?>) next.getSerializableExtra("smartcardContent")).stream()
                .filter(e -> e instanceof PurseRecord).findFirst().get();
        assertEquals(1234, ((Vrtype2Record) purse.getFirstValueGroup()).getBalance());
        ActivityController<SmartcardDetailsActivity> shown = shown(next);
        SmartcardDetailsActivity details = shown.get();
        TextView seasons = details.findViewById(AppResources.id.smartcard_details_season_tickets_number);
        RecyclerView flexi = details.findViewById(AppResources.id.recycler_smartcard_details_flexi_tickets);
        assertTrue(AppTestSupport.idleUntil(() -> flexi.getAdapter() != null && flexi.getAdapter().getItemCount() == 1));
        assertEquals("1", seasons.getText().toString());
        assertEquals("633597012345670004", ((TextView) details.findViewById(AppResources.id.smartcard_details_serialnumber)).getText().toString());
        assertTrue(AppTestSupport.texts(flexi).contains("7"));
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.texts(flexi).toString().toLowerCase()
                .contains("london fenchurch street to southend central")));

        ShadowNfcAdapter nfc = shadowOf(NfcAdapter.getDefaultAdapter(details));
        shown.pause();
        assertFalse(nfc.isInReaderMode());
        shown.resume();
        assertTrue(nfc.isInReaderMode());
    }

    /**
     * The directory's 8-bit sequence has wrapped: the copy in sector 14 (255) is the older one,
     * written before the season was added; the copy in sector 15 (0) is the newer one, which the
     * read keeps, so the season is shown.
     */
    @Test
    public void newerDirectoryIsReadAfterItsSequenceWraps() {
        ItsoCardImage card = new ItsoCardImage("633597012345670004");
        int older = ItsoCardImage.sectorFid(ItsoCardImage.SECTORS - 2);
        int newer = ItsoCardImage.sectorFid(ItsoCardImage.SECTORS - 1);
        byte[] before = card.file(older);
        card.addProduct(1, "7401", "7414", 48000, Calendar.getInstance(), 365, false, -1);
        byte[] after = card.file(newer);
        // the sequence byte follows the header, the entries and the 7-byte sector chain table
        int seq = 2 + 5 * ItsoCardImage.DIR_ENTRIES + 7;
        before[seq] = (byte) 255;
        after[seq] = 0;
        card.update(older, 0, before);
        card.update(newer, 0, after);
        loadStations();
        Intent next = next(tap(new ItsoCardTag(card)));
        assertEquals(1, ((List<?>) next.getSerializableExtra("smartcardContent")).size());
        TextView seasons = details(next).findViewById(AppResources.id.smartcard_details_season_tickets_number);
        assertEquals("1", seasons.getText().toString());
    }

    /**
     * The seeded season and flexi bought for card 633597012345678901 wait on the server: a tap on
     * an empty card of that number loads them onto it (RTD), then reads it and shows them. The
     * single bought for the "Spare card", tapped next, loads as a day ticket.
     */
    @Test
    public void tapLoadsTheTicketsBoughtForTheCard() {
        ItsoCardTag card = new ItsoCardTag(new ItsoCardImage("633597012345678901"));
        loadStations();
        Intent next = next(tap(card));

        assertEquals(RTDEResult.ResultCode.SUCCESS, ((RTDEResult) next.getSerializableExtra("outcome")).getResultCode());
        SmartcardDetailsActivity details = details(next);
        TextView seasons = details.findViewById(AppResources.id.smartcard_details_season_tickets_number);
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.texts(details.getWindow().getDecorView())
                .contains("Upminster to London fenchurch street")));
        assertEquals("1", seasons.getText().toString());
        // the flexi's passes left (one of eight used), as My Flexi counts them
        assertTrue(AppTestSupport.texts(details.findViewById(AppResources.id.recycler_smartcard_details_flexi_tickets)).contains("7"));

        card.remove();
        SmartcardDetailsActivity spare = details(next(tap(new ItsoCardTag(new ItsoCardImage("633597012345670003")))));
        TextView daily = spare.findViewById(AppResources.id.smartcard_details_daily_tickets_number);
        assertTrue(AppTestSupport.idleUntil(() -> "1".equals(daily.getText().toString())));
        assertEquals(View.GONE, spare.findViewById(AppResources.id.constraint_smartcard_details_season_tickets).getVisibility());

        // its details for the card's owner: the season's price as read from the card (£418.90, more
        // pence than two signed bytes hold)
        AccountLogin.logIn();
        details.findViewById(AppResources.id.constraint_smartcard_details_season_tickets).performClick();
        SmartcardProductDetailsActivity season = Robolectric.buildActivity(SmartcardProductDetailsActivity.class, next(details)).setup().get();
        RecyclerView rows = season.findViewById(AppResources.id.rv_smartcard_product_details);
        assertTrue(AppTestSupport.idleUntil(() -> rows.getChildCount() > 0 && AppTestSupport.texts(rows.getChildAt(0)).contains("£418.90")));
    }

    /** The card's expiry is the day its shell holds (3650 days from 1 January 1997), whenever it is read. */
    @Test
    public void cardExpiryIsTheDayItsShellHolds() {
        Intent next = next(tap(new ItsoCardTag(new ItsoCardImage("633597012345670004"))));
        CardInformation card = (CardInformation) next.getSerializableExtra("smartcardInfo");
        assertTrue(card.getShellHeader().toString().contains("expiry=30/12/2006 00:00"));
    }

    /** An update the card took without confirming it counts as done: the update message, no error. */
    @Test
    public void updateWithoutConfirmationShowsTheUpdateMessage() {
        Intent next = next(tap(new ItsoCardTag(new ItsoCardImage("633597012345670004"))));
        next.putExtra("outcome", new RTDEResult(null, RTDEResult.ResultCode.SUCCESS_WITHOUT_CONFIRMATION));
        SmartcardDetailsActivity details = details(next);
        View message = details.findViewById(AppResources.id.image_smartcard_update_message);
        AppTestSupport.idleUntil(() -> message.isShown() || AppTestSupport.dialog(details, "smartcardAlert") != null);
        assertTrue(message.isShown());
        assertNull(AppTestSupport.dialog(details, "smartcardAlert"));
    }

    /** Started for one card, as the booking confirmation's load button does: another card is refused. */
    @Test
    public void onlyTheCardTheBookingNamesIsLoaded() {
        Intent booking = new Intent(ApplicationProvider.getApplicationContext(), InAppLoadingActivity.class)
                .putExtra("smartcardId", "633597012345670004").putExtra("position", 0);
        ItsoCardTag other = new ItsoCardTag(new ItsoCardImage("633597012345670005"));
        InAppLoadingActivity loading = tap(booking, other);
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(loading, "") != null));
        assertTrue(AppTestSupport.texts(AppTestSupport.dialog(loading, "").getDialog())
                .contains(loading.getString(AppResources.string.alert_message_wrong_card)));
        AppTestSupport.dialog(loading, "").getDialog().findViewById(AppResources.id.positive_button).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(loading).getResultCode());
        assertTrue(loading.isFinishing());
        assertEquals(null, AppTestSupport.nextStarted(loading));

        other.remove();
        SmartcardDetailsActivity details = details(next(tap(booking, new ItsoCardTag(new ItsoCardImage("633597012345670004")))));
        assertEquals("633597012345670004", ((TextView) details.findViewById(AppResources.id.smartcard_details_serialnumber)).getText().toString());
    }

    /**
     * From the booking confirmation: two singles bought onto the "Posted card" wait on the
     * server; the load button of the second passenger's row loads them and marks that booking
     * (bookingInfo[1]) loaded.
     */
    @Test
    public void ticketsBoughtOntoACardAreLoadedFromTheConfirmation() {
        BookingConfirmationActivity confirmation = twoSinglesBoughtOntoThePostedCard();
        RecyclerView rows = confirmation.findViewById(AppResources.id.rv_passengers_delivery_methods_booking);
        View load = PlanSearch.row(rows, 1).findViewById(AppResources.id.btn_load_on_smartcard);
        assertEquals(View.VISIBLE, load.getVisibility());
        load.performClick();
        String tag = "in app loading - load on to smartcard";
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(confirmation, tag) != null));
        // the buttons are inverted: OK is on the left
        AppTestSupport.dialog(confirmation, tag).getDialog().findViewById(AppResources.id.negative_button).performClick();
        Intent start = next(confirmation);
        assertEquals(1, start.getIntExtra("position", -1));

        loadStations();
        SmartcardDetailsActivity details = details(next(tap(start, new ItsoCardTag(new ItsoCardImage("633597012345670002")))));
        TextView daily = details.findViewById(AppResources.id.smartcard_details_daily_tickets_number);
        assertTrue(AppTestSupport.idleUntil(() -> "2".equals(daily.getText().toString())));
        List<BookingInfo> bookings = C2CTravel.getTravel().getSolutions().get(0).getOffer().getBookingInfo();
        assertEquals(List.of(false, true), List.of(bookings.get(0).isLoadedSmartcard(), bookings.get(1).isLoadedSmartcard()));
        assertEquals(1, C2CTravel.getLoadedTickets());
    }

    /** The confirmation's bottom button names no booking (isConfirmation alone): the first one not yet loaded is marked. */
    @Test
    public void bottomButtonOfTheConfirmationMarksTheFirstBookingNotYetLoaded() {
        BookingConfirmationActivity confirmation = twoSinglesBoughtOntoThePostedCard();
        confirmation.findViewById(AppResources.id.btnLoadOntoSmartcard).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(confirmation, "loadSmartcardDialog") != null));
        AppTestSupport.dialog(confirmation, "loadSmartcardDialog").getDialog().findViewById(AppResources.id.positive_button).performClick();
        next(tap(next(confirmation), new ItsoCardTag(new ItsoCardImage("633597012345670002"))));
        List<BookingInfo> bookings = C2CTravel.getTravel().getSolutions().get(0).getOffer().getBookingInfo();
        assertEquals(List.of(true, false), List.of(bookings.get(0).isLoadedSmartcard(), bookings.get(1).isLoadedSmartcard()));
    }

    /** Two singles bought onto the "Posted card" (smartcard delivery): their confirmation screen, a row per passenger. */
    private static BookingConfirmationActivity twoSinglesBoughtOntoThePostedCard() {
        AccountLogin.logIn();
        PurchaseFlow.newTravel(2);
        PurchaseFlow.order(PurchaseFlow.smartcard("633597012345670002"));
        BookingConfirmationActivity confirmation = Robolectric.buildActivity(BookingConfirmationActivity.class,
                new Intent().putExtra("orderFinalized", true)).setup().get();
        RecyclerView rows = confirmation.findViewById(AppResources.id.rv_passengers_delivery_methods_booking);
        assertTrue(AppTestSupport.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        // each row names the station the card was sent with (1014)
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.texts(rows).contains(" Southend Central")));
        return confirmation;
    }

    @Test
    public void unsupportedCardIsReportedAndNotRead() {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        Logger.getLogger("app.rtd.transport.CardReaderManager").addHandler(handler);
        InAppLoadingActivity loading = Robolectric.buildActivity(InAppLoadingActivity.class).setup().get();
        Tag nfcAOnly = new Tag(new byte[] {1, 2, 3, 4}, new int[] {1}, new Bundle[] {new Bundle()}, 1, 0L,
                new ItsoCardTag(new ItsoCardImage("633597012345678901")));
        shadowOf(NfcAdapter.getDefaultAdapter(loading)).dispatchTagDiscovered(nfcAOnly);
        handler.flush();
        Logger.getLogger("app.rtd.transport.CardReaderManager").removeHandler(handler);

        assertTrue(log.toString().contains("Error while connecting with card"));
        assertTrue(log.toString().contains("Unsupported tag type"));
        assertEquals(null, AppTestSupport.nextStarted(loading));
    }
}
