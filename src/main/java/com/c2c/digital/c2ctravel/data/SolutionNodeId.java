/*
 * Plain holder of three int ids, a solution node id with its travel and travel solution ids, each
 * read and written through a matching getter and setter; all are 0 until set.
 */
package com.c2c.digital.c2ctravel.data;

public class SolutionNodeId {
    public SolutionNodeId(){

    }
    public int getSolutionNodeId(){
        return solutionNodeId;
    }
    public int getTravelId(){
        return travelId;
    }
    public int getTravelSolutionId(){
        return travelSolutionId;
    }
    public void setSolutionNodeId(int solutionNodeId){
        this.solutionNodeId = solutionNodeId;
    }
    public void setTravelId(int travelId){
        this.travelId = travelId;
    }
    public void setTravelSolutionId(int travelSolutionId){
        this.travelSolutionId = travelSolutionId;
    }
    private int solutionNodeId;
    private int travelId;
    private int travelSolutionId;
}
