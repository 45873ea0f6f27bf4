/*
 * Shows the line's live status as a headline status text plus an expandable list of six incident
 * groups, and refreshes it on pull-to-refresh. onCreateView builds the group headers and a
 * title-keyed map of child rows, hands both to the adapter, and then subscribes to the view
 * model's live travel data. Each payload that arrives is routed by group type into the header
 * counts, the child rows, and parallel lists of the full Incident objects, and then the adapter is
 * notified. Tapping a child row looks up the matching Incident by group and child position and
 * opens a dialog with its details and further information.
 */
package com.c2c.digital.c2ctravel.livetravel.c2cstatus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.data.Incident;
import com.c2c.digital.c2ctravel.data.IncidentsGroupType;
import com.c2c.digital.c2ctravel.data.IncidentsInfo;
import com.c2c.digital.c2ctravel.livetravel.LiveTravelViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class C2CStatusFragment extends Fragment {

    /**
     * Bundle key for the dialog text; the dialog reads the same literal "Key".
     */
    public static final String KEY = "Key";
    /**
     * Fragment manager tag used when showing the details dialog.
     */
    public static final String TAG_PASS = "Pass";
    private View mRootView;
    /**
     * Scratch holder for the incident list of the group being processed; it is cleared at the
     * start of each subscription.
     */
    private List<Incident> mIncident = new ArrayList<>();
    /**
     * Scratch count for the group being processed. Its value when fillExpListView runs, which is
     * 0, becomes each header's first badge.
     */
    private Integer countIncidents = 0;
    private ExpandableListView expandableListView;
    private LiveTravelViewModel mLiveTravelVM;
    /**
     * Full Incident objects behind each group's child rows, indexed by child position, so a tap
     * can reach details that the rows themselves do not hold.
     */
    private List<Incident> incidentsCancellation = new ArrayList<>();
    private List<Incident> incidentsOtherTrain = new ArrayList<>();
    private List<Incident> incidentsLineUpdate = new ArrayList<>();
    private List<Incident> incidentsTrainFormation = new ArrayList<>();
    private List<Incident> incidentsEngineering = new ArrayList<>();
    private List<Incident> incidentStationUpdate = new ArrayList<>();
    /**
     * Group headers in display order; each entry's index is the group position hardcoded in the
     * render callback and in readMoreService.
     */
    private List<IncidentCountExpandableListView> listDataHeader;
    /**
     * Child rows per group, keyed by header title. The adapter holds this same map object, so puts
     * made here appear after notifyDataSetChanged.
     */
    private HashMap<String, List<IncidentCountExpandableListView>> listHashMap;
    /**
     * Initial empty child lists registered for each group; later renders mostly replace the map
     * entries rather than changing these lists.
     */
    private List<IncidentCountExpandableListView> lineUpdate = new ArrayList<>();
    private List<IncidentCountExpandableListView> otherUpdates= new ArrayList<>();
    private List<IncidentCountExpandableListView> trainFormationUpdate = new ArrayList<>();
    private List<IncidentCountExpandableListView> trainCancellation = new ArrayList<>();
    private List<IncidentCountExpandableListView> listStationUpdates = new ArrayList<>();
    private List<IncidentCountExpandableListView> engineeringList = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView mC2cStatusLine;
    private TextView readMore;
    private ExpandableListAdapterTitle mExpandableListAdapterTitle;

    /**
     * Appends a header for the string resource, using the current countIncidents as its badge, and
     * registers the given list as its children under the same title. Titles act as map keys, so
     * two groups with the same text would share one entry.
     */
    private void fillExpListView(int header, List<IncidentCountExpandableListView> incidentInfoList) {
        listDataHeader.add(new IncidentCountExpandableListView(getString(header),
                countIncidents));
        listHashMap.put(getString(header), incidentInfoList);
    }

    /**
     * Rebuilds the headers and the map from scratch. The call order fixes the group positions: 0
     * line, 1 cancellation, 2 other service, 3 formation, 4 engineering, 5 station.
     */
    private void initializeExpListView() {
        listDataHeader = new ArrayList<>();
        countIncidents = 0;
        listHashMap = new HashMap<>();

        fillExpListView(AppResources.string.line_updates, lineUpdate);
        fillExpListView(AppResources.string.train_cancellation, trainCancellation);
        fillExpListView(AppResources.string.train_service_updates, otherUpdates);
        fillExpListView(AppResources.string.train_formation_updates, trainFormationUpdate);
        fillExpListView(AppResources.string.improvement_work, engineeringList);
        fillExpListView(AppResources.string.station_updates, listStationUpdates);

        // Child taps open the details dialog; returning false leaves the click unconsumed.
        expandableListView.setOnChildClickListener((expandableListView, v, groupPosition, childPosition, id) -> {
            readMoreService(groupPosition, v, childPosition);
            return false;
        });
    }

    private void initializeViewComponents() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(AppResources.color.colorPrimary));
        // Pull-to-refresh subscribes again and then hides the spinner at once, without waiting for
        // data.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (mLiveTravelVM != null) {
                ObserverLiveTravel();
            }
            swipeRefreshLayout.setRefreshing(false);
        });

        this.expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Enables the refresh gesture only when there are no rows, or when the first
                // laid-out row's top is at or below the list's top edge. This way a pull made
                // while scrolled inside the list scrolls the list instead of refreshing.
                int topRowVerticalPosition =
                        (expandableListView == null || expandableListView.getChildCount() == 0) ?
                                0 : expandableListView.getChildAt(0).getTop();
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }
        });

        // First subscription; the view model was obtained earlier in onCreateView.
        if (mLiveTravelVM != null) {
            ObserverLiveTravel();
        }
    }

    private void initializeViewModel() {
        // The view model is scoped to the activity, so this fragment shares its instance with the
        // activity's other LiveTravelViewModel users.
        this.mLiveTravelVM = new ViewModelProvider(requireActivity()).get(LiveTravelViewModel.class);
    }

    public static C2CStatusFragment newInstance() {

        return new C2CStatusFragment();
    }

    /**
     * Replaces one group's contents from a payload. incidents is cleared and refilled with the
     * payload's incidents. A fresh row list, with each summary and the payload count, replaces the
     * map entry for the header at position. The header badge becomes the payload count, or 0 when
     * the payload type is NO_INCIDENTS. A null or empty incident list leaves the group with no
     * rows but still sets the badge.
     */
    private void populateIncidentListView(IncidentsInfo incidentInfo, List<IncidentCountExpandableListView> ChildList, int position, List<Incident> incidents) {
        mIncident = incidentInfo.getIncident();
        countIncidents = incidentInfo.getCount();
        List<IncidentCountExpandableListView> incidentCountExpandableListViews = new ArrayList<>();
        incidents.clear();
        if (mIncident != null && mIncident.size() > 0) {
            for (Incident incident : mIncident) {
                incidentCountExpandableListViews.add(new IncidentCountExpandableListView(incident.getSummary(),
                        countIncidents));

                incidents.add(incident);
            }
        }
        if (incidentInfo.getType().name().equals(IncidentsGroupType.NO_INCIDENTS.name()))
            countIncidents = 0;
        listDataHeader.get(position).setNum(countIncidents);
        listHashMap.put(listDataHeader.get(position).getIncidentTitle(),
                incidentCountExpandableListViews);
        mExpandableListAdapterTitle.notifyDataSetChanged();

    }

    /**
     * groupPosition picks the backing Incident list and childPosition indexes into it. For groups
     * 2 to 4, the details come from that group's incident, but the further info comes from the
     * station list at the same child position. That further info is null when the position is past
     * the list's end, and stays an empty list when the station list is empty.
     */
    private void readMoreService(int groupPosition, View v, int childPosition) {
        List<String> stationUpdates = new ArrayList<>();
        List<String> stationLineEngineerings = new ArrayList<>();
        List<String> stationLineStations = new ArrayList<>();
        switch (groupPosition) {
            case 0:
                if (!incidentsLineUpdate.isEmpty()) {
                    // Only the first paragraph of the incident's details is shown.
                    showDialogService(v, incidentsLineUpdate.get(childPosition).getDetails().getPara().get(0).getBr(),
                            incidentsLineUpdate.get(childPosition).getFurtherInfo().getBr());
                }
                break;
            case 1:
                if (!incidentsCancellation.isEmpty()) {
                    showDialogService(v, incidentsCancellation.get(childPosition).getDetails().getPara().get(0).getBr(),
                            incidentsCancellation.get(childPosition).getFurtherInfo().getBr());
                }
                break;
            case 2:
                if (!incidentsOtherTrain.isEmpty()) {
                    stationUpdates = incidentsOtherTrain.get(childPosition).getDetails().getPara().get(0).getBr();
                }
                if (!incidentStationUpdate.isEmpty()) {
                    if (childPosition < incidentStationUpdate.size()) {
                        stationLineStations = incidentStationUpdate.get(childPosition).getFurtherInfo().getBr();
                    } else {
                        stationLineStations = null;
                    }
                }
                // If this group's list is empty, the dialog still opens, with empty details.
                showDialogService(v, stationUpdates, stationLineStations);
                break;
            case 3:
                if (!incidentsTrainFormation.isEmpty()) {
                    stationUpdates = incidentsTrainFormation.get(childPosition).getDetails().getPara().get(0).getBr();
                }
                if (!incidentStationUpdate.isEmpty()) {
                    if (childPosition < incidentStationUpdate.size()) {
                        stationLineStations = incidentStationUpdate.get(childPosition).getFurtherInfo().getBr();
                    } else {
                        stationLineStations = null;
                    }
                }
                showDialogService(v, stationUpdates, stationLineStations);
                break;
            case 4:
                if (!incidentsEngineering.isEmpty()) {
                    stationLineEngineerings = incidentsEngineering.get(childPosition).getDetails().getPara().get(0).getBr();
                }
                if (!incidentStationUpdate.isEmpty()) {
                    if (childPosition < incidentStationUpdate.size()) {
                        stationLineStations = incidentStationUpdate.get(childPosition).getFurtherInfo().getBr();
                    } else {
                        stationLineStations = null;
                    }
                }
                showDialogService(v, stationLineEngineerings, stationLineStations);
                break;
            case 5:
                if (!incidentStationUpdate.isEmpty()) {
                    // Group 5 takes both the details and the further info from the same station
                    // incident.
                    showDialogService(v, incidentStationUpdate.get(childPosition).getDetails().getPara().get(0).getBr(),
                            childPosition < incidentStationUpdate.size()
                                    ? incidentStationUpdate.get(childPosition).getFurtherInfo().getBr() : null);
                }
                break;
            default:
        }
    }

    /**
     * Builds the dialog text. Each details line is wrapped in newlines, so ["A","B"] gives
     * "\nA\n\nB\n". With null or empty further info, that text is used alone. Otherwise, each
     * further line is preceded by a newline, the details text, a newline, and the
     * further-information label between blank lines. With one further line "X", the result is "\n"
     * + details + "\n\n" + label + "\n\nX".
     */
    private void showDialogService(View v, List<String> sL, List<String> sFI) {
        String sFIString = "";
        StringBuilder stringBuilder = null;

        StringBuilder stringBuilder2 = new StringBuilder("");
        for (String s : sL) {
            stringBuilder2.append("\n");
            stringBuilder2.append(s);
            stringBuilder2.append("\n");
        }
        sFIString = stringBuilder2.toString();
        if (sFI != null && !(sFI.isEmpty())) {
            if (sFI.size() > 0) {
                stringBuilder = new StringBuilder("");
                for (String s2 : sFI) {
                    stringBuilder.append("\n").append(sFIString).append("\n");
                    stringBuilder.append("\n")
                            .append(getResources().getString(AppResources.string.label_further_information))
                            .append("\n");
                    stringBuilder.append("\n")
                            .append(s2);
                }
                if (stringBuilder != null) {
                    sFIString = stringBuilder.toString();
                }
            }
        }
        readMore = v.findViewById(AppResources.id.tv_read_more);
        // The text reaches the dialog through its arguments bundle under KEY, and the dialog reads
        // it in onCreateView.
        LiveTravelDialogFragment pdFragment = new LiveTravelDialogFragment();
        Bundle b = new Bundle();
        //Here is where you pass the TEXT to the Dialog Fragment
        if (sFI != null && !(sFI.isEmpty())) {
            b.putString(KEY, sFIString);
        } else {
            b.putString(KEY, sFIString);
        }
        pdFragment.setArguments(b);
        pdFragment.show(getParentFragmentManager(), TAG_PASS);
    }


    /**
     * Subscribes to the view model's live travel data for the view's lifecycle. Existing observers
     * are removed first, so repeated calls from setup and from each pull-to-refresh do not stack
     * callbacks that would each re-render the same payload.
     */
    public void ObserverLiveTravel() {
        mIncident.clear();
        if (mLiveTravelVM != null) {
            UiLiveData<List<IncidentsInfo>> liveTravel = mLiveTravelVM.liveTravel();
            liveTravel.removeObservers(getViewLifecycleOwner());
            liveTravel.observe(getViewLifecycleOwner(), new UiCallback<List<IncidentsInfo>>(getActivity()) {
                @Override
                public void renderData(List<IncidentsInfo> items) {
                    // Each payload group is routed by its type name. A NO_INCIDENTS entry clears
                    // every group, but groups that come after it in the same list fill their
                    // groups again.
                    for (IncidentsInfo incidentsInfo : items) {
                        if (!incidentsInfo.getType().name().equals(IncidentsGroupType.NO_INCIDENTS.name())) {
                            // Station and engineering groups with a null count are skipped, which
                            // leaves their previous rows in place.
                            if (incidentsInfo.getType().name().equals(IncidentsGroupType.STATION.name())) {
                                if (incidentsInfo.getCount() != null) {
                                    populateIncidentListView(incidentsInfo, listStationUpdates, 5, incidentStationUpdate);
                                }
                            } else if (incidentsInfo.getType().name().equals(IncidentsGroupType.LINE.name())) {
                                // The headline is set once per incident, and each match overwrites
                                // the last. Example: count 2 with statuses 0 then 2 gives minor,
                                // then major. Status 1 or 3 gives minor even with count 0. Count 0
                                // with status 0 or 2 matches no branch and leaves the text
                                // unchanged, and an empty incident list leaves the headline as it
                                // was.
                                mIncident = incidentsInfo.getIncident();
                                countIncidents = incidentsInfo.getCount();
                                for (int i = 0; i < mIncident.size(); i++) {
                                    Integer csl2Status = mIncident.get(i).getCsl2Status();
                                    if (countIncidents == 0 && csl2Status == null) {
                                        mC2cStatusLine.setText(AppResources.string.label_good_service);
                                        mC2cStatusLine.setTextColor(getResources().getColor(AppResources.color.colorSecondaryGreen));
                                    } else if (csl2Status != null && ((countIncidents > 0 && csl2Status == 0) || csl2Status == 1 || csl2Status == 3)) {
                                        mC2cStatusLine.setText(AppResources.string.label_minor_disruption);
                                        mC2cStatusLine.setTextColor(getResources().getColor(AppResources.color.colorWarning));
                                    } else if (countIncidents > 0 && csl2Status != null && csl2Status == 2) {
                                        mC2cStatusLine.setText(AppResources.string.label_major_disruption);
                                        mC2cStatusLine.setTextColor(getResources().getColor(AppResources.color.colorDanger));
                                    }
                                }
                                // Line incidents then fill group 0 the same way as the other
                                // groups.
                                populateIncidentListView(incidentsInfo, lineUpdate, 0, incidentsLineUpdate);
                            } else if (incidentsInfo.getType().toString().equals(IncidentsGroupType.ENGINEERING.name())) {
                                if (incidentsInfo.getCount() != null) {
                                    populateIncidentListView(incidentsInfo, engineeringList, 4, incidentsEngineering);
                                }
                            } else if (incidentsInfo.getType().toString().equals(IncidentsGroupType.SERVICE.name())) {
                                // One service payload is split by incident type into group 2
                                // (other), group 1 (cancellation) and group 3 (formation). Fresh
                                // row lists are made on each render, and each backing Incident
                                // list is cleared on its first add. As a result, a type that is
                                // absent from this payload keeps its previous rows, badge and
                                // backing incidents.
                                mIncident = incidentsInfo.getIncident();
                                countIncidents = incidentsInfo.getCount();
                                trainCancellation = new ArrayList<>();
                                otherUpdates = new ArrayList<>();
                                trainFormationUpdate = new ArrayList<>();
                                for (Incident incident : mIncident) {
                                    if (incident.getType().equals(Incident.IncidentType.OTHER)) {
                                        if (otherUpdates.isEmpty()) incidentsOtherTrain.clear();
                                        otherUpdates.add(new IncidentCountExpandableListView(incident.getSummary(),
                                                countIncidents));
                                        incidentsOtherTrain.add(incident);
                                        // Here the badge is the number of rows of this type so
                                        // far, while each row still carries the payload's total
                                        // count.
                                        listDataHeader.get(2).setNum(otherUpdates.size());
                                        listHashMap.put(listDataHeader.get(2).getIncidentTitle(),
                                                otherUpdates);
                                        mExpandableListAdapterTitle.notifyDataSetChanged();
                                    } else if (incident.getType().equals(Incident.IncidentType.CANCELLATION)) {
                                        if (trainCancellation.isEmpty()) incidentsCancellation.clear();
                                        trainCancellation.add(new IncidentCountExpandableListView(incident.getSummary(),
                                                countIncidents));
                                        incidentsCancellation.add(incident);
                                        listDataHeader.get(1).setNum(trainCancellation.size());
                                        listHashMap.put(listDataHeader.get(1).getIncidentTitle(),
                                                trainCancellation);
                                        mExpandableListAdapterTitle.notifyDataSetChanged();
                                    } else if (incident.getType().equals(Incident.IncidentType.FORMATION)) {
                                        if (trainFormationUpdate.isEmpty()) incidentsTrainFormation.clear();
                                        trainFormationUpdate.add(new IncidentCountExpandableListView(incident.getSummary(),
                                                countIncidents));
                                        incidentsTrainFormation.add(incident);
                                        listDataHeader.get(3).setNum(trainFormationUpdate.size());
                                        listHashMap.put(listDataHeader.get(3).getIncidentTitle(),
                                                trainFormationUpdate);
                                        mExpandableListAdapterTitle.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            // Zeroes every badge and gives each group a fresh empty row list; the
                            // backing Incident lists are left as they were.
                            countIncidents = 0;
                            for (IncidentCountExpandableListView incidentCountExpandableListView : listDataHeader) {
                                incidentCountExpandableListView.setNum(countIncidents);
                                listHashMap.put(incidentCountExpandableListView.getIncidentTitle(),
                                        new ArrayList<>());
                            }
                            mExpandableListAdapterTitle.notifyDataSetChanged();

                        }
                    }
                }

                @Override
                public void renderError(Throwable e) {
                    super.renderError(e, false);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: views are bound first, then the model, then the groups, then the adapter
        // over the same list and map objects, and the listeners last.
        mRootView = inflater.inflate(AppResources.layout.fragment_c2c_status, container, false);
        this.expandableListView = mRootView.findViewById(AppResources.id.incidentInfoView);
        this.swipeRefreshLayout = mRootView.findViewById(AppResources.id.swr_c2c_status);
        this.mC2cStatusLine = mRootView.findViewById(AppResources.id.c2c_line);
        initializeViewModel();
        initializeExpListView();
        this.expandableListView.setGroupIndicator(null);
        ExpandableListAdapterTitle expandableListAdapterTitle = new ExpandableListAdapterTitle(getContext(), listDataHeader, listHashMap);
        this.expandableListView.setAdapter(expandableListAdapterTitle);
        this.mExpandableListAdapterTitle = expandableListAdapterTitle;
        initializeViewComponents();
        C2CTravel.setInBackground("LIVE_TRAVEL_C2C_STATUS");
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLiveTravelVM.liveTravel().removeObservers(this);
    }
}
