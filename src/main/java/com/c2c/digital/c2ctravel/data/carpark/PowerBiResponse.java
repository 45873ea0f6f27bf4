package com.c2c.digital.c2ctravel.data.carpark;

import java.util.List;

/**
 * The answer of a Power BI ExecuteQueries call: one result per query.
 */
public class PowerBiResponse {
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }
}
