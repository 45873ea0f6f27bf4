/*
 * Caches search solutions page by page for the outward and return directions. travelSolutions maps
 * the key OUTWARD or RETURN to a map from page number to that page's solution list, and
 * selectedOutwardPage and selectedReturnPage choose which page the plain getters and setters
 * touch. The earlier and later getters read the neighbouring page without moving the selection,
 * and the has methods repeat their bounds checks so callers can test before reading. Storing a new
 * page therefore needs setSelectedOutwardPage or setSelectedReturnPage first, then the matching
 * set solutions call.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchResultM {

    private int firstPage;
    private int firstReturnPage;
    private int lastPage;
    private int lastReturnPage;
    private String outwardCheapestOfferXmlId;
    private int selectedOutwardPage;
    private int selectedReturnPage;
    private String returnCheapestOfferXmlId;
    private int size;
    private HashMap<String, HashMap<Integer, List<Solution>>> travelSolutions;

    /**
     * The two direction strings double as the keys of travelSolutions and are compared with
     * equals.
     */
    public static String OUTWARD = "outward";
    public static String RETURN = "return";
    public static String EARLIER = "earlier";
    public static String LATER = "later";

    /**
     * Both maps start with page 0 pointing to one empty list, so the current-page getters return a
     * list instead of null before any solutions are stored. size is not reset here and keeps its
     * default of 0.
     */
    private void initAttributes() {
        this.firstPage = 0;
        this.firstReturnPage = 0;
        this.lastPage = 0;
        this.lastReturnPage = 0;
        this.outwardCheapestOfferXmlId = "";
        this.returnCheapestOfferXmlId = "";
        this.travelSolutions = new HashMap<>();
        this.selectedOutwardPage = 0;
        this.selectedReturnPage = 0;

        List<Solution> solutionList = new ArrayList<>();

        HashMap<Integer, List<Solution>> outwardSolutionMap = new HashMap<>();
        HashMap<Integer, List<Solution>> returnSolutionMap = new HashMap<>();
        outwardSolutionMap.put(selectedOutwardPage, solutionList);
        returnSolutionMap.put(selectedReturnPage, solutionList);

        this.travelSolutions.put(OUTWARD, outwardSolutionMap);
        this.travelSolutions.put(RETURN, returnSolutionMap);
    }

    /**
     * Any travelType other than OUTWARD is stored under selectedReturnPage; a key missing from
     * travelSolutions makes get return null and the put throw NullPointerException. Storing
     * replaces any list already held for that page.
     */
    private void setSolutions(List<Solution> solutionList, String travelType) {
        HashMap<Integer, List<Solution>> solutionsMap = this.travelSolutions.get(travelType);
        if (travelType.equals(OUTWARD)) {
            solutionsMap.put(selectedOutwardPage, solutionList);
        } else {
            solutionsMap.put(selectedReturnPage, solutionList);
        }

    }

    public SearchResultM() {
        initAttributes();
    }

    /**
     * Selected pages stay at 0 from initAttributes, so copied solutions land on page 0 whatever
     * firstPage holds. An empty list from the result is skipped and page 0 keeps the initial empty
     * list.
     */
    public SearchResultM(SearchResult result) {
        initAttributes();
        this.firstPage = result.getFirstPage();
        this.firstReturnPage = result.getFirstReturnPage();
        this.lastPage = result.getLastPage();
        this.lastReturnPage = result.getLastReturnPage();
        this.outwardCheapestOfferXmlId = result.getOutwardCheapestOfferXmlId();
        this.returnCheapestOfferXmlId = result.getReturnCheapestOfferXmlId();
        this.size = result.getSize();
        if (!result.getSolutions().isEmpty()) {
            this.setOutwardSolutions(result.getSolutions());
        }

        if (!result.getReturnSolutions().isEmpty()) {
            this.setReturnSolutions(result.getReturnSolutions());
        }

    }

    public List<Solution> getEarlierOutwardSolution() {
        // Throws when no earlier page exists, mirroring hasOutwardEarlierSolution; with firstPage
        // 0 and selectedOutwardPage 2 it reads page 1. The selection is not moved, and a page not
        // yet stored comes back as a new empty list.
        if (this.selectedOutwardPage <= this.firstPage) {
            throw new IndexOutOfBoundsException();
        }
        List<Solution> outwardSolutions = this.getSolutionListByPage(OUTWARD, selectedOutwardPage - 1);
        return outwardSolutions == null ? new ArrayList<>() : outwardSolutions;
    }

    public List<Solution> getEarlierReturnSolution() {
        if (this.selectedReturnPage <= this.firstReturnPage) {
            throw new IndexOutOfBoundsException();
        }
        List<Solution> returnSolutions = this.getSolutionListByPage(RETURN, selectedReturnPage - 1);
        return returnSolutions == null ? new ArrayList<>() : returnSolutions;
    }

    public int getFirstPage() {
        return this.firstPage;
    }

    public int getFirstReturnPage() {
        return this.firstReturnPage;
    }

    public int getLastPage() {
        return this.lastPage;
    }

    public int getLastReturnPage() {
        return this.lastReturnPage;
    }

    public List<Solution> getLaterOutwardSolution() {
        // Same scheme upward: with lastPage 3 and selectedOutwardPage 3 it throws, while with
        // selectedOutwardPage 1 it reads page 2.
        if (this.selectedOutwardPage >= this.lastPage) {
            throw new IndexOutOfBoundsException();
        }
        List<Solution> outwardSolutions = this.getSolutionListByPage(OUTWARD, selectedOutwardPage + 1);
        return outwardSolutions == null ? new ArrayList<>() : outwardSolutions;
    }

    public List<Solution> getLaterReturnSolution() {
        if (this.selectedReturnPage >= this.lastReturnPage) {
            throw new IndexOutOfBoundsException();
        }
        List<Solution> returnSolutions = this.getSolutionListByPage(RETURN, selectedReturnPage + 1);
        return returnSolutions == null ? new ArrayList<>() : returnSolutions;
    }

    public String getOutwardCheapestOfferXmlId() {
        return this.outwardCheapestOfferXmlId;
    }

    public List<Solution> getOutwardSolutions() {
        return this.getSolutionList(OUTWARD);
    }

    public String getReturnCheapestOfferXmlId() {
        return this.returnCheapestOfferXmlId;
    }

    public List<Solution> getReturnSolutions() {
        return this.getSolutionList(RETURN);
    }

    public int getSelectedOutwardPage() {
        return selectedOutwardPage;
    }

    public int getSelectedReturnPage() {
        return selectedReturnPage;
    }

    public int getSize() {
        return this.size;
    }

    /**
     * Any value other than OUTWARD reads the selected return page; a page that was never stored
     * returns null here, unlike the earlier and later getters.
     */
    public List<Solution> getSolutionList(String TRAVEL_TYPE) {
        if (TRAVEL_TYPE.equals(OUTWARD)) {
            return this.getSolutionListByPage(TRAVEL_TYPE, this.selectedOutwardPage);

        }
        return this.getSolutionListByPage(TRAVEL_TYPE, this.selectedReturnPage);

    }

    public List<Solution> getSolutionListByPage(String TRAVEL_TYPE, int page) {
        // A key absent from travelSolutions, such as EARLIER or LATER, leaves tempSolution null
        // and throws NullPointerException.
        HashMap<Integer, List<Solution>> tempSolution = this.travelSolutions.get(TRAVEL_TYPE);
        return tempSolution.get(page);

    }

    /**
     * Returns the live map, so changes made through it are seen by every other method.
     */
    public HashMap<String, HashMap<Integer, List<Solution>>> getTravelSolutions() {
        return this.travelSolutions;
    }

    public boolean hasOutwardEarlierSolution() {
        return selectedOutwardPage > this.firstPage;
    }

    public boolean hasOutwardLaterSolution() {
        return selectedOutwardPage < this.lastPage;
    }

    public boolean hasReturnEarlierSolution() {
        return selectedReturnPage > this.firstReturnPage;
    }

    public boolean hasReturnLaterSolution() {
        return selectedReturnPage < this.lastReturnPage;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public void setFirstReturnPage(int firstPage) {
        this.firstReturnPage = firstPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setLastReturnPage(int lastPage) {
        this.lastReturnPage = lastPage;
    }

    public void setOutwardCheapestOfferXmlId(String outwardCheapestOfferXmlId) {
        this.outwardCheapestOfferXmlId = outwardCheapestOfferXmlId;
    }

    public void setOutwardSolutions(List<Solution> solutionList) {
        this.setSolutions(solutionList, OUTWARD);
    }

    public void setReturnCheapestOfferXmlId(String returnCheapestOfferXmlId) {
        this.returnCheapestOfferXmlId = returnCheapestOfferXmlId;
    }

    public void setReturnSolutions(List<Solution> solutionList) {
        this.setSolutions(solutionList, RETURN);
    }

    public void setSelectedOutwardPage(int selectedOutwardPage) {
        this.selectedOutwardPage = selectedOutwardPage;
    }

    public void setSelectedReturnPage(int selectedReturnPage) {
        this.selectedReturnPage = selectedReturnPage;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * The replacement map needs both OUTWARD and RETURN keys, or the solution getters and setters
     * throw NullPointerException.
     */
    public void setTravelSolutions(HashMap<String, HashMap<Integer, List<Solution>>> travelSolution) {
        this.travelSolutions = travelSolution;
    }
}
