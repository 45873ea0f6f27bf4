package com.c2c.digital.c2ctravel.data.source.remote.resources.impl;

import com.c2c.digital.c2ctravel.data.SearchResult;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.Stop;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.SearchRequestPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UpdateTravelPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.resources.SolutionResource;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.SolutionRemoteService;

import java.math.BigInteger;
import java.util.List;

import retrofit2.Retrofit;

/**
 * The proxy is assigned in the constructor, so it is set before any of these methods can run,
 * despite the constructor's position in the file.
 */
public class SolutionResourceImpl extends SolutionResource {
    SolutionRemoteService solutionsRemoteService;

    /**
     * This no-argument overload reaches a separate service method from rebookSeason(BigInteger).
     */
    @Override
    public  ApiLiveData<Solution> rebookSeason(){return  solutionsRemoteService.rebookSeason();}

    @Override
    public ApiLiveData<SearchResult> searchSolutions(SearchRequestPOJO json_request_body) {
        return solutionsRemoteService.searchSolutions(json_request_body);
    }

    @Override
    public ApiLiveData<Solution> rebookSeason(BigInteger travelId) {
        return solutionsRemoteService.rebookSeason(travelId);
    }

    /**
     * This overload takes paging-style arguments and returns a list, unlike the body-based
     * searchSolutions, which returns one SearchResult.
     */
    @Override
    public ApiLiveData<List<Solution>> searchSolutions(int offset, boolean duplicate) {
        return solutionsRemoteService.searchSolutions(offset, duplicate);
    }

    public SolutionResourceImpl(Retrofit retrofit) {
        solutionsRemoteService = retrofit.create(SolutionRemoteService.class);
    }

    /**
     * Both arguments are Strings, code first and travel id second. Swapping them still compiles.
     */
    @Override
    public ApiLiveData<Solution> applyDiscount(String code, String travelID) {
        return solutionsRemoteService.applyDiscount(code, travelID);
    }

    @Override
    public ApiLiveData<Solution> createTravel(UpdateTravelPOJO body) {
        return solutionsRemoteService.createTravel(body);
    }

    @Override
    public ApiLiveData<Void> deleteSolution(String key) {
        return solutionsRemoteService.deleteSolution(key);
    }

    /**
     * Both arguments are Strings; keep the station name before the key.
     */
    @Override
    public ApiLiveData<List<Stop>> getStops(String stationName, String key) {
        return solutionsRemoteService.getStops(stationName, key);
    }

    /**
     * Three ints in the order nextLegOrdinal, fieldsWithoutTravel, travelId. A reordering would
     * compile unnoticed.
     */
    @Override
    public ApiLiveData<List<Stop>> getStopsWithTravel(int nextLegOrdinal, int fieldsWithoutTravel, int travelId) {
        return solutionsRemoteService.getStopsWithTravel(nextLegOrdinal, fieldsWithoutTravel, travelId);
    }

    @Override
    public ApiLiveData<List<Solution>> searchRoverTicket(SearchRequestPOJO body) {
        return solutionsRemoteService.searchRoverTicket(body);
    }

    @Override
    public ApiLiveData<List<Solution>> searchSolutionFlexi(SearchRequestPOJO body) {
        return solutionsRemoteService.searchSolutionFlexi(body);
    }

    @Override
    public ApiLiveData<Travel> updateTravel(UpdateTravelPOJO body) { return solutionsRemoteService.updateTravel(body);
    }
}
