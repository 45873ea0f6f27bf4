package com.c2c.digital.c2ctravel.data.carpark;

import java.util.List;

/**
 * A Power BI result table: its rows.
 */
public class Table {
    private List<Row> rows;

    public List<Row> getRows() {
        return rows;
    }
}
