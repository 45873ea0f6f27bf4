/*
 * Stand-in server of the app (stubs/server): journey search and fares, basket and travel,
 * payment and orders, tickets, e-tickets, refunds and flexi.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import javax.imageio.ImageIO;

import stubserver.SessionState.Account;
import stubserver.SessionState.Purchase;
import stubserver.SessionState.Session;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

/** Search, basket, order and ticket routes. */
final class Shop {
    private static final int PAGE = 4;
    /** A train leg at least this long is long-distance: seats and bike spaces can be reserved on it. */
    private static final double RESERVABLE_MILES = 35;
    /** Bike spaces on each train. */
    private static final int BIKE_SPACES = 2;
    private static final int GOOGLE_PAY = 50;
    private final StubServer srv;
    private final ReferenceData ref;
    private final JourneyEngine eng;

    Shop(StubServer srv) {
        this.srv = srv;
        this.ref = srv.ref;
        this.eng = srv.engine;
    }

    void routes(StubServer.Adder add, StubServer.Adder user) {
        add.add("POST", "solution", this::search);
        add.add("GET", "solution/(-?\\d+)/(true|false)", this::page);
        add.add("POST", "season", this::season);
        add.add("POST", "rover/senior", this::rover);
        add.add("GET", "solution/([^/]+)/([^/]+)/0/stop", this::stops);
        add.add("GET", "solution/(\\d+)/(\\d+)/(\\d+)/stop/travel", this::stopsOfTravel);
        add.add("GET", "season/rebook", this::rebook);
        add.add("POST", "travel", this::createTravel);
        add.add("PUT", "travel", this::updateTravel);
        add.add("DELETE", "travel/([^/]+)", this::deleteTravel);
        add.add("PUT", "travel/([^/]+)/discount/([^/]+)", this::discount);
        add.add("GET", "travel/payment", this::paymentModes);
        add.add("POST", "order", this::createOrder);
        add.add("POST", "order/purchase", this::purchase);
        add.add("GET", "order", this::getOrder);
        user.add("GET", "user/travel/(\\d+)", this::tickets);
        add.add("GET", "travel/(\\d+)/solution/(\\d+)", this::ticketDetails);
        add.add("GET", "travel/(\\d+)/solution", this::buyAgain);
        user.add("GET", "order/travel/(\\d+)", this::orderContainer);
        add.add("GET", "order/prepareRefund/(true|false)", this::prepareRefund);
        add.add("POST", "order/refund", this::refund);
        add.add("GET", "travel/eticket/barcode/([^/]+)", this::barcode);
        add.add("GET", "travel/eticket/pdf/([^/]+)", this::pdf);
        add.add("GET", "travel/produce/eticket/googlepass", this::googlePass);
        user.add("GET", "flexi/travel/(\\d+)", this::flexiTickets);
        user.add("GET", "flexi/(\\d+)/(\\d+)/history", this::flexiHistory);
        user.add("GET", "flexi/topUp/(\\d+)/solution/(\\d+)", r -> topUp(r, purchaseOf(r, Integer.parseInt(r.g(1)))));
        user.add("GET", "flexi/topUp/(\\d+)", r -> topUp(r, byEntitlement(r.session, new BigInteger(r.g(1)))));
    }

    // ------------------------------------------------------------------ search

    private ReferenceData.Station station(JsonObject c, String key) {
        return ref.stationById(Json.i(c, key, -1));
    }

    private Res search(Req r) {
        JsonObject c = r.json();
        ReferenceData.Station o = station(c, "origin");
        ReferenceData.Station d = station(c, "destination");
        if (o == null || d == null || o == d) {
            return Res.json(400, Json.fail("400", "Choose two different stations"));
        }
        Session s = r.session;
        s.searchNo++;
        s.search = c;
        JsonObject res = Json.o("size", PAGE, "solutions", new JsonArray(), "returnSolutions", new JsonArray());
        int[] out = pageBounds(s, false);
        if (out == null) {
            return Res.json(Json.o("size", 0, "firstPage", 0, "lastPage", 0, "firstReturnPage", 0, "lastReturnPage", 0,
                    "solutions", new JsonArray(), "returnSolutions", new JsonArray()));
        }
        res.addProperty("firstPage", out[0]);
        res.addProperty("lastPage", out[1]);
        JsonArray sols = pageOf(s, 0, false);
        res.add("solutions", sols);
        mark(sols, res, "outwardCheapestOfferXmlId");
        int trip = Json.i(c, "trip", 0);
        if (trip == 1 || trip == 3 || trip == 4) {
            int[] ret = pageBounds(s, true);
            if (ret != null) {
                res.addProperty("firstReturnPage", ret[0]);
                res.addProperty("lastReturnPage", ret[1]);
                JsonArray rs = pageOf(s, 0, true);
                res.add("returnSolutions", rs);
                mark(rs, res, "returnCheapestOfferXmlId");
            }
        }
        return Res.json(res);
    }

    private void mark(JsonArray sols, JsonObject res, String key) {
        JsonObject best = null;
        for (JsonElement e : sols) {
            JsonObject o = Json.obj(e.getAsJsonObject(), "bestOffer");
            if (o != null && (best == null || Json.d(o, "price").compareTo(Json.d(best, "price")) < 0)) {
                best = o;
            }
        }
        if (best != null) {
            res.addProperty(key, Json.s(best, "xmlId"));
            for (JsonElement e : sols) {
                JsonObject sol = e.getAsJsonObject();
                sol.addProperty("cheapest", Json.d(Json.obj(sol, "bestOffer"), "price").compareTo(Json.d(best, "price")) == 0);
                sol.addProperty("cheapestReturn", sol.get("cheapest").getAsBoolean());
            }
        }
    }

