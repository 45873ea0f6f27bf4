// Stand-in for com.google.android.gms.wallet.PaymentsClient (Google Pay, play-services-wallet; no
// registry serves it here). Google Pay is billing: by default this client answers that the device
// is not ready to pay and fails every payment as unavailable. Only a test may switch it to ready
// and paid, with setTestPaymentToken(token); the payment data then carries that token, shaped by
// the request (API version, card network, tokenization type).
package com.google.android.gms.wallet;

import android.app.Activity;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in client of the Google Pay API.
 */
public final class PaymentsClient {

    /**
     * Set only by tests: the gateway token a "paid" payment returns; null means not ready, unpaid.
     */
    private static volatile String sTestPaymentToken;

    /**
     * Made by Wallet.getPaymentsClient; the stand-in answers the same in every environment.
     */
    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
    }

    /**
     * For tests only: with a token, the client answers ready and every payment succeeds with that
     * token; with null it answers not ready and unpaid again.
     */
    @VisibleForTesting
    public static void setTestPaymentToken(String token) {
        sTestPaymentToken = token;
    }

    /**
     * Whether the user can pay with Google Pay: false unless a test switched the client to paid.
     */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(sTestPaymentToken != null);
    }

    /**
     * Runs the payment sheet: fails with an unavailable status unless a test switched the client
     * to paid, in which case it returns payment data carrying the test token.
     */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String token = sTestPaymentToken;
        if (token == null) {
            return Tasks.forException(new ApiException(
                    new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
        }
        try {
            return Tasks.forResult(PaymentData.fromJson(buildPaymentData(request, token).toString()));
        } catch (JSONException e) {
            return Tasks.forException(new ApiException(
                    new Status(CommonStatusCodes.DEVELOPER_ERROR, "Invalid PaymentDataRequest: " + e.getMessage())));
        }
    }

    /**
     * The PaymentData JSON the sheet returns for the request's first card payment method.
     */
    private static JSONObject buildPaymentData(PaymentDataRequest request, String token) throws JSONException {
        JSONObject requestJson = new JSONObject(request.toJson());
        JSONObject cardMethod = requestJson.getJSONArray("allowedPaymentMethods").getJSONObject(0);
        JSONArray networks = cardMethod.getJSONObject("parameters").getJSONArray("allowedCardNetworks");

        JSONObject info = new JSONObject()
                .put("cardNetwork", networks.getString(0))
                .put("cardDetails", "1111");
        JSONObject tokenizationData = new JSONObject()
                .put("type", cardMethod.getJSONObject("tokenizationSpecification").getString("type"))
                .put("token", token);
        JSONObject paymentMethodData = new JSONObject()
                .put("type", cardMethod.getString("type"))
                .put("description", networks.getString(0) + " 1111")
                .put("info", info)
                .put("tokenizationData", tokenizationData);
        return new JSONObject()
                .put("apiVersion", requestJson.getInt("apiVersion"))
                .put("apiVersionMinor", requestJson.getInt("apiVersionMinor"))
                .put("paymentMethodData", paymentMethodData);
    }
}
