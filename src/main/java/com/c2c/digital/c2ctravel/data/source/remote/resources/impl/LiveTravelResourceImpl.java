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

/**
 * Thin adapter over one Retrofit proxy created in the constructor. Methods returning Call hand
 * back a request that has not run yet; the caller must execute or enqueue it.
 */
public class LiveTravelResourceImpl extends LiveTravelResource {
    LiveTravelRemoteService liveTravelRemoteService;

    public LiveTravelResourceImpl(Retrofit retrofit) {
        liveTravelRemoteService = retrofit.create(LiveTravelRemoteService.class);
    }

    /**
     * The Call and ApiLiveData versions take the same station name and reach separate service
     * methods. Changing one does not affect the other.
     */
    @Override
    public Call<CarPark> getCarPark(String stationName) {
        return liveTravelRemoteService.getCarPark(stationName);
    }

    @Override
    public ApiLiveData<CarPark> getCarParkNew(String stationName) {
        return liveTravelRemoteService.getCarParkNew(stationName);
    }

    @Override
    public ApiLiveData<LiveDetailsNew> getJourneyTrackerDetailsResult(String from, String to, String uid) {
        return liveTravelRemoteService.getJourneyTrackerDetailsResult(from, to, uid);
    }

    /**
     * The destination station comes first here, unlike the departures methods, which take the
     * origin first.
     */
    @Override
    public Call<BoardDetails> getLiveArrivals(String toStation, DateTime departureDate) {
        return liveTravelRemoteService.getLiveArrivals(toStation, departureDate);
    }

    @Override
    public ApiLiveData<BoardDetails> getLiveArrivalsNew(String toStation, DateTime departureDate) {
        return liveTravelRemoteService.getLiveArrivalsNew(toStation, departureDate);
    }

    /**
     * The order is destination, date, then origin. The _v3 variant below swaps the two stations,
     * and both are Strings, so a mix-up still compiles.
     */
    @Override
    public Call<BoardDetails> getLiveArrivalsWithFrom(String toStation, DateTime departureDate, String fromStation) {
        return liveTravelRemoteService.getLiveArrivalsWithFrom(toStation, departureDate, fromStation);
    }

    @Override
    public ApiLiveData<BoardDetails> getLiveArrivalsWithFromNew(String toStation, DateTime departureDate, String fromStation) {
        return liveTravelRemoteService.getLiveArrivalsWithFromNew(toStation, departureDate, fromStation);
    }

    /**
     * The origin comes first here, the reverse of getLiveArrivalsWithFrom and
     * getLiveArrivalsWithFromNew. The result is a list rather than a single BoardDetails.
     */
    @Override
    public ApiLiveData<List<LiveTravelM>> getLiveArrivalsWithFrom_v3(String fromStation, DateTime departureDateTime, String toStation) {
        return liveTravelRemoteService.getLiveArrivalsWithFrom_v3(fromStation, departureDateTime, toStation);
    }

    @Override
    public ApiLiveData<List<LiveTravelM>> getLiveArrivals_v3(String toStation, DateTime departureDateTime) {
        return liveTravelRemoteService.getLiveArrivals_v3(toStation, departureDateTime);
    }

    @Override
    public Call<BoardDetails> getLiveDepartures(String fromStation, DateTime departureDate) {
        return liveTravelRemoteService.getLiveDepartures(fromStation, departureDate);
    }

    @Override
    public ApiLiveData<BoardDetails> getLiveDeparturesNew(String fromStation, DateTime departureDate) {
        return liveTravelRemoteService.getLiveDeparturesNew(fromStation, departureDate);
    }

    /**
     * The order is origin, date, destination, matching the _v3 variant below.
     */
    @Override
    public Call<BoardDetails> getLiveDeparturesWithTo(String fromStation, DateTime departureDate, String toStation) {
        return liveTravelRemoteService.getLiveDeparturesWithTo(fromStation, departureDate, toStation);
    }

    @Override
    public ApiLiveData<BoardDetails> getLiveDeparturesWithToNew(String fromStation, DateTime departureDate, String toStation) {
        return liveTravelRemoteService.getLiveDeparturesWithToNew(fromStation, departureDate, toStation);
    }

    @Override
    public ApiLiveData<List<LiveTravelM>> getLiveDeparturesWithTo_v3(String fromStation, DateTime departureDateTime, String toStation) {
        return liveTravelRemoteService.getLiveDeparturesWithTo_v3(fromStation, departureDateTime, toStation);
    }

    @Override
    public ApiLiveData<List<LiveTravelM>> getLiveDepartures_v3(String fromStation, DateTime departureDateTime) {
        return liveTravelRemoteService.getLiveDepartures_v3(fromStation, departureDateTime);
    }

    /**
     * The last four arguments are all Strings, so their order (from, to, train, winnersIds) must
     * stay aligned with the service declaration.
     */
    @Override
    public ApiLiveData<TrainDelayM> getSolutionDelay(DateTime departureTime, String fromStation, String toStation, String train, String winnersIds) {
        return liveTravelRemoteService.getSolutionDelay(departureTime, fromStation, toStation, train, winnersIds);
    }

    @Override
    public ApiLiveData<StationInfo> getStationInformation(String stationId) {
        return liveTravelRemoteService.getStationInformation(stationId);
    }

    @Override
    public ApiLiveData<StationInformations> getStationInformationNew(String stationId) {
        return liveTravelRemoteService.getStationInformationNew(stationId);
    }

    @Override
    public ApiLiveData<TubeStatusModel> getTubestatus() {
        return liveTravelRemoteService.getTubestatus();
    }

    /**
     * Takes no arguments. Every call issues a fresh request, since no result is kept here.
     */
    @Override
    public ApiLiveData<List<IncidentsInfo>> livetravel() {
        return liveTravelRemoteService.livetravel();
    }
}
