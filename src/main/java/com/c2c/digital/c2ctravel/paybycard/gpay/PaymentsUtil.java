package com.c2c.digital.c2ctravel.paybycard.gpay;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Builds the Google Pay API requests (JSON, API version 2.0) from the values in {@link Constants}
 * and creates the Google Pay client. A request that cannot be built is returned as null.
 */
public class PaymentsUtil {

    private static final BigDecimal CENTS_IN_A_UNIT = new BigDecimal(100);

    private PaymentsUtil() {
    }

    /**
     * Creates the Google Pay client for the activity.
     */
    public static PaymentsClient createPaymentsClient(Activity activity) {
        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                .build();
        return Wallet.getPaymentsClient(activity, walletOptions);
    }

    /**
     * The IsReadyToPayRequest JSON: can the user pay with one of the supported cards. Null if it
     * cannot be built.
     */
    public static JSONObject getIsReadyToPayRequest() {
        try {
            return getBaseRequest()
                    .put("allowedPaymentMethods", new JSONArray().put(getBaseCardPaymentMethod()));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The PaymentDataRequest JSON for a price in pence. Null if it cannot be built.
     */
    public static JSONObject getPaymentDataRequest(long priceCents) {
        try {
            return getBaseRequest()
                    .put("allowedPaymentMethods", new JSONArray().put(getCardPaymentMethod()))
                    .put("transactionInfo", getTransactionInfo(centsToString(priceCents)))
                    .put("merchantInfo", new JSONObject().put("merchantId", Constants.MERCHANT_ID));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Converts a price in pence to the decimal string Google Pay expects, e.g. 1235 to "12.35".
     */
    public static String centsToString(long cents) {
        return new BigDecimal(cents)
                .divide(CENTS_IN_A_UNIT, 2, RoundingMode.HALF_EVEN)
                .toString();
    }

    // The API version every request carries.
    private static JSONObject getBaseRequest() throws JSONException {
        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0);
    }

    // The card payment method: supported networks and authentication methods.
    private static JSONObject getBaseCardPaymentMethod() throws JSONException {
        JSONObject parameters = new JSONObject()
                .put("allowedAuthMethods", new JSONArray(Constants.SUPPORTED_METHODS))
                .put("allowedCardNetworks", new JSONArray(Constants.SUPPORTED_NETWORKS));
        return new JSONObject()
                .put("type", "CARD")
                .put("parameters", parameters);
    }

    // The card payment method with the gateway that tokenizes the card.
    private static JSONObject getCardPaymentMethod() throws JSONException {
        JSONObject tokenizationSpecification = new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", new JSONObject()
                        .put("gateway", Constants.GATEWAY_NAME)
                        .put("gatewayMerchantId", Constants.MERCHANT_ID));
        return getBaseCardPaymentMethod()
                .put("tokenizationSpecification", tokenizationSpecification);
    }

    // The price and its currency, country and checkout option.
    private static JSONObject getTransactionInfo(String price) throws JSONException {
        return new JSONObject()
                .put("totalPrice", price)
                .put("totalPriceStatus", Constants.TOTAL_PRICE_STATUS)
                .put("countryCode", Constants.COUNTRY_CODE)
                .put("currencyCode", Constants.CURRENCY_CODE)
                .put("checkoutOption", Constants.CHECKOUT_OPTION);
    }
}
