/*
 * Forwards journey search, travel creation and update, discounts, stops and season rebooking to a
 * SolutionRemoteService that Retrofit creates in the constructor. Each override passes its
 * arguments unchanged and returns the service's result. The field is set only in the constructor,
 * so every method depends on construction having run with a usable Retrofit instance.
 */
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

public class SolutionResourceImpl extends SolutionResource {
    SolutionRemoteService solutionsRemoteService;

    /**
     * rebookSeason has two overloads: this one takes no arguments, and the other takes a
     * BigInteger travel id. Java picks the overload by argument list, so leaving out the id
     * silently calls this form.
     */
    @Override
    public  ApiLiveData<Solution> rebookSeason(){return  solutionsRemoteService.rebookSeason();}

    /**
     * searchSolutions is also overloaded. The SearchRequestPOJO form returns one SearchResult,
     * while the page and isReturn form returns a list of Solution.
     */
    @Override
    public ApiLiveData<SearchResult> searchSolutions(SearchRequestPOJO json_request_body) {
        return solutionsRemoteService.searchSolutions(json_request_body);
    }

    @Override
    public ApiLiveData<Solution> rebookSeason(BigInteger travelId) {
        return solutionsRemoteService.rebookSeason(travelId);
    }

    /**
     * page is an int passed as given, with no lower bound or zero check here.
     */
    @Override
    public ApiLiveData<List<Solution>> searchSolutions(int page, boolean isReturn) {
        return solutionsRemoteService.searchSolutions(page, isReturn);
    }

    public SolutionResourceImpl(Retrofit retrofit) {
        solutionsRemoteService = retrofit.create(SolutionRemoteService.class);
    }

    /**
     * Both arguments are Strings, solution XML id first and discount code second. Swapping them
     * still compiles.
     */
    @Override
    public ApiLiveData<Solution> applyDiscount(String solutionXmlId, String discountCode) {
        return solutionsRemoteService.applyDiscount(solutionXmlId, discountCode);
    }

    /**
     * createTravel and updateTravel take the same UpdateTravelPOJO but return Solution and Travel
     * respectively.
     */
    @Override
    public ApiLiveData<Solution> createTravel(UpdateTravelPOJO body) {
        return solutionsRemoteService.createTravel(body);
    }

    @Override
    public ApiLiveData<Void> deleteSolution(String solutionXmlId) {
        return solutionsRemoteService.deleteSolution(solutionXmlId);
    }

    /**
     * Both arguments are Strings; keep the solution XML id before the subsegment id.
     */
    @Override
    public ApiLiveData<List<Stop>> getStops(String solutionXmlId, String subsegmentId) {
        return solutionsRemoteService.getStops(solutionXmlId, subsegmentId);
    }

    /**
     * Three ints in the order solutionNodeId, travelSolutionId, travelId. A reordering would
     * compile unnoticed.
     */
    @Override
    public ApiLiveData<List<Stop>> getStopsWithTravel(int solutionNodeId, int travelSolutionId, int travelId) {
        return solutionsRemoteService.getStopsWithTravel(solutionNodeId, travelSolutionId, travelId);
    }

    /**
     * searchRoverTicket and searchSolutionFlexi take the same SearchRequestPOJO and each return a
     * list, so which one is called decides the request sent.
     */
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
