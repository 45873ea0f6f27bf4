package com.c2c.digital.c2ctravel.data.carpark;

import java.util.List;

/**
 * The result of one Power BI query: its tables.
 */
public class Result {
    private List<Table> tables;

    public List<Table> getTables() {
        return tables;
    }
}
