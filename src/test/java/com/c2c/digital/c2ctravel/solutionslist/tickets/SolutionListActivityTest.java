package com.c2c.digital.c2ctravel.solutionslist.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.Switch;
import android.widget.TextView;


import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.data.DeliveryType;
import com.c2c.digital.c2ctravel.data.DetailService;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.darwin3.DisruptionM;
import com.c2c.digital.c2ctravel.data.darwin3.TrainDelayM;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitClient;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodsActivity;
import com.c2c.digital.c2ctravel.journeyoptions.JourneyOptionsActivity;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;
import com.c2c.digital.c2ctravel.ui.SolutionTimeInformationCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Outward and return results of POST solution, live delays, filters, then the fare chosen with POST travel. */
@RunWith(AppTestRunner.class)
public class SolutionListActivityTest {

    @After
    public void tearDown() {
        PlanSearch.closeAll();
    }

    @Test
    public void returnSearchOutThenBackThenChooseFare() {
        PlanSearch.tickets(1001, 1014, 1);
        SolutionListActivity out = PlanSearch.open(SolutionListActivity.class, null);
        RecyclerView outList = PlanSearch.results(out);
        PlanSearch.clickRow(outList, 0, R.id.solution_list_layout);
        assertTrue(outList.getAdapter().getItemCount() > 1);

        Intent inbound = PlanSearch.next(out);
        assertNotNull(inbound);
        assertTrue(inbound.getBooleanExtra("inbound", false));
        SolutionListActivity back = PlanSearch.open(SolutionListActivity.class, inbound);
        PlanSearch.clickRow(PlanSearch.results(back), 0, R.id.solution_list_layout);

        // From Fenchurch Street the chosen travel offers a Travelcard add-on: journey options next.
        assertEquals(JourneyOptionsActivity.class.getName(), PlanSearch.next(back).getComponent().getClassName());
    }

