/*
 * Shows one leg, outward or return, of a rail journey. It draws a station header, a timeline of
 * legs with change waits, live delay times, disruption notices, bus-replacement warnings and the
 * chosen fare's restrictions. All inputs come from the host activity's intent. onActivityCreated
 * sets mCurrentSolution from saved JSON, from the shared ViewModel's active solution, or from a
 * lookup by XML id, and then setupUIViews fills every section from that one field. Restriction
 * notes are drawn at once, but the station lists a ticket is valid to or from arrive later through
 * LiveData observers registered in onCreateView. Taps on stations, transport mode or stops open a
 * facilities screen or a stops dialog.
 */
package com.c2c.digital.c2ctravel.journeydetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.data.DetailService;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Segment;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.darwin3.DisruptionM;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.c2c.digital.c2ctravel.ui.WarningReplacementCompound;
import com.c2c.digital.c2ctravel.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every input is read from the activity intent in onCreate, so the host activity must be started
 * with these extras. Fragment arguments are not used.
 */
public class JourneyDetailFragment extends Fragment{
	/**
	 * Key passed to getSolutionFromXmlId when the solution is neither saved JSON nor the active
	 * travel solution.
	 */
	String mJourneyXmlId;
	/**
	 * The OUTWARD default is overwritten in onCreate by the "outwardInbound" extra, which is null
	 * when absent. A null value fails both equals checks, so the active-solution path then takes
	 * the return solution.
	 */
	String mOutwardInbound = OUTWARD;
	public static final String OUTWARD = "outward";
	public static final String INBOUND = "inbound";
	/**
	 * True for a just-confirmed purchase. The solution is then read from JSON, and the flag is
	 * forwarded to every stops dialog.
	 */
	private boolean isConfirmation;
	private JourneyDetailViewModel mJourneyDetailVM;
	/**
	 * Single-ticket flag. It steers offer selection in setupRestrictions and decides whether an
	 * inbound search result borrows its offer from the JSON copy.
	 */
	private boolean mIsSingle;
	/**
	 * When set, and the leg is not from saved tickets, the solution is observed from the
	 * ViewModel, so the screen redraws on each emission.
	 */
	private boolean mIsActiveSolution;
	private LinearLayout mViewsContainer, mDisruption;
	private OriginDestinationCompound mOriginDestinationCompound;
	private TextView mTVOfferName, mTVOfferDescription, mDisruptionMessage, mRestrictions0TextView ,mRestrictionsTextView, mTextViewTransitStation, mTVRestrictionsRouteTo, mTVRestrictionsRouteFrom;
	private View mRootView;
	/**
	 * The leg being shown. Every setup method reads it, and the click listeners read it when
	 * tapped, so a later emission of the active solution changes what a tap opens.
	 */
	private Solution mCurrentSolution;
	/**
	 * Gson JSON of a Solution from the "mSolution" extra. It feeds saved tickets and
	 * confirmations, and supplies the offer for inbound search results.
	 */
	private String mSolutionJson = "";
	/**
	 * When true, the JSON solution is shown as it is with no ViewModel lookup, and stops dialogs
	 * receive the solution node ids.
	 */
	private boolean isMyTickets = false;
	/**
	 * Hidden unless showWarningReplacement finds a bus replacement service.
	 */
	private WarningReplacementCompound warningReplacementCompound;

	// Temporary String to store the list with all the locations where the ticket is valid
	private String tempLocationsListTo = "";
	/**
	 * Counterpart of the 'to' list for the 'from' text view. Both grow across location callbacks
	 * and are reset only by checkRestrictionOnTOC.
	 */
	private String tempLocationsListFrom = "";

	/**
	 * Copies the intent extras into fields before any view exists. Boolean extras default to false
	 * and string extras to null.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mJourneyXmlId = getActivity().getIntent().getStringExtra("journeyXmlId");
		mOutwardInbound = getActivity().getIntent().getStringExtra("outwardInbound");
		mIsSingle = getActivity().getIntent().getBooleanExtra("isSingle", false);
		mIsActiveSolution = getActivity().getIntent().getBooleanExtra("isActiveSolution", false);
		isConfirmation = getActivity().getIntent().getBooleanExtra("isConfirmation", false);
		mSolutionJson = getActivity().getIntent().getStringExtra("mSolution");
		isMyTickets = getActivity().getIntent().getBooleanExtra("isMyTickets", false);
	}

	/**
	 * Inflates the layout and then wires the ViewModel before the views, because
	 * initializeViewComponents ends in setTransitStation, which reads mJourneyDetailVM. Content is
	 * filled later, in onActivityCreated.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_journey_detail, container, false);
		initializeViewModel();
		initializeViewComponents();
		return mRootView;
	}

	/**
	 * Picks the source of mCurrentSolution and then calls setupUIViews. Saved tickets use the JSON
	 * as it is. The active solution is observed, taking its return leg for anything but OUTWARD. A
	 * non-confirmation inbound leg of a return trip is looked up by XML id and given the JSON
	 * copy's offer. Other non-confirmation legs use the lookup alone, and a confirmation uses the
	 * JSON. If the confirmation JSON parses to null, nothing is drawn.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (isMyTickets) {
			mCurrentSolution = solutionFromJson(mSolutionJson);
			setupUIViews();
		} else {
			if (mIsActiveSolution) {
				// Each emission reassigns mCurrentSolution and redraws every section.
				// segmentsBuilder clears the container first, so legs from the previous emission
				// are not duplicated.
				mJourneyDetailVM.getActiveTravelSolution()
					.observe(getViewLifecycleOwner(), travelSolution -> {
						if(OUTWARD.equals(mOutwardInbound)) {  // Outward Solution
							mCurrentSolution = travelSolution;
						} else { // Return Solution
							mCurrentSolution = travelSolution.getReturnSolution();
						}
						setupUIViews();
					});
			} else {
				if(isConfirmation==false && INBOUND.equals(mOutwardInbound) && mIsSingle == false) {
					mCurrentSolution = mJourneyDetailVM.getSolutionFromXmlId(mJourneyXmlId, mOutwardInbound);
					// The JSON copy supplies the fare: its offer if present, otherwise its best
					// offer. If either solution is null nothing is merged, and setupUIViews still
					// runs, with each part checking the solution for null.
					Solution retSolution = solutionFromJson(mSolutionJson);

					if(mCurrentSolution!=null && retSolution!=null) {
						if(retSolution.getOffer()!=null) {
							mCurrentSolution.setOffer(retSolution.getOffer());
						} else {
							mCurrentSolution.setBestOffer(retSolution.getBestOffer());
						}
					}
					setupUIViews();
				} else if (isConfirmation==false) {
					// Outward legs, and single-ticket inbound legs, come straight from the
					// ViewModel lookup with whatever offer it holds.
					mCurrentSolution = mJourneyDetailVM.getSolutionFromXmlId(mJourneyXmlId, mOutwardInbound);
					setupUIViews();
				} else if((mCurrentSolution = solutionFromJson(mSolutionJson)) != null ) {
					// A confirmation shows the solution passed as JSON, whose return leg is the
					// inbound one.
					if(INBOUND.equals(mOutwardInbound)) {
						mCurrentSolution = mCurrentSolution.getReturnSolution();
					}
					setupUIViews();
				}
			}
		}
	}

	/**
	 * Detaches the two observers that initializeViewModel attached to the restriction LiveData
	 * objects. The per-station location observers detach themselves inside their own callbacks.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mJourneyDetailVM.getRestrictionsOnTOCTo().removeObservers(getViewLifecycleOwner());
		mJourneyDetailVM.getRestrictionsOnTOCFrom().removeObservers(getViewLifecycleOwner());
	}

	/**
	 * The header is set only when a solution exists. Each of the four later calls checks
	 * mCurrentSolution for null itself, so a null solution leaves every section as inflated.
	 */
	private void setupUIViews() {
		if(mCurrentSolution!=null) {
			String origin = mCurrentSolution.getOrigin().getName();
			String destination = mCurrentSolution.getDestination().getName();
			mOriginDestinationCompound.setOrigin(origin);
			mOriginDestinationCompound.setDestination(destination);
		}

		// Order matters only for the warning: showWarningReplacement reads segments that
		// segmentsBuilder has already drawn from, and both read the same mCurrentSolution.
		setupDisruption();
		setupRestrictions();
		segmentsBuilder();
		showWarningReplacement(mCurrentSolution);

	}

