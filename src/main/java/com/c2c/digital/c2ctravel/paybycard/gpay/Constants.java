package com.c2c.digital.c2ctravel.paybycard.gpay;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fixed values for Google Pay requests. The network list cannot grow, and the method list cannot
 * change at all.
 */
public class Constants {

    /**
     * Checkout option used in the Google Pay transaction info.
     */
    public static final String CHECKOUT_OPTION = "COMPLETE_IMMEDIATE_PURCHASE";

    /**
     * Card networks accepted by the payment processor.
     */
    public static final List<String> SUPPORTED_NETWORKS =
            Arrays.asList(
                    "AMEX",
                    "MASTERCARD",
                    "VISA");

    /**
     * Card authentication methods accepted by the payment processor.
     */
    public static final List<String> SUPPORTED_METHODS =
            Collections.singletonList("CRYPTOGRAM_3DS");

    /**
     * The payment processor/gateway.
     */
    public static final String GATEWAY_NAME = "netsgroup";

    /**
     * The price is sent as final, in pounds sterling, for a United Kingdom transaction.
     */
    public static final String TOTAL_PRICE_STATUS = "FINAL";
    public static final String CURRENCY_CODE = "GBP";
    public static final String COUNTRY_CODE = "GB";

    /**
     * The Google Merchant ID.
     */
    public static final String MERCHANT_ID = "YOUR_MERCHANT_ID";
}
