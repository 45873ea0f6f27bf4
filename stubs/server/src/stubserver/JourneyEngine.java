/*
 * Stand-in server of the app (stubs/server): the timetable rule, journey planner, fare rules and
 * the live-running picture, all computed from reference.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Trains run on each line every headway minutes from the first to the last departure of the day,
 * in both directions, taking the line's minutes between stops. Journeys follow the quickest path
 * through the lines (a change costs a penalty); fares follow the miles travelled.
 */
final class JourneyEngine {
    static final ZoneId ZONE = ZoneId.of("Europe/London");

    /** The server's clock: the system's, unless a test sets another (StubServer.setClock). */
    static volatile Clock sClock = Clock.system(ZONE);
    static final String WALK = "WALK";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** One train: line, direction (+1 down the stop list, -1 up), start minute and day. */
    static final class Train {
        final ReferenceData.Line line;
        final int dir;
        final int start;
        final LocalDate day;

        Train(ReferenceData.Line line, int dir, int start, LocalDate day) {
            this.line = line;
            this.dir = dir;
            this.start = start;
            this.day = day;
        }

        /** The service id used as denomination, rid and trainUid: line, direction, start, day. */
        String rid() {
            return line.code + (dir > 0 ? "D" : "U") + String.format("%04d", start / 60 * 100 + start % 60) + day.format(DAY);
        }

        int at(String crs) {
            int i = line.index(crs);
            int total = line.minutes.get(line.minutes.size() - 1);
            return start + (dir > 0 ? line.minutes.get(i) : total - line.minutes.get(i));
        }

        /** The calling points in running order. */
        List<String> calls() {
            List<String> c = new ArrayList<>(line.crs);
            if (dir < 0) {
                Collections.reverse(c);
            }
            return c;
        }

        String terminus() {
            List<String> c = calls();
            return c.get(c.size() - 1);
        }

        String origin() {
            return calls().get(0);
        }
    }

    /** One leg of a journey. */
    static final class Leg {
        String line;
        String from;
        String to;
        int dep;
        int arr;
        Train train;
        double miles;
    }

    /** One journey on one day. */
    static final class Journey {
        final List<Leg> legs = new ArrayList<>();
        LocalDate day;

        int dep() {
            return legs.get(0).dep;
        }

        int arr() {
            return legs.get(legs.size() - 1).arr;
        }

        double miles() {
            return legs.stream().mapToDouble(l -> l.miles).sum();
        }

        int changes() {
            return (int) Math.max(0, legs.stream().filter(l -> !WALK.equals(l.line)).count() - 1);
        }
    }

    final ReferenceData ref;

    JourneyEngine(ReferenceData ref) {
        this.ref = ref;
    }

    // ------------------------------------------------------------------ routing

    private static final class Hop {
        final String line;
        final String from;
        final String to;

        Hop(String line, String from, String to) {
            this.line = line;
            this.from = from;
            this.to = to;
        }
    }

