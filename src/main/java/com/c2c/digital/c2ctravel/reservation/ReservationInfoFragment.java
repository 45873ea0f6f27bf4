/*
 * Lists reservation details for a journey as one row per sub-segment of the last segment of either
 * the outbound or the return solution. Intent extras choose the data. With "ismytickets", the
 * solution is loaded from MyTicketsViewModel by travel and solution id; otherwise the Travel held
 * by the activity-scoped BasketViewModel is observed. The "reservation" extra selects the outbound
 * solution, and without it the return solution is used when there is one. Each sub-segment is
 * paired with a reservation unit from the offer's first booking info, and the resulting rows go to
 * ReservationInfoRVAdapter.
 */
package com.c2c.digital.c2ctravel.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.basket.BasketViewModel;
import com.c2c.digital.c2ctravel.common.ReservationInfo;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.NrsReservationUnit;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Segment;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionDetails;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.mytickets.MyTicketsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Duration;

public class ReservationInfoFragment extends Fragment {

    private BasketViewModel viewModelBasketConfirmation;
    private MyTicketsViewModel viewModelMytickets;

    private View mRootView;
    private RecyclerView mRvReservationInfo;
    /**
     * An add-on counts as a bike reservation only when its name equals this text exactly.
     */
    public static final String BIKE_RESERVATION = "BIKE RESERVATION";
    /**
     * In the basket path, a bike add-on whose first offer has this status is left out of the
     * count.
     */
    public static final String STATUS_NOT_SELECTED = "0";

