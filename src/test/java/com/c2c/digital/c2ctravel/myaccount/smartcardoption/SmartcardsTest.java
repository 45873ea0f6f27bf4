/*
 * Exercises the smartcard screens against seeded server data under Robolectric. The helpers find a
 * card's row in the My Tickets smartcard list by scrolling each position until its text appears,
 * collect screen and dialog texts, and poll the account's cards up to five times until a predicate
 * matches. Each test hosts a screen, clicks through to the next activity taken from the shadow's
 * started intents, and builds that activity itself. The tests cover listing, registering,
 * confirming receipt, ordering (on its own and mid-purchase), journey history, delayed filtering,
 * screens started directly and replacing a damaged card. Server changes are checked through
 * SmartcardRepository rather than only through the screens.
 */
package com.c2c.digital.c2ctravel.myaccount.smartcardoption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.SmartcardStatusPico;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.myaccount.ConfirmReceiptSmartcardActivity;
import com.c2c.digital.c2ctravel.myaccount.OrderSmartcardActivity;
import com.c2c.digital.c2ctravel.myaccount.RegisterLCISmartcardActivity;
import com.c2c.digital.c2ctravel.myaccount.RegisterSmartcardActivity;
import com.c2c.digital.c2ctravel.myaccount.RegisterSmartcardFragment;
import com.c2c.digital.c2ctravel.myaccount.smartcardproducts.SmartcardProductsActivity;
import com.c2c.digital.c2ctravel.myaccount.journeyhistory.JourneyHistoryActivity;
import com.c2c.digital.c2ctravel.myaccount.journeyhistory.JourneyHistoryDetailsActvity;
import com.c2c.digital.c2ctravel.paybycard.PayByCardActivity;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.myaccount.smartcarddetails.SmartcardDetailsActivity;
import com.c2c.digital.c2ctravel.myaccount.smartcarddetails.productdetails.SmartcardProductDetailsActivity;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodsActivity;
import com.c2c.digital.c2ctravel.basket.BasketActivity;
import com.c2c.digital.c2ctravel.basket.PurchaseFlow;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.data.BookingInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The smartcard screens on the seeded user's smartcard 633597012345678901, which holds the seeded season
 * and flexi (stubs/server/data/reference.json).
 */
@RunWith(AppTestRunner.class)
public class SmartcardsTest {

    /**
     * The seeded card's serial. It serves as the text that finds its row and as the serial matched
     * in hasCard checks.
     */
    private static final String SERIAL = "633597012345678901";

    /**
     * Collects the texts of every view in the activity's window by starting from its decor view.
     */
    private static List<String> texts(android.app.Activity a) {
        return AppTestSupport.texts(a.getWindow().getDecorView());
    }

    /** The row of My Tickets > Smartcard that shows the text (row 0 is the order/register row). */
    private static View cardRow(FragmentHostActivity host, String text) {
        // Row 0 is the order/register row, so the wait is for more than one item before any card
        // rows are searched.
        RecyclerView list = host.findViewById(AppResources.id.rv_manage_smartcard);
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        // Each position is scrolled into view and waited for, because
        // findViewHolderForAdapterPosition returns only holders that have been bound. The first
        // row whose texts include the text as a whole is returned.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            // Copies the loop index into a variable the lambda can capture.
            int position = i;
            list.scrollToPosition(position);
            assertTrue(AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            if (AppTestSupport.texts(row).contains(text)) {
                return row;
            }
        }
        // Reached only when no card row among all positions from 1 on shows the text.
        throw new AssertionError("no smartcard row with " + text);
    }

