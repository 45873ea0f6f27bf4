/*
 * Stand-in server of the app (stubs/server): the RTD ticket-download interface (POST /rtd/download)
 * that app.rtd.transport.RequestQueue talks to. It loads the tickets bought for delivery to a
 * smartcard onto that card: it reads the card's directory, lays out one product per pending
 * ticket (type 23 for a single or return, type 22 otherwise) with cardstub.ItsoCardImage and
 * writes the sectors and both directory copies.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import cardstub.ItsoCardImage;
import stubserver.SessionState.Account;
import stubserver.SessionState.Purchase;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

/**
 * The RTD exchange: one text line per POST. START (from the app) answers APDUs that select the
 * ITSO application and read both directories; the RESP to them answers the writes; the RESP to
 * the writes marks the tickets loaded and ends the run. The run is kept by the RTDSESSION cookie.
 */
final class Rtd {

    /** Path of the download interface on this server. */
    static final String PATH = "/rtd/download";
    private static final String COOKIE = "RTDSESSION";
    private static final HexFormat HEX = HexFormat.of().withUpperCase();
    private static final String SW_OK = "9000";

    /** One run: the card, its pending tickets and how far the exchange has got. */
    private static final class Run {
        String isrn;
        /** Solution, offer and booking line of each pending ticket. */
        List<JsonObject[]> pending;
        final List<JsonObject> written = new ArrayList<>();
        boolean directoriesRead;
    }

    private final StubServer srv;
    private final Map<String, Run> mRuns = new ConcurrentHashMap<>();

    Rtd(StubServer srv) {
        this.srv = srv;
    }

    /** Answers one line of the exchange. */
    synchronized Res download(Req r) {
        String[] parts = r.body.trim().split(",");
        if ("START".equals(parts[0])) {
            return start(r, parts);
        }
        String id = StubServer.cookie(r.headers, COOKIE);
        Run run = id == null ? null : mRuns.remove(id);
        if (!"RESP".equals(parts[0]) || run == null) {
            return end("UNKNOWN", "UNSPECIFIED");
        }
        String[] resp = new String[parts.length - 1];
        System.arraycopy(parts, 1, resp, 0, resp.length);
        if (!run.directoriesRead) {
            run.directoriesRead = true;
            Res writes = writes(run, resp);
            if (writes != null) {
                mRuns.put(id, run);
                return writes;
            }
            return end("REQUEST_ACCEPTED_IN_PROGRESS", "REPRESENT");
        }
        for (String x : resp) {
            if (!x.toUpperCase().endsWith(SW_OK)) {
                return end("REQUEST_ACCEPTED_IN_PROGRESS", "REPRESENT");
            }
        }
        for (JsonObject b : run.written) {
            b.addProperty("loadedSmartcard", true);
        }
        return run.written.size() < run.pending.size() ? end("REQUEST_ACCEPTED_IN_PROGRESS", "NOT_ALL_REQUESTS_PERFORMED")
                : end("REQUEST_ACCEPTED_COMPLETE", "COMPLETE");
    }

    /** START,type,ITSO,mfg,model,shell,paramEF,challenge: the ISRN is the shell's bytes 2 to 10. */
    private Res start(Req r, String[] parts) {
        String shell = parts.length > 5 ? parts[5] : "";
        String isrn = shell.length() >= 22 ? shell.substring(4, 22) : "";
        if (!isrn.matches("\\d{18}")) {
            return end("REQUEST_DENIED_ISRN_INVALID", "CARD_NOT_SUPPORTED");
        }
        List<JsonObject[]> pending = pending(isrn);
        if (pending.isEmpty()) {
            return end("REQUEST_ACCEPTED_COMPLETE", "NO_TRANSACTION");
        }
        Run run = new Run();
        run.isrn = isrn;
        run.pending = pending;
        String id = UUID.randomUUID().toString().replace("-", "");
        mRuns.put(id, run);
        r.outHeaders.put("Set-Cookie", COOKIE + "=" + id + "; Path=/");
        return apdus(apdu(0x04, 0x00, ItsoCardImage.ITSO_AID) + "00", apdu(0x00, 0x0C, ItsoCardImage.DF_FID),
                select(ItsoCardImage.SECTORS - 2), "00B0000000", select(ItsoCardImage.SECTORS - 1), "00B0000000");
    }

