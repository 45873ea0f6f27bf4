/*
 * Stand-in server of the app (stubs/server): station details, incidents, tube status, car parks
 * and the outside hosts (postcode look-up, car-park token and occupancy), computed from the
 * reference data and the timetable.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.UUID;

/** Live-travel and outside-host answers. */
final class Live {
    private Live() {
    }

    /** StationInformations of one station. */
    static JsonObject stationInformations(StubServer srv, ReferenceData.Station s) {
        LocalDate today = JourneyEngine.today();
        long open = srv.engine.epoch(today, s.c2c ? 5 * 60 + 30 : 6 * 60);
        long close = srv.engine.epoch(today, s.c2c ? 23 * 60 + 30 : 22 * 60);
        JsonArray hours = Json.a(Json.o("period", "Mon to Fri", "twentyFourHours", false, "unavailable", false,
                        "timePeriod", Json.a(Json.o("startTime", open, "endTime", close))),
                Json.o("period", "Weekend", "twentyFourHours", false, "unavailable", false,
                        "timePeriod", Json.a(Json.o("startTime", open + 3600000L, "endTime", close - 3600000L))));
        String town = s.postcode.startsWith("SS") ? "Southend-on-Sea" : s.postcode.startsWith("RM") ? "Essex" : "London";
        JsonObject notes = Json.o("Staff Help", Json.a("Staff are available from first to last train."),
                "Impaired mobility set down", Json.a("Set-down point at the main entrance."),
                "Step Free Access", Json.a("Step-free access to all platforms."),
                "Accessible booking office counter", Json.a("Yes"), "Station helpline", Json.a("0345 744 4422"),
                "Customer help points", Json.a("On every platform."), "Step Free Access Coverage", Json.a("wholeStation"),
                "Accessible taxis", Json.a("From the rank outside the station."));
        JsonObject toFromNotes = Json.o("Accessible taxis", Json.a("From the rank outside the station."),
                "Airport", Json.a(s.crs.equals("SOC") || s.crs.equals("SOV") ? "London Southend Airport by rail from Southend Victoria." : "None nearby."),
                "Cycle Hire", Json.a("None."), "Impaired mobility set down", Json.a("At the main entrance."),
                "Metro Services", Json.a(s.zone.isEmpty() ? "None." : "London Underground and DLR nearby."),
                "Nearest Station with more facilities", Json.a("Southend Central"),
                "Onward Travel", Json.a(s.plusbus ? "PlusBus available." : "Local buses."), "Port", Json.a("None."),
                "Rail replacement service", Json.a("From the station forecourt."), "Station Helpline", Json.a("0345 744 4422"),
                "Step Free Access", Json.a("Step-free access to all platforms."), "Step Free Access Coverage", Json.a("wholeStation"),
                "Taxi Rank", Json.a("Outside the main entrance."));
        return Json.o(
                "stationcard", Json.o("name", s.name, "address", Json.o("secondLine", "Station Approach", "thirdLine", s.name,
                        "city", town, "county", s.postcode.startsWith("E") ? "Greater London" : "Essex", "postCode", s.postcode),
                        "notes", new JsonArray(), "openingHoursInfo", hours),
                "openingHoursTicketOfficeInfo", Json.o("openingHoursTicketOfficeInfo", hours, "notes", Json.a("Ticket machines are available at all times.")),
                "stationDeparturesInfo", srv.engine.board(s.crs, JourneyEngine.now(), null, true),
                "facilities", Json.o("atmMachine", s.c2c, "babyChange", s.bikes >= 40, "bikeStorage", s.bikes > 0, "bikes", s.bikes > 0,
                        "bureauDeChange", false, "carParking", s.carPark > 0, "cctv", true, "firstClassLounge", false,
                        "lostProperty", s.crs.equals("FST"), "luggage", s.crs.equals("FST"), "seatedArea", true, "shops", s.bikes >= 40,
                        "toilets", s.bikes >= 30, "trolleys", false, "wifi", s.c2c, "telephones", true, "webKiosk", false,
                        "postBox", true, "showers", false, "stationBuffet", s.bikes >= 50, "touristInformation", false, "waitingRoom", true),
                "accessibility", Json.o("accessibleBookingOffice", true, "accessibleTaxis", true, "accessibleTicketMachines", true,
                        "customerHelpPoints", true, "impairedMobility", true, "inductionLoop", true, "nationalKeyToilets", s.bikes >= 30,
                        "rampForTrain", true, "staffHelp", true, "stationHelpline", true, "stepFreeAccess", true, "wheelChairs", s.c2c,
                        "heightAdjustedTicketOfficeCounter", true, "ticketGates", s.bikes >= 30, "notes", notes),
                "ticketingInfo", Json.o("ticketMachine", true, "ticketOffice", true, "smartcardIssued", s.c2c, "smartcardValidator", s.c2c,
                        "getOyster", !s.zone.isEmpty(), "prepurchase", true, "topUpPayAsYouGo", !s.zone.isEmpty(),
                        "usePayAsYouGo", !s.zone.isEmpty(), "trvAreaZone", s.zone.isEmpty() ? "None" : "Zone " + s.zone,
                        "penaltyFares", s.c2c ? "Penalty fares apply." : "No penalty fares."),
                "toFromServices", Json.o("airport", false, "cycleHire", false, "metroServices", !s.zone.isEmpty(), "onwardTravel", true,
                        "port", false, "railReplacementServices", true, "taxiRank", true, "notes", toFromNotes),
                "stationServices", Json.o("bike", Json.o("storageSpaces", s.bikes),
                        "car", s.carPark == 0 ? null : Json.o("name", String.join(", ", s.carParks.keySet()), "tariffs", new JsonArray(),
                                "spaceInfo", s.carPark, "spaceAvailable", (float) free(s.carPark), "postalAddress",
                                Json.o("PostCode", s.postcode, "Line", Json.a("Station Approach", town)))),
                "contacts", Json.a(Json.o("description", "Customer relations 0345 744 4422")),
                "usefulLinks", Json.a(Json.o("description", "https://www.train-operator.example/lost-property")),
                "notes", new JsonArray());
    }