    /** Whether one of the account's cards, fetched again until it does (or five times), matches. */
    private static boolean hasCard(Activity a, Predicate<Smartcard> match) {
        // Each attempt makes a new request with its own list and observer, so a server change that
        // takes a while shows up in a later attempt. It gives up after five attempts without a
        // match.
        for (int i = 0; i < 5; i++) {
            List<Smartcard> cards = new ArrayList<>();
            SmartcardRepository.getInstance(a.getApplication()).getAllSmartcards(true).observeForever(r -> {
                if (r.getResponse() != null) {
                    cards.addAll(r.getResponse());
                }
            });
            // If the wait times out with no cards, the && skips anyMatch and the next attempt
            // starts; true is returned only when a non-empty answer has a matching card.
            if (AppTestSupport.idleUntil(() -> !cards.isEmpty()) && cards.stream().anyMatch(match)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> dialogTexts(androidx.fragment.app.FragmentActivity a, String tag) {
        // Asserts that the dialog under the tag appears, then returns the texts of its Dialog
        // window rather than the activity's.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(a, tag) != null));
        return AppTestSupport.texts(AppTestSupport.dialog(a, tag).getDialog());
    }

    /** The card is listed as active; its products are the season and the flexi; the season renews. */
    @Test
    public void listsTheCardAndShowsItsProducts() {
        // Hosts the smartcard list fragment with a logged-in user, the starting point of the tests
        // on the card list.
        FragmentHostActivity host = FragmentHostActivity.hostLoggedIn(SmartcardAccountFragment.newInstance());
        View row = cardRow(host, SERIAL);
        // The row must show the serial, the nickname, the holder's name and the active status
        // string together.
        assertTrue(AppTestSupport.texts(row).containsAll(List.of(SERIAL, "My card", "Mr Test User",
                host.getString(AppResources.string.status_smartcard_active))));
        row.findViewById(AppResources.id.button_view_products).performClick();
        // The products button starts SmartcardDetailsActivity; that intent is used to build the
        // screen, so it receives the same extras.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SmartcardDetailsActivity.class.getName(), next.getComponent().getClassName());
        SmartcardDetailsActivity details = Robolectric.buildActivity(SmartcardDetailsActivity.class, next).setup().get();
        // one season (its count) and the flexi (its route and passes left, as My Flexi shows)
        assertTrue(AppTestSupport.idleUntil(() -> texts(details).containsAll(
                List.of("Upminster to London fenchurch street", "7", "1"))));

        // the season's details: renewing it (GET season/rebook?ent=) goes on to its delivery
        details.findViewById(AppResources.id.constraint_smartcard_details_season_tickets).performClick();
        // The season screen is built from the intent the details screen started when the season
        // section was clicked.
        SmartcardProductDetailsActivity season = Robolectric.buildActivity(SmartcardProductDetailsActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        RecyclerView rows = season.findViewById(AppResources.id.rv_smartcard_product_details);
        assertTrue(AppTestSupport.idleUntil(() -> rows.getChildCount() > 0));
        assertTrue(AppTestSupport.texts(rows.getChildAt(0)).containsAll(List.of("Barking", "Season Ticket - Adult")));
        View renew = rows.getChildAt(0).findViewById(AppResources.id.product_details_buy_again);
        // isShown also requires the parents to be visible, so this checks that the renew option is
        // actually on screen for the season.
        assertTrue(renew.isShown());
        renew.performClick();
        // The renew request is answered asynchronously, so the test waits for a started activity
        // before checking that it is delivery methods.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(season) != null));
        assertEquals(DeliveryMethodsActivity.class.getName(), AppTestSupport.nextStarted(season).getComponent().getClassName());
    }

    /** Whether the app's user, as the server last sent it, is in the loyalty scheme. */
    private static boolean inLoyalty() {
        // Reads the user the app holds, which the leave and join calls below replace. A null card
        // counts as not being in the scheme; otherwise the loyalty membership list must be
        // non-empty.
        User user = C2CTravel.getUser_2().getValue();
        return user.getIndividual().getCard() != null && !user.getIndividual().getCard().getLoyaltyMembership().isEmpty();
    }

    /** A lost card is turned away with its message; a new card registers and joins loyalty. */
    @Test
    public void registersACard() {
        AccountLogin.logIn();
        // the seeded member leaves the scheme first, as My loyalty points' leave does (PUT loyalty/OUT)
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).updateLoyaltyScheme("OUT");
        assertTrue(AppTestSupport.idleUntil(() -> !inLoyalty()));
        // The first number must be refused with the hotlisted message, read from the screen's
        // dialog under the empty tag.
        RegisterLCISmartcardActivity lost = register("633597000000000099");
        assertTrue(dialogTexts(lost, "").contains(lost.getString(R.string.register_smartcard_dialog_message_hotlisted)));

        RegisterLCISmartcardActivity ok = register("633597000000004242");
        assertTrue(dialogTexts(ok, "").contains(ok.getString(R.string.register_smartcard_dialog_message_confirm)));
        // Both registrations use the nickname "Work card", so the serial is what picks out the
        // card that was accepted.
        assertTrue(hasCard(ok, c -> "633597000000004242".equals(c.getSerialNumber())
                && "Work card".equals(c.getNickname())));
        // the ticked box joins it again (PUT loyalty/IN; its answer becomes the app's user)
        assertTrue(AppTestSupport.idleUntil(SmartcardsTest::inLoyalty));
    }

    /**
     * Fills in a new register screen and submits it. The dialog with the answer is left for the
     * caller to read from the returned screen.
     */
    private static RegisterLCISmartcardActivity register(String number) {
        RegisterLCISmartcardActivity screen = Robolectric.buildActivity(RegisterLCISmartcardActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.register_smartcard_number)).setText(number);
        ((EditText) screen.findViewById(R.id.register_smartcard_nickname)).setText("Work card");
        ((CheckBox) screen.findViewById(R.id.register_smartcard_loyaltyscheme)).setChecked(true);
        // The terms control is clicked rather than set, so it ends up the opposite of its starting
        // state.
        screen.findViewById(R.id.register_smartcard_smartcard_terms_switch).performClick();
        // Submitting happens on every call; the two numbers differ only in how the server answers.
        screen.findViewById(R.id.register_smartcard_button).performClick();
        return screen;
    }

    /** Confirming the posted card needs a station; with one it becomes active. */
    @Test
    public void confirmsAPostedCard() {
        FragmentHostActivity host = FragmentHostActivity.hostLoggedIn(SmartcardAccountFragment.newInstance());
        // The seeded card named "Posted card" is the one whose row offers confirm receipt.
        View posted = cardRow(host, "Posted card");
        posted.findViewById(AppResources.id.button_confirm_receipt).performClick();
        Intent next = AppTestSupport.nextStarted(host);
        ConfirmReceiptSmartcardActivity confirm = Robolectric.buildActivity(ConfirmReceiptSmartcardActivity.class, next).setup().get();
        // Confirming before a station is chosen must show the incorrect-information message.
        confirm.findViewById(AppResources.id.button_confirm_receipt_smartcard).performClick();
        assertTrue(dialogTexts(confirm, "").contains(confirm.getString(R.string.alert_message_incorrect_information)));
        // The message dialog is dismissed before the station is picked.
        AppTestSupport.dialog(confirm, "").dismiss();

        confirm.findViewById(AppResources.id.select_station_tv_confirm_receipt_smartcard).performClick();
        // Choosing a station starts an activity for a result, and its intent is kept to deliver
        // the chosen station back.
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        // the station picker loads the stations into the app's store before the user picks one
        boolean[] loaded = {false};
        // The array lets the lambda set a flag, and |= keeps it true once any non-empty list
        // arrives. The observer expects every emission to carry a response.
        LocationRepository.getInstance(confirm.getApplication()).getLocations().observeForever(r -> loaded[0] |= !r.getResponse().isEmpty());
        assertTrue(AppTestSupport.idleUntil(() -> loaded[0]));
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("keySearchStation", 1014));
        assertTrue(AppTestSupport.idleUntil(() -> texts(confirm).contains("Southend Central")));
        confirm.findViewById(AppResources.id.button_confirm_receipt_smartcard).performClick();
        // The screen finishing after the second confirm shows that the request succeeded; the
        // card's ISSUED status is then checked on the server.
        assertTrue(AppTestSupport.idleUntil(confirm::isFinishing));
        assertTrue(hasCard(confirm, c -> "633597012345670002".equals(c.getSerialNumber())
                && SmartcardStatusPico.ISSUED.equals(c.getStatusPico())));
    }

    /** Ordering a card needs the terms accepted; then the order is placed and awaits photo approval. */
    @Test
    public void ordersACard() {
        AccountLogin.logIn();
        OrderSmartcardActivity order = Robolectric.buildActivity(OrderSmartcardActivity.class).setup().get();
        // the holder's address comes from the account
        View address = order.findViewById(R.id.ordersmartcard_address1_radio);
        // The address option appears only after the account's address has loaded, so the test
        // waits for it before clicking it.
        assertTrue(AppTestSupport.idleUntil(() -> address.isShown()));
        ((EditText) order.findViewById(R.id.ordersmartcard_smartcardnickname)).setText("Second card");
        ((EditText) order.findViewById(R.id.et_order_smartcard_1_set_date_of_birth)).setText("15/01/1990");
        address.performClick();
        // The first submit, with the terms box unticked, must show the terms dialog instead of
        // placing the order.
        order.findViewById(R.id.ordersmartcard_button).performClick();
        assertTrue(dialogTexts(order, "smartcard terms").contains(order.getString(R.string.order_smartcard_dialog_message_terms)));
        AppTestSupport.dialog(order, "smartcard terms").dismiss();
        ((CheckBox) order.findViewById(R.id.ordersmartcard_smartcard_terms_check_box)).setChecked(true);
        // The second submit, with terms ticked, places the order and shows the confirmation under
        // its own tag.
        order.findViewById(R.id.ordersmartcard_button).performClick();
        assertTrue(dialogTexts(order, "sc order confirmation").contains(order.getString(R.string.order_smartcard_order_confirmation)));
        // Done goes home with the flag that MainActivity reads to reload the cards and open My Tickets
        AppTestSupport.dialog(order, "sc order confirmation").getDialog().findViewById(R.id.positive_button).performClick();
        Intent home = AppTestSupport.nextStarted(order);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The false default for the extra makes the assertion pass only when the flag is actually
        // set to true.
        assertTrue(home.getBooleanExtra("registration_complete", false));
        assertTrue(hasCard(order, c -> "Second card".equals(c.getNickname())
                && SmartcardStatusPico.PENDING.equals(c.getStatusPico())));
        // the list shows the new card's photo status
        View row = cardRow(FragmentHostActivity.hostLoggedIn(SmartcardAccountFragment.newInstance()), "Second card");
        assertTrue(AppTestSupport.texts(row).contains(order.getString(AppResources.string.status_smartcard_awating_photo_approval)));
    }

    /** Mid-purchase: a card ordered while buying becomes the travel's delivery; Done goes to the basket. */
    @Test
    public void ordersACardForATravelBeingBought() {
        AccountLogin.logIn();
        // Puts a travel into the app's purchase state; after the order, the delivery method of its
        // first booking is checked.
        PurchaseFlow.newTravel(1);
        // The "midpurchase" extra switches the order screen to the mid-purchase path.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderSmartcardActivity.class).putExtra("midpurchase", true);
        OrderSmartcardActivity order = Robolectric.buildActivity(OrderSmartcardActivity.class, intent).setup().get();
        View address = order.findViewById(R.id.ordersmartcard_address1_radio);
        assertTrue(AppTestSupport.idleUntil(address::isShown));
        ((EditText) order.findViewById(R.id.ordersmartcard_smartcardnickname)).setText("Travel card");
        address.performClick();
        ((CheckBox) order.findViewById(R.id.ordersmartcard_smartcard_terms_check_box)).setChecked(true);
        order.findViewById(R.id.ordersmartcard_button).performClick();
        // POST card/order/mid, then PUT travel with the new card as delivery
        assertTrue(dialogTexts(order, "sc order confirmation").contains(order.getString(R.string.order_smartcard_order_confirmation)));
        // The first solution's first booking must now be delivered by smartcard.
        BookingInfo booking = C2CTravel.getTravel().getSolutions().get(0).getOffer().getBookingInfo().get(0);
        assertEquals("SMART_CARD", booking.getDeliveryMethod());
        // The confirmation is cancelled rather than confirmed, and that alone must lead on to the
        // basket.
        AppTestSupport.dialog(order, "sc order confirmation").getDialog().cancel();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(order) != null));
        assertEquals(BasketActivity.class.getName(), AppTestSupport.nextStarted(order).getComponent().getClassName());
    }

    /** The season's journeys this month, the delay repay switch, and a journey's train changed. */
    @Test
    public void journeyHistoryAndTrainChange() {
        FragmentHostActivity host = FragmentHostActivity.hostLoggedIn(SmartcardAccountFragment.newInstance());
        cardRow(host, SERIAL).findViewById(AppResources.id.button_view_journey_history).performClick();
        // Journey history is started for a result, so its intent is read from the for-result
        // queue.
        Intent next = shadowOf(host).getNextStartedActivityForResult().intent;
        JourneyHistoryActivity history = Robolectric.buildActivity(JourneyHistoryActivity.class, next).setup().get();
        TextView count = history.findViewById(AppResources.id.journeyhistory_journeysthismonth_value);
        // this month's journeys of the season and the flexi up to today, out and back
        assertTrue(AppTestSupport.idleUntil(() -> Integer.parseInt("0" + count.getText()) > 2));
        // the All tab it opens on lists them without the flexi tab's summary and days
        assertEquals(List.of(false, false), List.of(history.findViewById(AppResources.id.ll_journey_history_flexi).isShown(),
                history.findViewById(AppResources.id.journey_history_flexi_items_container).isShown()));
        ((CompoundButton) history.findViewById(AppResources.id.journeyhistory_adr_switch)).setChecked(true);
        assertTrue(hasCard(history, c -> SERIAL.equals(c.getSerialNumber())
                && "Y".equals(c.getConsensusActivate())));

        // Opens the details of the first journey row in the list.
        history.findViewById(AppResources.id.journeyhistory_itemscontainer).findViewById(AppResources.id.journeyhistory_moreinfo).performClick();
        JourneyHistoryDetailsActvity details = Robolectric.buildActivity(JourneyHistoryDetailsActvity.class,
                AppTestSupport.nextStarted(history)).setup().get();
        RecyclerView alternatives = details.findViewById(AppResources.id.rv_alternative_train);
        assertTrue(AppTestSupport.idleUntil(() -> alternatives.getChildCount() > 0));
        // The first alternative train's button asks for confirmation in a warning dialog before
        // changing the train.
        alternatives.getChildAt(0).findViewById(AppResources.id.btn_start_repay).performClick();
        assertTrue(dialogTexts(details, ErrorManager.WARNING).contains(details.getString(R.string.change_train_confirm)));
    }

    /** The Delayed tab, still chosen when another month is viewed and this one again, lists only delayed journeys. */
    @Test
    public void delayedTabStaysFilteredWhenTheMonthChanges() {
        FragmentHostActivity host = FragmentHostActivity.hostLoggedIn(SmartcardAccountFragment.newInstance());
        cardRow(host, SERIAL).findViewById(AppResources.id.button_view_journey_history).performClick();
        JourneyHistoryActivity history = Robolectric.buildActivity(JourneyHistoryActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        TextView count = history.findViewById(AppResources.id.journeyhistory_journeysthismonth_value);
        ViewGroup rows = history.findViewById(AppResources.id.journeyhistory_itemscontainer);
        assertTrue(AppTestSupport.idleUntil(() -> Integer.parseInt("0" + count.getText()) > 2));
        // Kept by reference so that a rebuilt list can be told apart from the old one by identity.
        View first = rows.getChildAt(0);
        history.findViewById(AppResources.id.journeyhistory_btn_delayed).performClick();
        Spinner months = history.findViewById(AppResources.id.journeyhistory_months_spinner);
        // Position 1 of the months spinner selects a month other than the current one, which is at
        // position 0.
        months.setSelection(1);
        // Waits until the list has been rebuilt for that month, either emptied or showing a
        // different first row.
        assertTrue(AppTestSupport.idleUntil(() -> rows.getChildCount() == 0 || rows.getChildAt(0) != first));
        View previous = rows.getChildCount() == 0 ? null : rows.getChildAt(0);
        months.setSelection(0);
        // Back on the current month, more than two rows must be listed as views new to both
        // earlier states, so a stale list cannot pass.
        assertTrue(AppTestSupport.idleUntil(() -> rows.getChildCount() > 2
                && rows.getChildAt(0) != first && rows.getChildAt(0) != previous));
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView delay = rows.getChildAt(i).findViewById(AppResources.id.journeyhistory_mins_delayed);
            // Rows that are not visible are skipped; every visible row must show a delay other
            // than "0".
            assertTrue(rows.getChildAt(i).getVisibility() != View.VISIBLE || !"0".equals(delay.getText().toString()));
        }
    }

    /** The screens nothing in the app opens: they start from their Intent (products load by serial). */
    @Test
    public void unreachedScreensOpen() {
        AccountLogin.logIn();
        // The products screen loads by the serial extra alone, and at least two products are
        // expected for this card.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SmartcardProductsActivity.class)
                .putExtra("serialNumber", SERIAL).putExtra("nickname", "My card");
        SmartcardProductsActivity products = Robolectric.buildActivity(SmartcardProductsActivity.class, intent).setup().get();
        RecyclerView list = products.findViewById(AppResources.id.rv_smartcard_products);
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2));
        RegisterSmartcardActivity register = Robolectric.buildActivity(RegisterSmartcardActivity.class).setup().get();
        // RegisterSmartcardActivity must put RegisterSmartcardFragment first in its fragment
        // manager.
        assertTrue(register.getSupportFragmentManager().getFragments().get(0) instanceof RegisterSmartcardFragment);
    }

    /** A damaged card whose products wait to load is replaced without them, then paid for. */
    @Test
    public void replacesADamagedCard() {
        FragmentHostActivity host = FragmentHostActivity.hostLoggedIn(SmartcardAccountFragment.newInstance());
        // The damaged option on the seeded "Spare card" starts the replacement flow once the
        // product check has been answered.
        cardRow(host, "Spare card").findViewById(AppResources.id.tv_damaged_manage_smart).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(host) != null));
        Intent next = shadowOf(host).getNextStartedActivity();
        // its seeded single waits to load (GET .../products/check warns): no transfer to the new card
        assertEquals("replace", next.getStringExtra("operation"));
        // The default of true makes this pass only when the extra is set to false, meaning no
        // products move to the new card.
        assertEquals(false, next.getBooleanExtra("replace", true));
        OrderSmartcardActivity replace = Robolectric.buildActivity(OrderSmartcardActivity.class, next).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> replace.findViewById(R.id.ordersmartcard_address1_radio).isShown()));
        replace.findViewById(R.id.ordersmartcard_address1_radio).performClick();
        ((CheckBox) replace.findViewById(R.id.ordersmartcard_smartcard_terms_check_box)).setChecked(true);
        // Replacing uses its own button, not the order button used by the ordering tests.
        replace.findViewById(R.id.replacesmartcard_button).performClick();
        // PUT card/replace, then the replacement's fee is paid by card
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(replace) != null));
        // After the replacement request, the fee is paid by card, so the next screen must be
        // PayByCardActivity.
        assertEquals(PayByCardActivity.class.getName(), shadowOf(replace).getNextStartedActivity().getComponent().getClassName());
    }
}