    /** Journeys of the day of one direction of the session's search, and the index of page 0. */
    private Object[] journeys(Session s, boolean ret) {
        JsonObject c = s.search;
        ReferenceData.Station o = station(c, ret ? "destination" : "origin");
        ReferenceData.Station d = station(c, ret ? "origin" : "destination");
        ReferenceData.Station tr = ref.stationById(Json.i(c, "transitStation", -1));
        List<String[]> path = eng.path(o.crs, d.crs, tr == null ? null : tr.crs, Json.s(c, "transitOption"));
        if (path == null) {
            return null;
        }
        String avoid = tr != null && "uk_avoid".equals(Json.s(c, "transitOption")) ? tr.crs : null;
        ZonedDateTime when = StubServer.time(Json.s(c, ret ? "returnDate" : "forwardDate"));
        List<JourneyEngine.Journey> all = eng.day(path, when.toLocalDate(), avoid);
        int minute = when.getHour() * 60 + when.getMinute();
        boolean arrival = "arrival".equals(Json.s(c, ret ? "returnOpt" : "forwardOpt"));
        int idx = all.size();
        if (arrival) {
            int by = minute;
            if (all.stream().noneMatch(x -> x.arr() <= by)) {
                // before the first arrival of the day: the last trains of the day before
                all = eng.day(path, when.toLocalDate().minusDays(1), avoid);
                minute += 24 * 60;
            }
            int last = -1;
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).arr() <= minute) {
                    last = i;
                }
            }
            idx = Math.max(0, last - PAGE + 1);
        } else {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).dep() >= minute) {
                    idx = i;
                    break;
                }
            }
            if (idx == all.size()) {
                // after the last train of the day: the first trains of the next day
                all = eng.day(path, when.toLocalDate().plusDays(1), avoid);
                idx = 0;
            }
        }
        return new Object[]{all, idx};
    }

    private int[] pageBounds(Session s, boolean ret) {
        Object[] j = journeys(s, ret);
        if (j == null) {
            return null;
        }
        int n = ((List<?>) j[0]).size();
        int idx = (Integer) j[1];
        return new int[]{-(idx + PAGE - 1) / PAGE, Math.max(0, (n - idx + PAGE - 1) / PAGE - 1)};
    }

    private JsonArray pageOf(Session s, int page, boolean ret) {
        JsonArray out = new JsonArray();
        Object[] j = journeys(s, ret);
        if (j == null) {
            return out;
        }
        @SuppressWarnings("unchecked")
        List<JourneyEngine.Journey> all = (List<JourneyEngine.Journey>) j[0];
        int from = (Integer) j[1] + page * PAGE;
        for (int i = Math.max(0, from); i < Math.min(all.size(), from + PAGE); i++) {
            String xml = "S" + s.searchNo + (ret ? "R" : "A") + all.get(i).day.toString().replace("-", "") + "N" + i;
            JsonObject sol = ticketSolution(all.get(i), s.search, ret, xml);
            sol.addProperty("overtaken", JourneyEngine.overtaken(all, all.get(i)));
            s.solutions.put(xml, sol);
            out.add(sol);
        }
        return out;
    }

    private Res page(Req r) {
        if (r.session.search == null) {
            return Res.json(404, Json.fail("404", "No search in this session"));
        }
        JsonArray sols = pageOf(r.session, Integer.parseInt(r.g(1)), Boolean.parseBoolean(r.g(2)));
        // each page flags its cheapest trains, as the first page of the search does
        mark(sols, new JsonObject(), "cheapestOfferXmlId");
        return Res.json(sols);
    }

    private JsonObject loc(String crs) {
        return ref.location(ref.station(crs));
    }

    private static JsonArray railCards(JsonObject c) {
        return Json.arr(c, "railCards");
    }

    /** The ways a fare can be delivered; a fare to or from another operator's station does not go on the c2c smartcard. */
    private JsonArray delivery(String type, LocalDate day) {
        switch (type) {
            case "season": return Json.a("smartcard", "eticket", "mail", "station");
            case "flexi": return Json.a("smartcard");
            case "shop": return Json.a("eticket", "station");
            default:
                return day.isAfter(JourneyEngine.today().plusDays(3)) ? Json.a("eticket", "smartcard", "station", "mail")
                        : Json.a("eticket", "smartcard", "station");
        }
    }

    private JsonObject offer(String xml, String code, String name, String group, BigDecimal adultFare, JsonObject c, String kind,
                             boolean offPeak, boolean roundTrip, String from, String to, String periodicity, LocalDate day) {
        int adults = Json.i(c, "adult", 1);
        int children = Json.i(c, "children", 0);
        JsonArray bi = eng.bookingInfo(adultFare, adults, children, railCards(c), kind, offPeak);
        boolean disc = false;
        for (JsonElement e : bi) {
            disc |= e.getAsJsonObject().has("card");
        }
        JsonArray restrictions = offPeak && code.startsWith("C") || code.equals("SVR")
                ? Json.a("Not valid on trains due to arrive in London before 10:00 on weekdays.",
                "Not valid on trains leaving London between 16:30 and 19:00 on weekdays.")
                : Json.a("Valid on any train, at any time.");
        return Json.o("xmlId", xml + "-" + code, "name", name, "code", code, "price", JourneyEngine.total(bi), "group", group,
                "description", name, "descriptionService", group + " class", "nameService", group,
                "originNlc", ref.station(from).nlc, "destinationNlc", ref.station(to).nlc,
                "originOffer", loc(from), "destinationOffer", loc(to), "route", "00000",
                "restrictions", restrictions, "restrictionsNotes", new JsonArray(), "restrictionCode", offPeak ? "OP" : "AN",
                "ticketTypeDescription", Json.a(name + ": " + restrictions.get(0).getAsString()),
                "fareIcon", "ticket".equals(kind) && (london(from) || london(to)) ? "TTI" : "",
                "crossLondon", false, "flexy", "FLEXI".equals(periodicity), "periodicity", periodicity,
                "deliveryAvailable", delivery(ref.station(from).c2c && ref.station(to).c2c ? kind : "shop", day), "bookingInfo", bi, "available", ref.station(from).bikes > 0 ? 2 : 0,
                "pax", adults + children, "totalTickets", adults + children, "roundTrip", roundTrip, "discount", disc,
                "groupOffer", false, "agc", false, "reservation", "NO");
    }

    /** A station where TfL services also run (a London fare carries the roundel, "TTI"). */
    private boolean london(String crs) {
        for (JsonElement e : ref.fares.getAsJsonArray("londonStations")) {
            if (e.getAsString().equals(crs)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject ticketSolution(JourneyEngine.Journey j, JsonObject c, boolean ret, String xml) {
        String from = j.legs.get(0).from;
        String to = j.legs.get(j.legs.size() - 1).to;
        int trip = Json.i(c, "trip", 0);
        boolean offPeak = !eng.peak(j, from, to);
        BigDecimal single = eng.single(j.miles());
        JsonArray std = new JsonArray();
        JsonArray first = new JsonArray();
        std.add(offer(xml, "SDS", "Anytime Day Single", "Standard", single, c, "ticket", false, false, from, to, "SINGLE", j.day));
        if (offPeak) {
            std.add(offer(xml, "CDS", "Off-Peak Day Single", "Standard", JourneyEngine.times(single, ref.fare("offPeakFactor")), c, "ticket", true, false, from, to, "SINGLE", j.day));
        }
        first.add(offer(xml, "FDS", "First Anytime Day Single", "First", JourneyEngine.times(single, ref.fare("firstFactor")), c, "ticket", false, false, from, to, "SINGLE", j.day));
        if (trip != 0) {
            String per = trip == 2 ? "OPEN RETURN" : "RETURN";
            std.add(offer(xml, "SOR", "Anytime Return", "Standard", JourneyEngine.times(single, ref.fare("returnFactor")), c, "ticket", false, true, from, to, per, j.day));
            if (offPeak) {
                std.add(offer(xml, "SVR", "Off-Peak Return", "Standard", JourneyEngine.times(single, ref.fare("offPeakReturnFactor")), c, "ticket", true, true, from, to, per, j.day));
            }
            first.add(offer(xml, "FOR", "First Anytime Return", "First", JourneyEngine.times(single, ref.fare("returnFactor") * ref.fare("firstFactor")), c, "ticket", false, true, from, to, per, j.day));
        }
        JsonObject best = null;
        JsonObject bestRet = null;
        for (JsonElement e : std) {
            JsonObject o = e.getAsJsonObject();
            boolean rt = o.get("roundTrip").getAsBoolean();
            JsonObject cur = rt ? bestRet : best;
            if (cur == null || Json.d(o, "price").compareTo(Json.d(cur, "price")) < 0) {
                if (rt) {
                    bestRet = o;
                } else {
                    best = o;
                }
            }
        }
        JsonObject sol = base(xml, "ticket", ret ? 'R' : trip == 2 ? 'O' : 'A', from, to, c);
        sol.addProperty("departureTime", eng.epoch(j.day, j.dep()));
        // the travel date, by which the fare breakdown dates a ticket
        sol.addProperty("startDate", eng.epoch(j.day, j.dep()));
        sol.addProperty("arrivalTime", eng.epoch(j.day, j.arr()));
        sol.addProperty("duration", (j.arr() - j.dep()) * 60000L);
        sol.addProperty("changes", j.changes());
        sol.add("services", Json.a(Json.o("id", "STD", "name", "Standard", "description", "Standard class", "type", "class", "offers", std),
                Json.o("id", "FIRST", "name", "First", "description", "First class", "type", "class", "offers", first)));
        sol.add("bestOffer", best);
        sol.add("bestOfferReturn", bestRet);
        sol.add("segments", segments(j, xml));
        // Seats (and bike spaces) can be reserved on a long-distance leg; the fare does not require it.
        boolean reservable = j.legs.stream().anyMatch(l -> !JourneyEngine.WALK.equals(l.line) && l.miles >= RESERVABLE_MILES);
        sol.addProperty("quotaA", reservable);
        return sol;
    }

    /** What a chosen solution sells: "flexi" for a season whose offer is flexy, else its type. */
    static String kind(JsonObject sol) {
        JsonObject of = Json.obj(sol, "offer");
        return of != null && of.has("flexy") && of.get("flexy").getAsBoolean() ? "flexi" : Json.s(sol, "type");
    }

    private JsonObject base(String xml, String type, char dir, String from, String to, JsonObject c) {
        return Json.o("xmlId", xml, "type", type, "direction", String.valueOf(dir), "origin", loc(from), "destination", loc(to),
                "adults", Json.i(c, "adult", 1), "children", Json.i(c, "children", 0), "overtaken", false, "cheapest", false,
                "cheapestReturn", false, "saleability", "1", "messages", new JsonArray(), "quotaA", false, "quotaR", false,
                "addons", new JsonArray(), "discounted", false, "refundAllowed", false, "renewAllowed", false, "changes", 0,
                "segments", new JsonArray(), "services", new JsonArray());
    }

    private JsonArray segments(JourneyEngine.Journey j, String xml) {
        JsonArray subs = new JsonArray();
        int n = 0;
        for (JourneyEngine.Leg l : j.legs) {
            boolean walk = JourneyEngine.WALK.equals(l.line);
            String rid = walk ? "WALK" : l.train.rid();
            subs.add(Json.o("origin", loc(l.from), "destination", loc(l.to), "departureTime", eng.epoch(j.day, l.dep),
                    "arrivalTime", eng.epoch(j.day, l.arr), "duration", (l.arr - l.dep) * 60000L,
                    "nodeXmlId", rid + "." + l.from + "." + l.to, "solutionNodeId", Json.o("solutionNodeId", n++, "travelSolutionId", 0, "travelId", 0),
                    "transportMean", Json.o("denomination", rid, "companyName", walk ? "" : l.train.line.operator,
                            "company", walk ? "" : l.train.line.operator, "name", walk ? "walk" : "train",
                            "description", walk ? "Walk" : l.train.line.name, "acronym", walk ? "W" : "T", "classificationId", walk ? 0 : 1),
                    "detailServicelist", new JsonArray(), "operator", walk ? null : l.train.line.operator));
        }
        return Json.a(Json.o("origin", subs.get(0).getAsJsonObject().get("origin"),
                "destination", subs.get(subs.size() - 1).getAsJsonObject().get("destination"),
                "departureTime", eng.epoch(j.day, j.dep()), "arrivalTime", eng.epoch(j.day, j.arr()),
                "duration", (j.arr() - j.dep()) * 60000L, "nodeXmlId", xml, "subSegments", subs));
    }

    /** Season (durations) or flexi search: one solution holding an offer per product. */
    private Res season(Req r) {
        JsonObject c = r.json();
        ReferenceData.Station o = station(c, "origin");
        ReferenceData.Station d = station(c, "destination");
        if (o == null || d == null || o == d) {
            return Res.json(400, Json.fail("400", "Choose two different stations"));
        }
        boolean flexi = "flexi".equals(Json.s(c, "searchType"));
        LocalDate start = StubServer.time(Json.s(c, "startDate")).toLocalDate();
        if (start.isBefore(JourneyEngine.today())) {
            start = JourneyEngine.today();
        }
        List<String> durations = new ArrayList<>();
        Json.arr(c, "durations").forEach(e -> durations.add(e.getAsString().toUpperCase()));
        JsonObject sol = seasonSolution(r.session, o.crs, d.crs, c, start, flexi, durations,
                Json.s(c, "endDate") == null ? null : StubServer.time(Json.s(c, "endDate")).toLocalDate());
        // no offer: one solution with no services, which the app shows as none available
        return Res.json(Json.a(sol != null ? sol : base("", "season", 'A', o.crs, d.crs, c)));
    }

    JsonObject seasonSolution(Session s, String from, String to, JsonObject c, LocalDate start, boolean flexi, List<String> durations, LocalDate customEnd) {
        List<String[]> path = eng.path(from, to, null);
        if (path == null) {
            return null;
        }
        JourneyEngine.Journey j = eng.journey(path, 7 * 60, start);
        if (j == null) {
            j = eng.journey(path, 0, start);
        }
        BigDecimal single = eng.single(j.miles());
        BigDecimal weekly = JourneyEngine.times(single, ref.fare("weeklyFactor"));
        String xml = (flexi ? "FX" : "SE") + (++s.searchNo) + "D" + start.toString().replace("-", "");
        JsonArray std = new JsonArray();
        JsonArray first = new JsonArray();
        LocalDate end = start;
        if (flexi) {
            int passes = ref.root.getAsJsonObject("fares").get("flexiPasses").getAsInt();
            BigDecimal price = JourneyEngine.times(single, ref.fare("returnFactor") * passes * ref.fare("flexiFactor"));
            end = start.plusDays(ref.root.getAsJsonObject("fares").get("flexiValidDays").getAsInt() - 1);
            JsonObject of = offer(xml, "FLX", "Flexi Season (" + passes + " days in 28)", "Standard", price, c, "flexi", false, true, from, to, "FLEXI", start);
            of.addProperty("startDate", eng.epoch(start, 0));
            of.addProperty("endDate", eng.epoch(end, 0));
            of.addProperty("totalTickets", passes);
            std.add(of);
        } else {
            for (String dur : durations) {
                LocalDate e;
                BigDecimal price;
                switch (dur) {
                    case "WEEKLY": e = start.plusDays(6); price = weekly; break;
                    case "MONTHLY": e = start.plusMonths(1).minusDays(1); price = JourneyEngine.times(weekly, ref.fare("monthlyFactor")); break;
                    case "ANNUAL": e = start.plusYears(1).minusDays(1); price = JourneyEngine.times(weekly, ref.fare("annualFactor")); break;
                    case "CUSTOM":
                        if (customEnd == null || !customEnd.isAfter(start.plusMonths(1)) || customEnd.isAfter(start.plusYears(1))) {
                            continue;
                        }
                        e = customEnd;
                        long days = java.time.temporal.ChronoUnit.DAYS.between(start, e) + 1;
                        price = JourneyEngine.times(weekly, ref.fare("annualFactor") * days / 365.0);
                        break;
                    default: continue;
                }
                String code = dur.substring(0, 1) + "S";
                for (String group : new String[]{"Standard", "First"}) {
                    BigDecimal p = group.equals("First") ? JourneyEngine.times(price, ref.fare("firstFactor")) : price;
                    JsonObject of = offer(xml, (group.equals("First") ? "F" : "S") + code, (group.equals("First") ? "First " : "") + dur.charAt(0)
                            + dur.substring(1).toLowerCase() + " Season", group, p, c, "season", false, true, from, to, dur, start);
                    of.addProperty("startDate", eng.epoch(start, 0));
                    of.addProperty("endDate", eng.epoch(e, 0));
                    (group.equals("First") ? first : std).add(of);
                }
                if (e.isAfter(end)) {
                    end = e;
                }
            }
        }
        if (std.size() == 0) {
            return null;
        }
        // a flexi is a season whose offer is flexy, as the basket and confirmation read it
        JsonObject sol = base(xml, "season", 'A', from, to, c);
        sol.addProperty("departureTime", eng.epoch(start, j.dep()));
        sol.addProperty("arrivalTime", eng.epoch(start, j.arr()));
        sol.addProperty("duration", (j.arr() - j.dep()) * 60000L);
        sol.addProperty("startDate", eng.epoch(start, 0));
        sol.addProperty("endDate", eng.epoch(end, 0));
        sol.add("services", Json.a(Json.o("id", "STD", "name", "Standard", "type", "class", "description", "Standard class", "offers", std),
                Json.o("id", "FIRST", "name", "First", "type", "class", "description", "First class", "offers", first)));
        sol.add("bestOffer", std.get(0));
        sol.add("segments", segments(j, xml));
        s.solutions.put(xml, sol);
        return sol;
    }

    /** Rover products for a day. */
    private Res rover(Req r) {
        JsonObject c = r.json();
        c.addProperty("children", 0);
        LocalDate day = StubServer.time(Json.s(c, "startDate")).toLocalDate();
        Session s = r.session;
        String xml = "RV" + (++s.searchNo) + "D" + day.toString().replace("-", "");
        JsonArray offers = new JsonArray();
        for (JsonElement e : ref.root.getAsJsonArray("rovers")) {
            JsonObject rv = e.getAsJsonObject();
            JsonObject of = offer(xml, Json.s(rv, "code"), Json.s(rv, "name"), "Standard", Json.d(rv, "price"), c, "shop", true, false,
                    "FST", "SRY", "DAY", day);
            of.addProperty("description", Json.s(rv, "description"));
            of.addProperty("startDate", eng.epoch(day, 0));
            of.addProperty("endDate", eng.epoch(day, 24 * 60 - 1));
            offers.add(of);
        }
        JsonObject sol = base(xml, "shop", 'A', "FST", "SRY", c);
        sol.addProperty("departureTime", eng.epoch(day, 0));
        sol.addProperty("arrivalTime", eng.epoch(day, 24 * 60 - 1));
        sol.addProperty("startDate", eng.epoch(day, 0));
        sol.addProperty("endDate", eng.epoch(day, 24 * 60 - 1));
        sol.add("services", Json.a(Json.o("id", "ROVER", "name", "Rover", "type", "rover", "description", "Rover tickets", "offers", offers)));
        sol.add("bestOffer", offers.get(0));
        s.solutions.put(xml, sol);
        return Res.json(Json.a(sol));
    }

    /** Calling points of a leg, from its nodeXmlId "rid.FROM.TO". */
    private Res stops(Req r) {
        String[] p = r.g(2).split("\\.");
        JourneyEngine.Train t = p.length == 3 ? eng.train(p[0]) : null;
        if (t == null) {
            return Res.json(p.length == 3 && p[0].equals("WALK") ? new JsonArray() : Json.a());
        }
        return Res.json(eng.stops(t, p[1], p[2]));
    }

    /** Calling points of a leg of a purchased travel. */
    private Res stopsOfTravel(Req r) {
        Purchase p = srv.state.purchase(r.session, Integer.parseInt(r.g(3)));
        if (p == null) {
            return Res.json(404, Json.fail("404", "No such travel"));
        }
        JsonObject sol = Integer.parseInt(r.g(2)) == 2 && p.solution.has("returnSolutionM") ? p.solution.getAsJsonObject("returnSolutionM") : p.solution;
        int node = Integer.parseInt(r.g(1));
        for (JsonElement seg : Json.arr(sol, "segments")) {
            for (JsonElement sub : Json.arr(seg.getAsJsonObject(), "subSegments")) {
                JsonObject ss = sub.getAsJsonObject();
                if (Json.i(Json.obj(ss, "solutionNodeId"), "solutionNodeId", -1) == node) {
                    String[] id = Json.s(ss, "nodeXmlId").split("\\.");
                    JourneyEngine.Train t = eng.train(id[0]);
                    return Res.json(t == null ? new JsonArray() : eng.stops(t, id[1], id[2]));
                }
            }
        }
        return Res.json(404, Json.fail("404", "No such leg"));
    }

    /** The season of the current ticket (or of an entitlement) again, from the day after it ends. */
    private Res rebook(Req r) {
        Purchase p = r.q("ent") != null ? byEntitlement(r.session, new BigInteger(r.q("ent"))) : r.session.currentTicket;
        if (p == null || !"season".equals(kind(p.solution))) {
            return Res.json(Json.o("serviceOutcome", Json.fail("404", "There is no season ticket to renew")));
        }
        JsonObject old = p.solution;
        JsonObject offer = old.getAsJsonObject("offer");
        LocalDate start = java.time.Instant.ofEpochMilli(offer.get("endDate").getAsLong()).atZone(JourneyEngine.ZONE).toLocalDate().plusDays(1);
        if (start.isBefore(JourneyEngine.today())) {
            start = JourneyEngine.today();
        }
        JsonObject c = criteriaOf(old);
        String per = Json.s(offer, "periodicity");
        JsonObject sol = seasonSolution(r.session, Json.s(old.getAsJsonObject("origin"), "code"), Json.s(old.getAsJsonObject("destination"), "code"),
                c, start, false, List.of("CUSTOM".equals(per) ? "MONTHLY" : per), null);
        // a custom season renews as the monthly one of its class (its code's first letter)
        JsonObject renewal = select(r.session, sol, "CUSTOM".equals(per) ? Json.s(offer, "code").charAt(0) + "MS" : Json.s(offer, "code"), null, null);
        // 1: the renewal has no delivery yet, so the app asks for one (0 would go straight to the basket)
        renewal.addProperty("renewSolution", 1);
        return Res.json(renewal);
    }

    private JsonObject criteriaOf(JsonObject sol) {
        JsonArray cards = new JsonArray();
        for (JsonElement e : Json.arr(Json.obj(sol, "offer"), "bookingInfo")) {
            JsonObject b = e.getAsJsonObject();
            if (b.has("card")) {
                cards.add(Json.o("card", Json.s(b, "card"), "type", "C".equals(Json.s(b, "traveller")) ? "C" : "A"));
            }
        }
        return Json.o("adult", Json.i(sol, "adults", 1), "children", Json.i(sol, "children", 0), "railCards", cards);
    }

    // ------------------------------------------------------------------ basket

    /** Puts a solution with the chosen offer (by code or xmlId) into the basket; returns it. */
    private JsonObject select(Session s, JsonObject sol, String offerKey, JsonObject retSol, String retOfferKey) {
        JsonObject chosen = Json.copy(sol);
        JsonObject offer = findOffer(sol, offerKey);
        if (offer == null) {
            return null;
        }
        chosen.add("offer", Json.copy(offer));
        if (offer.has("endDate")) {
            // a season search holds every duration ticked: the travel is valid to the chosen one's end
            chosen.add("endDate", offer.get("endDate"));
        }
        if (retSol != null) {
            JsonObject ro = findOffer(retSol, retOfferKey);
            if (ro == null) {
                return null;
            }
            JsonObject rc = Json.copy(retSol);
            rc.add("offer", Json.copy(ro));
            if (offer.get("roundTrip").getAsBoolean()) {
                // one return fare for both legs: half on each
                split(chosen.getAsJsonObject("offer"), rc.getAsJsonObject("offer"));
            }
            // the return leg's own add-ons, by the rules of the outward ones
            rc.add("addons", addons(rc));
            chosen.add("returnSolutionM", rc);
        }
        chosen.add("addons", addons(chosen));
        s.basket = chosen;
        s.travelId = srv.state.travelSeq.incrementAndGet();
        s.order = null;
        s.orderState = null;
        totals(chosen);
        return chosen;
    }

    private static void split(JsonObject out, JsonObject ret) {
        JsonArray a = out.getAsJsonArray("bookingInfo");
        JsonArray b = ret.getAsJsonArray("bookingInfo");
        for (int i = 0; i < a.size() && i < b.size(); i++) {
            BigDecimal full = a.get(i).getAsJsonObject().get("price").getAsBigDecimal();
            BigDecimal half = full.divide(BigDecimal.valueOf(2), 2, RoundingMode.UP);
            a.get(i).getAsJsonObject().add("price", Json.t(half));
            b.get(i).getAsJsonObject().add("price", Json.t(full.subtract(half)));
        }
        out.add("price", Json.t(JourneyEngine.total(a)));
        ret.add("price", Json.t(JourneyEngine.total(b)));
    }

    private static JsonObject findOffer(JsonObject sol, String key) {
        if (key == null) {
            return Json.obj(sol, "bestOffer");
        }
        for (JsonElement sv : Json.arr(sol, "services")) {
            for (JsonElement o : Json.arr(sv.getAsJsonObject(), "offers")) {
                JsonObject of = o.getAsJsonObject();
                if (key.equals(Json.s(of, "xmlId")) || key.equals(Json.s(of, "code"))) {
                    return of;
                }
            }
        }
        return null;
    }

    private JsonArray addons(JsonObject sol) {
        JsonArray out = new JsonArray();
        if (!"ticket".equals(Json.s(sol, "type"))) {
            return out;
        }
        String xml = Json.s(sol, "xmlId");
        int pax = Json.i(sol, "adults", 1) + Json.i(sol, "children", 0);
        java.util.Set<String> london = new java.util.HashSet<>();
        ref.fares.getAsJsonArray("londonStations").forEach(e -> london.add(e.getAsString()));
        String to = Json.s(Json.obj(sol, "destination"), "code");
        String from = Json.s(Json.obj(sol, "origin"), "code");
        if (london.contains(to) || london.contains(from)) {
            // TravelCardFragment reads the zones by service name and the off-peak fare by offer name.
            out.add(Json.o("id", "TC-" + xml, "name", "LONDON ZONES 1-6", "type", "travelcard", "description", "Travelcard Zones 1-6",
                    "offers", Json.a(Json.o("xmlId", "TC-" + xml, "name", "ANYTIME DAY TRVLCRD", "code", "TC",
                            "price", Json.money(ref.fare("travelcardPrice") * pax), "status", "0", "fareIcon", "TC", "group", "Standard"),
                            Json.o("xmlId", "TCO-" + xml, "name", "OFF-PEAK DAY TRVLCRD", "code", "TCO",
                            "price", Json.money(ref.fare("travelcardPrice") * 0.7 * pax), "status", "0", "fareIcon", "TC", "group", "Standard"))));
        }
        ReferenceData.Station d = ref.station(to);
        if (d != null && d.plusbus) {
            out.add(Json.o("id", "PB-" + xml, "name", "PlusBus " + d.name, "type", "plusbus", "description", "Bus travel around " + d.name,
                    "location", ref.location(d), "offers", Json.a(Json.o("xmlId", "PB-" + xml, "name", "PlusBus " + d.name, "code", "PB",
                            "price", Json.money(ref.fare("plusbusPrice") * pax), "status", "0", "group", "Standard"))));
        }
        if (sol.has("quotaA") && sol.get("quotaA").getAsBoolean()) {
            // JourneyOptionFragment shows the bike row when the last add-on is this one.
            out.add(Json.o("id", "BK-" + xml, "name", "BIKE RESERVATION", "type", "bike", "description", "Bike space on the train",
                    "offers", Json.a(Json.o("xmlId", "BK-" + xml, "name", "BIKE RESERVATION", "code", "BK", "available", BIKE_SPACES,
                            "price", Json.money(ref.fare("bikeReservationPrice")), "status", "0", "group", "Standard",
                            "bookingInfo", new JsonArray()))));
        }
        return out;
    }

    /**
     * totalPrice of each leg (the app adds the return leg's to the outward one's) from its offer and
     * selected add-ons, the delivery on the outward leg; loyaltyPoints from the whole travel.
     */
    private void totals(JsonObject sol) {
        BigDecimal total = Json.d(Json.obj(sol, "offer"), "price").add(addonTotal(sol));
        JsonObject ret = Json.obj(sol, "returnSolutionM");
        if (ret != null) {
            ret.add("totalPrice", Json.t(Json.d(Json.obj(ret, "offer"), "price").add(addonTotal(ret))));
        }
        for (JsonElement e : Json.arr(Json.obj(sol, "offer"), "bookingInfo")) {
            String amount = Json.s(e.getAsJsonObject(), "deliveryAmount");
            if (amount != null) {
                total = total.add(new BigDecimal(amount));
                break;
            }
        }
        sol.add("totalPrice", Json.t(total));
        sol.addProperty("loyaltyPoints", whole(sol).intValue() * (int) ref.fare("loyaltyPointsPerPound"));
    }

    /** The price of the whole travel: both legs' totalPrice. */
    private static BigDecimal whole(JsonObject sol) {
        JsonObject ret = Json.obj(sol, "returnSolutionM");
        return ret == null ? Json.d(sol, "totalPrice") : Json.d(sol, "totalPrice").add(Json.d(ret, "totalPrice"));
    }

    private static BigDecimal addonTotal(JsonObject sol) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement a : Json.arr(sol, "addons")) {
            for (JsonElement o : Json.arr(a.getAsJsonObject(), "offers")) {
                String status = Json.s(o.getAsJsonObject(), "status");
                if ("1".equals(status) || "2".equals(status)) {
                    total = total.add(Json.d(o.getAsJsonObject(), "price"));
                }
            }
        }
        return total;
    }

    private Res createTravel(Req r) {
        JsonObject b = r.json();
        Session s = r.session;
        JsonObject sol = s.solutions.get(Json.s(b, "solutionId"));
        JsonObject ret = Json.s(b, "returnSolutionId") == null ? null : s.solutions.get(Json.s(b, "returnSolutionId"));
        if (sol == null || (Json.s(b, "returnSolutionId") != null && ret == null)) {
            return Res.json(404, Json.fail("404", "This journey is no longer available. Please search again."));
        }
        JsonObject chosen = select(s, sol, Json.s(b, "offerId"), ret, Json.s(b, "returnOfferId"));
        if (chosen == null) {
            return Res.json(404, Json.fail("404", "This fare is no longer available. Please search again."));
        }
        return Res.json(chosen);
    }

    JsonObject travel(Session s, JsonObject outcome) {
        return Json.o("serviceOutcome", outcome, "solutions", s.basket == null ? new JsonArray() : Json.a(s.basket), "travelid", s.travelId);
    }

    private Res updateTravel(Req r) {
        Session s = r.session;
        if (s.basket == null) {
            return Res.json(404, Json.fail("404", "Your basket is empty"));
        }
        JsonObject b = r.json();
        JsonObject delivery = Json.obj(b, "delivery");
        JsonObject options = Json.obj(b, "options");
        if (delivery != null && Json.arr(delivery, "methods").size() > 0) {
            JsonObject out = delivery(r, s.basket, delivery);
            if (out != null) {
                if ("666".equals(Json.s(out, "errorCode"))) {
                    return Res.json(400, out);
                }
                return Res.json(travel(s, out));
            }
            JsonObject ret = Json.obj(s.basket, "returnSolutionM");
            if (ret != null) {
                delivery(r, ret, delivery);
            }
        } else if (options != null) {
            setAddons(s.basket, Json.arr(options, "addons"));
            JsonObject ret = Json.obj(s.basket, "returnSolutionM");
            if (ret != null) {
                // LocalBusFragment puts the return leg's PlusBus in the outward list
                JsonArray both = Json.arr(options, "addons").deepCopy();
                both.addAll(Json.arr(options, "retAddons"));
                setAddons(ret, both);
            }
            reserve(s.basket, "yes".equals(Json.s(options, "reservation")), Json.arr(options, "seats"));
            if (ret != null) {
                reserve(ret, "yes".equals(Json.s(options, "retReservation")), Json.arr(options, "seats"));
            }
        }
        totals(s.basket);
        return Res.json(travel(s, Json.ok()));
    }

    private static void setAddons(JsonObject sol, JsonArray chosen) {
        java.util.Map<String, Integer> ids = new java.util.HashMap<>();
        for (JsonElement e : chosen) {
            ids.put(e.isJsonObject() ? Json.s(e.getAsJsonObject(), "id") : e.getAsString(), e.isJsonObject() ? Json.i(e.getAsJsonObject(), "number", 0) : 0);
        }
        for (JsonElement a : Json.arr(sol, "addons")) {
            for (JsonElement o : Json.arr(a.getAsJsonObject(), "offers")) {
                String id = Json.s(o.getAsJsonObject(), "xmlId");
                o.getAsJsonObject().addProperty("status", ids.containsKey(id) ? "1" : "0");
                if ("bike".equals(Json.s(a.getAsJsonObject(), "type"))) {
                    o.getAsJsonObject().add("bookingInfo", bikes(sol, ids.getOrDefault(id, 0)));
                }
            }
        }
    }

    /** A booked space for each bike on the first train of the solution (DeliveryMethodsFragment matches its description). */
    private static JsonArray bikes(JsonObject sol, int number) {
        JsonArray out = new JsonArray();
        JsonObject mean = null;
        for (JsonElement seg : Json.arr(sol, "segments")) {
            for (JsonElement sub : Json.arr(seg.getAsJsonObject(), "subSegments")) {
                mean = mean != null ? mean : Json.obj(sub.getAsJsonObject(), "transportMean");
            }
        }
        for (int n = 1; n <= number && mean != null; n++) {
            out.add(Json.o("traveller", "A", "reservation", Json.o("status", "CONFIRMED", "referenceNumber", "B" + n,
                    "nrsReservationUnits", Json.a(Json.o("transportDenomination", Json.s(mean, "description"), "wagon", "A",
                            "seat", "Bike space " + n, "category", "BIKE", "RSID", Json.s(mean, "denomination"))))));
        }
        return out;
    }

    /** Seats on the first train; the app finds a unit's leg by the leg's transport description, as for bikes. */
    private void reserve(JsonObject sol, boolean yes, JsonArray seats) {
        JsonObject mean = null;
        for (JsonElement seg : Json.arr(sol, "segments")) {
            for (JsonElement sub : Json.arr(seg.getAsJsonObject(), "subSegments")) {
                mean = mean != null ? mean : Json.obj(sub.getAsJsonObject(), "transportMean");
            }
        }
        String rid = Json.s(mean, "denomination");
        int n = 0;
        for (JsonElement e : Json.arr(Json.obj(sol, "offer"), "bookingInfo")) {
            JsonObject b = e.getAsJsonObject();
            if (!yes) {
                b.remove("reservation");
                continue;
            }
            n++;
            b.add("reservation", Json.o("status", "CONFIRMED", "referenceNumber", "R" + Math.abs((rid + n).hashCode() % 1000000),
                    "nrsReservationUnits", Json.a(Json.o("transportDenomination", Json.s(mean, "description"), "wagon", "C", "seat", (10 + n) + "A",
                            "nrsAccomodations", seats, "category", Json.s(Json.obj(sol, "offer"), "group"), "RSID", rid))));
        }
    }

    /** Applies delivery methods to the passengers of a solution; a ServiceOutcome when refused. */
    private JsonObject delivery(Req r, JsonObject sol, JsonObject delivery) {
        JsonObject offer = Json.obj(sol, "offer");
        JsonArray methods = new JsonArray();
        boolean eticket = false;
        for (JsonElement e : Json.arr(delivery, "methods")) {
            // a station after an e-ticket is where the add-ons (PlusBus) are collected, no passenger's method
            String method = Json.s(e.getAsJsonObject(), "method", "");
            if (!eticket || !"station".equalsIgnoreCase(method)) {
                methods.add(e);
            }
            eticket |= "eticket".equalsIgnoreCase(method);
        }
        JsonArray info = Json.arr(offer, "bookingInfo");
        JsonArray allowed = Json.arr(offer, "deliveryAvailable");
        Account acc = r.account;
        // each smartcard carries one passenger of its type (A/C); the passengers left take the other method
        JsonObject[] onCard = new JsonObject[info.size()];
        JsonObject[] by = new JsonObject[info.size()];
        JsonObject other = null;
        for (JsonElement e : methods) {
            for (JsonElement c : Json.arr(e.getAsJsonObject(), "smartcards")) {
                for (int i = 0; i < info.size(); i++) {
                    if (onCard[i] == null && Json.s(c.getAsJsonObject(), "type", "A").equals(Json.s(info.get(i).getAsJsonObject(), "traveller"))) {
                        onCard[i] = c.getAsJsonObject();
                        by[i] = e.getAsJsonObject();
                        break;
                    }
                }
            }
            other = other == null && !"smartcard".equalsIgnoreCase(Json.s(e.getAsJsonObject(), "method")) ? e.getAsJsonObject() : other;
        }
        for (int i = 0; i < info.size(); i++) {
            JsonObject m = by[i] != null ? by[i] : other != null ? other : methods.get(Math.min(i, methods.size() - 1)).getAsJsonObject();
            JsonObject b = info.get(i).getAsJsonObject();
            String method = Json.s(m, "method", "").toLowerCase();
            if (!allowed.contains(Json.t(method))) {
                return Json.fail("DELIVERY", "This ticket cannot be delivered by " + method + ".");
            }
            for (String k : new String[]{"deliveryCode", "deliveryAmount", "deliveryLocation", "smartcardId", "deliveryAddress",
                "deliveryPostCode", "deliveryCity", "deliveryArea", "deliveryTitle", "deliveryName", "deliverySurname"}) {
                b.remove(k);
            }
            switch (method) {
                case "eticket":
                    b.addProperty("deliveryMethod", "ETICKET");
                    break;
                case "station": {
                    ReferenceData.Station station = ref.stationById(Json.i(m, "station", -1));
                    if (station == null) {
                        return Json.fail("DELIVERY", "Choose a station to collect your tickets from.");
                    }
                    b.addProperty("deliveryMethod", "TOD");
                    b.addProperty("deliveryLocation", station.name);
                    break;
                }
                case "mail": {
                    String code = Json.s(m, "code");
                    JsonObject addr = Json.obj(m, "address");
                    JsonElement fee = ref.root.getAsJsonObject("delivery").get(code == null ? "" : code);
                    if (fee == null || addr == null) {
                        return Json.fail("DELIVERY", "Choose a postal option and an address.");
                    }
                    b.addProperty("deliveryMethod", "CCST");
                    b.addProperty("deliveryCode", code);
                    b.addProperty("deliveryAmount", i == 0 ? String.valueOf(fee.getAsInt()) : null);
                    b.addProperty("deliveryTitle", Json.s(m, "title", Json.s(addr, "title")));
                    b.addProperty("deliveryName", Json.s(m, "name", Json.s(addr, "name")));
                    b.addProperty("deliverySurname", Json.s(m, "surname", Json.s(addr, "surname")));
                    b.addProperty("deliveryAddress", Json.s(addr, "address"));
                    b.addProperty("deliveryCity", Json.s(addr, "city"));
                    b.addProperty("deliveryArea", Json.s(addr, "county"));
                    b.addProperty("deliveryPostCode", Json.s(addr, "postalCode", Json.s(m, "postcode")));
                    break;
                }
                case "smartcard": {
                    JsonArray cards = Json.arr(m, "smartcards");
                    JsonObject card = onCard[i] != null ? onCard[i] : cards.size() == 0 ? null : cards.get(Math.min(i, cards.size() - 1)).getAsJsonObject();
                    boolean mid = card != null && card.has("midPurchase") && card.get("midPurchase").getAsBoolean();
                    String serial = card == null ? null : Json.s(card, "id");
                    if (mid) {
                        if (r.session.newCardRequest == null) {
                            return Json.fail("666", "Please give the details of the new smartcard first.");
                        }
                        serial = "NEW";
                    } else {
                        // refused as the card check (POST card) refuses it: unknown, hotlisted or unconfirmed
                        JsonObject check = srv.users.cardOutcome(acc, serial, false);
                        if (!"SUCCESS".equals(Json.s(check, "status"))) {
                            return check;
                        }
                    }
                    b.addProperty("deliveryMethod", "SMART_CARD");
                    b.addProperty("smartcardId", serial);
                    // the station each card is sent with is where its tickets are loaded
                    ReferenceData.Station at = card == null ? null : ref.stationById(Json.i(card, "station", -1));
                    b.addProperty("deliveryLocation", at == null ? null : at.name);
                    break;
                }
                default:
                    return Json.fail("DELIVERY", "Unknown delivery method " + method + ".");
            }
        }
        if (delivery.has("photocardId")) {
            for (JsonElement e : info) {
                e.getAsJsonObject().addProperty("photoCardId", Json.s(delivery, "photocardId"));
            }
        }
        return null;
    }

    private Res deleteTravel(Req r) {
        Session s = r.session;
        if (s.basket == null || !r.g(1).equals(Json.s(s.basket, "xmlId"))) {
            return Res.json(404, Json.fail("404", "Not in the basket"));
        }
        s.basket = null;
        return Res.empty();
    }

    private Res discount(Req r) {
        Session s = r.session;
        if (s.basket == null || !r.g(1).equals(Json.s(s.basket, "xmlId"))) {
            return Res.json(Json.o("serviceOutcome", Json.fail("404", "This journey is not in your basket.")));
        }
        String code = r.g(2).trim().toUpperCase();
        JsonObject dc = null;
        for (JsonElement e : ref.root.getAsJsonArray("discountCodes")) {
            String c = Json.s(e.getAsJsonObject(), "code");
            // the basket's code picker sends a personal code followed by its fraud code (loyalty/listDiscountCodes)
            if (c.equals(code) || (c + Users.fraudCode(c)).equals(code)) {
                dc = e.getAsJsonObject();
            }
        }
        if (dc == null) {
            JsonObject out = Json.copy(s.basket);
            out.add("serviceOutcome", Json.fail("DISCOUNT", "The discount code " + code + " is not valid."));
            return Res.json(out);
        }
        code = Json.s(dc, "code");
        int used = srv.state.discountUsages.getOrDefault(code, 0);
        if (used >= Json.i(dc, "maxUsages", 0) || Boolean.TRUE.equals(s.basket.has("discountCode"))) {
            JsonObject out = Json.copy(s.basket);
            out.add("serviceOutcome", Json.fail("DISCOUNT", "The discount code " + code + " can no longer be used."));
            return Res.json(out);
        }
        double keep = 1 - Json.i(dc, "percent", 0) / 100.0;
        for (JsonObject sol : new JsonObject[]{s.basket, Json.obj(s.basket, "returnSolutionM")}) {
            if (sol == null) {
                continue;
            }
            JsonObject of = sol.getAsJsonObject("offer");
            for (JsonElement e : Json.arr(of, "bookingInfo")) {
                JsonObject b = e.getAsJsonObject();
                b.add("price", Json.t(b.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(keep)).setScale(2, RoundingMode.HALF_UP)));
            }
            of.add("price", Json.t(JourneyEngine.total(Json.arr(of, "bookingInfo"))));
            sol.addProperty("discounted", true);
        }
        s.basket.addProperty("discountCode", code);
        totals(s.basket);
        JsonObject out = Json.copy(s.basket);
        out.add("serviceOutcome", Json.ok());
        return Res.json(out);
    }

    // ------------------------------------------------------------------ payment and order

    private Res paymentModes(Req r) {
        Session s = r.session;
        if (s.basket == null) {
            return Res.json(404, Json.fail("404", "Your basket is empty"));
        }
        Account a = r.account;
        BigDecimal pointsValue = a == null ? BigDecimal.ZERO : a.points.multiply(BigDecimal.valueOf(ref.fare("pointValue")));
        BigDecimal vouchers = BigDecimal.ZERO;
        if (a != null) {
            for (JsonObject v : a.vouchers) {
                vouchers = vouchers.add(Json.d(Json.obj(v, "amount"), "amount"));
            }
        }
        JsonArray modes = Json.a(Json.o("name", "NETS_ONLINE", "code", 16, "elegible", true),
                Json.o("name", "NETS_ONE_CLICK", "code", 18, "elegible", a != null && a.oneClickPan != null),
                Json.o("name", "NETS_PAYPAL", "code", 32, "elegible", true),
                Json.o("name", "GOOGLE_PAY", "code", GOOGLE_PAY, "elegible", true),
                Json.o("name", "LOYALTY_POINTS", "code", 45, "elegible", a != null && a.loyaltyMember && pointsValue.signum() > 0, "amount", pointsValue),
                Json.o("name", "ELECTRONIC_VALUE", "code", 5, "elegible", vouchers.signum() > 0, "amount", vouchers));
        JsonObject t = travel(s, Json.ok());
        t.add("paymentModes", modes);
        return Res.json(t);
    }

    /** Checks the credit lines (vouchers, points); returns the card remainder or a refusal text. */
    private Object credit(Req r, JsonArray lines) {
        BigDecimal total = whole(r.session.basket);
        BigDecimal credit = BigDecimal.ZERO;
        BigDecimal points = BigDecimal.ZERO;
        Account a = r.account;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            int code = Json.i(line, "code", -1);
            BigDecimal amount = Json.d(line, "amount");
            if (code == 5) {
                JsonObject voucher = a == null ? null : srv.users.voucher(a, Json.s(line, "id"));
                if (voucher == null || !Json.s(Json.obj(voucher, "id"), "fraudCode", "").equals(Json.s(line, "fraudCode", ""))
                        || Json.d(Json.obj(voucher, "amount"), "amount").compareTo(amount) < 0) {
                    return "The e-voucher " + Json.s(line, "id") + " cannot be used.";
                }
                credit = credit.add(amount);
            } else if (code == 45) {
                points = points.add(amount);
                credit = credit.add(amount);
            }
        }
        if (points.signum() > 0 && (a == null || !a.loyaltyMember
                || a.points.multiply(BigDecimal.valueOf(ref.fare("pointValue"))).compareTo(points) < 0)) {
            return "You do not have enough loyalty points.";
        }
        BigDecimal rest = total.subtract(credit);
        return rest.signum() < 0 ? "The credit used is more than the total." : rest;
    }

    private static JsonObject cardLine(JsonArray lines) {
        for (JsonElement e : lines) {
            int code = Json.i(e.getAsJsonObject(), "code", -1);
            if (code != 5 && code != 45) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Res createOrder(Req r) {
        Session s = r.session;
        if (s.basket == null) {
            return Res.json(404, Json.fail("404", "Your basket is empty"));
        }
        JsonObject body = r.json();
        JsonArray lines = Json.arr(body, "payment");
        Object rest = credit(r, lines);
        if (rest instanceof String) {
            return Res.json(travel(s, Json.fail("PAYMENT", (String) rest)));
        }
        JsonObject card = cardLine(lines);
        if (card == null || Json.i(card, "code", -1) == GOOGLE_PAY) {
            return Res.json(travel(s, Json.fail("PAYMENT", "Choose a card payment.")));
        }
        s.paymentLines = lines;
        s.orderState = "PENDING";
        s.order = travel(s, Json.ok());
        s.order.add("order", Json.o("orderId", s.travelId, "state", "PENDING", "paymentRecords", new JsonArray()));
        srv.state.lastPaymentSession = s;
        return Res.json(s.order);
    }

    /** The card-payment page; unpaid (declined) unless a test switched it to paid. */
    Res cardPage(Req r) {
        Session s = r.session != null && r.session.orderState != null ? r.session : srv.state.lastPaymentSession;
        String base = StubServer.base(r);
        String to;
        if (s == null || !"PENDING".equals(s.orderState)) {
            to = base + "/pico/payment/not-found";
        } else if (StubServer.cardPagePaid()) {
            JsonObject card = cardLine(s.paymentLines);
            String mode = card == null ? "NETS_ONLINE" : Json.i(card, "code", 16) == 18 ? "NETS_ONE_CLICK"
                    : Json.i(card, "code", 16) == 32 ? "NETS_PAYPAL" : "NETS_ONLINE";
            JsonObject t = complete(s, srv.state.account(s.email), s.paymentLines, mode);
            to = base + "/pico/payment/confirmation?orderId=" + t.getAsJsonObject("order").get("orderId").getAsInt();
        } else {
            s.orderState = "DECLINED";
            to = base + "/pico/payment/result?errorCode=DECLINED";
        }
        String html = "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + to + "\"></head><body>"
                + "<p>Card payment</p><a href=\"" + to + "\">Continue</a></body></html>";
        return new Res(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Res purchase(Req r) {
        Session s = r.session;
        if (s.basket == null) {
            return Res.json(404, Json.fail("404", "Your basket is empty"));
        }
        JsonArray lines = Json.arr(r.json(), "payment");
        Object rest = credit(r, lines);
        if (rest instanceof String) {
            return Res.json(travel(s, Json.fail("PAYMENT", (String) rest)));
        }
        JsonObject card = cardLine(lines);
        String mode = null;
        if (((BigDecimal) rest).signum() > 0) {
            // Only the presence of the Google Pay token is checked here, and its contents go to no
            // payment processor. A real Google Pay charge is authorised by the processor that
            // decrypts the token.
            if (card == null || Json.i(card, "code", -1) != GOOGLE_PAY || Json.s(card, "token") == null) {
                return Res.json(travel(s, Json.fail("PAYMENT", "The payment does not cover the total.")));
            }
            // Whether the Google Pay payment succeeds is decided by the test switch alone, not by
            // any card issuer or bank response.
            if (!StubServer.googlePayPaid()) {
                return Res.json(travel(s, Json.fail("PAYMENT", "Your Google Pay payment was declined.")));
            }
            mode = "GOOGLE_PAY";
        }
        return Res.json(complete(s, r.account, lines, mode));
    }

    /** Completes the basket's order: ids, references, entitlements, payments, points, purchases. */
    JsonObject complete(Session s, Account a, JsonArray lines, String cardMode) {
        int orderId = srv.state.orderSeq.incrementAndGet();
        JsonObject sol = s.basket;
        long now = System.currentTimeMillis();
        JsonArray records = new JsonArray();
        BigDecimal credit = BigDecimal.ZERO;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            int code = Json.i(line, "code", -1);
            BigDecimal amount = Json.d(line, "amount");
            if (code == 5) {
                JsonObject voucher = srv.users.voucher(a, Json.s(line, "id"));
                JsonObject amt = voucher.getAsJsonObject("amount");
                amt.add("amount", Json.t(Json.d(amt, "amount").subtract(amount)));
                records.add(Json.o("id", Json.o("paymentMode", "ELECTRONIC_VALUE"), "amount", Json.o("amount", amount), "orderId", orderId, "creationTimestamp", now));
                credit = credit.add(amount);
            } else if (code == 45) {
                BigDecimal pts = amount.divide(BigDecimal.valueOf(ref.fare("pointValue")), 0, RoundingMode.UP);
                a.points = a.points.subtract(pts);
                a.redeemedPoints = a.redeemedPoints.add(pts);
                a.loyaltyTransactions.add(Json.o("valuePoints", amount.negate(), "amountPoints", pts, "issueDate", now, "travelDate", sol.get("departureTime"),
                        "typePoint", "REDEEM", "description", "Points used for order " + orderId, "orderId", orderId, "transactionId", "LT" + orderId + "R",
                        "offerName", Json.s(Json.obj(sol, "offer"), "name")));
                records.add(Json.o("id", Json.o("paymentMode", "LOYALTY_POINTS"), "amount", Json.o("amount", amount), "orderId", orderId, "creationTimestamp", now));
                credit = credit.add(amount);
            }
        }
        BigDecimal rest = whole(sol).subtract(credit);
        if (rest.signum() > 0) {
            // a one-click payment is taken from the account's saved card (the page's card is saved when there is none)
            boolean oneClick = a != null && "NETS_ONE_CLICK".equals(cardMode);
            if (oneClick && a.oneClickPan == null) {
                a.oneClickPan = "************1111";
            }
            // A card payment that is not one-click is recorded with the same fixed masked number,
            // whatever card was used, instead of the masked number of the card actually charged.
            records.add(Json.o("id", Json.o("paymentMode", cardMode == null ? "NETS_ONLINE" : cardMode), "amount", Json.o("amount", rest),
                    "maskedPan", oneClick ? a.oneClickPan : "************1111", "orderId", orderId, "creationTimestamp", now, "confrmationTimestamp", now));
        }
        JsonArray ents = new JsonArray();
        int n = 0;
        String newSerial = null;
        if (s.newCardRequest != null && a != null) {
            newSerial = srv.users.newCard(a, s.newCardRequest, "PENDING").get("serialNumber").getAsString();
            s.newCardRequest = null;
        }
        for (JsonObject leg : new JsonObject[]{sol, Json.obj(sol, "returnSolutionM")}) {
            if (leg == null) {
                continue;
            }
            leg.addProperty("orderId", orderId);
            leg.add("bookingReference", Json.a(Json.o("ctrId", Json.o("journeyReference", "J" + s.travelId, "transactionReference", "C2C" + orderId))));
            leg.addProperty("refundAllowed", true);
            leg.addProperty("ticketStatus", "VALID");
            leg.addProperty("renewAllowed", "season".equals(kind(leg)));
            for (JsonElement e : Json.arr(Json.obj(leg, "offer"), "bookingInfo")) {
                JsonObject b = e.getAsJsonObject();
                BigInteger ent = BigInteger.valueOf(s.travelId * 1000L + (++n));
                b.add("entitlementId", Json.t(ent));
                ents.add(ent);
                if (!b.has("deliveryMethod")) {
                    b.addProperty("deliveryMethod", "ETICKET");
                }
                if ("NEW".equals(Json.s(b, "smartcardId"))) {
                    b.addProperty("smartcardId", newSerial);
                }
            }
            int tsid = leg == sol ? 1 : 2;
            for (JsonElement seg : Json.arr(leg, "segments")) {
                for (JsonElement sub : Json.arr(seg.getAsJsonObject(), "subSegments")) {
                    JsonObject id = Json.obj(sub.getAsJsonObject(), "solutionNodeId");
                    id.addProperty("travelSolutionId", tsid);
                    id.addProperty("travelId", s.travelId);
                }
            }
        }
        if (s.pendingReplace != null && a != null) {
            srv.users.replaced(a, s.pendingReplace);
            s.pendingReplace = null;
        }
        BigDecimal earned = BigDecimal.ZERO;
        if (a != null && a.loyaltyMember && rest.signum() > 0) {
            earned = BigDecimal.valueOf(rest.intValue() * (long) ref.fare("loyaltyPointsPerPound"));
            a.points = a.points.add(earned);
            a.loyaltyTransactions.add(Json.o("valuePoints", Json.money(earned.doubleValue() * ref.fare("pointValue")), "amountPoints", earned,
                    "issueDate", now, "travelDate", sol.get("departureTime"), "typePoint", "EARNED", "description", journeyText(sol),
                    "orderId", orderId, "transactionId", "LT" + orderId + "E", "offerName", Json.s(Json.obj(sol, "offer"), "name")));
        }
        // the travel's points are now those earned on the part paid by card, not those it could earn
        sol.addProperty("loyaltyPoints", earned);
        Purchase p = new Purchase();
        p.orderId = orderId;
        p.travelId = s.travelId;
        p.solution = sol;
        p.paymentRecords = records;
        p.created = now;
        String type = kind(sol);
        p.family = "season".equals(type) ? "SEASONS" : "flexi".equals(type) ? "FLEXI" : "shop".equals(type) ? "ROVERS"
                : sol.has("returnSolutionM") || Json.obj(sol, "offer").get("roundTrip").getAsBoolean() ? "RETURN" : "SINGLE";
        if (!"replacement".equals(Json.s(sol, "productKind"))) {
            srv.state.purchases(s).add(p);
        }
        p.history.add(Json.o("finalizationDate", String.valueOf(now), "cost", whole(sol).doubleValue(), "status", "COMPLETED",
                "paymentModeAmountM", paymentAmounts(records)));
        if (sol.has("topUpOf")) {
            Purchase orig = srv.state.purchase(s, sol.get("topUpOf").getAsInt());
            if (orig != null) {
                orig.history.add(p.history.get(0));
            }
        }
        if (sol.has("discountCode")) {
            srv.state.discountUsages.merge(Json.s(sol, "discountCode"), 1, Integer::sum);
        }
        JsonObject t = Json.o("serviceOutcome", Json.ok(), "solutions", Json.a(sol), "travelid", s.travelId,
                "order", Json.o("orderId", orderId, "state", "COMPLETED", "finalizationDate", now, "paymentRecords", records,
                        "currentEntitlements", ents, "invoiceRequested", false, "channelId", Json.o("baselineId", "1", "id", 8003003)),
                "computedLoyaltyBalance", a == null ? null : Json.o("availablePoints", a.points,
                        "availablePrice", a.points.multiply(BigDecimal.valueOf(ref.fare("pointValue"))), "redeemedPoints", a.redeemedPoints,
                        "redeemedPrice", a.redeemedPoints.multiply(BigDecimal.valueOf(ref.fare("pointValue"))), "earnedPoints", earned));
        s.order = t;
        s.orderState = "COMPLETED";
        s.basket = null;
        return t;
    }

    /**
     * Seeds one completed purchase of an account (reference.json "purchases"): a single ("ticket"),
     * a season or a flexi between two stations, from today plus daysAhead, paid by card, optionally
     * on one of the account's smartcards.
     */
    void seedPurchase(Account a, JsonObject p) {
        Session s = new Session("seed");
        s.email = a.email;
        String from = Json.s(p, "from");
        String to = Json.s(p, "to");
        String kind = Json.s(p, "kind");
        LocalDate day = JourneyEngine.today().plusDays(Json.i(p, "daysAhead", 0));
        JsonObject c = Json.o("adult", 1, "children", 0, "railCards", new JsonArray(), "trip", 0);
        JsonObject sol;
        if ("season".equals(kind) || "flexi".equals(kind)) {
            sol = seasonSolution(s, from, to, c, day, "flexi".equals(kind), List.of(Json.s(p, "period", "WEEKLY")), null);
        } else {
            JourneyEngine.Journey j = eng.journey(eng.path(from, to, null), 8 * 60, day);
            sol = ticketSolution(j, c, false, "SEED" + (++s.searchNo) + "D" + day.toString().replace("-", ""));
        }
        JsonObject chosen = select(s, sol, null, null, null);
        if (Json.s(p, "smartcard") != null) {
            for (JsonElement e : Json.arr(Json.obj(chosen, "offer"), "bookingInfo")) {
                e.getAsJsonObject().addProperty("deliveryMethod", "SMART_CARD");
                e.getAsJsonObject().addProperty("smartcardId", Json.s(p, "smartcard"));
                // loaded at the station the journey starts from
                e.getAsJsonObject().addProperty("deliveryLocation", ref.station(from).name);
            }
        }
        complete(s, null, new JsonArray(), null);
    }

    private static JsonArray paymentAmounts(JsonArray records) {
        JsonArray out = new JsonArray();
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            out.add(Json.o("amount", Json.obj(r, "amount").get("amount"), "lastCardDigits", r.has("maskedPan") ? "1111" : null,
                    "paymentModeid", Json.s(Json.obj(r, "id"), "paymentMode")));
        }
        return out;
    }

    private Res getOrder(Req r) {
        Session s = r.session;
        if (s.order == null) {
            return Res.json(404, Json.fail("404", "There is no order in this session"));
        }
        if (!"COMPLETED".equals(s.orderState)) {
            JsonObject t = Json.copy(s.order);
            t.add("serviceOutcome", Json.fail("PAYMENT", "The payment was not completed."));
            return Res.json(t);
        }
        return Res.json(s.order);
    }

    // ------------------------------------------------------------------ tickets

    private Purchase purchaseOf(Req r, int travelId) {
        return srv.state.purchase(r.session, travelId);
    }

    Purchase byEntitlement(Session s, BigInteger ent) {
        for (Purchase p : srv.state.purchases(s)) {
            for (JsonObject leg : new JsonObject[]{p.solution, Json.obj(p.solution, "returnSolutionM")}) {
                for (JsonElement e : Json.arr(Json.obj(leg, "offer"), "bookingInfo")) {
                    if (ent.toString().equals(Json.s(e.getAsJsonObject(), "entitlementId"))) {
                        return p;
                    }
                }
            }
        }
        return null;
    }

    private JsonObject info(Purchase p, JsonObject leg, int tsid) {
        JsonObject offer = Json.obj(leg, "offer");
        long dep = leg.get("departureTime").getAsLong();
        // a rover's date is its journey day, from 00:00 (the list adds an hour and shows the day)
        long expiry = "ROVERS".equals(p.family) ? dep : offer.has("endDate") ? offer.get("endDate").getAsLong() + 86399000L : leg.get("arrivalTime").getAsLong() + 4 * 3600000L;
        JsonArray tags = new JsonArray();
        if ("FLEXI".equals(p.family)) {
            tags.add("flexi");
        }
        if ("RETURN".equals(p.family)) {
            tags.add(leg.has("returnSolutionM") || tsid == 2 ? "RNL" : "RTN");
        }
        if ("ROVERS".equals(p.family)) {
            // the list names the rover by its code: RNL outside London, else all line
            tags.add(Json.s(offer, "code"));
        }
        // the list shows a flexi as a return whose first tag is "flexi"
        return Json.o("id", Json.o("travelId", p.travelId, "travelSolutionId", tsid), "offerFamilies", Json.a("FLEXI".equals(p.family) ? "RETURN" : p.family), "tagValues", tags,
                "origin", Json.s(Json.obj(leg, "origin"), "name"), "destination", Json.s(Json.obj(leg, "destination"), "name"),
                "departureTimestamp", dep, "arrivalTimestamp", leg.get("arrivalTime"), "creationTimestamp", p.created, "date", expiry,
                "originTime", dep, "destinationTime", leg.get("arrivalTime"), "typeDescription", Json.s(offer, "name"),
                "description", Json.s(offer, "name"), "state", p.refunded ? "REFUNDED" : "VALID", "statusDescription", p.refunded ? "Refunded" : "Valid",
                "travelName", Json.s(offer, "name"), "pdfAvailable", true, "purchaseChannel", Json.o("baselineId", "1", "id", 8003003),
                "reservationCodes", new JsonArray(), "mainTransportTypes", Json.a("TRAIN"));
    }

    private static LocalDate dmy(String v) {
        try {
            return v == null || v.isEmpty() ? null : LocalDate.parse(v, DateTimeFormatter.ofPattern("d/M/yyyy"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Res tickets(Req r) {
        List<String> types = r.query.getOrDefault("ticketType", List.of("ticket", "rover"));
        LocalDate from = dmy(r.q("startDate"));
        LocalDate to = dmy(r.q("endDate"));
        boolean olderFirst = "true".equals(r.q("olderFirst"));
        List<Purchase> list = new ArrayList<>();
        for (Purchase p : r.account.purchases) {
            String fam = p.family;
            boolean want = types.contains("season") && (fam.equals("SEASONS") || fam.equals("FLEXI"))
                    || types.contains("ticket") && (fam.equals("SINGLE") || fam.equals("RETURN"))
                    || types.contains("rover") && fam.equals("ROVERS");
            LocalDate day = java.time.Instant.ofEpochMilli(p.solution.get("departureTime").getAsLong()).atZone(JourneyEngine.ZONE).toLocalDate();
            if (want && (from == null || !day.isBefore(from) || fam.equals("SEASONS")) && (to == null || !day.isAfter(to))) {
                list.add(p);
            }
        }
        list.sort((a, b) -> olderFirst ? Long.compare(a.created, b.created) : Long.compare(b.created, a.created));
        int page = Integer.parseInt(r.g(1));
        JsonArray out = new JsonArray();
        for (int i = page * 10; i < Math.min(list.size(), page * 10 + 10); i++) {
            Purchase p = list.get(i);
            JsonObject inf = info(p, p.solution, 1);
            JsonObject ret = Json.obj(p.solution, "returnSolutionM");
            if (ret != null) {
                inf.add("returnTravelSolution", info(p, ret, 2));
                inf.add("returnTravelSolutionId", Json.o("travelId", p.travelId, "travelSolutionId", 2));
            }
            out.add(inf);
        }
        return Res.json(Json.o("totalItems", list.size(), "travelSolutionInformations", out));
    }

    private Res ticketDetails(Req r) {
        Purchase p = purchaseOf(r, Integer.parseInt(r.g(1)));
        if (p == null) {
            return Res.json(404, Json.fail("404", "No such travel"));
        }
        r.session.currentTicket = p;
        JsonObject sol = Json.copy(p.solution);
        sol.addProperty("refundAllowed", !p.refunded && sol.get("departureTime").getAsLong() > System.currentTimeMillis());
        sol.addProperty("refundStatus", p.refunded ? "REFUNDED" : null);
        // the statuses ticket details reads ("Active" opens the e-ticket actions)
        sol.addProperty("ticketStatus", p.refunded ? "Changed or Refunded" : "Active");
        boughtAddons(sol);
        boughtAddons(Json.obj(sol, "returnSolutionM"));
        return Res.json(Json.o("solutionM", sol, "paymentRecords", p.paymentRecords));
    }

    /** A bought leg's add-ons are the offers bought (details list each add-on sent; buy again books them again). */
    private static void boughtAddons(JsonObject leg) {
        JsonArray kept = new JsonArray();
        for (JsonElement a : Json.arr(leg, "addons")) {
            JsonArray offers = new JsonArray();
            for (JsonElement o : Json.arr(a.getAsJsonObject(), "offers")) {
                String status = Json.s(o.getAsJsonObject(), "status");
                if ("1".equals(status) || "2".equals(status)) {
                    offers.add(o);
                }
            }
            if (offers.size() > 0) {
                a.getAsJsonObject().add("offers", offers);
                kept.add(a);
            }
        }
        if (leg != null) {
            leg.add("addons", kept);
        }
    }

    /** Buy again: the same product with today's dates, as a selectable solution. */
    private Res buyAgain(Req r) {
        Purchase p = byEntitlement(r.session, new BigInteger(r.g(1)));
        if (p == null) {
            return Res.json(404, Json.fail("404", "No such entitlement"));
        }
        JsonObject old = p.solution;
        JsonObject offer = Json.obj(old, "offer");
        String from = Json.s(Json.obj(old, "origin"), "code");
        String to = Json.s(Json.obj(old, "destination"), "code");
        JsonObject c = criteriaOf(old);
        String type = kind(old);
        JsonObject sol;
        if ("season".equals(type) || "flexi".equals(type)) {
            String per = Json.s(offer, "periodicity");
            sol = seasonSolution(r.session, from, to, c, JourneyEngine.today(), "flexi".equals(type), List.of("CUSTOM".equals(per) ? "MONTHLY" : per), null);
        } else {
            List<String[]> path = eng.path(from, to, null);
            ZonedDateTime now = JourneyEngine.now();
            JourneyEngine.Journey j = eng.journey(path, now.getHour() * 60 + now.getMinute(), now.toLocalDate());
            if (j == null) {
                j = eng.journey(path, 0, now.toLocalDate().plusDays(1));
            }
            c.addProperty("trip", "RETURN".equals(p.family) ? 2 : 0);
            String xml = "BA" + (++r.session.searchNo) + "D" + j.day.toString().replace("-", "");
            sol = ticketSolution(j, c, false, xml);
            r.session.solutions.put(xml, sol);
        }
        return Res.json(sol);
    }

    private Res orderContainer(Req r) {
        List<Purchase> list = r.account.purchases;
        int pos = Integer.parseInt(r.g(1));
        if (pos >= list.size()) {
            return Res.json(404, Json.fail("404", "No such order"));
        }
        Purchase p = list.get(pos);
        return Res.json(Json.o("order", Json.o("orderId", p.orderId, "state", p.refunded ? "REFUNDED" : "COMPLETED", "paymentRecords", p.paymentRecords),
                "paymentStatus", "PAID", "serviceOutcome", Json.ok(), "bookingReferences", p.solution.get("bookingReference"), "travelid", p.travelId));
    }

    private BigDecimal fee(Purchase p, boolean voucher) {
        BigDecimal total = whole(p.solution);
        return voucher || total.compareTo(BigDecimal.TEN) < 0 ? BigDecimal.ZERO : Json.money(10);
    }

    private Res prepareRefund(Req r) {
        Purchase p = r.session.currentTicket;
        if (p == null) {
            return Res.json(404, Json.fail("404", "Open a ticket first"));
        }
        boolean voucher = Boolean.parseBoolean(r.g(1));
        r.session.refundAsVoucher = voucher;
        boolean allowed = !p.refunded && p.solution.get("departureTime").getAsLong() > System.currentTimeMillis();
        BigDecimal total = whole(p.solution);
        BigDecimal back = total.subtract(fee(p, voucher)).max(BigDecimal.ZERO);
        JsonArray reversed = new JsonArray();
        for (JsonElement e : p.paymentRecords) {
            JsonObject rec = e.getAsJsonObject();
            reversed.add(Json.o("id", Json.o("paymentMode", voucher ? "ELECTRONIC_VALUE" : Json.s(Json.obj(rec, "id"), "paymentMode")),
                    "parentRecord", rec.get("id"), "amount", Json.o("amount", share(rec, back, total)), "orderId", p.orderId));
        }
        // the payments of a refund carry no times: the app passes this answer on as plain Gson text
        JsonArray original = new JsonArray();
        for (JsonElement e : p.paymentRecords) {
            JsonObject rec = Json.copy(e.getAsJsonObject());
            rec.remove("creationTimestamp");
            rec.remove("confrmationTimestamp");
            original.add(rec);
        }
        return Res.json(Json.o("postsaleAllowed", allowed, "evoucherAllowed", r.account != null, "administrativeFee", fee(p, voucher),
                "originalPayments", original, "reversedPayments", reversed, "totalPayment", total, "totalPaymentReversed", back));
    }

    /** The part of a payment record given back when {@code back} of {@code total} is refunded. */
    private static BigDecimal share(JsonObject rec, BigDecimal back, BigDecimal total) {
        BigDecimal amt = Json.d(Json.obj(rec, "amount"), "amount");
        return total.signum() == 0 ? BigDecimal.ZERO : amt.multiply(back).divide(total, 2, RoundingMode.HALF_UP);
    }

    private Res refund(Req r) {
        Purchase p = r.session.currentTicket;
        if (p == null || r.session.refundAsVoucher == null) {
            return Res.json(Json.fail("404", "Prepare the refund first."));
        }
        if (p.refunded || p.solution.get("departureTime").getAsLong() <= System.currentTimeMillis()) {
            return Res.json(Json.fail("REFUND", "This ticket can no longer be refunded."));
        }
        boolean voucher = r.session.refundAsVoucher;
        BigDecimal total = whole(p.solution);
        BigDecimal back = total.subtract(fee(p, voucher)).max(BigDecimal.ZERO);
        if (voucher) {
            if (r.account == null) {
                return Res.json(Json.fail("REFUND", "Log in to receive an e-voucher."));
            }
            srv.users.addVoucher(r.account, back, "refund", "Refund of order " + p.orderId);
        } else if (r.account != null) {
            // the shares paid by e-voucher and by points go back as the breakdown shows them (the card's share to the card)
            for (JsonElement e : p.paymentRecords) {
                String mode = Json.s(Json.obj(e.getAsJsonObject(), "id"), "paymentMode");
                BigDecimal share = share(e.getAsJsonObject(), back, total);
                if ("ELECTRONIC_VALUE".equals(mode)) {
                    srv.users.addVoucher(r.account, share, "refund", "Refund of order " + p.orderId);
                } else if ("LOYALTY_POINTS".equals(mode)) {
                    BigDecimal pts = share.divide(BigDecimal.valueOf(ref.fare("pointValue")), 0, RoundingMode.DOWN);
                    r.account.points = r.account.points.add(pts);
                    r.account.loyaltyTransactions.add(Json.o("valuePoints", share, "amountPoints", pts, "issueDate", System.currentTimeMillis(),
                            "travelDate", p.solution.get("departureTime"), "typePoint", "EARNED", "description", journeyText(p.solution), "orderId", p.orderId,
                            "transactionId", "LT" + p.orderId + "F", "offerName", Json.s(Json.obj(p.solution, "offer"), "name")));
                }
            }
        }
        p.refunded = true;
        p.state = "REFUNDED";
        r.session.refundAsVoucher = null;
        return Res.json(Json.outcome("SUCCESS", null, "Your refund of £" + back + " has been made."));
    }

    private List<JsonObject> bookingsOf(Purchase p, String openDirection) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject leg = "RETURN".equalsIgnoreCase(openDirection) && p.solution.has("returnSolutionM") ? p.solution.getAsJsonObject("returnSolutionM") : p.solution;
        Json.arr(Json.obj(leg, "offer"), "bookingInfo").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private Purchase byXml(Session s, String xml) {
        for (Purchase p : srv.state.purchases(s)) {
            if (xml.equals(Json.s(p.solution, "xmlId")) || xml.equals(Json.s(Json.obj(p.solution, "returnSolutionM"), "xmlId"))) {
                return p;
            }
        }
        return null;
    }

    private Res barcode(Req r) throws Exception {
        Purchase p = byXml(r.session, r.g(1));
        if (p == null) {
            return Res.json(404, Json.fail("404", "No such e-ticket"));
        }
        String dir = r.q("openDirection");
        if (dir == null && r.g(1).equals(Json.s(Json.obj(p.solution, "returnSolutionM"), "xmlId"))) {
            dir = "RETURN";
        }
        JsonArray out = new JsonArray();
        for (JsonObject b : bookingsOf(p, dir)) {
            String utn = "C2C" + Json.s(b, "entitlementId") + ("RETURN".equalsIgnoreCase(dir) ? "R" : "O");
            out.add(Json.o("utnCode", utn, "barcode64", Base64.getEncoder().encodeToString(png(utn)), "type", "AZTEC"));
        }
        return Res.json(out);
    }

    /** A square black-and-white code image drawn from the text's bytes (not a real Aztec code). */
    static byte[] png(String text) throws Exception {
        int n = 27;
        int px = 6;
        BufferedImage img = new BufferedImage(n * px, n * px, BufferedImage.TYPE_BYTE_BINARY);
        java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-256");
        byte[] bits = new byte[0];
        for (int i = 0; bits.length * 8 < n * n; i++) {
            byte[] h = md.digest((text + i).getBytes(StandardCharsets.UTF_8));
            byte[] joined = new byte[bits.length + h.length];
            System.arraycopy(bits, 0, joined, 0, bits.length);
            System.arraycopy(h, 0, joined, bits.length, h.length);
            bits = joined;
        }
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                int k = y * n + x;
                boolean finder = Math.max(Math.abs(x - n / 2), Math.abs(y - n / 2)) % 2 == 0 && Math.max(Math.abs(x - n / 2), Math.abs(y - n / 2)) < 6;
                boolean on = Math.max(Math.abs(x - n / 2), Math.abs(y - n / 2)) < 6 ? finder : (bits[k / 8] >> (k % 8) & 1) == 1;
                int rgb = on ? 0x000000 : 0xFFFFFF;
                for (int dy = 0; dy < px; dy++) {
                    for (int dx = 0; dx < px; dx++) {
                        img.setRGB(x * px + dx, y * px + dy, rgb);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The e-ticket PDF of one entitlement; the cookie session must hold the ticket. */
    private Res pdf(Req r) {
        BigInteger ent;
        try {
            ent = new BigInteger(r.g(1));
        } catch (NumberFormatException e) {
            return Res.json(404, Json.fail("404", "No such e-ticket"));
        }
        Purchase p = byEntitlement(r.session, ent);
        if (p == null) {
            return Res.json(404, Json.fail("404", "No such e-ticket"));
        }
        JsonObject sol = p.solution;
        JsonObject offer = Json.obj(sol, "offer");
        List<String> lines = List.of("c2c e-ticket", Json.s(offer, "name"),
                Json.s(Json.obj(sol, "origin"), "name") + " to " + Json.s(Json.obj(sol, "destination"), "name"),
                "Travel: " + java.time.Instant.ofEpochMilli(sol.get("departureTime").getAsLong()).atZone(JourneyEngine.ZONE).toLocalDate(),
                "Order " + p.orderId + "  Entitlement " + ent, "Price " + Json.s(offer, "price") + " GBP");
        return new Res(200, "application/pdf", pdfBytes(lines));
    }

    /** A one-page PDF with text lines. */
    static byte[] pdfBytes(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL\n");
        for (String l : lines) {
            content.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replace("£", "GBP ")).append(") Tj T*\n");
        }
        content.append("ET\n");
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            pdf.append(String.format("%010d 00000 n \n", o));
        }
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private Res googlePass(Req r) {
        int travelId = Json.i(Json.o("v", r.q("travelId")), "v", -1);
        Purchase p = purchaseOf(r, travelId);
        if (p == null || !String.valueOf(p.orderId).equals(r.q("orderId"))) {
            return Res.json(404, Json.fail("404", "No such ticket"));
        }
        return Res.text("text/plain;charset=UTF-8", StubServer.base(r) + "/pico/wallet/save/" + p.travelId + "-" + p.orderId);
    }

    private JsonObject flexiTravel(Purchase p, Account a) {
        JsonObject sol = p.solution;
        JsonObject offer = Json.obj(sol, "offer");
        LocalDate start = java.time.Instant.ofEpochMilli(offer.get("startDate").getAsLong()).atZone(JourneyEngine.ZONE).toLocalDate();
        LocalDate end = java.time.Instant.ofEpochMilli(offer.get("endDate").getAsLong()).atZone(JourneyEngine.ZONE).toLocalDate();
        int passes = Json.i(offer, "totalTickets", 8);
        LocalDate today = JourneyEngine.today();
        int used = flexiUsed(start, end, passes);
        boolean expired = today.isAfter(end);
        String serial = null;
        boolean loaded = false;
        for (JsonElement e : Json.arr(offer, "bookingInfo")) {
            serial = Json.s(e.getAsJsonObject(), "smartcardId");
            loaded = e.getAsJsonObject().has("loadedSmartcard") && e.getAsJsonObject().get("loadedSmartcard").getAsBoolean();
        }
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        return Json.o("travelId", p.travelId, "travelSolutionId", 1, "origin", Json.s(Json.obj(sol, "origin"), "name"),
                "destination", Json.s(Json.obj(sol, "destination"), "name"), "nickname", serial == null ? null : Json.s(srv.users.card(a, serial), "nickname"),
                "expiryDate", end.format(f), "lastPurchaseDate", java.time.Instant.ofEpochMilli(p.created).atZone(JourneyEngine.ZONE).toLocalDate().format(f),
                "startDate", start.format(f), "smartcardExpiryDate", today.plusYears(3).format(f), "remainingPasses", expired ? 0 : passes - used,
                // the app shows the status and sorts it into current and past by these words
                "status", expired ? "Flexi Season expired" : used == 0 && !loaded ? passes + " Passes ready to load" : "Passes loaded and active",
                "adr", false, "buyAgainEnabled", true, "topUpEnabled", !expired, "showStartDate", today.isBefore(start),
                "smartcardExpiring", false, "smartcardSerialNumber", serial);
    }

    /** The passes a flexi has used by today: one for every three days since its start (card/.../journeys shows their days). */
    static int flexiUsed(LocalDate start, LocalDate end, int passes) {
        LocalDate today = JourneyEngine.today();
        return today.isBefore(start) ? 0 : (int) Math.min(passes, java.time.temporal.ChronoUnit.DAYS.between(start, today.isAfter(end) ? end : today) / 3);
    }

    private Res flexiTickets(Req r) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase p : r.account.purchases) {
            if ("FLEXI".equals(p.family) && !p.refunded) {
                list.add(p);
            }
        }
        int page = Integer.parseInt(r.g(1));
        JsonArray out = new JsonArray();
        for (int i = page * 10; i < Math.min(list.size(), page * 10 + 10); i++) {
            out.add(flexiTravel(list.get(i), r.account));
        }
        return Res.json(Json.o("flexiTravels", out, "needNextPage", list.size() > page * 10 + 10));
    }

    private Res flexiHistory(Req r) {
        Purchase p = purchaseOf(r, Integer.parseInt(r.g(1)));
        if (p == null || !"FLEXI".equals(p.family)) {
            return Res.json(404, Json.fail("404", "No such flexi ticket"));
        }
        return Res.json(p.history);
    }

    /** More passes for a flexi ticket, put into the basket. */
    private Res topUp(Req r, Purchase p) {
        if (p == null || !"FLEXI".equals(p.family)) {
            return Res.json(404, Json.fail("404", "No such flexi ticket"));
        }
        JsonObject old = p.solution;
        JsonObject sol = seasonSolution(r.session, Json.s(Json.obj(old, "origin"), "code"), Json.s(Json.obj(old, "destination"), "code"),
                criteriaOf(old), JourneyEngine.today(), true, List.of(), null);
        JsonObject chosen = select(r.session, sol, "FLX", null, null);
        chosen.addProperty("topUpOf", p.travelId);
        for (JsonElement e : Json.arr(Json.obj(chosen, "offer"), "bookingInfo")) {
            JsonObject was = Json.arr(Json.obj(old, "offer"), "bookingInfo").get(0).getAsJsonObject();
            e.getAsJsonObject().addProperty("deliveryMethod", "SMART_CARD");
            e.getAsJsonObject().addProperty("smartcardId", Json.s(was, "smartcardId"));
            e.getAsJsonObject().addProperty("deliveryLocation", Json.s(was, "deliveryLocation"));
        }
        return Res.json(chosen);
    }

    /** A travel's journey as the loyalty statement describes it: "Origin (HH:mm)-Destination (HH:mm)". */
    private static String journeyText(JsonObject sol) {
        DateTimeFormatter hm = DateTimeFormatter.ofPattern("HH:mm");
        return Json.s(Json.obj(sol, "origin"), "name") + " (" + at(sol.get("departureTime").getAsLong()).format(hm) + ")-"
                + Json.s(Json.obj(sol, "destination"), "name") + " (" + at(sol.get("arrivalTime").getAsLong()).format(hm) + ")";
    }

    static ZonedDateTime at(long ms) {
        return java.time.Instant.ofEpochMilli(ms).atZone(JourneyEngine.ZONE);
    }
}