    /** Free spaces now of a car park with the given spaces: the occupancy follows the time of day. */
    static int free(int spaces) {
        ZonedDateTime now = JourneyEngine.now();
        int m = now.getHour() * 60 + now.getMinute();
        boolean weekend = now.getDayOfWeek() == DayOfWeek.SATURDAY || now.getDayOfWeek() == DayOfWeek.SUNDAY;
        double used = weekend ? 0.3 : m < 6 * 60 ? 0.05 : m < 9 * 60 ? 0.05 + 0.9 * (m - 360) / 180.0 : m < 17 * 60 ? 0.95 : Math.max(0.1, 0.95 - (m - 1020) / 300.0);
        return (int) Math.round(spaces * (1 - used));
    }

    /** CarPark{ncpOccupancyBySite}. */
    static StubServer.Res parking(StubServer srv, String crs) {
        ReferenceData.Station s = srv.ref.station(crs);
        if (s == null) {
            return StubServer.Res.json(404, Json.fail("404", "No matching station"));
        }
        JsonArray sites = new JsonArray();
        for (Map.Entry<String, Integer> park : s.carParks.entrySet()) {
            sites.add(Json.o("Alias", s.crs, "Capacity", park.getValue(), "Carpark", park.getKey(), "Id", s.id,
                    "Occupancy", park.getValue() - free(park.getValue()), "Organization", "c2c", "ReadingDateTime", JourneyEngine.now().toString(),
                    "Site", s.name, "Zone", "Main"));
        }
        return StubServer.Res.json(Json.o("ncpOccupancyBySite", sites));
    }