    /**
     * Read from the intent only in the tickets path. The value is -1 when the extra is absent.
     */
    private Integer mTravelId;
    private Integer mSolutionId;
    private List<ReservationInfo> mReservationInfoList;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(AppResources.layout.fragment_reservation_info, container, false);
        // The list and its layout manager are set up before the observers start, because each
        // observer callback puts an adapter on this RecyclerView.
        getFragmentView();
        initializeViewModel();
        return mRootView;
    }

    private void getFragmentView() {

        mRvReservationInfo = mRootView.findViewById(AppResources.id.rv_reservation_info);
        final LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mRvReservationInfo.setLayoutManager(llm);
    }

    private void initializeViewModel() {

        // Both view models come from the activity's ViewModelProvider, so this fragment shares
        // instances with the activity and its other fragments.
        if (getActivity().getIntent().getBooleanExtra("ismytickets", false)) {
            viewModelMytickets = new ViewModelProvider(requireActivity()).get(MyTicketsViewModel.class);
            mTravelId = getActivity().getIntent().getIntExtra("travelid", -1);
            mSolutionId = getActivity().getIntent().getIntExtra("solutionid", -1);
            manageReservationMyTickets();
        } else {
            viewModelBasketConfirmation = new ViewModelProvider(requireActivity()).get(BasketViewModel.class);
            manageReservationBasket();
        }

    }

    /**
     * Rebuilds the list each time the basket's Travel changes. A null travel or a null solution
     * list leaves the current list as it is.
     */
    private void manageReservationBasket() {

        // Observing with the view's lifecycle drops the observer once the view is destroyed, so
        // callbacks stop reaching the released RecyclerView.
        viewModelBasketConfirmation.getTravel().observe(getViewLifecycleOwner(), new Observer<Travel>() {
            @Override
            public void onChanged(Travel travel) {
                if (travel != null && travel.getSolutions() != null) {
                    // The last solution in the list is taken as the outbound leg, and its return
                    // solution, which may be null, as the return leg.
                    Solution solutionM = travel.getSolutions().get(travel.getSolutions().size() - 1);
                    Solution solutionR = solutionM.getReturnSolution();
                    List<SolutionService> bikeAddons = new ArrayList<>();
                    if (solutionM.getAddons() != null && !solutionM.getAddons().isEmpty()) {
                        for (SolutionService sol : solutionM.getAddons()) {
                            if (sol.getName().equals(BIKE_RESERVATION)) {
                                // Index 0 is read, so each add-on named BIKE_RESERVATION must
                                // carry at least one offer. For three bike add-ons whose first
                                // offers have statuses "1", "0" and null, only the first is kept.
                                if (sol.getOffers().get(0).getStatus() != null && !sol.getOffers().get(0).getStatus().equals(STATUS_NOT_SELECTED)) {
                                    bikeAddons.add(sol);
                                }
                            }
                        }
                    }
                    // Collected the same way for the return solution; the list stays empty when
                    // there is none.
                    List<SolutionService> returnBikeAddons = new ArrayList<>();
                    if (solutionR != null) {
                        if (solutionR.getAddons() != null && !solutionR.getAddons().isEmpty()) {
                            for (SolutionService sol : solutionR.getAddons()) {
                                if (sol.getName().equals(BIKE_RESERVATION)) {
                                    if (sol.getOffers().get(0).getStatus() != null && !sol.getOffers().get(0).getStatus().equals(STATUS_NOT_SELECTED)) {
                                        returnBikeAddons.add(sol);
                                    }
                                }
                            }
                        }

                    }

                    // The "reservation" extra picks the outbound leg. The return branch below runs
                    // only when it is false and a return solution exists; otherwise no adapter is
                    // set and the list stays empty.
                    if (getActivity().getIntent().getBooleanExtra("reservation", false)) {
                        // Only the sub-segments of the last segment are shown; earlier segments
                        // get no rows.
                        List<Segment> subSegments = solutionM.getSegments().get(solutionM.getSegments().size() - 1).getSubSegments();
                        List<NrsReservationUnit> nrsReservationUnits = new ArrayList<>();
                        // A missing reservation or unit list leaves nrsReservationUnits empty, so
                        // every sub-segment gets the unavailable row below. The return path and
                        // the ticket path apply the same check.
                        if (solutionM.getOffer().getBookingInfo().get(0).getReservation() != null && solutionM.getOffer().getBookingInfo().get(0).getReservation().getNrsReservationUnits() != null) {
                            nrsReservationUnits = solutionM.getOffer().getBookingInfo().get(0).getReservation().getNrsReservationUnits();
                        }

                        List<ReservationInfo> reservationInfos = new ArrayList<>();
                        // Each sub-segment adds exactly one row, matched or not, so the row count
                        // equals the sub-segment count.
                        for (Segment segment : subSegments) {
                            ReservationInfo reservationInfo = new ReservationInfo();
                            // Marks the row as outbound. Only this object, used when a unit
                            // matches, carries the flag.
                            reservationInfo.setRet(false);
                            List<BookingInfo> bookingInfos = new ArrayList<>();
                            for (NrsReservationUnit nrsReservationUnit : nrsReservationUnits) {

                                // A sub-segment is paired with the first reservation unit whose
                                // transport denomination equals its transport description
                                // exactly; the row lists the seats of all such units.
                                if (segment.getTransportMean().getDescription().equals(nrsReservationUnit.getTransportDenomination())) {

                                    // The row title is the origin name, " To ", and the
                                    // destination name, for example "A To B".
                                    reservationInfo.setmTreat(segment.getOrigin().getName() + " To " + segment.getDestination().getName());
                                    // Duration is split into whole hours and leftover minutes. For
                                    // 135 minutes, hours is 2 and min is 135 - 120 = 15, shown as
                                    // "2 h 15 min". Both getStandard calls drop seconds.
                                    Long hours = segment.getDuration().getStandardHours();
                                    Long min = segment.getDuration().getStandardMinutes() - hours * 60;
                                    reservationInfo.setmDuration(hours + " h " + min + " min");
                                    reservationInfo.setmReservationInfoIsAvailable(true);
                                    // Every matched outbound row gets the same list of bike
                                    // add-ons.
                                    reservationInfo.setmNumOfBike(bikeAddons);
                                    reservationInfo.setNrsReservationUnit(nrsReservationUnit);
                                    // The row receives the offer's whole booking info list, not
                                    // just the first entry used to find the units.
                                    reservationInfo.setBookingInfosSeat(solutionM.getOffer().getBookingInfo());

                                    reservationInfos.add(reservationInfo);
                                    // Stops at the first matching unit, so a later unit with the
                                    // same denomination is not paired with this sub-segment.
                                    break;
                                }
                            }
                            // mTreat is set only inside a match, so null here means no unit
                            // matched. The unavailable row is a new object with no unit, bikes or
                            // seats, and setRet is not called on it.
                            if (reservationInfo.getmTreat() == null) {
                                ReservationInfo reservationInfoNull = new ReservationInfo();
                                reservationInfoNull.setmTreat(segment.getOrigin().getName() + " To " + segment.getDestination().getName());
                                Long hours = segment.getDuration().getStandardHours();
                                Long min = segment.getDuration().getStandardMinutes() - hours * 60;
                                reservationInfoNull.setmDuration(hours + " h " + min + " min");
                                reservationInfoNull.setmReservationInfoIsAvailable(false);
                                reservationInfos.add(reservationInfoNull);
                            }

                        }


                        // A new adapter replaces the previous one on every change, so the list
                        // reflects only the latest Travel.
                        ReservationInfoRVAdapter adapter = new ReservationInfoRVAdapter(getActivity(), reservationInfos);
                        mRvReservationInfo.setAdapter(adapter);
                    } else if (solutionR != null) {

                        // Return leg: rows are built as above, but flagged as return and given the
                        // return solution's bike add-ons and booking info.
                        List<Segment> subSegments = solutionR.getSegments().get(solutionR.getSegments().size() - 1).getSubSegments();
                        List<NrsReservationUnit> nrsReservationUnits = new ArrayList<>();
                        if (solutionR.getOffer().getBookingInfo().get(0).getReservation() != null && solutionR.getOffer().getBookingInfo().get(0).getReservation().getNrsReservationUnits() != null) {
                            nrsReservationUnits = solutionR.getOffer().getBookingInfo().get(0).getReservation().getNrsReservationUnits();
                        }
                        List<ReservationInfo> reservationInfos = new ArrayList<>();
                        for (Segment segment : subSegments) {
                            ReservationInfo reservationInfo = new ReservationInfo();
                            reservationInfo.setRet(true);
                            List<BookingInfo> bookingInfos = new ArrayList<>();

                            for (NrsReservationUnit nrsReservationUnit : nrsReservationUnits) {

                                if (segment.getTransportMean().getDescription().equals(nrsReservationUnit.getTransportDenomination())) {

                                    reservationInfo.setmTreat(segment.getOrigin().getName() + " To " + segment.getDestination().getName());
                                    Long hours = segment.getDuration().getStandardHours();
                                    Long min = segment.getDuration().getStandardMinutes() - hours * 60;
                                    reservationInfo.setmDuration(hours + " h " + min + " min");
                                    reservationInfo.setmReservationInfoIsAvailable(true);
                                    // Return rows get only the return solution's bike add-ons,
                                    // never the outbound ones.
                                    reservationInfo.setmNumOfBike(returnBikeAddons);
                                    reservationInfo.setNrsReservationUnit(nrsReservationUnit);
                                    reservationInfo.setBookingInfosSeat(solutionR.getOffer().getBookingInfo());
                                    reservationInfos.add(reservationInfo);
                                    break;

                                }
                            }
                            // Same fallback as on the outbound leg: an unavailable row with title
                            // and duration only.
                            if (reservationInfo.getmTreat() == null) {
                                ReservationInfo reservationInfoNull = new ReservationInfo();
                                reservationInfoNull.setmTreat(segment.getOrigin().getName() + " To " + segment.getDestination().getName());
                                Long hours = segment.getDuration().getStandardHours();
                                Long min = segment.getDuration().getStandardMinutes() - hours * 60;
                                reservationInfoNull.setmDuration(hours + " h " + min + " min");
                                reservationInfoNull.setmReservationInfoIsAvailable(false);
                                reservationInfos.add(reservationInfoNull);
                            }

                        }


                        // Rows reach the adapter in sub-segment order.
                        ReservationInfoRVAdapter adapter = new ReservationInfoRVAdapter(getActivity(), reservationInfos);
                        mRvReservationInfo.setAdapter(adapter);

                    }

                }


            }
        });
    }

    /**
     * Builds rows from a stored ticket's solution, looked up by the travel and solution ids read
     * from the intent. The rows follow the basket path's layout.
     */
    private void manageReservationMyTickets() {

        // Same display rules as the basket path, except that every bike add-on is counted whatever
        // its offer status.
        viewModelMytickets.getTicketSolutionSolutions(mTravelId, mSolutionId).observe(getViewLifecycleOwner(), new UiCallback<SolutionDetails>(getActivity()) {

            @Override
            public void renderData(SolutionDetails details) {
                // A null outbound solution in details skips all row building, so the list stays
                // empty.
                Solution solutionM = details.getSolutionM();
                if (solutionM != null) {
                    Solution solutionR = solutionM.getReturnSolution();
                    List<SolutionService> bikeAddons = new ArrayList<>();
                    if (solutionM.getAddons() != null && !solutionM.getAddons().isEmpty()) {
                        for (SolutionService sol : solutionM.getAddons()) {
                            // No offer is read here, so a bike add-on counts whatever its offers
                            // hold, even with no offers at all.
                            if (sol.getName().equals(BIKE_RESERVATION)) {
                                bikeAddons.add(sol);
                            }
                        }
                    }
                    List<SolutionService> returnBikeAddons = new ArrayList<>();
                    if (solutionR != null) {
                        if (solutionR.getAddons() != null && !solutionR.getAddons().isEmpty()) {
                            for (SolutionService sol : solutionR.getAddons()) {
                                if (sol.getName().equals(BIKE_RESERVATION)) {
                                    returnBikeAddons.add(sol);
                                }
                            }
                        }

                    }

                    // Same leg choice as in the basket path: the "reservation" extra picks the
                    // outbound leg, otherwise the return leg if present.
                    if (getActivity().getIntent().getBooleanExtra("reservation", false)) {
                        // details.getSolutionM() returns the same solution held in solutionM.
                        List<Segment> subSegments = details.getSolutionM().getSegments().get(solutionM.getSegments().size() - 1).getSubSegments();
                        List<NrsReservationUnit> nrsReservationUnits = new ArrayList<>();
                        if (solutionM.getOffer().getBookingInfo().get(0).getReservation() != null && solutionM.getOffer().getBookingInfo().get(0).getReservation().getNrsReservationUnits() != null) {
                            nrsReservationUnits = solutionM.getOffer().getBookingInfo().get(0).getReservation().getNrsReservationUnits();
                        }

                        List<ReservationInfo> reservationInfos = new ArrayList<>();
                        for (Segment segment : subSegments) {
                            ReservationInfo reservationInfo = new ReservationInfo();
                            reservationInfo.setRet(false);
                            List<BookingInfo> bookingInfos = new ArrayList<>();

                            for (NrsReservationUnit nrsReservationUnit : nrsReservationUnits) {

                                if (segment.getTransportMean().getDescription().equals(nrsReservationUnit.getTransportDenomination())) {

                                    reservationInfo.setmTreat(segment.getOrigin().getName() + " To " + segment.getDestination().getName());
                                    // Same hour and minute split as the basket path; 59 minutes
                                    // gives "0 h 59 min".
                                    Long hours = segment.getDuration().getStandardHours();
                                    Long min = segment.getDuration().getStandardMinutes() - hours * 60;
                                    reservationInfo.setmDuration(hours + " h " + min + " min");
                                    reservationInfo.setmReservationInfoIsAvailable(true);
                                    reservationInfo.setmNumOfBike(bikeAddons);
                                    reservationInfo.setNrsReservationUnit(nrsReservationUnit);
                                    reservationInfo.setBookingInfosSeat(solutionM.getOffer().getBookingInfo());
                                    reservationInfos.add(reservationInfo);
                                    break;
                                }
                            }

                            // Unmatched sub-segment: an unavailable row without unit, bike add-ons
                            // or seats.
                            if (reservationInfo.getmTreat() == null) {
                                ReservationInfo reservationInfoNull = new ReservationInfo();
                                reservationInfoNull.setmTreat(segment.getOrigin().getName() + " To " + segment.getDestination().getName());
                                Long hours = segment.getDuration().getStandardHours();
                                Long min = segment.getDuration().getStandardMinutes() - hours * 60;
                                reservationInfoNull.setmDuration(hours + " h " + min + " min");
                                reservationInfoNull.setmReservationInfoIsAvailable(false);
                                reservationInfos.add(reservationInfoNull);
                            }

                        }


                        // Replaces any adapter set by an earlier result.
                        ReservationInfoRVAdapter adapter = new ReservationInfoRVAdapter(getActivity(), reservationInfos);
                        mRvReservationInfo.setAdapter(adapter);
                    } else if (solutionR != null) {

                        // Return leg, built the same way with rows flagged as return.
                        List<Segment> subSegments = solutionR.getSegments().get(solutionR.getSegments().size() - 1).getSubSegments();
                        List<NrsReservationUnit> nrsReservationUnits = new ArrayList<>();
                        if (solutionR.getOffer().getBookingInfo().get(0).getReservation() != null && solutionR.getOffer().getBookingInfo().get(0).getReservation().getNrsReservationUnits() != null) {
                            nrsReservationUnits = solutionR.getOffer().getBookingInfo().get(0).getReservation().getNrsReservationUnits();
                        }
                        List<ReservationInfo> reservationInfos = new ArrayList<>();
                        for (Segment segment : subSegments) {
                            ReservationInfo reservationInfo = new ReservationInfo();
                            reservationInfo.setRet(true);
                            List<BookingInfo> bookingInfos = new ArrayList<>();

                            for (NrsReservationUnit nrsReservationUnit : nrsReservationUnits) {

                                if (segment.getTransportMean().getDescription().equals(nrsReservationUnit.getTransportDenomination())) {

                                    reservationInfo.setmTreat(segment.getOrigin().getName() + " To " + segment.getDestination().getName());
                                    Long hours = segment.getDuration().getStandardHours();
                                    Long min = segment.getDuration().getStandardMinutes() - hours * 60;
                                    reservationInfo.setmDuration(hours + " h " + min + " min");
                                    reservationInfo.setmReservationInfoIsAvailable(true);
                                    // Uses the return add-ons collected above, which carry no
                                    // status filter.
                                    reservationInfo.setmNumOfBike(returnBikeAddons);
                                    reservationInfo.setNrsReservationUnit(nrsReservationUnit);
                                    reservationInfo.setBookingInfosSeat(solutionR.getOffer().getBookingInfo());
                                    reservationInfos.add(reservationInfo);
                                    break;
                                }
                            }

                            // Fallback row for a return sub-segment that matched no unit.
                            if (reservationInfo.getmTreat() == null) {
                                ReservationInfo reservationInfoNull = new ReservationInfo();
                                reservationInfoNull.setmTreat(segment.getOrigin().getName() + " To " + segment.getDestination().getName());
                                Long hours = segment.getDuration().getStandardHours();
                                Long min = segment.getDuration().getStandardMinutes() - hours * 60;
                                reservationInfoNull.setmDuration(hours + " h " + min + " min");
                                reservationInfoNull.setmReservationInfoIsAvailable(false);
                                reservationInfos.add(reservationInfoNull);
                            }

                        }


                        // Rows reach the adapter in sub-segment order, replacing any earlier
                        // adapter.
                        ReservationInfoRVAdapter adapter = new ReservationInfoRVAdapter(getActivity(), reservationInfos);
                        mRvReservationInfo.setAdapter(adapter);

                    }

                }


            }


        });

    }

}
