package app.rtd.transport;

import com.ecebs.rtd.enabler.types.ErrorInfo;
import com.ecebs.rtd.enabler.types.RTDEException;
import com.ecebs.rtd.enabler.types.RTDEResult;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import api.CompletionListener;
import apdu.ApduResponse;
import app.util.BitUtil;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import service.ServiceCodes;

/**
 * Runs the pending RTD requests of the detected card against the RTD server. The exchange is text,
 * one comma-separated line per HTTP POST to the download URL: the app sends the card's START
 * message, the server answers {@code APDU,<hex>,...} (commands for the card) or
 * {@code END,<RequestStatus>,<ReadStatus>}; the app answers APDUs with {@code RESP,<hex>,...}
 * (each response's data and status word). The server keeps the run by its cookie.
 */
final class RequestQueue {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static final int MAX_EXCHANGES = 200;

    /**
     * Runs the requests and returns the outcome; a specific request id (or null for all pending)
     * and payload may be named.
     */
    RTDEResult process(CompletionListener listener, String requestId, String payload) {
        CardSession card;
        try {
            card = CardReaderManager.getInstance().getActiveCard();
            if (card == null) {
                // A card that was tapped but not opened yet is opened here, as openConnection does.
                CardReaderBase.getInstance().openConnection(false);
                card = CardReaderManager.getInstance().getActiveCard();
            }
        } catch (RTDEException e) {
            card = null;
        }
        if (card == null) {
            return new RTDEResult(null, RTDEResult.ResultCode.ERROR_CM_NOT_PRESENT);
        }
        BaseRtdEnabler enabler = BaseRtdEnabler.getInstance();
        URL url = enabler.getDownloadUrl();
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new DownloadCookieJar())
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        PaintStrokeHelper type = requestId == null ? PaintStrokeHelper.DOWNLOAD_ANY : PaintStrokeHelper.DOWNLOAD_SPECIFIC;
        try {
            String message = card.buildStartMessageFor(CardErrorSwitchMap.PAINT_STROKE_MAP[type.ordinal()]);
            if (requestId != null) {
                message = message + "," + requestId + (payload != null ? "," + payload : "");
            }
            for (int i = 0; i < MAX_EXCHANGES; i++) {
                String reply = post(client, url, enabler, message);
                String[] parts = reply.trim().split(",");
                if ("APDU".equals(parts[0])) {
                    String[] apdus = new String[parts.length - 1];
                    System.arraycopy(parts, 1, apdus, 0, apdus.length);
                    StringBuilder resp = new StringBuilder("RESP");
                    for (ApduResponse r : card.sendApdus(apdus)) {
                        resp.append(',').append(BitUtil.toHex(r.data)).append(r.status);
                    }
                    message = resp.toString();
                } else if ("END".equals(parts[0])) {
                    // The card's files may have changed: read its shell and directory again.
                    card.finish();
                    return new RTDEResult(null, outcome(parts));
                } else {
                    BaseRtdEnabler.getLogger().severe("Unexpected RTD reply: " + reply);
                    return new RTDEResult(null, RTDEResult.ResultCode.ERROR_CM_IO);
                }
            }
            BaseRtdEnabler.getLogger().severe("RTD run did not end");
            return new RTDEResult(null, RTDEResult.ResultCode.ERROR_CM_IO);
        } catch (RTDEException e) {
            BaseRtdEnabler.getLogger().log(Level.SEVERE, "RTD run failed", e);
            ErrorInfo info = e.getErrorInfo();
            return new RTDEResult(null, info != null && info.getErrorCode() == ErrorInfo.ErrorCode.ERROR_CM_NOT_PRESENT
                    ? RTDEResult.ResultCode.ERROR_CM_NOT_PRESENT : RTDEResult.ResultCode.ERROR_CM_IO);
        } catch (IOException e) {
            BaseRtdEnabler.getLogger().log(Level.SEVERE, "RTD server not reached", e);
            return new RTDEResult(null, RTDEResult.ResultCode.ERROR_CM_IO);
        }
    }

    private static String post(OkHttpClient client, URL url, BaseRtdEnabler enabler, String message) throws IOException {
        BaseRtdEnabler.getLogger().fine("RTD-> " + message);
        Request request = new Request.Builder()
                .url(url)
                .header("X-RTD-Device", enabler.getDeviceId())
                .header("X-RTD-Platform", enabler.getPlatformName())
                .header("X-RTD-Version", enabler.getVersion())
                .post(RequestBody.create(TEXT, message))
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("RTD server answered HTTP " + response.code());
            }
            String reply = response.body().string();
            BaseRtdEnabler.getLogger().fine("RTD<- " + reply);
            return reply;
        }
    }

    /**
     * Maps END's request and card statuses (names of {@link ServiceCodes.RequestStatus} and
     * {@link CardEvents.ReadStatus}) to the outcome.
     */
    private static RTDEResult.ResultCode outcome(String[] parts) {
        ServiceCodes.RequestStatus request = ServiceCodes.RequestStatus.UNKNOWN;
        CardEvents.ReadStatus read = CardEvents.ReadStatus.UNSPECIFIED;
        try {
            request = ServiceCodes.RequestStatus.valueOf(parts[1]);
            read = CardEvents.ReadStatus.valueOf(parts[2]);
        } catch (RuntimeException e) {
            BaseRtdEnabler.getLogger().warning("Unknown RTD status in END");
        }
        switch (CardErrorSwitchMap.CARD_STATUS_MAP[read.ordinal()]) {
            case 5: // COMPLETE
                return CardErrorSwitchMap.REQUEST_STATUS_MAP[request.ordinal()] == 2 // IN_PROGRESS
                        ? RTDEResult.ResultCode.SUCCESS_REQUESTS_PENDING : RTDEResult.ResultCode.SUCCESS;
            case 8: // NOT_ALL_REQUESTS_PERFORMED
                return RTDEResult.ResultCode.SUCCESS_REQUESTS_PENDING;
            case 9: // NO_TRANSACTION
                return RTDEResult.ResultCode.ERROR_RTD_NO_TXN;
            case 10: // REPRESENT
                return RTDEResult.ResultCode.ERROR_RTD_NOT_PERFORMED;
            default:
                return RTDEResult.ResultCode.ERROR_CM_IO;
        }
    }
}
