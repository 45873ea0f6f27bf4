package com.c2c.digital.c2ctravel.data.carpark;

import java.util.ArrayList;

/**
 * The body of a Power BI ExecuteQueries call: the DAX queries to run.
 */
public class QueryRequest {
    private ArrayList<Query> queries;

    public QueryRequest(ArrayList<Query> queries) {
        this.queries = queries;
    }

    /**
     * One DAX query, e.g. an EVALUATE statement.
     */
    public static class Query {
        private String query;

        public Query(String query) {
            this.query = query;
        }
    }
}
