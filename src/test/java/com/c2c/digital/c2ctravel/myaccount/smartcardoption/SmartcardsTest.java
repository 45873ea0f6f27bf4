package com.c2c.digital.c2ctravel.myaccount.smartcardoption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.TicketsHostActivity;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.SmartcardStatusPico;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.myaccount.ConfirmReceiptSmartcardActivity;
import com.c2c.digital.c2ctravel.myaccount.RegisterLCISmartcardActivity;
import com.c2c.digital.c2ctravel.myaccount.smartcarddetails.SmartcardDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs J1-J6 on the seeded user's smartcard 633597012345678901, which holds the seeded season
 * and flexi (stubs/server/data/reference.json).
 */
@RunWith(AppTestRunner.class)
public class SmartcardsTest {

    private static final String SERIAL = "633597012345678901";

    private static List<String> texts(android.app.Activity a) {
        return AppTestSupport.texts(a.getWindow().getDecorView());
    }

    /**
     * A row of My Tickets > Smartcard once loaded: 1 the seeded active card (active cards come
     * first, after the order/register row), 2 the posted one.
     */
    private static View cardRow(TicketsHostActivity host, int position) {
        RecyclerView list = host.findViewById(AppResources.id.rv_manage_smartcard);
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position));
        list.scrollToPosition(position);
        assertTrue(AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> dialogTexts(androidx.fragment.app.FragmentActivity a, String tag) {
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(a, tag) != null));
        return AppTestSupport.texts(AppTestSupport.dialog(a, tag).getDialog());
    }

    /** J1 + J2: the card is listed as active; its products are the season and the flexi. */
    @Test
    public void listsTheCardAndShowsItsProducts() {
        TicketsHostActivity host = TicketsHostActivity.host(SmartcardAccountFragment.newInstance());
        View row = cardRow(host, 1);
        assertTrue(AppTestSupport.texts(row).containsAll(List.of(SERIAL, "My card", "Mr Test User",
                host.getString(AppResources.string.status_smartcard_active))));
        row.findViewById(AppResources.id.button_view_products).performClick();
        Intent next = AppTestSupport.nextStarted(host);
        assertEquals(SmartcardDetailsActivity.class.getName(), next.getComponent().getClassName());
        SmartcardDetailsActivity details = Robolectric.buildActivity(SmartcardDetailsActivity.class, next).setup().get();
        // one season (its count) and the flexi (its route and passes left)
        assertTrue(AppTestSupport.idleUntil(() -> texts(details).containsAll(
                List.of("Upminster to London fenchurch street", "8", "1"))));
    }

    /** J4: a lost card is turned away with its message; a new card registers and joins loyalty. */
    @Test
    public void registersACard() {
        TicketsHostActivity.logIn();
        RegisterLCISmartcardActivity lost = register("633597000000000099");
        assertTrue(dialogTexts(lost, "").contains(lost.getString(R.string.register_smartcard_dialog_message_hotlisted)));

        RegisterLCISmartcardActivity ok = register("633597000000004242");
        assertTrue(dialogTexts(ok, "").contains(ok.getString(R.string.register_smartcard_dialog_message_confirm)));
        List<Smartcard> cards = new ArrayList<>();
        SmartcardRepository.getInstance(ok.getApplication()).getAllSmartcards(true).observeForever(r -> {
            if (r.getResponse() != null) {
                cards.addAll(r.getResponse());
            }
        });
        assertTrue(AppTestSupport.idleUntil(() -> cards.stream().anyMatch(c -> "633597000000004242".equals(c.getSerialNumber())
                && "Work card".equals(c.getNickname()))));
    }

    private static RegisterLCISmartcardActivity register(String number) {
        RegisterLCISmartcardActivity screen = Robolectric.buildActivity(RegisterLCISmartcardActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.register_smartcard_number)).setText(number);
        ((EditText) screen.findViewById(R.id.register_smartcard_nickname)).setText("Work card");
        ((CheckBox) screen.findViewById(R.id.register_smartcard_loyaltyscheme)).setChecked(true);
        screen.findViewById(R.id.register_smartcard_smartcard_terms_switch).performClick();
        screen.findViewById(R.id.register_smartcard_button).performClick();
        return screen;
    }

    /** J5: confirming the posted card needs a station; with one it becomes active. */
    @Test
    public void confirmsAPostedCard() {
        TicketsHostActivity host = TicketsHostActivity.host(SmartcardAccountFragment.newInstance());
        View posted = cardRow(host, 2);
        assertTrue(AppTestSupport.texts(posted).contains("Posted card"));
        posted.findViewById(AppResources.id.button_confirm_receipt).performClick();
        Intent next = AppTestSupport.nextStarted(host);
        ConfirmReceiptSmartcardActivity confirm = Robolectric.buildActivity(ConfirmReceiptSmartcardActivity.class, next).setup().get();
        confirm.findViewById(AppResources.id.button_confirm_receipt_smartcard).performClick();
        assertTrue(dialogTexts(confirm, "").contains(confirm.getString(R.string.alert_message_incorrect_information)));
        AppTestSupport.dialog(confirm, "").dismiss();

        confirm.findViewById(AppResources.id.select_station_tv_confirm_receipt_smartcard).performClick();
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        // the station picker loads the stations into the app's store before the user picks one
        boolean[] loaded = {false};
        LocationRepository.getInstance(confirm.getApplication()).getLocations().observeForever(r -> loaded[0] |= !r.getResponse().isEmpty());
        assertTrue(AppTestSupport.idleUntil(() -> loaded[0]));
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("keySearchStation", 1014));
        assertTrue(AppTestSupport.idleUntil(() -> texts(confirm).contains("Southend Central")));
        confirm.findViewById(AppResources.id.button_confirm_receipt_smartcard).performClick();
        assertTrue(AppTestSupport.idleUntil(confirm::isFinishing));
        List<Smartcard> cards = new ArrayList<>();
        SmartcardRepository.getInstance(confirm.getApplication()).getAllSmartcards(true).observeForever(r -> {
            if (r.getResponse() != null) {
                cards.addAll(r.getResponse());
            }
        });
        assertTrue(AppTestSupport.idleUntil(() -> cards.stream().anyMatch(c -> "633597012345670002".equals(c.getSerialNumber())
                && SmartcardStatusPico.ISSUED.equals(c.getStatusPico()))));
    }
}