    /**
     * A logged-in user's fare with no add-ons (Upminster - Laindon: no London end, no PlusBus town, short) goes to delivery.
     * Searched after the last train of 31 December, the trains of 1 January come with the next-day warning.
     */
    @Test
    public void loggedInFareWithoutAddOnsGoesToDelivery() {
        AccountLogin.logIn();
        PlanSearch.tickets(1005, 1007, 0, new DateTime(DateTime.now().getYear(), 12, 31, 23, 59));
        SolutionListActivity out = PlanSearch.open(SolutionListActivity.class, null);
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(out, ErrorManager.WARNING) != null));
        PlanSearch.clickRow(PlanSearch.results(out), 0, R.id.solution_list_layout);
        assertEquals(DeliveryMethodsActivity.class.getName(), PlanSearch.next(out).getComponent().getClassName());
    }

    /** Live delays: today's evening trains out of London run late; their rows show the expected times. */
    @Test
    public void lateTrainRowShowsItsExpectedDeparture() {
        PlanSearch.tickets(1001, 1014, 0, DateTime.now().withTime(17, 0, 0, 0));
        SolutionListActivity out = PlanSearch.open(SolutionListActivity.class, null);
        RecyclerView list = PlanSearch.results(out);
        PlanSearch.row(list, 0);
        assertTrue(AppTestSupport.idleUntil(() -> {
            RecyclerView shown = PlanSearch.results(out);
            for (int i = 0; i < shown.getAdapter().getItemCount(); i++) {
                TextView expected = PlanSearch.row(shown, i).findViewById(R.id.delayed_dep);
                TextView planned = PlanSearch.row(shown, i).findViewById(R.id.departure_time);
                if (expected != null && expected.isShown() && expected.getText().toString().compareTo(planned.getText().toString()) > 0) {
                    return true;
                }
            }
            return false;
        }));
    }

    /** The single results of a search, opened, once their live delays have landed. */
    private static SolutionListActivity settledResults(int fromId, int toId) {
        PlanSearch.tickets(fromId, toId, 0);
        SolutionListActivity out = PlanSearch.open(SolutionListActivity.class, null);
        PlanSearch.row(PlanSearch.results(out), 0);
        Dispatcher calls = ((OkHttpClient) RetrofitClient.getRetrofitInstance().callFactory()).dispatcher();
        AppTestSupport.idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        return out;
    }

    private static Solution firstTrain(SolutionListActivity out) {
        return new ViewModelProvider(out).get(SolutionListViewModel.class).getOutwardSearchResults().getValue().getResult().get(0);
    }

    /**
     * The first row bound again, then the list scrolled a row at a time, rows scrolled past going
     * straight to the shared pool (as on a page longer than the view cache): only the first row is marked.
     */
    private static void assertOnlyFirstRowMarked(RecyclerView list, Predicate<View> marked) {
        list.getAdapter().notifyItemChanged(0);
        list.setItemViewCacheSize(0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 100);
            assertEquals("row " + i, i == 0, marked.test(list.findViewHolderForAdapterPosition(i).itemView));
        }
    }

    /** A cancelled train (a disruption, no delay) keeps the warning icon on its row. */
    @Test
    public void cancelledTrainRowShowsItsWarning() {
        SolutionListActivity out = settledResults(1004, 1009);
        TrainDelayM cancelled = new TrainDelayM();
        cancelled.setCancelled(true);
        cancelled.setDisruptions(Collections.singletonList(new DisruptionM()));
        firstTrain(out).setTrainDelay(cancelled);
        PlanSearch.results(out).getAdapter().notifyItemChanged(0);
        SolutionTimeInformationCompound times = PlanSearch.row(PlanSearch.results(out), 0).findViewById(R.id.time_and_offer_layout);
        assertEquals(View.VISIBLE, times.warningImg.getVisibility());
    }

    /** A train with no fare left, scrolled past, leaves no "not saleable" label on the trains below it. */
    @Test
    public void notSaleableRowScrolledPastLeavesTheOthersSaleable() {
        SolutionListActivity out = settledResults(1001, 1014);
        firstTrain(out).setServices(Collections.emptyList());
        String notSaleable = out.getString(R.string.not_saleable_alert);
        assertOnlyFirstRowMarked(PlanSearch.results(out), row -> AppTestSupport.texts(row).contains(notSaleable));
    }

    /** A replacement bus, scrolled past, leaves no replacement bus banner on the trains below it. */
    @Test
    public void busReplacementRowScrolledPastLeavesTheTrainsBelowIt() {
        SolutionListActivity out = settledResults(1001, 1014);
        DetailService bus = new DetailService();
        bus.setServicedesc("Bus replacement");
        firstTrain(out).getSegments().get(0).getSubSegments().get(0).setDetailServicelist(Collections.singletonList(bus));
        assertOnlyFirstRowMarked(PlanSearch.results(out), row -> row.findViewById(R.id.container_bus_replacement).isShown());
    }

    /** Filters: "direct trains only" leaves no train to Ockendon (a change at Upminster) until cleared. */
    @Test
    public void directOnlyFilterHidesTrainsWithAChangeUntilCleared() {
        PlanSearch.tickets(1001, 1025, 0);
        SolutionListActivity out = PlanSearch.open(SolutionListActivity.class, null);
        int trains = PlanSearch.results(out).getAdapter().getItemCount();
        PlanSearch.row(PlanSearch.results(out), 0);

        shadowOf(out).clickMenuItem(R.id.menuitem_filter_solutions);
        AlertDialog filter = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Switch) filter.findViewById(R.id.switch_direct_train_only)).setChecked(true);
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(out, ErrorManager.WARNING) != null));
        Dialog warning = AppTestSupport.dialog(out, ErrorManager.WARNING).getDialog();
        assertTrue(AppTestSupport.texts(warning).contains(out.getString(R.string.alert_no_journey_available_from_selected_filters)));

        warning.findViewById(R.id.positive_button).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> PlanSearch.results(out).getAdapter().getItemCount() == trains));
    }

    /**
     * The other filters on Liverpool Street - Pitsea (a Greater Anglia end, whose fares do not go on
     * the c2c smartcard; Tilbury-line trains overtaken by Basildon-line ones), each against the trains
     * the server sent: first class alone keeps every train with a first-class fare, fast trains the rows
     * not overtaken, smartcard only none.
     */
    @Test
    public void classFastAndSmartcardFiltersKeepTheTrainsThatQualify() {
        PlanSearch.tickets(2001, 1009, 0, DateTime.now().plusDays(1).withTime(8, 0, 0, 0));
        SolutionListActivity out = PlanSearch.open(SolutionListActivity.class, null);
        PlanSearch.row(PlanSearch.results(out), 0);
        UiLiveData<List<Solution>> shown = new ViewModelProvider(out).get(SolutionListViewModel.class).getOutwardSearchResults();
        List<Solution> sent = shown.getValue().getResult();
        assertTrue(sent.size() > 1);
        // an overtaken train's row says so
        int slow = sent.indexOf(sent.stream().filter(Solution::getOvertaken).findFirst().get());
        assertTrue(AppTestSupport.texts(PlanSearch.row(PlanSearch.results(out), slow)).contains(out.getString(R.string.overtaken)));

        filter(out, shown, R.id.switch_stand_class, false);
        assertEquals(keep(sent, s -> s.getServices().stream().anyMatch(v -> v.getOffers().stream()
                .anyMatch(o -> o.getGroup().equals("First")))), shown.getValue().getResult());
        filter(out, shown, R.id.switch_fast_train_only, true);
        List<Solution> fast = keep(sent, s -> !s.getOvertaken());
        assertTrue(fast.size() < sent.size());
        assertEquals(fast, shown.getValue().getResult());
        assertTrue(AppTestSupport.idleUntil(() -> PlanSearch.results(out).getAdapter().getItemCount() == fast.size()));
        filter(out, shown, R.id.switch_smartcard_only, true);
        assertEquals(keep(sent, s -> s.getServices().stream().anyMatch(v -> v.getOffers().stream()
                .anyMatch(o -> o.getDeliveryAvailable().contains(DeliveryType.SMARTCARD)))), shown.getValue().getResult());
        assertTrue(shown.getValue().getResult().isEmpty());
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(out, ErrorManager.WARNING) != null));
        AppTestSupport.dialog(out, ErrorManager.WARNING).getDialog().findViewById(R.id.positive_button).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> shown.getValue().getResult().size() == sent.size()));
    }

    /** First class alone (standard unticked) leaves out a train that has only standard-class fares. */
    @Test
    public void firstClassAloneLeavesOutATrainWithOnlyStandardFares() {
        SolutionListActivity out = settledResults(1001, 1014);
        UiLiveData<List<Solution>> shown = new ViewModelProvider(out).get(SolutionListViewModel.class).getOutwardSearchResults();
        List<Solution> sent = shown.getValue().getResult();
        Solution standardOnly = sent.get(0);
        standardOnly.getServices().stream().filter(v -> v.getId().equals("FIRST")).forEach(v -> v.setOffers(Collections.emptyList()));

        filter(out, shown, R.id.switch_stand_class, false);
        assertEquals(keep(sent, s -> s != standardOnly), shown.getValue().getResult());
    }

    /**
     * "Direct trains only" with neither class ticked keeps every direct train of Fenchurch Street -
     * Southend Central, not only the first; resetting the filters brings back the whole list.
     */
    @Test
    public void directOnlyFilterWithoutClassKeepsEveryDirectTrain() {
        PlanSearch.tickets(1001, 1014, 0);
        SolutionListActivity out = PlanSearch.open(SolutionListActivity.class, null);
        PlanSearch.row(PlanSearch.results(out), 0);
        UiLiveData<List<Solution>> shown = new ViewModelProvider(out).get(SolutionListViewModel.class).getOutwardSearchResults();
        List<Solution> sent = shown.getValue().getResult();
        List<Solution> direct = keep(sent, s -> s.getChanges() == 0);
        assertTrue(direct.size() > 1);

        shadowOf(out).clickMenuItem(R.id.menuitem_filter_solutions);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Switch) dialog.findViewById(R.id.switch_stand_class)).setChecked(false);
        ((Switch) dialog.findViewById(R.id.switch_first_class)).setChecked(false);
        ((Switch) dialog.findViewById(R.id.switch_direct_train_only)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> direct.equals(shown.getValue().getResult())));
        assertTrue(AppTestSupport.idleUntil(() -> PlanSearch.results(out).getAdapter().getItemCount() == direct.size()));

        shadowOf(out).clickMenuItem(R.id.menuitem_filter_solutions);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> shown.getValue().getResult().size() == sent.size()));
    }

    /**
     * A row first bound to a train that is not the cheapest, then to the cheapest one, says "cheapest"
     * (Fenchurch Street at 16:00 on a weekday: off-peak trains, then the evening peak).
     */
    @Test
    public void rowBoundAgainToTheCheapestTrainSaysSo() {
        PlanSearch.tickets(1001, 1014, 0, DateTime.now().plusWeeks(1).withDayOfWeek(2).withTime(16, 0, 0, 0));
        SolutionListActivity out = PlanSearch.open(SolutionListActivity.class, null);
        PlanSearch.row(PlanSearch.results(out), 0);
        Dispatcher calls = ((OkHttpClient) RetrofitClient.getRetrofitInstance().callFactory()).dispatcher();
        AppTestSupport.idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        RecyclerView list = PlanSearch.results(out);
        String cheapest = out.getString(R.string.cheapest);
        int plain = -1;
        int cheap = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (AppTestSupport.texts(PlanSearch.row(list, i)).contains(cheapest)) {
                cheap = i;
            } else {
                plain = i;
            }
        }
        assertTrue(plain >= 0 && cheap >= 0);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(plain));
        adapter.bindViewHolder(holder, plain);
        adapter.bindViewHolder(holder, cheap);
        assertTrue(AppTestSupport.texts(holder.itemView).contains(cheapest));
    }

    /** Sets one switch of the filter dialog (the others as stored) and applies it. */
    private static void filter(SolutionListActivity out, UiLiveData<List<Solution>> shown, int switchId, boolean on) {
        Object before = shown.getValue();
        shadowOf(out).clickMenuItem(R.id.menuitem_filter_solutions);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Switch) dialog.findViewById(switchId)).setChecked(on);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> shown.getValue() != before));
    }

    private static List<Solution> keep(List<Solution> sent, Predicate<Solution> rule) {
        return sent.stream().filter(rule).collect(Collectors.toList());
    }

    /**
     * Later then earlier trains: GET solution/1/false, then page 0 from the cache. Every result rebuilds the
     * pager, so the list is looked up again; the page's live-delay repost lands before the next click.
     */
    @Test
    public void laterThenEarlierTrainsPageTheList() {
        PlanSearch.tickets(1001, 1014, 0);
        SolutionListActivity out = PlanSearch.open(SolutionListActivity.class, null);
        RecyclerView list = PlanSearch.results(out);
        PlanSearch.row(list, 0);
        Dispatcher calls = ((OkHttpClient) RetrofitClient.getRetrofitInstance().callFactory()).dispatcher();
        AppTestSupport.idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        List<String> first = AppTestSupport.texts(PlanSearch.row(PlanSearch.results(out), 0));

        PlanSearch.clickRow(PlanSearch.results(out), PlanSearch.results(out).getAdapter().getItemCount() - 1, R.id.later_trains);
        assertTrue(AppTestSupport.idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0
                && !AppTestSupport.texts(PlanSearch.row(PlanSearch.results(out), 0)).equals(first)));
        AppTestSupport.idleUntil(() -> true);
        assertNotEquals(first, AppTestSupport.texts(PlanSearch.row(PlanSearch.results(out), 0)));
        // the later page flags its cheapest trains too
        assertTrue(AppTestSupport.texts(PlanSearch.results(out)).contains(out.getString(R.string.cheapest)));

        PlanSearch.clickRow(PlanSearch.results(out), 0, R.id.earlier_trains_layout);
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.texts(PlanSearch.row(PlanSearch.results(out), 0)).equals(first)));
    }
}
