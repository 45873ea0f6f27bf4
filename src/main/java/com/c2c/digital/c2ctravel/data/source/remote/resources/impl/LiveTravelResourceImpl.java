/*
 * Forwards live travel queries to one LiveTravelRemoteService that Retrofit creates in the
 * constructor. These cover car parks, arrival and departure boards, journey tracking, delays,
 * station details, tube status and incidents. Each override passes its arguments in the same order
 * and returns the service's result. Board and car-park queries come as a Call variant and an
 * ApiLiveData variant named New, and board queries also have a list-returning _v3 variant.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources.impl;

import com.c2c.digital.c2ctravel.data.BoardDetails;
import com.c2c.digital.c2ctravel.data.IncidentsInfo;
import com.c2c.digital.c2ctravel.data.LiveDetailsNew;
import com.c2c.digital.c2ctravel.data.TubeStatusModel;
import com.c2c.digital.c2ctravel.data.carpark.CarPark;
import com.c2c.digital.c2ctravel.data.darwin3.LiveTravelM;
import com.c2c.digital.c2ctravel.data.darwin3.TrainDelayM;
import com.c2c.digital.c2ctravel.data.source.remote.resources.LiveTravelResource;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.LiveTravelRemoteService;
import com.c2c.digital.c2ctravel.data.stationdetails.StationInfo;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.StationInformations;

import java.util.List;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Retrofit;

public class LiveTravelResourceImpl extends LiveTravelResource {
    LiveTravelRemoteService liveTravelRemoteService;

    public LiveTravelResourceImpl(Retrofit retrofit) {
        liveTravelRemoteService = retrofit.create(LiveTravelRemoteService.class);
    }

    /**
     * The Call and ApiLiveData versions take the same station code and reach separate service
     * methods. Changing one does not affect the other.
     */
    @Override
    public Call<CarPark> getCarPark(String crs) {
        return liveTravelRemoteService.getCarPark(crs);
    }

    @Override
    public ApiLiveData<CarPark> getCarParkNew(String crs) {
        return liveTravelRemoteService.getCarParkNew(crs);
    }

    /**
     * Takes the train's rid, then the origin and destination station codes. All three are Strings,
     * so their order must match the service declaration.
     */
    @Override
    public ApiLiveData<LiveDetailsNew> getJourneyTrackerDetailsResult(String rid, String crsFrom, String crsTo) {
        return liveTravelRemoteService.getJourneyTrackerDetailsResult(rid, crsFrom, crsTo);
    }

    /**
     * A Retrofit Call sends nothing until execute or enqueue is called, and one Call instance can
     * run only once, so a caller that needs a retry must clone it.
     */
    @Override
    public Call<BoardDetails> getLiveArrivals(String crs, DateTime time) {
        return liveTravelRemoteService.getLiveArrivals(crs, time);
    }

    /**
     * The time is handed over as a Joda DateTime. How it is encoded into the request is set by the
     * service declaration and the Retrofit instance, not here.
     */
    @Override
    public ApiLiveData<BoardDetails> getLiveArrivalsNew(String crs, DateTime time) {
        return liveTravelRemoteService.getLiveArrivalsNew(crs, time);
    }

    /**
     * The order is destination, date, then origin, as in the _v3 variant below. Both stations are
     * Strings, so a mix-up still compiles.
     */
    @Override
    public Call<BoardDetails> getLiveArrivalsWithFrom(String crs, DateTime time, String crsFrom) {
        return liveTravelRemoteService.getLiveArrivalsWithFrom(crs, time, crsFrom);
    }

    @Override
    public ApiLiveData<BoardDetails> getLiveArrivalsWithFromNew(String crs, DateTime time, String crsFrom) {
        return liveTravelRemoteService.getLiveArrivalsWithFromNew(crs, time, crsFrom);
    }

    /**
     * The result is a list rather than a single BoardDetails.
     */
    @Override
    public ApiLiveData<List<LiveTravelM>> getLiveArrivalsWithFrom_v3(String crs, DateTime time, String crsFrom) {
        return liveTravelRemoteService.getLiveArrivalsWithFrom_v3(crs, time, crsFrom);
    }

    @Override
    public ApiLiveData<List<LiveTravelM>> getLiveArrivals_v3(String crs, DateTime time) {
        return liveTravelRemoteService.getLiveArrivals_v3(crs, time);
    }

    @Override
    public Call<BoardDetails> getLiveDepartures(String crs, DateTime time) {
        return liveTravelRemoteService.getLiveDepartures(crs, time);
    }

    @Override
    public ApiLiveData<BoardDetails> getLiveDeparturesNew(String crs, DateTime time) {
        return liveTravelRemoteService.getLiveDeparturesNew(crs, time);
    }

    /**
     * Uses the same argument order as the arrivals variants: a station code, then the time, then a
     * second station code, which here is named crsTo.
     */
    @Override
    public Call<BoardDetails> getLiveDeparturesWithTo(String crs, DateTime time, String crsTo) {
        return liveTravelRemoteService.getLiveDeparturesWithTo(crs, time, crsTo);
    }

    @Override
    public ApiLiveData<BoardDetails> getLiveDeparturesWithToNew(String crs, DateTime time, String crsTo) {
        return liveTravelRemoteService.getLiveDeparturesWithToNew(crs, time, crsTo);
    }

    /**
     * Like getLiveArrivalsWithFrom_v3, this returns a list of LiveTravelM rather than
     * BoardDetails. Callers of the older variants cannot switch to it without changing how they
     * read the result.
     */
    @Override
    public ApiLiveData<List<LiveTravelM>> getLiveDeparturesWithTo_v3(String crs, DateTime time, String crsTo) {
        return liveTravelRemoteService.getLiveDeparturesWithTo_v3(crs, time, crsTo);
    }

    @Override
    public ApiLiveData<List<LiveTravelM>> getLiveDepartures_v3(String crs, DateTime time) {
        return liveTravelRemoteService.getLiveDepartures_v3(crs, time);
    }

    /**
     * The last four arguments are all Strings, so their order (destCrs, origCrs, trainUid, xmlId)
     * must stay aligned with the service declaration.
     */
    @Override
    public ApiLiveData<TrainDelayM> getSolutionDelay(DateTime date, String destCrs, String origCrs, String trainUid, String xmlId) {
        return liveTravelRemoteService.getSolutionDelay(date, destCrs, origCrs, trainUid, xmlId);
    }

    /**
     * Both station lookups take the same code but yield different types, StationInfo here and
     * StationInformations in the New variant, so their results are not interchangeable.
     */
    @Override
    public ApiLiveData<StationInfo> getStationInformation(String crs) {
        return liveTravelRemoteService.getStationInformation(crs);
    }

    @Override
    public ApiLiveData<StationInformations> getStationInformationNew(String crs) {
        return liveTravelRemoteService.getStationInformationNew(crs);
    }

    /**
     * Neither this method nor livetravel takes arguments. Each call asks the service again, and
     * this class does no caching.
     */
    @Override
    public ApiLiveData<TubeStatusModel> getTubestatus() {
        return liveTravelRemoteService.getTubestatus();
    }

    @Override
    public ApiLiveData<List<IncidentsInfo>> livetravel() {
        return liveTravelRemoteService.livetravel();
    }
}
