/*
 * Declares abstract calls for live rail information: arrival and departure boards for a station
 * and time, car park data, journey tracker details, train delay, station information, tube status
 * and incidents. The board and car park calls come in families: a Retrofit Call form, a New form
 * returning ApiLiveData, and for boards a _v3 form returning a List of LiveTravelM. Board and car
 * park arguments carry Retrofit @Path and @Query annotations that name the URL parts they fill.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources;

import retrofit2.http.Path;
import retrofit2.http.Query;

import com.c2c.digital.c2ctravel.data.BoardDetails;
import com.c2c.digital.c2ctravel.data.IncidentsInfo;
import com.c2c.digital.c2ctravel.data.LiveDetailsNew;
import com.c2c.digital.c2ctravel.data.TubeStatusModel;
import com.c2c.digital.c2ctravel.data.carpark.CarPark;
import com.c2c.digital.c2ctravel.data.darwin3.LiveTravelM;
import com.c2c.digital.c2ctravel.data.darwin3.TrainDelayM;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.stationdetails.StationInfo;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.StationInformations;

import java.util.List;

import org.joda.time.DateTime;

import retrofit2.Call;

public abstract class LiveTravelResource {
    /**
     * Returns a Retrofit Call, which the caller must execute or enqueue itself. getCarParkNew
     * returns the same CarPark wrapped in ApiLiveData instead.
     */
    public abstract Call<CarPark> getCarPark(@Path("crs") String crs);

    public abstract ApiLiveData<CarPark> getCarParkNew(@Path("crs") String crs);

    /**
     * Unlike the board calls, these arguments carry no parameter annotations.
     */
    public abstract ApiLiveData<LiveDetailsNew> getJourneyTrackerDetailsResult(String rid, String crsFrom, String crsTo);

    public abstract Call<BoardDetails> getLiveArrivals(@Path("crs") String crs, @Path("time") DateTime time);

    public abstract ApiLiveData<BoardDetails> getLiveArrivalsNew(@Path("crs") String crs, @Path("time") DateTime time);

    public abstract Call<BoardDetails> getLiveArrivalsWithFrom(@Path("crs") String crs, @Path("time") DateTime time, @Query("crsFrom") String crsFrom);

    public abstract ApiLiveData<BoardDetails> getLiveArrivalsWithFromNew(@Path("crs") String crs, @Path("time") DateTime time, @Query("crsFrom") String crsFrom);

    /**
     * The third argument is named from but is bound to the crsFrom path segment, so it goes into
     * the URL path rather than the query string.
     */
    public abstract ApiLiveData<List<LiveTravelM>> getLiveArrivalsWithFrom_v3(@Path("crs") String crs, @Path("time") DateTime time, @Path("crsFrom") String from);

    public abstract ApiLiveData<List<LiveTravelM>> getLiveArrivals_v3(@Path("crs") String crs, @Path("time") DateTime time);

    public abstract Call<BoardDetails> getLiveDepartures(@Path("crs") String crs, @Path("time") DateTime time);

    public abstract ApiLiveData<BoardDetails> getLiveDeparturesNew(@Path("crs") String crs, @Path("time") DateTime time);

    public abstract Call<BoardDetails> getLiveDeparturesWithTo(@Path("crs") String crs, @Path("time") DateTime time, @Query("crsTo") String crsTo);

    public abstract ApiLiveData<BoardDetails> getLiveDeparturesWithToNew(@Path("crs") String crs, @Path("time") DateTime time, @Query("crsTo") String crsTo);

    public abstract ApiLiveData<List<LiveTravelM>> getLiveDeparturesWithTo_v3(@Path("crs") String crs, @Path("time") DateTime time, @Path("crsTo") String to);

    public abstract ApiLiveData<List<LiveTravelM>> getLiveDepartures_v3(@Path("crs") String crs, @Path("time") DateTime time);

    public abstract ApiLiveData<TrainDelayM> getSolutionDelay(@Query("date") DateTime date, @Query("destCrs") String destinationCRS, @Query("origCrs") String originCRS, @Query("trainUid") String trainId, @Query("xmlId") String XMLId);

    /**
     * getStationInformation and getStationInformationNew take the same crs but return different
     * types, StationInfo and StationInformations.
     */
    public abstract ApiLiveData<StationInfo> getStationInformation(String crs);

    public abstract ApiLiveData<StationInformations> getStationInformationNew(String crs);

    public abstract ApiLiveData<TubeStatusModel> getTubestatus();

    public abstract ApiLiveData<List<IncidentsInfo>> livetravel();
}