    /** Login host: a bearer token for form fields grant_type/client_id/client_secret/resource. */
    static StubServer.Res bearerToken(StubServer srv, String form) {
        // Only grant_type is read, and any non-empty value is accepted. client_id, client_secret
        // and resource are never checked. Nothing here removes the stored token, so occupancy
        // keeps accepting it even though the answer says it expires in 3599 seconds. A standard
        // OAuth 2.0 token endpoint, by contrast, authenticates the client and lets its tokens
        // lapse.
        String grant = null;
        for (String p : form.split("&")) {
            String[] kv = p.split("=", 2);
            if (kv.length == 2 && kv[0].equals("grant_type")) {
                grant = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        if (grant == null || grant.isEmpty()) {
            return StubServer.Res.json(400, Json.o("error", "invalid_request", "error_description", "grant_type is required"));
        }
        String token = UUID.randomUUID().toString();
        srv.state.bearerTokens.put(token, grant);
        return StubServer.Res.json(Json.o("token_type", "Bearer", "expires_in", "3599", "resource", "https://analysis.windows.net/powerbi/api",
                "access_token", token));
    }

    /** Report host: one row per car park, needs a token from the login host. */
    static StubServer.Res occupancy(StubServer srv, String authorization, String body) {
        String token = authorization == null ? null : authorization.replaceFirst("(?i)^Bearer\\s+", "");
        if (token == null || !srv.state.bearerTokens.containsKey(token)) {
            return StubServer.Res.json(401, Json.o("error", Json.o("code", "TokenExpired")));
        }
        JsonObject q = Json.parse(body);
        if (Json.arr(q, "queries").size() == 0) {
            return StubServer.Res.json(400, Json.o("error", Json.o("code", "BadRequest", "message", "queries is required")));
        }
        String now = JourneyEngine.now().toOffsetDateTime().toString();
        JsonArray rows = new JsonArray();
        for (ReferenceData.Station s : srv.ref.byCrs.values()) {
            for (Map.Entry<String, Integer> park : s.carParks.entrySet()) {
                int used = park.getValue() - free(park.getValue());
                rows.add(Json.o("RealTimeData[location_name]", park.getKey(), "RealTimeData[location_code]", s.crs,
                        "RealTimeData[site_id]", String.valueOf(s.id), "RealTimeData[capacity]", park.getValue(), "RealTimeData[value]", used,
                        "RealTimeData[percentage]", Math.round(100.0 * used / park.getValue()), "RealTimeData[postcode]", s.postcode,
                        "RealTimeData[company_name]", "c2c", "RealTimeData[render_loadtime]", now));
            }
        }
        return StubServer.Res.json(Json.o("results", Json.a(Json.o("tables", Json.a(Json.o("rows", rows))))));
    }

    private static final String[] STREETS = {"High Street", "Station Road", "Church Lane", "London Road", "Victoria Avenue",
        "Marine Parade", "Park Road", "Queens Road", "Kings Road", "Southchurch Road"};

    /** Postcode host: addresses "line1, line2, line3, line4, locality, town, county" of a postcode. */
    static StubServer.Res findAddress(String postcode, String apiKey) {
        String pc = postcode.toUpperCase().replaceAll("\\s+", "");
        if (apiKey == null || apiKey.isEmpty()) {
            return StubServer.Res.json(401, Json.o("Message", "api-key is required"));
        }
        if (!pc.matches("[A-Z]{1,2}[0-9][A-Z0-9]?[0-9][A-Z]{2}")) {
            return StubServer.Res.json(400, Json.o("Message", "Bad Request: Invalid postcode."));
        }
        String area = pc.replaceAll("[0-9].*", "");
        String town;
        String county;
        double lat;
        double lon;
        switch (area) {
            case "SS": town = "Southend-on-Sea"; county = "Essex"; lat = 51.54; lon = 0.71; break;
            case "RM": town = "Grays"; county = "Essex"; lat = 51.48; lon = 0.32; break;
            case "CM": town = "Chelmsford"; county = "Essex"; lat = 51.73; lon = 0.47; break;
            case "E": case "EC": case "IG": town = "London"; county = "Greater London"; lat = 51.51; lon = -0.05; break;
            default: return StubServer.Res.json(404, Json.o("Message", "Not Found: No addresses for this postcode."));
        }
        int h = Math.floorMod(pc.hashCode(), STREETS.length);
        String street = STREETS[h];
        JsonArray list = new JsonArray();
        int count = 4 + Math.floorMod(pc.hashCode() >> 4, 6);
        for (int n = 1; n <= count; n++) {
            list.add((n * 2 - 1) + " " + street + ", , , , , " + town + ", " + county);
        }
        String outward = pc.substring(0, pc.length() - 3);
        double shift = Math.floorMod(pc.hashCode(), 100) / 10000.0;
        return StubServer.Res.json(Json.o("postcode", outward + " " + pc.substring(pc.length() - 3),
                "latitude", lat + shift, "longitude", lon + shift, "addresses", list));
    }

    /** Status of the London lines; a line is disrupted on some days, by a rule on the date. */
    static StubServer.Res tube(StubServer srv, StubServer.Req r) {
        JsonArray out = new JsonArray();
        LocalDate today = JourneyEngine.today();
        int hour = JourneyEngine.now().getHour();
        for (JsonElement e : srv.ref.root.getAsJsonArray("tubeLines")) {
            String name = e.getAsString();
            int h = Math.floorMod((name + today).hashCode(), 20);
            JsonObject status = hour < 5 ? Json.o("statusSeverity", 20, "statusSeverityDescription", "Service Closed", "reason", name + ": service closed until the morning.")
                    : h == 0 ? Json.o("statusSeverity", 9, "statusSeverityDescription", "Minor Delays", "reason", name + ": minor delays due to an earlier signal failure.")
                    : h == 1 ? Json.o("statusSeverity", 5, "statusSeverityDescription", "Part Closure", "reason", name + ": no service on part of the line due to planned works.")
                    : Json.o("statusSeverity", 10, "statusSeverityDescription", "Good Service");
            out.add(Json.o("name", name, "lineStatuses", Json.a(status)));
        }
        return StubServer.Res.json(Json.o("lineStatus", out));
    }

    /** Cancellations of the next hours on the line, and planned engineering works. */
    static StubServer.Res incidents(StubServer srv) {
        JsonArray groups = new JsonArray();
        ZonedDateTime now = JourneyEngine.now();
        LocalDate today = now.toLocalDate();
        int minute = now.getHour() * 60 + now.getMinute();
        JsonArray cancelled = new JsonArray();
        for (ReferenceData.Line l : srv.ref.lines.values()) {
            if (!"c2c".equals(l.operator)) {
                continue;
            }
            for (int dir : new int[]{1, -1}) {
                for (int s = l.first; s <= l.last; s += l.headway) {
                    JourneyEngine.Train t = new JourneyEngine.Train(l, dir, s, today);
                    if (s >= minute - 60 && s <= minute + 180 && srv.engine.delay(t) < 0) {
                        String from = srv.ref.station(t.origin()).name;
                        String to = srv.ref.station(t.terminus()).name;
                        String hhmm = String.format("%02d:%02d", s / 60, s % 60);
                        JsonArray calling = new JsonArray();
                        for (String c : t.calls()) {
                            int at = t.at(c);
                            calling.add(Json.o("crs", c, "name", srv.ref.station(c).name, "scheduled", String.format("%02d:%02d", at / 60, at % 60),
                                    "expected", "Cancelled", "highlight", false));
                        }
                        cancelled.add(Json.o("id", t.rid(), "timestamp", now.toOffsetDateTime().toString(), "operatorCode", "CC",
                                "stationName", from, "summary", "The " + hhmm + " " + from + " to " + to + " is cancelled.",
                                "type", "cancellation", "details", Json.o("para", Json.a(Json.o("br", Json.a("This train has been cancelled due to a shortage of train crew.")))),
                                "furtherInfo", Json.o("br", Json.a("Please use the following service.")),
                                "callingStations", Json.o("callingStation", calling), "csl2Status", 1, "csl2StatusDesc", "Cancelled"));
                    }
                }
            }
        }
        JsonArray todayWorks = new JsonArray();
        JsonArray future = new JsonArray();
        for (JsonElement e : srv.ref.root.getAsJsonArray("engineering")) {
            JsonObject w = e.getAsJsonObject();
            DayOfWeek d = DayOfWeek.valueOf(Json.s(w, "weekday"));
            LocalDate next = today.plusDays(Math.floorMod(d.getValue() - today.getDayOfWeek().getValue(), 7));
            JsonObject inc = Json.o("id", "ENG-" + Json.s(w, "from") + "-" + next, "summary", Json.s(w, "summary"), "type", "other",
                    "stationName", srv.ref.station(Json.s(w, "from")).name, "timestamp", next.toString(),
                    "details", Json.o("para", Json.a(Json.o("br", Json.a(Json.s(w, "summary"), "Date: " + next)))),
                    "furtherInfo", Json.o("br", Json.a("Check before you travel.")), "csl2Status", 2);
            (next.equals(today) ? todayWorks : future).add(inc);
        }
        // The app empties every group when it reads no-incidents, so it comes before the others.
        if (cancelled.size() == 0 && todayWorks.size() == 0) {
            groups.add(Json.o("type", "no-incidents", "subtype", "TODAY", "count", 0, "incident", new JsonArray(),
                    "noIncidentsMessage", "Good service on all c2c routes."));
        }
        if (cancelled.size() > 0) {
            groups.add(Json.o("type", "service", "subtype", "TODAY", "count", cancelled.size(), "incident", cancelled,
                    "informationMessage", cancelled.size() + " cancellation(s) in the next hours."));
        }
        if (todayWorks.size() > 0) {
            groups.add(Json.o("type", "engineering", "subtype", "TODAY", "count", todayWorks.size(), "incident", todayWorks));
        }
        if (future.size() > 0) {
            groups.add(Json.o("type", "engineering", "subtype", "FUTURE", "count", future.size(), "incident", future));
        }
        // The line status the app reads (home icon, status line): today's incidents with their csl2Status,
        // or on a quiet day a count of 0 and one incident with no csl2Status (good service).
        JsonArray line = new JsonArray();
        line.addAll(cancelled);
        line.addAll(todayWorks);
        int count = line.size();
        if (count == 0) {
            line.add(Json.o("id", "LINE-" + today, "summary", "Good service on all c2c routes.", "type", "other",
                    "timestamp", now.toOffsetDateTime().toString(), "operatorCode", "CC",
                    "details", Json.o("para", Json.a(Json.o("br", Json.a("No cancellations or engineering works on c2c routes today.", "Date: " + today)))),
                    "furtherInfo", Json.o("br", Json.a("Check before you travel."))));
        }
        groups.add(Json.o("type", "line", "subtype", "TODAY", "count", count, "incident", line));
        return StubServer.Res.json(groups);
    }
}