	/**
	 * Caches every view the other methods write to. It must run before setupUIViews and before any
	 * restriction observer fires, since those write into these fields.
	 */
	private void initializeViewComponents() {
		mOriginDestinationCompound
			= mRootView.findViewById(R.id.compound_origin_dest_journey_detail);

		mTextViewTransitStation = mRootView.findViewById(R.id.tv_transit_station);

		// Container that segmentsBuilder empties and refills with one view per leg plus change
		// views.
		mViewsContainer = mRootView.findViewById(R.id.journey_detail_viewscontainer);

		// Disruption block and its message view, shown only by setupDisruption when messages
		// exist.
		mDisruption = mRootView.findViewById(R.id.ll_journey_detail_disruption);
		mDisruptionMessage = mRootView.findViewById(R.id.journey_detail_disruption_desc);

		// The 'to' and 'from' route labels are filled only by the restriction observers, as the
		// station names arrive.
		mTVRestrictionsRouteTo =  mRootView.findViewById(R.id.ticket_restriction_route_to);
		mTVRestrictionsRouteFrom =  mRootView.findViewById(R.id.ticket_restriction_route_from);
		// restriction_text0 receives restriction notes and restriction_text1 the ticket type
		// description, both through setupRestrictionsAndDistruptions.
		mRestrictions0TextView = mRootView.findViewById(R.id.restriction_text0);
		mRestrictionsTextView = mRootView.findViewById(R.id.restriction_text1);
		mTVOfferName = mRootView.findViewById(R.id.restriction_offer_name);
		mTVOfferDescription = mRootView.findViewById(R.id.restriction_offer_description);
		warningReplacementCompound = mRootView.findViewById(R.id.warning_compound);
		// Needs mJourneyDetailVM, which initializeViewModel assigned just before this method is
		// called.
		setTransitStation();
	}

