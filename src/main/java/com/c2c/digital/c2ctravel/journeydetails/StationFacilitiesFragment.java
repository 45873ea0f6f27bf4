/*
 * Shows either one station's facilities or the facilities of one means of transport, depending on
 * the int "fragment" extra of the hosting activity's intent. onCreate reads that extra and uses
 * Gson to parse the JSON extras into fields: a facility list and station name for mode 0, or a
 * Solution, its DetailService list, a title and a c2c flag otherwise. onCreateView inflates the
 * layout, binds the views and then calls setupUiViews, which reads those fields. In station mode,
 * each facility key becomes a FacilitiesCompound row; its icon and label come from two parallel
 * switch lookups. In transport mode, the service descriptions are joined into one text, and a bus
 * replacement label or note is shown.
 */
package com.c2c.digital.c2ctravel.journeydetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.DetailService;
import com.c2c.digital.c2ctravel.data.Facility;
import com.c2c.digital.c2ctravel.data.Segment;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.ui.FacilitiesCompound;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.c2c.digital.c2ctravel.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StationFacilitiesFragment extends Fragment {
    /**
     * Overwritten in onCreate only when the "fragment" extra is 0; it feeds the origin compound in
     * station mode.
     */
    private String stationName = "";
    private View mRootView;
    private OriginDestinationCompound mOriginDestinationCompound;
    private LinearLayout container;
    /**
     * Bound once in initializeViewComponents; setupUiViews and showNoteReplacement only toggle
     * their visibility and text.
     */
    private TextView tvDescription, tvDescriptionBusReplacement, tvNoFacilityDescription, tvC2cLinkDescription, tvLabelBusReplacement;


    /**
     * Parsed from the "facilities" JSON extra in mode 0 and iterated by setupUiViews outside mode
     * 1.
     */
    private List<Facility> facilities;

    // USE THIS TO TELL IF WE NEED FACILITIES FRAGMENT OR MEANS OF TRANSPORT FRAGMENT
    private int fragmentIntent;

    /**
     * Starts empty and is replaced by the parsed "meanFacilities" list when the mode extra is not
     * 0.
     */
    private List<DetailService> detailServicesList = new ArrayList<>();
    private Solution mSolution;
    private String toolbarTitleMeanFacilities;
    /**
     * isC2c comes from the "isc2c" extra; isBusFacilities turns true in setupUiViews once any
     * service description mentions bus replacement, and it then suppresses showNoteReplacement's
     * work.
     */
    private boolean isC2c = false, isBusFacilities = false;
    private LinearLayout containerBus;

    /**
     * Needs mRootView already inflated, and must run before setupUiViews, which dereferences every
     * view bound here.
     */
    private void initializeViewComponents() {
        mOriginDestinationCompound = mRootView.findViewById(R.id.compound_origin_dest_station_facilities);
        container = (LinearLayout) mRootView.findViewById(R.id.container);

        tvDescription = mRootView.findViewById(R.id.facilities_description);

        containerBus = mRootView.findViewById(R.id.container_bus_facilities);
        tvDescriptionBusReplacement = mRootView.findViewById(R.id.tv_facilities_bus_replacement);
        tvNoFacilityDescription = mRootView.findViewById(R.id.no_facilities_description);
        tvC2cLinkDescription = mRootView.findViewById(R.id.facilities_c2c_link);
        tvLabelBusReplacement = mRootView.findViewById(R.id.label_facilities_bus_replacement);
    }

    /**
     * Maps a facility key to an icon resource through a case-sensitive String switch, so "wifi" is
     * not "WiFi". Any unmatched key, such as "Lifts", falls to R.drawable.circle, so every row
     * still gets an icon. A null key throws NullPointerException, as with any switch on a String.
     */
    private int setImageFacilities(String nameFacility) {
        switch (nameFacility) {
            case "WiFi":
                return R.mipmap.c2c_wifi;

            case "CarParking":
                return R.mipmap.c2c_parking;

            case "BabyChange":
                return R.mipmap.c2c_baby_change;

            case "Luggage":
                return R.mipmap.c2c_left_luggage;

            case "BureauDeChange":
                return R.mipmap.c2c_change;

            case "LostProperty":
                return R.mipmap.c2c_lost_property;

            case "Toilets":
                return R.mipmap.c2c_toilets;

            case "BikeStorage":
                return R.mipmap.c2c_bike_storage;

            case "Cctv":
                return R.mipmap.c2c_cctv;

            case "WaitingRoom":
                return R.drawable.ic_waitingroom;

            case "Trolleys":
                return R.mipmap.c2c_bag_cart;

            case "TouristInformation":
                return R.drawable.ic_touristinformation;

            case "AtmMachine":
                return R.mipmap.c2c_atm;

            case "Shops":
                return R.mipmap.c2c_shops;

            case "Showers":
                return R.drawable.ic_showers;

            case "Telephones":
                return R.drawable.ic_payphones;

            case "PostBox":
                return R.mipmap.c2c_postbox;

            case "FirstClassLounge":
                return R.drawable.ic_firstclass;

            case "WebKiosk":
                return R.drawable.ic_webkiosk;

            case "SeatedArea":
                return R.mipmap.c2c_seated_area;

            case "StationBuffet":
                return R.drawable.ic_refreshementfacilities; //Buffet

            default:
                return R.drawable.circle;
        }
    }

    /**
     * Must list the same keys as setImageFacilities. The default 0 is not a string resource id,
     * so the caller shows the raw key instead.
     */
    private int setNameFacility(String nameFacility) {
        // Matching is case-sensitive. For example, "Toilets" gives R.string.toilets, while
        // "toilets" gives 0, so the row label becomes the raw "toilets".
        switch (nameFacility) {
            case "WiFi":
                return R.string.wifi;

            case "CarParking":
                return R.string.facilities_car_parking_icon_tv;

            case "BabyChange":
                return R.string.baby_change;

            case "Luggage":
                return R.string.left_luggage_availability;

            case "BureauDeChange":
                return R.string.bureau_de_change;

            case "LostProperty":
                return R.string.lost_property_availability;

            case "Toilets":
                return R.string.toilets;

            case "BikeStorage":
                return R.string.bike_storage;

            case "Cctv":
                return R.string.cctv;

            case "WaitingRoom":
                return R.string.waiting_room;

            case "Trolleys":
                return R.string.trolleys;

            case "TouristInformation":
                return R.string.tourist_informations;

            case "AtmMachine":
                return R.string.facilities_atm_machine;

            case "Shops":
                return R.string.shops;

            case "Showers":
                return R.string.showers;

            case "Telephones":
                return R.string.telephones_facilities;

            case "PostBox":
                return R.string.postbox;

            case "FirstClassLounge":
                return R.string.first_class_lounge;

            case "WebKiosk":
                return R.string.web_kiosk;

            case "SeatedArea":
                return R.string.seated_area;

            case "StationBuffet":
                return R.string.station_buffet;

            default:
                return 0;
        }
    }

    /**
     * Fills the views that initializeViewComponents bound, using the fields that onCreate filled
     * for the matching mode.
     */
    private void setupUiViews() {

        if(fragmentIntent == 1){
            // The capitalised "meanTitle" extra is formatted into the mean_facilities_title string
            // and set as the host's toolbar title; this needs the host to be a
            // StationFacilitiesActivity.
            String msg = getString(R.string.mean_facilities_title, toolbarTitleMeanFacilities);
            ((StationFacilitiesActivity) getActivity()).setToolbarTitle(msg);
            mOriginDestinationCompound.setVisibility(View.GONE);

            if (detailServicesList.size() > 0) {
                String serviceDescText = "";
                // i counts every service, bus ones included. The first non-bus description starts
                // the text, and each later one is appended after ", ". For example, "WiFi", "Bus
                // Replacement", "Toilets" gives "WiFi, Toilets". The bus match also hides
                // tvDescription and shows the bus label.
                int i = 0;
                for (DetailService detailService : detailServicesList) {
                    i++;
                    // Lower-casing first makes the match case-insensitive, so "Bus Replacement
                    // Service" counts.
                    if (detailService.getServicedesc().toLowerCase().contains("bus replacement")) {
                        isBusFacilities = true;
                        tvLabelBusReplacement.setVisibility(View.VISIBLE);
                        tvDescription.setVisibility(View.GONE);
                    } else {
                        if (!serviceDescText.isEmpty()) {
                            if (i>= 2)
                                serviceDescText += ", " + detailService.getServicedesc();
                        } else {
                            serviceDescText += detailService.getServicedesc();
                        }
                        // Rewritten on each non-bus service with the running join, so the view
                        // ends with the full list.
                        tvDescription.setText(serviceDescText);
                    }
                }
            } else {
                // With no services, the no-facility text replaces the description.
                tvDescription.setVisibility(View.GONE);
                tvNoFacilityDescription.setVisibility(View.VISIBLE);
            }

            // bus facilities case
            showNoteReplacement(mSolution, isBusFacilities);
        }
        else {

            // Station mode: only the station name and the facility rows are shown.
            tvDescription.setVisibility(View.GONE);
            mOriginDestinationCompound.setOrigin(stationName);
            mOriginDestinationCompound.setSingleStationMode();

            // One compound per facility, added to the container in list order.
            for (Facility facility : facilities) {
                FacilitiesCompound facilitiesCompound = new FacilitiesCompound(getContext());
                facilitiesCompound.setImageView(setImageFacilities(facility.getName()));
                int nameResId = setNameFacility(facility.getName());
                // A label id of 0 means the key is not known, so the raw key is shown instead.
                String facilityName = nameResId != 0 ? getString(nameResId) : facility.getName();
                facilitiesCompound.setNameFacility(facilityName);
                container.addView(facilitiesCompound);
            }
        }
    }

    /**
     * Acts only when none of the mean's own services was a bus replacement. It then shows the c2c
     * link text if isC2c is set. It also looks through every sub-segment of every segment of the
     * solution and shows the bus note when any of their services mentions bus replacement.
     */
    private void showNoteReplacement(Solution soultion, boolean isBusFacilities) {

        if (!isBusFacilities) {
            if (isC2c) {
                tvC2cLinkDescription.setVisibility(View.VISIBLE); // TODO is it really visible if replace by busses ??
                // The label_facilities_c2c string goes through Utils.setTextViewHTML into the link
                // view, not through setText.
                Utils.setTextViewHTML(getActivity(), tvC2cLinkDescription, getString(R.string.label_facilities_c2c));
            }

            for (Segment segment : soultion.getSegments()) {
                // TODO this should need a full refractoring
                List<Segment> subSegmentList = segment.getSubSegments();
                for (Segment subSegment : subSegmentList) {
                    // Sub-segments with no transport mean are skipped, and so are their service
                    // lists.
                    if (subSegment.getTransportMean() != null) {
                        for (DetailService detailService : subSegment.getDetailServicelist()) {
                            if (detailService.getServicedesc().toLowerCase().contains("bus replacement")) {
                                // Any number of matches leaves the same result: the container is
                                // visible and shows the single note text.
                                containerBus.setVisibility(View.VISIBLE);
                                tvDescriptionBusReplacement.setText(getString(R.string.label_description_note_bus_replacement));
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * The anonymous TypeToken subclass keeps the generic type List<Facility>, which a plain class
     * literal would lose. Gson returns null for a null JSON string.
     */
    public List<Facility> fromJson(String value) {
        Gson gson = GsonConverter.getGsonBuilder();
        Type listType = new TypeToken<List<Facility>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    public List<DetailService> fromJsonDetailService(String value) {
        Gson gson = GsonConverter.getGsonBuilder();
        Type listType = new TypeToken<List<DetailService>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    public Solution fromJsonSolution(String value) {
        Gson gson = GsonConverter.getGsonBuilder();
        // For a non-generic type, this TypeToken gives the same Type as Solution.class.
        Type listType = new TypeToken<Solution>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, which selects station mode.
        fragmentIntent = getActivity().getIntent().getIntExtra("fragment", 0);
        if(fragmentIntent == 0){
            stationName = getActivity().getIntent().getStringExtra("stationName");
            facilities = fromJson(getActivity().getIntent().getStringExtra("facilities"));
        }
        else {
            mSolution = fromJsonSolution(getActivity().getIntent().getStringExtra("solution"));
            detailServicesList = fromJsonDetailService(getActivity().getIntent().getStringExtra("meanFacilities"));
            toolbarTitleMeanFacilities = Utils.capitalizeFirstLetter(getActivity().getIntent().getStringExtra("meanTitle"));
            String isC2cString = getActivity().getIntent().getStringExtra("isc2c");
            // The test is a case-sensitive substring check, so any value containing "c2c" sets the
            // flag.
            if(isC2cString.contains("c2c")) isC2c = true;
            else isC2c = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_station_facilities, container, false);
        initializeViewComponents();
        // setupUiViews reads views bound by the line above and fields set in onCreate, so these
        // two calls must stay in this order.
        setupUiViews();
        return mRootView;
    }


}
