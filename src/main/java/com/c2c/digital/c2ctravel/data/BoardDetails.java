/*
 * Wraps one GetBoardWithDetailsResult, bound by Gson to the JSON key "GetBoardWithDetailsResult"
 * through the field annotation, so the capitalised key maps onto the lower-case field.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

public class BoardDetails {

    @SerializedName("GetBoardWithDetailsResult")
    private GetBoardWithDetailsResult getBoardWithDetailsResult;

    @SerializedName("GetBoardWithDetailsResult")
    public GetBoardWithDetailsResult getBoardWithDetailsResult() {
        return getBoardWithDetailsResult;
    }

    @SerializedName("GetBoardWithDetailsResult")
    public void setGetBoardWithDetailsResult(GetBoardWithDetailsResult getBoardWithDetailsResult) {
        this.getBoardWithDetailsResult = getBoardWithDetailsResult;
    }

}