	private void initializeViewModel() {
		// Scoped to the activity, so fragments in the same activity share this ViewModel instance
		// and its LiveData.
		mJourneyDetailVM = new ViewModelProvider(requireActivity()).get(JourneyDetailViewModel.class);

		// Registered with the view lifecycle owner, so this observer lasts for one view rather
		// than the fragment's lifetime. The callback writes into view fields that are only
		// assigned in initializeViewComponents.
		mJourneyDetailVM.getRestrictionsOnTOCTo().observe(getViewLifecycleOwner(), new UiCallback<String>(getActivity()) {
			@Override
			public void renderData(String response) {
				// Expects a JSON object whose "Crs" array lists station codes, and resolves each
				// code to a Location through its own LiveData. Any other response, including an
				// empty string, throws JSONException, which is printed while the label stays as it
				// was.
				try {
					final JSONObject responseObject = new JSONObject(response);
					final JSONArray docArray = responseObject.getJSONArray("Crs");

					for (int i = 0; i < docArray.length(); i++) {
						final String tempCrs = docArray.getString(i);
						mJourneyDetailVM.getLocationFromCrscode(tempCrs).observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
							@Override
							public void renderData(Location location) {
								// Names accumulate across callbacks: the first gets a leading
								// space and later ones ", ". With codes resolving to A and then B,
								// the label shows the heading resource followed by " A", then by "
								// A, B". setText rewrites the heading each time, so it is never
								// repeated.
								if (location != null) {
									if (tempLocationsListTo.isEmpty())
										tempLocationsListTo = tempLocationsListTo + " ";
									else
										tempLocationsListTo = tempLocationsListTo + ", ";
									tempLocationsListTo = tempLocationsListTo + location.getName();

									mTVRestrictionsRouteTo.setVisibility(View.VISIBLE);
									mTVRestrictionsRouteTo.setText(R.string.restrictions_ticketisvalidto);
									mTVRestrictionsRouteTo.append(tempLocationsListTo);
								}
								// Observers on this code's location LiveData are removed after the
								// first callback, whether or not a location came back.
								mJourneyDetailVM.getLocationFromCrscode(tempCrs).removeObservers(getViewLifecycleOwner());
							}
						});
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

		mJourneyDetailVM.getRestrictionsOnTOCFrom().observe(getViewLifecycleOwner(), new UiCallback<String>(getActivity()) {
			@Override
			public void renderData(String response) {
				// Unlike the 'to' observer, an empty response is skipped here before parsing.
				if(!response.isEmpty()) {
					try {
						final JSONObject responseObject = new JSONObject(response);
						final JSONArray docArray = responseObject.getJSONArray("Crs");
						for (int i = 0; i < docArray.length(); i++) {
							final String tempCrs = docArray.getString(i);
							mJourneyDetailVM.getLocationFromCrscode(tempCrs).observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
								@Override
								public void renderData(Location location) {
									// Same accumulation as the 'to' list: " A", then " A, B", with
									// the 'from' heading rewritten before the names each time.
									if (location != null) {
										if (tempLocationsListFrom.isEmpty())
											tempLocationsListFrom = tempLocationsListFrom + " ";
										else
											tempLocationsListFrom = tempLocationsListFrom + ", ";
										tempLocationsListFrom = tempLocationsListFrom + location.getName();
										mTVRestrictionsRouteFrom.setVisibility(View.VISIBLE);
										mTVRestrictionsRouteFrom.setText(R.string.restrictions_ticketisvalid_from);
										mTVRestrictionsRouteFrom.append(tempLocationsListFrom);
									}
									mJourneyDetailVM.getLocationFromCrscode(tempCrs).removeObservers(getViewLifecycleOwner());
								}
							});
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * A subsegment counts only if it has a transport mean and one of its detail services has a
	 * description containing "bus replacement" in any letter case. Each such service calls
	 * showWarningCompound, so several matches repeat the same show-and-fill work. The station
	 * pairs are always built from mCurrentSolution's segments.
	 */
	private void showWarningReplacement(Solution solutions) {
		if(solutions!=null) {
			List<Segment> segments = solutions.getSegments();
			if (segments == null)
				return;
			for (Segment segment : segments) {
				for (Segment subSegment : segment.getSubSegments()) {
					if(subSegment.getTransportMean()!=null){
						for (DetailService service : subSegment.getDetailServicelist()) {
							String contains = "bus replacement";
							if (service.getServicedesc().toLowerCase().contains(contains)) {
								showWarningCompound(mCurrentSolution.getSegments());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Makes the warning visible, opens its description and hands it origin and destination name
	 * pairs for the affected legs.
	 */
	private void showWarningCompound( List<Segment> segments) {
		warningReplacementCompound.setVisibility(View.VISIBLE);
		warningReplacementCompound.openDescription();
		warningReplacementCompound.setStationsNameForReplacement(getNameOfStationsReplaced(segments));
	}
	/**
	 * Builds one [origin, destination] list per subsegment that has a bus replacement service. The
	 * break stops at the first matching service, so each subsegment adds at most one pair. For
	 * example, legs A→B by train and B→C with a "Bus Replacement" service give [[B, C]]. Order
	 * follows segments, then subsegments.
	 */
	private List<List<String>>  getNameOfStationsReplaced(List<Segment> segments) {
		List<List<String>> stationsList = new ArrayList<>();
		for (Segment segment : segments) {
			for (Segment subSegment : segment.getSubSegments()) {
				List<String> subList = new ArrayList<>();
				if(subSegment.getTransportMean()!=null) {
					for (DetailService service : subSegment.getDetailServicelist()) {
						String contains = "bus replacement";
						if (service.getServicedesc().toLowerCase().contains(contains)) {
							subList.add(subSegment.getOrigin().getName());
							subList.add(subSegment.getDestination().getName());
							stationsList.add(subList);
							break;
						}
					}
				}
			}
		}


		return stationsList;

	}
	/**
	 * Rebuilds the timeline from the first segment's subsegments only. A single subsegment gets
	 * one combined view. Any other count takes the multi-leg path, which draws only when the
	 * solution type is TicketType.TICKET. Three legs give start(0), change(0→1), middle(1),
	 * change(1→2), end(2); two legs give start, change, end.
	 */
	private void segmentsBuilder() {
		if (mCurrentSolution!=null) {
			// Clearing first lets a redraw from the active-solution observer replace, rather than
			// add to, the previous views.
			mViewsContainer.removeAllViews();
			final List<Segment> subSegments = mCurrentSolution.getSegments().get(0).getSubSegments();
			Log.d("Segments", String.valueOf(subSegments.size()));
			// More than one subsegment: start, middle and end views joined by change views
			if (subSegments.size() != 1) {
				JourneySegmentStart segmentStart = new JourneySegmentStart(getActivity());
				segmentStart.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				/** If it is ticket*/
				if (mCurrentSolution.getType().equals(TicketType.TICKET)) {
					// The start view always describes leg 0; later legs are handled in the loop
					// below.
					segmentStart.mDepartureStationTextView.setText(subSegments.get(0).getOrigin().getName());
					segmentStart.mArrivalStationTextView.setText(subSegments.get(0).getDestination().getName());


					// A station tap opens StationFacilitiesActivity with the station name and its
					// facilities serialized to JSON by GsonConverter. The same pattern repeats for
					// every station label and station facilities icon below.
					segmentStart.mDepartureStationTextView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
							intent.putExtra("stationName", subSegments.get(0).getOrigin().getName());
							intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(0).getOrigin().getFacilities()));
							startActivity(intent);
						}
					});

					segmentStart.mArrivalStationTextView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
							intent.putExtra("stationName", subSegments.get(0).getDestination().getName());
							intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(0).getDestination().getFacilities()));
							startActivity(intent);
						}
					});

					// The origin and destination delays decide which times get a delayed label.
					// Both positive gives arrival and departure, only destination positive gives
					// arrival, and only origin positive gives departure. Neither gives no label.
					// The three conditions exclude one another, so at most one call runs, and
					// every leg uses the same solution-wide delay values.
					if(mCurrentSolution.getTrainDelay()!= null) {
						/* Delayed times */
						if(mCurrentSolution.getTrainDelay().getOrigin().getDelay()>0 && mCurrentSolution.getTrainDelay().getDestination().getDelay()>0){
							setTimeDelaySingleSegment(subSegments.get(0).getArrivalTime(),subSegments.get(0).getDepartureTime(),null,segmentStart, null,null);
						}
						if(mCurrentSolution.getTrainDelay().getDestination().getDelay()>0 && mCurrentSolution.getTrainDelay().getOrigin().getDelay()<=0){
							setTimeDelaySingleSegment(subSegments.get(0).getArrivalTime(),null,null,segmentStart,null,null);
						}
						if(mCurrentSolution.getTrainDelay().getOrigin().getDelay()>0 && mCurrentSolution.getTrainDelay().getDestination().getDelay()<=0){
							setTimeDelaySingleSegment(null,subSegments.get(0).getDepartureTime(),null,segmentStart,null,null);
						}
					}

					// Stops dialog for leg 0, shown on getFragmentManager(). Middle and end legs
					// go through startStopDetails instead.
					segmentStart.mStopsTextView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							// Creating the stops dialog.
							JourneyDetailStopsFragment stopsFragment = new JourneyDetailStopsFragment();
							stopsFragment.isConfirmation = isConfirmation;
							stopsFragment.isMyTickets = isMyTickets;

							Bundle bundle = new Bundle();
							// The dialog identifies the leg by its node XML id and the solution by
							// its XML id.
							bundle.putString("subsegmentid", subSegments.get(0).getNodeXmlId());
							bundle.putString("solutionxmlid", mCurrentSolution.getXmlId());
							// Confirmed or saved tickets also pass the solution node ids
							if ((isConfirmation || isMyTickets) && subSegments.get(0).getSolutionNodeId() != null) {
								bundle.putInt("solutionNodeId", subSegments.get(0).getSolutionNodeId().getSolutionNodeId());
								bundle.putInt("travelSolutionId", subSegments.get(0).getSolutionNodeId().getTravelSolutionId());
								bundle.putInt("travelId", subSegments.get(0).getSolutionNodeId().getTravelId());
							}
							stopsFragment.setArguments(bundle);
							stopsFragment.show(getFragmentManager(), "pass");
						}
					});

					// Utils.typeTransportMeans yields a mode name; an empty name leaves the mode
					// container as inflated. Only "bus" and "train" relabel the facilities text,
					// as the name passed through Utils.capitalizeFirstLetter plus " Facilities".
					// Other modes keep the layout text.
					String finalTypeTransportMean = Utils.typeTransportMeans(subSegments.get(0));
					if (!finalTypeTransportMean.isEmpty()) {
						segmentStart.mContainerTypeMean.setVisibility(View.VISIBLE);
						segmentStart.mTypeMean.setImageResource(Utils.setIconTransportMean(finalTypeTransportMean));

						if(finalTypeTransportMean.equals("bus") || finalTypeTransportMean.equals("train")){
							segmentStart.mFacilitiesDesc.setText(Utils.capitalizeFirstLetter(finalTypeTransportMean)+" Facilities");
						}
					}

					segmentStart.mFacilitiesOrigin.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
							intent.putExtra("stationName", subSegments.get(0).getOrigin().getName());
							intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(0).getOrigin().getFacilities()));
							startActivity(intent);
						}
					});

					segmentStart.mFacilitiesDestination.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
							intent.putExtra("stationName", subSegments.get(0).getDestination().getName());
							intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(0).getDestination().getFacilities()));
							startActivity(intent);
						}
					});

					// Vehicle facilities tap: sends the leg's detail service list as JSON, the
					// mode name as title, "fragment" set to 1, the transport mean's company name
					// under "isc2c" and the whole current solution as JSON. getTransportMean() is
					// read only when tapped.
					segmentStart.mFacilitiesDesc.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent i = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
							i.putExtra("meanFacilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(0).getDetailServicelist()));
							i.putExtra("meanTitle", finalTypeTransportMean);
							i.putExtra("fragment", 1);
							i.putExtra("isc2c", subSegments.get(0).getTransportMean().getCompanyName());
							i.putExtra("solution", GsonConverter.getGsonBuilder().toJson(mCurrentSolution));
							startActivity(i);
						}
					});
					/** Set Data From Segments */
					setTimeJourneyView(subSegments.get(0).getDepartureTime(), segmentStart.mDepartureTimeTextView);
					setTimeJourneyView(subSegments.get(0).getArrivalTime(), segmentStart.mArrivalTimeTextView);

					// Splits a Joda Duration into whole hours and leftover minutes. For 95
					// minutes, hours is 1 and minutes is 95 - 60 = 35, shown as "1 h 35 min ".
					Long hours = subSegments.get(0).getDuration().getStandardHours();
					Long minutes = subSegments.get(0).getDuration().getStandardMinutes() - hours * 60L;
					segmentStart.mDurationTextView.setText(formatDurationHourAndMinutes(hours, minutes));

					mViewsContainer.addView(segmentStart);

					/** Adding change segment layout */
					JourneySegmentChange journeySegmentChange = new JourneySegmentChange(getActivity());
					journeySegmentChange.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

					// minutesBetween(next departure, this arrival) is negative when the next leg
					// leaves later, hence the * -1. Arrival 10:05 and next departure 10:17 give
					// -12, shown as "Wait 12 mins".
					Minutes diference = Minutes.minutesBetween(subSegments.get(1).getDepartureTime(), subSegments.get(0).getArrivalTime());
					journeySegmentChange.mWait2TextView.setText("Wait " + diference.getMinutes() * -1 + " mins");
					mViewsContainer.addView(journeySegmentChange);
					/** Remaining segments: middle ones followed by the last one */
					for (int i = 1; i < subSegments.size(); i++) {
						if (i == subSegments.size() - 1) {
							JourneySegmentEnd journeySegmentEnd = new JourneySegmentEnd(getActivity());
							journeySegmentEnd.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

							journeySegmentEnd.mDepartureStationTextView.setText(subSegments.get(i).getOrigin().getName());
							journeySegmentEnd.mArrivalStationTextView.setText(subSegments.get(i).getDestination().getName());

							// Final copy of i for the anonymous listeners, which run after the
							// loop has moved on.
							final int index = i;
							journeySegmentEnd.mDepartureStationTextView.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
									intent.putExtra("stationName", subSegments.get(index).getOrigin().getName());
									intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(index).getOrigin().getFacilities()));
									startActivity(intent);
								}
							});

							journeySegmentEnd.mArrivalStationTextView.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
									intent.putExtra("stationName", subSegments.get(index).getDestination().getName());
									intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(index).getDestination().getFacilities()));
									startActivity(intent);
								}
							});

							// End and middle views delegate their stops tap to startStopDetails
							// with this leg and the solution's XML id.
							setStopsListener(subSegments.get(i), journeySegmentEnd, mCurrentSolution.getXmlId());
							setTimeJourneyView(subSegments.get(i).getDepartureTime(), journeySegmentEnd.mDepartureTimeTextView);
							setTimeJourneyView(subSegments.get(i).getArrivalTime(), journeySegmentEnd.mArrivalTimeTextView);

							// Same mode icon and "<Mode> Facilities" rule as the start view, for
							// this leg.
							String finalTypeTransportMean1 = Utils.typeTransportMeans(subSegments.get(i));
							if (!finalTypeTransportMean1.isEmpty()) {
								journeySegmentEnd.mContainerTypeMean.setVisibility(View.VISIBLE);
								journeySegmentEnd.mTypeMean.setImageResource(Utils.setIconTransportMean(finalTypeTransportMean1));

								if(finalTypeTransportMean1.equals("bus") || finalTypeTransportMean1.equals("train")){
									journeySegmentEnd.mFacilitiesDesc.setText(Utils.capitalizeFirstLetter(finalTypeTransportMean1)+" Facilities");
								}
							}

							journeySegmentEnd.mFacilitiesOrigin.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
									intent.putExtra("stationName", subSegments.get(index).getOrigin().getName());
									intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(index).getOrigin().getFacilities()));
									startActivity(intent);
								}
							});

							journeySegmentEnd.mFacilitiesDestination.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
									intent.putExtra("stationName", subSegments.get(index).getDestination().getName());
									intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(index).getDestination().getFacilities()));
									startActivity(intent);
								}
							});

							journeySegmentEnd.mFacilitiesDesc.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent i = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
									i.putExtra("meanFacilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(index).getDetailServicelist()));
									i.putExtra("meanTitle", finalTypeTransportMean1);
									i.putExtra("fragment", 1);
									i.putExtra("isc2c", subSegments.get(index).getTransportMean().getCompanyName());
									i.putExtra("solution", GsonConverter.getGsonBuilder().toJson(mCurrentSolution));
									startActivity(i);
								}
							});


							/* Delayed times */
							if(mCurrentSolution.getTrainDelay() != null) {
								if(mCurrentSolution.getTrainDelay().getOrigin().getDelay()>0 && mCurrentSolution.getTrainDelay().getDestination().getDelay()>0){
									setTimeDelaySingleSegment(subSegments.get(i).getArrivalTime(),subSegments.get(i).getDepartureTime(),null, null, null,journeySegmentEnd);
								}
								if(mCurrentSolution.getTrainDelay().getDestination().getDelay()>0 && mCurrentSolution.getTrainDelay().getOrigin().getDelay()<=0){
									setTimeDelaySingleSegment(subSegments.get(i).getArrivalTime(),null,null, null,null,journeySegmentEnd);
								}
								if(mCurrentSolution.getTrainDelay().getOrigin().getDelay()>0 && mCurrentSolution.getTrainDelay().getDestination().getDelay()<=0){
									setTimeDelaySingleSegment(null,subSegments.get(i).getDepartureTime(),null, null, null,journeySegmentEnd);
								}
							}

							// Same hour and minute split as for leg 0; for example, 45 minutes
							// gives hours 0 and "45 min".
							Long hours1 = subSegments.get(i).getDuration().getStandardHours();
							Long minutes1 = subSegments.get(i).getDuration().getStandardMinutes() - hours1 * 60L;
							journeySegmentEnd.mDurationTextView.setText(formatDurationHourAndMinutes(hours1, minutes1));
							mViewsContainer.addView(journeySegmentEnd);
						} else {
							JourneySegmentMiddle journeySegmentMiddle = new JourneySegmentMiddle(getActivity());
							journeySegmentMiddle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
							// Middle legs show stations and delays first; the listeners below read
							// the leg through index at tap time.
							journeySegmentMiddle.mDepartureStationTextView.setText(subSegments.get(i).getOrigin().getName());
							journeySegmentMiddle.mArrivalStationTextView.setText(subSegments.get(i).getDestination().getName());

							/* Delayed times */
							if(mCurrentSolution.getTrainDelay() != null) {
								if(mCurrentSolution.getTrainDelay().getOrigin().getDelay()>0 && mCurrentSolution.getTrainDelay().getDestination().getDelay()>0){
									setTimeDelaySingleSegment(subSegments.get(i).getArrivalTime(),subSegments.get(i).getDepartureTime(),null, null, journeySegmentMiddle,null);
								}
								if(mCurrentSolution.getTrainDelay().getDestination().getDelay()>0 && mCurrentSolution.getTrainDelay().getOrigin().getDelay()<=0){
									setTimeDelaySingleSegment(subSegments.get(i).getArrivalTime(),null,null, null,journeySegmentMiddle, null);
								}
								if(mCurrentSolution.getTrainDelay().getOrigin().getDelay()>0 && mCurrentSolution.getTrainDelay().getDestination().getDelay()<=0){
									setTimeDelaySingleSegment(null,subSegments.get(i).getDepartureTime(),null, null, journeySegmentMiddle,null);
								}
							}

							final int index = i;
							journeySegmentMiddle.mDepartureStationTextView.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
									intent.putExtra("stationName", subSegments.get(index).getOrigin().getName());
									intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(index).getOrigin().getFacilities()));
									startActivity(intent);
								}
							});

							journeySegmentMiddle.mArrivalStationTextView.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
									intent.putExtra("stationName", subSegments.get(index).getDestination().getName());
									intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(index).getDestination().getFacilities()));
									startActivity(intent);
								}
							});

							/** Adding Dialog Handler and populate it */
							setStopsListener(subSegments.get(i), journeySegmentMiddle, mCurrentSolution.getXmlId());

							/** Adding Image and text of Transport Mean by passing the transport Mean name*/
							String finalTypeTransportMean2 = Utils.typeTransportMeans(subSegments.get(i));
							// Same mode icon and "<Mode> Facilities" rule for a middle leg.
							if (!finalTypeTransportMean2.isEmpty()) {
								journeySegmentMiddle.mContainerTypeMean.setVisibility(View.VISIBLE);
								journeySegmentMiddle.mTypeMean.setImageResource(Utils.setIconTransportMean(finalTypeTransportMean2));

								if(finalTypeTransportMean2.equals("bus") || finalTypeTransportMean2.equals("train")){
									journeySegmentMiddle.mFacilitiesDesc.setText(Utils.capitalizeFirstLetter(finalTypeTransportMean2)+" Facilities");
								}
							}

							journeySegmentMiddle.mFacilitiesOrigin.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
									intent.putExtra("stationName", subSegments.get(index).getOrigin().getName());
									intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(index).getOrigin().getFacilities()));
									startActivity(intent);
								}
							});

							journeySegmentMiddle.mFacilitiesDestination.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
									intent.putExtra("stationName", subSegments.get(index).getDestination().getName());
									intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(index).getDestination().getFacilities()));
									startActivity(intent);
								}
							});

							journeySegmentMiddle.mFacilitiesDesc.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent i = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
									i.putExtra("meanFacilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(index).getDetailServicelist()));
									i.putExtra("meanTitle", finalTypeTransportMean2);
									i.putExtra("fragment", 1);
									i.putExtra("isc2c", subSegments.get(index).getTransportMean().getCompanyName());
									i.putExtra("solution", GsonConverter.getGsonBuilder().toJson(mCurrentSolution));
									startActivity(i);
								}
							});

							/** Set Data From Segments */
							setTimeJourneyView(subSegments.get(i).getDepartureTime(), journeySegmentMiddle.mDepartureTimeTextView);
							setTimeJourneyView(subSegments.get(i).getArrivalTime(), journeySegmentMiddle.mArrivalTimeTextView);

							Long hours1 = subSegments.get(i).getDuration().getStandardHours();
							Long minutes1 = subSegments.get(i).getDuration().getStandardMinutes() - hours1 * 60L;

							journeySegmentMiddle.mDurationTextView.setText(formatDurationHourAndMinutes(hours1, minutes1));
							mViewsContainer.addView(journeySegmentMiddle);

							/** Adding change segment layout */
							JourneySegmentChange journeySegmentChange1 = new JourneySegmentChange(getActivity());
							journeySegmentChange1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

							// Wait between this leg's arrival and the next leg's departure,
							// negated as for the first change view.
							Minutes diference1 = Minutes.minutesBetween(subSegments.get(i + 1).getDepartureTime(), subSegments.get(i).getArrivalTime());

							journeySegmentChange1.mWait2TextView.setText("Wait " + diference1.getMinutes() * -1 + " mins");
							mViewsContainer.addView(journeySegmentChange1);
						}
					}
				}
				/** If segment has only one subsegment */
			} else {
				// Single-leg journey: one view carries both stations, both times, delays, the
				// stops dialog and all facilities links.
				final JourneySegmentSingleView mSingleSegment;
				final Segment singleSegment = subSegments.get(0);

				mSingleSegment = new JourneySegmentSingleView(getActivity());
				mSingleSegment.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				// Added to the container before being filled; the fields set below appear on the
				// next layout pass.
				mViewsContainer.addView(mSingleSegment);
				setTimeJourneyView(singleSegment.getDepartureTime(), mSingleSegment.mDepartureTimeTextView);
				setTimeJourneyView(singleSegment.getArrivalTime(), mSingleSegment.mArrivalTimeTextView);

				// Same three-way delay rule, passing the single view so setTimeDelaySingleSegment
				// takes its first branch.
				if(mCurrentSolution.getTrainDelay()!= null) {

					/* Delayed times */
					if(mCurrentSolution.getTrainDelay().getOrigin().getDelay()>0 && mCurrentSolution.getTrainDelay().getDestination().getDelay()>0){
						setTimeDelaySingleSegment(singleSegment.getArrivalTime(),singleSegment.getDepartureTime(),mSingleSegment,null, null,null);
					}
					if(mCurrentSolution.getTrainDelay().getDestination().getDelay()>0 && mCurrentSolution.getTrainDelay().getOrigin().getDelay()<=0){
						setTimeDelaySingleSegment(singleSegment.getArrivalTime(),null,mSingleSegment,null,null,null);
					}
					if(mCurrentSolution.getTrainDelay().getOrigin().getDelay()>0 && mCurrentSolution.getTrainDelay().getDestination().getDelay()<=0){
						setTimeDelaySingleSegment(null,singleSegment.getDepartureTime(),mSingleSegment,null,null,null);
					}
				}

				mSingleSegment.mDepartureStationTextView.setText(singleSegment.getOrigin().getName());
				mSingleSegment.mArrivalStationTextView.setText(singleSegment.getDestination().getName());

				mSingleSegment.mDepartureStationTextView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
						intent.putExtra("stationName", singleSegment.getOrigin().getName());
						intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(singleSegment.getOrigin().getFacilities()));
						startActivity(intent);
					}
				});

				mSingleSegment.mArrivalStationTextView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
						intent.putExtra("stationName", singleSegment.getDestination().getName());
						intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(singleSegment.getDestination().getFacilities()));
						startActivity(intent);
					}
				});

				// This stops dialog is shown on the activity's support fragment manager. Node ids
				// are sent under the same conditions as for the start view.
				mSingleSegment.mStopsTextView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// Creating the stops dialog.
						JourneyDetailStopsFragment fragment = new JourneyDetailStopsFragment();

						fragment.isConfirmation = isConfirmation;
						fragment.isMyTickets = isMyTickets;
						Bundle bundle = new Bundle();
						bundle.putString("subsegmentid", subSegments.get(0).getNodeXmlId());
						bundle.putString("solutionxmlid", mCurrentSolution.getXmlId());
						// Confirmed or saved tickets also pass the solution node ids
						if (subSegments.get(0).getSolutionNodeId() != null && (isConfirmation || isMyTickets)) {
							bundle.putInt("solutionNodeId", subSegments.get(0).getSolutionNodeId().getSolutionNodeId());
							bundle.putInt("travelSolutionId", subSegments.get(0).getSolutionNodeId().getTravelSolutionId());
							bundle.putInt("travelId", subSegments.get(0).getSolutionNodeId().getTravelId());
						}
						fragment.setArguments(bundle);
						fragment.show(requireActivity().getSupportFragmentManager(), "pass");
					}
				});

				mSingleSegment.mFacilitiesOrigin.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
						intent.putExtra("stationName", subSegments.get(0).getOrigin().getName());
						intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(0).getOrigin().getFacilities()));
						startActivity(intent);
					}
				});

				mSingleSegment.mFacilitiesDestination.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
						intent.putExtra("stationName", subSegments.get(0).getDestination().getName());
						intent.putExtra("facilities", GsonConverter.getGsonBuilder().toJson(subSegments.get(0).getDestination().getFacilities()));
						startActivity(intent);
					}
				});

				/* Transport Mean handler */
				final String finalTypeTransportMean = Utils.typeTransportMeans(singleSegment);
				if (!finalTypeTransportMean.isEmpty()) {
					mSingleSegment.mContainerTypeMean.setVisibility(View.VISIBLE);
					mSingleSegment.mTypeMean.setImageResource(Utils.setIconTransportMean(finalTypeTransportMean));

					if(finalTypeTransportMean.equals("bus") || finalTypeTransportMean.equals("train")){
						mSingleSegment.mFacilitiesDesc.setText(Utils.capitalizeFirstLetter(finalTypeTransportMean)+" Facilities");
					}
				}

				// Same vehicle facilities extras as the multi-leg views, taken from the only leg.
				mSingleSegment.mFacilitiesDesc.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent i = new Intent(JourneyDetailFragment.this.getContext(), StationFacilitiesActivity.class);
						i.putExtra("meanFacilities", GsonConverter.getGsonBuilder().toJson(singleSegment.getDetailServicelist()));
						i.putExtra("meanTitle", finalTypeTransportMean);
						i.putExtra("fragment", 1);
						i.putExtra("isc2c", singleSegment.getTransportMean().getCompanyName());
						i.putExtra("solution", GsonConverter.getGsonBuilder().toJson(mCurrentSolution));
						startActivity(i);
					}
				});

				// Same duration split; 2 hours 5 minutes gives "2 h 5 min ".
				Long hours = singleSegment.getDuration().getStandardHours();
				Long minutes = singleSegment.getDuration().getStandardMinutes() - hours * 60L;

				mSingleSegment.mDurationTextView.setText(formatDurationHourAndMinutes(hours, minutes));
			}
		}
	}

	/**
	 * Time delay single segment UI
	 */
	private void setTimeDelaySingleSegment(DateTime arrivalTime, DateTime departureTime,
										   JourneySegmentSingleView singleSegment,
										   JourneySegmentStart startSegment, JourneySegmentMiddle middleSegment, JourneySegmentEnd endSegment) {
		// Only the first non-null view, in the order single, start, middle, end, is updated.
		// Callers pass exactly one. Callers call this only when getTrainDelay() is non-null, which
		// the lookups below rely on. The casts need each of these views' layout params to be
		// ConstraintLayout.LayoutParams.
		if(singleSegment !=null) {
			final ViewGroup.MarginLayoutParams arrivalTimeLinearLayout = (ConstraintLayout.LayoutParams) singleSegment.mArrivalTimeTextView.getLayoutParams();
			final ViewGroup.MarginLayoutParams departureTimeLinearLayout = (ConstraintLayout.LayoutParams) singleSegment.mArrivalStationTextView.getLayoutParams();
			final ViewGroup.MarginLayoutParams imageLinearLayout = (ConstraintLayout.LayoutParams) singleSegment.img.getLayoutParams();
			final ViewGroup.MarginLayoutParams durationTextLinearLayout = (ConstraintLayout.LayoutParams) singleSegment.mDurationTextView.getLayoutParams();
			final ViewGroup.MarginLayoutParams stopTextLinearLayout = (ConstraintLayout.LayoutParams) singleSegment.mStopsTextView.getLayoutParams();


			// Margins change only when an arrival time is given; a departure-only delay keeps the
			// inflated margins. The arrival station's params, held in departureTimeLinearLayout,
			// get an 8 dp left and 18 dp bottom margin. The image gets 2 dp top and 6 dp bottom
			// with zero sides, and stops and duration get 10 dp top.
			if (arrivalTime != null || (arrivalTime != null && departureTime != null)) {
				arrivalTimeLinearLayout.setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));
				departureTimeLinearLayout.setMargins(dpToPx(8), dpToPx(0), dpToPx(0), dpToPx(18));
				imageLinearLayout.setMargins(0, dpToPx(2), 0, dpToPx(6));
				stopTextLinearLayout.setMargins(dpToPx(0), dpToPx(10), dpToPx(0), dpToPx(0));
				durationTextLinearLayout.setMargins(dpToPx(0), dpToPx(10), dpToPx(0), dpToPx(0));
			}
			// The delayed time is the scheduled time plus the delay read as milliseconds: 10:05
			// plus 120000 shows 10:07. With no time passed the label is hidden, undoing an earlier
			// call.
			if (arrivalTime != null) {
				singleSegment.delayArrival.setVisibility(View.VISIBLE);
				setTimeJourneyView(arrivalTime.plusMillis((int) mCurrentSolution.getTrainDelay().getDestination().getDelay()), singleSegment.delayArrival);
			} else {
				singleSegment.delayArrival.setVisibility(View.GONE);
			}
			if (departureTime != null) {
				singleSegment.delayDeparture.setVisibility(View.VISIBLE);
				setTimeJourneyView(departureTime.plusMillis((int) mCurrentSolution.getTrainDelay().getOrigin().getDelay()), singleSegment.delayDeparture);
			} else {
				singleSegment.delayDeparture.setVisibility(View.GONE);
			}

			// Setting the edited params back makes the views lay out again with the new margins.
			singleSegment.mArrivalTimeTextView.setLayoutParams(arrivalTimeLinearLayout);
			singleSegment.img.setLayoutParams(imageLinearLayout);
			singleSegment.mArrivalStationTextView.setLayoutParams(departureTimeLinearLayout);
			singleSegment.mDurationTextView.setLayoutParams(durationTextLinearLayout);
			singleSegment.mStopsTextView.setLayoutParams(stopTextLinearLayout);

		} else if(startSegment !=null) {
			final ViewGroup.MarginLayoutParams arrivalTimeLinearLayout = (ConstraintLayout.LayoutParams) startSegment.mArrivalTimeTextView.getLayoutParams();
			final ViewGroup.MarginLayoutParams departureTimeLinearLayout = (ConstraintLayout.LayoutParams) startSegment.mArrivalStationTextView.getLayoutParams();
			final ViewGroup.MarginLayoutParams imageLinearLayout = (ConstraintLayout.LayoutParams) startSegment.img.getLayoutParams();
			final ViewGroup.MarginLayoutParams durationTextLinearLayout = (ConstraintLayout.LayoutParams) startSegment.mDurationTextView.getLayoutParams();
			final ViewGroup.MarginLayoutParams stopTextLinearLayout = (ConstraintLayout.LayoutParams) startSegment.mStopsTextView.getLayoutParams();


			if (arrivalTime != null || (arrivalTime != null && departureTime != null)) {
				arrivalTimeLinearLayout.setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));
				departureTimeLinearLayout.setMargins(dpToPx(8), dpToPx(0), dpToPx(0), dpToPx(18));
				imageLinearLayout.setMargins(0, dpToPx(2), 0, dpToPx(6));
				stopTextLinearLayout.setMargins(dpToPx(0), dpToPx(10), dpToPx(0), dpToPx(0));
				durationTextLinearLayout.setMargins(dpToPx(0), dpToPx(10), dpToPx(0), dpToPx(0));
			}
			if (arrivalTime != null) {
				startSegment.delayArrival.setVisibility(View.VISIBLE);
				setTimeJourneyView(arrivalTime.plusMillis((int) mCurrentSolution.getTrainDelay().getDestination().getDelay()), startSegment.delayArrival);
			} else {
				startSegment.delayArrival.setVisibility(View.GONE);
			}
			if (departureTime != null) {
				startSegment.delayDeparture.setVisibility(View.VISIBLE);
				setTimeJourneyView(departureTime.plusMillis((int) mCurrentSolution.getTrainDelay().getOrigin().getDelay()), startSegment.delayDeparture);
			} else {
				startSegment.delayDeparture.setVisibility(View.GONE);
			}

			startSegment.mArrivalTimeTextView.setLayoutParams(arrivalTimeLinearLayout);
			startSegment.img.setLayoutParams(imageLinearLayout);
			startSegment.mArrivalStationTextView.setLayoutParams(departureTimeLinearLayout);
			startSegment.mDurationTextView.setLayoutParams(durationTextLinearLayout);
			startSegment.mStopsTextView.setLayoutParams(stopTextLinearLayout);
		} else if(middleSegment !=null) {
			final ViewGroup.MarginLayoutParams arrivalTimeLinearLayout = (ConstraintLayout.LayoutParams) middleSegment.mArrivalTimeTextView.getLayoutParams();
			final ViewGroup.MarginLayoutParams departureTimeLinearLayout = (ConstraintLayout.LayoutParams) middleSegment.mArrivalStationTextView.getLayoutParams();
			final ViewGroup.MarginLayoutParams imageLinearLayout = (ConstraintLayout.LayoutParams) middleSegment.img.getLayoutParams();
			final ViewGroup.MarginLayoutParams durationTextLinearLayout = (ConstraintLayout.LayoutParams) middleSegment.mDurationTextView.getLayoutParams();
			final ViewGroup.MarginLayoutParams stopTextLinearLayout = (ConstraintLayout.LayoutParams) middleSegment.mStopsTextView.getLayoutParams();


			if (arrivalTime != null || (arrivalTime != null && departureTime != null)) {
				arrivalTimeLinearLayout.setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));
				departureTimeLinearLayout.setMargins(dpToPx(8), dpToPx(0), dpToPx(0), dpToPx(18));
				imageLinearLayout.setMargins(0, dpToPx(2), 0, dpToPx(6));
				stopTextLinearLayout.setMargins(dpToPx(0), dpToPx(10), dpToPx(0), dpToPx(0));
				durationTextLinearLayout.setMargins(dpToPx(0), dpToPx(10), dpToPx(0), dpToPx(0));
			}
			if (arrivalTime != null) {
				middleSegment.delayArrival.setVisibility(View.VISIBLE);
				setTimeJourneyView(arrivalTime.plusMillis((int) mCurrentSolution.getTrainDelay().getDestination().getDelay()), middleSegment.delayArrival);
			} else {
				middleSegment.delayArrival.setVisibility(View.GONE);
			}
			if (departureTime != null) {
				middleSegment.delayDeparture.setVisibility(View.VISIBLE);
				setTimeJourneyView(departureTime.plusMillis((int) mCurrentSolution.getTrainDelay().getOrigin().getDelay()), middleSegment.delayDeparture);
			} else {
				middleSegment.delayDeparture.setVisibility(View.GONE);
			}

			middleSegment.mArrivalTimeTextView.setLayoutParams(arrivalTimeLinearLayout);
			middleSegment.img.setLayoutParams(imageLinearLayout);
			middleSegment.mArrivalStationTextView.setLayoutParams(departureTimeLinearLayout);
			middleSegment.mDurationTextView.setLayoutParams(durationTextLinearLayout);
			middleSegment.mStopsTextView.setLayoutParams(stopTextLinearLayout);
		} else if(endSegment !=null) {
			final ViewGroup.MarginLayoutParams arrivalTimeLinearLayout = (ConstraintLayout.LayoutParams) endSegment.mArrivalTimeTextView.getLayoutParams();
			final ViewGroup.MarginLayoutParams departureTimeLinearLayout = (ConstraintLayout.LayoutParams) endSegment.mArrivalStationTextView.getLayoutParams();
			final ViewGroup.MarginLayoutParams imageLinearLayout = (ConstraintLayout.LayoutParams) endSegment.img.getLayoutParams();
			final ViewGroup.MarginLayoutParams durationTextLinearLayout = (ConstraintLayout.LayoutParams) endSegment.mDurationTextView.getLayoutParams();
			final ViewGroup.MarginLayoutParams stopTextLinearLayout = (ConstraintLayout.LayoutParams) endSegment.mStopsTextView.getLayoutParams();


			if (arrivalTime != null || (arrivalTime != null && departureTime != null)) {
				arrivalTimeLinearLayout.setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));
				departureTimeLinearLayout.setMargins(dpToPx(8), dpToPx(0), dpToPx(0), dpToPx(18));
				imageLinearLayout.setMargins(0, dpToPx(2), 0, dpToPx(6));
				stopTextLinearLayout.setMargins(dpToPx(0), dpToPx(10), dpToPx(0), dpToPx(0));
				durationTextLinearLayout.setMargins(dpToPx(0), dpToPx(10), dpToPx(0), dpToPx(0));
			}
			if (arrivalTime != null) {
				endSegment.delayArrival.setVisibility(View.VISIBLE);
				setTimeJourneyView(arrivalTime.plusMillis((int) mCurrentSolution.getTrainDelay().getDestination().getDelay()), endSegment.delayArrival);
			} else {
				endSegment.delayArrival.setVisibility(View.GONE);
			}
			if (departureTime != null) {
				endSegment.delayDeparture.setVisibility(View.VISIBLE);
				setTimeJourneyView(departureTime.plusMillis((int) mCurrentSolution.getTrainDelay().getOrigin().getDelay()), endSegment.delayDeparture);
			} else {
				endSegment.delayDeparture.setVisibility(View.GONE);
			}

			endSegment.mArrivalTimeTextView.setLayoutParams(arrivalTimeLinearLayout);
			endSegment.img.setLayoutParams(imageLinearLayout);
			endSegment.mArrivalStationTextView.setLayoutParams(departureTimeLinearLayout);
			endSegment.mDurationTextView.setLayoutParams(durationTextLinearLayout);
			endSegment.mStopsTextView.setLayoutParams(stopTextLinearLayout);
		}
	}

	/**
	 * Convert the dp to pixels
	 *
	 * @param dp dp value to convert
	 * @return pixels
	 */
	private int dpToPx(int dp) {
		// Scales by screen density and rounds: with density 2.0, 18 dp gives 36 px; with 2.75, 6
		// dp gives 16.5, rounded to 17.
		float density = getResources().getDisplayMetrics().density;
		return Math.round((float) dp * density);
	}

	/**
	 * Both overloads capture the leg when the view is built, and route the stops tap to
	 * startStopDetails.
	 */
	private void setStopsListener(final Segment subsegment, JourneySegmentEnd journeySegmentEnd, final String topLevelCompoundId) {
		journeySegmentEnd.mStopsTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startStopDetails(subsegment, topLevelCompoundId);
			}
		});
	}

	private void setStopsListener(final Segment subsegment, JourneySegmentMiddle journeySegmentMiddle, final String topLevelCompoundId) {
		journeySegmentMiddle.mStopsTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startStopDetails(subsegment, topLevelCompoundId);
			}
		});
	}

	/**
	 * Sends the leg's node XML id and the solution XML id. The three solution node ids are added
	 * only for confirmed or saved tickets whose leg has a solution node id. The dialog is shown on
	 * the parent fragment manager.
	 */
	private void startStopDetails(final Segment subsegment, final String topLevelCompoundId) {
		// Creating the stops dialog.
		JourneyDetailStopsFragment stopsFragment = new JourneyDetailStopsFragment();

		stopsFragment.isConfirmation = isConfirmation;
		stopsFragment.isMyTickets = isMyTickets;
		Bundle bundle = new Bundle();
		bundle.putString("subsegmentid", subsegment.getNodeXmlId());
		bundle.putString("solutionxmlid", topLevelCompoundId);
		// Confirmed or saved tickets also pass the solution node ids
		if ((isConfirmation || isMyTickets) && subsegment.getSolutionNodeId() != null) {
			bundle.putInt("solutionNodeId", subsegment.getSolutionNodeId().getSolutionNodeId());
			bundle.putInt("travelSolutionId", subsegment.getSolutionNodeId().getTravelSolutionId());
			bundle.putInt("travelId", subsegment.getSolutionNodeId().getTravelId());
		}
		stopsFragment.setArguments(bundle);
		stopsFragment.show(getParentFragmentManager(), "pass");
	}

	/**
	 * 24-hour "HH:mm" in the DateTime's own zone, so 2:05 pm prints "14:05". A formatter is built
	 * on each call.
	 */
	private void setTimeJourneyView(DateTime time, TextView tv) {
		final DateTimeFormatter dtf = DateTimeFormat.forPattern("HH:mm");
		String formattedDepartTime = dtf.print(time);
		tv.setText(formattedDepartTime);
	}

	/**
	 * hours == 0 unboxes the Long. 0 and 35 give "35 min"; 2 and 5 give "2 h 5 min " with a
	 * trailing space. Minutes are not zero-padded.
	 */
	private String formatDurationHourAndMinutes(Long hours, Long mins) {
		if (hours == 0) {
			return mins + " min";
		}
		return hours + " h " + mins + " min ";
	}

	/**
	 * Reads the criteria's current value, which is null if none has been set. Option
	 * "uk_travel_via" gives "via <station>", and any other option gives "avoid <station>". Without
	 * criteria or a transit station the label is hidden.
	 */
	private void setTransitStation() {
		TicketSearchCriteria ticketSearchCriteria = mJourneyDetailVM.getTicketSearchCriteria().getValue();

		if (ticketSearchCriteria != null && ticketSearchCriteria.getTransitStation() != null) {
			if (ticketSearchCriteria.getTransitOption().equals("uk_travel_via")) {
				mTextViewTransitStation.setText("via " + ticketSearchCriteria.getTransitStation().getName());
			}
			else {
				mTextViewTransitStation.setText("avoid " + ticketSearchCriteria.getTransitStation().getName());
			}
		} else {
			mTextViewTransitStation.setVisibility(View.GONE);
		}
	}

	/**
	 * Joins the disruption messages with "<br>", so "Late" and "Crowded" give "Late<br>Crowded".
	 * The result is rendered as HTML by Utils.setTextViewHTML with clickable links, and the block
	 * is shown. A missing solution, delay or list, or an empty list, leaves the block as inflated.
	 */
	private void setupDisruption() {
		if(mCurrentSolution!= null){
			if(mCurrentSolution.getTrainDelay()!=null) {
				if(mCurrentSolution.getTrainDelay().getDisruptions() !=null) {
					final List<DisruptionM> disruptionList = mCurrentSolution.getTrainDelay().getDisruptions();

					String message = "";
					if(!disruptionList.isEmpty()) {

						boolean firstDisruption = true;
						for (DisruptionM disruptionM : disruptionList) {
							if (firstDisruption) {
								message = disruptionM.getMessage();
								firstDisruption = false;
							} else {
								message += "<br>" + disruptionM.getMessage();
							}
						}
						Utils.setTextViewHTML(getActivity(), mDisruptionMessage, message);
						mDisruptionMessage.setMovementMethod(LinkMovementMethod.getInstance());
						mDisruption.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	/**
	 * Picks the offer to describe. A single inbound leg with a best offer uses it. Otherwise, with
	 * no main offer, a single ticket uses its best offer, else the return best offer is used, else
	 * a non-single uses its best offer. With a main offer, that one is used. If nothing matches,
	 * no restriction text is drawn and no TOC check is requested.
	 */
	private void setupRestrictions() {
		if(mCurrentSolution!=null) {
			Offer mainOffer = mCurrentSolution.getOffer();
			Offer outwardOffer = mCurrentSolution.getBestOffer();
			Offer returnOffer = mCurrentSolution.getBestOfferReturn();
			if (outwardOffer!=null && mIsSingle && INBOUND.equals(mOutwardInbound)) {
				setupRestrictionsAndDistruptions(outwardOffer);
			} else if (mainOffer == null) {
				Log.d("JourneyDetailFragment", "mainOffer null.");
				if(mIsSingle && outwardOffer!=null){
					setupRestrictionsAndDistruptions(outwardOffer);
				} else if(returnOffer!=null){
					setupRestrictionsAndDistruptions(returnOffer);
				} else if (!mIsSingle && outwardOffer != null) {
					Log.d("Restrictions", "mIsSingle && outwardOffer != null");
					setupRestrictionsAndDistruptions(outwardOffer);
				}
			} else {
				setupRestrictionsAndDistruptions(mainOffer);
			}
		}


	}

	/**
	 * Order: restriction notes into restriction_text0, then offer name and description, then the
	 * ticket type description into restriction_text1, and last the route check that fills the 'to'
	 * and 'from' labels.
	 */
	private void setupRestrictionsAndDistruptions(Offer offer) {
		setupRestrictions(mRestrictions0TextView, offer);
		setupOfferInfo(offer);
		setupBreakOfJourney(mRestrictionsTextView, offer);

		// Passes the destination NLC, the origin NLC and the route, in that order.
		checkRestrictionOnTOC(offer.getDestinationNlc(),offer.getOriginNlc(),offer.getRoute());
	}


	/**
	 * Builds the description plus "<br><br>", followed by every restriction concatenated with no
	 * separator. Description "Off-peak" with restrictions ["a", "b"] gives "Off-peak<br><br>ab".
	 * Without a description only the restrictions remain. The text is rendered in compact HTML
	 * mode.
	 */
	private void setupOfferInfo(@NonNull final Offer offer) {
		String offerDescription = "";

		mTVOfferName.setText(offer.getName());

		String offerRestriction = "";
		for (String restrictionNote : offer.getRestrictions()) {
			offerRestriction += restrictionNote ;
		}

		if (offer.getDescription() != null) {
			offerDescription = offer.getDescription() + "<br><br>";
		}

		offerRestriction =  offerDescription + offerRestriction;

		setTextInTextViewFromHtml(offerRestriction, mTVOfferDescription, Html.FROM_HTML_MODE_COMPACT);

	}

	/**
	 * Joins the ticket type description lines with "<br>" and renders them as legacy HTML with
	 * clickable links. A null or empty list leaves the view as inflated.
	 */
	private void setupBreakOfJourney(TextView tv, @NonNull final Offer offer) {
		if (offer.getTicketTypeDescription() != null && !offer.getTicketTypeDescription().isEmpty()) {
			String ticketTypeDescription = getStringFromList(offer.getTicketTypeDescription());
			if (ticketTypeDescription != null && !ticketTypeDescription.isEmpty()) {
				Spanned spanned = Html.fromHtml(ticketTypeDescription, Html.FROM_HTML_MODE_LEGACY);
				tv.setText(spanned);
				tv.setMovementMethod(LinkMovementMethod.getInstance());
			}
		}
	}


	// String which will get the value from the list of string than will be used in a textview
	private String getStringFromList(List<String> stringList) {
		// Puts "<br>" between items but not after the last: ["x", "y"] gives "x<br>y", and an
		// empty list gives "".
		boolean first = true;
		String returnString = "";
		for (String str : stringList) {
			if (first) {
				returnString = str;
				first = false;
			} else {
				returnString += "<br>" + str;
			}
		}
		return returnString;
	}


	// Get the String value of the restriction notes and sets in the textview
	private void setupRestrictions(TextView tv, @NonNull final Offer offer) {
		// Joins the restriction notes with getStringFromList and renders them in legacy mode. Null
		// or empty notes leave the view as inflated.
		if (offer.getRestrictionNotes() != null && !offer.getRestrictionNotes().isEmpty()) {
			String restrictions = getStringFromList(offer.getRestrictionNotes());
			if (restrictions != null && !restrictions.isEmpty()) {
				setTextInTextViewFromHtml(restrictions, tv, Html.FROM_HTML_MODE_LEGACY);
			}
		}
	}

	/**
	 * flags is one of the Html.FROM_HTML_MODE flags. Offer info uses compact mode and restriction
	 * notes use legacy mode.
	 */
	private void setTextInTextViewFromHtml(String restrictions, TextView tv, int flags) {
		// Compact mode separates block elements with one line break, legacy mode with two.
		Spanned spanned = Html.fromHtml(restrictions, flags);
		tv.setText(spanned);
	}

	private void checkRestrictionOnTOC(String destinationNCL, String toNCL, String serviceCode) {
		// Clears the collected 'to' and 'from' names so the next responses build fresh lists.
		tempLocationsListTo ="";
		tempLocationsListFrom ="";
		// The second parameter receives the origin NLC and the third the route. The request is
		// made only when both codes are non-null, but the two lists are cleared either way.
		if (destinationNCL != null && toNCL != null){
			mJourneyDetailVM.getRemoteRestrictionsOnTOC(destinationNCL, toNCL, serviceCode);
			}
	}

	private Solution solutionFromJson(String json) {
		// Uses the Gson instance from GsonConverter. A null json string yields null, which the
		// callers in onActivityCreated check for the confirmation path.
		Gson gson = GsonConverter.getGsonBuilder();
		return gson.fromJson(json, new TypeToken<Solution>(){}.getType());
	}


}
