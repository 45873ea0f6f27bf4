/*
 * Holds a money amount as a BigDecimal, readable only through getAmount.
 */
package com.c2c.digital.c2ctravel.data;

import java.math.BigDecimal;

/**
 * An amount of money.
 */
public class CurrencyAmount {
    private BigDecimal amount;

    public BigDecimal getAmount() {
        return amount;
    }
}
