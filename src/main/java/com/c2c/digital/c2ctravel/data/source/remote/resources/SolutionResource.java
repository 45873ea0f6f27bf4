/*
 * Declares abstract calls for searching and managing journey solutions. They cover searches from a
 * SearchRequestPOJO and paged searches, stop lists, applying discounts, deleting solutions and
 * rebooking seasons. They also create or update a travel from an UpdateTravelPOJO.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources;

import com.c2c.digital.c2ctravel.data.SearchResult;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.Stop;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.SearchRequestPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UpdateTravelPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import java.math.BigInteger;
import java.util.List;

public abstract class SolutionResource {
    public abstract ApiLiveData<Solution> applyDiscount(String solutionId, String discountCode);

    public abstract ApiLiveData<Solution> createTravel(UpdateTravelPOJO updateTravelPOJO);

    public abstract ApiLiveData<Void> deleteSolution(String solutionId);

    public abstract ApiLiveData<List<Stop>> getStops(String solutionXmlId, String subsegmentId);

    /**
     * solutionNodeId, travelSolutionId and travelId are all int, so passing them in the wrong order
     * still compiles.
     */
    public abstract ApiLiveData<List<Stop>> getStopsWithTravel(int solutionNodeId, int travelSolutionId, int travelId);

    /**
     * rebookSeason has two overloads: this one with no argument, and one taking a BigInteger
     * solutionId.
     */
    public abstract ApiLiveData<Solution> rebookSeason();

    public abstract ApiLiveData<Solution> rebookSeason(BigInteger solutionId);

    public abstract ApiLiveData<List<Solution>> searchRoverTicket(SearchRequestPOJO searchRequestPOJO);

    public abstract ApiLiveData<List<Solution>> searchSolutionFlexi(SearchRequestPOJO searchRequestPOJO);

    /**
     * searchSolutions is overloaded. This form takes a page and a return flag and yields a List of
     * Solution, while the SearchRequestPOJO form yields a single SearchResult.
     */
    public abstract ApiLiveData<List<Solution>> searchSolutions(int page, boolean isReturn);

    public abstract ApiLiveData<SearchResult> searchSolutions(SearchRequestPOJO searchRequestPOJO);

    public abstract ApiLiveData<Travel> updateTravel(UpdateTravelPOJO updateTravelPOJO);
}