    /** From the answers to START's APDUs: the writes of the pending tickets, or null if the card failed. */
    private Res writes(Run run, String[] resp) {
        if (resp.length < 6) {
            return null;
        }
        for (String x : resp) {
            if (!x.toUpperCase().endsWith(SW_OK)) {
                return null;
            }
        }
        byte[] dir1 = data(resp[3]);
        byte[] dir2 = data(resp[5]);
        int seq = 2 + 5 * ItsoCardImage.DIR_ENTRIES + 7;
        if (dir1.length <= seq || dir2.length <= seq) {
            return null;
        }
        // the copy written last (higher sequence number, modulo 256) is the current one
        byte[] dir = ((dir2[seq] - dir1[seq]) & 0xFF) < 128 ? dir2 : dir1;
        ItsoCardImage image = ItsoCardImage.fromDirectory(run.isrn, dir);
        for (JsonObject[] t : run.pending) {
            try {
                addProduct(image, t[0], t[1], t[2]);
            } catch (IllegalStateException full) {
                break;
            }
            run.written.add(t[2]);
        }
        if (run.written.isEmpty()) {
            return end("REQUEST_DENIED_PRODUCT_UNSUITABLE_FOR_CM", "NOT_ALL_REQUESTS_PERFORMED");
        }
        List<String> out = new ArrayList<>();
        // products first, then the two directory copies
        for (int s = 1; s < ItsoCardImage.SECTORS; s++) {
            boolean directory = s >= ItsoCardImage.SECTORS - 2;
            byte[] file = image.file(ItsoCardImage.sectorFid(s));
            if (directory || file.length > 0) {
                out.add(select(s));
                out.add(apdu(0xD6, 0x00, 0x00, file));
            }
        }
        return apdus(out.toArray(new String[0]));
    }

    /**
     * One product for a booking line: a single or return (periodicity SINGLE, RETURN or OPEN RETURN)
     * as a type 23 day ticket (product type 1/2 peak/off-peak single, 3/4 peak/off-peak return);
     * else a type 22 flexi (type 5, with the passes it has left) or season (type 1).
     */
    private static void addProduct(ItsoCardImage image, JsonObject sol, JsonObject offer, JsonObject b) {
        boolean flexi = offer.has("flexy") && offer.get("flexy").getAsBoolean();
        LocalDate start = Shop.at(offer.has("startDate") ? offer.get("startDate").getAsLong() : sol.get("departureTime").getAsLong()).toLocalDate();
        LocalDate end = Shop.at(offer.has("endDate") ? offer.get("endDate").getAsLong() : sol.get("departureTime").getAsLong()).toLocalDate();
        Calendar from = Calendar.getInstance(TimeZone.getTimeZone("Europe/London"));
        from.clear();
        from.set(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        String per = Json.s(offer, "periodicity", "");
        if ("SINGLE".equals(per) || per.endsWith("RETURN")) {
            image.addDayTicket(dayType(offer),
                    Json.s(offer, "originNlc"), Json.s(offer, "destinationNlc"), Json.d(b, "price").movePointRight(2).intValue(),
                    from, (int) ChronoUnit.DAYS.between(start, end), "C".equals(Json.s(b, "traveller")));
            return;
        }
        image.addProduct(flexi ? 5 : 1, Json.s(offer, "originNlc"), Json.s(offer, "destinationNlc"),
                Json.d(b, "price").movePointRight(2).intValue(), from, (int) ChronoUnit.DAYS.between(start, end),
                "C".equals(Json.s(b, "traveller")), flexi ? Json.i(offer, "totalTickets", 8) - Shop.flexiUsed(start, end, Json.i(offer, "totalTickets", 8)) : -1);
    }

    /** The ITSO type of a day ticket (card/.../products' pTyp too): 1 single, 3 return, one more off-peak. */
    static int dayType(JsonObject offer) {
        return (Json.s(offer, "periodicity", "").endsWith("RETURN") ? 3 : 1) + ("OP".equals(Json.s(offer, "restrictionCode")) ? 1 : 0);
    }

    /** The booking lines bought for delivery to the card and not loaded yet. */
    private List<JsonObject[]> pending(String isrn) {
        List<JsonObject[]> out = new ArrayList<>();
        for (Account a : srv.state.accounts.values()) {
            for (Purchase p : a.purchases) {
                if (p.refunded || "replacement".equals(Json.s(p.solution, "productKind"))) {
                    continue;
                }
                for (JsonElement e : Json.arr(Json.obj(p.solution, "offer"), "bookingInfo")) {
                    JsonObject b = e.getAsJsonObject();
                    if (isrn.equals(Json.s(b, "smartcardId"))
                            && !(b.has("loadedSmartcard") && b.get("loadedSmartcard").getAsBoolean())) {
                        out.add(new JsonObject[] { p.solution, Json.obj(p.solution, "offer"), b });
                    }
                }
            }
        }
        return out;
    }

    private static String select(int sector) {
        int fid = ItsoCardImage.sectorFid(sector);
        return apdu(0x08, 0x0C, new byte[] { (byte) (fid >> 8), (byte) fid });
    }

    /** SELECT (A4) with P1, P2 and data. */
    private static String apdu(int p1, int p2, byte[] data) {
        return apdu(0xA4, p1, p2, data);
    }

    private static String apdu(int ins, int p1, int p2, byte[] data) {
        return HEX.formatHex(new byte[] { 0x00, (byte) ins, (byte) p1, (byte) p2, (byte) data.length }) + HEX.formatHex(data);
    }

    /** The data of a response (its status word dropped). */
    private static byte[] data(String resp) {
        return HEX.parseHex(resp.substring(0, resp.length() - 4));
    }

    private static Res apdus(String... apdus) {
        return Res.text("text/plain;charset=UTF-8", "APDU," + String.join(",", apdus));
    }

    private static Res end(String request, String read) {
        return Res.text("text/plain;charset=UTF-8", "END," + request + "," + read);
    }
}
