/*
 * Retrofit endpoints for live station, journey, departure, arrival, car park, line status and
 * incident data. Methods returning ApiLiveData start at once and report LOADING, then SUCCESS or
 * FAIL. Methods returning Call send nothing until the caller enqueues or executes them. Several
 * methods share one path and differ only in the wrapper or in the model the same reply is parsed
 * into.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.services;

import retrofit2.http.GET;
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

public interface LiveTravelRemoteService {


    /**
     * Shares its path with getStationInformationNew; the two parse the reply into different
     * models.
     */
    @GET("darwin/station/{crs}")
    ApiLiveData<StationInfo> getStationInformation(@Path("crs") String crs);

    /**
     * A null value for any of the three path segments makes Retrofit throw while building the
     * request.
     */
    @GET("darwin/details/{rid}/{crsFrom}/{crsTo}")
    ApiLiveData<LiveDetailsNew> getJourneyTrackerDetailsResult(@Path("rid") String rid, @Path("crsFrom") String crsFrom, @Path("crsTo") String crsTo
    );

    @GET("parking/availability/{crs}")
    ApiLiveData<CarPark> getCarParkNew(@Path("crs") String crs);


    /**
     * The DateTime path value becomes text through Retrofit's string conversion, which falls back
     * to toString when no converter handles the type. A null crs or time makes Retrofit throw.
     */
    @GET("darwin/departure/{crs}/{time}")
    ApiLiveData<BoardDetails> getLiveDeparturesNew(@Path("crs") String crs, @Path("time") DateTime time);

    /**
     * This is the Call twin of getLiveDeparturesNew: the request is the same, but the caller must
     * enqueue or execute it.
     */
    @GET("darwin/departure/{crs}/{time}")
    Call<BoardDetails> getLiveDepartures(@Path("crs") String crs, @Path("time") DateTime time);

    @GET("darwin/arrival/{crs}/{time}")
    ApiLiveData<BoardDetails> getLiveArrivalsNew(@Path("crs") String crs, @Path("time") DateTime time);

    @GET("darwin/arrival/{crs}/{time}")
    Call<BoardDetails> getLiveArrivals(@Path("crs") String crs, @Path("time") DateTime time);

    /**
     * crsFrom goes in the query string. A null crsFrom drops the parameter, which makes the
     * request the same as getLiveArrivalsNew.
     */
    @GET("darwin/arrival/{crs}/{time}")
    ApiLiveData<BoardDetails> getLiveArrivalsWithFromNew(@Path("crs") String crs, @Path("time") DateTime time, @Query("crsFrom") String crsFrom);

    @GET("darwin/arrival/{crs}/{time}")
    Call<BoardDetails> getLiveArrivalsWithFrom(@Path("crs") String crs, @Path("time") DateTime time, @Query("crsFrom") String crsFrom);

    /**
     * Passing a null crsTo drops the query parameter and leaves a plain departures request.
     */
    @GET("darwin/departure/{crs}/{time}")
    ApiLiveData<BoardDetails> getLiveDeparturesWithToNew(@Path("crs") String crs, @Path("time") DateTime time, @Query("crsTo") String crsTo);

    @GET("darwin/departure/{crs}/{time}")
    Call<BoardDetails> getLiveDeparturesWithTo(@Path("crs") String crs, @Path("time") DateTime time, @Query("crsTo") String crsTo);

    /**
     * This is the Call twin of getCarParkNew; nothing is sent until the caller runs it.
     */
    @GET("parking/availability/{crs}")
    Call<CarPark> getCarPark(@Path("crs") String crs);

    /**
     * The line modes are fixed in the path, so this request takes no arguments.
     */
    @GET("tfl/status/tube,dlr,tram,overground,elizabeth-line")
    ApiLiveData<TubeStatusModel> getTubestatus();

    @GET("nexus/incidents/all")
    ApiLiveData<List<IncidentsInfo>> livetravel();

    /**
     * A null argument is left out of the query string rather than sent empty.
     */
    @GET("location/station-board")
    ApiLiveData<TrainDelayM> getSolutionDelay(@Query("date") DateTime date,
                                              @Query("destCrs") String destCrs, @Query("origCrs") String origCrs,
                                              @Query("trainUid") String trainUid, @Query("xmlId") String xmlId);

    @GET("darwin/station/{crs}")
    ApiLiveData<StationInformations> getStationInformationNew(@Path("crs") String crs);


    //For V3 API
    @GET("darwin/departure/{crs}/{time}")
    ApiLiveData<List<LiveTravelM>> getLiveDepartures_v3(@Path("crs") String crs, @Path("time") DateTime time);

    /**
     * Same request as getLiveDeparturesWithToNew, but the reply is parsed as a list of
     * LiveTravelM.
     */
    @GET("darwin/departure/{crs}/{time}")
    ApiLiveData<List<LiveTravelM>> getLiveDeparturesWithTo_v3(@Path("crs") String crs, @Path("time") DateTime time, @Query("crsTo") String crsTo);

    /**
     * Same path as getLiveArrivalsNew, but the body is read as a list of LiveTravelM.
     */
    @GET("darwin/arrival/{crs}/{time}")
    ApiLiveData<List<LiveTravelM>> getLiveArrivals_v3(@Path("crs") String crs, @Path("time") DateTime time);

    @GET("darwin/arrival/{crs}/{time}")
    ApiLiveData<List<LiveTravelM>> getLiveArrivalsWithFrom_v3(@Path("crs") String crs, @Path("time") DateTime time, @Query("crsFrom") String crsFrom);
}
