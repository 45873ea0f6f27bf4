/*
 * Tests the booking confirmation of a completed order. setUp orders a free two-adult e-ticket
 * basket through PurchaseFlow.freeOrder, opens the screen with orderFinalized, and waits until the
 * e-ticket button shows that the order has loaded. The tests check the route and the wallet
 * button, a guest's account offer, the e-tickets' barcodes, PDF viewer and wallet pass, and the
 * barcode dialog surviving recreation. The two passengers set each count of two checked below.
 */
package com.c2c.digital.c2ctravel.bookingconfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.basket.PurchaseFlow;
import com.c2c.digital.c2ctravel.login.LoginViewModel;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.mytickets.GoogleWalletActivityLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The confirmation of a completed order, and its e-tickets. */
@RunWith(AppTestRunner.class)
public class BookingConfirmationActivityTest {

    /**
     * Built once per test in setUp; the guest and recreation tests build their own screens beside
     * it.
     */
    private BookingConfirmationActivity mActivity;

    @Before
    public void setUp() {
        // Two adults give two e-tickets, hence two barcode pages and two download rows later.
        PurchaseFlow.freeOrder(2);
        Intent intent = new Intent().putExtra("orderFinalized", true);
        mActivity = Robolectric.buildActivity(BookingConfirmationActivity.class, intent).setup().get();
        View pdf = mActivity.findViewById(R.id.btnOpenETickets);
        // The e-ticket button becomes visible only once the order's details have loaded, so tests
        // start from a filled screen.
        assertTrue(AppTestSupport.idleUntil(() -> pdf.getVisibility() == View.VISIBLE));
    }

    @Test
    public void completedOrderIsConfirmed() {
        assertTrue(AppTestSupport.texts(mActivity.findViewById(R.id.basket_origin_destination)).contains("London Fenchurch Street"));
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.img_add_google_wallet).getVisibility());
    }

    /**
     * A guest's confirmation offers an account instead of favourites: the guest's user arrives
     * before the order, and the order's buttons keep "Add to favourites" hidden.
     */
    @Test
    public void guestIsOfferedAnAccountNotFavourites() {
        // The view model comes from this screen's provider, so logout and setGuest act on the
        // app's login state.
        LoginViewModel login = new ViewModelProvider(mActivity).get(LoginViewModel.class);
        UiLiveData<Void> out = login.logout();
        // Logout is done once its response exists and is no longer loading.
        assertTrue(AppTestSupport.idleUntil(() -> out.getValue() != null && !Boolean.TRUE.equals(out.getValue().getLoading())));
        login.setGuest("confirmation.guest@example.com");
        // The new travel and order are made as the guest, so the confirmation built next belongs
        // to a guest.
        PurchaseFlow.newTravel(1);
        PurchaseFlow.order(PurchaseFlow.eticket());
        BookingConfirmationActivity guest = Robolectric.buildActivity(BookingConfirmationActivity.class,
                new Intent().putExtra("orderFinalized", true)).setup().get();
        View pdf = guest.findViewById(R.id.btnOpenETickets);
        assertTrue(AppTestSupport.idleUntil(() -> pdf.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, guest.findViewById(R.id.btn_createaccount_booking_confirm).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.btnAddToFavourites).getVisibility());
        // Logs the seeded user back in so the app is not left as the guest.
        AccountLogin.logIn();
    }

    @Test
    public void eticketsShowBarcodesPdfAndTheWalletPass() {
        mActivity.findViewById(R.id.compound_eticket_barcode_outward).performClick();
        // The barcode dialog is found by its fragment tag "outward qrCodes".
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mActivity, "outward qrCodes") != null));
        DialogFragment codes = AppTestSupport.dialog(mActivity, "outward qrCodes");
        ViewPager pages = codes.getDialog().findViewById(R.id.alert_e_ticket_rv);
        assertTrue(AppTestSupport.idleUntil(() -> pages.getAdapter() != null));
        // One barcode page per passenger: two.
        assertEquals(2, pages.getAdapter().getCount());
        codes.dismiss();

        mActivity.findViewById(R.id.btnOpenETickets).performClick();
        RecyclerView passengers = ShadowDialog.getLatestDialog().findViewById(R.id.rv_download_eticket);
        assertTrue(AppTestSupport.idleUntil(() -> passengers.getChildCount() > 0));
        assertEquals(2, passengers.getAdapter().getItemCount());
        // The empty loop drains screens queued earlier, so the started Intent checked next is the
        // PDF viewer's.
        while (shadowOf(mActivity).getNextStartedActivity() != null) {
            // screens started earlier in this run are queued app-wide; only the PDF viewer counts here
        }
        passengers.getChildAt(0).findViewById(R.id.download_button).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(mActivity) != null));
        Intent pdf = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        // The PDF opens as a VIEW of type application/pdf whose data comes from the app's file
        // provider authority.
        assertEquals("com.c2c.digital.c2ctravel.provider", pdf.getData().getAuthority());
        ShadowDialog.getLatestDialog().dismiss();

        mActivity.findViewById(R.id.img_add_google_wallet).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(mActivity) != null));
        Intent wallet = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(GoogleWalletActivityLauncher.class.getName(), wallet.getComponent().getClassName());
        // The wallet screen is started with a non-empty token in its jwt extra.
        assertTrue(wallet.getStringExtra("jwt").length() > 0);
    }

    /** The e-ticket codes stay shown when the screen is recreated under them. */
    @Test
    public void eticketBarcodesOutliveTheScreensRecreation() {
        // A controller is kept here, unlike setUp, because recreate needs it.
        ActivityController<BookingConfirmationActivity> screen = Robolectric.buildActivity(BookingConfirmationActivity.class,
                new Intent().putExtra("orderFinalized", true)).setup();
        View pdf = screen.get().findViewById(R.id.btnOpenETickets);
        assertTrue(AppTestSupport.idleUntil(() -> pdf.getVisibility() == View.VISIBLE));
        screen.get().findViewById(R.id.compound_eticket_barcode_outward).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(screen.get(), "outward qrCodes") != null));
        // Recreation replaces the activity, so the dialog is looked up again through screen.get()
        // on the new instance.
        screen.recreate();
        ViewPager pages = AppTestSupport.dialog(screen.get(), "outward qrCodes").getDialog().findViewById(R.id.alert_e_ticket_rv);
        assertTrue(AppTestSupport.idleUntil(() -> pages.getAdapter() != null));
        // The restored dialog must still page both passengers' barcodes.
        assertEquals(2, pages.getAdapter().getCount());
    }
}
