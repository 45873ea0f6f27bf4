/*
 * Checks that each generated view binding of the app can inflate its layout under Robolectric, and
 * that tab items moved into their tab layouts can still be bound. The first test lists the
 * compiled binding classes next to one known binding and calls each class's static inflate
 * reflectively. It collects every failure in a list, so one run reports all broken bindings at
 * once. Layouts that embed a fragment are skipped; hostsFragment maps a binding name back to its
 * layout XML to find them. The second test moves tab items by hand, then binds the root again.
 */
package com.c2c.digital.c2ctravel.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Every view binding of the app inflates its layout and finds the views it binds. */
@RunWith(AppTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // A set-up activity supplies the inflater, so layouts inflate with that activity's context
        // rather than a bare application context.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(FragmentHostActivity.class).setup().get());
        // The directory holding one known binding's class file is taken as the folder of all
        // compiled bindings; this needs classes loaded from a directory, because a jar entry's URI
        // cannot become a File.
        File dir = new File(ActivityBaseToolbarBinding.class.getResource("ActivityBaseToolbarBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Only names ending exactly in "Binding.class" pass, so a nested class file such as
            // "FooBinding$1.class" is left out.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.c2c.digital.c2ctravel.databinding." + name.replace(".class", ""));
            // The count also includes the fragment hosts skipped below, so the threshold checked
            // after the loop counts classes found, not layouts inflated.
            count++;
            if (hostsFragment(type.getSimpleName())) {
                // a screen's layout that holds its fragment: that screen's own test opens it
                continue;
            }
            try {
                // inflate is static, so it is invoked with a null receiver; a layout that fails to
                // inflate surfaces here as a reflective exception.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
            } catch (Exception e) {
                // Reflection wraps the layout's own error in an InvocationTargetException, so the
                // cause is recorded when there is one.
                failed.add(type.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // Guards against a listing that finds few or no bindings, which would otherwise leave the
        // failure list empty and the test passing.
        assertTrue(count > 200);
        // Comparing with an empty list puts the names of all failing bindings into the assertion
        // message.
        assertEquals(new ArrayList<String>(), failed);
    }

    @Test
    public void tabItemsKeptOnlyAsTabsStillBind() {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(FragmentHostActivity.class).setup().get());
        ActivityLivetravelDeparturesarrivalsBinding board = ActivityLivetravelDeparturesarrivalsBinding.inflate(inflater);
        intoTabs(board.tablayoutDeparturesarrivals, board.tabItemArrivals, board.tabItemDepartures);
        // bind looks the views up again by id on the same root, after the two items have been
        // moved into the tab layout.
        assertEquals(4, ActivityLivetravelDeparturesarrivalsBinding.bind(board.getRoot()).tablayoutDeparturesarrivals.getTabCount());
        FragmentMyTicketContainerBinding tickets = FragmentMyTicketContainerBinding.inflate(inflater);
        intoTabs(tickets.tabsMytickets, tickets.smartCardPreferences, tickets.myticketsDaily, tickets.myticketsSeason,
                tickets.myticketsFlexi);
        assertEquals(8, FragmentMyTicketContainerBinding.bind(tickets.getRoot()).tabsMytickets.getTabCount());
    }

    /** Moves tab items into their tab layout, as inflating a tab layout's own items does: it keeps them as tabs, not views. */
    private static void intoTabs(TabLayout tabs, View... items) {
        // Each item is removed from its current parent first, because a view with a parent cannot
        // be added to another ViewGroup.
        for (View item : items) {
            ((ViewGroup) item.getParent()).removeView(item);
            tabs.addView(item);
        }
    }

    /**
     * Derives the layout name from the binding name, e.g. "ActivityBaseToolbarBinding" becomes
     * "ActivityBaseToolbar", then "Activity_Base_Toolbar", then "activity_base_toolbar"; the path
     * is relative to the working directory, and a missing file counts as no fragment.
     */
    private static boolean hostsFragment(String bindingName) throws IOException {
        String layout = bindingName.replace("Binding", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
        File xml = new File("src/main/res/layout/" + layout + ".xml");
        // A plain substring test, so any "<fragment" text anywhere in the XML marks the layout as
        // a fragment host.
        return xml.exists() && new String(Files.readAllBytes(xml.toPath())).contains("<fragment");
    }
}