    /** The quickest chain of legs (line, from, to) from a to b, not calling at avoid. */
    List<String[]> path(String a, String b, String avoid) {
        Map<String, List<Object[]>> edges = new HashMap<>();
        for (ReferenceData.Line l : ref.lines.values()) {
            for (int i = 0; i + 1 < l.crs.size(); i++) {
                int m = l.minutes.get(i + 1) - l.minutes.get(i);
                edges.computeIfAbsent(l.crs.get(i), k -> new ArrayList<>()).add(new Object[]{l.crs.get(i + 1), l.code, m});
                edges.computeIfAbsent(l.crs.get(i + 1), k -> new ArrayList<>()).add(new Object[]{l.crs.get(i), l.code, m});
            }
        }
        for (JsonElement w : ref.root.getAsJsonArray("walks")) {
            JsonArray x = w.getAsJsonArray();
            int m = x.get(2).getAsInt();
            edges.computeIfAbsent(x.get(0).getAsString(), k -> new ArrayList<>()).add(new Object[]{x.get(1).getAsString(), WALK, m});
            edges.computeIfAbsent(x.get(1).getAsString(), k -> new ArrayList<>()).add(new Object[]{x.get(0).getAsString(), WALK, m});
        }
        int penalty = ref.root.get("changePenaltyMinutes").getAsInt();
        // Labels per station and incoming line ("crs/line"), so a slower line that runs on without
        // a change is kept beside the quickest arrival; equal costs keep the first found.
        Map<String, Integer> cost = new HashMap<>();
        Map<String, Hop> prev = new HashMap<>();
        Map<String, String> back = new HashMap<>();
        PriorityQueue<Object[]> queue = new PriorityQueue<>((x, y) -> !x[1].equals(y[1]) ? (Integer) x[1] - (Integer) y[1] : (Integer) x[3] - (Integer) y[3]);
        cost.put(a + "/", 0);
        queue.add(new Object[]{a, 0, "", 0});
        String end = null;
        int order = 0;
        while (!queue.isEmpty()) {
            Object[] cur = queue.poll();
            String at = (String) cur[0];
            String key = at + "/" + cur[2];
            if ((Integer) cur[1] > cost.get(key)) {
                continue;
            }
            if (at.equals(b)) {
                end = key;
                break;
            }
            Hop in = prev.get(key);
            for (Object[] e : edges.getOrDefault(at, List.of())) {
                String to = (String) e[0];
                if (to.equals(avoid)) {
                    continue;
                }
                int c = cost.get(key) + (Integer) e[2] + (in != null && !in.line.equals(e[1]) ? penalty : 0);
                if (c < cost.getOrDefault(to + "/" + e[1], Integer.MAX_VALUE)) {
                    cost.put(to + "/" + e[1], c);
                    prev.put(to + "/" + e[1], new Hop((String) e[1], at, to));
                    back.put(to + "/" + e[1], key);
                    queue.add(new Object[]{to, c, e[1], ++order});
                }
            }
        }
        if (end == null || a.equals(b)) {
            return null;
        }
        List<Hop> hops = new ArrayList<>();
        for (String key = end; prev.containsKey(key); key = back.get(key)) {
            hops.add(0, prev.get(key));
        }
        List<String[]> legs = new ArrayList<>();
        for (Hop h : hops) {
            String[] last = legs.isEmpty() ? null : legs.get(legs.size() - 1);
            if (last != null && last[0].equals(h.line)) {
                last[2] = h.to;
            } else {
                legs.add(new String[]{h.line, h.from, h.to});
            }
        }
        return legs;
    }

    /** A path through a via station, or avoiding one ("uk_travel_via" / "uk_avoid"). */
    List<String[]> path(String a, String b, String transit, String option) {
        if (transit != null && "uk_travel_via".equals(option) && !transit.equals(a) && !transit.equals(b)) {
            List<String[]> p1 = path(a, transit, null);
            List<String[]> p2 = path(transit, b, null);
            if (p1 == null || p2 == null) {
                return null;
            }
            p1.addAll(p2);
            return p1;
        }
        return path(a, b, "uk_avoid".equals(option) ? transit : null);
    }

    // ------------------------------------------------------------------ timetable

    /** The first train of a line and direction calling at crs at or after minute t, or null. */
    Train next(ReferenceData.Line l, int dir, String crs, int t, LocalDate day) {
        Train probe = new Train(l, dir, l.first, day);
        int offset = probe.at(crs) - l.first;
        int k = Math.max(0, (int) Math.ceil((t - offset - l.first) / (double) l.headway));
        int start = l.first + k * l.headway;
        return start > l.last ? null : new Train(l, dir, start, day);
    }

