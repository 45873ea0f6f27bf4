/*
 * Compound view with two tabs, recent searches and favourites, above a collapsible list of routes.
 * Host code feeds the lists through setRecentRoutes and setFavouriteRoutes and hears about taps
 * through the two listener interfaces. Tab taps drive a small state machine over isExpanded and
 * isRecentSearchesSelected: a tap while collapsed opens the tapped tab, a tap on the open tab
 * collapses the list, and a tap on the other tab switches to it. Each time a list is shown,
 * showRoutes rebuilds the rows from scratch. The expanded flag is static, so every instance shares
 * it.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.Location;

import java.util.ArrayList;
import java.util.List;

public class RecentWidgetView extends LinearLayout {

    private LinearLayout recentSearchesCard;
    private LinearLayout myFavouritesCard;
    private TextView recentSearchesText;
    private TextView myFavouritesText;
    private LinearLayout stationsContainer;

    private boolean isRecentSearchesSelected = true;
    /**
     * Static, so a new widget starts expanded or collapsed as the last one left it. init uses it
     * for the container's first visibility, but rows appear only once a setter or a tap calls
     * showRoutes.
     */
    private static boolean isExpanded = false;

    private List<Route> recentRoutes = new ArrayList<>();
    private List<Route> favouriteRoutes = new ArrayList<>();
    private OnRouteClickListener routeClickListener;
    private OnViewAllFavouritesClickListener viewAllFavouritesClickListener;

    /**
     * Set on the first setter call, so the starting tab is chosen once and later list updates do
     * not switch the user's tab.
     */
    private boolean initialSelectionResolved = false;

    public RecentWidgetView(Context context) {
        super(context);
        init(context);
    }

    public RecentWidgetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecentWidgetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Collapsed look: both tabs unselected with black text, so neither appears active.
     */
    private void applyNeutralTabsStyle() {
        recentSearchesCard.setBackground(
                ContextCompat.getDrawable(getContext(), AppResources.drawable.bg_recent_searches_unselected)
        );

        myFavouritesCard.setBackground(
                ContextCompat.getDrawable(getContext(), AppResources.drawable.bg_favourites_unselected)
        );

        recentSearchesText.setTextColor(Color.BLACK);
        myFavouritesText.setTextColor(Color.BLACK);
    }

    /**
     * Label fallback chain: nickname, then name, then CRS code, each used only if non-empty,
     * otherwise the numeric id. A null location gives an empty string.
     */
    private String displayName(Location l) {
        if (l == null) return "";
        if (l.getNickname() != null && !l.getNickname().isEmpty()) return l.getNickname();
        if (l.getName() != null && !l.getName().isEmpty()) return l.getName();
        if (l.getCrsCode() != null && !l.getCrsCode().isEmpty()) return l.getCrsCode();
        return String.valueOf(l.getId());
    }

    /**
     * Runs once. It chooses the recent tab if it has routes, else favourites if they have routes,
     * else recent. With no recents and two favourites, the favourites tab is chosen.
     */
    private void ensureInitialSelection() {
        if (initialSelectionResolved) return;

        boolean hasRecent = recentRoutes != null && !recentRoutes.isEmpty();
        boolean hasFav = favouriteRoutes != null && !favouriteRoutes.isEmpty();

        if (hasRecent) {
            isRecentSearchesSelected = true;
        } else if (hasFav) {
            isRecentSearchesSelected = false;
        } else {
            isRecentSearchesSelected = true;
        }

        initialSelectionResolved = true;
    }


    private void init(Context context) {
        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(AppResources.layout.view_recent_widget, this, true);

        recentSearchesCard = findViewById(AppResources.id.recentSearchesCard);
        myFavouritesCard = findViewById(AppResources.id.myFavouritesCard);
        recentSearchesText = findViewById(AppResources.id.recentSearchesText);
        myFavouritesText = findViewById(AppResources.id.myFavouritesText);
        stationsContainer = findViewById(AppResources.id.stationsContainer);
        stationsContainer.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

        // Applies the tab styles for the default recent selection before any list arrives.
        updateSelection();
        recentSearchesCard.setOnClickListener(v -> {

            // While collapsed, this tap always opens on the recent tab.
            if (!isExpanded) {
                isExpanded = true;
                isRecentSearchesSelected = true;
                updateSelection();
                showRoutes(recentRoutes);
                return;
            }

            // While expanded, tapping the tab already shown collapses the list; tapping it while
            // favourites are shown switches to recent.
            if (isRecentSearchesSelected) {
                isExpanded = false;
                stationsContainer.setVisibility(GONE);
                applyNeutralTabsStyle();
            } else {
                isRecentSearchesSelected = true;
                updateSelection();
                showRoutes(recentRoutes);
            }
        });

        // Mirrors the recent tab handler for the favourites tab.
        myFavouritesCard.setOnClickListener(v -> {

            if (!isExpanded) {
                isExpanded = true;
                isRecentSearchesSelected = false;
                updateSelection();
                showRoutes(favouriteRoutes);
                return;
            }

            if (!isRecentSearchesSelected) {
                isExpanded = false;
                stationsContainer.setVisibility(GONE);
                applyNeutralTabsStyle();
            } else {
                isRecentSearchesSelected = false;
                updateSelection();
                showRoutes(favouriteRoutes);
            }
        });
    }


    /**
     * Placeholder for an open favourites tab with no routes; showRoutes clears the container
     * before adding it.
     */
    private void showEmptyFavouritesMessage() {
        TextView tv = new TextView(getContext());

        tv.setText("Add favourites from your account");
        tv.setTextColor(0xFFB8006B);
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(24, 32, 24, 32);

        stationsContainer.addView(tv);
    }


    /**
     * Clears the container and rebuilds it for the given routes. When both lists are empty, the
     * widget collapses to the neutral look whichever tab was tapped. When only the selected list
     * is empty, the favourites tab shows the placeholder and the recent tab simply hides the
     * container.
     */
    private void showRoutes(List<Route> routes) {
        stationsContainer.removeAllViews();

        boolean noRecent = recentRoutes == null || recentRoutes.isEmpty();
        boolean noFav = favouriteRoutes == null || favouriteRoutes.isEmpty();

        if (noRecent && noFav) {
            stationsContainer.setVisibility(GONE);
            applyNeutralTabsStyle();
            return;
        }

        updateSelection();

        if (routes == null || routes.isEmpty()) {
            if (!isRecentSearchesSelected) {
                stationsContainer.setVisibility(VISIBLE);
                showEmptyFavouritesMessage();
            } else {
                stationsContainer.setVisibility(GONE);
            }
            return;
        }

        stationsContainer.setVisibility(VISIBLE);

        // One inflated row per route, with the divider hidden on the last row: three routes give
        // dividers under the first two only.
        for (int i = 0; i < routes.size(); i++) {
            Route route = routes.get(i);
            boolean isLast = (i == routes.size() - 1);

            View row = LayoutInflater.from(getContext())
                    .inflate(AppResources.layout.item_recent_route, stationsContainer, false);

            TextView fromStation = row.findViewById(AppResources.id.fromStation);
            TextView toStation = row.findViewById(AppResources.id.toStation);
            View divider = row.findViewById(AppResources.id.divider);
            View routeRow = row.findViewById(AppResources.id.routeRow);

            fromStation.setText(displayName(route.origin));
            toStation.setText(displayName(route.destination));

            divider.setVisibility(isLast ? GONE : VISIBLE);

            // The listener is read at tap time, so a listener set after the rows were built still
            // receives taps.
            routeRow.setOnClickListener(v -> {
                if (routeClickListener != null) {
                    routeClickListener.onRouteClick(route.origin, route.destination);
                }
            });

            stationsContainer.addView(row);
        }


        // The favourites tab adds a trailing link that calls the view-all listener.
        if (!isRecentSearchesSelected && !routes.isEmpty()) {
            TextView tv = new TextView(getContext());
            tv.setText("View all favourites");
            tv.setTextColor(0xFFB8006B);
            tv.setTextSize(14);
            tv.setGravity(Gravity.END);
            tv.setPadding(24, 32, 24, 32);

            tv.setOnClickListener(v -> {
                if (viewAllFavouritesClickListener != null) {
                    viewAllFavouritesClickListener.onViewAllFavouritesClick();
                }
            });

            stationsContainer.addView(tv);
        }
    }

    /**
     * The selected tab gets its selected background and black text; the other gets its unselected
     * background and a different text colour.
     */
    private void updateSelection() {
        if (isRecentSearchesSelected) {
            recentSearchesCard.setBackground(
                    ContextCompat.getDrawable(getContext(), AppResources.drawable.bg_recent_searches_selected)
            );
            myFavouritesCard.setBackground(
                    ContextCompat.getDrawable(getContext(), AppResources.drawable.bg_favourites_unselected)
            );
            recentSearchesText.setTextColor(Color.BLACK);
            myFavouritesText.setTextColor(0xFF666666);

        } else {
            recentSearchesCard.setBackground(
                    ContextCompat.getDrawable(getContext(), AppResources.drawable.bg_recent_searches_unselected)
            );
            myFavouritesCard.setBackground(
                    ContextCompat.getDrawable(getContext(), AppResources.drawable.bg_favourites_selected)
            );
            recentSearchesText.setTextColor(0xFF666666);
            myFavouritesText.setTextColor(Color.BLACK);
        }
    }

    /**
     * Origin and destination pair shown as one row and handed back to the route listener on tap.
     */
    public static class Route {
        public final Location origin;
        public final Location destination;

        public Route(Location origin, Location destination) {
            this.origin = origin;
            this.destination = destination;
        }
    }

    /**
     * Null becomes an empty list. The list is redrawn only when the widget is expanded on the
     * recent tab; otherwise it waits for the next tab tap.
     */
    public void setRecentRoutes(List<Route> routes) {
        recentRoutes = routes == null ? new ArrayList<>() : routes;
        ensureInitialSelection();
        if (isExpanded && isRecentSearchesSelected) {
            showRoutes(recentRoutes);
        }
    }

    /**
     * Works like setRecentRoutes for favourites, redrawing only when the widget is expanded on the
     * favourites tab.
     */
    public void setFavouriteRoutes(List<Route> routes) {
        favouriteRoutes = routes == null ? new ArrayList<>() : routes;
        ensureInitialSelection();
        if (isExpanded && !isRecentSearchesSelected) {
            showRoutes(favouriteRoutes);
        }
    }

    public interface OnRouteClickListener {
        void onRouteClick(Location origin, Location destination);
    }

    public void setOnRouteClickListener(OnRouteClickListener listener) {
        this.routeClickListener = listener;
    }

    public interface OnViewAllFavouritesClickListener {
        void onViewAllFavouritesClick();
    }

    public void setOnViewAllFavouritesClickListener(OnViewAllFavouritesClickListener listener) {
        this.viewAllFavouritesClickListener = listener;
    }
}
