/*
 * Shows a signed-in user's favourite stations in five fixed slots and favourite journeys in seven
 * fixed slots, with buttons to add more. onCreateView binds the slot views and then observes the
 * user held by the activity-scoped MyAccountViewModel. Each logged-in user it delivers is stored
 * and drawn, with every location id resolved to a display name through a separate asynchronous
 * lookup. A tap on a station's star or on a journey row removes that entry from the stored user
 * and sends the whole user back through updateUser; the result either shows a snackbar and
 * re-observes the user, or puts the entry back. The add buttons open edit screens for a result,
 * and the returned request code picks the confirmation message.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.CustomerSearch;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Place;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.UserFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class FavouritesFragment extends Fragment {
    /**
     * Inflated layout returned by onCreateView; every slot lookup in initComponents and the
     * snackbars shown after an add are taken from it.
     */
    private View mRootView;

    /**
     * Station slots; slot n shows the place at index n-1 of the user's customer places, and places
     * past the fifth are not shown.
     */
    private FavJourneysStationsCompound place1;
    private FavJourneysStationsCompound place2;
    private FavJourneysStationsCompound place3;
    private FavJourneysStationsCompound place4;
    private FavJourneysStationsCompound place5;

    /**
     * Journey slots; slot n shows the customer search at index n-1, so at most the first seven
     * searches appear.
     */
    private FavJourneysStationsCompound fvJo1;
    private FavJourneysStationsCompound fvJo2;
    private FavJourneysStationsCompound fvJo3;
    private FavJourneysStationsCompound fvJo4;
    private FavJourneysStationsCompound fvJo5;
    private FavJourneysStationsCompound fvJo6;
    private FavJourneysStationsCompound fvJo7;

    /**
     * Taken from the activity's ViewModelProvider, so the same instance is shared with anything
     * else in that activity that asks for it; it supplies the user, the location lookups and the
     * user updates.
     */
    private MyAccountViewModel mMyAccountViewModel;

    private NavigationViewModel mNavigationViewModel;

    private TextView btnAddJourney;
    private TextView btnAddStation;

    /**
     * Last user delivered by the view model. The remove methods edit its lists directly, and the
     * click listeners read it at click time rather than at bind time.
     */
    private User mCurrentUser;
    /**
     * Resolves one location id to its name and writes it to textView. The observer is removed
     * after the first data or error, so only one result is applied, and a null location leaves the
     * text as it was.
     */
    public void retrieveLocationName(final int locationId, final TextView textView) {

        final UiLiveData<Location> locationFromId = mMyAccountViewModel.getLocationFromId(locationId);
        locationFromId.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
            @Override
            public void renderData(Location data) {
                if (data != null) {
                    textView.setText(String.valueOf(data.getName()));
                }
                locationFromId.removeObservers(getViewLifecycleOwner());
            }

            @Override
            public void renderError(Throwable exception) {
                super.renderError(exception);
                locationFromId.removeObservers(getViewLifecycleOwner());
            }
        });

    }

    /**
     * Resolves a departure id and an arrival id with two separate lookups and writes them as one
     * line; departure name A and arrival name B give "A - B". Neither name is shown alone, so the
     * text stays unchanged until both lookups have returned a non-null location.
     */
    public void retrieveLocationName(final int departureId,final int arrivalId ,final TextView depTextView)

    {
        // One-element arrays let the anonymous callbacks store the names, since captured locals
        // must be effectively final; dep and arr are shared only by the two callbacks of this
        // call.
        final String[] dep = new String[1];
        final String[] arr = new String[1];
        List<Integer> homeArrayList = new ArrayList<>();



        homeArrayList.add(departureId);
        homeArrayList.add(arrivalId);
        UiLiveData<Location> locationFromId = null;
        // There are always two passes: pass 0 looks up departureId and pass 1 looks up arrivalId,
        // and finalI records which name the callback fills.
        for(int i=0;i<homeArrayList.size();i++) {

            if(i==0)
            {
                locationFromId = mMyAccountViewModel.getLocationFromId(departureId);
            }
            else
            {
                locationFromId = mMyAccountViewModel.getLocationFromId(arrivalId);
            }
            final int finalI = i;
            // These observers are registered with the fragment itself as lifecycle owner, not with
            // its view lifecycle owner as the other observers in this class are.
            locationFromId.observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        if(finalI == 0) {dep[0] = data.getName();}
                        else
                        {
                            arr[0] = data.getName();
                        }
                        // The combined text is written by whichever lookup renders second, once
                        // both names are known.
                        if (dep[0] != null && arr[0] != null) {
                            depTextView.setText(dep[0] + " - " +arr[0] );
                        }
                    }
                 }

                @Override
                public void renderError(Throwable exception) {
                    super.renderError(exception);

                }
            });}

        locationFromId.removeObservers(getViewLifecycleOwner());
    }

    /**
     * Must run after mRootView is inflated, since it looks up every slot and both add buttons by
     * id. Each add button logs an Apptentive event and starts an edit activity for a result.
     * Journeys use request code 10 with extra addJourney set to 1, stations use code 12 with extra
     * addStation set to 2, and onActivityResult matches on those codes.
     */
    private void initComponents() {
        place1 = mRootView.findViewById(AppResources.id.place1);
        place2 = mRootView.findViewById(AppResources.id.place2);
        place3 = mRootView.findViewById(AppResources.id.place3);
        place4 = mRootView.findViewById(AppResources.id.place4);
        place5 = mRootView.findViewById(AppResources.id.place5);

        fvJo1 = mRootView.findViewById(AppResources.id.fvJo1);
        fvJo2 = mRootView.findViewById(AppResources.id.fvJo2);
        fvJo3 = mRootView.findViewById(AppResources.id.fvJo3);
        fvJo4 = mRootView.findViewById(AppResources.id.fvJo4);
        fvJo5 = mRootView.findViewById(AppResources.id.fvJo5);
        fvJo6 = mRootView.findViewById(AppResources.id.fvJo6);
        fvJo7 = mRootView.findViewById(AppResources.id.fvJo7);
        btnAddJourney = mRootView.findViewById(AppResources.id.label_add_journey);
        btnAddStation = mRootView.findViewById(AppResources.id.label_add_station);
        btnAddStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Apptentive.engage("myAccountFavouriteStationAdd");

                Intent favEdtItent = new Intent(getActivity(), FavStationsEditAccountActivity.class);
                favEdtItent.putExtra("addStation", 2);
                startActivityForResult(favEdtItent, 12);

            }
        });

        btnAddJourney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Apptentive.engage("myAccountFavouriteJourneysAdd");
                Intent favEdtItent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
                favEdtItent.putExtra("addJourney", 1);
                startActivityForResult(favEdtItent, 10);
            }
        });

    }

    /**
     * Gets both view models from the activity and observes its user with the view's lifecycle.
     * Each delivered user replaces mCurrentUser, but the slots are redrawn only when that user is
     * non-null and logged in; otherwise they stay as they were. The remove callbacks call this
     * again after a successful update, which registers another observer on getUser().
     */
    private void initViewModel() {
        mMyAccountViewModel = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);
        mNavigationViewModel = ViewModelProviders.of(getActivity()).get(NavigationViewModel.class);

        mMyAccountViewModel.getUser().observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
            @Override
            public void renderData(User data) {
                mCurrentUser = data;
                if(mCurrentUser != null && mCurrentUser.isUserLogged())
                {
                    // Stations are drawn first, then journeys, and both read the lists of the user
                    // just stored.
                    initializePlaces();
                    initializeFavJourney();
                }

            }
        });
    }



    /**
     * Applies one rule to each of the seven journey slots: slot k is filled when there are at
     * least k searches, and otherwise it is hidden and the add button is shown. With 3 searches,
     * fvJo1 to fvJo3 are filled, fvJo4 to fvJo7 are hidden and the add button is visible.
     * Departure and arrival ids arrive as strings and go through Integer.parseInt, so a
     * non-numeric id throws NumberFormatException.
     */
    private void initializeFavJourney() {

        if(mCurrentUser.getCustomerSearches().size() >= 1)
        {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerSearches().get(0).getTravelSearchCriteria().getDeparture().getId()),Integer.parseInt(mCurrentUser.getCustomerSearches().get(0).getTravelSearchCriteria().getArrival().getId()),fvJo1.getTextView());
           fvJo1.setVisibility(View.VISIBLE);
           fvJo1.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // The size is checked again inside each click listener because the list can
                   // shrink after a removal while the listener stays attached; the entry used is
                   // whichever one sits at that index at click time.
                   if(mCurrentUser.getCustomerSearches().size() >= 1)
                   {
                       removeJourney(view,Integer.parseInt(mCurrentUser.getCustomerSearches().get(0).getTravelSearchCriteria().getDeparture().getId()),Integer.parseInt(mCurrentUser.getCustomerSearches().get(0).getTravelSearchCriteria().getArrival().getId()));
                   }
               }
           });
        }
        else
        {
            fvJo1.setVisibility(View.GONE);
            btnAddJourney.setVisibility(View.VISIBLE);
        }

        if(mCurrentUser.getCustomerSearches().size() >= 2)
        {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerSearches().get(1).getTravelSearchCriteria().getDeparture().getId()),Integer.parseInt(mCurrentUser.getCustomerSearches().get(1).getTravelSearchCriteria().getArrival().getId()),fvJo2.getTextView());
             fvJo2.setVisibility(View.VISIBLE);
             fvJo2.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   if(mCurrentUser.getCustomerSearches().size() >= 2)
                   {
                       removeJourney(view,Integer.parseInt(mCurrentUser.getCustomerSearches().get(1).getTravelSearchCriteria().getDeparture().getId()),Integer.parseInt(mCurrentUser.getCustomerSearches().get(1).getTravelSearchCriteria().getArrival().getId()));
                   }
               }
           });
        }
        else
        {
            fvJo2.setVisibility(View.GONE);
            btnAddJourney.setVisibility(View.VISIBLE);
        }

        if(mCurrentUser.getCustomerSearches().size() >= 3)
        {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerSearches().get(2).getTravelSearchCriteria().getDeparture().getId()),Integer.parseInt(mCurrentUser.getCustomerSearches().get(2).getTravelSearchCriteria().getArrival().getId()),fvJo3.getTextView());
            fvJo3.setVisibility(View.VISIBLE);
            fvJo3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mCurrentUser.getCustomerSearches().size() >= 3)
                    {
                        removeJourney(view,Integer.parseInt(mCurrentUser.getCustomerSearches().get(2).getTravelSearchCriteria().getDeparture().getId()),Integer.parseInt(mCurrentUser.getCustomerSearches().get(2).getTravelSearchCriteria().getArrival().getId()));
                    }
                }
            });
        }
        else
        {
            fvJo3.setVisibility(View.GONE);
            btnAddJourney.setVisibility(View.VISIBLE);
        }

        if(mCurrentUser.getCustomerSearches().size() >= 4)
        {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerSearches().get(3).getTravelSearchCriteria().getDeparture().getId()),Integer.parseInt(mCurrentUser.getCustomerSearches().get(3).getTravelSearchCriteria().getArrival().getId()),fvJo4.getTextView());
             fvJo4.setVisibility(View.VISIBLE);
            fvJo4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mCurrentUser.getCustomerSearches().size() >= 4)
                    {
                        removeJourney(view,Integer.parseInt(mCurrentUser.getCustomerSearches().get(3).getTravelSearchCriteria().getDeparture().getId()),Integer.parseInt(mCurrentUser.getCustomerSearches().get(3).getTravelSearchCriteria().getArrival().getId()));
                    }
                }
            });
        }
        else
        {
            fvJo4.setVisibility(View.GONE);
            btnAddJourney.setVisibility(View.VISIBLE);
        }

        if(mCurrentUser.getCustomerSearches().size() >= 5)
        {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerSearches().get(4).getTravelSearchCriteria().getDeparture().getId()),Integer.parseInt(mCurrentUser.getCustomerSearches().get(4).getTravelSearchCriteria().getArrival().getId()),fvJo5.getTextView());
            fvJo5.setVisibility(View.VISIBLE);
            fvJo5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mCurrentUser.getCustomerSearches().size() >= 5)
                    {
                        removeJourney(view,Integer.parseInt(mCurrentUser.getCustomerSearches().get(4).getTravelSearchCriteria().getDeparture().getId()),Integer.parseInt(mCurrentUser.getCustomerSearches().get(4).getTravelSearchCriteria().getArrival().getId()));
                    }
                }
            });
        }
        else
        {
            fvJo5.setVisibility(View.GONE);
            btnAddJourney.setVisibility(View.VISIBLE);
        }
        if(mCurrentUser.getCustomerSearches().size() >= 6)
        {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerSearches().get(5).getTravelSearchCriteria().getDeparture().getId()),Integer.parseInt(mCurrentUser.getCustomerSearches().get(5).getTravelSearchCriteria().getArrival().getId()),fvJo6.getTextView());
            fvJo6.setVisibility(View.VISIBLE);
           fvJo6.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   if(mCurrentUser.getCustomerSearches().size() >= 6)
                   {
                       removeJourney(view,Integer.parseInt(mCurrentUser.getCustomerSearches().get(5).getTravelSearchCriteria().getDeparture().getId()),Integer.parseInt(mCurrentUser.getCustomerSearches().get(5).getTravelSearchCriteria().getArrival().getId()));
                   }
               }
           });

        }
        else
        {
            fvJo6.setVisibility(View.GONE);
            btnAddJourney.setVisibility(View.VISIBLE);
        }

        // The last slot shows the seventh search when there are seven or more. Fewer hide it and
        // show the add button. This is the only place the add-journey button is hidden.
        if(mCurrentUser.getCustomerSearches().size() >= 7)
        {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerSearches().get(6).getTravelSearchCriteria().getDeparture().getId()),Integer.parseInt(mCurrentUser.getCustomerSearches().get(6).getTravelSearchCriteria().getArrival().getId()),fvJo7.getTextView());
            fvJo7.setVisibility(View.VISIBLE);
            btnAddJourney.setVisibility(View.GONE);
            // The seventh slot is the last journey row, so its divider is hidden.
            fvJo7.divider.setVisibility(View.GONE);
            fvJo7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mCurrentUser.getCustomerSearches().size() >= 7)
                    {
                        removeJourney(view,Integer.parseInt(mCurrentUser.getCustomerSearches().get(6).getTravelSearchCriteria().getDeparture().getId()),Integer.parseInt(mCurrentUser.getCustomerSearches().get(6).getTravelSearchCriteria().getArrival().getId()));
                    }
                }
            });
        }
        else
        {
            fvJo7.setVisibility(View.GONE);
            btnAddJourney.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Applies the same rule to the five station slots: slot k is filled when there are at least k
     * places, and otherwise it is hidden and the add button is shown. Only the fifth slot hides
     * the add-station button. With 4 places, place5 is gone and the button is visible; with 5 or
     * more, all five slots show and the button is gone. Removal is wired to each slot's star icon,
     * not to the whole row, and the dash text is hidden on every filled slot.
     */
    private void initializePlaces() {

        if(mCurrentUser.getCustomerPlaces().size() >= 1)
        {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(0).getLocationId().getId()),place1.getTextView());
            place1.setVisibility(View.VISIBLE);
            place1.imgStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // As with journeys, the size test and the place read happen at click time, so
                    // the listener acts on whatever place sits at that index then.
                    if(mCurrentUser.getCustomerPlaces().size() >= 1)
                    removeStation(view,Integer.parseInt(mCurrentUser.getCustomerPlaces().get(0).getLocationId().getId()));
                }
            });
            place1.mDashTv.setVisibility(View.GONE);
        }
        else
        {
            place1.setVisibility(View.GONE);
            btnAddStation.setVisibility(View.VISIBLE);
        }

        if(mCurrentUser.getCustomerPlaces().size() >= 2)
        {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(1).getLocationId().getId()),place2.getTextView());
            place2.mDashTv.setVisibility(View.GONE);
            place2.imgStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mCurrentUser.getCustomerPlaces().size() >= 2)
                    removeStation(view,Integer.parseInt(mCurrentUser.getCustomerPlaces().get(1).getLocationId().getId()));

                }
            });
            place2.setVisibility(View.VISIBLE);
        }
        else
        {
            place2.setVisibility(View.GONE);
            btnAddStation.setVisibility(View.VISIBLE);
        }

        if(mCurrentUser.getCustomerPlaces().size() >= 3)
        {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(2).getLocationId().getId()),place3.getTextView());
            place3.mDashTv.setVisibility(View.GONE);
            place3.imgStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mCurrentUser.getCustomerPlaces().size() >= 3)
                     removeStation(view,Integer.parseInt(mCurrentUser.getCustomerPlaces().get(2).getLocationId().getId()));
                }
            });
            place3.setVisibility(View.VISIBLE);
        }
        else
        {
            place3.setVisibility(View.GONE);
            btnAddStation.setVisibility(View.VISIBLE);
        }

        if(mCurrentUser.getCustomerPlaces().size() >= 4)
        {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(3).getLocationId().getId()),place4.getTextView());
            place4.mDashTv.setVisibility(View.GONE);
            place4.imgStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mCurrentUser.getCustomerPlaces().size() >= 4)
                    removeStation(view,Integer.parseInt(mCurrentUser.getCustomerPlaces().get(3).getLocationId().getId()));

                }
            });
            place4.setVisibility(View.VISIBLE);

        }
        else
        {
            place4.setVisibility(View.GONE);
            btnAddStation.setVisibility(View.VISIBLE);
        }

        if(mCurrentUser.getCustomerPlaces().size() >= 5)
        {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(4).getLocationId().getId()),place5.getTextView());
            place5.mDashTv.setVisibility(View.GONE);
            place5.imgStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mCurrentUser.getCustomerPlaces().size() >= 5)
                     removeStation(view,Integer.parseInt(mCurrentUser.getCustomerPlaces().get(4).getLocationId().getId()));
                }
            });
            // The fifth slot is the last station row, so its divider is hidden, and with every
            // slot in use the add button is hidden.
            place5.divider.setVisibility(View.GONE);
            place5.setVisibility(View.VISIBLE);
            btnAddStation.setVisibility(View.GONE);
        }
        else
        {
            place5.setVisibility(View.GONE);
            btnAddStation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes no arguments and puts nothing in the fragment's arguments.
     */
    public static FavouritesFragment newInstance() { return new FavouritesFragment(); }

    /**
     * Multiplies by the system display density and rounds up, so 16 at density 2.75 gives 44. It
     * reads the system resources, not this fragment's context.
     */
    private int pxToDp(int px) {
        return (int) Math.ceil(px * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Walks every customer search and, for each one whose departure and arrival ids both match,
     * removes it from the stored user. It then converts the whole user with UserFactory and sends
     * it through updateUser. On success a snackbar is shown and the user is re-observed; on error
     * the search is put back at its old index.
     */
    private void removeJourney(final View view, final int departureId, final int arrivalId) {
        for(int i=0;i<mCurrentUser.getCustomerSearches().size();i++)
        {
            if(departureId == Integer.parseInt(mCurrentUser.getCustomerSearches().get(i).getTravelSearchCriteria().getDeparture().getId()) && arrivalId == Integer.parseInt(mCurrentUser.getCustomerSearches().get(i).getTravelSearchCriteria().getArrival().getId()))
           {

             // user is the same object as mCurrentUser, not a copy. The removal therefore changes
             // the cached user before the update call returns, and a failed call puts it back.
             final User user = mCurrentUser;
             // removedAt and removed are kept so the error callback can reinsert the same search
             // at the same position.
             final int removedAt = i;
             final CustomerSearch removed = user.getCustomerSearches().remove(i);
             UserPOJO userPojoFromUser = UserFactory.createUserPojoFromUser(user);
               final UiLiveData<User> userUiLiveData = mMyAccountViewModel.updateUser(userPojoFromUser);
               userUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
                   @Override
                   public void renderData(User data) {
                       showSnackBar(view, "Journey removed from favourites");
                       initViewModel();
                       // Removing the observers after the first result stops a later emission of
                       // this LiveData from repeating the snackbar or the redraw.
                       userUiLiveData.removeObservers(getViewLifecycleOwner());
                   }

                   @Override
                   public void renderError(Throwable exception) {
                       super.renderError(exception);
                       // Reinsertion at removedAt works as follows: removing index 2 of [A, B, C,
                       // D] gives [A, B, D], and adding C back at 2 restores [A, B, C, D].
                       user.getCustomerSearches().add(removedAt, removed);
                       userUiLiveData.removeObservers(getViewLifecycleOwner());
                   }
               });

          }
        }

    }

    /**
     * Follows the same flow as removeJourney for stations, matching on the place's location id
     * alone. The entry is read before it is removed so that a failed update can put it back at its
     * index.
     */
    private void removeStation(final View view, int locationId) {

        for(int i=0;i<mCurrentUser.getCustomerPlaces().size();i++)
        {
            if(locationId == Integer.parseInt(mCurrentUser.getCustomerPlaces().get(i).getLocationId().getId()))
            {
                final User user = mCurrentUser;
                final int removedAt = i;
                final Place removed = user.getCustomerPlaces().get(i);
                if(user.getCustomerPlaces().size()>0)
                user.getCustomerPlaces().remove(i);
                UserPOJO userPojoFromUser = UserFactory.createUserPojoFromUser(user);
                final UiLiveData<User> userUiLiveData = mMyAccountViewModel.updateUser(userPojoFromUser);
                userUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
                    @Override
                    public void renderData(User data) {
                        // After the message, initViewModel re-observes the user so the station
                        // slots are redrawn.
                        showSnackBar(view, "Station removed from favourites");
                        initViewModel();
                        userUiLiveData.removeObservers(getViewLifecycleOwner());
                    }

                    @Override
                    public void renderError(Throwable exception) {
                        super.renderError(exception);
                        user.getCustomerPlaces().add(removedAt, removed);
                        userUiLiveData.removeObservers(getViewLifecycleOwner());

                    }
                });

            }
        }
    }


    /**
     * Shows a short snackbar anchored to v with white text. The first child of the snackbar view
     * gets side margins of pxToDp(16) and a bottom margin of pxToDp(18). The snackbar background
     * is made transparent and its padding cleared, and the inflated custom_snackbar_layout is
     * added as its first child, so that layout supplies the look.
     */
    private void showSnackBar(View v, String message) {
        ViewGroup viewGroup;
        Snackbar snackbar = Snackbar.make(v, message, Snackbar.LENGTH_SHORT);
        snackbar.setTextColor(getResources().getColor(AppResources.color.colorWhite));
        // The cast relies on the snackbar view being a FrameLayout; the same view is cast to
        // Snackbar.SnackbarLayout further down.
        viewGroup = (FrameLayout) snackbar.getView();
        // Set the margin for the snackbar
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) viewGroup.getChildAt(0).getLayoutParams();
        params.setMargins(pxToDp(16), 0, pxToDp(16), pxToDp(18));
        viewGroup.getChildAt(0).setLayoutParams(params);

        // Inflated with no parent; it is attached by addView further down.
        View sbView = getLayoutInflater().inflate(AppResources.layout.custom_snackbar_layout, null);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(sbView, 0);
        snackbar.show();
    }

    /**
     * Acts only when the edit activity returned an Intent, and resultCode is not checked. Code 10
     * is the journey editor and 12 the station editor, as launched in initComponents; any other
     * code shows nothing. The snackbar is anchored to mRootView because there is no clicked view
     * here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(data!=null)
        {
            switch (requestCode)
            {
                case 10:
                    showSnackBar(mRootView, "Journey added to favourites");
                    break;
                case 12 : showSnackBar(mRootView, "Station added to favourites");
                    break;
            }
        }
    }

    /**
     * Inflates without attaching, since the fragment's container attaches the returned view.
     * initComponents runs before initViewModel so the slot fields are set before the user observer
     * can draw into them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(AppResources.layout.favourite_fragment, container, false);

        initComponents();
        initViewModel();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The returned value is not observed here, so anything this call causes comes from getUser
        // itself.
        mMyAccountViewModel.getUser();
    }
}
