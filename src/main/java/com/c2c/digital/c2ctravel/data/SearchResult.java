/*
 * Holds one page-bounded search result as plain fields: outward and return solution lists, first
 * and last page numbers for each direction, the cheapest offer id per direction and a size.
 * SearchResultM copies these values in its constructor and keys the two lists by page.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.ArrayList;
import java.util.List;

public class SearchResult {
    private int firstPage;
    private int firstReturnPage;
    private int lastPage;
    private int lastReturnPage;
    /**
     * Both id strings start empty rather than null, and SearchResultM copies them as they are.
     */
    private String outwardCheapestOfferXmlId = "";
    /**
     * The two lists start empty and have no setter, so they are filled through the reference the
     * getter returns; SearchResultM calls isEmpty on both and skips an empty one.
     */
    private List<Solution> returnSolutions = new ArrayList();
    private String returnCheapestOfferXmlId = "";
    private int size;
    private List<Solution> solutions = new ArrayList();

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

    public String getOutwardCheapestOfferXmlId() {
        return this.outwardCheapestOfferXmlId;
    }

    public String getReturnCheapestOfferXmlId() {
        return this.returnCheapestOfferXmlId;
    }

    public List<Solution> getReturnSolutions() {
        return this.returnSolutions;
    }

    public int getSize() {
        return this.size;
    }

    public List<Solution> getSolutions() {
        return this.solutions;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public void setFirstReturnPage(int firstReturnPage) {
        this.firstReturnPage = firstReturnPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setLastReturnPage(int lastReturnPage) {
        this.lastReturnPage = lastReturnPage;
    }

    public void setOutwardCheapestOfferXmlId(String outwardCheapestOfferXmlId) {
        this.outwardCheapestOfferXmlId = outwardCheapestOfferXmlId;
    }

    public void setReturnCheapestOfferXmlId(String returnCheapestOfferXmlId) {
        this.returnCheapestOfferXmlId = returnCheapestOfferXmlId;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