    /** The train of a line and direction that started at minute start, if it runs. */
    Train train(String rid) {
        if (rid == null || rid.length() < 15) {
            return null;
        }
        ReferenceData.Line l = ref.lines.get(rid.substring(0, 2));
        if (l == null) {
            return null;
        }
        try {
            int hhmm = Integer.parseInt(rid.substring(3, 7));
            int start = hhmm / 100 * 60 + hhmm % 100;
            LocalDate day = LocalDate.parse(rid.substring(7, 15), DAY);
            if (start < l.first || start > l.last || (start - l.first) % l.headway != 0) {
                return null;
            }
            return new Train(l, rid.charAt(2) == 'D' ? 1 : -1, start, day);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Builds the journey that leaves the origin at or after minute t, or null. */
    Journey journey(List<String[]> path, int t, LocalDate day) {
        Journey j = new Journey();
        j.day = day;
        int now = t;
        for (String[] p : path) {
            Leg leg = new Leg();
            leg.line = p[0];
            leg.from = p[1];
            leg.to = p[2];
            if (WALK.equals(p[0])) {
                leg.dep = now;
                int m = 10;
                for (JsonElement w : ref.root.getAsJsonArray("walks")) {
                    JsonArray x = w.getAsJsonArray();
                    if (Set.of(p[1], p[2]).equals(Set.of(x.get(0).getAsString(), x.get(1).getAsString()))) {
                        m = x.get(2).getAsInt();
                        leg.miles = x.get(3).getAsDouble();
                    }
                }
                leg.arr = now + m;
            } else {
                ReferenceData.Line l = ref.lines.get(p[0]);
                int dir = l.index(p[1]) < l.index(p[2]) ? 1 : -1;
                Train tr = next(l, dir, p[1], j.legs.isEmpty() ? now : now + 3, day);
                if (tr == null) {
                    return null;
                }
                leg.train = tr;
                leg.dep = tr.at(p[1]);
                leg.arr = tr.at(p[2]);
                leg.miles = Math.abs(l.miles.get(l.index(p[2])) - l.miles.get(l.index(p[1])));
            }
            now = leg.arr;
            j.legs.add(leg);
        }
        if (j.legs.get(0).line.equals(WALK) && j.legs.size() > 1) {
            // leave the walk as late as the first train allows
            Leg w = j.legs.get(0);
            int slack = j.legs.get(1).dep - 3 - w.arr;
            if (slack > 0) {
                w.dep += slack;
                w.arr += slack;
            }
        }
        return j;
    }

    /**
     * Every journey of a day along a path, in departure order (one per distinct arrival). A path of
     * one train also takes the trains of the other lines that run direct over its leg, clear of avoid.
     */
    List<Journey> day(List<String[]> path, LocalDate day, String avoid) {
        List<List<String[]>> paths = new ArrayList<>(List.of(path));
        List<String[]> trains = path.stream().filter(p -> !WALK.equals(p[0])).collect(Collectors.toList());
        String[] leg = trains.size() == 1 ? trains.get(0) : null;
        for (ReferenceData.Line l : ref.lines.values()) {
            int i = leg == null ? -1 : l.index(leg[1]);
            int k = leg == null ? -1 : l.index(leg[2]);
            int x = l.index(avoid);
            if (i >= 0 && k >= 0 && !l.code.equals(leg[0]) && (x < 0 || x < Math.min(i, k) || x > Math.max(i, k))) {
                paths.add(path.stream().map(p -> p == leg ? new String[]{l.code, p[1], p[2]} : p).collect(Collectors.toList()));
            }
        }
        List<Journey> found = new ArrayList<>();
        for (List<String[]> p : paths) {
            int t = 0;
            while (t < 24 * 60) {
                Journey j = journey(p, t, day);
                if (j == null) {
                    break;
                }
                found.add(j);
                t = j.dep() + 1;
            }
        }
        found.sort(Comparator.comparingInt(Journey::dep).thenComparingInt(Journey::arr));
        List<Journey> all = new ArrayList<>();
        for (Journey j : found) {
            all.removeIf(o -> o.arr() == j.arr());
            all.add(j);
        }
        return all;
    }

    /** Overtaken: another journey of the day leaves no earlier and arrives sooner. */
    static boolean overtaken(List<Journey> day, Journey j) {
        return day.stream().anyMatch(o -> o.dep() >= j.dep() && o.arr() < j.arr());
    }

    // ------------------------------------------------------------------ fares

    /** Peak: a weekday train reaching London before the morning limit, or leaving it in the evening peak. */
    boolean peak(Journey j, String from, String to) {
        DayOfWeek d = j.day.getDayOfWeek();
        if (d == DayOfWeek.SATURDAY || d == DayOfWeek.SUNDAY) {
            return false;
        }
        JsonObject p = ref.fares.getAsJsonObject("peak");
        Set<String> london = new HashSet<>();
        ref.fares.getAsJsonArray("londonStations").forEach(e -> london.add(e.getAsString()));
        if (london.contains(to) && !london.contains(from) && j.arr() < ReferenceData.minutesOfDay(Json.s(p, "toLondonArriveBefore"))) {
            return true;
        }
        return london.contains(from) && !london.contains(to) && j.dep() >= ReferenceData.minutesOfDay(Json.s(p, "fromLondonStart"))
                && j.dep() <= ReferenceData.minutesOfDay(Json.s(p, "fromLondonEnd"));
    }

    /** The adult anytime single for a distance, to the nearest 10p. */
    BigDecimal single(double miles) {
        double v = ref.fare("singleBase") + ref.fare("singlePerMile") * miles;
        return BigDecimal.valueOf(Math.round(v * 10) / 10.0).setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal times(BigDecimal v, double f) {
        return v.multiply(BigDecimal.valueOf(f)).setScale(1, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * The booking lines of an offer: one per passenger, adults first, each with its railcard when
     * the railcard may be used for this kind of product and fare.
     */
    JsonArray bookingInfo(BigDecimal adultFare, int adults, int children, JsonArray railCards, String kind, boolean offPeak) {
        JsonArray out = new JsonArray();
        List<JsonObject> cardsA = new ArrayList<>();
        List<JsonObject> cardsC = new ArrayList<>();
        for (JsonElement e : railCards) {
            JsonObject c = e.getAsJsonObject();
            (("C".equals(Json.s(c, "type"))) ? cardsC : cardsA).add(c);
        }
        for (int n = 0; n < adults + children; n++) {
            boolean child = n >= adults;
            BigDecimal base = child ? times(adultFare, ref.fare("childFactor")).max(Json.money(ref.fare("minChildFare"))) : adultFare;
            List<JsonObject> cards = child ? cardsC : cardsA;
            int idx = child ? n - adults : n;
            JsonObject card = idx < cards.size() ? ref.railcard(Json.s(cards.get(idx), "card")) : null;
            BigDecimal price = base;
            if (card != null && railcardApplies(card, kind, offPeak, adults, children)) {
                double disc = child && card.has("childDiscount") ? card.get("childDiscount").getAsDouble() : card.get("discount").getAsDouble();
                price = times(base, 1 - disc);
                if (card.has("minFare") && !offPeak) {
                    price = price.max(Json.money(card.get("minFare").getAsDouble())).min(base);
                }
            } else {
                card = null;
            }
            out.add(Json.o("traveller", child ? "C" : "A", "card", card == null ? null : Json.s(card, "full"),
                    "cardCode", card == null ? null : Json.s(card, "code"), "cardDescription", card == null ? null : Json.s(card, "full"),
                    "price", price, "basePrice", base, "loadedSmartcard", false,
                    "potentialLoyaltyPoint", BigDecimal.valueOf(price.intValue() * ref.fare("loyaltyPointsPerPound"))));
        }
        return out;
    }

    boolean railcardApplies(JsonObject card, String kind, boolean offPeak, int adults, int children) {
        boolean typeOk = false;
        for (JsonElement e : card.getAsJsonArray("allowedInType")) {
            typeOk |= e.getAsString().equals(kind);
        }
        return typeOk && (offPeak || !card.get("offPeakOnly").getAsBoolean())
                && adults >= card.get("minAdults").getAsInt() && children >= card.get("minChild").getAsInt();
    }

    static BigDecimal total(JsonArray bookingInfo) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonElement e : bookingInfo) {
            t = t.add(e.getAsJsonObject().get("price").getAsBigDecimal());
        }
        return t.setScale(2, RoundingMode.HALF_UP);
    }

    // ------------------------------------------------------------------ live running

    /**
     * Minutes late of a train (deterministic per service; -1 = cancelled). Future days run on time;
     * today's trains leaving London in the evening peak run at least 2 minutes late.
     */
    int delay(Train t) {
        LocalDate today = today();
        if (t.day.isAfter(today)) {
            return 0;
        }
        int h = Math.floorMod(t.rid().hashCode() * 31 + 7, 100);
        if (h < 70) {
            JsonObject p = ref.fares.getAsJsonObject("peak");
            boolean peakOut = ref.fares.getAsJsonArray("londonStations").contains(new JsonPrimitive(t.origin()))
                    && t.start >= ReferenceData.minutesOfDay(Json.s(p, "fromLondonStart"))
                    && t.start <= ReferenceData.minutesOfDay(Json.s(p, "fromLondonEnd"));
            return peakOut ? 2 + t.start % 4 : 0;
        }
        if (h < 90) {
            return 1 + h % 5;
        }
        if (h < 98) {
            return 6 + (h * 7) % 20;
        }
        return -1;
    }

    String platform(Train t, String crs) {
        return String.valueOf(t.dir > 0 ? 1 + Math.floorMod(t.line.index(crs), 2) : 2 + Math.floorMod(t.line.index(crs), 2));
    }

    long epoch(LocalDate day, int minute) {
        return ZonedDateTime.of(day, LocalTime.MIDNIGHT, ZONE).plusMinutes(minute).toInstant().toEpochMilli();
    }

    /** All trains of a day calling at crs (departing when dep, else arriving), by time. */
    List<Train> callingAt(String crs, LocalDate day, boolean dep) {
        List<Train> out = new ArrayList<>();
        for (ReferenceData.Line l : ref.lines.values()) {
            if (l.index(crs) < 0) {
                continue;
            }
            for (int dir : new int[]{1, -1}) {
                for (int s = l.first; s <= l.last; s += l.headway) {
                    Train t = new Train(l, dir, s, day);
                    if (dep ? !t.terminus().equals(crs) : !t.origin().equals(crs)) {
                        out.add(t);
                    }
                }
            }
        }
        out.sort((a, b) -> a.at(crs) - b.at(crs));
        return out;
    }

    /** A TrainDelayM of one train between two of its calls. */
    JsonObject trainDelay(Train t, String from, String to, boolean delayInMillis) {
        int d = delay(t);
        JsonArray disruptions = new JsonArray();
        if (d < 0) {
            disruptions.add(Json.o("message", "This train has been cancelled.", "validity",
                    Json.o("startDate", epoch(t.day, t.start), "endDate", epoch(t.day, t.at(t.terminus())))));
        } else if (d > 5) {
            disruptions.add(Json.o("message", "This train is running " + d + " minutes late.", "validity",
                    Json.o("startDate", epoch(t.day, t.start), "endDate", epoch(t.day, t.at(t.terminus()) + d))));
        }
        int late = Math.max(0, d);
        JsonArray stops = new JsonArray();
        for (String c : t.calls()) {
            stops.add(stopM(t, c, late));
        }
        return Json.o("cancelled", d < 0, "companyName", t.line.operator, "delay", delayInMillis ? late * 60000L : late,
                "origin", Json.o("stationCrs", from, "platform", platform(t, from), "delay", late),
                "destination", Json.o("stationCrs", to, "platform", platform(t, to), "delay", late),
                "disruptions", disruptions, "outcome", Json.ok(), "stopList", stops, "uid", t.rid());
    }

    JsonObject stopM(Train t, String crs, int late) {
        ReferenceData.Station s = ref.station(crs);
        long at = epoch(t.day, t.at(crs));
        return Json.o("stationName", s.name, "stationCrs", crs, "arrivalTime", at, "departureTime", at + 30000,
                "delay", late, "platformCodeArrival", platform(t, crs), "platformCodeDeparture", platform(t, crs),
                "cancelled", delay(t) < 0);
    }

    /** One board row (LiveTravelM). */
    JsonObject boardRow(Train t, String crs, boolean dep) {
        String other = dep ? t.terminus() : t.origin();
        ReferenceData.Station o = ref.station(other);
        JsonObject otm = Json.o("denomination", t.rid(), "id", Json.o("transportOwnerId", "CC", "routeId", t.line.code),
                "classificationId", 1, "transportOrganizationId", 1);
        List<String> calls = t.calls();
        String via = calls.contains("BSO") && calls.contains("SOC") ? "via Basildon"
                : calls.contains("GRY") && t.line.code.equals("CT") ? "via Grays" : null;
        return Json.o("station", Json.o("id", String.valueOf(o.id)), "stationName", o.name, "stationCrs", other,
                dep ? "departureOTM" : "arrivalOTM", otm, dep ? "departureTime" : "arrivalTime", epoch(t.day, t.at(crs)),
                "via", via, "trainInformations", trainDelay(t, dep ? crs : other, dep ? other : crs, false));
    }

    /** A departures or arrivals board: up to 10 trains from the time, optionally via another station. */
    JsonArray board(String crs, ZonedDateTime time, String otherCrs, boolean dep) {
        JsonArray out = new JsonArray();
        LocalDate day = time.toLocalDate();
        int minute = time.getHour() * 60 + time.getMinute();
        // from the day before: its last trains call after midnight
        for (int add = -1; add < 2 && out.size() < 10; add++) {
            for (Train t : callingAt(crs, day.plusDays(add), dep)) {
                if (out.size() >= 10) {
                    break;
                }
                if (t.at(crs) < minute - add * 24 * 60) {
                    continue;
                }
                if (otherCrs != null && !otherCrs.isEmpty()) {
                    int i = t.calls().indexOf(crs);
                    int k = t.calls().indexOf(otherCrs.toUpperCase());
                    if (k < 0 || (dep ? k <= i : k >= i)) {
                        continue;
                    }
                }
                out.add(boardRow(t, crs, dep));
            }
        }
        return out;
    }

    /** The journey-tracker details of a train between two stations (LiveDetailsNew). */
    JsonObject details(Train t, String from, String to) {
        List<String> calls = t.calls();
        int i = Math.max(0, calls.indexOf(from));
        int k = calls.indexOf(to) > i ? calls.indexOf(to) : calls.size() - 1;
        int d = delay(t);
        int late = Math.max(0, d);
        JsonArray stops = new JsonArray();
        for (String c : calls.subList(i, k + 1)) {
            stops.add(stopM(t, c, late));
        }
        return Json.o("cancelled", d < 0, "companyName", t.line.operator, "delay", late * 60000L,
                "origin", Json.o("stationCrs", calls.get(i), "platform", platform(t, calls.get(i)), "delay", late),
                "destination", Json.o("stationCrs", calls.get(k), "platform", platform(t, calls.get(k)), "delay", late),
                "disruptions", new JsonArray(), "locations", new JsonArray(), "stopList", stops,
                "travelDuration", (t.at(calls.get(k)) - t.at(calls.get(i))) * 60000L, "uid", t.rid());
    }

    /** The calling points of a train between two stations (Stop list). */
    JsonArray stops(Train t, String from, String to) {
        JsonArray out = new JsonArray();
        List<String> calls = t.calls();
        int i = calls.indexOf(from);
        int k = calls.indexOf(to);
        if (i < 0 || k < i) {
            return out;
        }
        for (String c : calls.subList(i, k + 1)) {
            long at = epoch(t.day, t.at(c));
            out.add(Json.o("stationName", ref.station(c).name, "stationCrs", c, "arrivalTime", at, "departureTime", at));
        }
        return out;
    }

    static LocalDate today() {
        return LocalDate.now(sClock);
    }

    static ZonedDateTime now() {
        return ZonedDateTime.now(sClock);
    }
}
