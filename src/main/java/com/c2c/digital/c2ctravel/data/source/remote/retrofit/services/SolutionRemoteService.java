/*
 * Retrofit endpoints for journey search and travel editing. They search solutions and season and
 * rover tickets, page through results, list stops, rebook seasons, and create, update, delete or
 * discount a travel. All return ApiLiveData, so each starts its request when called.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.services;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.c2c.digital.c2ctravel.data.SearchResult;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.Stop;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.SearchRequestPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UpdateTravelPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import java.math.BigInteger;
import java.util.List;

public interface SolutionRemoteService {

    @POST("solution")
    ApiLiveData<SearchResult> searchSolutions(@Body SearchRequestPOJO body);

    /**
     * Posts the same request body type as searchSolutions but to the season path, and gets back a
     * list.
     */
    @POST("season")
    ApiLiveData<List<Solution>> searchSolutionFlexi(@Body SearchRequestPOJO body);

    /**
     * Overloads searchSolutions with a GET that fetches a page by number; the boolean goes into
     * the path as true or false.
     */
    @GET("solution/{page}/{isReturn}")
    ApiLiveData<List<Solution>> searchSolutions(@Path("page") int page,
                                                @Path("isReturn") boolean isReturn);

    @POST("rover/senior")
    ApiLiveData<List<Solution>> searchRoverTicket(@Body SearchRequestPOJO body);

    /**
     * The 0 segment is fixed in the path; only the two ids vary.
     */
    @GET("solution/{solutionxmlid}/{subsegmentid}/0/stop")
    ApiLiveData<List<Stop>> getStops(@Path("solutionxmlid") String solutionxmlid,
                                     @Path("subsegmentid") String subsegmentid);

    /**
     * The three int ids are written into the path as decimal text.
     */
    @GET("solution/{solutionNodeId}/{travelSolutionId}/{travelId}/stop/travel")
    ApiLiveData<List<Stop>> getStopsWithTravel(@Path("solutionNodeId") int solutionNodeId,
                                     @Path("travelSolutionId") int travelSolutionId,
                                               @Path("travelId") int travelId);

    /**
     * Two overloads share this path. This one sends no ent, and the other also drops ent when
     * given null, so both then send the same request.
     */
    @GET("season/rebook")
    ApiLiveData<Solution> rebookSeason();

    @GET("season/rebook")
    ApiLiveData<Solution> rebookSeason(@Query("ent") BigInteger ent);

    /**
     * Void means success carries no body.
     */
    @DELETE("travel/{xmlid}")
    ApiLiveData<Void> deleteSolution(@Path("xmlid") String xmlid);

    /**
     * createTravel posts to the travel path and updateTravel puts to it; they share a body type
     * but return different models.
     */
    @POST("travel")
    ApiLiveData<Solution> createTravel(@Body UpdateTravelPOJO travelPOJO);

    @PUT("travel")
    ApiLiveData<Travel> updateTravel(@Body UpdateTravelPOJO travelPOJO);

    /**
     * The code is URL-encoded into the path, so a character such as a slash is escaped rather than
     * adding a segment.
     */
    @PUT("travel/{solutionxmlid}/discount/{code}")
    ApiLiveData<Solution> applyDiscount(@Path("solutionxmlid") String solutionxmlid,
                                        @Path("code") String code);

}
